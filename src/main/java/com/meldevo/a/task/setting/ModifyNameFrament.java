/*
 * Builds a nickname-editing screen: it sets the settings header text, injects the annotated views
 * with xUtils ViewUtils, and renders a tips resource string as HTML. The class is its own
 * ImageGetter, so every image tag in the tips becomes the same density-scaled drawable. HttpResult
 * is a callback for the shared HTTP client. A non-zero status shows an input-format toast and
 * stops. A response with request code 24 shows a toast, removes the fragment in the settings
 * right-hand container and pops the back stack.
 */
package com.meldevo.a.task.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyNameFrament extends BaseFragment implements Html.ImageGetter {

	@ViewInject(R.id.name)
	EditText mNameEt;
	@ViewInject(R.id.submit)
	Button mSumbitBtn;
	@ViewInject(R.id.tips)
	TextView mTipsTv;
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_name,
				container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu)).setText("修改昵称");
		// 设置左侧按钮
		mFragmentActivity.setSettingsItemLeftButton(this);
		// Must run after the view exists (getView() is non-null here) and before mTipsTv is used
		// below; otherwise the annotated fields are still null.
		ViewUtils.inject(this, getView());
		
		String Tips =getResources().getString(R.string.modify_name);
		
		// fromHtml calls getDrawable for each image tag in the tips. The null tag handler means
		// unknown tags are left unhandled.
		mTipsTv.setText(Html.fromHtml(Tips,this,null));
	}
	
	@OnClick(R.id.submit)
	public void submitClick(View view) {
	}
	
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback{

		public boolean JSONBACK=true;
		
		@Override
		public void onFailure(int requestCode) {
			Toast.makeText(mFragmentActivity, "网络异常，请重试", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onStart(int requestCode) {
		}

		@Override
		public void onSuccess(JSONObject jsonObject, int requestCode) {
			// Set to true at the start of every success response, whatever the status turns out to
			// be.
			JSONBACK=true;
			try {
				// A missing or non-integer status throws JSONException, which is only printed.
				// Execution then falls through to the request-code switch as if the status were 0.
				int status = jsonObject.getInt("status");
				switch (status) {
				case 0:
					break;
				default:
					Toast.makeText(mFragmentActivity, "请检查输入字符是否符合规范（不能输入表情字符）", Toast.LENGTH_SHORT).show();
					
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			switch (requestCode) {
				// Code 24 is the only request code acted on. The fragment in fl_setting_right is
				// removed in its own committed transaction, and then the back stack is popped.
				case 24:
				Toast.makeText(mFragmentActivity, "感谢您的反馈，如有需要我们会及时与您联系，谢谢！", Toast.LENGTH_SHORT).show();
				Fragment fragment = mFragmentActivity.getSupportFragmentManager().findFragmentById(R.id.fl_setting_right);
				FragmentTransaction ft=mFragmentActivity.getSupportFragmentManager().beginTransaction();
				ft.remove(fragment);
				ft.commit();               //提交事务
				mFragmentActivity.getSupportFragmentManager().popBackStack();
					break;
				default:break;
			}
		}
	}
	
	@Override
	public Drawable getDrawable(String source) {
		Drawable d = getResources().getDrawable(R.drawable.dabi);
		// DENSITY comes from BaseFragment. At density 2.0 the icon is 36 by 36 pixels, and at 1.5
		// it is 27 by 27. The source argument is ignored.
		int px = (int) (18 * DENSITY);
		d.setBounds(0, 0,px,px);
		return d;
	}
	
}
