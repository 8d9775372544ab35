package com.meldevo.sdkshare;

import android.content.Context;

import com.meldevo.utill.Constants;

import socialshare.SocialShare;

/**
 * Shares the app's link (title, text and URL from the server's link list, Constants.Title,
 * Content and LinkUrl) to one social platform and reports the outcome to the
 * OnShareResultListener.
 */
public class Share {

	/** 分享结果回调 */
	public interface OnShareResultListener {
		void onSucess();

		void onError();

		void onCancel();
	}

	private Context mContext;
	private OnShareResultListener mListener;

	public Share(Context context) {
		mContext = context;
	}

	public void setOnShareResultListener(OnShareResultListener listener) {
		mListener = listener;
	}

	/** 微信好友 */
	public void ShareWX() {
		post(SocialShare.WECHAT);
	}

	/** 微信朋友圈 */
	public void ShareWXPYQ() {
		post(SocialShare.WECHAT_MOMENTS);
	}

	/** QQ好友 */
	public void ShareQQFRIEND() {
		post(SocialShare.QQ);
	}

	/** QQ空间 */
	public void ShareQZONE() {
		post(SocialShare.QZONE);
	}

	/** 腾讯微博 */
	public void ShareQQWeiBo() {
		post(SocialShare.TENCENT_WEIBO);
	}

	private void post(String platform) {
		SocialShare.post(mContext, platform, Constants.Title, Constants.Content, Constants.LinkUrl,
				new SocialShare.Callback() {
					@Override
					public void onComplete() {
						mListener.onSucess();
					}

					@Override
					public void onError() {
						mListener.onError();
					}

					@Override
					public void onCancel() {
						mListener.onCancel();
					}
				});
	}
}
