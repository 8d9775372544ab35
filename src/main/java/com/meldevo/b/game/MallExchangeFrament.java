/*
 * Shows a paged list of mall records from the server in a pull-to-refresh list. findView wires
 * MyListener to the refresh layout and requests page 1. A pull-down resets the page and the list,
 * and a pull-up advances the page. Each request sends user_id, page and rows 20 under the tag
 * MALLDETAILEDLIST. mHttpCallback appends rows to the shared list, notifies the adapter and ends
 * the refresh and load-more states. The page counter and the list are shared by the listener,
 * initData and the callback.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldevo.a.task.vendors.bean.mallproductsBean;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullableListView;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城
 * 
 */
public class MallExchangeFrament extends BaseFragment {

	/**
	 * Host activity, set again on every onCreateView call; it is the context for the user info
	 * lookup, the HTTP call and the adapter.
	 */
	private MainActivity mContext;
	private View mMainView;
	private PullableListView listview;
	public MyListener mMyListener;
	private PullToRefreshLayout pullToRefreshLayout;
	private MallExchangeAdapter adapter;
	private MallExchangeFrament fragment;
	/**
	 * Backing list shared with the adapter: a refresh replaces it with a new object, and each
	 * successful page is appended to it.
	 */
	private  List<mallproductsBean.malldetailedlist> list =new ArrayList<mallproductsBean.malldetailedlist>();
	/**
	 * 1-based page number sent with each request: incremented on load-more, reset to 1 on refresh,
	 * and lowered again when a response carries a non-zero status.
	 */
	private int page=1;
	private MallDialog dialog;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext=mFragmentActivity;
		fragment=this;
		// The inflated view is cached, so findView and the first request run once per fragment
		// instance; on later calls the old parent's children are removed so the cached view has no
		// parent when it is returned.
		if (mMainView==null) {
			mMainView = inflater.inflate(
				R.layout.a_task_vendors_listview, null);
			findView();
		}else {
			((ViewGroup)mMainView.getParent()).removeAllViews();
		}
		
		return mMainView;
	}

	public void findView() {

		pullToRefreshLayout = (PullToRefreshLayout) mMainView
				.findViewById(R.id.refresh_view);
		mMyListener = new MyListener();
		pullToRefreshLayout.setOnRefreshListener(mMyListener);
		// 0 is the same view type onSuccess sets while the list is empty; it switches to 8 once
		// rows exist.
		pullToRefreshLayout.setViewType(0);
		listview = (PullableListView) mMainView
				.findViewById(R.id.content_view);

		// 加载当前页数据
		initData(page);
	}
	/**
	 * Reloads from page 1 exactly as a pull-down would; it needs findView to have run first, since
	 * that is where mMyListener is created.
	 */
	public void pullToRefresh(){
		mMyListener.onRefresh(pullToRefreshLayout);
	}

	public void initData(int page){
		try {
			HashMap<String, String> malldetailedlist = new HashMap<String, String>();
			// If user_id is missing, getString throws and no request is sent, but a page-1 call
			// still rebuilds the adapter below.
			malldetailedlist.put("user_id", GlobalApplication.getUserinfo(mContext).getString("user_id"));
			malldetailedlist.put("page", page+"");
			malldetailedlist.put("rows", "20");
			GlobalApplication.HttpClient.set_BackError("malldetailedlist", malldetailedlist, HttpConstants.MALLDETAILEDLIST, true, new mHttpCallback(), mContext);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The adapter is rebuilt for the first page because onRefresh swaps in a new list object, and an
		// older adapter would keep pointing at the old list. The response arrives later: onSuccess
		// appends to this list and notifies.
		if (page==1) {
			adapter=new MallExchangeAdapter(mContext, list,fragment);
			listview.setAdapter(adapter);
		}
	
	}
		
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	
	public  class MyListener implements PullToRefreshLayout.OnRefreshListener {

		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			page=1;
			list=new ArrayList<mallproductsBean.malldetailedlist>();
			initData(page);
			
		}

		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			// The page is advanced before the request; onSuccess steps it back if the server
			// answers with a non-zero status.
			page++;
			initData(page);
		}

	}
	
	
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback {
		private mallproductsBean mallproductsbean;
		private mallproductsBean bean;

		@Override
		public void onStart(int requsetTag) {
			
			
		}
		
		@Override
		public void onFailure(int requsetTag) {
			// A failed request still ends the refresh and load-more states.
			pullToRefreshLayout.refreshFinish(0);
			pullToRefreshLayout.loadmoreFinish(0);
			
		}

		@Override
		public void onSuccess(JSONObject result, int requsetTag) {
			switch (requsetTag) {
			case HttpConstants.MALLDETAILEDLIST:
				mallproductsbean = MyAsyncHttpClientGet.getSerializableObject(result, mallproductsBean.class);
				// Only status 0 touches the list; every other status just shows a toast. Any
				// status ends the refresh and load-more states.
				switch(mallproductsbean.status){
				case 0:
					// An empty page while rows are already shown means the end was reached, so "no
					// more" is toasted; an empty first page shows no toast and leaves view type 0.
					if(mallproductsbean.mallDetailedlist.size()==0) {
						if(list.size()>0){
						GlobalApplication.mToast.showToast("没有更多信息");
						}
					}else{
						list.addAll(mallproductsbean.mallDetailedlist);
					}
					adapter.notifyDataSetChanged();
					if (list.size()==0) {
						pullToRefreshLayout.setViewType(0);
					}else {
						pullToRefreshLayout.setViewType(8);
					}
					break;
				case 138072:GlobalApplication.mToast.showToast("没有足够的金币");break;
				case 138001:GlobalApplication.mToast.showToast("用户有误");break;
				case 138002:GlobalApplication.mToast.showToast("商户不存在");break;
				case 138073:GlobalApplication.mToast.showToast("积分不足");break;
				case 138075:GlobalApplication.mToast.showToast("填写信息不完整");break;
				default:
					GlobalApplication.mToast.showToast("网络异常");
					break;
				}
				pullToRefreshLayout.refreshFinish(0);
				pullToRefreshLayout.loadmoreFinish(0);
				// Example: load-more moves the page from 2 to 3, the server returns 138072, and
				// the page falls back to 2, so the next pull-up asks for page 3 again; page 1 is
				// never lowered.
				if (mallproductsbean.status != 0 && page > 1) {
					page--;
				}
				break;
			}
		}
		
	
	
		
		}
}
