/*
 * Collects a recipient name, address and phone number for mailing a won prize, and shows a
 * countdown for that prize. onActivityCreated reads the "mytask_num" index and the "lotteryData"
 * JSON from the arguments, then asks the server for the user's award list. Httpback takes the
 * reply, picks the entry at that index and starts the clock from its award_hm. The confirm button
 * checks that all three fields are filled, keeps them in map, and changeFragment passes them,
 * along with user_award_id from lotteryData, to LotteryMailOfGetInsureFragment.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.CustomDigitalClock;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryMailOfGetFragment extends BaseFragment {
	TextView showLottery;
	CustomDigitalClock showTime;
	EditText name, address, phone;
	CheckBox payWay;
	Button inputInsure;
	private boolean jsonBack = true;
	private long endTime;
	String awardName;
	/**
	 * Request parameters for the award-list call; it only ever holds the single "user_id" entry.
	 */
	private HashMap<String, String> userId = new HashMap<String, String>();

	/**
	 * Httpback sets this to false in onStart and back to true on success or failure, so it is
	 * false only while the award-list request is outstanding.
	 */
	public boolean JSONBACK = true;

	/**
	 * Index of the chosen prize in the server's "awardlist" array; it comes from the "mytask_num"
	 * argument and is passed on unchanged to the next screen.
	 */
	int myAwardNum;

	/**
	 * Entries persist across clicks, so a field left empty on a later click keeps its earlier
	 * value here; the empty-field check still blocks navigation in that case.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	String objdata;

	/**
	 * The parsed "lotteryData" argument, kept so changeFragment can read "user_award_id" from it
	 * later.
	 */
	JSONObject jsonData;
	JSONObject jsonobject;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_mail_way, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Back pops the transaction that brought this screen in; LotteryWayOfGetFragment adds it
		// to the back stack.
		mFragmentActivity.setTopLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFragmentActivity.getSupportFragmentManager().popBackStack();
			}
		}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);
		TextView header = ((TextView) mFragmentActivity
				.findViewById(R.id.tv_show_menu));
		header.setText("邮寄");
		Bundle bundle = getArguments();
		if (bundle != null) {
			// 获取到邮寄奖品的信息
			myAwardNum = bundle.getInt("mytask_num");
			try {
				userId.put("user_id", GlobalApplication.getUserinfo(
						mFragmentActivity).getString("user_id"));
				// The reply comes back to Httpback under code MY_AWARD. The request is only sent
				// when arguments exist, so without them the clock never gets an end time.
				GlobalApplication.HttpClient.set_BackError("myaward", userId,
						HttpConstants.MY_AWARD, false, new Httpback(), mFragmentActivity);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			String objdata = bundle.getString("lotteryData");
			// 将string转换为json
			try {
				jsonData = new JSONObject(objdata);
				awardName = jsonData.getString("award_name");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		// initView must run before the statements below, because they use payWay, showLottery and
		// inputInsure, which it assigns.
		initView();
		payWay.setChecked(true);
		// Clicking the box would normally toggle it, but this re-checks it each time, so it can
		// never be left unchecked.
		payWay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				payWay.setChecked(true);
			}
		});
		showLottery.setText("奖品信息 : " + awardName);

		inputInsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each field is trimmed before its length is checked, so input of only spaces,
				// such as "   ", counts as empty and sets the flag.
				boolean flag = false;// 如果为true 证明输入有问题 弹框提示
				if (name.getText().toString().trim().length() != 0) {
					map.put("name", name.getText().toString().trim());
				} else {
					flag = true;
				}
				if (address.getText().toString().trim().length() != 0) {
					map.put("address", address.getText().toString().trim());
				} else {
					flag = true;
				}
				if (phone.getText().toString().trim().length() != 0) {
					map.put("phone", phone.getText().toString().trim());
				} else {
					flag = true;
				}
				if (!flag) {
					try {
						// changeFragment throws if lotteryData had no "user_award_id"; the
						// exception is only printed, and the screen stays where it is.
						changeFragment(map);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(mFragmentActivity, "输入信息不能为空",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * One callback object handles the award-list request. It acts only when "status" is 0 and the
	 * code is MY_AWARD; any other status shows the network-error toast.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			try {
				switch (result.getInt("status")) {
				case 0:
					switch (code) {
					case HttpConstants.MY_AWARD:

						JSONArray jsonMyAward = result
								.getJSONArray("awardlist");
						// An index outside the array throws JSONException, which the catch below
						// prints, so the clock is then never started.
						String myAwardTime = jsonMyAward.getJSONObject(
								myAwardNum).getString("award_hm");

						// award_hm must be three colon-separated numbers, H:M:S. For "01:30:15"
						// this gives 1*3600 + 30*60 + 15 = 5415 s, so the clock ends 5,415,000 ms
						// after the reply arrives.
						String[] timeAward = myAwardTime.split(":");
						endTime = Long.valueOf(timeAward[0]) * 60 * 60
								+ Long.valueOf(timeAward[1]) * 60
								+ Long.valueOf(timeAward[2]);

						// The end time is measured from when the reply is handled, not from when
						// the screen was created.
						showTime.setEndTime(System.currentTimeMillis() + endTime * 1000);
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

	/**
	 * Views are looked up through the activity rather than the fragment's own view, so this only
	 * works once the inflated layout is attached, as it is in onActivityCreated.
	 */
	@Override
	public void initView() {
		showTime = (CustomDigitalClock) mFragmentActivity
				.findViewById(R.id.lottery_get_time_show);
		showLottery = (TextView) mFragmentActivity
				.findViewById(R.id.show_lottery_content);
		name = (EditText) mFragmentActivity.findViewById(R.id.mail_hostname);
		address = (EditText) mFragmentActivity
				.findViewById(R.id.mail_hostaddress);
		phone = (EditText) mFragmentActivity.findViewById(R.id.mail_hostphone);
		payWay = (CheckBox) mFragmentActivity.findViewById(R.id.check_play_way);

		inputInsure = (Button) mFragmentActivity
				.findViewById(R.id.button_input_insure);
	}

	/**
	 * Builds the arguments under the keys LotteryMailOfGetInsureFragment reads ("mytask_num",
	 * "awardId", "name", "address", "phone") and swaps that screen into R.id.mainlayout.
	 */
	public void changeFragment(HashMap<String, String> obj) throws JSONException {
		Fragment details = mFragmentActivity.getSupportFragmentManager()
				.findFragmentById(R.id.mainlayout);
		details = new LotteryMailOfGetInsureFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("mytask_num", myAwardNum);
		bundle.putString("awardId", jsonData.getString("user_award_id"));
		bundle.putString("name", obj.get("name"));// key可用来区分数据
		bundle.putString("address", obj.get("address"));
		bundle.putString("phone", obj.get("phone"));
		details.setArguments(bundle);

		FragmentTransaction ft = mFragmentActivity
				.getSupportFragmentManager().beginTransaction();
		// The four animations apply to enter, exit, pop-enter and pop-exit in that order: the new
		// screen grows in, and shrinks away when the user goes back.
		ft.setCustomAnimations(R.anim.small_2_big, 0, 0,
				R.anim.shrink_from_bottom);
		ft.replace(R.id.mainlayout, details);
		// Recording the transaction lets the back button return to this form with its fields still
		// filled in.
		ft.addToBackStack(null);
		ft.commit();
	}
}
