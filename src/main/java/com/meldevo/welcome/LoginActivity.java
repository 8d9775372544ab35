/*
 * Runs the login screen: on start it asks the server for version and area data, fills the form
 * from saved preferences on each resume, lets the user pick an area from a drop-down, checks the
 * credentials and posts a login request. Every request sends an Httpback as its callback. Httpback
 * switches first on the reply's "status" and then on the request code, so one handler serves area
 * lists, login, nickname changes, version checks and password recovery. The shared flags JSONBACK,
 * tv_cityClick and showRandomOccupation carry state between a request and its reply. A successful
 * login leads to account creation, a nickname dialog, the gesture setup screen or the main screen.
 */
package com.meldevo.welcome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.meldevo.a.task.setting.FirstShouShiActivity;
import com.meldevo.bean.LoginInfoBean;
import com.meldevo.sdkshare.Share;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet.HttpCallback;
import com.meldevo.ui.b_pk_first_timeClock;
import com.meldevo.ui.b_pk_first_timeClock.ClockListener;
import com.meldevo.update.UpdateManager;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.ViewUtils;
import com.dralavio.highlightify.Highlightify;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements OnClickListener {
	/**
	 * Never assigned or read in this class; the area list lives in mJSON_City.
	 */
	private List<String> numbers;
	private EditText userEditext;
	private EditText pwEditext;
	private Button loginButton;
	private ImageButton ib_down_arrow;
	private NumbersAdapter adapter;
	private PopupWindow popupWindow;
	private TextView tv_city;
	/**
	 * Static, so an area list loaded once stays loaded for later instances of this screen, and
	 * later city clicks open the popup without a new request.
	 */
	public static JSONArray mJSON_City;

	private Highlightify mHighlightify;

	private Share share;
	private Context context;
	Dialog dialog;
	private TextView Regist_text;
	private TextView Text_zhuce;
	private TextView forget_pw_text;
	/**
	 * Never read in this class.
	 */
	private Boolean jz = true;
	public HashMap<String, String> login = new HashMap<String, String>();
	public HashMap<String, String> createrole = new HashMap<String, String>();
	public HashMap<String, String> hasrname = new HashMap<String, String>();
	/**
	 * Blocks a second login tap while a request is in flight. loGingAction and onStart set it
	 * false. onSuccess and onFailure set it true again.
	 */
	public boolean JSONBACK = true;

	/**
	 * Set when an area request should open the city popup on its reply. A GETAREA reply is only
	 * stored and shown while this is true, and showing it clears the flag.
	 */
	protected boolean tv_cityClick;

	/**
	 * Becomes true after a season nickname change is sent, and is passed as an extra to the next
	 * screen. It is reset only on the path to MainActivity.
	 */
	private boolean showRandomOccupation = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		context = this;
		// initView runs before the panels are shown or hidden below, and it may already have
		// started an area request or the maintenance dialog.
		initView();
		// When WEBSERVER_URL_TYPE is 1, the name and password panel, the forgot-password link and
		// the register link are hidden, and loGingAction fills in fixed values.
		if (Constants.WEBSERVER_URL_TYPE == 1) {
			findViewById(R.id.uname_pwd_panel).setVisibility(View.GONE);
			findViewById(R.id.forget_pw_text).setVisibility(View.GONE);
			findViewById(R.id.Regist_text).setVisibility(View.GONE);
		} else {
			findViewById(R.id.uname_pwd_panel).setVisibility(View.VISIBLE);
			findViewById(R.id.forget_pw_text).setVisibility(View.VISIBLE);
			findViewById(R.id.Regist_text).setVisibility(View.VISIBLE);
		}

		Intent it = getIntent();
		if (it != null) {
			String SAIJIWEIHU = it.getStringExtra("SAIJIWEIHU");
			// A "SAIJIWEIHU" extra means the screen opened for maintenance (initView shows the
			// countdown dialog), so the version check is skipped.
			if (SAIJIWEIHU == null) {
				getVersion();
			}
		} else {
			getVersion();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	private void getVersion() {
		HashMap<String, String> getversion = new HashMap<String, String>();
		getversion.put("user_type", 1 + "");
		getversion.put("device_mode", 1 + "");
		GlobalApplication.HttpClient.set_BackError("getversion", getversion, HttpConstants.GET_VERSION,
				false, new Httpback(), LoginActivity.this);
	}

	/**
	 * Shows a dialog that cannot be cancelled and counts down the time in Time, given as "H:M:S".
	 * When the countdown ends it restarts at SplashActivity and closes this screen. tvContext is
	 * never used.
	 */
	public void showDialog2(String tvTitle, String tvContext, String Time) {
		long curTime = System.currentTimeMillis();
		if (dialog == null) {
			dialog = new Dialog(context, R.style.dialog);
		}
		dialog.setContentView(R.layout.saijiweihudialog);
		Window window = dialog.getWindow();
		dialog.setCancelable(false);
		window.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager mm = getWindowManager();
		Display d = mm.getDefaultDisplay(); // 为获取屏幕宽、高

		LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		// The width is 90% of the display and the height half of that, so a 1080-pixel-wide
		// display gives a 972 by 486 dialog.
		p.width = (int) (d.getWidth() * 0.9);
		p.height = p.width / 2;
		window.setAttributes(p); // 设置生效

		TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
		TextView view1 = (TextView) window.findViewById(R.id.tv_context);
		b_pk_first_timeClock remainTime = (b_pk_first_timeClock) window
				.findViewById(R.id.tv_time);
		tv_title.setText(tvTitle);

		// The three parts are turned into seconds and 10 more seconds are added. For example,
		// "02:30:15" gives 7200 + 1800 + 25 = 9025 s, so the countdown ends 9,025,000 ms after
		// curTime. A value with fewer than three parts throws here.
		String[] mTime = Time.split(":");
		long h = Integer.parseInt(mTime[0]) * 60 * 60;
		long s = Integer.parseInt(mTime[1]) * 60;
		long m = Integer.parseInt(mTime[2]) + 10;

		remainTime.setEndTime(curTime + (h + s + m) * 1000);
		remainTime.setClockListener(new ClockListener() {

			@Override
			public void timeNow(String dealTime) {

			}

			@Override
			public void timeEnd() {
				// The shared dialog field is cleared so that a later showDialog2 builds a new
				// Dialog.
				dialog.dismiss();
				dialog = null;
				Intent intent = new Intent(context, SplashActivity.class);
				context.startActivity(intent);
				((LoginActivity) context).finish();
			}

			@Override
			public void remainFiveMinutes() {

			}

		});
		dialog.show();

	}

	/**
	 * Binds the views and sizes the login button. It then reads "isOpNetWork" from the intent: 1
	 * shows the maintenance countdown, and 0 (the default) requests the area list.
	 */
	public void initView() {

		tv_city = (TextView) findViewById(R.id.tv_city);
		userEditext = (EditText) findViewById(R.id.userEditext);
		pwEditext = (EditText) findViewById(R.id.pwEditext);
		loginButton = (Button) findViewById(R.id.dengluButton);
		Regist_text = (TextView) findViewById(R.id.Regist_text);
		forget_pw_text = (TextView) findViewById(R.id.forget_pw_text);

		loginButton.setOnClickListener(this);
		Regist_text.setOnClickListener(this);
		forget_pw_text.setOnClickListener(this);

		tv_city.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// With the list cached, the popup opens at once. Otherwise the list is
					// requested, and tv_cityClick makes the reply open the popup.
					if (mJSON_City != null) {
						showSelectNumberDialog();
					} else {
						HashMap<String, String> getarea = new HashMap<String, String>();
						getarea.put("a", "");
						GlobalApplication.HttpClient.set_BackError("getarea",
								getarea, HttpConstants.GETAREA, true, new Httpback(),
								LoginActivity.this.context);
						tv_cityClick = true;
					}
				} catch (Exception e) {
				}
			}
		});

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int SCREEN_WIDTH = metrics.widthPixels;

		android.view.ViewGroup.LayoutParams loginButtonll = loginButton
				.getLayoutParams();
		loginButtonll.width = SCREEN_WIDTH - ViewUtils.getPixels(80, this);
		// Keeps an 80:418 aspect ratio. A 1000-pixel-wide button gets a height of (int) 191.38 =
		// 191.
		loginButtonll.height = (int) (loginButtonll.width * 80.0 / 418.0);
		loginButton.setLayoutParams(loginButtonll);

		mHighlightify = new Highlightify();
		mHighlightify.highlight(loginButton);

		int isOpNetWork = 0;
		Intent it = getIntent();
		isOpNetWork = it.getIntExtra("isOpNetWork", 0);
		String SAIJIWEIHU = null;

		switch (isOpNetWork) {

		case 1:// 网络返回赛季维护
			try {
				Intent data = getIntent();
				SAIJIWEIHU = data.getStringExtra("SAIJIWEIHU");
				// The extra is passed as the countdown time, so it must be in "H:M:S" form. If it
				// is missing, split throws and the catch below ignores it.
				showDialog2("公告", "", SAIJIWEIHU);
			} catch (Exception e2) {
			}

			break;
		case 0:
			// This request leaves tv_cityClick false, so its reply is not stored in mJSON_City and
			// does not open the popup.
			HashMap<String, String> getarea = new HashMap<String, String>();
			getarea.put("a", "");
			GlobalApplication.HttpClient.set_BackError("getarea", getarea, HttpConstants.GETAREA,
					true, new Httpback(), this.context);

			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Saves the trimmed name and password and the current area in the "DCuserinfo" preferences, so
	 * getUserInfo can fill the form on the next resume.
	 */
	private void saveStatus(String name, String pw) {
		SharedPreferences sp = this.getSharedPreferences("DCuserinfo",
				Context.MODE_PRIVATE);
		Editor spEd = sp.edit();
		spEd.putString("userName", name);
		spEd.putString("userPW", pw);
		spEd.putInt("userModell", 0);
		spEd.putString("area_name", Constants.area_name);
		spEd.putString("area_code", Constants.area_code);
		// commit writes synchronously, so the data is on disk before the login reply goes on to
		// start another activity.
		spEd.commit();
	}

	private void getUserInfo() {
		String username = "", userpassword = "";
		SharedPreferences sp = this.getSharedPreferences("DCuserinfo",
				Context.MODE_PRIVATE);
		username = sp.getString("userName", "");
		userpassword = sp.getString("userPW", "");
		String area_name = sp.getString("area_name", "");
		String area_code = sp.getString("area_code", "");
		tv_city.setText(area_name);
		// Each resume replaces Constants.area_code and area_name with the saved values. Before the
		// first save these are empty, which makes loGingAction request the area list instead of
		// logging in.
		Constants.area_code = area_code;
		Constants.area_name = area_name;
		// The password field is filled only when a user name was saved.
		if (!username.equals("")) {
			userEditext.setText(username);
			pwEditext.setText(userpassword);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closing the popup here keeps it from outliving the window it is attached to.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		getUserInfo();
	}

	@SuppressWarnings("deprecation")
	private void showSelectNumberDialog() {
		ListView lv = new ListView(this);
		lv.setBackgroundResource(R.drawable.login_selectcity);
		lv.setVerticalScrollBarEnabled(false);
		lv.setSelection(0);
		lv.setDividerHeight(0);
		lv.setDivider(null);
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try {
					// Only areas whose "area_is_open" is "1" can be chosen. Choosing one stores
					// its name and code in Constants for the login request and closes the popup.
					if (mJSON_City.getJSONObject(position).getString("area_is_open")
							.equals("1")) {
						tv_city.setText(mJSON_City.getJSONObject(position)
								.getString("area_name"));
						Constants.area_name = mJSON_City.getJSONObject(position)
								.getString("area_name");
						Constants.area_code = mJSON_City.getJSONObject(position)
								.getString("area_code");
						popupWindow.dismiss();
					} else {
						Toast.makeText(context, "该地区未开启", Toast.LENGTH_SHORT)
								.show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

		popupWindow = new PopupWindow(lv, tv_city.getWidth(), 350);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.showAsDropDown(tv_city, 2, -5);

		// Without a cached list the popup opens empty, and the request here does not set
		// tv_cityClick.
		if (mJSON_City != null) {
			adapter = new NumbersAdapter(mJSON_City);
			lv.setAdapter(adapter);
		} else {
			HashMap<String, String> getarea = new HashMap<String, String>();
			getarea.put("a", "");
			GlobalApplication.HttpClient.set_BackError("getarea", getarea, HttpConstants.GETAREA,
					true, new Httpback(), this.context);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dengluButton:
			// While JSONBACK is false a request is still pending, so the tap only shows a toast.
			if (JSONBACK) {
				loGingAction(userEditext.getText().toString(), pwEditext
						.getText().toString());
			} else {
				Toast.makeText(context, "正在登陆", Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.forget_pw_text:
			// Replaces the shared dialog field, so a later reference to dialog means this
			// forgot-password dialog.
			dialog = new Dialog(context, R.style.dialog);
			dialog.setContentView(R.layout.a_task_dialog_forget_pw);
			Window window = dialog.getWindow();
			window.setWindowAnimations(R.style.main_menu_animstyle);
			final EditText etPhoneNum = (EditText) window
					.findViewById(R.id.et_phone_num);
			Button btnOK = (Button) window.findViewById(R.id.btn_ok);
			Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);

			mHighlightify.highlight(btnOK, btnCancel);

			btnOK.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					String phonestr = etPhoneNum.getText().toString().trim();
					// The number needs at least 11 characters after trimming. The dialog closes
					// before this check, so a bad number means opening it again.
					if (!"".equals(phonestr) && phonestr.length() >= 11) {

						HashMap<String, String> forgetMap = new HashMap<String, String>();
						forgetMap.put("user_phone", phonestr);
						GlobalApplication.HttpClient.set_BackError(
								"getpassword", forgetMap, HttpConstants.GET_PASSWORD, true,
								new Httpback(), LoginActivity.this.context);

					} else {
						Toast.makeText(LoginActivity.this.context, "号码不正确",
								Toast.LENGTH_SHORT).show();
					}
				}
			});
			btnCancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			break;
		case R.id.Regist_text:
			Intent intent = new Intent(this, RegsiterActivity.class);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Adapts the area JSONArray for the city popup. Each row shows the "area_name" and a status
	 * label taken from "area_is_open".
	 */
	class NumbersAdapter extends BaseAdapter {

		JSONArray city_jsonarry;

		NumbersAdapter(JSONArray city_jsonarry) {
			this.city_jsonarry = city_jsonarry;
		}

		@Override
		public int getCount() {
			return city_jsonarry.length();
		}

		@Override
		public Object getItem(int position) {
			// When the element is not a JSONObject, the position itself (as an Integer) is
			// returned instead.
			Object jsonObject = null;
			try {
				jsonObject = city_jsonarry.getJSONObject(position);
			} catch (JSONException e) {
				jsonObject = position;
				e.printStackTrace();
			}
			return jsonObject;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			NumberViewHolder mHolder = null;
			// Reuses the recycled row and the holder stored in its tag, so the views are looked up
			// only once per inflated row.
			if (convertView == null) {
				mHolder = new NumberViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_spinner_city, null);
				mHolder.tv_city = (TextView) convertView
						.findViewById(R.id.tv_city);
				mHolder.mTv_city_isopen = (TextView) convertView
						.findViewById(R.id.tv_city_isopen);
				convertView.setTag(mHolder);
			} else {
				mHolder = (NumberViewHolder) convertView.getTag();
			}
			try {
				mHolder.tv_city.setText(city_jsonarry.getJSONObject(position)
						.getString("area_name"));
				// "1" means open (green), "2" means opening soon and "else" means closed (gray).
				// For "2" the gray color is replaced right away by dark_orange.
				if (city_jsonarry.getJSONObject(position)
						.getString("area_is_open").equals("1")) {
					mHolder.mTv_city_isopen.setTextColor(0xFF00FF12);
					mHolder.mTv_city_isopen.setText("已开启");
				} else if (city_jsonarry.getJSONObject(position)
						.getString("area_is_open").equals("2")) {
					mHolder.mTv_city_isopen.setTextColor(0xFF96989C);
					mHolder.mTv_city_isopen.setText("即将开启");
					mHolder.mTv_city_isopen
							.setTextColor((getResources()
									.getColor(R.color.dark_orange)));
				} else {
					mHolder.mTv_city_isopen.setTextColor(0xFF96989C);
					mHolder.mTv_city_isopen.setText("未开启");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return convertView;
		}
	}

	public class NumberViewHolder {
		public TextView tv_city;
		public TextView mTv_city_isopen;
		public ImageButton ibDelete;
	}

	/**
	 * Asks for a new nickname. When g_each_pk is "0", a new-season title is shown and the field is
	 * prefilled with the current name, so confirming keeps it. The dialog is closed only when
	 * CONFIRM_MODIFY_USERNC succeeds.
	 */
	private void showChangeNickNameDialog(final String g_each_pk, String name) {
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.a_task_dialog_change_nc);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		final EditText etNickName = (EditText) window
				.findViewById(R.id.et_nick_name);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
		if ("0".equals(g_each_pk)) {
			tvTitle.setText("     喜迎新赛季，亲不想换个新马甲吗？ 想保留名字的亲直接点击确认。");
			etNickName.setText(name);
		}

		mHighlightify.highlight(btnOK);

		btnOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String userInput = etNickName.getText().toString().trim();
				// A valid nickname is 2 to 6 characters after trimming and must pass
				// GlobalTool.isChinese. It is URL-encoded as UTF-8 before it is sent.
				if (userInput.length() >= 2 && userInput.length() <= 6
						&& GlobalTool.isChinese(userInput)) {
					try {
						String tmp = URLEncoder.encode(userInput, "UTF-8");

						if ("0".equals(g_each_pk)) {
							confirmmodifySeasonUsernc(tmp);
						} else {
							confirmmodifyusernc(tmp);
						}

					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				} else {
					// Each failure gets its own message. An empty name gets one message. A length
					// of 1 or more than 6 gets another. A valid length that is not Chinese gets a
					// third. For example, "abc" gets the Chinese-only message.
					if (userInput.length() == 0) {
						Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT)
								.show();
					} else {
						if (userInput.length() >= 2 && userInput.length() <= 6) {
							if (!GlobalTool.isChinese(userInput)) {
								Toast.makeText(context, "昵称只能为中文汉字",
										Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(context, "昵称长度不正确",
									Toast.LENGTH_SHORT).show();
						}
					}

				}
			}
		});

		dialog.show();
	}

	private void confirmmodifyusernc(String s) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		try {
			// If the stored user info has no "user_id", the exception is only logged and the
			// request goes out without that key.
			paramsMap.put("user_id", GlobalApplication.getUserinfo(context)
					.getString("user_id"));
		} catch (JSONException e) {

			e.printStackTrace();
		}
		paramsMap.put("new_user_nc", s);
		GlobalApplication.HttpClient.set_BackError("confirmmodifyusernc",
				paramsMap, HttpConstants.CONFIRM_MODIFY_USERNC, true, new Httpback(), this.context);
	}

	private void confirmmodifySeasonUsernc(String s) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		try {
			paramsMap.put("user_id", GlobalApplication.getUserinfo(context)
					.getString("user_id"));
		} catch (JSONException e) {

			e.printStackTrace();
		}
		paramsMap.put("new_user_nc", s);
		// The request code here is 26, not a named constant. Httpback has no case that matches it
		// by name.
		GlobalApplication.HttpClient.set_BackError("olduserconfirmmodifyusernc",
				paramsMap, 26, true, new Httpback(), this.context);
		// The flag is set when the request is sent, not when it succeeds, and it is carried into
		// the next login's navigation.
		showRandomOccupation = true;
	}

	/**
	 * Checks the input, makes sure an area is chosen, then builds the login map and sends it. With
	 * no area code, it requests the area list and tv_cityClick opens the popup, and no login is
	 * sent until the user taps again.
	 */
	private void loGingAction(String userName, String passWorld) {
		if (Constants.WEBSERVER_URL_TYPE == 1) {
			userName = "13800000000";
			passWorld = "123456";
		}
		if (userName.trim().equals("") || passWorld.trim().equals("")) {
			Animation shakeAnim = AnimationUtils.loadAnimation(context,
					R.anim.shake_x);
			loginButton.startAnimation(shakeAnim);
			Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
			return;
		}
		// The password must be 6 to 16 characters after trimming. For example, "12345" fails and
		// "123456" passes.
		if (passWorld.trim().length() < 6 || passWorld.trim().length() > 16) {
			Animation shakeAnim = AnimationUtils.loadAnimation(context,
					R.anim.shake_x);
			loginButton.startAnimation(shakeAnim);
			Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show();
			return;
		}

		if (Constants.channelid != "") {

			if (Constants.area_code.equals("")) {
				HashMap<String, String> getarea = new HashMap<String, String>();
				getarea.put("a", "");
				GlobalApplication.HttpClient.set_BackError("getarea", getarea, HttpConstants.GETAREA,
						true, new Httpback(), this.context);
				tv_cityClick = true;
			} else {
				// login is a field, so each attempt replaces the same keys in it. The version_code
				// entry keeps the value from an earlier call if looking up the package fails.
				login.put("user_phone", userName.trim());
				login.put("user_password", passWorld.trim());
				login.put("login_area_code", Constants.area_code);
				try {
					PackageManager pm = context.getPackageManager();
					PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),
							PackageManager.GET_CONFIGURATIONS);
					int versionCode = pinfo.versionCode;
					login.put("version_code", versionCode + "");
				} catch (NameNotFoundException e) {
					e.printStackTrace();
				}
				login.put("login_phone", Constants.channelid);
				login.put("login_phone_id", Constants.userid);
				login.put("login_type", "3");
				login.put("login_role", "1");

				// Set before sending so that taps during the request only show the "logging in"
				// toast.
				JSONBACK = false;
				GlobalApplication.HttpClient.set_BackError("login", login, HttpConstants.LOGIN, true,
						new Httpback(), this.context);

			}

		} else {
			// Without a channel id, no request is sent, and only Constants.AddrStr is cleared.
			Constants.AddrStr = "";
		}

	}

	/**
	 * One callback type for every request in this class. The request code passed back chooses the
	 * branch for status 0. Any other status shows its own toast whatever the request was, and
	 * unknown statuses show a generic network error.
	 */
	public class Httpback implements HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Reset before parsing, so even a reply that cannot be parsed lets the user tap login
			// again.
			JSONBACK = true;
			try {
				switch (result.getInt("status")) {
				case 0:
					switch (code) {
					case HttpConstants.GETAREA:// 获得城市列表
						JSONArray citys;
						try {
							citys = result.getJSONArray("arealist");
							if (tv_cityClick) {
								if (citys != null) {
									mJSON_City = citys;
									showSelectNumberDialog();
									tv_cityClick = false;
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						break;

					case HttpConstants.LOGIN: // 登陆返回
						// What is saved is the field text at the time of the reply, which is the
						// same trimmed value sent in the login map unless the user edited it
						// meanwhile.
						saveStatus(userEditext.getText().toString().trim(),
								pwEditext.getText().toString().trim());
						GlobalApplication.setUserinfo(result);
						GlobalApplication.setmodeUserinfo(result);
						Constants.getDaTask2Cache(LoginActivity.this);
						String g_each_pk = "";
						try {
							g_each_pk = result.getString("g_each_pk");
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							LoginInfoBean tmp = JSON.parseObject(
									result.toString(), LoginInfoBean.class);
							GlobalApplication.setLoginInfo(tmp);
							// If the nickname, sex or role image is empty, the account goes to
							// CreateUserActivity before any other check.
							if (result.getString("user_nc").equals("")
									|| result.getString("user_sex").equals("")
									|| result.getString("user_role_url")
											.equals("")) {

								Intent tointent = new Intent(
										LoginActivity.this,
										CreateUserActivity.class);
								startActivity(tointent);
								finish();

							} else {
								// The user goes on only when g_each_pk is not "0" and the nickname
								// is a valid 2 to 6 character Chinese name. Otherwise the nickname
								// dialog is shown. A "0" value or an invalid stored name therefore
								// forces a rename.
								if (!"0".equals(g_each_pk)
										&& GlobalTool.isChinese(result
												.getString("user_nc"))
										&& result.getString("user_nc").length() <= 6
										&& result.getString("user_nc")
												.length() >= 2) {
									Toast.makeText(LoginActivity.this, "登陆成功",
											Toast.LENGTH_SHORT).show();
									// A getGestureExist result of "0" sends the user to
									// FirstShouShiActivity. Any other result opens MainActivity
									// with activityFlag 1.
									if ("0".equals(GlobalTool
											.getGestureExist(context))) {
										Intent to_newuser_task = new Intent(
												context,
												FirstShouShiActivity.class);
										to_newuser_task
												.putExtra(
														"showRandomOccupation",
														showRandomOccupation);
										startActivity(to_newuser_task);
										finish();
									} else {

										Intent tointent = new Intent(
												LoginActivity.this,
												MainActivity.class);
										tointent.putExtra("activityFlag", 1);
										tointent.putExtra(
												"showRandomOccupation",
												showRandomOccupation);
										startActivity(tointent);
										finish();
										showRandomOccupation = false;
									}

								} else {
									showChangeNickNameDialog(g_each_pk,
											result.getString("user_nc"));

								}
							}
							// This runs on every successful login, including when the nickname
							// dialog is shown and no activity was started.
							LoginActivity.this.overridePendingTransition(
									R.anim.a2, R.anim.a1);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					case HttpConstants.CONFIRM_MODIFY_USERNC:

						// This closes the nickname dialog, since that was the last value of the
						// shared dialog field. The login then runs again with the current fields,
						// so the new name is checked by the login branch.
						dialog.dismiss();
						Toast.makeText(context, "昵称修改成功", Toast.LENGTH_SHORT)
								.show();
						loGingAction(userEditext.getText().toString(), pwEditext
								.getText().toString());
						break;

					case HttpConstants.GET_VERSION:
						Constants.exeSwitchUrlAction(result, LoginActivity.this);
						break;

					case HttpConstants.GET_PASSWORD:
						try {
							// Reads the same "status" again as a string. This branch runs only
							// when the outer switch has matched status 0.
							if ("0".equals(result.getString("status"))) {
								Toast.makeText(LoginActivity.this,
										"新密码已发送，请注意查收短信。", Toast.LENGTH_SHORT)
										.show();
							} else {
								Toast.makeText(LoginActivity.this,
										"找回密码失败，请重试。", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					}
					break;
				case 138001:
					Toast.makeText(LoginActivity.this, "用户名不存在",
							Toast.LENGTH_SHORT).show();

					break;
				case 138094:
					Toast.makeText(LoginActivity.this, "昵称长度错误",
							Toast.LENGTH_SHORT).show();

					break;
				case 138007:
					Toast.makeText(LoginActivity.this, "用户名或密码错误",
							Toast.LENGTH_SHORT).show();

					break;
				case 138008:
					Toast.makeText(LoginActivity.this, "该地区未开启，敬请期待",
							Toast.LENGTH_SHORT).show();

					break;
				case 138095:
					Toast.makeText(LoginActivity.this, "昵称中含有违规内容",
							Toast.LENGTH_SHORT).show();
					break;
				case 300000:
					Toast.makeText(LoginActivity.this.context, "系统维护中，新赛季即将开始",
							Toast.LENGTH_SHORT).show();
					break;
				case 138072:
					Toast.makeText(LoginActivity.this, "达币不足", Toast.LENGTH_SHORT)
							.show();
					break;
				case 140000:
					Toast.makeText(LoginActivity.this.context, "您的帐号已被封停,请与客服联系",
							Toast.LENGTH_SHORT).show();
					break;
				case 138009:
					Toast.makeText(LoginActivity.this, "昵称重复",
							Toast.LENGTH_SHORT).show();
					break;
				case 138037:
					// Shows the update dialog only when UpdateManager reports an update, and
					// ignores any failure. The "version too low" toast appears either way.
					UpdateManager manager = new UpdateManager(context);
					try {
						if (manager.isUpdate()) {
							manager.showNoticeDialog(result);
						}
					} catch (Exception e) {
					}
					Toast.makeText(LoginActivity.this.context, "您的版本过低",
							Toast.LENGTH_SHORT).show();

					break;
				default:
					Toast.makeText(LoginActivity.this, "网络异常",
							Toast.LENGTH_SHORT).show();
					break;

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onStart(int code) {
			// Called when a request starts, so the login button is blocked during any request on
			// this screen, not only login.
			JSONBACK = false;
		}

		@Override
		public void onFailure(int code) {
			// Failure only clears the in-flight flag and shows no message here.
			JSONBACK = true;
		}

	}
}
