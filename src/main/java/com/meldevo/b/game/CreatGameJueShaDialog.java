/*
 * Builds a game-result dialog from the b_game_pk_win_juesha layout, sizes its window from the
 * screen width, and wires two buttons: OK runs the listener the caller passes in, and share closes
 * the dialog and starts SharedActivity. The constructor does all of the setup, so show and dismiss
 * only forward to the wrapped Dialog.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meldevo.bean.Getgamegsduel;
import com.meldevo.sdkshare.SharedActivity;
import com.meldevo.ui.SingleLayoutListView;
import com.pelvolix.daci.R;

import org.json.JSONArray;

public class CreatGameJueShaDialog {

	Dialog dialog;
	Window window;
	TextView mTvGetDabi, mTv_dabi, mTvGetExp, tv_dabi;
	RadioGroup radiogroup;
	RadioButton attackRadioButton, defenseRadioButton;

	Button mBtn_ok;

	SingleLayoutListView contentList;
	// decleare variables
	FragmentActivity context;

	private GameMessageAdapter adapter;
	private ImageView img_add;
	private ImageView img_minus;
	private JSONArray itmes;
	private TextView mTv_content;
	private TextView mTv_title;
	private TextView tv_ok;

	private static final int DIALOG_6 = 1;

	private static final int FX = 5;

	private static final int ZB = 2;

	int globalTypeFlag = 0;

	// Constructor
	public CreatGameJueShaDialog(FragmentActivity context, String Title,
			Getgamegsduel json, OnClickListener onclick) {
		super();
		this.context = context;

		// 初始化
		dialog = new Dialog(context, R.style.dialog);

		dialog.setContentView(R.layout.b_game_pk_win_juesha);
		window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager windowManager = context.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Width is 90% of the display and height keeps a 262:240 ratio to it; on a 1080 px wide
		// display, 1080 * 0.9 = 972, then 972 * 262 / 240.0 = 1061.1, which is cast to 1061.
		lp.width = (int) (display.getWidth() * 0.9);
		lp.height = (int) (lp.width * 262 / 240.0);
		window.setAttributes(lp);

		mTvGetDabi = (TextView) window.findViewById(R.id.tv_get_dabi);
		mTv_dabi = (TextView) window.findViewById(R.id.tv_dabi);
		mTvGetExp = (TextView) window.findViewById(R.id.tv_get_exp);
		tv_dabi = (TextView) window.findViewById(R.id.tv_dabi);
		mBtn_ok = (Button) window.findViewById(R.id.btn_ok);

		Button mShare = (Button) window.findViewById(R.id.btn_share);
		// The OK button has no behaviour of its own here, so whether OK dismisses the dialog
		// depends on the listener passed in.
		mBtn_ok.setOnClickListener(onclick);

		mShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissal happens before the share activity starts, and that activity is
				// launched from the FragmentActivity given to the constructor.
				dialog.dismiss();
				Intent in = new Intent(context, SharedActivity.class);
				context.startActivity(in);
			}
		});

	}

	/**
	 * Shows the dialog.
	 */
	public void show() {
		dialog.show();
	}

	/**
	 * Dismisses the dialog.
	 */
	public void dismiss() {
		dialog.dismiss();
	}

}
