/*
 * A base fragment that subclasses extend to share screen metrics, the current user id, a Gson
 * instance, the shared HTTP client, a sized dialog helper and avatar lookup. onAttach fills the
 * screen fields and user id and casts the host to MainActivity, so the helpers that read those
 * fields only give real values after attach; before it, WP and HP return 0. onActivityCreated
 * creates the callback that getGameUserInfoInterface hands to the client. Its success branch
 * passes an accepted reply to MainActivity and stores the reply as a UserInfoBean. onResume and
 * onPause bracket each visible period with page-start and page-end analytics under the subclass's
 * class name.
 */
package com.meldevo.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.meldevo.bean.UserInfoBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.google.gson.Gson;
import com.pelvolix.daci.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 父Fragment ，其他的fragment的继承此类,此类的主要字段: view:fragment的主布局 mGson：实例化的gson对象 【在创建对象时，在onAttach方法中实例化，后面不用在重复实例化】
 * mFragmentActivity(MainActivity):实例化的MainActivity对象 【在创建对象时，在onAttach方法中，进行强制类型转化】 mFragmentManager:FragmentManager对象
 * mLayoutInflater:对象 title 当前页面的标题，实现者在继承该类需要需要要设置该值 loadLeftBtn:当加载此界面时，是否需要读取左上角的按钮。该值默认为false,如果不需要读取左上角按钮，则不用设置
 * leftBtnType：当loadLeftBtn为ture时，此值设置左上角的按钮类型，可选值为MainActivity中的TOP_LEFT_BUTTOM_TYPE leftBtnClick:
 * 当loadLeftBtn为ture，此值设置左上角的按钮的事件，具体的按钮事件，需要在继承类中处理 mUserId:当前用户id mGetGameUserInfoBean：系统用户信息对象
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	/**
	 * Taken from the runtime class, so logs carry the concrete subclass name rather than
	 * BaseFragment.
	 */
	public String TAG = this.getClass().getSimpleName();
	public MainActivity mFragmentActivity;
	public FragmentManager mFragmentManager;
	public LayoutInflater mLayoutInflater;
	public String title;
	public boolean loadLeftBtn = false;
	public MainActivity.TOP_LEFT_BUTTOM_TYPE leftBtnType;
	public View.OnClickListener leftBtnClick;
	protected LayoutInflater inflater;
	public int leftBtnVisiable;
	public View view;
	public Resources mResources;
	public String mUserId;// 当前用户登录的ID
	protected MyHttpBack mHttpBack;
	public UserInfoBean mGetGameUserInfoBean; // 当前用户登录成功后返回的用户信息
	public Gson mGson;
	/**
	 * Laid out as [sex][job] like the unwinged table in getUserImg: row 0 holds female images, row
	 * 1 male images, row 2 repeats one image in columns 1 to 3, and column 0 is always 0.
	 */
	public int[][] userJobPicArr = { { 0, R.drawable.left_female_soldiers, R.drawable.left_female_archer, R.drawable.left_female_maste }, { 0, R.drawable.left_male_soldiers, R.drawable.left_male_archers, R.drawable.left_male_master },
			{ 0, R.drawable.daren_battle, R.drawable.daren_battle, R.drawable.daren_battle } };

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d(TAG, " onAttach");

		mResources = getResources();
		// 获得屏幕的宽、高、密度信息。
		DisplayMetrics metric = getResources().getDisplayMetrics();
		SCREEN_WIDTH = metric.widthPixels;
		SCREEN_HEIGHT = metric.heightPixels;
		DENSITY = metric.density;
		DENSITY_DPI = metric.densityDpi;

		// Dividing pixels by density gives dp; for example 1080 px at density 3.0 yields 360 dp.
		S_W_DP = SCREEN_WIDTH / DENSITY;
		S_H_DP = SCREEN_HEIGHT / DENSITY;

		// The cast throws ClassCastException if the fragment is attached to any other activity, so
		// this base only works inside MainActivity.
		mFragmentActivity = (MainActivity) activity;
		mLayoutInflater = activity.getLayoutInflater();
		mFragmentManager = mFragmentActivity.getSupportFragmentManager();
		inflater = mFragmentActivity.getLayoutInflater();
		mGson = new Gson();
		try {
			// If the stored user info lacks user_id, the exception is caught and mUserId stays
			// null, and getGameUserInfoInterface puts that value into its request map unchanged.
			mUserId = GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id");// 获取当前用户的ID
		} catch (JSONException e) {
			System.out.println("获取userId时抛了异常");
			e.printStackTrace();
		}
		System.out.println("S_W_DP = " + S_W_DP);
		System.out.println("S_H_DP = " + S_H_DP);
		System.out.println("SCREEN_WIDTH = " + SCREEN_WIDTH);
		System.out.println("SCREEN_HEIGHT = " + SCREEN_HEIGHT);
		System.out.println("DENSITY = " + DENSITY);
		System.out.println("DENSITY_DPI = " + DENSITY_DPI);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, " onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// mHttpBack exists only from this point, so getGameUserInfoInterface must not run before
		// onActivityCreated or it passes a null callback.
		mHttpBack = new MyHttpBack();
	}

	/**
	 * These empty hooks, down to onClick, let subclasses override only the ones they need; the
	 * empty onClick lets this class satisfy View.OnClickListener.
	 */
	public void initData() {
	};

	public void initView() {
	};

	public void setViewData() {}
	public void httpGet() {}
	public void showDialog() {}
	public void onClick(View v) {}

	public MyAsyncHttpClientGet getHttpClient() {
		return GlobalApplication.HttpClient;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	// -- 百分比大小函数
	public int WP(double x) {// 屏幕宽是标准的百分比距离
		// Rounds the fraction of the screen width to whole pixels: with SCREEN_WIDTH 1080 and x
		// 0.25 the result is 270.
		return (int) Math.round(SCREEN_WIDTH * x);
	}

	public int HP(double x) {// 屏幕高是标准的百分比距离
		return (int) Math.round(SCREEN_HEIGHT * x);
	}

	public int RLWP(int hBiao, double x) {// 根布局宽是标准的百分比距离
		// Same rounding against a caller-supplied base instead of the screen, so a base of 600 and
		// x 0.5 give 300.
		return (int) Math.round(hBiao * x);
	}

	public int RLHP(int wBiao, double x) {// 根布局高是标准的百分比距离
		return (int) Math.round(wBiao * x);
	}

	// 屏幕像素与密度：
	protected float DENSITY;
	protected int DENSITY_DPI;
	protected int SCREEN_WIDTH;
	protected int SCREEN_HEIGHT;
	// 以dp为单位的屏幕宽高:
	protected float S_W_DP;
	protected float S_H_DP;

	public Dialog showDialog(View layout, boolean flag) {

		// Builds the dialog against the host activity, so it needs onAttach to have run.
		Dialog dialog = new Dialog(mFragmentActivity, R.style.dialog);
		dialog.setContentView(layout);
		Window w = dialog.getWindow();
		w.setBackgroundDrawableResource(android.R.color.transparent);
		w.setGravity(Gravity.CENTER);
		// One flag drives both back-key cancelling and outside-touch cancelling.
		dialog.setCancelable(flag);
		dialog.setCanceledOnTouchOutside(flag);

		w.setWindowAnimations(R.style.main_menu_animstyle);
		w.setGravity(Gravity.CENTER);

		// 这种方式设置弹出窗口的宽度和高度：
		WindowManager mWManager = mFragmentActivity.getWindowManager();
		Display d = mWManager.getDefaultDisplay();
		WindowManager.LayoutParams p = w.getAttributes();
		// Width is 90% of the display width and height keeps a 240:262 ratio; a 1080 px display
		// gives width 972 and height 972*262/240 = 1061.1, truncated to 1061.
		p.width = (int) (d.getWidth() * 0.9);
		p.height = (int) (p.width * 262 / 240.0);
		w.setAttributes(p);
		return dialog;
	};

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume under the same name so each analytics page span is
		// closed.
		MobclickAgent.onPageEnd(this.getClass().getName());

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getName()); // 统计页面
	}

	protected void getGameUserInfoInterface() {
		HashMap<String, String> entity = new HashMap<String, String>();
		entity.put("user_id", mUserId);
		// The reply arrives in mHttpBack.onSuccess keyed by HttpConstants.GET_GAME_USER_INFO, the
		// same call id passed here.
		GlobalApplication.HttpClient.set_BackError("getgameuserinfo", entity, HttpConstants.GET_GAME_USER_INFO, true, mHttpBack,mFragmentActivity);
	}

	public void setUserInfoResult(JSONObject result, int call_id) {
	}

	private class MyHttpBack implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onStart(int call_id) {
			switch (call_id) {
			default:
				break;
			}
		}

		@Override
		public void onSuccess(JSONObject result, int call_id) {
			switch (call_id) {
			case HttpConstants.GET_GAME_USER_INFO:
				try {
					// Only a status equal to the string "0" forwards the result to the activity; a
					// missing status throws JSONException, which is printed and skipped.
					if (result != null && "0".equals(result.getString("status"))) {
						mFragmentActivity.setUserInfo(result, call_id);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Runs whatever the status was, so mGetGameUserInfoBean is overwritten by every
				// reply for this call id, including rejected ones.
				mGetGameUserInfoBean = mGson.fromJson(result.toString(), UserInfoBean.class);
				break;

			default:
				break;
			}
		}

		@Override
		public void onFailure(int call_id) {
			switch (call_id) {
			default:
				break;
			}
		}
	}

	protected android.text.Html.ImageGetter imageGetter = new android.text.Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable = null;
			// The source string is read as a drawable resource id; only R.drawable.dabi and
			// R.drawable.jinbi are resolved, each drawn as a square whose side is the
			// da_people_recommend_iv_za_w_h dimension.
			int resId = Integer.parseInt(source);
			float dabiwh = mResources.getDimension(R.dimen.da_people_recommend_iv_za_w_h);
			try {
				switch (resId) {
				case R.drawable.dabi:
					drawable = mResources.getDrawable(resId);
					drawable.setBounds(0, 0, (int) dabiwh, (int) dabiwh);
					break;
				case R.drawable.jinbi:
					drawable = mResources.getDrawable(resId);
					drawable.setBounds(0, 0, (int) dabiwh, (int) dabiwh);
					break;
				default:
					// Any other id yields an empty BitmapDrawable rather than null, so the caller
					// always gets an object.
					drawable = new BitmapDrawable();
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				drawable = new BitmapDrawable();
			}
			return drawable;
		}
	};

	/**
	 * 
	 * @param isWing 是否有翅膀
	 * @param sex 性别
	 * @param job 职业
	 * @param kind 阶级
	 * @return 用户头像
	 */
	public int getUserImg(String isWing, String sex, String job, String kind) {
		int IsWing;
		// Empty or null strings fall back to defaults: wing 0, sex 0, job 1, kind 1, so four empty
		// arguments select left_female_soldiers.
		if (TextUtils.isEmpty(isWing)) {
			IsWing = 0;
		} else {
			IsWing = Integer.parseInt(isWing);
		}

		int Sex;
		if (TextUtils.isEmpty(sex)) {
			Sex = 0;
		} else {
			Sex = Integer.parseInt(sex);
		}
		int Job;
		if (TextUtils.isEmpty(job)) {
			Job = 1;
		} else {
			Job = Integer.parseInt(job);
		}

		int Kind;
		if (TextUtils.isEmpty(kind)) {
			Kind = 1;
		} else {
			Kind = Integer.parseInt(kind);
		}
		int img = 0;
		int[][] imgArr2 = new int[3][4];
		int[][][] imgArr3 = new int[3][4][7];
		// 没有翅膀，男女
		if (IsWing != 9 && (Sex == 0 || Sex == 1)) {
			imgArr2[0][1] = R.drawable.left_female_soldiers;
			imgArr2[0][2] = R.drawable.left_female_archer;
			imgArr2[0][3] = R.drawable.left_female_maste;
			imgArr2[1][1] = R.drawable.left_male_soldiers;
			imgArr2[1][2] = R.drawable.left_male_archers;
			imgArr2[1][3] = R.drawable.left_male_master;
			img = imgArr2[Sex][Job];
		}
		// 有翅膀，男女
		else if (IsWing == 9 && (Sex == 0 || Sex == 1)) {
			imgArr3[0][1][1] = R.drawable.female_soldier_wing_1;
			imgArr3[0][1][2] = R.drawable.female_soldier_wing_2;
			imgArr3[0][1][3] = R.drawable.female_soldier_wing_3;
			imgArr3[0][1][4] = R.drawable.female_soldier_wing_4;
			imgArr3[0][1][5] = R.drawable.female_soldier_wing_5;
			imgArr3[0][1][6] = R.drawable.female_soldier_wing_6;
			imgArr3[0][2][1] = R.drawable.female_archer_wing_1;
			imgArr3[0][2][2] = R.drawable.female_archer_wing_2;
			imgArr3[0][2][3] = R.drawable.female_archer_wing_3;
			imgArr3[0][2][4] = R.drawable.female_archer_wing_4;
			imgArr3[0][2][5] = R.drawable.female_archer_wing_5;
			imgArr3[0][2][6] = R.drawable.female_archer_wing_6;
			imgArr3[0][3][1] = R.drawable.female_enchanter_wing_1;
			imgArr3[0][3][2] = R.drawable.female_enchanter_wing_2;
			imgArr3[0][3][3] = R.drawable.female_enchanter_wing_3;
			imgArr3[0][3][4] = R.drawable.female_enchanter_wing_4;
			imgArr3[0][3][5] = R.drawable.female_enchanter_wing_5;
			imgArr3[0][3][6] = R.drawable.female_enchanter_wing_6;
			imgArr3[1][1][1] = R.drawable.male_soldier_wing_1;
			imgArr3[1][1][2] = R.drawable.male_soldier_wing_2;
			imgArr3[1][1][3] = R.drawable.male_soldier_wing_3;
			imgArr3[1][1][4] = R.drawable.male_soldier_wing_4;
			imgArr3[1][1][5] = R.drawable.male_soldier_wing_5;
			imgArr3[1][1][6] = R.drawable.male_soldier_wing_6;
			imgArr3[1][2][1] = R.drawable.male_archer_wing_1;
			imgArr3[1][2][2] = R.drawable.male_archer_wing_2;
			imgArr3[1][2][3] = R.drawable.male_archer_wing_3;
			imgArr3[1][2][4] = R.drawable.male_archer_wing_4;
			imgArr3[1][2][5] = R.drawable.male_archer_wing_5;
			imgArr3[1][2][6] = R.drawable.male_archer_wing_6;
			imgArr3[1][3][1] = R.drawable.male_enchanter_wing_1;
			imgArr3[1][3][2] = R.drawable.male_enchanter_wing_2;
			imgArr3[1][3][3] = R.drawable.male_enchanter_wing_3;
			imgArr3[1][3][4] = R.drawable.male_enchanter_wing_4;
			imgArr3[1][3][5] = R.drawable.male_enchanter_wing_5;
			imgArr3[1][3][6] = R.drawable.male_enchanter_wing_6;
			img = imgArr3[Sex][Job][Kind];
		}
		// 没有翅膀，性别不男不女
		else if (IsWing != 9 && Sex == 2) {
			img = R.drawable.daren_battle;
		}
		return img;
	}
}
