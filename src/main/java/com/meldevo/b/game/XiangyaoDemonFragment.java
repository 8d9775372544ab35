/*
 * Hosts two child fragments, XiangyaoFragmentQueue and DemonFragment, in the content frame, with a
 * two-button RadioGroup to switch between them. onCreateView injects the views and hooks up the
 * group; onActivityCreated builds both children once and shows the first. A switch swaps the two
 * buttons' layout params so the checked button takes the first button's original params. It also
 * reports "4_1" or "4_2" to the activity and sets the parent EntertainmentFragment's tip
 * visibility. load and unLoad are passed on to both children after a 300 ms delay.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meldevo.base.BaseFragment;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

public class XiangyaoDemonFragment extends BaseFragment implements
		MenuClickListener {

	public final static int index = 4;

	protected boolean JSONBACK;

	private Fragment[] fragments;

	@ViewInject(R.id.content)
	private FrameLayout content;

	@ViewInject(R.id.switch_container)
	private RadioGroup switch_container;

	/**
	 * Layout params of button 0, captured on the first check change; whichever button is checked
	 * gets these.
	 */
	protected ViewGroup.LayoutParams switch_container_child_ll;

	/**
	 * Layout params of button 1, captured with the above and given to the button that is not
	 * checked.
	 */
	protected ViewGroup.LayoutParams switch_container_child_ll2;

	private View view;

	public XiangYaoAnim mXyAnim;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.b_game_xiangyaodemon, null);
		ViewUtils.inject(this, view);

		// Built with this fragment's layout, so the animation looks up its panels inside this
		// view.
		mXyAnim = new XiangYaoAnim(mFragmentActivity, view,
				XiangyaoDemonFragment.this);

		switch_container
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Captured once, on the first change, before any swap, so the two objects
						// keep matching the original first and second button.
						if (switch_container_child_ll == null) {
							switch_container_child_ll = group.getChildAt(0)
									.getLayoutParams();
							switch_container_child_ll2 = group.getChildAt(1)
									.getLayoutParams();
						}
						switch (checkedId) {
						case R.id.xiangyao:

							switchTab(0);
							group.getChildAt(0).setLayoutParams(
									switch_container_child_ll);
							group.getChildAt(1).setLayoutParams(
									switch_container_child_ll2);

							mFragmentActivity
									.setCompetitiveCurrentIndex("4_1");
							break;
						case R.id.demon:

							switchTab(1);
							group.getChildAt(1).setLayoutParams(
									switch_container_child_ll);
							group.getChildAt(0).setLayoutParams(
									switch_container_child_ll2);

							mFragmentActivity
									.setCompetitiveCurrentIndex("4_2");
							break;
						}
						// Asks for a new layout pass so the swapped params take effect.
						switch_container.requestLayout();
					}
				});
		((EntertainmentFragment) getParentFragment()).setTipVisibility(View.INVISIBLE);

		return view;
	}

	@Override
	public void onDestroyView() {

		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// switchTab reads fragments, so the children must be built first. Its setChecked can fire
		// the group listener, which calls switchTab(0) again; the second setChecked finds the
		// button already checked, and the calls stop there.
		initXiangyaoAndDemonFragments();
		switchTab(0);

	}

	public void refreshUserInfo() {

		mFragmentActivity.refreshUserInfo();
	}

	private void initXiangyaoAndDemonFragments() {

		// Built only once per instance. Both children get the same Bundle with the measured
		// content height.
		if (fragments == null) {
			fragments = new Fragment[2];
			Bundle b = new Bundle();

			b.putInt("content_height", getTabContentHeight());
			b.putInt("switch_container_height",
					com.meldevo.utill.ViewUtils.getPixels(60, mFragmentActivity));

			fragments[0] = Fragment.instantiate(mFragmentActivity,
					XiangyaoFragmentQueue.class.getName(), b);
			fragments[1] = Fragment.instantiate(mFragmentActivity,
					DemonFragment.class.getName(), b);
			// Request codes 1 and 2 tell the two children apart when they report back to this
			// target.
			fragments[0].setTargetFragment(XiangyaoDemonFragment.this, 1);
			fragments[1].setTargetFragment(XiangyaoDemonFragment.this, 2);

			FragmentTransaction ft = getChildFragmentManager()
					.beginTransaction();
			// Both children are added and hidden in one transaction; switchTab then decides which
			// one to show.
			ft.add(R.id.content, fragments[0]);
			ft.add(R.id.content, fragments[1]);
			ft.hide(fragments[0]);
			ft.hide(fragments[1]);
			ft.commit();

		}

	}

	// 切换栏下方到底部 tab_bg 之间的可用高度，过小时使用 180
	private int getTabContentHeight() {

		// The result is the gap from the top of switch_container to the top of tab_bg, minus 100
		// dp. For example, with tab_bg at y 1700, the switch at y 400 and getPixels giving 300,
		// the height is 1700 - 700 = 1000.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;

		int[] coors_locc_tabswitch = new int[2];
		switch_container.getLocationOnScreen(coors_locc_tabswitch);
		int[] id_tab_bottom_dacoinLL = new int[2];

		mFragmentActivity.findViewById(R.id.tab_bg).getLocationOnScreen(
				id_tab_bottom_dacoinLL);

		int h = id_tab_bottom_dacoinLL[1]
				- (coors_locc_tabswitch[1] + com.meldevo.utill.ViewUtils.getPixels(100,
						mFragmentActivity));

		if (h < 120) {

			h = 180;
		}

		return h;

	}

	/**
	 * Index 0 shows the queue child; any other value shows DemonFragment. DemonFragment gets
	 * onTabClick or onTabUnClick, and the tip is made visible only on the demon tab.
	 */
	public void switchTab(int index) {

		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		if (index == 0) {
			ft.show(fragments[0]);
			ft.hide(fragments[1]);
			((DemonFragment) fragments[1]).onTabUnClick();
			((RadioButton) switch_container.getChildAt(0)).setChecked(true);

			((EntertainmentFragment) getParentFragment()).setTipVisibility(View.INVISIBLE);

		} else {
			ft.show(fragments[1]);
			ft.hide(fragments[0]);
			((DemonFragment) fragments[1]).onTabClick();
			((RadioButton) switch_container.getChildAt(1)).setChecked(true);

			((EntertainmentFragment) getParentFragment()).setTipVisibility(View.VISIBLE);
		}
		ft.commit();

	}

	public void showOrHideSwitchTab(boolean isShow) {

		if (isShow) {

			switch_container.setVisibility(View.VISIBLE);
		} else {
			switch_container.setVisibility(View.GONE);
		}

	}

	/**
	 * User info is refreshed right away. The children load 300 ms later through a Handler on the
	 * calling thread's looper.
	 */
	@Override
	public void load() {
		refreshUserInfo();

		new Handler().postDelayed(new Runnable() {
			public void run() {
				((MenuClickListener) fragments[0]).load();
				((MenuClickListener) fragments[1]).load();
			}
		}, 300);

	}

	@Override
	public void unLoad() {
		// Delayed by the same 300 ms as load, so both children unload after the switch.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				((MenuClickListener) fragments[0]).unLoad();
				((MenuClickListener) fragments[1]).unLoad();
			}
		}, 300);

	}

	@Override
	public void onDestroy() {

		super.onDestroy();

		if (view != null) {
			view = null;
		}
	}

}
