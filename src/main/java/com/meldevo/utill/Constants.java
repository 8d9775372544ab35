package com.meldevo.utill;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvolix.daci.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App-wide values shared between screens, the server address and the reply caches.
 */
public class Constants {

	/** The server base URL setting: "web_name" in the "daci_settings" preferences. */
	private static final String SETTINGS = "daci_settings";
	private static final String WEB_NAME = "web_name";

	/** 1 hides the login form and logs in with a fixed test account. */
	public static int WEBSERVER_URL_TYPE = 0;

	// login
	public static String area_code = "";
	public static String area_name = "";
	/** Push channel and push user ids, sent with every login as login_phone / login_phone_id. */
	public static String channelid = "0";
	public static String userid = "0";
	public static String AddrStr;
	public static String yzm_number;
	/** Set from getversion's reg_sms_is_open; registration hides the SMS code row when true. */
	public static boolean isshow_llyzm = false;

	// getlink / getversion replies
	public static String Title;
	public static String Content;
	public static String LinkUrl;
	public static JSONObject UpdateMessage;

	/** 0: MainActivity opens the unlock screen when it comes back; 1: it skips that once. */
	public static int advFlag = 0;
	public static JSONObject afterLockResult;
	public static int dialogDisplay = 0;
	public static String faq_key;
	/** Id of the container that holds the current page. */
	public static int ll_details = R.id.ll_details;
	public static int pointType = 1;

	// life-mode tasks
	public static String attribute_task_id;
	public static String attribute_task_id1;
	public static String task_gk_num;
	public static String task_gk_num1;
	public static JSONArray mTaskJson;
	/** Name the task list cache (level + index_id + area_code -> tasklist) is saved under. */
	public static String TASK_CACHE_KEY = "daTask2Cache";
	private static HashMap<String, String> daTask2Cache;

	/** Packages of assist apps (按键精灵); while one runs, requests go to the "外挂" interface. */
	public static String[] anjianAPP = { "com.cyjh.mobileanjian" };

	/** Equipment quality 0 white, 1 green, 2 blue, 3 purple, 4 orange, 5 red, 6 gold. */
	public static int[] equipColorArray = { 0xFFFFFFFF, 0xFF00FF00, 0xFF00A0FF, 0xFFB040FF, 0xFFFF9900, 0xFFFF0000, 0xFFFFD700 };
	public static String[] equipPzStr = { "#ffffff", "#00ff00", "#00a0ff", "#b040ff", "#ff9900", "#ff0000", "#ffd700" };

	/** Head images by [sex: 0 female, 1 male, 2 达人][job - 1]. */
	public static int[][] headImgs = { { R.drawable.female_1, R.drawable.female_2, R.drawable.female_3 },
			{ R.drawable.male_1, R.drawable.male_2, R.drawable.male_3 },
			{ R.drawable.daren_battle, R.drawable.daren_battle, R.drawable.daren_battle } };

	/** Interfaces whose replies do not change, so a stored reply is served instead of a request. */
	private static final List<String> CACHE_INTERFACES = Arrays.asList("getquestion", "getfaq");

	public static String getWebName(Context context) {
		String webName = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(WEB_NAME, null);
		if (TextUtils.isEmpty(webName)) {
			try {
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				webName = info.metaData.getString("WEB_NAME");
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return webName;
	}

	/**
	 * Kind of server the web name points at: 0 test server (this machine, or a host containing
	 * "test"), 1 release server, 2 LAN development server.
	 */
	public static int isWebNameTypeOfEx(Context context) {
		String host = Uri.parse(getWebName(context)).getHost();
		if (host == null) {
			host = "";
		}
		if (host.startsWith("10.") || host.startsWith("192.168.")) {
			return 2;
		}
		return host.equals("localhost") || host.startsWith("127.") || host.contains("test") ? 0 : 1;
	}

	/**
	 * A getversion reply carrying "web_name" moves all later requests to that server.
	 */
	public static void exeSwitchUrlAction(JSONObject result, Context context) {
		String webName = result.optString(WEB_NAME);
		if (!TextUtils.isEmpty(webName)) {
			SharedPreferences.Editor editor = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit();
			editor.putString(WEB_NAME, webName);
			editor.commit();
		}
	}

	public static String interceptInterface(String interfaceName) {
		return interfaceName;
	}

	private static String cacheKey(String interfaceName, HashMap<String, String> map) {
		return "cache_" + interfaceName + new TreeMap<String, String>(map);
	}

	/** The stored reply of a cached interface for these parameters, else null. */
	public static String interceptCacheInterface(String interfaceName, HashMap<String, String> map) {
		if (!CACHE_INTERFACES.contains(interfaceName)) {
			return null;
		}
		return DataCacheUtils.getAppConfig(GlobalApplication.getInstance()).get(cacheKey(interfaceName, map));
	}

	public static void setCacheDataInterface(String interfaceName, HashMap<String, String> map, String result) {
		if (CACHE_INTERFACES.contains(interfaceName)) {
			DataCacheUtils.getAppConfig(GlobalApplication.getInstance()).set(cacheKey(interfaceName, map), result);
		}
	}

	/** The shared task list cache, read from storage on first use. */
	@SuppressWarnings("unchecked")
	public static HashMap<String, String> getDaTask2Cache(Context context) {
		if (daTask2Cache == null) {
			Serializable saved = DataCacheUtils.getAppConfig(context).readObject(TASK_CACHE_KEY);
			daTask2Cache = saved instanceof HashMap ? (HashMap<String, String>) saved : new HashMap<String, String>();
		}
		return daTask2Cache;
	}

	public static void clearDaTask2Cache(Context context) {
		HashMap<String, String> cache = getDaTask2Cache(context);
		cache.clear();
		DataCacheUtils.getAppConfig(context).saveObject(cache, TASK_CACHE_KEY);
	}

	public static String getZhiyeName(String job) {
		if ("1".equals(job)) {
			return "战士";
		} else if ("2".equals(job)) {
			return "弓箭手";
		} else if ("3".equals(job)) {
			return "法师";
		}
		return "";
	}
}
