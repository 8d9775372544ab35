/*
 * Hosts two tabs whose buttons switch the child fragment shown in fl_content between
 * MallALLFrament and MallExchangeFrament. onClick hides every tab fragment added so far,
 * re-enables the previously chosen button and disables the clicked one. It then adds the chosen
 * fragment by tag on first use, or shows the existing one. findView clicks mAll itself, so the
 * first tab appears when the view is created. changFrament puts a MallShopInfoFrament over
 * mainview with a back-stack entry.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.meldevo.base.BaseFragment;
import com.pelvolix.daci.R;

import java.util.ArrayList;

/**
 * 商城
 * 
 */
public class MallFrament extends BaseFragment implements View.OnClickListener {

	private FragmentActivity mContext;
	private FrameLayout mainview;
	private FrameLayout fl_content;

	private Button mAll;
	private Button mExchange;

	/**
	 * Tab fragments in order of first selection; onClick hides each of them before showing the
	 * chosen one.
	 */
	private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
	/**
	 * Last clicked tab button; it stays disabled until another tab is chosen.
	 */
	private View currentButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		view = inflater.inflate(
				R.layout.b_game_mallframent, null);
		findView();
		return view;
	}

	private void findView() {
		mainview = (FrameLayout) view.findViewById(R.id.mainview);
		fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
		mAll = (Button) view.findViewById(R.id.mAll);
		mExchange = (Button) view.findViewById(R.id.mExchange);
		mAll.setOnClickListener(this);
		mExchange.setOnClickListener(this);
		mAll.performClick();
	}

	
	/**
	 * 跳转到详情信息
	 * @param mShopInfo
	 */

	 public  void changFrament(MallShopInfoFrament mShopInfo) {
	  FragmentManager fm1 = getChildFragmentManager();
	  FragmentTransaction ft1 = fm1.beginTransaction();
	  // replace swaps the contents of mainview for the detail fragment in the child manager, and
	  // addToBackStack(null) lets the detail's popBackStack restore the previous content.
	  ft1.replace(R.id.mainview, mShopInfo);
	  ft1.addToBackStack(null);
	  ft1.commit();
	 }

	@Override
	public void onClick(View arg0) {

		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// 隐藏全部选项卡的fragment
		for (int i = 0; i < fragmentList.size(); i++) {
			ft.hide(fragmentList.get(i));
		}
		// Hiding is committed as its own transaction, before a second transaction shows or adds
		// the chosen tab.
		ft.commit();
		// 恢复上次选中的按钮
		if (currentButton != null) {
			if (currentButton.getId() != arg0.getId()) {
				currentButton.setEnabled(true);
			}
		}
		// 将选中的按钮变灰
		arg0.setEnabled(false);
		// 记录此次点击
		currentButton = arg0;
		fm = getChildFragmentManager();
		ft = fm.beginTransaction();

		switch (arg0.getId()) {
		case R.id.mAll:
			// The tag lookup creates each tab fragment only once; later clicks just show it again,
			// so the fragment and its loaded list are kept.
			if (fm.findFragmentByTag("mALL") == null) {
				MallALLFrament mALL = new MallALLFrament();
				ft.add(R.id.fl_content, mALL, "mALL");
				fragmentList.add(mALL);
				ft.commit();
			} else {
				ft.show(fm.findFragmentByTag("mALL"));
				ft.commit();
			}
			break;
		case R.id.mExchange:
			if (fm.findFragmentByTag("mExchange") == null) {
				MallExchangeFrament mExchange = new MallExchangeFrament();
				ft.add(R.id.fl_content, mExchange, "mExchange");
				fragmentList.add(mExchange);
				ft.commit();
			} else {
				ft.show(fm.findFragmentByTag("mExchange"));
				ft.commit();
			}
			break;

		default:
			break;
		}
	}

}
