/*
 * Runs phone-number registration: one tap requests an SMS verification code and starts a 90-second
 * lockout countdown, and another validates the form and submits the registration. Both requests go
 * through GlobalApplication.HttpClient with a fresh Httpcallback, and its onStart, onSuccess and
 * onFailure reset two activity flags that block repeat taps while a request or countdown is
 * pending. When Constants.isshow_llyzm is set, the code row is hidden and the code is no longer
 * required. A successful registration opens LoginActivity and closes this screen.
 */
package com.meldevo.welcome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends Activity implements View.OnClickListener {

	private LinearLayout ll_yam;
	// 标记请求是否已返回
	private boolean isfanhui = true;
	/**
	 * Cleared in onStart of any request, including a code request, so taps on tv_ok do nothing
	 * until that request succeeds or fails.
	 */
	private boolean ischeckUserInfo = true;
	private int yzm_times;
	/**
	 * Reused across submissions; all four keys are overwritten on each attempt, so no stale value
	 * carries over.
	 */
	private HashMap<String, String> userregistered = new HashMap<String, String>();
	private Button mBtnVerifyCode;// 获取验证码
	private TextView get_yzm;// 获取验证码
	private EditText mEtUsername, mEtReferralID, mEtRepaetPassword, et_repeat_password_too, et_yzm;
	private TextView tv_cancel, tv_ok;
	private RegistrationActivity context;
	private Button mBtnBack, mBtnOK;
	private CountDownTimer mCountDownTimer;
	private TextView mGet_yzm;
	private LinearLayout mLlConsent;
	private CheckBox mCbConsent;
	private DisplayImageOptions options;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registration_activity);
		context = this;
		initView();
	}

	private void initView() {
		ll_yam = (LinearLayout) findViewById(R.id.ll_yam);
		mGet_yzm = (TextView) findViewById(R.id.get_yzm);
		mGet_yzm.setOnClickListener(this);
		mEtUsername = (EditText) findViewById(R.id.et_username);
		mEtReferralID = (EditText) findViewById(R.id.mEtReferralID);
		mEtRepaetPassword = (EditText) findViewById(R.id.et_repeat_password);
		et_repeat_password_too = (EditText) findViewById(R.id.et_repeat_password_too);
		et_yzm = (EditText) findViewById(R.id.et_yzm);
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);
		tv_ok = (TextView) findViewById(R.id.tv_ok);
		tv_ok.setOnClickListener(this);
		mBtnVerifyCode = (Button) findViewById(R.id.btn_verify_code);
		mBtnBack = (Button) findViewById(R.id.btn_back);
		mBtnOK = (Button) findViewById(R.id.btn_ok);
		mBtnVerifyCode.setOnClickListener(this);
		mBtnBack.setOnClickListener(this);
		mBtnOK.setOnClickListener(this);
		if (Constants.isshow_llyzm)
			ll_yam.setVisibility(View.GONE);
		mCbConsent = (CheckBox) findViewById(R.id.cb_consent);
		// Only changes whether mBtnOK is clickable; the tv_ok branch of onClick checks the box
		// directly, so submitting still needs the box ticked.
		mCbConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mBtnOK.setClickable(isChecked);
			}
		});
		mLlConsent = (LinearLayout) findViewById(R.id.ll_consent);
		mLlConsent.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_yzm:
			// 获取验证码
			if (isfanhui) {

				// Empty input is rejected before GlobalTool.isMobileNO sees it; the countdown
				// starts before the request, so the button is locked at once even if the network
				// is slow.
				if (!mEtUsername.getText().toString().equals("") && GlobalTool.isMobileNO(mEtUsername.getText().toString().trim())) {
					// 开始倒计时
					new_CountDownTimer(90000);
					// 获取验证码
					HashMap<String, String> getverifycode = new HashMap<>();
					getverifycode.put("user_phone", mEtUsername.getText().toString().trim());
					GlobalApplication.HttpClient.set_BackError("getverifycode", getverifycode, HttpConstants.GET_VERIFY_CODE, true, new Httpcallback(), context);
				} else {
					Toast.makeText(context, "请正确输入电话号码", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.tv_cancel:
			finish();
			break;
		case R.id.tv_ok:
			if (ischeckUserInfo && mCbConsent.isChecked()) {
				checkUserInfo();
			}
			break;
		case R.id.btn_back:
			finish();
			break;
		case R.id.ll_consent: {
			Uri uri = Uri.parse("http://www.terms-page.example/live/content/index/id/236.html");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
			break;
		}
		default:
			break;
		}
	}

	private void checkUserInfo() {
		// Checks run in order, and only the first failing rule shows a message, so a bad phone
		// number hides any password errors.
		if (mEtUsername.getText().toString().equals("") || !GlobalTool.isMobileNO(mEtUsername.getText().toString().trim())) {
			Toast.makeText(context, "手机号码不规范，请重新输入", Toast.LENGTH_SHORT).show();
		} else if (mEtRepaetPassword.getText().toString().length() < 6 || mEtRepaetPassword.getText().toString().length() > 16) {
			Toast.makeText(context, "密码输入不规范，请重新输入", Toast.LENGTH_SHORT).show();
		} else if (!mEtRepaetPassword.getText().toString().trim().equals(et_repeat_password_too.getText().toString().trim())) {
			Toast.makeText(context, "两次密码不相等，请重新输入", Toast.LENGTH_SHORT).show();
			// Only the first password box is cleared after a mismatch, so the user retypes it to
			// match the second box.
			mEtRepaetPassword.setText("");
		} else if (Constants.isshow_llyzm || !et_yzm.getText().toString().trim().equals("")) {
			// 如果有推荐人,但不规范
			if (mEtReferralID.getText().toString().trim().length() != 0 && !GlobalTool.isMobileNO(mEtReferralID.getText().toString().trim())) {
				Toast.makeText(context, "推荐人手机号码不规范，请重新输入", Toast.LENGTH_SHORT).show();
			} else {// 1用户名 2密码 3验证码 4推荐人号码
				userregistered.put("user_phone", mEtUsername.getText().toString());
				userregistered.put("user_password", mEtRepaetPassword.getText().toString());
				userregistered.put("verify_code", et_yzm.getText().toString().trim());
				userregistered.put("user_tj_phone", mEtReferralID.getText().toString().trim());
				GlobalApplication.HttpClient.set_BackError("userregistered", userregistered, HttpConstants.REGISTERED, true, new Httpcallback(), context);
			}
		} else {
			Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
		}
	}

	public class Httpcallback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			isfanhui = true;
			ischeckUserInfo = true;
			try {
				// Only status 0 falls through to the per-request handling below; every other
				// status shows a message and returns. If "status" is absent, the exception is
				// printed and flow still continues below.
				switch (result.getInt("status")) {
				case 0:
					break;
				case 138006:
					Toast.makeText(context, "注册用户名已存在", Toast.LENGTH_SHORT).show();
					// Relaunches this same screen and finishes the current one, so the user sees
					// an empty form.
					startActivity(new Intent(context, RegistrationActivity.class));
					finish();
					return;
				case 138024:
					Toast.makeText(context, "推荐人手机号不存在", Toast.LENGTH_SHORT).show();
					return;
				case 138036:
					et_yzm.setHint("获取验证码过于频繁，稍候再试");
					Toast.makeText(context, "获取验证码过于频繁，稍候再试", Toast.LENGTH_SHORT).show();
					return;
				default:
					Toast.makeText(context, "输入有误,请重新输入", Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			switch (code) {
			case HttpConstants.REGISTERED:
				Constants.yzm_number = "";
				Toast.makeText(context, "注册成功，请登录！", Toast.LENGTH_SHORT).show();
				startActivity(new Intent(context, LoginActivity.class));
				finish();
				break;
			case HttpConstants.GET_VERIFY_CODE:
				et_yzm.setHint("短信已发送，请注意接收");
				Toast.makeText(context, "短信已发送，请注意接收", Toast.LENGTH_SHORT).show();
				break;

			}

		}

		@Override
		public void onStart(int code) {
			ischeckUserInfo = false;
		}

		@Override
		public void onFailure(int code) {
			ischeckUserInfo = true;
			isfanhui = true;
			// Calls onFinish by hand because cancel alone leaves the button showing the countdown;
			// this unlocks code requests right away after a failed send.
			if (code == HttpConstants.GET_VERIFY_CODE && mCountDownTimer != null) {
				mCountDownTimer.cancel();
				mCountDownTimer.onFinish();
			}
		}
	}

	// 倒计时
	public void new_CountDownTimer(long Start_time) {
		if (mCountDownTimer != null)
			mCountDownTimer.cancel();
		mCountDownTimer = new CountDownTimer(Start_time, 1000) {
			public void onTick(long millisUntilFinished) {
				// Integer division truncates, so 45,900 ms left shows as 45 seconds.
				mGet_yzm.setText(millisUntilFinished / 1000 + "秒");
			}

			public void onFinish() {
				isfanhui = true;
				mGet_yzm.setClickable(true);
				et_yzm.setHint("请输入验证码");
				mGet_yzm.setBackgroundResource(R.drawable.btn_verification_normal);
				mGet_yzm.setText("获取验证码");
			}
		};
		mCountDownTimer.start();
		// The lock is set after start so that onFinish from the previous cancelled timer cannot
		// clear it.
		isfanhui = false;
		mGet_yzm.setClickable(false);
		mGet_yzm.setBackgroundResource(R.drawable.btn_press);
		et_yzm.setHint("短信发送中...");
	}
}
