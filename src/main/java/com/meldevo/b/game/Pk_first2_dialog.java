/*
 * Asks for a stake amount and hands it to a callback. setContent stores a min:max limits string.
 * findView parses it into minInt and maxInt and scales the seek bar to 0..max-min. The change
 * listener then shows progress plus minInt next to a coin icon. Ok sends that same sum through
 * addCallBack when it is above zero. For the fixed-cost title the bar is hidden and preset
 * instead, so ok sends the preset progress offset by minInt.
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

import com.meldevo.utill.GlobalApplication;
import com.pelvolix.daci.R;

/*
 * 仅仅用于拉动进度条使用的dialog
 * 
 * 
 */
public class Pk_first2_dialog {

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
	/**
	 * Expected as two integers joined by a colon, for example "10:50"; until limits are parsed,
	 * minInt and maxInt keep their default of 0.
	 */
	private String limits;
	int maxInt;
	int minInt;
	//大笔字符串拼接
	String dabi="<img src=\"2130838005\" />";
	Html.ImageGetter imageGetter=new Html.ImageGetter() {    
        @Override  
        public Drawable getDrawable(String source) {  
        	int rId =  Integer.parseInt(source);
        	
        	Drawable drawable = mContext.getResources().getDrawable(rId); 
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); 
            return drawable;  
        } 
    };  
	@SuppressLint("NewApi")
	public Pk_first2_dialog(FragmentActivity context) {
		mContext = context;
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.b_pk_firstframent2dialog);
		mMainView = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		mMainView.setWindowAnimations(R.style.main_menu_animstyle); // 设置窗口弹出动画
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = mMainView.getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕的0.9
		p.height = (int) (p.width * (262) / 240.0);
		mMainView.setAttributes(p);
	}

	public Window getView() {
		return mMainView;
	}

	public void findView() {
		pk_first_seekBar = (SeekBar) getView().findViewById(R.id.pk_first_seekBar);
		pk_first_seekBarbg = (ImageView) getView().findViewById(R.id.pk_first_seekBarbg);
		tv_title = (TextView) getView().findViewById(R.id.tv_title);
		tv_yadabi = (TextView) getView().findViewById(R.id.tv_yadabi);
		btn_ok = (Button) getView().findViewById(R.id.btn_ok);
		btn_cancel = (Button) getView().findViewById(R.id.btn_cancel);
		if (limits != null) {
			// A missing second part or a non-numeric part makes this parsing throw.
			String[] limit = limits.split(":");
			minInt = Integer.parseInt(limit[0]);
			maxInt = Integer.parseInt(limit[1]);
		}
		if (limits != null) {
			tv_yadabi.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+Integer.valueOf(limits.split(":")[0])+"</font>", imageGetter, null));
			// The bar is offset rather than starting at the minimum: with "10:50" it runs 0..40
			// from position 0 while the label shows 10, so position 0 always means the minimum
			// stake.
			pk_first_seekBar.setProgress(0);
			pk_first_seekBar.setMax(maxInt - minInt);
		}
	}

	public void setContent(String str, String attack_dabi, final String limits, final PK_first_Fragment2.addCallBack addCallBack) {
		this.limits = limits;
		findView();
		// An exact match on this title switches to a fixed amount. The bar is hidden but still set
		// to max 2*attack_dabi and progress attack_dabi, because ok reads the amount from the bar.
		// setMax comes first so the preset progress is not clamped by an older max. attack_dabi
		// must parse as an integer.
		if (str.equals("加入需要金币:")) {
			pk_first_seekBar.setVisibility(View.GONE);
			pk_first_seekBarbg.setVisibility(View.GONE);
			pk_first_seekBar.setMax(Integer.valueOf(attack_dabi) * 2);
			pk_first_seekBar.setProgress(Integer.valueOf(attack_dabi));
			tv_yadabi.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+attack_dabi+"</font>", imageGetter, null));
		}
		tv_title.setText(str);
		// Registered after the preset above, so that setProgress call does not rewrite the label;
		// only later changes do.
		pk_first_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
				// The label shows the offset progress: with minInt 10 and the thumb at 15 it reads
				// 25.
				int current = arg1 + minInt;
				tv_yadabi.setText(Html.fromHtml(dabi+"<font color=\"#fecd01\">"+current+"</font>", imageGetter, null));
			}
		});
		btn_ok.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				// Closes without reporting only when both the bar and the callback are null.
				// Otherwise a stake above zero goes to the callback and closes the dialog, while
				// zero or less keeps it open with a toast; for example, minInt 0 with the thumb at
				// 0 shows the toast.
				if (pk_first_seekBar == null&&addCallBack==null) {
					dismiss();
				} else {
					if (pk_first_seekBar.getProgress() + minInt > 0) {
						addCallBack.result(pk_first_seekBar.getProgress() + minInt);
						dismiss();
					} else {
						GlobalApplication.mToast.showToast("请输入您所押的数值");
					}
				}
			}
		});
		btn_cancel.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				// Cancel closes without calling the callback, so the caller receives no amount.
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
