package com.meldevo.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.meldevo.ui.MessageDialog;
import com.meldevo.utill.Constants;
import com.pelvolix.daci.R;

import org.json.JSONObject;

/**
 * 版本更新：compares the getversion reply with this app's version and shows the update prompt.
 * A pending update is required: the screens that ask go no further until the app is updated.
 */
public class UpdateManager {

	private Context mContext;

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	/**
	 * True when the latest getversion reply (Constants.UpdateMessage) names a version_code above
	 * this app's versionCode. No reply yet means no update.
	 */
	public boolean isUpdate() {
		JSONObject info = Constants.UpdateMessage;
		if (info == null) {
			return false;
		}
		return info.optInt("version_code", 0) > getVersionCode();
	}

	private int getVersionCode() {
		try {
			return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 更新提示框 for a getversion reply: "立即更新" opens the download link (version_url) in the
	 * browser; "退出" closes the prompt and the screen that showed it.
	 */
	public void showNoticeDialog(JSONObject result) {
		final String url = result.optString("version_url");
		String content = "发现新版本" + result.optString("version_name") + "，请更新后继续使用。";
		// The dialog is already dismissed when the listener runs.
		MessageDialog dialog = new MessageDialog(mContext, R.style.dialog, "版本更新", content, "立即更新",
				"退出", new MessageDialog.MessageDialogListener() {
					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.btn_ok) {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mContext.startActivity(intent);
						} else if (mContext instanceof Activity) {
							((Activity) mContext).finish();
						}
					}
				});
		dialog.show();
	}
}
