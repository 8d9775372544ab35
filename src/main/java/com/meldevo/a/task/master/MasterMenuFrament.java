/*
 * Hosts a ViewPager of menu pages with three tab buttons and a close button, all looked up in the
 * hosting activity rather than in this fragment's own view. onActivityCreated copies the incoming
 * taskData and checkpoint arguments, plus vp_flag, into a new TaksMenuFrament and puts it in
 * fragmentList, which MyViewPagerAdapter reads. Tab clicks and page swipes share one colouring
 * rule: every button is reset to the unselected colour, then the one matching the page index is
 * highlighted. The close button pops the parent fragment's child back stack, and onDestroy raises
 * TaskInfoFragment.endThread from 0 to 1.
 */
package com.meldevo.a.task.master;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.CheckPoint;
import com.pelvolix.daci.R;

import java.util.ArrayList;

@SuppressLint("ResourceAsColor")
public class MasterMenuFrament extends BaseFragment implements OnClickListener {
	/**
	 * Static, so every instance writes the same field; onDestroy sets it back to null.
	 */
	public static View view;
	private Button btn_task, btn_prize, btn_clue;
	public CheckPoint cp;
	private Button dialogclose;
	private ViewPager m_vp;
	private TextView tv_show_address_name;
	private TaksMenuFrament mTaskMenuFrament;
	private ImageView m_iv;
	/**
	 * MyViewPagerAdapter reads this list on every getItem and getCount, so it is filled before the
	 * adapter is set on the pager.
	 */
	private ArrayList<Fragment> fragmentList; // viewpager数据源数组
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the container attaches the returned view itself.
		view = inflater.inflate(R.layout.a_task_master_menu_frament, container,
				false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getArguments() is dereferenced here without a null check, so arguments must have been
		// set before this fragment is attached.
		int vp_flag = getArguments().getInt("vp_flag");
		System.out.println("vp_flag================" + vp_flag);
		// Lookups go through the activity, so they need this fragment's layout already in the
		// activity's view hierarchy, which holds once onActivityCreated runs.
		m_vp = (ViewPager) mFragmentActivity
				.findViewById(R.id.viewpager);
		mTaskMenuFrament = new TaksMenuFrament();// 任务menu
		// Both branches forward the same taskData and checkpoint; only vp_flag differs, 0 for 0
		// and 1 for any other value, e.g. an incoming vp_flag of 2 reaches the task page as 1.
		if (vp_flag == 0) {
			Bundle args = new Bundle();
			args.putString("taskData", getArguments().getString("taskData"));
			args.putSerializable("checkpoint", getArguments().getSerializable(
					"checkpoint"));
			args.putInt("vp_flag", 0);
			mTaskMenuFrament.setArguments(args);
		} else {
			Bundle args = new Bundle();
			args.putString("taskData", getArguments().getString("taskData"));
			args.putSerializable("checkpoint", getArguments().getSerializable(
					"checkpoint"));
			args.putInt("vp_flag", 1);
			mTaskMenuFrament.setArguments(args);
		}

		if (vp_flag == 0) {
			Bundle args = new Bundle();
			args.putString("taskData", getArguments().getString("taskData"));
			args.putSerializable("checkpoint", getArguments().getSerializable(
					"checkpoint"));
		}
		fragmentList = new ArrayList<Fragment>();
		fragmentList.add(mTaskMenuFrament);
		// The child fragment manager is used because the pages are nested inside this fragment.
		m_vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager()));
		m_vp.setCurrentItem(vp_flag);

		btn_task = (Button) mFragmentActivity
				.findViewById(R.id.btn_task);
		btn_prize = (Button) mFragmentActivity
				.findViewById(R.id.btn_prize);
		btn_clue = (Button) mFragmentActivity
				.findViewById(R.id.btn_clue);
		dialogclose = (Button) mFragmentActivity.findViewById(R.id.dialogclose);
		tv_show_address_name = (TextView) mFragmentActivity.findViewById(R.id.tv_show_address_name);
		// The task tab starts highlighted and the other two unselected; the page listener set
		// below only recolours on later page changes.
		btn_task.setTextColor(mFragmentActivity.getResources().getColor(R.color.master_title_select));
		btn_prize.setTextColor(mFragmentActivity.getResources().getColor(R.color.master_title_nomail));
		btn_clue.setTextColor(mFragmentActivity.getResources().getColor(R.color.master_title_nomail));
		btn_task.setOnClickListener(this);
		btn_prize.setOnClickListener(this);
		btn_clue.setOnClickListener(this);
		dialogclose.setOnClickListener(this);

		// cp is set only when arguments exist; its title_name seeds the header, which setTitle can
		// later replace.
		Bundle b = getArguments();
		if (b != null) {
			cp = (CheckPoint) b.getSerializable("checkpoint");
			tv_show_address_name.setText(cp.title_name);

		}

		m_vp.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) m_vp
						.getAdapter();
				Fragment cc = adapter.getItem(arg0);
				btn_task.setTextColor(mFragmentActivity.getResources().getColor(
						R.color.master_title_nomail));
				btn_prize.setTextColor(mFragmentActivity.getResources().getColor(
						R.color.master_title_nomail));
				btn_clue.setTextColor(mFragmentActivity.getResources().getColor(
						R.color.master_title_nomail));
				// Positions 0, 1 and 2 map to the task, prize and clue tabs; any other position
				// leaves all three unselected after the reset above.
				switch (arg0) {
				case 0:
					btn_task.setTextColor(mFragmentActivity.getResources().getColor(
							R.color.master_title_select));
					break;
				case 1:
					btn_prize.setTextColor(mFragmentActivity.getResources().getColor(
							R.color.master_title_select));
					break;
				case 2:
					btn_clue.setTextColor(mFragmentActivity.getResources().getColor(
							R.color.master_title_select));
					break;

				default:
					break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

	}
    /**
     * Works only after onActivityCreated has looked up tv_show_address_name; before that the field
     * is null.
     */
    public void setTitle(String title)
    {
    	tv_show_address_name.setText(title);
    }
	@Override
	public void onClick(View v) {
		btn_task.setTextColor(mFragmentActivity.getResources().getColor(
				R.color.master_title_nomail));
		btn_prize.setTextColor(mFragmentActivity.getResources().getColor(
				R.color.master_title_nomail));
		btn_clue.setTextColor(mFragmentActivity.getResources().getColor(
				R.color.master_title_nomail));
		switch (v.getId()) {
		case R.id.btn_task:
			btn_task.setTextColor(mFragmentActivity.getResources().getColor(
					R.color.master_title_select));
			m_vp.setCurrentItem(0);
			break;

		case R.id.btn_prize:
			btn_prize.setTextColor(mFragmentActivity.getResources().getColor(
					R.color.master_title_select));
			m_vp.setCurrentItem(1);
			break;

		case R.id.btn_clue:
			btn_clue.setTextColor(mFragmentActivity.getResources().getColor(
					R.color.master_title_select));
			m_vp.setCurrentItem(2);
			break;
		case R.id.dialogclose:
			// Removes the latest back stack entry of the parent fragment's child manager;
			// getParentFragment() must be non-null here.
			getParentFragment().getChildFragmentManager().popBackStack();
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		System.out.println("MasterMenuFrament调用onDestroy");
		// The shared static flag on TaskInfoFragment goes from 0 to 1; any other value is left
		// unchanged.
		if (TaskInfoFragment.endThread == 0) {
			TaskInfoFragment.endThread = 1;
		}
		super.onDestroy();
		try {
			System.out.println("MasterMenuFrament调用onDestroy");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.d("Frament", "MasterMenuFrament调用" + "onDestroy");
		if (view != null) {
			view = null;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onPause() {
		super.onPause(); 
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Inner, non-static class, so getItem and getCount read the enclosing fragment's fragmentList
	 * directly and hand back the stored fragment instances.
	 */
	public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
		// 初始化viewpager数据
		public MyViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		// 获取位置Item对应的视图
		@Override
		public Fragment getItem(int arg0) {
			return fragmentList.get(arg0);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}
		@Override
		public CharSequence getPageTitle(int position) {
			return "";
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

	}
}
