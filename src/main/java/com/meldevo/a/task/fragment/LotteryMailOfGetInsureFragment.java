/*
 * Shows the mailing details entered on the previous screen for confirmation, then submits them.
 * onActivityCreated copies the name, address, phone and award id from the arguments into
 * mapObjData and requests the award list. Httpback fills in the award name and countdown from that
 * list. The confirm button sends the details as a "mailaddressdetail" request, and the same
 * Httpback handles its success by showing a toast and moving on to PrizeMangeFragment. init must
 * run before showText, because showText writes into the views that init looks up.
 */
package com.meldevo.a.task.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.CustomDigitalClock;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryMailOfGetInsureFragment extends BaseFragment {

	CustomDigitalClock showTime;
	TextView showAwardName, name, address, phone;

	CheckBox payWay;

	private long endTime;
	/**
	 * Slot order is fixed: 0 name, 1 address, 2 phone, 3 award id; showText and the submit handler
	 * both rely on it.
	 */
	String[] mapObjData = new String[4];

	int awardSelectNum;

	Button insureButton;

	public boolean JSONBACK = true;

	/**
	 * Captured when the fragment object is built, so the countdown counts from creation time. For
	 * example, with award_hm "00:10:00" and a reply 2 s after creation, the clock ends 598 s after
	 * the reply arrives.
	 */
	long curTime = System.currentTimeMillis();

	private boolean jsonBack = true;

	private HashMap<String, String> userId = new HashMap<String, String>();
	/**
	 * Parameters for the submit request; each click overwrites the same six keys.
	 */
	private HashMap<String, String> userIdTwo = new HashMap<String, String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_insure_mail_info, container,
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TextView header = ((TextView) mFragmentActivity
				.findViewById(R.id.tv_show_menu));
		header.setText("邮寄信息");
		mFragmentActivity.setTopLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFragmentActivity.getSupportFragmentManager().popBackStack();
			}
		}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// If "mytask_num" is missing, getInt returns 0, so the first award in the list is
			// used.
			awardSelectNum = bundle.getInt("mytask_num");
			mapObjData[0] = bundle.getString("name");
			mapObjData[1] = bundle.getString("address");
			mapObjData[2] = bundle.getString("phone");
			mapObjData[3] = bundle.getString("awardId");
		}

		try {
			userId.put("user_id", GlobalApplication.getUserinfo(
					mFragmentActivity).getString("user_id"));
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		// Unlike the previous screen, this request is sent whether or not arguments were supplied.
		GlobalApplication.HttpClient.set_BackError("myaward", userId, HttpConstants.MY_AWARD, true,
				new Httpback(), mFragmentActivity);
		init();
		showText();

		insureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				try {
					userIdTwo.put("userid", GlobalApplication.getUserinfo(
							mFragmentActivity).getString("user_id"));
					userIdTwo.put("userawardid", mapObjData[3]);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

				// The name and address are URL-encoded as UTF-8, while the phone number is sent as
				// it is. Java always supports UTF-8, so the catch blocks are not reached for that
				// reason.
				try {
					userIdTwo.put("username",
							URLEncoder.encode(mapObjData[0], "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				try {
					userIdTwo.put("useradress1",
							URLEncoder.encode(mapObjData[1], "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				userIdTwo.put("userphone", mapObjData[2]);

				// A success reply comes back as code MAIL_ADDRESS_DETAIL, which shows the toast
				// and calls changeFragment.
				GlobalApplication.HttpClient.set_BackError("mailaddressdetail",
						userIdTwo, HttpConstants.MAIL_ADDRESS_DETAIL, true, new Httpback(), mFragmentActivity);
			}
		});
	}

	// 对网络数据进行处理
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			try {
				switch (result.getInt("status")) {
				case 0:
					JSONArray jsonMyAward;
					// Both requests share one callback, so the request code decides whether the
					// reply is a submit confirmation or an award list.
					switch (code) {

					case HttpConstants.MAIL_ADDRESS_DETAIL:

						Toast.makeText(mFragmentActivity, "邮寄信息提交成功，请等待收取",
								Toast.LENGTH_SHORT).show();
						changeFragment();
						break;

					case HttpConstants.MY_AWARD:
						jsonMyAward = result.getJSONArray("awardlist");
						String myAwardTime = jsonMyAward.getJSONObject(
								awardSelectNum).getString("award_hm");
						// Here the award name comes from the server's list entry, not from the
						// lotteryData JSON as it does on the previous screen.
						String nameAward = jsonMyAward.getJSONObject(
								awardSelectNum).getString("award_name");

						showAwardName.setText("奖品信息： " + nameAward);

						String[] timeAward = myAwardTime.split(":");
						endTime = Long.valueOf(timeAward[0]) * 60 * 60
								+ Long.valueOf(timeAward[1]) * 60
								+ Long.valueOf(timeAward[2]);
						showTime.setEndTime(curTime + endTime * 1000);
						showTime.setClockListener(new CustomDigitalClock.ClockListener() {

							@Override
							public void timeEnd() {

							}

							@Override
							public void countSec(long distanceTime) {

							}

							@Override
							public void countMinZero() {

							}
						});
						break;
					}
					break;
				default:
					Toast.makeText(mFragmentActivity, "网络异常",
							Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int code) {
			JSONBACK = false;

		}

		@Override
		public void onFailure(int code) {
			JSONBACK = true;
		}

	}

	public void init() {
		showTime = (CustomDigitalClock) mFragmentActivity
				.findViewById(R.id.lottery_get_time_show);
		showAwardName = (TextView) mFragmentActivity
				.findViewById(R.id.show_lottery_content);
		name = (TextView) mFragmentActivity
				.findViewById(R.id.textview_mail_hostname);
		address = (TextView) mFragmentActivity
				.findViewById(R.id.textview_mail_hostaddress);
		phone = (TextView) mFragmentActivity
				.findViewById(R.id.textview_mail_hostphone);

		insureButton = (Button) mFragmentActivity
				.findViewById(R.id.button_input_insure);
	}

	public void showText() {
		name.setText(mapObjData[0]);
		address.setText(mapObjData[1]);
		phone.setText(mapObjData[2]);
	}

	/**
	 * The replacement is not added to the back stack, so pressing back does not return to this
	 * confirmation screen.
	 */
	public void changeFragment() {

		Fragment details = mFragmentActivity.getSupportFragmentManager()
				.findFragmentById(R.id.mainlayout);

		details = new PrizeMangeFragment();

		FragmentTransaction ft = mFragmentActivity
				.getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.mainlayout, details);
		ft.commit();

	}

}
