/*
 * Keeps the task activity in step with the three-page pager. On each selection it hides the left
 * arrow on the first page and the right arrow on the last page. It redraws the dig or turn
 * fragment from the activity's loaded bean, and stores the selected index in the activity's
 * current position.
 */
package com.meldevo.a.task.digtask;

import android.support.v4.app.Fragment;
import android.view.View;

import com.meldevo.ui.ViewPager;

import java.util.ArrayList;

public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
	ViewPager mViewPager;
	ArrayList<Fragment> mFragmentList;
	DigTaskActivity activity;
	public MyOnPageChangeListener(DigTaskActivity activity,ViewPager mViewPager, ArrayList<Fragment> mFragmentList) {
        this.mViewPager = mViewPager;
        this.mFragmentList = mFragmentList;
        this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			activity.mImgArrowLeft.setVisibility(View.INVISIBLE);
			activity.mImgArrowRight.setVisibility(View.VISIBLE);
			// With a null bean the fragment is not redrawn and keeps what it already shows.
			if(activity.mDigtaskBean!=null){
				activity.digTaskFragment.reRefreshView(activity.mDigtaskBean);
			}
			break;
		case 1:
			activity.mImgArrowLeft.setVisibility(View.VISIBLE);
			activity.mImgArrowRight.setVisibility(View.VISIBLE);
			if(activity.mDigtaskBean!=null){
				activity.turnPrizeFragment.reRefreshTurnView(activity.mDigtaskBean);
			}
			break;
		case 2:
			activity.mImgArrowLeft.setVisibility(View.VISIBLE);
			activity.mImgArrowRight.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
		// Runs for every index, including values that fall through to default.
		activity.currentPosition = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
