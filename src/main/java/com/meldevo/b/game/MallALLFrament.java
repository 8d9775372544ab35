/*
 * Shows the mall products for mall_typeid 0 in a pull-to-refresh grid, twenty rows per page.
 * findView wires the refresh listener and calls initData, which binds a new adapter to the current
 * list and posts getMallList 200 ms later. The callback then appends the results and notifies the
 * adapter. Pull-down resets page and list and repeats initData; pull-up increments page and
 * fetches again, and a failed later page steps page back. Tapping an item requests its details and
 * opens a MallDialog bound to the parent MallFrament.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.meldevo.a.task.vendors.bean.mallproductsBean;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout;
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
 * 商城全部商品列表fragment
 */
public class MallALLFrament extends BaseFragment {
	
	private MainActivity mContext;
	private PullToRefreshLayout pullToRefreshLayout;
	private GridView gridView;
	private List<mallproductsBean.mallProductslist> list =new ArrayList<mallproductsBean.mallProductslist>();
	private MallALLFrament fragment;
	private MallDialog dialog;
	private int page=1;
	 private MallALLAdapter adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = mFragmentActivity;
		fragment = this;
		// The inflated view is kept across onCreateView calls. On reuse, its old parent's children
		// are removed so the same view can be returned and attached again.
		if (view == null) {
			view = inflater.inflate(R.layout.b_game_mallframentgridview, null);
			findView();
		} else {
			ViewGroup parent = (ViewGroup) view.getParent();
			parent.removeAllViews();
		}
		return view;
	}

	private void findView() {
		pullToRefreshLayout = ((PullToRefreshLayout) view
				.findViewById(R.id.refresh_view));
		pullToRefreshLayout
				.setOnRefreshListener(new MyListener());
		gridView = (GridView) view.findViewById(R.id.content_view);
		initData(page);
	}

	/**
	 * The argument is ignored; getMallList reads the page field. A new adapter is built on
	 * whatever list object is current, which after onRefresh is the fresh empty list.
	 */
	public void initData(int page) {
		 adapter = new MallALLAdapter(mContext,list);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				private MallFrament frament;

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					try {
						HashMap<String, String> mallproducts = new HashMap<String, String>();
						mallproducts.put("user_id",
								GlobalApplication.getUserinfo(mContext).getString(
										"user_id"));
						// The position indexes the list field. That is the same list the current
						// adapter was built on, as long as onRefresh has not replaced it since.
						mallproducts.put("id", list.get(position).id);
						GlobalApplication.HttpClient.set_BackError("mallproducts",
								mallproducts, HttpConstants.MALLPRODUCTS, false, new mHttpCallback(),
								mContext);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		// The fetch is posted to the calling thread's looper after 200 ms, so initData returns
		// before any request is made.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getMallList();
			}
		}, 200);
		 
	}

private void getMallList() {
		try {
			HashMap<String, String> mallproductslist = new HashMap<String, String>();
			mallproductslist.put("user_id",
					GlobalApplication.getUserinfo(mContext).getString(
							"user_id"));
			// Type id 0 selects this all-products listing, and rows sets the page size to 20.
			mallproductslist.put("mall_typeid", "0");
			mallproductslist.put("page", page + "");
			mallproductslist.put("rows", "20");
			GlobalApplication.HttpClient.set_BackError("mallproductslist",
					mallproductslist, HttpConstants.MALLPRODUCTSLIST, true, new mHttpCallback(),
					mContext);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Description 网络请求的回调
	 */
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback {
		private mallproductsBean bean;
		private mallproductsBean.Mallproducts mMallproducts;

		@Override
		public void onStart(int id) {

		}

		@Override
		public void onFailure(int id) {
			// Ends the refresh and load-more indicators for either request id.
			pullToRefreshLayout.refreshFinish(0);
			pullToRefreshLayout.loadmoreFinish(0);
		}

		@Override
		public void onSuccess(JSONObject result, int id) {
			switch (id) {
			case HttpConstants.MALLPRODUCTSLIST:
                   // Both requests use mHttpCallback and are told apart by the request id.
                   bean=MyAsyncHttpClientGet.getSerializableObject(result, mallproductsBean.class);
                   switch (bean.status) {
					case 0:
						// 请求成功
						if(bean.mallProductslist.size()==0){
							 Toast.makeText(mContext, "没有更多信息", Toast.LENGTH_SHORT).show();
						}else{
							list.addAll(bean.mallProductslist);
						}
						adapter.notifyDataSetChanged();
						break;
					case 138073:
						 Toast.makeText(mContext, "积分不足",
								Toast.LENGTH_SHORT).show();
						break;
					case 138104:
						 Toast.makeText(mContext, "没有足够的钻石",
								Toast.LENGTH_SHORT).show();
						break;
					case 138001:
						 Toast.makeText(mContext, "用户有误",
								Toast.LENGTH_SHORT).show();
						break;
					case 138075:
						 Toast.makeText(mContext, "填写信息不完整",
								Toast.LENGTH_SHORT).show();
						break;
					case 138002:
						 Toast.makeText(mContext, "商户不存在",
								Toast.LENGTH_SHORT).show();
						break;
					default:
						Toast.makeText(mContext, "网络异常",
								Toast.LENGTH_SHORT).show();
						break;
					}
					// Page 1 means the initial load or a pull-down, so the refresh indicator
					// stops; later pages stop the load-more indicator.
					if (page == 1) {
						pullToRefreshLayout.refreshFinish(0);
					} else {
						pullToRefreshLayout.loadmoreFinish(0);
					}
					// A failed load-more rolls page back, so the next pull-up asks for the same
					// page again. For example, if page 3 fails, page becomes 2 and the next
					// onLoadMore requests 3. An empty page with status 0 is not rolled back.
					if (bean.status != 0 && page > 1) {
						page = page - 1;
					}
				break;
			case HttpConstants.MALLPRODUCTS:
				  mMallproducts = MyAsyncHttpClientGet.getSerializableObject(result,
							 mallproductsBean.Mallproducts.class);
				switch (mMallproducts.status) {
				case 0:
					// 请求成功。先判断是否有dialog存在。如果随后dialog不为空那么先将dialog隐藏然后销毁然后在初始化
					if (dialog != null) {
						dialog.dismiss();
						dialog = null;
					}
					dialog = new MallDialog(mContext);
					// The cast requires this fragment to be nested inside a MallFrament; any other
					// parent throws ClassCastException here.
					dialog.setContent(mMallproducts,(MallFrament) getParentFragment());
					dialog.show();
					break;
				case 138073:
					 Toast.makeText(mContext, "积分不足",
							Toast.LENGTH_SHORT).show();
					break;
				case 138104:
					 Toast.makeText(mContext, "没有足够的钻石",
							Toast.LENGTH_SHORT).show();
					break;
				case 138075:
					 Toast.makeText(mContext, "填写信息不完整",
							Toast.LENGTH_SHORT).show();
					break;
				case 138002:
					 Toast.makeText(mContext, "商户不存在",
							Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(mContext, "网络异常",
							Toast.LENGTH_SHORT).show();
					break;
				}
				break;
			default:
				break;
			}

		}

	}

	/**
	 * Description 重写pulltorefreshlayout接口
	 */
	public class MyListener implements PullToRefreshLayout.OnRefreshListener{

		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			page=1;
			// The list is replaced rather than cleared, so initData's new adapter starts empty.
			// The old objects stay only with whatever still holds the previous list.
			list=new ArrayList<mallproductsBean.mallProductslist>();
			initData(page);
			// 下拉刷新操作
		}

		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			// 加载操作
			page=page+1;
			// page is advanced before the request, and the callback reads it to pick the indicator
			// and decide on a rollback.
			getMallList();
		}

	}
	@Override
	public void onDestroyView() {
		// The view field is not cleared here, which is what lets onCreateView reuse it.
		super.onDestroyView();
	}
}
