/*
 * Shows a dialog that compares the two sides of a StrategyMain and cannot be cancelled by the back
 * key or an outside tap. The constructor builds the dialog and sizes its root view from the screen
 * width. setContent looks up the views, fills the left column from the a fields and the right
 * column from the b fields, and then show and dismiss toggle the dialog. Every label is built as
 * HTML with img tags, and the shared imageGetter turns each tag's src into a drawable. setContent
 * must run before show for the rows to carry data, and each call looks up the views again and
 * rebinds OK.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevo.bean.StrategyMain;
import com.pelvolix.daci.R;

/**
 * 云筹用户信息对话框
 */
public class YunChou_dialog2 {

	private static final int DIALOG_6 = 0x000001;
	private static final int FX = 5;
	private static final int ZB = 2;

	private Dialog dialog;
	private Window mMainView;

	private FragmentActivity mContext;

	private TextView tv_left_alldabi;
	private TextView tv_left_win;
	private TextView tv_left_sex;
	private TextView tv_left_zhiye;
	private TextView tv_right_alldabi;
	private TextView tv_right_win;
	private TextView tv_right_sex;
	private TextView tv_right_zhiye;
	private StrategyMain mStrategyMain;

	public YunChou_dialog2(FragmentActivity context) {
		mContext = context;
		// Because the dialog cannot be cancelled, only the OK button wired in findView or a direct
		// dismiss call closes it.
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.b_game_yunchouinfo_dialog);
		mMainView = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		mMainView.setWindowAnimations(R.style.main_menu_animstyle);
		// 设置显示的宽高
		DisplayMetrics dm = new DisplayMetrics();
		// Fills dm from the default display; only widthPixels is used below.
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int heightPixels = dm.heightPixels;
		int width = dm.widthPixels;

		LinearLayout view = (LinearLayout) mMainView.findViewById(R.id.view);
		ViewGroup.LayoutParams linearParams = view
				.getLayoutParams(); // 取控件当前的布局参数
		// Both sizes come from the full screen width. For example, a width of 1080 gives 972 wide
		// and 1080*262/240.0 = 1179 tall. Dividing by 240.0 keeps the fraction until the int cast
		// truncates it.
		linearParams.width = (int) (width * 0.9);
		linearParams.height = (int) (width * 262 / 240.0);

		view.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件
	}

	/**
	 * Returns the dialog window, so callers can look up views in the same layout.
	 */
	public Window getView() {
		return mMainView;
	}

	/**
	 * Looks up the eight text views and the OK button on every call and binds OK to dismiss.
	 * setContent calls this, so the text view fields stay null until setContent has run.
	 */
	public void findView() {
		Button btn_ok = (Button) mMainView.findViewById(R.id.btn_ok);
		tv_left_alldabi = (TextView) mMainView.findViewById(R.id.tv_left_alldabi);
		tv_left_win = (TextView) mMainView.findViewById(R.id.tv_left_win);
		tv_left_sex = (TextView) mMainView.findViewById(R.id.tv_left_sex);
		tv_left_zhiye = (TextView) mMainView.findViewById(R.id.tv_left_zhiye);
		tv_right_alldabi = (TextView) mMainView.findViewById(R.id.tv_right_alldabi);
		tv_right_win = (TextView) mMainView.findViewById(R.id.tv_right_win);
		tv_right_sex = (TextView) mMainView.findViewById(R.id.tv_right_sex);
		tv_right_zhiye = (TextView) mMainView.findViewById(R.id.tv_right_zhiye);
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();

			}
		});

	}

	/**
	 * Each snippet is an img tag whose src is a drawable resource id written as decimal text.
	 * imageGetter parses it with Integer.parseInt, so each src must stay a plain integer.
	 */
	String win = "<img src=\"2130838377\" />";
	String nan = "<img src=\"2130838158\" />";
	String nv = "<img src=\"2130838172\" />";
	String dabi = "<img src=\"2130838005\" />";
	String ming = "<img src=\"2130837882\" />";
	String zhan = "<img src=\"2130837885\" />";
	String fa = "<img src=\"2130837881\" />";

	/**
	 * 对话框用户信息
	 * 
	 * @param mStrategyMain
	 */
	public void setContent(StrategyMain mStrategyMain) {
		this.mStrategyMain = mStrategyMain;
		findView();
		// Builds 总押注, then the dabi icon, then amybet_j. For example, an amybet_j of 500 shows the
		// label, the icon and 500.
		tv_left_alldabi.setText(Html.fromHtml("总押注" + dabi + mStrategyMain.amybet_j,
				imageGetter, null));
		tv_right_alldabi.setText(Html.fromHtml("总押注" + dabi + mStrategyMain.bmybet_j,
				imageGetter, null));
		// An empty or "0" win_lose_a blanks the text but leaves the view visible, while the gender
		// and career rows below are set to GONE. win_lose_a must be non-null because equals is
		// called on it.
		if (mStrategyMain.win_lose_a.equals("") | mStrategyMain.win_lose_a.equals("0")) {
			tv_left_win.setText("");
		} else {
			tv_left_win.setText(Html.fromHtml(win + ":" + dabi + mStrategyMain.win_lose_a,
					imageGetter, null));
		}
		// An empty gender hides the row. Any other value must be in the form code:amount, which
		// getSexStr expects.
		if (mStrategyMain.gender_a.equals("")) {
			tv_left_sex.setVisibility(View.GONE);
		} else {			
			tv_left_sex.setText(Html.fromHtml(getSexStr(mStrategyMain.gender_a),
					imageGetter, null));
		}
		// An empty career hides the row. Any other value must be in the form code:amount, which
		// getZhiYe expects.
		if (mStrategyMain.career_a.equals("")) {
			tv_left_zhiye.setVisibility(View.GONE);
		} else {			
			tv_left_zhiye.setText(Html.fromHtml(getZhiYe(mStrategyMain.career_a), imageGetter,
					null));
		}

		// Fills the right column from the b fields using the same rules as the left column.
		if (mStrategyMain.win_lose_b.equals("") | mStrategyMain.win_lose_b.equals("0")) {
			tv_right_win.setText("");
		} else {
			tv_right_win.setText(Html.fromHtml(win + ":" + dabi + mStrategyMain.win_lose_b,
					imageGetter, null));
		}
		if (mStrategyMain.gender_b.equals("")) {
			tv_right_sex.setVisibility(View.GONE);
		} else {
			tv_right_sex.setText(Html.fromHtml(getSexStr(mStrategyMain.gender_b),
					imageGetter, null));
		}
		if (mStrategyMain.career_b.equals("")) {
			tv_right_zhiye.setVisibility(View.GONE);
		} else {			
			tv_right_zhiye.setText(Html.fromHtml(getZhiYe(mStrategyMain.career_b), imageGetter,
					null));
		}

	}

	/**
	 * 获取职业
	 * 
	 * @param info
	 * @return
	 */
	private String getZhiYe(String info) {

		// Splits info on ':' and picks the icon from the first part: 1 gives zhan, 2 gives ming,
		// and anything else gives fa. For example, "2:300" becomes ming + ":" + dabi + "300".
		// Input with no colon yields one element, so index 1 throws
		// ArrayIndexOutOfBoundsException.
		String mStr = "";
		if (info.split(":")[0].equals("1")) {

			mStr = zhan + ":" + dabi + info.split(":")[1];
		} else if (info.split(":")[0].equals("2")) {

			mStr = ming + ":" + dabi + info.split(":")[1];
		} else {

			mStr = fa + ":" + dabi + info.split(":")[1];
		}
		return mStr;
	}

	/**
	 * 获取性别
	 * 
	 * @param info
	 * @return
	 */
	private String getSexStr(String info) {
		String mStr = "";
		// Empty input returns the plain string "0" rather than markup. setContent never reaches
		// this case because it hides the row when gender is empty.
		if (info.equals(""))
			return "0";
		// A first part of "1" selects the nan icon, and anything else selects nv. For example,
		// "1:20" becomes nan + ":" + dabi + "20".
		if (info.split(":")[0].equals("1")) {
			mStr = nan + ":" + dabi + info.split(":")[1];
		} else {
			mStr = nv + ":" + dabi + info.split(":")[1];
		}
		return mStr;
	}

	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// Html.fromHtml calls this once for each img tag. A src that is not numeric throws
			// NumberFormatException. setBounds gives the drawable its intrinsic size; without it,
			// the default bounds are zero and the icon would not show.
			int rId = Integer.parseInt(source);
			Drawable drawable = mContext.getResources().getDrawable(rId);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			return drawable;
		}
	};

	/**
	 * Call setContent first; otherwise the text views still show whatever the layout holds.
	 */
	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

}
