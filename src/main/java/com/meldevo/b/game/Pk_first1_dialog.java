/*
 * Builds a non-cancelable PK result dialog. The constructor sets the layout and sizes the window.
 * setContent looks up the views through findView, fills the title, result and coin lines, and
 * wires both buttons. show and dismiss pass straight through to the wrapped Dialog. setContent has
 * to run before show, because the button listeners are only attached there.
 */
package com.meldevo.b.game;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelvolix.daci.R;

public class Pk_first1_dialog {

	private Dialog dialog;
	private FragmentActivity mContext;
	private Window mMainView;
	private SeekBar pk_first_seekBar;
	private ImageView pk_first_seekBarbg;
	private PK_first_Fragment2.addCallBack addCallBack;
	private Button btn_cancel;
	private Button btn_ok;
	private TextView tv_title;
	private TextView tv_yadabi;
	private PK_First_Fragment fm;
	private TextView tv_pk_wintype;// 战斗胜利或失败
	private TextView tv_dabi;
	// 大笔字符串拼接
	String dabi = "<img src=\"2130838005\" />";
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			int rId = Integer.parseInt(source);

			Drawable drawable = mContext.getResources().getDrawable(rId);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			return drawable;
		}
	};

	@SuppressLint("NewApi")
	public Pk_first1_dialog(FragmentActivity context) {
		mContext = context;
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.b_pk_firstframent1dialog);
		mMainView = dialog.getWindow();
		// setCancelable(false) also blocks the back key, so the dialog closes only through the
		// buttons or a caller's dismiss().
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		mMainView.setWindowAnimations(R.style.main_menu_animstyle); // 设置窗口弹出动画
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = mMainView.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕的0.9
		// Height keeps a 240:262 ratio to width: a 1080-pixel display gives 972 by (int)(972 * 262
		// / 240.0) = 1061.
		p.height = (int) (p.width * (262) / 240.0);
		mMainView.setAttributes(p);
	}

	public Window getView() {
		return mMainView;
	}

	public void findView() {
		tv_pk_wintype = (TextView) getView().findViewById(R.id.tv_pk_wintype);
		tv_title = (TextView) getView().findViewById(R.id.tv_title);
		tv_dabi = (TextView) getView().findViewById(R.id.tv_dabi);
		btn_ok = (Button) getView().findViewById(R.id.btn_ok);
		btn_cancel = (Button) getView().findViewById(R.id.btn_cancel);
		// The cancel button's label is replaced here at run time, whatever text the layout gives
		// it.
		btn_cancel.setText("回放");
	}

	public void setContent(String wintype, String type, String bi, final PK_first_Fragment2.addCallBack addCallBack) {
		findView();
		// Any result text containing 战斗胜利 takes the win branch, with yellow result text and a +
		// before the amount. Anything else is drawn grey with a - instead. The amount string is
		// inserted as given in both branches.
		if (wintype.contains("战斗胜利")) {
			tv_title.setText(type);
			tv_pk_wintype.setText(Html.fromHtml("<font color=\"#fecd01\">"+wintype+"</font>"));
			tv_dabi.setText(Html.fromHtml(dabi + "<font color=\"#fecd01\">" + "+" + bi + "</font>", imageGetter, null));
		} else {
			tv_title.setText(type);
			tv_pk_wintype.setText(Html.fromHtml("<font color=\"#444851\">"+wintype+"</font>"));
			tv_dabi.setText(Html.fromHtml(dabi + "<font color=\"#fecd01\">" + "-" + bi + "</font>", imageGetter, null));
		}
		btn_ok.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				dismiss();
			}
		});
		// The cancel button reports 1 to the callback before closing, so addCallBack must be
		// non-null; the ok button only closes and never calls it.
		btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				addCallBack.result(1);
				dismiss();
			}
		});
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
