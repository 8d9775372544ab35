/*
 * Lets the user choose how to collect a prize: by mail or in person. onActivityCreated parses the
 * "lotteryData" JSON to load the prize picture and get firm_id, then requests the shop record, and
 * HttpResult writes its "firm_adress" into the address label. Both buttons go through onClick to
 * changeFragment, which forwards the award index and the raw JSON to the mail or the QR-code
 * screen on the back stack.
 */
package com.meldevo.a.task.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.ImageLoader;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryWayOfGetFragment extends BaseFragment implements View.OnClickListener {
	Button mail, gotoget;
	Button getlottery;
	TextView tv_show_wayof_address;
	ImageView img_show_award_pic;
	private JSONObject jsonobject;
	String objdata;
	/**
	 * Stays 0 unless "myLottery_num" is in the arguments; it is forwarded as "mytask_num".
	 */
	int myAwardNum = 0;
	private JSONArray itmes = new JSONArray();
	private boolean jsonBack = true;
	public boolean JSONBACK = true;
	String firm_id;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_getlotteryway, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		TextView header = ((TextView) mFragmentActivity
				.findViewById(R.id.tv_show_menu));
		header.setText("领取方式");
		
		Bundle bundle=this.getArguments();
		if(bundle!=null){
			objdata=bundle.getString("lotteryData");
			myAwardNum=bundle.getInt("myLottery_num");
		}
		mFragmentActivity.setTopLeftButton(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mFragmentActivity.getSupportFragmentManager().popBackStack();
			}
		}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);
		
		
		img_show_award_pic = (ImageView) mFragmentActivity.findViewById(R.id.img_show_award_pic);
		tv_show_wayof_address = (TextView) mFragmentActivity.findViewById(R.id.tv_show_wayof_address);
		
		// firm_id must be parsed here before the shop request below is built, because that request
		// sends it.
		try {
			JSONObject obj = new JSONObject(this.objdata);
			firm_id = obj.getString("firm_id");
			String award_pic = obj.getString("award_pic");
			ImageLoader loader = new ImageLoader();
			loader.loadImage(award_pic, img_show_award_pic);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		HashMap<String, String> getShopInfo = new HashMap<String, String>();
		try {
			getShopInfo.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
			getShopInfo.put("firm_id", firm_id);
			// Set to false just before sending; HttpResult.onStart sets it to true.
			JSONBACK = false;
			GlobalApplication.HttpClient.set_BackError("getshop", getShopInfo, HttpConstants.GET_SHOP, false, new HttpResult(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mail = (Button) mFragmentActivity.findViewById(R.id.button_mail);
		gotoget = (Button) mFragmentActivity.findViewById(R.id.button_gotoget);
		mail.setOnClickListener(this);
		gotoget.setOnClickListener(this);
	}
	
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback{

		@Override
		public void onStart(int code) {
			JSONBACK=true;
			
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			try {
				// The reply is routed only by request code; unlike the other screens, "status" is
				// not checked.
				switch (code) {
				case HttpConstants.GET_SHOP:
					tv_show_wayof_address.setText("领取地址："+result.getString("firm_adress"));
					break;

				default:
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
	
	/**
	 * onClick only passes 1 (mail, going to LotteryMailOfGetFragment) or 2 (in person, going to
	 * lotteryQRCodeFragment).
	 */
	public void changeFragment(int lnum) {

		Fragment details = mFragmentActivity.getSupportFragmentManager().findFragmentById(R.id.mainlayout);

		switch (lnum) {
		case 1:
			details = new LotteryMailOfGetFragment();
			Bundle bundleMail = new Bundle();
			bundleMail.putInt("mytask_num", myAwardNum);
			bundleMail.putString("lotteryData", objdata);
			details.setArguments(bundleMail);
			break;
		case 2:
			details = new lotteryQRCodeFragment();
			Bundle bundleShop = new Bundle();
			// The QR screen receives the same JSON under "taskData" and also a "pageNum" of 2,
			// whereas the mail screen reads it as "lotteryData".
			bundleShop.putInt("pageNum", 2);
			bundleShop.putInt("mytask_num", myAwardNum);
			bundleShop.putString("taskData", objdata);
			details.setArguments(bundleShop);
			break;
		}

		FragmentTransaction ft = mFragmentActivity.getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.mainlayout, details);
		// Because the transaction is added to the back stack, back returns the user to this choice
		// screen.
		ft.addToBackStack(null);
		ft.commit();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_mail:
			changeFragment(1);
			break;
		case R.id.button_gotoget:
			changeFragment(2);
			break;
		}

	}

}
