/*
 * Shows game result and boss-battle alerts as a frameless dialog fragment. alert() stores a type
 * key and a comma-separated value string in the arguments. onCreateView reads the type, and
 * creatView inflates the matching layout. onActivityCreated then injects the annotated views,
 * sizes the window and lets setView fill the text views from the split values. Html text
 * containing img tags is resolved through getDrawable, since the fragment passes itself as the
 * ImageGetter. mAlertType is set in onCreateView and read by the layout, text and click steps.
 */
package com.meldevo.b.game;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.pet.bean.PetBean;
import com.meldevo.tools.DensityUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

public class PkPartyAlertFragment extends DialogFragment implements Html.ImageGetter {

	/**
	 * Type keys passed as alertType: each key picks a layout in creatView and a field layout in
	 * setView. A key matching none of them makes creatView return null.
	 */
	public static final String PK_SUCESS_ALERT = "pk_sucess_alert";
	public static final String PK_FAIL_ALERT = "pk_fail_result";
	public static final String PK_FINISH_ALERT = "finish_alert";
	public static final String PK_BOSS_FINISH_BOSSLIVE_ALERT = "pkboss_finish_bosslive_alert";
	public static final String PK_BOSS_FINISH_LASTONE_ALERT = "pkboss_finish_lastone_alert";
	public static final String PK_PKBOSS_ALERT = "pkboss_pkboss_alert";
	public static final String PK_OTHER_KILLBOSS_ALERT = "pkboss_other_killboss_alert";
	public static final String PK_BOSS_LASTKNIFE_ALERT = "pkboss_lastknife_alert";
	public static final String PK_BOSS_TIME_ALERT = "pkboss_time_alert";

	@ViewInject(R.id.img1)
	private ImageView mImg1;
	@ViewInject(R.id.img2)
	private ImageView mImg2;

	@ViewInject(R.id.tv1)
	private TextView mTv1;
	@ViewInject(R.id.tv2)
	private TextView mTv2;
	@ViewInject(R.id.tv3)
	private TextView mTv3;
	@ViewInject(R.id.tv4)
	private TextView mTv4;
	@ViewInject(R.id.tv5)
	private TextView mTv5;
	@ViewInject(R.id.tv6)
	private TextView mTv6;
	@ViewInject(R.id.tv7)
	private TextView mTv7;
	@ViewInject(R.id.btn1)
	private Button mBtn1;
	@ViewInject(R.id.btn2)
	private Button mBtn2;

	public PetBean mPetBean;

	/**
	 * Copied from the arguments in onCreateView, before creatView needs it; the arguments Bundle
	 * is kept by the framework when the fragment is recreated.
	 */
	private String mAlertType;

	/**
	 * Shows a new alert. valueData is a comma-separated list whose field count and order depend on
	 * alertType, as read in setView. target is kept as the target fragment, so the dialog is shown
	 * in the target's FragmentManager, where a recreated dialog finds it again.
	 */
	public static void alert(FragmentActivity act, Fragment target, String alertType, String valueData) {
		PkPartyAlertFragment f = new PkPartyAlertFragment();
		if (target != null) {
			f.setTargetFragment(target, 0);
		}
		f.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
		Bundle bundle = new Bundle();
		bundle.putString("alert_type", alertType);
		bundle.putString("value_data", valueData);
		f.setArguments(bundle);
		// show() commits this transaction itself, and every alert uses the same tag, "pk_dialog".
		FragmentTransaction ft = (target != null ? target.getFragmentManager() : act.getSupportFragmentManager()).beginTransaction();
		f.show(ft, "pk_dialog");
	}

	public static void alert(FragmentActivity act, String alertType, String valueData) {
		alert(act, null, alertType, valueData);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Must be read before inflating, because creatView chooses the layout from this value.
		mAlertType = getArguments().getString("alert_type");
		return creatView(inflater);
	}

	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		// Injection needs the view returned by onCreateView, since getView() is null before that;
		// setView at the end and the @OnClick binding both depend on it.
		ViewUtils.inject(this, getView());
		getDialog().setCanceledOnTouchOutside(true);
		Window window = getDialog().getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle); 
		WindowManager m = getActivity().getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
		// Width is 80% of the display and height keeps a 240:262 ratio: a 1080-pixel-wide display
		// gives p.width = 864 and p.height = (int)(864 * 262 / 240.0) = 943.
		p.width = (int) (d.getWidth() * 0.8);
		p.height = (int) (p.width * (262) / 240.0);
		window.setAttributes(p);
		setView();
	}
	/**
	 * Uses TextUtils.equals, which also accepts a null type without throwing; the layout is
	 * inflated with a null parent.
	 */
	View creatView(LayoutInflater inflater) {
		View view = null;
		if (TextUtils.equals(mAlertType, PK_SUCESS_ALERT)) {
			view = inflater.inflate(R.layout.pkparty_sucess_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_FAIL_ALERT)) {
			view = inflater.inflate(R.layout.pkparty_fail_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_FINISH_ALERT)) {
			view = inflater.inflate(R.layout.pkparty_finish_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_BOSS_FINISH_BOSSLIVE_ALERT)) {
			view = inflater.inflate(R.layout.pkboss_finish_bosslive_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_BOSS_FINISH_LASTONE_ALERT)) {
			view = inflater.inflate(R.layout.pkboss_finish_lastone_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_PKBOSS_ALERT)) {
			view = inflater.inflate(R.layout.pkboss_pkboss_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_OTHER_KILLBOSS_ALERT)) {
			view = inflater.inflate(R.layout.pkboss_other_killboss_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_BOSS_LASTKNIFE_ALERT)) {
			view = inflater.inflate(R.layout.pkboss_lastknife_alert, null);
		} else if (TextUtils.equals(mAlertType, PK_BOSS_TIME_ALERT)) {
			view = inflater.inflate(R.layout.pkboss_time_alert, null);
		}
		return view;
	}

	void setView() {
		// split(",") drops trailing empty strings, so a value string with fewer fields than its
		// type reads makes the indexed accesses below throw ArrayIndexOutOfBoundsException. The
		// success alert reads three fields, and the other-kill and last-knife alerts read four.
		String[] values = getArguments().getString("value_data").split(",");
		if (TextUtils.equals(mAlertType, PK_SUCESS_ALERT)) {
			// Success fields are marker,streak,points. mTv1 is filled only when the marker is
			// exactly lianshen and otherwise keeps its layout text; mTv2 always shows the third
			// field. For example, "lianshen,3,20" formats pkparty_lianshen with 连胜3 and shows
			// 积分+20.
			if (TextUtils.equals(values[0], "lianshen")) {
				String str = getResources().getString(R.string.pkparty_lianshen, "连胜"+values[1]);
				mTv1.setText(Html.fromHtml(str));
			}
			mTv2.setText("积分+"+values[2]);
		} else if (TextUtils.equals(mAlertType, PK_FAIL_ALERT)) {
			mTv1.setText("积分+"+values[0]);
		} else if (TextUtils.equals(mAlertType, PK_FINISH_ALERT)) {
			mTv1.setText("排名："+values[0]);
			mTv2.setText("积分："+values[1]);
			// Passing this as the ImageGetter lets img tags in the string resource resolve through
			// getDrawable below; the fromHtml call in the success branch passes no getter.
			mTv3.setText(Html.fromHtml(getResources().getString(R.string.pkparty_jinbi, values[2]), this, null));
		} else if (TextUtils.equals(mAlertType, PK_BOSS_FINISH_BOSSLIVE_ALERT)) {
			// Rank, damage and reward lines all use pkboss_alert1 with a label, a value and a
			// suffix; the other-kill and last-knife branches repeat the same three lines.
			mTv1.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "排名:", values[0], ""), this, null));
			mTv2.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "伤害:", values[1], ""), this, null));
			mTv3.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "获得", values[2], "奖励"), this, null));
		} else if (TextUtils.equals(mAlertType, PK_BOSS_FINISH_LASTONE_ALERT)) {
			mTv1.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert2, values[0]), this, null));
		} else if (TextUtils.equals(mAlertType, PK_PKBOSS_ALERT)) {
			mTv1.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert4, values[0]), this, null));
		} else if (TextUtils.equals(mAlertType, PK_OTHER_KILLBOSS_ALERT)) {
			mTv1.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "排名:", values[0], ""), this, null));
			mTv2.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "伤害:", values[1], ""), this, null));
			mTv3.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "获得", values[2], "奖励"), this, null));
			// The fourth field is set as plain text in front of the fixed suffix, without Html
			// parsing.
			mTv4.setText(values[3]+"已击杀大魔王");
		} else if (TextUtils.equals(mAlertType, PK_BOSS_LASTKNIFE_ALERT)) {
			mTv1.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "排名:", values[0], ""), this, null));
			mTv2.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "伤害:", values[1], ""), this, null));
			mTv3.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert1, "获得", values[2], "奖励"), this, null));
			mTv4.setText(Html.fromHtml(getResources().getString(R.string.pkboss_alert3, values[3]), this, null));
		} else if (TextUtils.equals(mAlertType, PK_BOSS_TIME_ALERT)) {
			mTv1.setText(Html.fromHtml(getResources().getString(R.string.pkboss_time_alert, values[0]), this, null));
		}
	}

	@OnClick({ R.id.btn1, R.id.btn2 })
	public void okClick(View v) {
		switch (v.getId()) {
		case R.id.btn1:
			// For the time alert, btn1 asks the target to request a PK before closing. The cast
			// needs the alert to have been shown with a PkBossFragment target; otherwise
			// getTargetFragment is null or another class. Every other type just dismisses.
			if (TextUtils.equals(mAlertType, PK_BOSS_TIME_ALERT)) {
				PkBossFragment f = (PkBossFragment) getTargetFragment();
				f.requestPK();
				dismiss();
			} else {
				dismiss();
			}
			break;
		case R.id.btn2:
			// btn2 closes only the time alert; for the other types it does nothing, leaving btn1
			// or a touch outside to close the dialog.
			if (TextUtils.equals(mAlertType, PK_BOSS_TIME_ALERT)) {
				dismiss();
			}
			break;
		}
	}

	@Override
	public Drawable getDrawable(String source) {
		int draw = 0;
		if (TextUtils.equals("R.drawable.jinbi", source)) {
			draw = R.drawable.jinbi;
		} else if (TextUtils.equals("R.drawable.dabi_small", source)) {
			draw = R.drawable.dabi_small;
		} else if (TextUtils.equals("R.drawable.pet_dan", source)) {
			draw = R.drawable.pet_dan;
		}
		Drawable d = getResources().getDrawable(draw);
		int px = DensityUtil.dip2px(getActivity(), 18);
		d.setBounds(0, 0, px, px);
		return d;
	}
}
