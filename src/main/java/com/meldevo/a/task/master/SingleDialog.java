/*
 * Shows a prize dialog filled from a JSON object, keeping the last dialog in a static field for
 * reuse within the same owning activity. showAwardInfo gets a dialog from getInstanceDialog,
 * stores it in mDialog, sets the layout and window animation, fills the text and picture from the
 * object, wires the confirm text to dismiss, then shows it.
 */
package com.meldevo.a.task.master;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.utill.ImageLoader;
import com.pelvolix.daci.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *抽奖获奖界面
 */
public class SingleDialog extends Dialog {
	//实例
	private static SingleDialog mDialog;
	/**默认构造参数,私有*/
	private SingleDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * The only constructor that records the owner activity; getInstanceDialog builds through it
	 * and compares that owner to decide whether to reuse mDialog.
	 */
	private SingleDialog(Context context, int theme) {
		super(context, theme);
		if (context instanceof Activity) {
			setOwnerActivity((Activity) context);
		}
	}

	private SingleDialog(Context context) {
		super(context);
	}

	/**
	 * Builds a new dialog while mDialog is null or belongs to another activity, and does not store
	 * it. showAwardInfo stores the result, so later calls from the same activity reuse that dialog.
	 */
	public synchronized static Dialog getInstanceDialog(Context context) {
		if (null == mDialog || mDialog.getOwnerActivity() != context) {
			return new SingleDialog(context, R.style.MyDialogStyle);
		}
		return mDialog;
	}

	public static void showAwardInfo(Context mContext, JSONObject obj) {
		try {
			// The cast holds because getInstanceDialog returns either a new SingleDialog or
			// mDialog.
			mDialog = (SingleDialog) SingleDialog.getInstanceDialog(mContext);
			mDialog.setContentView(R.layout.a_task_master_mode_dialog_award_info);
			Window window = mDialog.getWindow();
			window.setWindowAnimations(R.style.main_menu_animstyle);
			
			ImageView ivAwardPic = (ImageView) window.findViewById(R.id.iv_a_task_show_award_pic);
			TextView tvShowContent = (TextView) window.findViewById(R.id.tv_show_content);
			TextView tvOk = (TextView) window.findViewById(R.id.a_task_insure_give_up);
			
			// An award_info of "3" after trimming shows award_name; any other value shows a fixed
			// HTML message. A missing key throws JSONException, caught below, so show() is never
			// reached.
			if ("3".equals(obj.getString("award_info").trim())) {
				tvShowContent.setText(obj.getString("award_name").trim());
			} else {
				tvShowContent.setText(Html.fromHtml("完成此关可随机获得"
								+ "<font color=\"#00a2ff\" weight=\"bold\">蓝色</font>"+"/"
								+ "<font color=\"#c659ff\" weight=\"bold\">紫色</font>"
								+ "品质装备" + "</ul></div></html>"));
			}
			// A missing award_pic also throws before show(), leaving the dialog unshown.
			new ImageLoader().loadImage(obj.getString("award_pic"), ivAwardPic);
			tvOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dismisses whatever mDialog holds at click time, which is this dialog unless
					// a later showAwardInfo call has replaced it.
					mDialog.dismiss();
				}
			});
			mDialog.show();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

}
