/*
 * Checks a drawn gesture pattern on a lock screen. LockPatternView reports each finished pattern
 * to mChooseNewLockPatternListener, which turns the cells into a digit string and checks it with
 * GlobalTool.gestureIsOk. On a match the activity finishes at once if Constants.afterLockResult
 * already holds a result; otherwise it requests the ad list, and HttpResult caches that response,
 * finishes, and may request the season package. Wrong patterns of three or more cells count toward
 * five failures, after which attemptLockout disables input for a 30-second countdown. Back goes to
 * the home screen instead of closing this screen.
 */
package com.meldevo.a.task.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.fragment.NewSeasonDialog;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.LockPatternView;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.BaseActivity;
import com.meldevo.welcome.LoginActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenShoushiActivity extends BaseActivity{
	/**
	 * Counts wrong patterns of at least three cells. It is reset to 0 only in the countdown's
	 * onFinish, so failures add up across attempts until a lockout ends.
	 */
	private int mFailedPatternAttemptsSinceLastTimeout = 0;
	private LockPatternView mLockPatternView;
	private CountDownTimer mCountdownTimer = null;
	private Handler mHandler = new Handler();
	private Toast mToast;
	private LinearLayout gesturepwd_root;
	private OpenShoushiActivity context;
	Intent intent;
	int changeFlag=0;
	public boolean JSONBACK=true;
	/**
	 * Reused for every season-package request and cleared before each fill.
	 */
	private HashMap<String, String> parmasMap = new HashMap<String, String>();
	
	/**
	 * Holds daci_code from the latest ad-list response and is null until one arrives. The
	 * season-package path reads it after that second request returns.
	 */
	String daciCode;
	private TextView gesturepwd_unlock_forget;
	private TextView mHeadTextView;
	
	/**
	 * Reuses one Toast, so a new message replaces the text of the one on screen instead of
	 * queueing another toast.
	 */
	private void showToast(CharSequence message) {
		if (null == mToast) {
			mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			mToast.setText(message);
		}
		mToast.show();
	}

	/**
	 * 初始页面
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_unlock);
		context=this;
		Constants.advFlag=1;
		gesturepwd_unlock_forget = (TextView) findViewById(R.id.gesturepwd_unlock_forget);
		
		//---用户放弃手势密码---//
		gesturepwd_unlock_forget.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(((GlobalApplication)getApplication()).mMainActivity!=null)
				((GlobalApplication)getApplication()).mMainActivity.finish();
				
				Intent intent =new Intent(context,LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				SharedPreferences sp =getSharedPreferences("DCuserinfo",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor spEd =sp.edit();
				// Marks the gesture as "0" and blanks the saved password. commit() writes
				// synchronously, before this activity finishes.
				spEd.putString("gesture", "0");
				spEd.putString("userPW", "");
				spEd.commit();

				finish();
			}
		});
		

		mLockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_unlock_lockview);
		mLockPatternView.setOnPatternListener(mChooseNewLockPatternListener);
		
		mLockPatternView.setTactileFeedbackEnabled(true);
		mHeadTextView = (TextView) findViewById(R.id.gesturepwd_unlock_text);

		// 改变背景
		gesturepwd_root = (LinearLayout) findViewById(R.id.gesturepwd_root);
		Drawable d = GlobalTool.readDrawable(this, R.drawable.mode_switch_bg,2);
		gesturepwd_root.setBackgroundDrawable(d);
		d.setCallback(null);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A lockout countdown may still be running. Cancelling it stops onTick and onFinish from
		// touching the views of a destroyed activity.
		if (mCountdownTimer != null)

			mCountdownTimer.cancel();
	}

	/**
	 * 屏蔽返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Back is consumed and replaced by a launch of the home screen, so this activity is not
		// finished; every other key gets the default handling.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			Intent intent2 = new Intent(Intent.ACTION_MAIN);
			intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent2.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent2);
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * 清除解锁图案
	 */
	private Runnable mClearPatternRunnable = new Runnable() {
		// Posted two seconds after a wrong pattern. Starting or clearing a pattern removes it
		// again, so a new drawing is not wiped mid-stroke.
		public void run() {
			mLockPatternView.clearPattern();
		}
	};

	/**
	 * 图案手势监听
	 */
	protected LockPatternView.OnPatternListener mChooseNewLockPatternListener = new LockPatternView.OnPatternListener() {

		public void onPatternStart() {// 开始绘制图案
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
			patternInProgress();
		}

		public void onPatternCleared() {// 清除已选图案
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
		}

		// Maps each cell row by row to row*3+column. Top-left, centre, bottom-right gives "048",
		// and an empty pattern gives "".
		public String openmuber(List<LockPatternView.Cell> pattern) {
			String number = "";
			int[][] gridnumber = new int[3][3];
			gridnumber[0][0] = 0;
			gridnumber[0][1] = 1;
			gridnumber[0][2] = 2;
			gridnumber[1][0] = 3;
			gridnumber[1][1] = 4;
			gridnumber[1][2] = 5;
			gridnumber[2][0] = 6;
			gridnumber[2][1] = 7;
			gridnumber[2][2] = 8;
			for (int i = 0; i < pattern.size(); i++) {

				number = number
						+ gridnumber[pattern.get(i).getRow()][pattern.get(i)
								.getColumn()];
			}
			return number;
		}

		// 输入的图案
		public void onPatternDetected(List<LockPatternView.Cell> pattern) {
			if (null != pattern) {


					if (GlobalTool.gestureIsOk(context,
							openmuber(pattern))) {//正确的手势密码
						// A result cached by an earlier unlock skips the request. Otherwise the ad
						// list is fetched for the logged-in user, and HttpResult finishes this
						// screen when the response arrives.
						if(Constants.afterLockResult!=null){
							mLockPatternView.recycleBitmap();
							finish();
						}else{
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("user_id", GlobalApplication.getLoginInfo().user_id);
							GlobalApplication.HttpClient.set_BackError("adfindlist", map, HttpConstants.AD_FIND_LIST, true, new HttpResult(), context);//启动后台
						}
						

					} else {//错误的手势密码
						mLockPatternView
								.setDisplayMode(LockPatternView.DisplayMode.Wrong);
						// Patterns shorter than three cells only get a length toast and do not
						// count as failures.
						if (pattern.size() >= 3) {//回执记录错误次数
							mFailedPatternAttemptsSinceLastTimeout++;
							// The third failure shows 2 retries left, and the fifth shows 0 plus
							// the lockout toast. A sixth pattern drawn during the two-second delay
							// gives -1, which skips the header update.
							int retry = 5 - mFailedPatternAttemptsSinceLastTimeout;
							if (retry >= 0) {
								if (retry == 0) {//次数用完提示清除记录
									showToast("您已5次输错密码，请30秒后再试");
								}
								mHeadTextView.setText("密码错误，还可以再输入"
										+ retry + "次");
								mHeadTextView
										.setTextColor(Color.RED);
							}
						} else {//错误的长度提示
							showToast("输入长度不够，请重试");
						}
						// From five failures on, the lockout is scheduled instead of the pattern
						// clear; the lockout clears the pattern itself.
						if (mFailedPatternAttemptsSinceLastTimeout >= 5) {
							mHandler.postDelayed(attemptLockout, 2000);
						} else {//2秒钟后错误移除
							mLockPatternView.postDelayed(
									mClearPatternRunnable, 2000);
						}
					}
			}
		}

		private void patternInProgress() {

		}

		public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
		}
	};

	Runnable attemptLockout = new Runnable() {
		public void run() {
			mLockPatternView.clearPattern();
			mLockPatternView.setEnabled(false);
			// Counts 30001 ms in 1000 ms ticks, and each tick shows whole seconds minus one. A
			// first tick near 30001 ms shows 29. Once the time falls below 2000 ms the value is 0,
			// so the prompt returns in white just before onFinish re-enables input.
			mCountdownTimer = new CountDownTimer(
					30001, 1000) {

				public void onTick(long millisUntilFinished) {
					int secondsRemaining = (int) (millisUntilFinished / 1000) - 1;
					if (secondsRemaining > 0) {
						mHeadTextView
								.setText(secondsRemaining + " 秒后重试");
					} else {
						mHeadTextView.setText("请输入手势密码");
						mHeadTextView.setTextColor(Color.WHITE
								);
					}

				}

				public void onFinish() {
					mLockPatternView.setEnabled(true);
					// Resetting the count here gives the user five fresh tries after each lockout.
					mFailedPatternAttemptsSinceLastTimeout = 0;
				}

			}.start();
		}
	};

	/**
	 * Called only from the ad-list branch, when the response's daci_code differs from the one in
	 * DCuserinfo.
	 */
	private void getSonpackageHttp(){
		parmasMap.clear();
		parmasMap.put("user_id", GlobalApplication.getLoginInfo().user_id);
		GlobalApplication.HttpClient.set_BackError("seasonpackage", parmasMap, HttpConstants.SEA_SONPACKAGE, true, new HttpResult(), context);//启动后台
	}
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onFailure(int requestCode) {
		}

		@Override
		public void onStart(int requestCode) {
		}

		@Override
		public void onSuccess(JSONObject jsonObject, int requestCode) {

			try {
				// Status 0 goes on to the request-code switch. 138003 stores daciCode unless it
				// equals the empty string, then stops. Any other status, or a missing one, also
				// stops, and only the non-138003 statuses show a toast.
				int status = jsonObject.getInt("status");
				switch (status) {
				case 0:
					break;
				case 138003:

					if (!"".equals(daciCode)) {
						GlobalTool.setLiBaoValue(context, daciCode);
					}
					return;
				default:
					Toast.makeText(OpenShoushiActivity.this, "网络异常",
							Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (JSONException e2) {
				e2.printStackTrace();
				return;
			}
			switch (requestCode) {
				case HttpConstants.AD_FIND_LIST://广告列表
					System.out.println("AD_FIND_LIST"+jsonObject);
					try {
						// If daci_code is missing, the exception is printed and daciCode keeps its
						// previous value. The response is still cached and the activity still
						// finishes.
						daciCode = jsonObject.getString("daci_code");
						SharedPreferences s=context.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE);
						String daciCodeTmp=s.getString("daci_code", "");
						// A code equal to the stored daci_code sends no season-package request.
						if(!daciCode.equals(daciCodeTmp)){
							getSonpackageHttp();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					// Caching the response lets the next correct pattern finish without a new
					// request, through the afterLockResult check in onPatternDetected.
					Constants.afterLockResult=jsonObject;
					finish();
					break;
				case HttpConstants.SEA_SONPACKAGE://获取礼包
					// This screen finished when it sent the request, so its window can't hold the
					// dialog. daciCode stays unstored, and the main screen, whose resume asks for
					// the ad list again, shows the package.
					if (isFinishing()) {
						return;
					}
					if (!"".equals(daciCode)) {
						GlobalTool.setLiBaoValue(context, daciCode);
					}
					
					String equip_strTmp="";
					try {
						equip_strTmp=jsonObject.getString("equip_str");
						// An empty equip_str or dabi_num means no package: a toast is shown and no
						// dialog appears. If either key is missing, the exception is printed and
						// the dialog is still shown.
						if("".equals(equip_strTmp)||"".equals(jsonObject.getString("dabi_num"))){
							Toast.makeText(context, "无赛季礼包", Toast.LENGTH_SHORT).show();
							return;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					NewSeasonDialog newSeasonDialog = new NewSeasonDialog(
							context, jsonObject, 1);// 弹出框，赛季赠送
					newSeasonDialog.show();
					break;
			}
		}
	}
}
