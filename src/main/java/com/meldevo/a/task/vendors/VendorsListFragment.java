/*
 * Shows a paged list of vendor items inside a pull-to-refresh layout, and the tab flag picks both
 * the adapter and the server call. Flag "4" uses lottery rows and the "productuserlottery"
 * request, and any other flag uses product rows and "productlistbyuser". The layout's refresh and
 * load-more callbacks send the request, with the page number taken from mPageIndex. Results go to
 * a RequestVendorsCallback built around this fragment, and the public add and page-index methods
 * let a caller append rows and move the page counter. Shortly after setup the fragment fakes a
 * downward swipe so the layout starts its first refresh by itself.
 */
package com.meldevo.a.task.vendors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.meldevo.a.task.vendors.bean.LotteryBean;
import com.meldevo.a.task.vendors.bean.ProduceBean;
import com.meldevo.a.task.vendors.callback.RequestVendorsCallback;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout;
import com.meldevo.base.BaseFragment;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment") public class VendorsListFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener{

	@SuppressWarnings("unused")
	private static final String TAG = "VendorsListFragment";
	/**
	 * Empty string for the main list, "1" to "4" for the lists created by the tab host; restored
	 * from saved state in onCreate.
	 */
	private String mTabFlag;
	private PullToRefreshLayout mRefreshLayout;
	private BaseAdapter mAdapter;
	@SuppressWarnings("unused")
	private ListView mListView;
	/**
	 * Guards onActivityCreated so the listener, adapter and first automatic refresh are set up
	 * only once, even when the same layout is handed out again as a new view.
	 */
	private boolean mHasInit = false;
	/**
	 * Zero-based count of pages already loaded; requests send mPageIndex + 1, so 0 asks for page
	 * "1".
	 */
	private int mPageIndex = 0;
	private Context mContext;
	
	public VendorsListFragment() {
		super();
	}
	
	/**
	 * Context and tab flag live in fields, not arguments. An instance the system creates again
	 * through the no-arg constructor gets them back in onCreate: the tab flag from its saved
	 * state, the context from its activity.
	 */
	public VendorsListFragment(Context c,String tabFlag) {
		super();
		this.mContext = c;
		this.mTabFlag = tabFlag;
		Log.d(TAG, tabFlag + " VendorsListFragment() has invoke");
	}
	
	public static VendorsListFragment newInstance(Context context) {
		return newInstance(context,"");
	}

	public static VendorsListFragment newInstance(Context context, String tabFlag) {
		VendorsListFragment f  = new VendorsListFragment(context,tabFlag);
		return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only fills the flag when the constructor didn't, which is the case after the system
		// rebuilt the fragment through the no-arg constructor.
		if (mTabFlag == null && savedInstanceState != null) {
			mTabFlag = savedInstanceState.getString("tab_flag");
		}
		if (mContext == null) {
			mContext = getActivity();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("tab_flag", mTabFlag);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, mTabFlag + " onCreateView");
		// The inflated layout is kept across view recreation; on reuse it is detached by clearing
		// all children of its old parent so it can be returned again.
		if(mRefreshLayout == null){
			mRefreshLayout = (PullToRefreshLayout) inflater.inflate(R.layout.a_task_vendors_listview, null);
		}else{
			((ViewGroup) mRefreshLayout.getParent()).removeAllViews();
		}
		return mRefreshLayout;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(!mHasInit){
			mHasInit = true;
			mRefreshLayout.setOnRefreshListener(this);
			mListView = (ListView) mRefreshLayout.findViewById(R.id.content_view);
			// Flag "4" switches to lottery rows, disables pull-up through noTouchUp and registers
			// no item click handler; other flags get product rows that open a detail screen on
			// click.
			if("4".equals(mTabFlag)){
				mRefreshLayout.noTouchUp = true ;
				List<LotteryBean> items = new ArrayList<LotteryBean>();
				mAdapter = new LotteryAdapter(mContext, items);
			}else{
				List<ProduceBean> items = new ArrayList<ProduceBean>();
				mAdapter = new VendorAdapter(mContext,mTabFlag,items);
				mListView.setOnItemClickListener(this);
			}
			mListView.setAdapter(mAdapter);
			// Schedules the simulated pull-down that triggers the first load.
			dispatRefreshchEvent();
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	
	/**
	 * The page number sent comes from packageRequestParam, which reads mPageIndex directly; call
	 * code 1 goes with the product API and 2 with the lottery API.
	 */
	private void requestHttp(int pageIndex) {
		RequestVendorsCallback callBack = new RequestVendorsCallback(this);
		int callCode = 1;
		String api = "productlistbyuser";
		if("4".equals(mTabFlag)){
			callCode = 2;
			api = "productuserlottery";
		}
		getHttpClient().set_BackError(api, packageRequestParam(), callCode,
				false, callBack, mFragmentActivity);
	}
	
	/**
	 * Example: after resetPageIndex and then one addPageIndex, mPageIndex is 1 and "page" is "2";
	 * product_type carries the tab flag as it is, including an empty one.
	 */
	private HashMap<String, String> packageRequestParam() {
		HashMap<String, String> hmap = new HashMap<String, String>();
		hmap.put("user_id", mUserId);
		hmap.put("page", (mPageIndex + 1) + "");
		hmap.put("product_type", mTabFlag);
		return hmap;
	}
	
	/**
	 * Only valid when the adapter is a VendorAdapter, meaning the flag is not "4", or the cast
	 * throws ClassCastException. isClear true replaces the rows, false appends them.
	 */
	public void addItemProduces(boolean isClear,List<ProduceBean> produces){
		List<ProduceBean> list =  ((VendorAdapter)mAdapter).items;
		if(isClear) list.clear();
		list.addAll(produces);
		mAdapter.notifyDataSetChanged();
	}
	/**
	 * Mirror of addItemProduces for the lottery adapter, so it needs flag "4".
	 */
	public void addItemLottery(boolean isClear,List<LotteryBean> lotterys){
		List<LotteryBean> list =  ((LotteryAdapter)mAdapter).items;
		if(isClear) list.clear();
		list.addAll(lotterys);
		mAdapter.notifyDataSetChanged();
	}
	
	public void resetPageIndex() {
		mPageIndex = 0;
	}
	
	public void addPageIndex(){
		mPageIndex ++;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A refresh always restarts at the first page: the counter drops to 0 and the request
		// sends page "1".
		this.resetPageIndex();
		int requestIndex = mPageIndex + 1;
		requestHttp(requestIndex);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Leaves the counter unchanged, so the request repeats page mPageIndex + 1 until
		// addPageIndex moves it on.
		int requestIndex = mPageIndex + 1;
		requestHttp(requestIndex);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// 隐藏tab,全屏显示新的fragment
		getParentFragment().getView().findViewById(R.id.main_tab_layout).setVisibility(View.GONE);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Bundle bundle = new Bundle();
		// The product id is read from the row view's tag stored under the item layout's id; a row
		// without that tag gives null.
		String produceId = (String) view.getTag(R.layout.a_task_vendors_item_layout);
		bundle.putString("produce_id", produceId);
		VendorsDetailFragment detailFragment = new VendorsDetailFragment();
		detailFragment.setArguments(bundle);
		ft.replace(R.id.vendor_layout, detailFragment);
		// The back stack entry lets Back return from the detail screen to the list.
		ft.addToBackStack(null);
		ft.commit();
	}
	
	public PullToRefreshLayout getRefreshLayout() {
		return this.mRefreshLayout;
	}
	
	// Simulates a pull-down swipe on the view to trigger a refresh.
	void dispatRefreshchEvent(View view) {
        Log.d(TAG, mTabFlag + " dispatRefreshchEvent");
        // Use SystemClock.uptimeMillis() to make sure we use the no 'wall clock' time base.
        long rightNow = SystemClock.uptimeMillis();
        // Start near the middle of the screen
        MotionEvent startSwipe = MotionEvent.obtain(rightNow, rightNow,
                MotionEvent.ACTION_DOWN, SCREEN_WIDTH / 2 - 100, SCREEN_HEIGHT/2, 0);
        // Down at half height, then a move to full height: a downward drag of half of
        // SCREEN_HEIGHT that the pull-to-refresh layout reads as a pull. The up event lands 100 px
        // right of the start.
        MotionEvent moveSwipe = MotionEvent.obtain(rightNow, rightNow,
                MotionEvent.ACTION_MOVE, SCREEN_WIDTH / 2 - 100, SCREEN_HEIGHT, 0);
        MotionEvent endSwipe = MotionEvent.obtain(rightNow, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
        		SCREEN_WIDTH / 2, SCREEN_HEIGHT, 0);
        view.dispatchTouchEvent(startSwipe);
        view.dispatchTouchEvent(moveSwipe);
        view.dispatchTouchEvent(endSwipe);
        // Events from MotionEvent.obtain come from a shared pool and go back to it after dispatch.
        startSwipe.recycle();
        moveSwipe.recycle();
        endSwipe.recycle();
    }
	
	void dispatRefreshchEvent() {
		@SuppressLint("HandlerLeak")
		Handler h = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				// If the layout is not inflated yet, it schedules itself again, retrying each
				// second until the layout exists.
				if (null == mRefreshLayout) {
					dispatRefreshchEvent();
				}else {
					dispatRefreshchEvent(mRefreshLayout);
				}
			}
		};
		h.sendEmptyMessageDelayed(0, 1000);
	}
}
