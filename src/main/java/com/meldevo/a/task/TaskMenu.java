/*
 * Fragment that shows the task entry screen. It inflates its layout, and once the host activity
 * exists it sets the menu title text and reads the user id from the stored user info.
 */
package com.meldevo.a.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.utill.GlobalApplication;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 任务入口
 */
public class TaskMenu extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so the fragment machinery adds the view to the container itself.
		return inflater.inflate(R.layout.a_task_menu_task_month_week, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs here because the title view is looked up through the host activity, which contains
		// the fragment's view by this point.
		initview();
		HashMap<String,String> params = new HashMap<String, String>();
		try {
			// If the stored user info has no "user_id", the exception is printed and the map stays
			// empty.
			params.put("user_id",GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
	}
	
	public void initview() {
		((TextView)mFragmentActivity.findViewById(R.id.tv_show_menu)).setText("任务");
	}
	
}
