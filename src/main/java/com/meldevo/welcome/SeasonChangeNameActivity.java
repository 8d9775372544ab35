/*
 * Season-mode nickname change screen. changeName checks the trimmed input locally: it must be 2 to
 * 6 characters long and pass GlobalTool.isChinese, and the first rule that fails picks the toast.
 * Valid input goes to confirmmodifyusernc, which sends mUserId and the new nickname through the
 * shared HttpClient. Httpback then handles the reply. mUserId is read once in onCreate, so a
 * submit sends whatever was loaded there.
 */
package com.meldevo.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛季模式中修改昵称
 */
public class SeasonChangeNameActivity extends BaseActivity {
	/**
	 * Bound by ViewUtils.inject in onCreate and null before that call.
	 */
	@ViewInject(R.id.userEditext)
	public EditText userNickname;
	/**
	 * onStart sets this to false, and onSuccess and onFailure set it back to true, so it is false
	 * only while a request is pending.
	 */
	public boolean JSONBACK = true;
	/**
	 * Reused for every submit and cleared first, so no key from an earlier request carries over.
	 */
	HashMap<String, String> paramsMap = new HashMap<String, String>();
	/**
	 * Stays null if reading user_id from the stored user info throws; the catch only logs.
	 */
	private String mUserId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.season_changename_activity);
		ViewUtils.inject(this);
		try {
			mUserId = GlobalApplication.getUserinfo(this).getString("user_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.sure_changename_btn)
	public void changeName(View view) {
		// Trimming keeps surrounding spaces out of the length check, so "  张三  " counts as 2
		// characters.
		String userInput = userNickname.getText().toString().trim();
		if ((userInput.length()) < 2 || (userInput.length()) > 6
				|| !GlobalTool.isChinese(userInput)) {
			// Only one toast is shown. Empty input gets the empty message. A length of 2 to 6 that
			// fails isChinese gets the Chinese-only message, so "abc" gets that one. Any other
			// length, such as 1 or 7, gets the length message.
			if (userInput.length() == 0) {
				Toast.makeText(SeasonChangeNameActivity.this,
						"昵称不能为空", Toast.LENGTH_SHORT)
						.show();
			} else if ((userInput.length()) >= 2
					&& (userInput.length()) <= 6) {
				if (!GlobalTool.isChinese(userInput)) {
					Toast.makeText(SeasonChangeNameActivity.this, "昵称只能为中文汉字",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(SeasonChangeNameActivity.this, "昵称长度不正确",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			confirmmodifyusernc(userInput);
		}

	}
	
	/**
	 * 提交修改用户昵称的信息
	 * @param usernc
	 */
	private void confirmmodifyusernc(String usernc) {
		paramsMap.clear();
		paramsMap.put("user_id", mUserId);
		paramsMap.put("new_user_nc", usernc + "");
		// The request id CONFIRM_MODIFY_USERNC comes back as id in Httpback.onSuccess, where it
		// selects the success branch.
		GlobalApplication.HttpClient.set_BackError("confirmmodifyusernc",
				paramsMap, HttpConstants.CONFIRM_MODIFY_USERNC, true, new Httpback(), SeasonChangeNameActivity.this);
	}
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		public void onSuccess(JSONObject t, int id) {
			JSONBACK = true;
			Intent tointent;
			try {
				// Status 0 is success. The four listed codes each show their own toast, and any
				// other status shows the network-error toast. A reply with no status throws
				// JSONException, which is caught below with no toast.
				switch (t.getInt("status")) {
				case 0: {
					switch (id) {
					case HttpConstants.CONFIRM_MODIFY_USERNC:
						Toast.makeText(SeasonChangeNameActivity.this, "昵称修改成功",
								Toast.LENGTH_SHORT).show();
						tointent = new Intent(SeasonChangeNameActivity.this,
								RandomOccupationActivity.class);
						tointent.putExtra("g_each_pk", "");
						startActivity(tointent);
						// Finishing here keeps the back button from returning to this screen after
						// a rename.
						finish();
						overridePendingTransition(R.anim.a2, R.anim.a1);
						break;
					}

				}
					break;
				case 138072:
					Toast.makeText(SeasonChangeNameActivity.this, "达币不足",
							Toast.LENGTH_SHORT).show();
					break;
				case 138094:
					Toast.makeText(SeasonChangeNameActivity.this, "昵称长度错误",
							Toast.LENGTH_SHORT).show();
					break;
				case 138095:
					Toast.makeText(SeasonChangeNameActivity.this, "昵称中含有违规内容",
							Toast.LENGTH_SHORT).show();
					break;
				case 138009:
					Toast.makeText(SeasonChangeNameActivity.this, "昵称重复",
							Toast.LENGTH_SHORT).show();
					break;
				default: {
					Toast.makeText(SeasonChangeNameActivity.this, "网络异常",
							Toast.LENGTH_SHORT).show();
				}
					break;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		public void onStart(int id) {
			JSONBACK = false;
		}

		public void onFailure(int id) {
			JSONBACK = true;
		}
	}
	

}
