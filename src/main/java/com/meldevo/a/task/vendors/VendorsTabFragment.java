/*
 * Hosts the vendor lists under a radio-button tab bar. On setup it places one list with an empty
 * tab flag. The first tab change removes that list and switches to up to four lists with flags "1"
 * to "4", each created when its tab is first picked and kept alive by showing only the selected
 * one. It also formats the tip line from two static counters and shows a lottery result dialog.
 */
package com.meldevo.a.task.vendors;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.utill.GlobalApplication;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

import java.util.List;

public class VendorsTabFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

	boolean mHasShow = false;
	private VendorsListFragment mMainVendor;
	public static String HAS_SHOW = "vendors_has_show";
	/**
	 * Null until the first tab change; then index i holds the list with flag i + 1, or null if
	 * that tab was never picked.
	 */
	private Fragment[] mFragmentList;
	/**
	 * -1 until a radio button is checked; afterwards the selected index from 0 to 3.
	 */
	int currentItem = -1;

	/**
	 * Passed with PINGLUN_CONTENT as the two format arguments of vendor_tips by setTips.
	 */
	public static String ZAN_CONTENT = "0/0";
	public static String PINGLUN_CONTENT = "0/0";

	@ViewInject(R.id.tv_tips)
	private TextView mTipsTV;
	@ViewInject(R.id.rg_tabs)
	private RadioGroup mRadioGroup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view field is kept between views; when reused it is detached by clearing its old
		// parent.
		if (view == null) {
			view = inflater.inflate(R.layout.a_task_vendors_tabs, null);
		} else {
			((ViewGroup) view.getParent()).removeAllViews();
		}
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mFragmentActivity.changeTitle("商家");
		mFragmentActivity.setDefaultTopLeftButton(View.GONE);
		mRadioGroup.setClickable(true);
		mRadioGroup.setOnCheckedChangeListener(this);
		this.createMainVendors();
	}

	@Override
	public void initView() {
		ViewUtils.inject(this, this.getView());
	}

	public void createMainVendors() {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		// An empty flag selects the product list API with an empty product_type.
		mMainVendor = VendorsListFragment.newInstance(mFragmentActivity,"");
		ft.replace(R.id.layout_main_vendor, mMainVendor);
		ft.commit();
		// The commit runs later, so the swipe is scheduled with a delay that retries until the
		// list's layout exists.
		mMainVendor.dispatRefreshchEvent();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		switch (checkedId) {
		case R.id.rb_1:
			currentItem = 1;
			break;
		case R.id.rb_2:
			currentItem = 2;
			break;
		case R.id.rb_0:
			currentItem = 0;
			break;
		case R.id.rb_3:
			currentItem = 3;
			break;
		default:
			break;
		}
		
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		// First tab change only: queue removal of the initial list and create the four-slot array.
		if(mFragmentList == null){
			ft.remove(mMainVendor);
			mFragmentList = new VendorsListFragment[4];
		}
		if (mFragmentList[currentItem] == null) {
			// A fragment the child manager already holds under that tag is reused instead of
			// creating a duplicate. Example: checking rb_3 gives currentItem 3, tag "tag_3" and
			// flag "4", the lottery list.
			Fragment f = getChildFragmentManager().findFragmentByTag("tag_"+currentItem);
			if(f == null){
				f = VendorsListFragment.newInstance(mFragmentActivity,(currentItem + 1) + "");
			}
			mFragmentList[currentItem] = f;
		}
		// Each created list is added once, then only the selected one stays visible; hidden ones
		// keep their views and loaded rows.
		for (int i = 0, len = mFragmentList.length; i < len; i++) {
			if(mFragmentList[i] != null){
				if(!mFragmentList[i].isAdded()){
					ft.add(R.id.layout_main_vendor, mFragmentList[i], "tag_"+i);
				}
				if (currentItem == i) {
					ft.show(mFragmentList[i]);
				} else {
					ft.hide(mFragmentList[i]);
				}
			}
		}
		ft.commit();

	}
	
	public void setTips() {
		// With both counters at their initial "0/0", the tip shows those values in the vendor_tips
		// format.
		String tipsContent = GlobalApplication.getInstance().getResources().getString(R.string.vendor_tips, ZAN_CONTENT, PINGLUN_CONTENT);
		mTipsTV.setText(tipsContent);
	}
	
	public void sendShowLottery(final List<TextView> list){
		@SuppressLint("HandlerLeak")
		Handler h = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				showLotteryResut(list);
			}
		};
		// Shows the dialog 700 ms later on the calling thread's looper.
		h.sendEmptyMessageDelayed(0, 700);
	}
	
	public void showLotteryResut(List<TextView> list) {
		final Dialog equipDialog = new Dialog(mFragmentActivity, R.style.dialog);
		equipDialog.setContentView(R.layout.a_task_vendor_lottery_result_dialog);
		equipDialog.setCancelable(true);
		equipDialog.setCanceledOnTouchOutside(true);
		Window window = equipDialog.getWindow();

		window.setWindowAnimations(R.style.main_menu_animstyle);

		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		LinearLayout layout =  (LinearLayout) window.findViewById(R.id.result_layout);
		// Each TextView must not already have a parent, or addView throws IllegalStateException.
		for(TextView tv : list){
			layout.addView(tv);
		}
		btnOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				equipDialog.dismiss();
			}
		});
		equipDialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
