/*
 * Shows a reward dialog built from a JSON result. The title text depends on the flag: 1 gives the
 * new-season gift title, and any other value gives the compensation notice. The coin count comes
 * from "dabi_num", and the award list is filled by an adapter over the same JSON. When a flag-1
 * dialog is confirmed and the user info has "is_bc" equal to "2", it requests the compensation
 * package. HttpBack then closes this dialog and opens a flag-2 dialog on the response.
 */
package com.meldevo.a.task.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.a.task.NewSeasonAwardListAdapter;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSeasonDialog extends Dialog{

	TextView showCoinNum ;
	ListView listview ;
	HashMap<String, String> parmasMap = new HashMap<String, String>();
	private int mFlag = 0 ;
	JSONObject resultObj;
	Context mContx;
	private String userId;
	private String isCompensate;
	/**
	 * User info is read before initView because the confirm handler depends on isCompensate. If
	 * either key is missing, the field stays null, and confirming simply dismisses.
	 */
	public NewSeasonDialog(Context context,JSONObject result,int flag ) {
		super(context, R.style.find_task_dialog);
		this.resultObj = result;
		this.mContx = context;
		this.mFlag = flag;
		try {
			userId = GlobalApplication.getUserinfo(mContx).getString("user_id");
			isCompensate = GlobalApplication.getUserinfo(mContx).getString("is_bc");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		initView();
	}
	/**
	 * Clears the shared map before each request so no stale keys are sent. The response comes back
	 * through HttpBack under the COMPEN_SATION_PACKAGE code.
	 */
	public void getAwardHttp()
	{
		parmasMap.clear();
		parmasMap.put("user_id", userId);
		GlobalApplication.HttpClient.set_BackError("compensationpackage", parmasMap, HttpConstants.COMPEN_SATION_PACKAGE, true, new HttpBack(),mContx);
	}
	private void initView()
	{
		View contentView = View.inflate(mContx, R.layout.a_task_show_sea_getaward_diolag , null);
		setContentView(contentView);
		TextView title = (TextView) contentView.findViewById(R.id.tv_show_title) ;
		showCoinNum = (TextView) contentView.findViewById(R.id.tv_new_season_coinnum);
		listview = (ListView) contentView.findViewById(R.id.new_season_awardlist);
		TextView tv_btn_insure = (TextView) contentView.findViewById(R.id.a_task_insure_give_up);
		if(mFlag == 1)
		{
			title.setText("恭喜您获得了新赛季礼包");
		}else
		{
			title.setText("尊敬的达此用户，由于服务器维护时间延长，对您造成不便倍感歉意，以下为达此赠送的补偿礼包，望您能愉快地体验达此，本赛季正式开启！");
		}
		try {
			// If "dabi_num" is absent, the exception is only logged and the text keeps its layout
			// default.
			showCoinNum.setText("x "+resultObj.getString("dabi_num"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NewSeasonAwardListAdapter adapter  = new NewSeasonAwardListAdapter(mContx,resultObj);
		listview.setAdapter(adapter);
		tv_btn_insure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mFlag == 1)
				{
					// Calling equals on the literal makes a null isCompensate fall through to
					// dismiss.
					if("2".equals(isCompensate))
					{
						getAwardHttp();	
					}else
					{
						NewSeasonDialog.this.dismiss();
					}
				    
				}else
				{
					NewSeasonDialog.this.dismiss();
				}
			}
		});
	}
	public class HttpBack implements MyAsyncHttpClientGet.HttpCallback
	{

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Only the compensation-package code is handled. onStart and onFailure do nothing, so
			// a failed request leaves this dialog open.
			switch(code){
			case HttpConstants.COMPEN_SATION_PACKAGE:
				NewSeasonDialog.this.dismiss();
				// Flag 2 makes the follow-up dialog's button only dismiss, so it never requests
				// the package again.
				NewSeasonDialog dialog = new NewSeasonDialog(mContx,result,2);
				dialog.show();
				break ;
			}
			
		}

		@Override
		public void onStart(int code) {
			
		}

		@Override
		public void onFailure(int code) {
			
		}
		
	}


}
