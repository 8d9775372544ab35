package com.meldevo.utill;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.meldevo.bean.LoginInfoBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.SoundTool;
import com.meldevo.ui.LoadingDialog;
import com.meldevo.welcome.MainActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONObject;

/**
 * The app's Application: holds the shared request client, loading dialog, toast, sound and
 * image options, and the logged-in user's data (in memory only).
 */
public class GlobalApplication extends Application {
	public static GlobalApplication instance;
	public static MyAsyncHttpClientGet HttpClient;
	/** The loading dialog of the request in progress. */
	public static LoadingDialog HttpDialog;
	public static MToast mToast;
	public static SoundTool soundTool;
	/** options: memory cache only; optionsWithCacle: memory and disk cache. */
	public static DisplayImageOptions options;
	public static DisplayImageOptions optionsWithCacle;
	public static int SCREEN_WIDTH;

	/** Ad timing: when MainActivity was left, and how long (ms) until the ad shows again. */
	public static long nowtime;
	public static long finishtime;
	public static boolean isFirstTimeAdShow = true;

	public MainActivity mMainActivity;

	/** The login reply, as JSON and as a bean. */
	private static JSONObject userinfo = new JSONObject();
	public static JSONObject modeUserinfo = new JSONObject();
	public static LoginInfoBean mLoginInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
		HttpClient = new MyAsyncHttpClientGet();
		mToast = new MToast(this);
		soundTool = new SoundTool(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		options = new DisplayImageOptions.Builder().cacheInMemory(true).build();
		optionsWithCacle = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
	}

	public static GlobalApplication getInstance() {
		return instance;
	}

	public static LoadingDialog getLoadingDialog(Context context) {
		return new LoadingDialog(context);
	}

	public static JSONObject getUserinfo(Context context) {
		return userinfo;
	}

	/**
	 * Every caller stores a login reply, so the login info bean is read from it too (the
	 * auto-login in SplashActivity sets nothing else).
	 */
	public static void setUserinfo(JSONObject json) {
		userinfo = json;
		try {
			mLoginInfo = JSON.parseObject(json.toString(), LoginInfoBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static JSONObject getmodeUserinfo(Context context) {
		return modeUserinfo;
	}

	public static void setmodeUserinfo(JSONObject json) {
		modeUserinfo = json;
	}

	public static LoginInfoBean getLoginInfo() {
		return mLoginInfo;
	}

	public static void setLoginInfo(LoginInfoBean loginInfo) {
		mLoginInfo = loginInfo;
	}

	/** Toasts on the application context. */
	public static class MToast {
		private Context context;

		public MToast(Context context) {
			this.context = context;
		}

		public void showToast(String text) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}

		public void showToastLong(String text) {
			Toast.makeText(context, text, Toast.LENGTH_LONG).show();
		}
	}
}
