/*
 * Builds and shows an award-information dialog from a JSON object and a CheckPoint, reusing a
 * static dialog when it belongs to the same activity. showAwardInfo gets the dialog through
 * getInstanceDialog, stores it in mDialog, fills its layout and shows it, and the OK view
 * dismisses it.
 */
package com.meldevo.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.bean.CheckPoint;
import com.meldevo.utill.ImageLoader;
import com.pelvolix.daci.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 大侠闯关通用单例对话框
 */
@SuppressLint("NewApi")
public class SingleDialog extends Dialog {

	/**
	 * Set only by showAwardInfo. Before that, getInstanceDialog returns a new dialog on every
	 * call. After that, it returns this stored dialog only when its owner activity is passed.
	 */
	private static SingleDialog mDialog;
	private SingleDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	/**
	 * The only constructor getInstanceDialog uses. Recording the owner activity is what allows
	 * reuse, so a context that is not an Activity never matches later.
	 */
	private SingleDialog(Context context, int theme){
		super(context,theme);
		if (context instanceof Activity) {
			setOwnerActivity((Activity) context);
		}
	}
	
	private SingleDialog(Context context) {
		super(context);
	}
	
	public static synchronized Dialog getInstanceDialog(Context context){
		// The owner activity is compared by identity. After a dialog is shown from activity A, a
		// call with A returns the stored dialog, while a call with B builds a new one.
		if(mDialog == null || mDialog.getOwnerActivity() != context){
			return new SingleDialog(context, R.style.MyDialogStyle);
		}
		return mDialog;
	}

	public static void showAwardInfo(Context mContext, JSONObject obj, CheckPoint cp) {
		try {
			mDialog = (SingleDialog) getInstanceDialog(mContext);
			mDialog.setContentView(R.layout.a_task_master_mode_dialog_award_info);
			Window window = mDialog.getWindow();
			window.setWindowAnimations(R.style.main_menu_animstyle);
			
			
			ImageView ivAwardPic = (ImageView) window.findViewById(R.id.iv_a_task_show_award_pic);
			TextView tvShowContent = (TextView) window.findViewById(R.id.tv_show_content);
			TextView tvOk = (TextView) window.findViewById(R.id.a_task_insure_give_up);
			// An award_info of "3" shows award_name as plain text. Any other value shows one of
			// two fixed HTML texts chosen by level number.
			if("3".equals(obj.getString("award_info").trim())) {
				tvShowContent.setText(obj.getString("award_name").trim());
			} else {
				// cp.index is zero-based, so index 2, 5 or 8 gives level 3, 6 or 9 and the first
				// text. Index 3 gives level 4 and the second text.
				int pointNum = cp.index + 1;
				if(pointNum == 3 || pointNum == 6 || pointNum == 9) {
					tvShowContent.setText(Html.fromHtml("完成此关可随机获得<font color=\"#ff3e02\" weight=\"bold\">橙色</font>或<font color=\"#ff0000\" weight=\"bold\">红色</font>品质装备</ul></div></html>"));
				} else {
					tvShowContent.setText(Html.fromHtml("完成此关可随机获得<font color=\"#c659ff\" weight=\"bold\">紫色</font>或<font color=\"#ff3e02\" weight=\"bold\">橙色</font>品质装备</ul></div></html>"));
				}
			}
			
			new ImageLoader().loadImage(obj.getString("award_pic"), ivAwardPic);
			tvOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mDialog.dismiss();
				}
			});
			// A missing JSON key throws before this line, so the dialog is not shown, although
			// mDialog has already been replaced.
			mDialog.show();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
