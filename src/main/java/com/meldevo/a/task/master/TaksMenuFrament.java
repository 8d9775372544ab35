/*
 * Task menu page placed in MasterMenuFrament's ViewPager. onCreate inflates its layout once and,
 * unless vp_flag is 1, commits a TaksMenuFrament_menulistview into R.id.view_task with the
 * taskData and checkpoint arguments passed on. onCreateView returns that same pre-inflated view
 * each time, detaching it from any old parent first. The nested mHttpCallback handles responses:
 * status 0 with request code 89 empties the task list, and any other status opens the login
 * screen.
 */
package com.meldevo.a.task.master;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.welcome.LoginActivity;
import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaksMenuFrament extends BaseFragment {
	private Button btn;
	private TextView tv;
	private ListView mListview_task;
	private View m;
	private TaksMenuAdapter mTaskAdapter;
	private View mMainView;
	public int now_frament = 0;
	private ViewPager viewpager;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = mFragmentActivity.getLayoutInflater();
		// The activity's viewpager only supplies layout parameters (attach is false); the view
		// must exist before onCreateView, which returns it.
		mMainView = inflater.inflate(R.layout.a_task_master_task_menu, (ViewGroup) mFragmentActivity
				.findViewById(R.id.viewpager), false);
		changeframent(0);
	}
	
	
	private void changeframent(int Frament_modle) {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		// Any vp_flag other than 1 adds the list page; a missing vp_flag reads as 0 and also adds
		// it. getArguments() must be non-null.
		if (getArguments().getInt("vp_flag") !=1) {
			Bundle bundle = new Bundle();
			bundle.putString("taskData", getArguments().getString("taskData"));
			bundle.putSerializable("checkpoint", getArguments().getSerializable("checkpoint"));
			Fragment details = new TaksMenuFrament_menulistview();
			details.setArguments(bundle);
			// replace swaps out whatever already sits in view_task, so repeated calls do not stack
			// list pages.
			ft.replace(R.id.view_task, details, "TaksMenuFrament");
			ft.commit();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.v("TaskMenu", "fragment1-->onCreateView()");
		// The same mMainView is returned on every call and may still be inside the previous
		// container; a view cannot have two parents, so all children of that old parent are
		// removed first.
		ViewGroup parent = (ViewGroup) mMainView.getParent();
		if (null != parent) {
			parent.removeAllViewsInLayout();
			Log.v("TaskMenu", "fragment1-->移除已存在的View");
		}
		return mMainView;
	}

	
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onStart(int code) {
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			try {
				switch (result.getInt("status")) {
				case 0:
					switch (code) {

					// Request code 89 installs an empty adapter, which clears the list. The list is
					// the child list page's, looked up in the activity as that page does.
					case 89:
						// Request code 89 is the only code acted on; other codes with status 0
						// change nothing.
						mListview_task = (ListView) mFragmentActivity.findViewById(R.id.lv_task_list);
						mTaskAdapter = new TaksMenuAdapter(mFragmentActivity, new JSONArray());
						mListview_task.setAdapter(mTaskAdapter);
						break;

					default:
						break;
					}
					break;
				// Any status other than 0 starts the login activity and shows a network-error
				// toast.
				default:
					Intent intent = new Intent(mFragmentActivity,
							LoginActivity.class);
					mFragmentActivity.startActivity(intent);
					Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT)
							.show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int code) {
		}

	}
}
