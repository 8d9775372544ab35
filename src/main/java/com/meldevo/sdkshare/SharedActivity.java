package com.meldevo.sdkshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.meldevo.utill.Constants;
import com.pelvolix.daci.R;

/**
 * 分享页: one row per platform (WeChat friends, WeChat moments, QQ friends, QZone, Tencent
 * Weibo); a tap shares the app's link there. Closes after a successful share or on cancel.
 */
public class SharedActivity extends Activity implements View.OnClickListener {

	private Share mShare;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Coming back from here is no reason for the gesture lock to show.
		Constants.advFlag = 1;
		setContentView(R.layout.share_item_dialog);
		mShare = new Share(this);
		mShare.setOnShareResultListener(new Share.OnShareResultListener() {
			@Override
			public void onSucess() {
				Toast.makeText(SharedActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
				finish();
			}

			@Override
			public void onError() {
				Toast.makeText(SharedActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel() {
				Toast.makeText(SharedActivity.this, "分享被取消", Toast.LENGTH_SHORT).show();
			}
		});
		findViewById(R.id.linearLayout_weixin).setOnClickListener(this);
		findViewById(R.id.linearLayout_ciclefriend).setOnClickListener(this);
		findViewById(R.id.LinearLayout_qqfriend).setOnClickListener(this);
		findViewById(R.id.linearLayout_qzone).setOnClickListener(this);
		findViewById(R.id.LinearLayout_tencentWeibo).setOnClickListener(this);
		findViewById(R.id.share_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linearLayout_weixin:
			mShare.ShareWX();
			break;
		case R.id.linearLayout_ciclefriend:
			mShare.ShareWXPYQ();
			break;
		case R.id.LinearLayout_qqfriend:
			mShare.ShareQQFRIEND();
			break;
		case R.id.linearLayout_qzone:
			mShare.ShareQZONE();
			break;
		case R.id.LinearLayout_tencentWeibo:
			mShare.ShareQQWeiBo();
			break;
		case R.id.share_cancel:
			finish();
			break;
		}
	}
}
