package com.meldevo.welcome;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvolix.daci.R;

/**
 * Parent of the app's activities: the activity created last, an image getter for html text and
 * the two dialog forms.
 */
public class BaseActivity extends FragmentActivity {
	/** The BaseActivity created last. */
	public static Context context;

	/** For Html.fromHtml: an img src is a drawable resource id, drawn at its own size. */
	protected Html.ImageGetter imgGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable;
			try {
				drawable = getResources().getDrawable(Integer.parseInt(source));
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
				drawable = new BitmapDrawable();
			}
			return drawable;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}

	/**
	 * A centred dialog holding layout, 80% of the display wide with a 240:262 width:height ratio.
	 * flag decides whether back and touches outside close it. The caller shows it.
	 */
	public Dialog showDialog(View layout, boolean flag) {
		Dialog dialog = new Dialog(this, R.style.dialog);
		dialog.setContentView(layout);
		Window w = dialog.getWindow();
		w.setBackgroundDrawableResource(android.R.color.transparent);
		w.setGravity(Gravity.CENTER);
		dialog.setCancelable(flag);
		dialog.setCanceledOnTouchOutside(flag);
		w.setWindowAnimations(R.style.main_menu_animstyle);
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = w.getAttributes();
		p.width = (int) (d.getWidth() * 0.8);
		p.height = (int) (p.width * 262 / 240.0);
		w.setAttributes(p);
		return dialog;
	}

	/**
	 * 弹出自定义的Dialog (layout custom_dialog), shown at once.
	 *
	 * @param title dialog的title, left as laid out when empty
	 * @param type 1 -- 胜利；2 -- 失败；其他 -- 普通提示
	 * @param span dialog显示的文字
	 * @param ok 点击确定的listener; the dialog closes first. With none the button does nothing.
	 * @param okShow 是否显示确定按钮
	 * @param oktv 确定按钮的文字
	 * @param cancel 取消监听; the cancel button always closes the dialog
	 * @param cancelShow 是否显示取消按钮
	 * @param canceltv 取消按钮的文字
	 */
	public Dialog showDialog(String title, int type, Spannable span, final View.OnClickListener ok, boolean okShow, String oktv,
			final View.OnClickListener cancel, boolean cancelShow, String canceltv) {
		final Dialog dialog = new Dialog(this, R.style.dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.custom_dialog);
		Window w = dialog.getWindow();
		Button okbtn = (Button) w.findViewById(R.id.btn_ok);
		Button cancelbtn = (Button) w.findViewById(R.id.btn_cancel);
		View main = w.findViewById(R.id.main);
		TextView titleView = (TextView) w.findViewById(R.id.b_game_rank_num_show_title);
		TextView content = (TextView) w.findViewById(R.id.content);
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = w.getAttributes();
		p.width = (int) (d.getWidth() * 0.8);
		p.height = (int) (p.width * 262 / 240.0);
		w.setAttributes(p);
		dialog.show();
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
		// Type 1 keeps the layout as inflated. Type 2 hides the sunshine, shows the failure title
		// and gives the text 30% of the height; other types hide the whole title area and give
		// the text 60%.
		if (type != 1) {
			if (type == 2) {
				w.findViewById(R.id.sunshine).setVisibility(View.GONE);
				titleView.setBackgroundResource(R.drawable.pk_tip_bg2);
				titleView.setText("挑战失败");
			} else {
				w.findViewById(R.id.sunshine_container).setVisibility(View.GONE);
			}
			LinearLayout.LayoutParams mainll = (LinearLayout.LayoutParams) main.getLayoutParams();
			mainll.topMargin = 0;
			main.setLayoutParams(mainll);
			RelativeLayout.LayoutParams contentll = (RelativeLayout.LayoutParams) content.getLayoutParams();
			contentll.height = (int) (p.height * (type == 2 ? 0.3 : 0.6));
			contentll.topMargin = 0;
			content.setLayoutParams(contentll);
			content.setGravity(Gravity.CENTER);
		}
		okbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ok != null) {
					dialog.dismiss();
					ok.onClick(v);
				}
			}
		});
		cancelbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cancel != null) {
					cancel.onClick(v);
				}
			}
		});
		okbtn.setText(oktv);
		cancelbtn.setText(canceltv);
		if (span != null) {
			content.setText(span);
		}
		okbtn.setVisibility(okShow ? View.VISIBLE : View.GONE);
		cancelbtn.setVisibility(cancelShow ? View.VISIBLE : View.GONE);
		return dialog;
	}
}
