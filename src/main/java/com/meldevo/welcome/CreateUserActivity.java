/*
 * Collects a nickname and a hair-style choice, then runs a three-request server chain: a nickname
 * check (HAS_ROLE_NAME), role creation (CREATE_ROLE), then a login with saved credentials (LOGIN).
 * All three requests report to the same Httpback callback. When the status is 0, Httpback
 * dispatches on the request code to start the next step. Any other status shows a toast and ends
 * the chain. The button handler must fill both createrole and hasrname, because createrole is only
 * sent after the name check succeeds. A login reply with non-empty nickname, sex and role URL
 * opens MainActivity and closes this screen.
 */
package com.meldevo.welcome;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.LoadingDialog;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class CreateUserActivity extends BaseActivity{
	private Context context;
	private EditText userEditext,userName;
	private EditText pwEditext;
	private Button loginButton;
	private TextView Text_zhuce;
	private RelativeLayout RL_check;
	private View.OnClickListener SexPicOnClick;

	Boolean jz = true;
	protected Dialog dialog;
	private LoadingDialog dialog_dd;//等待中。。。
	public HashMap<String, String> login = new HashMap<String, String>();
	public HashMap<String, String> createrole = new HashMap<String, String>();
	public HashMap<String, String> hasrname = new HashMap<String, String>();
	/**
	 * Set to false when a request starts and back to true when it succeeds or fails, so it marks
	 * whether a request is in flight.
	 */
	public boolean JSONBACK = true;
	private ImageView nan,nv;
	private LinearLayout l_nan,l_nv;
	/**
	 * 1 when the l_nan picker is chosen, 0 for l_nv; sent as user_sex.
	 */
	protected int sex = 1;
	protected int sex_pic = 0;
	/**
	 * Switched between male_1 and female_1 together with sex by the two picker listeners.
	 */
	String sexPic = "male_1";
	private Button Button_go;
	private TextView Regist_text;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dengludialog);
		context = this;
		userName = (EditText) findViewById(R.id.userEditext);
		nan=(ImageView) findViewById(R.id.nan);//长头发  默认
		nv=(ImageView) findViewById(R.id.nv);//短头发
		
		l_nan=(LinearLayout) findViewById(R.id.l_nan);//长头发背景
		l_nv=(LinearLayout) findViewById(R.id.l_nv);//短头发背景
		Button_go=(Button) findViewById(R.id.Button_GO);
		// Both backgrounds are reset before the chosen one is highlighted, so only one picker ever
		// shows as selected.
		l_nan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nan.setBackgroundResource(R.drawable.jizhuwo_03);
				nv.setBackgroundResource(R.drawable.jizhuwo_03);
				nan.setBackgroundResource(R.drawable.jizhuwo);
				sexPic = "male_1";
				sex = 1;
			}
		});
		
		// Mirror of the l_nan listener: resets both, highlights nv and sets sex to 0.
		l_nv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sexPic = "female_1";
				nan.setBackgroundResource(R.drawable.jizhuwo_03);
				nv.setBackgroundResource(R.drawable.jizhuwo_03);
				nv.setBackgroundResource(R.drawable.jizhuwo);
				sex = 0;
			}
		});
		
		Button_go.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Accepted only when the trimmed length is 2 to 6 and isChinese passes on the
				// untrimmed text. A trimmed length above 6 falls through to the
				// last branch and shakes the button.
				if(userName.getText().toString().trim().length()>=2&&userName.getText().toString().trim().length()<=6&&GlobalTool.isChinese(userName.getText().toString())){
				// The trimmed nickname is URL-encoded as UTF-8; for example, a two-character
				// Chinese name becomes 6 bytes, that is 18 characters of %XX escapes.
				try {
					// A missing user_id in the stored user info throws JSONException, which closes
					// this screen.
					createrole.put("user_id",GlobalApplication.getUserinfo(context).getString("user_id"));
					createrole.put("user_nc",URLEncoder.encode(userName.getText().toString().trim(),"UTF-8"));
					createrole.put("user_sex",sex+"");
					// The role URL is always sent as the fixed value "1".
					createrole.put("user_role_url","1");
					hasrname.put("user_nc",URLEncoder.encode(userName.getText().toString().trim(),"UTF-8"));
					hasrname.put("user_id",GlobalApplication.getUserinfo(context).getString("user_id"));
                    // Only the name check is sent here; the role-creation request follows from
                    // Httpback once this check returns status 0.
                    GlobalApplication.HttpClient.set_BackError("hasrolename", hasrname, HttpConstants.HAS_ROLE_NAME, true, new Httpback(),context);
				} catch (JSONException e) {
					finish();
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}else if(!GlobalTool.isChinese(userName.getText().toString())){
				Toast.makeText(context, "请输入中文汉字", Toast.LENGTH_LONG).show();
			}else if(userName.getText().toString().trim().length()<2){
				GlobalApplication.mToast.showToast("不能少于2个字");
			}else{
				Animation shakeAnim=AnimationUtils.loadAnimation(context, R.anim.shake_x);
				Button_go.startAnimation(shakeAnim);
				Toast.makeText(context, "请请输入昵称", Toast.LENGTH_SHORT).show();
			}
			}
		});
	}

	
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void showPersonas() {
	}

	/**
	 * Logs in with the phone and password saved under DCuserinfo, using an empty string for any
	 * value that is missing. The channel and device constants are added, with login_type 3 and
	 * login_role 1.
	 */
	private void loGingAction() {
		SharedPreferences sp = getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE);
		login.put("user_phone", sp.getString("userName", ""));
		login.put("user_password", sp.getString("userPW", ""));
		// 渠道号
		login.put("login_area_code", Constants.area_code);
		login.put("login_phone", Constants.channelid);
		login.put("login_phone_id", Constants.userid);
		login.put("login_type", "3");
		login.put("login_role", "1");
		// 版本号
		try {
			PackageManager pm = context.getPackageManager();
			// If the package lookup fails, version_code is simply left out of the request.
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(),PackageManager.GET_CONFIGURATIONS);
			int versionCode = pinfo.versionCode;
			login.put("version_code", versionCode + "");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		GlobalApplication.HttpClient.set_BackError("login", login, HttpConstants.LOGIN, true, new Httpback(),context);
	}
	
	
	
	/**
	 * One callback type serves all three requests; the code argument says which request answered,
	 * and a fresh instance is passed with each call.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			try {
				// Status 0 means success. The listed nonzero statuses map to specific toasts, and
				// any other value shows the generic network toast. For example, 138009 from the
				// name check shows "昵称重复" and no role is created.
				switch (result.getInt("status")) {
				case 0:
					switch (code) {
					case HttpConstants.LOGIN:
						// The reply is stored as user info before its fields are checked, so later
						// reads see this login even if the screen does not move on.
						GlobalApplication.setUserinfo(result);
						try {
							// If any of the three fields is empty, or a key is absent (getString
							// throws), the user stays on this screen with no message.
							if (!result.getString("user_nc").equals("")
									&& !result.getString("user_sex").equals("")
									&& !result.getString("user_role_url").equals("")) {
								Intent tointent = new Intent(
										CreateUserActivity.this, MainActivity.class);
								tointent.putExtra("activityFlag", 3);
								tointent.putExtra("showRandomOccupation", true);
								tointent.putExtra("isNewUser", true);
								startActivity(tointent);
								finish();
								// Called right after finish so the custom animations replace the
								// default transition.
								overridePendingTransition(R.anim.a2, R.anim.a1);
							} 
						}catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					case HttpConstants.CREATE_ROLE:
						loGingAction();// 进行登录操作
						break;
					case HttpConstants.HAS_ROLE_NAME://判断是昵称是否重复
						// Sends the createrole map filled earlier by the button handler; a success
						// then triggers loGingAction.
						GlobalApplication.HttpClient.set_BackError("createrole", createrole, HttpConstants.CREATE_ROLE, false, new Httpback(),context);
						break;
					default:
						break;
					}
					break;
				case 138001:
					Toast.makeText(context, "用户名不存在", Toast.LENGTH_SHORT).show();
					break;
				case 138007:
					Toast.makeText(context, "用户名或密码错误", Toast.LENGTH_SHORT).show();
					break;
				case 138008:
					Toast.makeText(context, "该地区未开启，敬请期待", Toast.LENGTH_SHORT).show();
					break;
				case 300000:
					Toast.makeText(context, "系统维护中，新赛季即将开始", Toast.LENGTH_SHORT).show();
					break;
				case 140000:
					Toast.makeText(context, "您的帐号已被封停,请与客服联系", Toast.LENGTH_SHORT).show();
					break;
				case 138095:
					Toast.makeText(context, "昵称中含有违规内容", Toast.LENGTH_SHORT).show();
					break;
				case 138094:
					Toast.makeText(context, "昵称长度错误", Toast.LENGTH_SHORT).show();
					break;
				case 138009:
					Toast.makeText(context, "昵称重复", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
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

}
