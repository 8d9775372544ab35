/*
 * Wraps a Dialog built from b_game_xiangyao_dialog that back presses and outside touches cannot
 * close. Its width is 90% of the screen width, and its height is derived from the screen width.
 * Both setContent overloads render HTML text and load its images through imageGetter. The first
 * overload passes the caller's listener to the ok button and lets cancel dismiss. The second sets
 * a title, hides cancel and makes ok dismiss. Call setContent before show so the buttons are
 * wired.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.daci.R;

public class XiangYaoDialog {

	

	private Dialog dialog;
	private FragmentActivity mContext;
	private Window mMainView;
	private Button btn_cancel, btn_ok;
	private TextView dialog_title, dialog_text;
	private TextView xiangyaook;
	private View.OnClickListener onclick;
	private MallFrament fm;
	private static final int DIALOG_6 = 1;
	private static final int ZB = 2;
	private static final int FX = 5;
	private TextView tv_ok, mTv_content;
	private TextView dialog_content;
	private ImageView dabi, img_add, img_minus;

	// <img> 的 src 为资源 id，按 2/3 大小显示
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// The img src must be a decimal resource id; text that is not a number makes parseInt
			// throw NumberFormatException. The image is drawn at two thirds of its size, so 90x60
			// becomes 60x40.
			int rId = Integer.parseInt(source);
			Drawable drawable = mContext.getResources().getDrawable(rId);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3,
					drawable.getIntrinsicHeight() * 2 / 3);
			return drawable;

		}
	};

	public XiangYaoDialog(FragmentActivity context) {
		this.mContext = context;
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.b_game_xiangyao_dialog);
		mMainView = dialog.getWindow();

		// With both set off, only the buttons, or a call to dismiss, can close the dialog.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		mMainView.setWindowAnimations(R.style.main_menu_animstyle);
		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;

		LinearLayout view = (LinearLayout) mMainView.findViewById(R.id.view);
		ViewGroup.LayoutParams linearParams = view.getLayoutParams();

		// Height is derived from the width, which keeps the ratio fixed. On a 1080 px wide screen
		// the box is 972 px wide and 1080*262/240 = 1179 px tall.
		linearParams.width = (int) (screenWidth * 0.9);
		linearParams.height = (int) (screenWidth * 262 / 240.0);

		view.setLayoutParams(linearParams);
	}

	/**
	 * Returns the dialog's Window so callers can look up views that these setters do not handle.
	 */
	public Window getView() {
		return mMainView;
	}

	/**
	 * btn_ok gets the onclick field as it stands now, so that field must be assigned first, as
	 * setContent does; if it is null, ok has no listener.
	 */
	public void findView() {

		dialog_text = (TextView) mMainView.findViewById(R.id.text);
		btn_cancel = (Button) mMainView.findViewById(R.id.btn_cancel);
		btn_ok = (Button) mMainView.findViewById(R.id.btn_ok);

		btn_ok.setOnClickListener(onclick);
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * 显示 HTML 文字，确定按钮使用传入的监听
	 */
	public void setContent(String sText1, final View.OnClickListener onclick) {
		this.onclick = onclick;
		findView();
		dialog_text.setText(Html.fromHtml(sText1, imageGetter, null));

	}

	/**
	 * Unlike the listener overload, this one never reads onclick: ok and cancel both dismiss, and
	 * cancel is hidden.
	 */
	public void setContent(String title, String content) {
		xiangyaook = (TextView) mMainView.findViewById(R.id.xiangyaook);
		dialog_title = (TextView) mMainView.findViewById(R.id.title);
		dialog_text = (TextView) mMainView.findViewById(R.id.text);

		btn_cancel = (Button) mMainView.findViewById(R.id.btn_cancel);
		btn_ok = (Button) mMainView.findViewById(R.id.btn_ok);
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		btn_cancel.setVisibility(View.GONE);

		dialog_text.setVisibility(View.VISIBLE);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				

			}
		});
		dialog_title.setText(title);
		dialog_text.setText(Html.fromHtml(content, imageGetter, null));
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
