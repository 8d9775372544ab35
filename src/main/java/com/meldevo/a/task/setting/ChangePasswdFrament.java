/*
 * Changes the user's password. onActivityCreated sets the title and left button, then initView
 * wires the confirm view to onClick. onClick checks the three fields in order and sends a reset
 * request carrying the user id, the new password and the old password. On success, HttpResult
 * opens the login screen and finishes the current activity; a non-zero status shows an error
 * toast.
 */
package com.meldevo.a.task.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.LoginActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class ChangePasswdFrament extends BaseFragment implements View.OnClickListener {
	TextView tv_setting_current_pw,tv_setting_new_pw,tv_setting_insure_pw;
	TextView btn_change_pw_insure;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_change_passwd, container, false);
	}
	
	/**
	 * 用户状态
	 */
	private int getStatus() {
		// Reads the int "userModell" from the private "DCuserinfo" preferences, and returns 0 when
		// the key is absent.
		return mFragmentActivity.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getInt("userModell", 0);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mFragmentActivity.changeTitle("修改密码");
		mFragmentActivity.setSettingsItemLeftButton(this);
		// initView runs after super because its lookups go through the activity's view tree, which
		// contains this layout only after onCreateView.
		initView();
	}

	@Override
	public void initView() {
		tv_setting_current_pw = (TextView) mFragmentActivity.findViewById(R.id.tv_setting_current_pw);
		tv_setting_new_pw = (TextView) mFragmentActivity.findViewById(R.id.tv_setting_new_pw);
		tv_setting_insure_pw = (TextView) mFragmentActivity.findViewById(R.id.tv_setting_insure_pw);
		btn_change_pw_insure = (TextView) mFragmentActivity.findViewById(R.id.btn_change_pw_insure);
		btn_change_pw_insure.setOnClickListener(this);
		LinearLayout ll_one =(LinearLayout) mFragmentActivity.findViewById(R.id.ll_layout_one);
		LinearLayout ll_two =(LinearLayout) mFragmentActivity.findViewById(R.id.ll_layout_two);
		LinearLayout ll_three =(LinearLayout) mFragmentActivity.findViewById(R.id.ll_layout_three);
	}
	
	
	boolean JSONBACK=true;
	/**
	 * Reused across taps; the same three keys are overwritten on each request.
	 */
	HashMap<String, String> resetpassword=new HashMap<String, String>();
	@Override
	public void onClick(View v) {
		// The checks stop at the first failure: old password length, new password length, then the
		// match. For example, an old password of "12345" (5 characters) gets the first message
		// even when the other fields are fine.
		if (tv_setting_current_pw.getText().toString().trim().length()<6) {
			Toast.makeText(mFragmentActivity, "原密码长度不足6", Toast.LENGTH_SHORT).show();
		}else if (tv_setting_new_pw.getText().toString().trim().length()<6) {
			Toast.makeText(mFragmentActivity, "新密码长度不足6", Toast.LENGTH_SHORT).show();
		}else if (!tv_setting_new_pw.getText().toString().trim().equals(tv_setting_insure_pw.getText().toString().trim())) {
			Toast.makeText(mFragmentActivity, "确认密码不相同", Toast.LENGTH_SHORT).show();
		}else {
			try {
				// If the stored user info has no user_id, the JSONException skips the request and
				// the user sees nothing.
				resetpassword.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
				resetpassword.put("user_password", tv_setting_new_pw.getText().toString().trim());
				resetpassword.put("raw_password", tv_setting_current_pw.getText().toString().trim());
				GlobalApplication.HttpClient.set_BackError("resetpassword", resetpassword, HttpConstants.RESET_PASSWORD, true,new HttpResult(),
						mFragmentActivity);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
	}


	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject data, int flag) {
			JSONBACK=true;
			switch (flag) {
			case HttpConstants.RESET_PASSWORD:
				// optInt falls back to -1, so a missing status gets the generic message; only
				// 138007 is reported as a wrong old password.
				if (data.optInt("status", -1) != 0) {
					Toast.makeText(mFragmentActivity, data.optInt("status", -1) == 138007 ? "原密码错误" : "网络异常", Toast.LENGTH_SHORT).show();
					break;
				}
				Toast.makeText(mFragmentActivity, "修改成功，请重新登录", Toast.LENGTH_SHORT).show();
				// The login screen is started before this activity finishes, so pressing back does
				// not return to the settings screen.
				Intent intent=new Intent(mFragmentActivity, LoginActivity.class);
				startActivity(intent);
				mFragmentActivity.finish();
				break;

			// Responses with any other flag are ignored.
			default:
				break;
			}
		}

		@Override
		public void onStart(int flag) {
		}

		@Override
		public void onFailure(int flag) {
		}
	}
}
