/*
 * Wraps a non-cancelable list dialog built from b_game_pk_dialog and sized from the display width.
 * findView looks up the list and title and makes the img_qx image close the dialog. setContent
 * runs that lookup, and show and dismiss pass through to the wrapped Dialog.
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
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.b.game.pk.PkDaLeiAdapter;
import com.pelvolix.daci.R;

import org.json.JSONObject;

public class Pk_first_dialog {
	private Dialog dialog;
	private FragmentActivity mContext;
	private Window mMainView;
	private ListView list;
	private TextView title;
	private TextView tv_ok;
	private PkDaLeiAdapter daleiadapter;
	private static final int DIALOG_6 = 1;
	private static final int ZB = 2;
	private static final int FX = 5;
	private View.OnClickListener onclick;
	private TextView mTv_content;

	private Button btn_cancel;
	private Button btn_ok;
	private PK_First_Fragment fm;
	private TextView dialog_content;
	private TextView dialog_title;
	private ImageView img_add;
	private ImageView img_minus;
	private ImageView dabi;
	private TextView dialog_text;
	/**
	 * Parses the img src as an integer drawable resource id and draws it at its intrinsic size; a
	 * non-numeric src throws in parseInt.
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			int rId = Integer.parseInt(source);
			Drawable drawable = mContext.getResources().getDrawable(rId);
			drawable.setBounds(0, 0,drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			return drawable;
		}
	};

	@SuppressLint("NewApi")
	public Pk_first_dialog(FragmentActivity context,PK_First_Fragment fm) {
		mContext = context;
		this.fm=fm;
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.b_game_pk_dialog);
		mMainView = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		mMainView.setWindowAnimations(R.style.main_menu_animstyle); // 设置窗口弹出动画
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = mMainView.getAttributes(); // 获取对话框当前的参数值
		// Width is 90% of the display and height keeps a 240:262 ratio: 1080 pixels gives 972 by
		// 1061.
		p.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕的0.9
		p.height = (int) (p.width * (262) / 240.0);
		mMainView.setAttributes(p);
	}

	public Window getView() {
		return mMainView;
	}

	public void findView() {
		list = (ListView) mMainView.findViewById(R.id.list);
		// This local btn_cancel is an ImageView and shadows the Button field of the same name; the
		// close listener is attached to this image.
		ImageView btn_cancel = (ImageView) mMainView.findViewById(R.id.img_qx);
		title = (TextView) mMainView.findViewById(R.id.title);
		btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				dismiss();
			}
		});
	}

	public void setContent(JSONObject json, PkDaLeiAdapter.PkDaLeiAdapterAction mPkDaLeiAdapterAction) {
		// Calling setContent before show is what attaches the close listener. Because the dialog
		// ignores the back key and outside touches, without it only a caller's dismiss() closes
		// the dialog.
		findView();
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
