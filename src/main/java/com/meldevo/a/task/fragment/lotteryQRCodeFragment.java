/*
 * Shows one won prize with its name, a QR code holding its user_award_id and a countdown to
 * expiry, and watches the server until the prize is marked collected. onActivityCreated reads the
 * prize JSON and its index from the arguments, requests the award list, draws the QR code and
 * starts a loop that every five seconds posts to a main-thread Handler, which requests the award
 * status. Each response goes to Httpback, which switches on the request code: the award list sets
 * the clock, a collected status stops the loop and opens a one-time dialog, and a shop reply opens
 * the map. threadFlag and pollThread are the state that ends the loop.
 */
package com.meldevo.a.task.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.CreatTaskDialog;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.CreateQRImageTest;
import com.meldevo.tools.CustomDigitalClock;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class lotteryQRCodeFragment extends BaseFragment {

	View newsLayout;
	ViewHolder1 holder1;
	JSONObject recParentData;
	/**
	 * Award list from the MY_AWARD response; it is filtered and indexed with myLotteryNum.
	 */
	private JSONArray itmes;
	private boolean jsonBack = true;
	ImageView taskQRImage;
	CreatTaskDialog Dialog;
	/**
	 * Keeps the polling loop running; it is cleared when the view or fragment is destroyed and
	 * once the award is reported collected.
	 */
	private boolean threadFlag = true;
	private HashMap<String, String> userId = new HashMap<String, String>();
	/**
	 * Request parameters for the status poll, user_id plus user_award_id, built once and reused on
	 * every tick.
	 */
	private HashMap<String, String> mapGetTaskStatus = new HashMap<String, String>();
	int pageNum = 0;
	int taskGkNum = 0;
	long curTime = System.currentTimeMillis();
	int[] menuSaveNum = new int[2];
	/**
	 * Index into the award list after filtering to entries with award_info 3, not into the raw
	 * awardlist.
	 */
	int myLotteryNum = 0;
	String pointId = null;
	String sale_money = null;
	String shopId = null;
	String awardName;
	String awardId;
	int currentPointNum = 0;
	int PointTotalNum = 0;
	int showOrNot = 0;
	int pageFlag = 0;
	public boolean JSONBACK = true; // 是否加载完成
	String qtInfoStr = "";
	Handler insureHandler;
	CreateQRImageTest qrImage = new CreateQRImageTest();
	String userTaskIdObj;
	/**
	 * QR bitmap, drawn into taskQRImage and handed to the enlarge dialog on click.
	 */
	Bitmap map;
	int task_is_status = 0;
	TextView showRecommended;
	int toChangePageFlag = 0;
	int getAwardFlag = 0;
	/**
	 * Becomes 1 after the collected dialog is shown, so a second collected status, such as one
	 * already in flight, cannot open it again.
	 */
	private int showAlertFlag = 0;
	String awardTime;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		newsLayout = inflater.inflate(R.layout.a_task_opentaskinfo, container,
				false);
		return newsLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Set again here because onDestroyView clears it, and a fragment restored from the back
		// stack comes back through this method.
		threadFlag = true;
		TextView showMenu = (TextView) mFragmentActivity
				.findViewById(R.id.tv_show_menu);
		showMenu.setText("奖品详情");
		mFragmentActivity.setTopLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mFragmentActivity.getSupportFragmentManager().popBackStack();
			}
		}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);

		// Shows a one-time dialog once the award has been collected
		insureHandler = new Handler() {

			public void handleMessage(Message msg) {
				// Only what 1 is handled; it is sent from the GET_AWARD_STATUS branch of Httpback.
				switch (msg.what) {
				case 1:
					if (showAlertFlag == 0) {
						LayoutInflater inflater = LayoutInflater
								.from(mFragmentActivity);
						View viewDialog = inflater.inflate(
								R.layout.a_task_click_point_show_dialog, null);
						TextView tv_one = (TextView) viewDialog
								.findViewById(R.id.see_info_show);
						tv_one.setText(mFragmentActivity.getResources()
								.getString(R.string.award_show_something));
						new AlertDialog.Builder(mFragmentActivity)
								.setView(viewDialog)
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												Fragment details = mFragmentActivity
														.getSupportFragmentManager()
														.findFragmentById(
																R.id.content);
												Fragment newFragment = null;
												newFragment = new PrizeMangeFragment();
												FragmentTransaction ft = mFragmentActivity
														.getSupportFragmentManager()
														.beginTransaction();
												// Replaced without addToBackStack, so Back does not
												// return to this prize page after collection.
												ft.replace(R.id.content,
														newFragment);
												ft.commit();
											}
										}).show();
						showAlertFlag = 1;
					}
					break;
				}
			}
		};

		holder1 = new ViewHolder1();

		holder1.title = (TextView) mFragmentActivity
				.findViewById(R.id.show_task_contents);
		holder1.remainTime = (CustomDigitalClock) newsLayout
				.findViewById(R.id.show_task_time);

		Bundle bundle = getArguments();
		// Without arguments no award-list request is sent, and awardName and awardId stay null for
		// the title and QR code below.
		if (bundle != null) {
			pageNum = bundle.getInt("pageNum");

			String recData = bundle.getString("taskData");

			try {
				recParentData = new JSONObject(recData);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			myLotteryNum = bundle.getInt("mytask_num");

			try {
				shopId = recParentData.getString("firm_id");

				userId.put("user_id",
						GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));

				awardName = recParentData.getString("award_name");
				awardId = recParentData.getString("user_award_id");

				// Requests the user's award list; the reply reaches Httpback.onSuccess with code
				// MY_AWARD, where the countdown is set.
				GlobalApplication.HttpClient.set_BackError("myaward", userId,
						HttpConstants.MY_AWARD,
						false, new Httpback(), mFragmentActivity);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			TextView showCompleText = (TextView) mFragmentActivity
					.findViewById(R.id.show_info_complet_text);
			showCompleText.setText("领取奖品时记得找店家扫描二维码领取奖品哦");
		}

		holder1.title.setText("奖品信息:" + awardName);
		taskQRImage = (ImageView) mFragmentActivity
				.findViewById(R.id.task_QR_image);
		TextView btshopinfo = (TextView) mFragmentActivity
				.findViewById(R.id.shopButton);
		TextView btmapinfo = (TextView) mFragmentActivity
				.findViewById(R.id.mapButton);
		taskQRImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Dialog = new CreatTaskDialog(mFragmentActivity, map);
				Dialog.show();

			}
		});
		btshopinfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Fragment details = mFragmentActivity
						.getSupportFragmentManager().findFragmentById(
								R.id.content);
				// Sets pageFlag 5 and firm_id as arguments on whatever fragment now fills
				// R.id.content, then commits it there again on the back stack.
				Bundle bundle = new Bundle();
				bundle.putInt("pageFlag", 5);
				bundle.putString("firm_id", shopId);
				details.setArguments(bundle);
				FragmentTransaction ft = mFragmentActivity
						.getSupportFragmentManager().beginTransaction();
				ft.replace(R.id.content, details);
				ft.addToBackStack(null);
				ft.commit();
			}

		});
		btmapinfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				HashMap<String, String> hashmap = new HashMap<String, String>();
				try {
					hashmap.put("user_id",
							GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
					hashmap.put("firm_id", shopId);
					// The shop details come back in Httpback under GET_SHOP, which opens the map
					// fragment.
					GlobalApplication.HttpClient.set_BackError("getshop", hashmap,
							HttpConstants.GET_SHOP,
							false, new Httpback(), mFragmentActivity);

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		});
		HashMap<String, String> vmap = new HashMap<String, String>();

		vmap.put("user_award_id", awardId);
		// Build a flat JSON object from the map as the QR code payload
		String postjson = "";
		// vmap holds one entry, so this yields a single pair; for awardId 42 the string is
		// "user_award_id":"42", and the substring below drops the trailing comma.
		for (Map.Entry<String, String> entry : vmap.entrySet()) {
			postjson += "\"" + entry.getKey() + "\"" + ":" + "\""
					+ entry.getValue() + "\"" + ",";
		}
		postjson = postjson.substring(0, postjson.length() - 1);
		map = qrImage.createQRImage("{" + postjson + "}");
		taskQRImage.setImageBitmap(map);

		try {
			mapGetTaskStatus.put("user_id",
					GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		mapGetTaskStatus.put("user_award_id", awardId);

		// Created on the main thread, so messages posted from the polling thread run here and the
		// status request starts on the main thread.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				GlobalApplication.HttpClient.set_BackError("getawardstatus",
						mapGetTaskStatus, HttpConstants.GET_AWARD_STATUS,
						false, new Httpback(), mFragmentActivity);

			}
		};
		// A new thread per onActivityCreated; reassigning pollThread makes any earlier loop fail
		// its identity check and exit.
		pollThread = new Thread(new MyThread());
		pollThread.start();

	}

	@Override
	public void onDestroy() {
		System.out.println("                  进入了onDestory");
		// Stops the loop at its next check; a sleep already under way still runs to its end first.
		threadFlag = false;
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		threadFlag = false;
		super.onDestroyView();
	}

	Handler handler;
	/**
	 * Volatile so the polling thread sees a new thread assigned from the main thread.
	 */
	private volatile Thread pollThread;

	// Polls the award status every 5 seconds while threadFlag is set
	class MyThread implements Runnable {
		@Override
		public void run() {
			// The first status request goes out five seconds after start, since the sleep comes
			// before each send.
			while (threadFlag && Thread.currentThread() == pollThread) {
				try {
					Thread.sleep(5000);
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);

				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * One callback shared by all three requests; results with status 0 are told apart by code, and
	 * any other status shows a short toast.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(final JSONObject result, int code) {
			// JSONBACK is false while a request is outstanding, from onStart until success or
			// failure.
			JSONBACK = true;
			int status;

			try {
				status = result.getInt("status");
				switch (status) {
				case 0:
					switch (code) {

					case HttpConstants.MY_AWARD:

						itmes = result.getJSONArray("awardlist");
						int tNum=0;
						JSONArray award =new JSONArray(); 
						JSONObject test=new JSONObject();
						 for(int count =0;count<itmes.length();count++)
						 {
							  test=itmes.getJSONObject(count);
							  if(test.getInt("award_info")==3){
							   // Puts matches at consecutive indices, so award holds only
							   // award_info 3 entries in their original order.
							   award.put(tNum, test);
							   tNum++;
							  }
							  
							 }
						// If myLotteryNum is not below the match count, getJSONObject throws
						// JSONException, caught below, and no end time is set. award_hm reads as
						// hours:minutes:seconds.
						String[] timeAward = award.getJSONObject(
								myLotteryNum).getString("award_hm").split(
								":");
						// For "01:30:15" this gives 1*3600 + 30*60 + 15 = 5415 seconds, so the
						// clock ends 5,415,000 ms after the response.
						endTime = Long.valueOf(timeAward[0]) * 60 * 60
								+ Long.valueOf(timeAward[1]) * 60
								+ Long.valueOf(timeAward[2]);
						// The countdown ends relative to the time the response arrives;
						// endTime is in seconds, hence the factor 1000.
						holder1.remainTime.setEndTime(System.currentTimeMillis() + endTime * 1000);

						holder1.remainTime
								.setClockListener(new CustomDigitalClock.ClockListener() {

									@Override
									public void timeEnd() {
										// On expiry the QR code is hidden and its bitmap cleared
										// from the view.
										holder1.remainTime.setText("奖品已经过期");
										taskQRImage.setVisibility(View.GONE);
										taskQRImage.setImageBitmap(null);
									}

									@Override
									public void countSec(long distanceTime) {
									}

									@Override
									public void countMinZero() {
									}
								});
						break;
					case HttpConstants.GET_AWARD_STATUS:
						// Acts only on a status for the award shown here, and only when
						// award_isget is 1.
						if(result
								.getString("user_award_id").
								equals(awardId)){
							if(result.getInt("award_isget")==1){
								// Ends polling before the dialog is posted, so no further status
								// requests are scheduled.
								threadFlag = false;
								Message message = new Message();
								message.what = 1;
								insureHandler.sendMessage(message);
							}
						}
						
						break;
					case HttpConstants.GET_SHOP:
						// 跳转到店家地图
						Fragment newFragment;
						Fragment details = mFragmentActivity
								.getSupportFragmentManager().findFragmentById(
										R.id.content);
						newFragment = new ShopMapFragment();
						Bundle bundle = new Bundle();

						// The whole response is passed on as a string under taskDataList for
						// ShopMapFragment to parse.
						bundle.putString("taskDataList",
								result.toString());

						newFragment.setArguments(bundle);
						FragmentTransaction ft = mFragmentActivity
								.getSupportFragmentManager().beginTransaction();
						ft.replace(R.id.content, newFragment);
						ft.addToBackStack(null);
						ft.commit();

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
	 * Remaining time from award_hm, in seconds, converted to milliseconds when passed to the
	 * clock.
	 */
	private long endTime;

	/**
	 * Holds the prize title and countdown clock views looked up in onActivityCreated.
	 */
	class ViewHolder1 {
		public TextView title;
		public CustomDigitalClock remainTime;
	}

}
