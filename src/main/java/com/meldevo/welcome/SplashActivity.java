/*
 * Launch screen that runs a chain of startup requests. onCreate loads the saved area into
 * Constants, shows a random tip and requests getversion. The GET_VERSION reply fires getlink and
 * then either shows an update dialog or calls getStatus. getStatus auto-logs in with the saved
 * credentials, and the LOGIN reply then opens LoginActivity, CreateUserActivity or MainActivity. A
 * nonzero status or failure on any request except getlink ends on LoginActivity. setAlias and
 * setTag queue JPush registration on mHandler, whose callbacks re-queue a job after 60 seconds on
 * code 6002.
 */
package com.meldevo.welcome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.update.UpdateManager;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
	private static final String TAG = "JPush";
	public int SPLASH_DISPLAY_LENGHT = 1000;
	private Context context;
	/**
	 * Message types for mHandler; each one picks which JPush call runs and which callback receives
	 * its result.
	 */
	private static final int MSG_SET_ALIAS = 1001;
	private static final int MSG_SET_TAGS = 1002;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity_layout);
		// Kept so the inner callbacks can start activities and show toasts.
		this.context = this;
		// This must run before getStatus reads Constants.area_code; getStatus is only reached
		// later, from the version reply.
		getUserInfo();
		initDate();
		Constants.isWebNameTypeOfEx(this);
	}

	private void setAlias(String mAlias) {
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, mAlias));
	}

	/**
	 * Duplicates collapse in the LinkedHashSet, which keeps first-seen order, so "a,b,a" becomes
	 * {a, b}.
	 */
	private void setTag(String mTags) {
		String[] sArray = mTags.split(",");
		Set<String> tagSet = new LinkedHashSet<String>();
		for (String sTagItme : sArray) {
			tagSet.add(sTagItme);
		}
		mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
	}

	private void initDate() {
		String[] textShow = { "买单时记得找店家扫描二维码完成任务哦！",
				"完成关卡挑战记得抽奖哦，丰富奖励等你来拿！", "想要获得更好的奖励？那就去发现里看看吧！", "完成挑战后记得在奖励界面查看奖品哦！",
				"好友注册达此账号，记得在推荐人处填写你的账号哟！", "随时关注发现界面，扫一扫可能有惊喜！", "淘一淘刮一刮，轻松赢奖励！", };

		TextView textView = (TextView) findViewById(R.id.welcome_show_text);
		// Math.random() is in [0, 1), so this yields 0 to 6, one index per tip; the 7 must change
		// if the array size changes.
		int randomNum = (int) (Math.random() * 7);
		textView.setText(textShow[randomNum]);
		HashMap<String, String> getversion = new HashMap<String, String>();
		getversion.put("user_type", "1");
		getversion.put("device_mode", "1");
		// The reply arrives in mHttpCallback under GET_VERSION, which continues the startup chain.
		GlobalApplication.HttpClient.set_BackError("getversion", getversion, HttpConstants.GET_VERSION,
				false, new mHttpCallback(), context);
	}

	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i(TAG, logs);

				break;

			// Only 6002 re-posts the same alias after 60,000 ms; other nonzero codes are logged
			// and never retried.
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);

				mHandler.sendMessageDelayed(
						mHandler.obtainMessage(MSG_SET_ALIAS, alias),
						1000 * 60);
				break;

			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}

		}

	};
	private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			switch (code) {
			case 0:
				logs = "Set tag and alias success";
				Log.i(TAG, logs);

				break;

			// Same retry rule as for the alias, but it re-posts the tag set that was returned.
			case 6002:
				logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				Log.i(TAG, logs);

				mHandler.sendMessageDelayed(
						mHandler.obtainMessage(MSG_SET_TAGS, tags),
						1000 * 60);
				break;

			default:
				logs = "Failed with errorCode = " + code;
				Log.e(TAG, logs);
			}

		}

	};

	/**
	 * Created without a looper argument, so it runs on the looper of the thread that builds the
	 * activity.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				Log.d(TAG, "Set alias in handler.");
				// An alias job sends only the alias and a tag job only the tags, each with its own
				// callback, so a retry re-posts the right kind of job.
				JPushInterface.setAliasAndTags(getApplicationContext(),
						(String) msg.obj, null, mAliasCallback);
				break;

			case MSG_SET_TAGS:
				Log.d(TAG, "Set tags in handler.");
				JPushInterface.setAliasAndTags(getApplicationContext(), null,
						(Set<String>) msg.obj, mTagsCallback);
				break;

			default:
				Log.i(TAG, "Unhandled msg - " + msg.what);
			}

		}

	};

	@Override
	protected void onDestroy() {
		// The background is cleared before super.onDestroy, and the empty catch ignores any
		// failure, such as a missing view.
		ImageView view = (ImageView) findViewById(R.id.splash_bg);
		try {
			view.setBackgroundResource(0);
		} catch (Exception ee) {
		}
		super.onDestroy();
	}

	private void getUserInfo() {
		SharedPreferences sp = getSharedPreferences("DCuserinfo",
				Context.MODE_PRIVATE);
		// The empty-string defaults make Constants hold "" rather than null when nothing is
		// stored.
		String area_name = sp.getString("area_name", "");
		String area_code = sp.getString("area_code", "");
		Constants.area_code = area_code;
		Constants.area_name = area_name;
	}

	private void getStatus() {
		SharedPreferences sp = getSharedPreferences("DCuserinfo",
				Context.MODE_PRIVATE);
		String userPw = sp.getString("userPW", "");
		// A stored password triggers auto-login; without one the user goes straight to
		// LoginActivity.
		if (!userPw.equals("")) {
			HashMap<String, String> login = new HashMap<String, String>();
			login.put("user_phone", sp.getString("userName", ""));
			login.put("user_password", userPw);
			// With no saved area code, auto-login is skipped even when a password exists.
			if (Constants.area_code == null || Constants.area_code.equals("")) {
				Intent intent = new Intent(context, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				finish();
			} else {
				login.put("login_area_code", Constants.area_code);
				login.put("login_phone", Constants.channelid);
				login.put("login_phone_id", Constants.userid);
				login.put("login_type", "3");
				PackageManager pm = context.getPackageManager();
				PackageInfo pinfo;
				try {
					// If the package lookup fails, version_code is left out and the login is still
					// sent.
					pinfo = pm.getPackageInfo(context.getPackageName(),
							PackageManager.GET_CONFIGURATIONS);
					int versionCode = pinfo.versionCode;
					login.put("version_code", versionCode + "");
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				}
				login.put("login_role", "1");
				login.put("uuid", "wang");
				// The reply is handled in the LOGIN branch of mHttpCallback.
				GlobalApplication.HttpClient.set_BackError("login", login, HttpConstants.LOGIN,
						false, new mHttpCallback(), context);
			}

		} else {
			Intent intent = new Intent(context, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			context.startActivity(intent);
			finish();
		}

	}

	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback {
		/**
		 * A nonzero status on any request other than getlink finishes the splash on the login
		 * screen; a missing status returns silently.
		 */
		public void onSuccess(JSONObject t, int id) {
			try {
				// Every reply is checked for status 0 first, and only then does it reach the id
				// switch below. A getlink error is ignored because its reply only fills the link
				// texts.
				switch (t.getInt("status")) {
				case 0:
					break;
				default:
					if (id == HttpConstants.GET_LINK) {
						return;
					}
					Intent intent = new Intent(context, LoginActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					context.startActivity(intent);
					finish();
					Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
				return;
			}
			switch (id) {
			case HttpConstants.LOGIN:
				Intent toIntent;
				try {
					// Stays "" if setmodeUserinfo or reading g_each_pk throws, and that value does
					// not force the login screen.
					String g_each_pk = "";
					try {
						GlobalApplication.setmodeUserinfo(t);
						g_each_pk = t.getString("g_each_pk");
					} catch (Exception e) {
						e.printStackTrace();
					}
					// g_each_pk "0", a nickname failing isChinese, or a nickname outside 2 to 6
					// characters sends the user to LoginActivity; "张" is 1 character and goes
					// there. A missing user_nc is caught here, and the next block throws again and
					// also opens LoginActivity.
					if (("0".equals(g_each_pk))
							|| !GlobalTool.isChinese(t.getString("user_nc"))
							|| (t.getString("user_nc").length() > 6)
							|| (t.getString("user_nc").length() < 2)) {
						Intent intent = new Intent(context, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						context.startActivity(intent);
						finish();
						overridePendingTransition(R.anim.a2, R.anim.a1);
						break;
					}
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
				try {
					// If the nickname, sex or role URL is empty, the profile is incomplete and
					// CreateUserActivity opens. Otherwise MainActivity opens with activityFlag 2.
					// A missing key throws, and the catch opens LoginActivity.
					if (t.getString("user_nc").equals("")
							|| t.getString("user_sex").equals("")
							|| t.getString("user_role_url").equals("")) {
						GlobalApplication.setUserinfo(t);
						toIntent = new Intent(context, CreateUserActivity.class);
						startActivity(toIntent);
						finish();
					} else {
						GlobalApplication.setUserinfo(t);
						Intent intentone = new Intent(context,
								MainActivity.class);
						intentone.putExtra("activityFlag", 2);
						intentone.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						context.startActivity(intentone);
						finish();
						overridePendingTransition(R.anim.a2, R.anim.a1);
					}
				} catch (Exception e) {
					Intent intent = new Intent(context, LoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					context.startActivity(intent);
					finish();
					overridePendingTransition(R.anim.a2, R.anim.a1);
				}

				break;
			case HttpConstants.GET_LINK:
				try {
					// Only the first linklist entry is read. An empty or missing list throws, and
					// the catch leaves the earlier Constants values in place.
					Constants.Title = t.getJSONArray("linklist")
							.getJSONObject(0).getString("title");
					Constants.Content = t.getJSONArray("linklist")
							.getJSONObject(0).getString("content");
					Constants.LinkUrl = t.getJSONArray("linklist")
							.getJSONObject(0).getString("linkurl");
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
				break;
			case HttpConstants.GET_VERSION:
				Constants.exeSwitchUrlAction(t, SplashActivity.this);
				HashMap<String, String> getlink = new HashMap<String, String>();
				getlink.put("a", "");
				// getlink is sent before the update check, so its reply can arrive while the login
				// is running; its failure is ignored in both callbacks.
				GlobalApplication.HttpClient.set_BackError("getlink", getlink,
						HttpConstants.GET_LINK, false, new mHttpCallback(), context);
				Constants.UpdateMessage = t;
				try {
					// 当返回回来的值为0时才能展示
					if (t.getInt("reg_sms_is_open") == 0) {
						Constants.isshow_llyzm = true;
					} else {
						Constants.isshow_llyzm = false;
					}
				} catch (Exception e) {
				}
				UpdateManager manager = new UpdateManager(context);
				// Auto-login runs only when no update is needed; otherwise the notice dialog is
				// shown and this callback does not call getStatus.
				if (manager.isUpdate()) {
					manager.showNoticeDialog(t);
				} else {
					getStatus();
				}
				break;
			}
		}

		public void onStart(int id) {

		}

		/**
		 * Failure of any request other than getlink also finishes the splash on the login screen.
		 */
		public void onFailure(int id) {
			if (id == HttpConstants.GET_LINK) {
				return;
			}
			Intent intent = new Intent(context, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			context.startActivity(intent);
			finish();
		}
	}
}
