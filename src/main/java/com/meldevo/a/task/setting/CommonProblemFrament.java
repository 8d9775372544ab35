/*
 * Shows the common-questions page. Once the activity is created it sets the title, requests the
 * question list, and hands the reply's questionlist array to a ProblemAdapter on problem_listview.
 */
package com.meldevo.a.task.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meldevo.a.task.ProblemAdapter;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonProblemFrament extends BaseFragment {
	public boolean JSONBACK = true;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.a_task_commonproblem, container,false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mFragmentActivity.changeTitle("常见问题");
		mFragmentActivity.setSettingsItemLeftButton(this);
		HashMap<String, String> commonProblemMap = new HashMap<String, String>();
		// The user_id sent is the fixed string "206", not the id of the logged-in user.
		commonProblemMap.put("user_id", "206");
		GlobalApplication.HttpClient.set_BackError("getquestion", commonProblemMap, HttpConstants.GET_QUESTION,true,  new HttpResult(), mFragmentActivity);
	}
	
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			JSONArray items;
			switch (code) {
			case HttpConstants.GET_QUESTION:
				// The list view is looked up through the activity when the reply is handled, not
				// kept in a field.
				ListView  listview = (ListView) mFragmentActivity.findViewById(R.id.problem_listview);
				try {
					// A missing or non-array questionlist throws JSONException, which is printed
					// and leaves the list without an adapter.
					items = result.getJSONArray("questionlist");
					ProblemAdapter pbadapter = new ProblemAdapter(mFragmentActivity, items);
					listview.setAdapter(pbadapter);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}

		@Override
		public void onFailure(int code) {
			  
		  }

		@Override
		public void onStart(int code) {
			
			}
		
	}
	
}
