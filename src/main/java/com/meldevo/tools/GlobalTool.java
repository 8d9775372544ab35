package com.meldevo.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.meldevo.b.game.PK_First_Fragment;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.StickerSpan;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelvolix.daci.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局工具：本地设置（DCuserinfo）、图片资源、文字格式和几个公共请求
 */
public class GlobalTool {

	/** The preferences file the whole app keeps its local settings in. */
	private static final String USER_INFO = "DCuserinfo";

	private static SharedPreferences getUserInfoSp(Context context) {
		return context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
	}

	// ---------------------------------------------------------------- 本地设置

	/**
	 * 已保存的手势密码。"0" means none is saved: login, logout and "forget gesture" write "0".
	 */
	public static String getGestureExist(Context context) {
		return getUserInfoSp(context).getString("gesture", "0");
	}

	/**
	 * True when the drawn pattern (cells as digits 0-8 in drawing order) is the saved gesture.
	 */
	public static boolean gestureIsOk(Context context, String pattern) {
		return pattern.equals(getGestureExist(context));
	}

	/**
	 * 手势锁开关 as SetLockFrament stores it: 1 on, 0 (never set) or 2 off.
	 */
	public static int getGestureOpen(Context context) {
		return getUserInfoSp(context).getInt("isOpen", 0);
	}

	/**
	 * 音乐开关 as SetLockFrament stores it: 1 (also when never set) plays sounds, 2 is off.
	 */
	public static boolean getMusicOpen(Context context) {
		return getUserInfoSp(context).getInt("musicOpen", 1) == 1;
	}

	/**
	 * 达人开关: 1 on, 0 off. It is the is_keep switch of the same screen (layout a_task_message),
	 * on when never set.
	 */
	public static int getDarenStatus(Context context) {
		return getUserInfoSp(context).getBoolean("is_keep", true) ? 1 : 0;
	}

	/**
	 * Saves the 达人 switch: 1 on, any other value off.
	 */
	public static void setDaRenOpenValue(Context context, int value) {
		getUserInfoSp(context).edit().putBoolean("is_keep", value == 1).commit();
	}

	/**
	 * 已扫描过的双扫任务 id, comma separated ("3,7,9"); "" when none. Logout clears it.
	 */
	public static String getFindScanCodeTaskArray(Context context) {
		return getUserInfoSp(context).getString("scanCodeText", "");
	}

	public static void setFindScanCodeTaskArray(Context context, String taskIds) {
		getUserInfoSp(context).edit().putString("scanCodeText", taskIds).commit();
	}

	/**
	 * 保存已领取赛季礼包的 daci_code, which the main and unlock screens compare with the
	 * server's to decide whether to ask for the package.
	 */
	public static void setLiBaoValue(Context context, String daciCode) {
		getUserInfoSp(context).edit().putString("daci_code", daciCode).commit();
	}

	/**
	 * 当前模式 as MainActivity saves it: 0 生活模式, 1 娱乐模式.
	 */
	public static int getModeStatus(Context context) {
		return context.getSharedPreferences("currentMode_currentModeTabIndex", Context.MODE_PRIVATE)
				.getInt("currentMode", 0);
	}

	/**
	 * 新手引导是否要显示: the user's is_novice lists the finished guide steps ("0,1,2" once all
	 * are done or skipped), so step is open while it is not in that list.
	 */
	public static boolean IsOpengNovice(Context context, String step) {
		try {
			return !GlobalApplication.getUserinfo(context).getString("is_novice").contains(step);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	// ---------------------------------------------------------------- 设备与应用

	/**
	 * 设备号：the phone's device id, else ANDROID_ID, else "".
	 */
	public static String getIMIE(Context context) {
		String id = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			id = tm.getDeviceId();
		} catch (SecurityException e) {
			// READ_PHONE_STATE is not granted, or the device id is not open to apps.
		}
		if (TextUtils.isEmpty(id)) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return id == null ? "" : id;
	}

	/**
	 * 版本名称, "" if the package cannot be read.
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * True when a task of the given package is running.
	 */
	public static boolean isRunningApp(Context context, String packageName) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo info : tasks) {
			if (packageName.equals(info.topActivity.getPackageName())
					|| packageName.equals(info.baseActivity.getPackageName())) {
				return true;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- 请求

	/**
	 * 请求参数：each map entry as a plain key=value parameter.
	 */
	public static RequestParams getparams(String interfaceName, HashMap<String, String> map) {
		RequestParams params = new RequestParams();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			params.put(entry.getKey(), entry.getValue());
		}
		return params;
	}

	/**
	 * 获取链接 (getlink, reply code 86), answered to result (MainActivity's HttpResult).
	 */
	public static void getLink(MyAsyncHttpClientGet.HttpCallback result, Context context) {
		HashMap<String, String> getlink = new HashMap<String, String>();
		getlink.put("a", "");
		GlobalApplication.HttpClient.set_BackError("getlink", getlink, HttpConstants.GET_LINK, false, result, context);
	}

	/**
	 * 获取版本 (getversion, reply code 45), answered to result (MainActivity's HttpResult).
	 */
	public static void getVersion(MyAsyncHttpClientGet.HttpCallback result, Context context) {
		HashMap<String, String> getversion = new HashMap<String, String>();
		getversion.put("user_type", "1");
		getversion.put("device_mode", "1");
		GlobalApplication.HttpClient.set_BackError("getversion", getversion, HttpConstants.GET_VERSION, false, result, context);
	}

	// ---------------------------------------------------------------- 文字

	/**
	 * 金币显示：from 10000 on in 万, from 100000000 on in 亿, with one decimal cut off (12345 gives
	 * "1.2万", 20000 gives "2万"). "" stays "", and text that is not a whole number is shown as
	 * it is.
	 */
	public static String changeCoin(String coin) {
		if (TextUtils.isEmpty(coin)) {
			return "";
		}
		long value;
		try {
			value = Long.parseLong(coin.trim());
		} catch (NumberFormatException e) {
			return coin;
		}
		if (value >= 100000000L) {
			return tenths(value, 100000000L) + "亿";
		}
		if (value >= 10000L) {
			return tenths(value, 10000L) + "万";
		}
		return String.valueOf(value);
	}

	private static String tenths(long value, long unit) {
		long tenths = value * 10 / unit;
		return tenths % 10 == 0 ? String.valueOf(tenths / 10) : (tenths / 10) + "." + (tenths % 10);
	}

	/**
	 * 鄙视/膜拜后得到的金币
	 */
	public static String getMobai(String getGold, Context context) {
		return "+" + getGold;
	}

	/**
	 * 装备名按品质着色: equip_pz indexes Constants.equipPzStr. An empty quality leaves the name
	 * plain.
	 */
	public static String Str2Html(String equipPz, String equipName) {
		if (TextUtils.isEmpty(equipPz)) {
			return equipName;
		}
		return "<font color=\"" + Constants.equipPzStr[Integer.parseInt(equipPz)] + "\">" + equipName
				+ "</font>";
	}

	/**
	 * 奖品名高亮 (the yellow the game uses for gains).
	 */
	public static String textColorChange(String text) {
		return "<font color=\"#fecd01\">" + text + "</font>";
	}

	/**
	 * 降妖结果: demon_type 1 to 3 gives the beaten demon with a coloured name; any other value
	 * gives "".
	 */
	public static String Switch_xiangyao(JSONObject json) throws JSONException {
		String str = "";
		switch (json.getInt("demon_type")) {
		case 1:
			str = "降服<font color=\"#6f0009\">头领妖</font>恭喜获得";
			break;
		case 2:
			str = "降服<font color=\"#6f0009\">护卫妖</font>恭喜获得";
			break;
		case 3:
			str = "降服<font color=\"#01ff13\">小妖</font>恭喜获得";
			break;
		default:
			break;
		}
		return str;
	}

	/**
	 * 上一轮竞猜结果: up_cond 1 the left side won, 2 the right side; any other value gives "".
	 */
	public static String SwitchUp_cond(JSONObject json) throws JSONException {
		String str = "";
		switch (json.getInt("up_cond")) {
		case 1:
			str = "上一轮左方获胜";
			break;
		case 2:
			str = "上一轮右方获胜";
			break;
		default:
			break;
		}
		return str;
	}

	/**
	 * 主页即时战报: hands the round's result to the callback. A reply without up_cond gives no
	 * report.
	 */
	public static void transactionViewToMain(Context context, JSONObject json,
			PK_First_Fragment.PK_CallBack callBack) {
		try {
			callBack.result("本轮竞猜结果", SwitchUp_cond(json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 数字显示：text padded with leading zeros to length digits, "12" at 8 gives "00000012".
	 * Longer text is shown whole.
	 */
	public static void setTextView(Context context, TextView tv, int length, String text) {
		StringBuilder sb = new StringBuilder(text);
		while (sb.length() < length) {
			sb.insert(0, '0');
		}
		tv.setText(sb.toString());
	}

	/**
	 * 按显示区域缩放字号: size is for a 640 x 960 area and scales with the smaller ratio.
	 */
	public static int adjustFontSize(int width, int height, int size) {
		float rate = Math.min(width / 640f, height / 960f);
		return (int) (size * rate);
	}

	/**
	 * 数值字段转 int: "" or text that is not a number gives 0.
	 */
	public static int getBeanFieldDefaultValueInt(String value) {
		if (TextUtils.isEmpty(value)) {
			return 0;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** 全部为汉字 */
	public static boolean isChinese(String str) {
		return Pattern.matches("[\\u4e00-\\u9fa5]+", str);
	}

	/** 手机号：11 digits starting 13, 14, 15, 17 or 18 */
	public static boolean isMobileNO(String mobiles) {
		return Pattern.matches("^1[34578]\\d{9}$", mobiles);
	}

	// ---------------------------------------------------------------- html 图片

	/**
	 * ImageGetter for html whose img src is a drawable id in decimal; icons are 15dp squares. A
	 * missing resource gives an empty drawable.
	 */
	public static Html.ImageGetter getImgGetter(final Context context) {
		return new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				int id = Integer.parseInt(source);
				Drawable drawable;
				try {
					drawable = context.getResources().getDrawable(id);
					drawable.setBounds(0, 0, DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15));
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
					drawable = new BitmapDrawable();
				}
				return drawable;
			}
		};
	}

	/**
	 * 解析html，并把其中的图片换成对齐方式为1（基线）的StickerSpan
	 */
	public static Spanned getSpanned(String html, Html.ImageGetter imageGetter, Context context) {
		Spanned spanned = Html.fromHtml(html, imageGetter, null);
		if (spanned instanceof SpannableStringBuilder) {
			SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
			ImageSpan[] imageSpans = builder.getSpans(0, builder.length(), ImageSpan.class);
			for (ImageSpan imageSpan : imageSpans) {
				int start = builder.getSpanStart(imageSpan);
				int end = builder.getSpanEnd(imageSpan);
				StickerSpan stickerSpan = new StickerSpan(imageSpan.getDrawable(), 1, context);
				builder.setSpan(stickerSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				builder.removeSpan(imageSpan);
			}
		}
		return spanned;
	}

	// ---------------------------------------------------------------- 图片

	/**
	 * 读取资源图片 mode 1 decodes ARGB_8888 (keeps alpha: the scratch card's cover is wiped clear),
	 * any other mode RGB_565 with less memory.
	 */
	public static Bitmap readBitmap(Context context, int resId, int mode) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = mode == 1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		return decodeRawResource(context, resId, opt);
	}

	/**
	 * Decodes the raw resource resId with opt and closes the resource's stream.
	 */
	public static Bitmap decodeRawResource(Context context, int resId, BitmapFactory.Options opt) {
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * readBitmap as a drawable.
	 */
	public static Drawable readDrawable(Context context, int resId, int mode) {
		return new BitmapDrawable(context.getResources(), readBitmap(context, resId, mode));
	}

	public static Drawable getSkinDrawable(Context context, int resId) {
		return context.getResources().getDrawable(resId);
	}

	public static void setViewImgDrawable(Context context, ImageView view, int resId) {
		view.setImageDrawable(readDrawable(context, resId, 2));
	}

	/**
	 * 释放背景：clears the background of the group and of every view inside it.
	 */
	public static void setViewBgAsNull(ViewGroup group) {
		if (group == null) {
			return;
		}
		group.setBackgroundDrawable(null);
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof ViewGroup) {
				setViewBgAsNull((ViewGroup) child);
			} else {
				child.setBackgroundDrawable(null);
			}
		}
	}

	/**
	 * 圆角色块 of width x height in one colour.
	 */
	public static Bitmap getRoundedCornerBitmap(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		float radius = height / 4f;
		canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
		return bitmap;
	}

	/**
	 * 降妖动画: frames b_game_xiangyang_gif1 to 15, 100 ms each, looping.
	 */
	public static AnimationDrawable getXiangyaoAnim(Context context) {
		AnimationDrawable frameAnim = new AnimationDrawable();
		for (int i = 1; i < 16; i++) {
			int resID = context.getResources().getIdentifier("b_game_xiangyang_gif" + i, "drawable",
					context.getPackageName());
			Drawable frame = readDrawable(context, resID, 1);
			frameAnim.addFrame(frame, 100);
			frame.setCallback(null);
		}
		frameAnim.setOneShot(false);
		return frameAnim;
	}

	/**
	 * 属性图标 of g_each_pk: 1 力量, 2 敏捷, 3 智力; any other value gives 0 (no image).
	 */
	public static int getAttrImg(String eachPk) {
		if ("1".equals(eachPk)) {
			return R.drawable.ic_power;
		} else if ("2".equals(eachPk)) {
			return R.drawable.ic_agile;
		} else if ("3".equals(eachPk)) {
			return R.drawable.ic_intelligence;
		}
		return 0;
	}

	/**
	 * 宠物图: type 1 普通, 2 精英, 3 神; side 0 left, 1 right. Other types throw.
	 */
	public static int getPetImg(String petType, int side) {
		int[][] pets = {
				{ R.drawable.left_gold_pet_normal, R.drawable.left_gold_pet_jingying, R.drawable.left_gold_pet_shen },
				{ R.drawable.right_gold_pet_normal, R.drawable.right_gold_pet_jingying, R.drawable.right_gold_pet_shen } };
		return pets[side][Integer.parseInt(petType) - 1];
	}

	/**
	 * 角色形象 by sex (0 女, 1 男, 2 达人) and job (1 战士, 2 弓箭手, 3 法师); side 0 left, 1 right.
	 * Text that is not a number throws NumberFormatException.
	 */
	public static int getRole_Img_ResId(String sex, String job, int side) {
		int[][][] roles = {
				{ { R.drawable.left_female_soldiers, R.drawable.left_female_archer, R.drawable.left_female_maste },
						{ R.drawable.left_male_soldiers, R.drawable.left_male_archers, R.drawable.left_male_master },
						{ R.drawable.daren_battle, R.drawable.daren_battle, R.drawable.daren_battle } },
				{ { R.drawable.right_female_soldiers, R.drawable.right_female_archer, R.drawable.right_female_maste },
						{ R.drawable.right_male_soldiers, R.drawable.right_male_archers, R.drawable.right_male_master },
						{ R.drawable.daren_battle_02, R.drawable.daren_battle_02, R.drawable.daren_battle_02 } } };
		return roles[side][Integer.parseInt(sex)][Integer.parseInt(job) - 1];
	}

	/**
	 * 未选职业的剪影 by sex (0 女, 1 男) and job (1 战士, 2 弓箭手, 3 法师).
	 */
	public static int getRole_Mask_Img_ResId(String sex, String job) {
		int[][] masks = { { R.drawable.zhanshi_0, R.drawable.gongjianshou_0, R.drawable.fashi_0 },
				{ R.drawable.zhanshi_1, R.drawable.gongjianshou_1, R.drawable.fashi_1 } };
		return masks[Integer.parseInt(sex)][Integer.parseInt(job) - 1];
	}

	/**
	 * 网络图片的显示设置
	 */
	public static DisplayImageOptions setImageLoder() {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadpic_loading)
				.showImageForEmptyUri(R.drawable.loadpic_fail)
				.showImageOnFail(R.drawable.loadpic_fail)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
}
