/*
 * Lets the user buy a nickname change. On creation the screen asks the server for the change cost
 * and shows it beside an inline icon. Submitting validates the input locally and requires that
 * cost response to have arrived, then opens a confirm dialog that shows the cost, the current name
 * and the new name. Confirming URL-encodes the name and sends the change request. Both requests
 * share paramsMap and the Httpback callback, which dispatches first on the response status and
 * then on the request flag; a successful change pops this screen off the back stack.
 */
package com.meldevo.a.task.setting;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.ChangeNickNameBean;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeNicknameFrament extends BaseFragment {

	private EditText userNickname;
	/**
	 * Stays null until a MODIFY_USER_NC_MAIN response with status 0 arrives, so the submit handler
	 * uses it as a readiness check before opening the confirm dialog.
	 */
	private ChangeNickNameBean mChangeNickNameBean;
	private String userInput;
	private Button submitButton;
	private TextView tvShowExplain;
	/**
	 * Shared by both requests; each request clears it first, so new_user_nc from a confirm request
	 * is gone before the next cost request is built.
	 */
	HashMap<String, String> paramsMap = new HashMap<String, String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_user_change_nickname, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TextView layName = (TextView) mFragmentActivity.findViewById(R.id.tv_show_menu);
	    String name="修改昵称";
	    layName.setText(name);
	    mFragmentActivity.setSettingsItemLeftButton(this);
		userNickname=(EditText) mFragmentActivity.findViewById(R.id.user_nickname_content);
		tvShowExplain=(TextView) mFragmentActivity.findViewById(R.id.tv_show_change_nickname_explain);
		submitButton=(Button) mFragmentActivity.findViewById(R.id.user_change_nickname_submit_button);
		// The cost request goes out before imageGetter is assigned just below, and the success
		// handler passes imageGetter to fromHtml, so imageGetter must be set before the response
		// is handled.
		modifyUserncMain();
		imageGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// The img src is taken as a decimal resource id; a non-numeric src throws
				// NumberFormatException, which the catch below does not handle.
				int id=Integer.parseInt(source);
				Drawable drawable;
				try {
					drawable=mFragmentActivity.getResources().getDrawable(id);
					// Html image spans draw at the drawable's bounds, so without a setBounds call
					// the icon would have no size; here it is an 18dp square.
					drawable.setBounds(0, 0,DensityUtil.dip2px(mFragmentActivity, 18), DensityUtil.dip2px(mFragmentActivity, 18));
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
					// On a missing resource, an empty drawable is returned so fromHtml still gets
					// a non-null value and the text renders without the icon.
					drawable=new BitmapDrawable();
				}
				return drawable;
			}
		};
		submitButton.setOnClickListener(new View.OnClickListener() {
			private HashMap<String, String> userInfo=new HashMap<String, String>();
			@Override
			public void onClick(View v) {
				userInput=userNickname.getText().toString().trim();
				// The length is counted after trim and must be from 2 to 6 characters, all of them
				// accepted by isChinese. For example, a two-character Chinese name passes, while
				// "abc" fails on the character check.
				if (userInput.length()>=2&&userInput.length()<=6&&GlobalTool.isChinese(userInput)) {
					// A null bean means the cost request has not succeeded yet, so the user is
					// pointed to the network instead of seeing a dialog with no cost.
					if (mChangeNickNameBean!=null) {
						ShowDialog();
					}else {
						Toast.makeText(mFragmentActivity, "请检查网络", Toast.LENGTH_SHORT).show();
					}
				}else {
					// The failure cases are split by cause: empty input, a valid length with
					// non-Chinese text, or a length of 1 or more than 6 each get their own
					// message.
					if (userInput.length()==0) {
					Toast.makeText(mFragmentActivity, "昵称不能为空", Toast.LENGTH_SHORT).show();
					}else if (userInput.length()>=2&&userInput.length()<=6) {
						if (!GlobalTool.isChinese(userInput)) {
							Toast.makeText(mFragmentActivity, "昵称只能为中文汉字", Toast.LENGTH_LONG).show();
						}
					}else {
						Toast.makeText(mFragmentActivity, "昵称长度不正确", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	/**
	 * onStart clears this flag while a request is in flight, and both onSuccess and onFailure set
	 * it back to true.
	 */
	boolean JSONBACK=true;
	/**
	 * 修改昵称获取数据
	 */
	private void modifyUserncMain() {
		paramsMap.clear();
		paramsMap.put("user_id", mUserId);
		// The flag passed here is the value Httpback.onSuccess switches on to choose the cost
		// handler.
		GlobalApplication.HttpClient.set_BackError("modifyuserncmain", paramsMap, HttpConstants.MODIFY_USER_NC_MAIN, true,new Httpback(),
				mFragmentActivity);

	}

	/**
	 * nickName must already be URL-encoded; the confirm button encodes it before calling this
	 * method.
	 */
	private void confirmmodifyusernc(String nickName) {
		paramsMap.clear();
		paramsMap.put("user_id", mUserId);
		paramsMap.put("new_user_nc", nickName);
		GlobalApplication.HttpClient.set_BackError("confirmmodifyusernc", paramsMap, HttpConstants.CONFIRM_MODIFY_USERNC, true,new Httpback(),
				mFragmentActivity);
	}

	Html.ImageGetter imageGetter;

	private Dialog showawarddialog;

	/**
	 * Relies on mChangeNickNameBean being non-null and on userInput holding the validated name;
	 * the submit handler checks both before calling this method.
	 */
	public void ShowDialog() {
		View imeiconfirmview = mLayoutInflater.inflate(
				R.layout.a_task_show_confirm_change_nickname, null);
		// The dialog is kept in a field so the two button listeners below can dismiss it.
		showawarddialog = showDialog(imeiconfirmview, false);
		final TextView tvShowChangeInfo = (TextView) imeiconfirmview.findViewById(R.id.a_task_show_setting_info);
		// Works like imageGetter but uses a 15dp square so the icon fits the confirm text.
		Html.ImageGetter imgGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				int id=Integer.parseInt(source);
				Drawable drawable;
				try {
					drawable=mFragmentActivity.getResources().getDrawable(id);
					drawable.setBounds(0, 0,DensityUtil.dip2px(mFragmentActivity, 15), DensityUtil.dip2px(mFragmentActivity, 15));
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
					drawable=new BitmapDrawable();
				}
				return drawable;
			}
		};
		// If user_nc is missing from modeUserinfo, the JSONException stops the assignment,
		// showText stays empty, and the dialog shows no text.
		String showText = "";
		try {
			showText = "消耗<img src='2130837822'/>"+mChangeNickNameBean.modify_need_dabi+"将你的昵称"+
					GlobalApplication.modeUserinfo.getString("user_nc")+"修改为"+
					userInput;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		tvShowChangeInfo.setText(Html.fromHtml(showText, imgGetter, null));
		Button btnInsure = (Button) imeiconfirmview
				.findViewById(R.id.okbtn);
		Button btnCancle = (Button) imeiconfirmview
				.findViewById(R.id.canclebtn);
		btnInsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A rapid second tap returns before sending and before dismissing, which stops a
				// duplicate change request while the dialog stays open.
				if (CommonUtils.isFastDoubleClick()) {
					Toast.makeText(mFragmentActivity, "点击过快", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				String tmp;
				try {
					// Each Chinese character becomes its UTF-8 bytes as %XX escapes; for example,
					// 小 encodes to "%E5%B0%8F".
					tmp = URLEncoder.encode(userInput,"UTF-8");
					confirmmodifyusernc(tmp);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// The dialog is dismissed in every case; because UTF-8 is a charset every Java
				// runtime must support, the catch branch is not reached in practice.
				showawarddialog.dismiss();
			}
		});
		btnCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showawarddialog.dismiss();
			}
		});
		showawarddialog.show();
	}

	/**
	 * A new instance is created for each request; both requests share the handler logic below and
	 * are told apart by flag.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject data, int flag) {
			JSONBACK = true;
			try {
				// A status of 0 means success; any other value is mapped to a message whichever
				// request it answers. A missing or non-numeric status throws JSONException, which
				// is caught, and no toast is shown.
				switch (data.getInt("status")) {
				case 0:
					switch (flag) {
					case HttpConstants.MODIFY_USER_NC_MAIN:
						// Storing the bean here is what lets the submit handler open the confirm
						// dialog.
						mChangeNickNameBean = MyAsyncHttpClientGet.getSerializableObject(data, ChangeNickNameBean.class);
						String source="消耗<img src='2130837822'/>"+mChangeNickNameBean.modify_need_dabi;
						tvShowExplain.setText(Html.fromHtml(source, imageGetter, null));
						break;
					case HttpConstants.CONFIRM_MODIFY_USERNC:
						Toast.makeText(mFragmentActivity, "昵称修改成功", Toast.LENGTH_SHORT).show();
						// After a successful change the screen is closed, the top-left button is
						// reset, and the title is restored from currentMode: 0 gives the life-mode
						// title, and any other value gives the entertainment-mode title.
						mFragmentActivity.getSupportFragmentManager().popBackStack();
						mFragmentActivity.setDefaultTopLeftButton(0);
						mFragmentActivity.changeTitle(mFragmentActivity.currentMode==0?"生活模式":"娱乐模式");
						break;
					}
					break;
				// Each known error code gets its own message (not enough coins, bad length,
				// duplicate name, forbidden content); any other non-zero status falls to the
				// generic network message.
				case 138072:
					Toast.makeText(mFragmentActivity, "达币不足", Toast.LENGTH_SHORT).show();
					break;
				case 138094:
					Toast.makeText(mFragmentActivity, "昵称长度错误", Toast.LENGTH_SHORT).show();
					break;
				case 138009:
					Toast.makeText(mFragmentActivity, "昵称重复", Toast.LENGTH_SHORT).show();
					break;
				case 138095:
					Toast.makeText(mFragmentActivity, "昵称中含有违规内容", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			}

		@Override
		public void onFailure(int flag) {
			// A failed request only resets the flag; the user sees no message.
			JSONBACK=true;
		}

		@Override
		public void onStart(int flag) {
			JSONBACK=false;
		}

	}
}
