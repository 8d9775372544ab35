/*
 * Collects free-text feedback and sends it with the logged-in user's id. The submit button trims
 * the text and rejects an empty result with a toast. Otherwise it fills userInfo with user_id and
 * the UTF-8 URL-encoded text and sends the request. HttpResult handles the reply and, on success,
 * thanks the user and pops this fragment off the back stack.
 */
package com.meldevo.a.task.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFrament extends BaseFragment {
	
	EditText userContent;
	// 用户输入的反馈内容
	String userInput;
	// 反馈按键
	Button submitButton;
	// 用户信息
	HashMap<String, String> userInfo = new HashMap<String, String>();
	
	/* ***********************************************************用户限制*********************************************************** */
	private int cursorPos;
	int start,end;
	final String reg = "^([a-z]|[A-Z]|[0-9]|[\u4e00-\u9fa5])";
	Pattern pattern = Pattern.compile(reg);   
	private String tmp;
	boolean resetText = false;
	
	/* ***********************************************************生命周期*********************************************************** */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.a_task_userfeedback, container,false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu)).setText("用户反馈");
		mFragmentActivity.setSettingsItemLeftButton(this);
		// 用户输入的反馈内容
		userContent = (EditText) mFragmentActivity.findViewById(R.id.user_feedback_content);
		// 按钮
		submitButton = (Button) mFragmentActivity.findViewById(R.id.user_feedback_submit_button);
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimming makes input of only spaces count as empty, e.g. "   " becomes "" and
				// triggers the empty-content toast.
				userInput = userContent.getText().toString().trim();
				// 判断用户输入是否为空
				if (userInput.length() == 0) {
					Toast.makeText(mFragmentActivity, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
				} else {
					try {
						userInfo.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					try {
						// URLEncoder turns spaces into + and non-ASCII characters into %XX UTF-8
						// bytes, e.g. "好 ok" becomes "%E5%A5%BD+ok"; the request is sent only if
						// encoding succeeds.
						userInfo.put("response_info", URLEncoder.encode(userInput, "UTF-8"));
						GlobalApplication.HttpClient.set_BackError("useresponse", userInfo, HttpConstants.USER_RESPONSE,true,  new HttpResult(), mFragmentActivity);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {
		public boolean JSONBACK = true;
		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			try {
				// Any non-zero status shows the input-rules toast and stops; a JSONException here
				// is printed and processing goes on to the switch on code.
				switch (result.getInt("status")) {
				case 0:
					break;
				default:
					Toast.makeText(mFragmentActivity, "请检查输入字符是否符合规范（不能输入表情字符）", Toast.LENGTH_SHORT).show();
					return;
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			switch (code) {
			case HttpConstants.USER_RESPONSE:
					Toast.makeText(mFragmentActivity, "感谢您的反馈，如有需要我们会及时与您联系，谢谢！", Toast.LENGTH_SHORT).show();
					// After this fragment is popped, the default left button is restored and the
					// title follows currentMode: 0 gives "生活模式", any other value "娱乐模式".
					mFragmentActivity.getSupportFragmentManager().popBackStack();
					mFragmentActivity.setDefaultTopLeftButton(0);
					mFragmentActivity.changeTitle(mFragmentActivity.currentMode == 0 ? "生活模式" : "娱乐模式");
				break;
			default:
				break;
			}
		}

		@Override
		public void onFailure(int code) {
			Toast.makeText(mFragmentActivity, "网络异常，请重试", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onStart(int code) {
			
		}
	}
	
	/**
	 * @see 读取保存的模式
	 * @return 模式
	 */
	private int getStatus() {
		// Returns the int saved under userModell in DCuserinfo, or 0 when none is stored.
		return mFragmentActivity.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getInt("userModell", 0);
	}
	
}
