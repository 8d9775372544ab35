/*
 * Wraps a non-cancelable Dialog that shows HTML text with inline drawables, plus an OK and a
 * cancel button. The constructor inflates the layout and sizes its root view from the screen
 * width. One of the setContent overloads must then run before show, because only they look up the
 * buttons and text views and attach the caller's OK listener. Cancel only dismisses the dialog,
 * while OK does whatever the caller's listener does.
 */
package com.meldevo.b.game;

import android.app.Dialog;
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

/**
 * 擂台赛界面各种dialog
 * 
 */
public class BattleEndDialog {

	Window mMainView;
	Dialog dialog;
	FragmentActivity mContext;
	private Button btn_ok, btn_cancel;
	private TextView dialog_title, dialog_text;
	private ImageView dabi;
	private ImageView img_add, img_minus;
	private TextView mTv_content;
	private TextView tv_ok;
	private TextView xiangyaook;
	private MallFrament fm;
	private View.OnClickListener onclick;
	private static final int ZB = 2;
	private static final int DIALOG_6 = 1;
	private static final int FX = 5;
	private TextView dialog_content;

	public BattleEndDialog(FragmentActivity context) {
		this.mContext = context;

		dialog = new Dialog(mContext, R.style.dialog);
		dialog.setContentView(R.layout.b_game_xiangyao_dialog);

		mMainView = dialog.getWindow();

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		mMainView.setWindowAnimations(R.style.main_menu_animstyle);

		DisplayMetrics dm = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int hight = dm.heightPixels;
		int width = dm.widthPixels;

		LinearLayout view = (LinearLayout) mMainView.findViewById(R.id.view);

		ViewGroup.LayoutParams linearParams = view.getLayoutParams(); // 取控件view当前的布局参数

		// Width is 90% of the screen width, and height is the full screen width scaled by 262/240:
		// on a 1080 px wide screen that gives 972 by 1179 px.
		linearParams.width = (int) (width * 0.9);
		linearParams.height = (int) ((width * 262) / 240.0);

		view.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件view

	}

	public Window getView() {
		return mMainView;
	}

	private void findView() {
		dialog_text = (TextView) mMainView.findViewById(R.id.text);

		btn_cancel = (Button) mMainView.findViewById(R.id.btn_cancel);
		btn_ok = (Button) mMainView.findViewById(R.id.btn_ok);

		btn_ok.setOnClickListener(onclick);

		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
	}

    /**
     * Both overloads use this getter, so img src values in the HTML must be drawable resource IDs
     * written as integers.
     */
    Html.ImageGetter imageGetter = new BattleEndDialogImageGetter(this);

	public void setContent(String sText1,
			View.OnClickListener onclick) {
		this.onclick = onclick;

		findView();

		dialog_text.setText(Html.fromHtml(sText1, imageGetter, null));

	}
	
	/**
	 * Unlike the one-argument overload, this also sets the title, relabels cancel and forces the
	 * text visible, and it does its own view lookups instead of calling findView.
	 */
	public void setContent(String title ,String content, View.OnClickListener onclick) {
		this.onclick = onclick;

		xiangyaook = (TextView) mMainView.findViewById(R.id.xiangyaook);
		dialog_title = (TextView) mMainView.findViewById(R.id.title);
		dialog_text = (TextView) mMainView.findViewById(R.id.text);

		btn_cancel = (Button) mMainView.findViewById(R.id.btn_cancel);
		btn_ok = (Button) mMainView.findViewById(R.id.btn_ok);

		btn_ok.setOnClickListener(onclick);
		btn_cancel.setText("取消");
		dialog_text.setVisibility(View.VISIBLE);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});

		dialog_title.setText(title);
		dialog_text.setText(Html.fromHtml(content,imageGetter,null));
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
