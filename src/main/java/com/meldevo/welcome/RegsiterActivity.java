/*
 * Drives the phone registration screen: xUtils injection fills the annotated view fields, and
 * annotated click handling sends each tap to itemClick. Code requests and account creation each
 * use their own Httpcallback, whose isBack flag blocks a second send until that request returns. A
 * countdown disables the code button for 90 seconds after each send. A successful registration
 * stores the phone number in preferences and moves to LoginActivity.
 */
package com.meldevo.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.dralavio.highlightify.Highlightify;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegsiterActivity extends Activity {
	@ViewInject(R.id.ll_yam)
	private LinearLayout ll_yam;
	/**
	 * The two callbacks are kept separate so that a pending code request does not block
	 * registration, and the reverse also holds.
	 */
	private Httpcallback getCodeBack;
	private Httpcallback createUserBack;
	@ViewInject(R.id.get_yzm)
	private Button get_yzm;
	@ViewInject(R.id.uname)
	private EditText uname;
	@ViewInject(R.id.pwd1)
	private EditText pwd1;
	@ViewInject(R.id.pwd2)
	private EditText pwd2;
	@ViewInject(R.id.et_yzm)
	private EditText et_yzm;
	@ViewInject(R.id.tjpersion)
	private EditText tjpersion;
	@ViewInject(R.id.tv_ok)
	private Button tv_ok;
	@ViewInject(R.id.tv_cancel)
	private Button tv_cancel;
	private CountDownTimer mCountDownTimer;
	@ViewInject(R.id.cb_consent)
	private CheckBox cb_consent;
	@ViewInject(R.id.content)
	private LinearLayout content;
	
	private Highlightify mHighlightify;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_activity);
		// Must run after setContentView and before initView, since initView reads the injected
		// fields, which are null until then.
		ViewUtils.inject(this);
		initView();
	}

	private void initView() {
		if (Constants.isshow_llyzm)
			ll_yam.setVisibility(View.GONE);
		cb_consent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			    // Toggles both clickable and enabled state, so tv_ok cannot be activated while the
			    // consent box is unticked.
			    tv_ok.setClickable(isChecked);
			    tv_ok.setEnabled(isChecked);
			}
		});
		// Initialised with the application context before getScreenHeight is read below.
		com.meldevo.utill.ViewUtils.init(getApplicationContext());
		// Measuring with 0, 0 (unspecified width and height) gives the content's natural height
		// before layout has run.
		content.measure(0, 0);
		
		// 将内容区域垂直居中
		int h=com.meldevo.utill.ViewUtils.getScreenHeight()-com.meldevo.utill.ViewUtils.getStatusBarHeight(this)-content.getMeasuredHeight();
		// The cast requires the content's parent to be a FrameLayout.
		FrameLayout.LayoutParams ll=(android.widget.FrameLayout.LayoutParams) content.getLayoutParams();
		ll.topMargin=h/2;
		content.setLayoutParams(ll);
		mHighlightify = new Highlightify();
		mHighlightify.highlight(tv_cancel,tv_ok);
	}

	@OnClick({ R.id.get_yzm, R.id.tv_cancel, R.id.tv_ok, R.id.ll_consent })
	public void itemClick(View v) {
		switch (v.getId()) {
		// 获取验证码
		case R.id.get_yzm:
			if (GlobalTool.isMobileNO(uname.getText().toString().trim())) {
				// 如果没有就自己创建一个新的
				if (createUserBack == null || getCodeBack == null)
					getCodeBack = new Httpcallback();
				// 如果请求数据还没有没有返回就不处理，加锁机制，防止重复提交
				if (getCodeBack.isBack) {
					// 开始倒计时
					new_CountDownTimer(90000);
					HashMap<String, String> getverifycode = new HashMap<String, String>();

					getverifycode.put("user_phone", uname.getText().toString().trim());
					GlobalApplication.HttpClient.set_BackError("getverifycode", getverifycode, HttpConstants.GET_VERIFY_CODE, true, getCodeBack, this);
				} else {
					Log.d("getCodeBack", "请求数据还没有返回，请稍后");
				}
			} else {
				Toast.makeText(this, "手机号码不规范，请重新输入", Toast.LENGTH_SHORT).show();
			}
			break;
		// 注册
		case R.id.tv_ok:
			validateReg();
			break;
		// 返回
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.ll_consent: {
			Uri uri = Uri.parse("http://www.terms-page.example/index.php?s=/Home/Article/detail/id/40.html");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * validateReg (验证注册信息)
	 */
	private void validateReg() {
		// All fields are trimmed for validation, but the request below sends the phone and second
		// password untrimmed.
		final String phone = uname.getText().toString().trim();
		final String password1 = pwd1.getText().toString().trim();
		final String password2 = pwd2.getText().toString().trim();
		final String code = et_yzm.getText().toString().trim();
		final String tj = tjpersion.getText().toString().trim();

		if ("".equals(phone) || !GlobalTool.isMobileNO(phone)) {
			Toast.makeText(this, "手机号码不规范，请重新输入", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(password1)) {
			Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		// Only a minimum is enforced here; there is no upper length limit on this screen.
		if (password1.length() < 6) {
			Toast.makeText(this, "密码长度不能小于6", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!password1.equals(password2)) {
			Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}

		// The code is required only when the code row is visible.
		if (!Constants.isshow_llyzm && "".equals(code)) {
			Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		// 如果推荐不为空，判断是否符合格式
		if (!"".equals(tj) && !GlobalTool.isMobileNO(tj)) {
			Toast.makeText(this, "推荐手机号码不规范，请重新输入", Toast.LENGTH_SHORT).show();
			return;
		}
		// 如果没有就自己创建一个新的
		if (createUserBack == null)
			createUserBack = new Httpcallback();
		// 如果请求数据还没有没有返回就不处理，加锁机制，防止重复提交
		if (createUserBack.isBack) {
			// 1用户名 2密码 3验证码 4推荐人号码
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("user_phone", uname.getText().toString());
			params.put("user_password", pwd2.getText().toString());
			params.put("verify_code", et_yzm.getText().toString().trim());
			params.put("user_tj_phone", tjpersion.getText().toString().trim());
			GlobalApplication.HttpClient.set_BackError("userregistered", params, HttpConstants.REGISTERED, true, createUserBack, this);
		} else {
			Log.d("createUserBack", "请求数据还没有返回，请稍后");
		}

	}

	public class Httpcallback implements MyAsyncHttpClientGet.HttpCallback {
		/**
		 * Starts true so that the first send is allowed; onStart clears it and either result sets
		 * it back.
		 */
		public boolean isBack = true;

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Reset before parsing, so every response status unlocks the next send, including
			// errors.
			isBack = true;
			try {
				switch (result.getInt("status")) {
				case 0:
					break;
				case 138006:
					Toast.makeText(RegsiterActivity.this, "注册用户名已存在", Toast.LENGTH_SHORT).show();
					// CountDownTimer.cancel does not call onFinish, so the button state is
					// restored by hand on the lines below.
					if(mCountDownTimer!=null)
						mCountDownTimer.cancel();
					get_yzm.setClickable(true);
					get_yzm.setEnabled(true);
					et_yzm.setHint("请输入验证码");
					get_yzm.setBackgroundResource(R.drawable.btn_verification_normal);
					get_yzm.setText("获取验证码");
					
					return;
				case 138051:
					Toast.makeText(RegsiterActivity.this, "验证码为空,请重新获取验证码", Toast.LENGTH_SHORT).show();
					return;
				case 138033:
					Toast.makeText(RegsiterActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
					return;
				case 138024:
					Toast.makeText(RegsiterActivity.this, "推荐人手机号不存在", Toast.LENGTH_SHORT).show();
					return;
				case 138036:
					et_yzm.setHint("获取验证码过于频繁，稍候再试");
					Toast.makeText(RegsiterActivity.this, "获取验证码过于频繁，稍候再试", Toast.LENGTH_SHORT).show();
					return;
				default:
					Toast.makeText(RegsiterActivity.this, "输入有误,请重新输入", Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			switch (code) {
			case HttpConstants.REGISTERED:
				// commit writes synchronously, so the saved name is in place before LoginActivity
				// starts.
				SharedPreferences sp = getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE);
				sp.edit().putString("userName", uname.getText().toString()).commit();

				Toast.makeText(RegsiterActivity.this, "注册成功，请登录！", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(RegsiterActivity.this, LoginActivity.class));
				finish();
				break;
			case HttpConstants.GET_VERIFY_CODE:
				et_yzm.setHint("短信已发送，请注意接收");
				Toast.makeText(RegsiterActivity.this, "短信已发送，请注意接收", Toast.LENGTH_SHORT).show();
				break;

			}

		}

		@Override
		public void onStart(int code) {
			isBack = false;
		}

		@Override
		public void onFailure(int code) {
			// Only the lock is released; any running countdown keeps the code button disabled
			// until it ends.
			isBack = true;
		}

	}

	// 倒计时
	public void new_CountDownTimer(long Start_time) {
		// Cancels any earlier timer so that two timers never update the button text at once.
		if (mCountDownTimer != null)
			mCountDownTimer.cancel();
		mCountDownTimer = new CountDownTimer(Start_time, 1000) {
			public void onTick(long millisUntilFinished) {
				// Whole seconds by integer division; for example, 1,999 ms shows as 1 second.
				get_yzm.setText(millisUntilFinished / 1000 + "秒");
			}

			public void onFinish() {
				get_yzm.setClickable(true);
				get_yzm.setEnabled(true);
				et_yzm.setHint("请输入验证码");
				get_yzm.setBackgroundResource(R.drawable.btn_verification_normal);
				get_yzm.setText("获取验证码");
			}
		};
		mCountDownTimer.start();
		// Disabling the button, not just making it unclickable, also keeps itemClick from running
		// for it until onFinish.
		get_yzm.setClickable(false);
		get_yzm.setEnabled(false);
		get_yzm.setBackgroundResource(R.drawable.btn_press);
		et_yzm.setHint("短信发送中...");
	}
	
}
