/*
 * Lets the user convert gold into dabi and back, or open the payment dialog, inside a
 * dialog-styled fragment. onCreateView inflates and caches the layout once, then requests the
 * gold-to-dabi main data. MyHttpBack parses each reply with mGson and calls
 * showRechargeConvDialogMain with 2 or 3, which parses the exchange rate, reads the limit, resets
 * the counter and rebinds the add, cut and confirm buttons for that direction. Confirming sends a
 * conversion request; its reply opens a result dialog or a toast and then refreshes the user info.
 * The radio group switches direction by requesting that direction's main data again, so a mode's
 * state is only rebuilt from a fresh reply.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.DabiToGoldBean;
import com.meldevo.bean.DabiTogoldMainBean;
import com.meldevo.bean.GoldToDabiBean;
import com.meldevo.bean.GoldtoDabiMainBean;
import com.meldevo.pay.PayDialogFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.CustomRechargeButton;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.ToastUtil;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Relies on BaseFragment's view, mFragmentActivity, mFragmentManager, mResources and mGson. The
 * widget fields below are found once, when view is first inflated, and stay valid as long as that
 * view is reused.
 */
public class RechargeFragment extends BaseFragment {

	/**
	 * Cap on count3 in the dabi-to-gold mode (mode 3), read from userInfo.new_dabi_all each time
	 * that mode is built; the add button clamps count3 to it.
	 */
	private int d2jExchangeLimit;
	/**
	 * Cap on the gold spent, count2 * j2dRateGold, in the gold-to-dabi mode (mode 2), read from
	 * userInfo.dabi_all each time that mode is built.
	 */
	private int j2dExchangeLimit;
	/**
	 * Parsed from the mode-3 rate string read as "dabi:gold"; only d2jRateGold enters the gold
	 * shown, while d2jRateDabi appears in the rate line.
	 */
	private int d2jRateDabi;
	private int d2jRateGold;
	/**
	 * Parsed from the mode-2 rate string read as "gold:dabi"; j2dRateGold multiplies count2 for
	 * the cost, and j2dRateDabi appears in the rate line.
	 */
	private int j2dRateDabi;
	private int j2dRateGold;
	private Button btnRechargeInner;
	private RadioGroup mRadioGroup;
	/**
	 * One callback shared by all four requests; it tells the replies apart by the request code.
	 */
	protected MyHttpBack mHttpBack = new MyHttpBack();
	private TextView tvExpend;
	private TextView tvGet;
	private CustomRechargeButton btnCut;
	private CustomRechargeButton btnAdd;
	private TextView tvDesc;
	private Button btnRecharge;

	protected DabiTogoldMainBean mDabiTogoldMainBean;
	/**
	 * Dabi the user has chosen to spend in mode 3; reset to 0 each time that mode is rebuilt.
	 */
	private int count3;
	/**
	 * Dabi the user will receive in mode 2; the gold spent is count2 * j2dRateGold. Reset to 0 on
	 * each rebuild.
	 */
	private int count2;
	protected GoldToDabiBean mGoldToDabiBean;
	protected DabiToGoldBean mDabiToGoldBean;
	protected GoldtoDabiMainBean mGoldtoDabiMainBean;
	private FrameLayout mFrameLayout;
	/**
	 * Scratch HTML for the spend, gain and rate labels, overwritten by every rebuild and every
	 * button step.
	 */
	private String html1;
	private String html2;
	private String html3;
	protected int[] EquipPropertiesTypeArr = { 0, R.drawable.b_game_attack,
			R.drawable.ic_defense };
	/**
	 * Every img src built in this class is an R.drawable id written in decimal; this getter turns
	 * it back into a drawable while the HTML is parsed.
	 */
	protected Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// src must be a decimal integer; the parse sits outside the try, so a non-numeric src
			// throws from this method instead of reaching the fallback.
			int no = Integer.parseInt(source);
			Drawable mDrawable;
			try {
				switch (no) {
				// Both known icons get a square box whose side is the da_people_da_log_listview_pd
				// dimension, truncated to int.
				case R.drawable.dabi:
					mDrawable = mResources.getDrawable(no);
					mDrawable.setBounds(0, 0, (int) mResources
							.getDimension(R.dimen.da_people_da_log_listview_pd),
							(int) mResources
									.getDimension(R.dimen.da_people_da_log_listview_pd));
					break;
				case R.drawable.jinbi:
					mDrawable = mResources.getDrawable(no);
					mDrawable
							.setBounds(
									0,
									0,
									(int) mResources
											.getDimension(R.dimen.da_people_da_log_listview_pd),
									(int) mResources
											.getDimension(R.dimen.da_people_da_log_listview_pd));
					break;
				// Any other id renders as an empty drawable rather than failing.
				default:
					mDrawable = new BitmapDrawable();
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				mDrawable = new BitmapDrawable();
			}
			return mDrawable;
		}
	};
	protected String[] equipSxArr = new String[] { "", "攻", "防" };
	/**
	 * Passed as the last argument of every setRepeatListener call on the add and cut buttons.
	 */
	protected int LongClickTime = 2000;

	public RechargeFragment() {
		super();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The inflater is cloned with MyDialogStyle so the inflated widgets take that theme.
		Context contextThemeWrapper = new ContextThemeWrapper(mFragmentActivity,
				R.style.MyDialogStyle);
		LayoutInflater localInflater = inflater
				.cloneInContext(contextThemeWrapper);

		// Inflation and the widget lookups happen only the first time; later calls reuse the
		// cached view together with the fields set here.
		if (view == null) {
			view = localInflater.inflate(
					R.layout.recharge_conversion_dialog_main, null);
			Button btnClose = (Button) view.findViewById(R.id.btn_close);
			mRadioGroup = (RadioGroup) view.findViewById(R.id.rg);
			mFrameLayout = (FrameLayout) view.findViewById(R.id.fl);
			btnRechargeInner = (Button) view.findViewById(R.id.btn_recharge_inner);
			tvExpend = (TextView) view.findViewById(R.id.tv_expend);
			tvGet = (TextView) view.findViewById(R.id.tv_get);
			btnCut = (CustomRechargeButton) view.findViewById(R.id.btn_cut);
			btnAdd = (CustomRechargeButton) view.findViewById(R.id.btn_add);
			tvDesc = (TextView) view.findViewById(R.id.tv_desc);
			btnRecharge = (Button) view.findViewById(R.id.btn_recharge);

			// Closing pops this fragment, clears the intercept bounds registered below and clears
			// the activity's showing flag, which onDestroyView also clears.
			btnClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mFragmentManager.popBackStack();
					mFragmentActivity.clearIntercepterBounds();
					mFragmentActivity.RechargeFragmentDialogShow = false;

				}

			});

		} else {
			// A reused view is still attached to its old container and must be detached before it
			// is returned again; removeAllViews empties that whole parent, not just this view.
			ViewGroup parent = (ViewGroup) view.getParent();
			parent.removeAllViews();
		}
		// Registers this view's bounds with the activity 300 ms later, after onCreateView has
		// returned the view.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mFragmentActivity.setIntercepterBounds(
						RechargeFragment.class, view);
			}
		}, 300);

		// Mode 2 is the default: this request's reply calls showRechargeConvDialogMain(2), which
		// fills in the page.
		getGoldToDabiMainInterface();

		return view;
	}

	/**
	 * Each request puts the user_id from userInfo into the parameter map, plus an amount for the
	 * conversions, and passes an HttpConstants code that MyHttpBack.onSuccess switches on to route
	 * the reply.
	 */
	protected void getDabiToGoldmainInterface() {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("user_id", mFragmentActivity.userInfo.user_id);
		GlobalApplication.HttpClient.set_BackError("dabitogoldmain", hashMap,
				HttpConstants.DABI_TO_GOLD_MAIN, true, mHttpBack, mFragmentActivity);
	}

	/**
	 * Sends the number of dabi to spend; the mode-3 confirm button calls it with count3.
	 */
	protected void getDabiToGoldInterface(String user_id, int dabi_num) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("user_id", mFragmentActivity.userInfo.user_id);
		hashMap.put("dabi_num", dabi_num + "");
		GlobalApplication.HttpClient.set_BackError("dabitogold", hashMap, HttpConstants.DABI_TO_GOLD,
				true, mHttpBack, mFragmentActivity);
	}

	protected void getGoldToDabiMainInterface() {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("user_id", mFragmentActivity.userInfo.user_id);
		GlobalApplication.HttpClient.set_BackError("goldtodabimain", hashMap,
				HttpConstants.GOLD_TO_DABI_MAIN, true, mHttpBack, mFragmentActivity);
	}

	/**
	 * Sends a gold amount, not a dabi count: the mode-2 confirm button passes count2 *
	 * j2dRateGold, so 3 dabi at rate "10:1" sends 30.
	 */
	protected void getGoldToDabiInterface(String user_id, int gold_coins_num) {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("user_id", mFragmentActivity.userInfo.user_id);
		hashMap.put("gold_coins_num", gold_coins_num + "");
		GlobalApplication.HttpClient.set_BackError("goldtodabi", hashMap, HttpConstants.GOLD_TO_DABI,
				true, mHttpBack, mFragmentActivity);
	}

	/**
	 * Main-data replies rebuild the matching mode. Conversion replies report the outcome and then
	 * call refreshUserInfo whether or not the conversion succeeded.
	 */
	class MyHttpBack implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onStart(int code) {
		}

		@Override
		public void onSuccess(JSONObject t, int code) {
			switch (code) {
			case HttpConstants.GOLD_TO_DABI_MAIN:
				mGoldtoDabiMainBean = mGson.fromJson(t.toString(),
						GoldtoDabiMainBean.class);
				showRechargeConvDialogMain(2);
				break;
			case HttpConstants.DABI_TO_GOLD_MAIN:
				mDabiTogoldMainBean = mGson.fromJson(t.toString(),
						DabiTogoldMainBean.class);
				showRechargeConvDialogMain(3);
				break;
			case HttpConstants.GOLD_TO_DABI:
				mGoldToDabiBean = mGson.fromJson(t.toString(),
						GoldToDabiBean.class);
				// Status "0" opens the success dialog. The next two listed statuses map to the
				// gold-shortage and dabi-shortage toasts, and any other status toasts the request
				// code and the raw status.
				if ("0".equals(mGoldToDabiBean.status.trim())) {
					showGoldToDabiDialog(mGoldToDabiBean);
				} else if ("138029".equals(mGoldToDabiBean.status.trim())) {
					ToastUtil.makeText(mFragmentActivity, "金币不足",
							Toast.LENGTH_SHORT).show();
				} else if ("138072".equals(mGoldToDabiBean.status.trim())) {
					ToastUtil.makeText(mFragmentActivity, "达币不足",
							Toast.LENGTH_SHORT).show();
				} else {
					ToastUtil.makeText(mFragmentActivity,
							code + "=" + mGoldToDabiBean.status,
							Toast.LENGTH_SHORT).show();
				}
				// Runs after every conversion reply, failures included.
				mFragmentActivity.refreshUserInfo();
				break;
			case HttpConstants.DABI_TO_GOLD:
				mDabiToGoldBean = mGson.fromJson(t.toString(),
						DabiToGoldBean.class);
				if ("0".equals(mDabiToGoldBean.status.trim())) {
					showDabiToGoldDialog(mDabiToGoldBean);
				} else if ("138029".equals(mDabiToGoldBean.status.trim())) {
					ToastUtil.makeText(mFragmentActivity, "金币不足",
							Toast.LENGTH_SHORT).show();
				} else if ("138072".equals(mDabiToGoldBean.status.trim())) {
					ToastUtil.makeText(mFragmentActivity, "达币不足",
							Toast.LENGTH_SHORT).show();
				} else {
					ToastUtil.makeText(mFragmentActivity,
							code + "=" + mDabiToGoldBean.status,
							Toast.LENGTH_SHORT).show();
				}
				mFragmentActivity.refreshUserInfo();
				break;

			default:
				break;
			}
		}

		/**
		 * Failures do nothing here, so the page keeps whatever mode it last showed.
		 */
		@Override
		public void onFailure(int code) {

		}
	}

	/**
	 * Shows the gold received, item.get_gold_coins, with the gold icon in the shared result
	 * layout. Confirming closes both the dialog and this fragment; back or an outside touch closes
	 * only the dialog and leaves the page open with its current counter.
	 */
	public void showDabiToGoldDialog(DabiToGoldBean item) {
		final Dialog mDialog = new Dialog(mFragmentActivity,
				R.style.MyDialogStyle);
		mDialog.setContentView(R.layout.recharge_conversion_dialog_fl_content_06);
		Window window = mDialog.getWindow();
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tv01 = (TextView) window.findViewById(R.id.tv_01);
		TextView tv02 = (TextView) window.findViewById(R.id.tv_02);
		Button btnInsure = (Button) window.findViewById(R.id.btn_insure);

		tv01.setText("兑换金币");
		String html = "兑换成功<br><br>您获得 <img src='" + R.drawable.jinbi + "'/>"
				+ item.get_gold_coins;
		Spanned spanned = GlobalTool.getSpanned(html, imageGetter,
				mFragmentActivity);
		tv02.setText(spanned);

		btnInsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				mFragmentActivity.clearIntercepterBounds();
				mFragmentManager.popBackStack();

			}

		});
		mDialog.show();
	}

	/**
	 * The same result dialog for the gold-to-dabi direction, showing item.get_dabi with the dabi
	 * icon.
	 */
	public void showGoldToDabiDialog(GoldToDabiBean item) {
		final Dialog mDialog = new Dialog(mFragmentActivity,
				R.style.MyDialogStyle);
		mDialog.setContentView(R.layout.recharge_conversion_dialog_fl_content_06);
		Window window = mDialog.getWindow();
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tv01 = (TextView) window.findViewById(R.id.tv_01);
		TextView tv02 = (TextView) window.findViewById(R.id.tv_02);
		Button btnInsure = (Button) window.findViewById(R.id.btn_insure);

		tv01.setText("兑换达币");
		String html = "兑换成功<br><br>您获得 <img src='" + R.drawable.dabi + "'/>"
				+ item.get_dabi;
		Spanned spanned = GlobalTool.getSpanned(html, imageGetter,
				mFragmentActivity);
		tv02.setText(spanned);

		btnInsure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				mFragmentActivity.clearIntercepterBounds();
				mFragmentManager.popBackStack();

			}

		});
		mDialog.show();
	}

	/**
	 * Values 2 and 3 rebind the shared widgets for the two directions, 1 opens the payment dialog
	 * on top, and any other value only toasts the number. Whatever the value, each call also
	 * rebinds the inner recharge button and the radio group listener.
	 */
	public void showRechargeConvDialogMain(int check) {
		// 1:充值 2:金币兑达币 3:达币兑金币
		if (check == 2 || check == 3) {
			Spanned spanned1;
			Spanned spanned2;
			Spanned spannedDesc;
			if (check == 2) {
				((RadioButton) mRadioGroup.findViewById(R.id.rb_02))
						.setChecked(true);
				// exchange_rate must hold two integers around a colon: "10:1" gives j2dRateGold 10
				// and j2dRateDabi 1. A missing colon or a non-number throws here.
				String[] split = mGoldtoDabiMainBean.exchange_rate.trim()
						.split(":");
				j2dRateGold = Integer.parseInt(split[0].trim());
				j2dRateDabi = Integer.parseInt(split[1].trim());
				// Read again on every rebuild, so it follows whatever user info was last
				// refreshed.
				j2dExchangeLimit = GlobalTool
						.getBeanFieldDefaultValueInt(mFragmentActivity.userInfo.dabi_all);

				// Each rebuild starts from zero, so a selection in progress is lost when the mode
				// is switched or when a main-data reply arrives.
				count2 = 0;
				html1 = "";
				html2 = "";
				html3 = "";
				mFrameLayout.removeAllViews();

				html1 = "消耗 <img src='" + R.drawable.jinbi + "'/> "
						+ (count2 * j2dRateGold);
				html2 = "可获得 <img src='" + R.drawable.dabi + "'/> " + (count2);
				spanned1 = GlobalTool.getSpanned(html1, imageGetter,
						mFragmentActivity);
				spanned2 = GlobalTool.getSpanned(html2, imageGetter,
						mFragmentActivity);
				tvExpend.setText(spanned1);
				tvGet.setText(spanned2);

				// add_1 and cut_1 are the images used while a step is possible; add_2 and cut_2
				// are used at the limit or at zero.
				btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
				btnCut.setBackgroundResource(R.drawable.recharge_cut_2);

				btnCut.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Steps down and clamps at 0. At 0 the add image depends on whether zero
						// gold is below the limit, so with a limit of 0 add shows add_2.
						count2 -= 1;
						if (count2 <= 0) {
							count2 = 0;
							// Once the count reaches 0, click is turned off on the cut button.
							// Pressing add, or the next setOnClickListener call made when a mode
							// is rebuilt, turns it back on.
							btnCut.setClickable(false);
							btnCut.setBackgroundResource(R.drawable.recharge_cut_2);
							int currGold = count2 * j2dRateGold;
							if (currGold < j2dExchangeLimit) {
								btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
							} else {
								btnAdd.setBackgroundResource(R.drawable.recharge_add_2);
							}
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.jinbi + "'/> "
								+ (count2 * j2dRateGold);
						html2 = "可获得 <img src='" + R.drawable.dabi + "'/> "
								+ (count2);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}
				});
				// Repeats the click step through CustomRechargeButton's repeat callback; when the
				// rule changes, this handler and the click handler must be changed together.
				btnCut.setRepeatListener(new CustomRechargeButton.RepeatListener() {

					@Override
					public void onRepeat(View view, long duration,
							int repeatcount) {
						count2 -= 1;
						if (count2 <= 0) {
							count2 = 0;
							btnCut.setClickable(false);
							btnCut.setBackgroundResource(R.drawable.recharge_cut_2);
							int currGold = count2 * j2dRateGold;
							if (currGold < j2dExchangeLimit) {
								btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
							} else {
								btnAdd.setBackgroundResource(R.drawable.recharge_add_2);
							}
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.jinbi + "'/> "
								+ (count2 * j2dRateGold);
						html2 = "可获得 <img src='" + R.drawable.dabi + "'/> "
								+ (count2);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}

				}, LongClickTime);
				btnAdd.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
						// Steps up, then undoes the step if the cost would pass the limit. With
						// rate 10:1 and limit 25, counts 1 and 2 cost 10 and 20; the third press
						// costs 30 > 25, so count2 goes back to 2, a gold-shortage toast shows and
						// add shows add_2. A cost exactly equal to the limit is allowed.
						count2 += 1;
						btnCut.setClickable(true);
						int currGold = count2 * j2dRateGold;
						if (currGold > j2dExchangeLimit) {
							count2 = count2 - 1;
							ToastUtil.makeText(mFragmentActivity, "金币不足",
									Toast.LENGTH_SHORT).show();
							btnAdd.setBackgroundResource(R.drawable.recharge_add_2);
							// If even one unit costs more than the limit, count2 stays 0 and cut
							// is turned off again.
							if (count2 == 0) {
								btnCut.setBackgroundResource(R.drawable.recharge_cut_2);
								btnCut.setClickable(false);
							}
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.jinbi + "'/> "
								+ (count2 * j2dRateGold);
						html2 = "可获得 <img src='" + R.drawable.dabi + "'/> "
								+ (count2);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}
				});
				// Repeat version of the add step above; it has to stay identical to it.
				btnAdd.setRepeatListener(new CustomRechargeButton.RepeatListener() {

					@Override
					public void onRepeat(View view, long duration,
							int repeatcount) {
						btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
						count2 += 1;
						btnCut.setClickable(true);
						int currGold = count2 * j2dRateGold;
						if (currGold > j2dExchangeLimit) {
							count2 = count2 - 1;
							ToastUtil.makeText(mFragmentActivity, "金币不足",
									Toast.LENGTH_SHORT).show();
							btnAdd.setBackgroundResource(R.drawable.recharge_add_2);
							if (count2 == 0) {
								btnCut.setBackgroundResource(R.drawable.recharge_cut_2);
								btnCut.setClickable(false);
							}
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.jinbi + "'/> "
								+ (count2 * j2dRateGold);
						html2 = "可获得 <img src='" + R.drawable.dabi + "'/> "
								+ (count2);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}

				}, LongClickTime);
				btnRecharge.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The server receives gold, so the check uses the gold amount; when count2
						// is 0 it only shows a toast asking for an amount.
						int mGoldNum = count2 * j2dRateGold;
						if (mGoldNum <= 0) {
							ToastUtil.makeText(mFragmentActivity, "请选择达币数",
									Toast.LENGTH_SHORT).show();
						} else {
							getGoldToDabiInterface(
									mFragmentActivity.userInfo.user_id,
									mGoldNum);
						}
					}
				});
				// The rate line shows both parsed numbers, for example gold 10 = dabi 1.
				html3 = "<img src='" + R.drawable.jinbi + "'/>" + j2dRateGold
						+ " = <img src='" + R.drawable.dabi + "'/>"
						+ j2dRateDabi;
				spannedDesc = GlobalTool.getSpanned(html3, imageGetter,
						mFragmentActivity);
				tvDesc.setText(spannedDesc);

			} else if (check == 3) {
				((RadioButton) mRadioGroup.findViewById(R.id.rb_03))
						.setChecked(true);
				// Here the string is read in the reverse order of mode 2: "1:100" gives
				// d2jRateDabi 1 and d2jRateGold 100.
				String[] split = mDabiTogoldMainBean.exchange_rate.trim().split(
						":");
				d2jRateDabi = Integer.parseInt(split[0].trim());
				d2jRateGold = Integer.parseInt(split[1].trim());
				// The cap applies to the dabi count itself.
				d2jExchangeLimit = GlobalTool
						.getBeanFieldDefaultValueInt(mFragmentActivity.userInfo.new_dabi_all);
				count3 = 0;
				html1 = "";
				html2 = "";
				html3 = "";

				// Spend shows count3 dabi and gain shows count3 * d2jRateGold gold; at rate
				// "1:100" with count3 at 2, that is 2 and 200.
				html1 = "消耗 <img src='" + R.drawable.dabi + "'/> " + (count3);
				html2 = "可获得 <img src='" + R.drawable.jinbi + "'/> "
						+ (count3 * d2jRateGold);
				spanned1 = GlobalTool.getSpanned(html1, imageGetter,
						mFragmentActivity);
				spanned2 = GlobalTool.getSpanned(html2, imageGetter,
						mFragmentActivity);
				tvExpend.setText(spanned1);
				tvGet.setText(spanned2);

				mFrameLayout.removeAllViews();

				btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
				btnCut.setBackgroundResource(R.drawable.recharge_cut_2);

				btnCut.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Unlike mode 2, cut stays clickable at 0; the clamp alone keeps count3
						// from going below zero.
						count3 -= 1;
						if (count3 <= 0) {
							count3 = 0;
							btnCut.setBackgroundResource(R.drawable.recharge_cut_2);
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.dabi + "'/> "
								+ (count3);
						html2 = "可获得 <img src='" + R.drawable.jinbi + "'/> "
								+ (count3 * d2jRateGold);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}
				});
				btnCut.setRepeatListener(new CustomRechargeButton.RepeatListener() {

					@Override
					public void onRepeat(View view, long duration,
							int repeatcount) {
						// Also resets add to its enabled image before stepping, which the click
						// handler only does when the count stays above zero.
						btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						count3 -= 1;
						if (count3 <= 0) {
							count3 = 0;
							btnCut.setBackgroundResource(R.drawable.recharge_cut_2);
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.dabi + "'/> "
								+ (count3);
						html2 = "可获得 <img src='" + R.drawable.jinbi + "'/> "
								+ (count3 * d2jRateGold);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}
				}, LongClickTime);
				btnAdd.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clamps to the cap instead of undoing one step. With a cap of 3, presses
						// give 1, 2 and 3; the fourth stays at 3, shows a dabi-shortage toast and
						// switches add to add_2.
						count3 += 1;
						if (count3 > d2jExchangeLimit) {
							count3 = d2jExchangeLimit;
							ToastUtil.makeText(mFragmentActivity, "达币不足",
									Toast.LENGTH_SHORT).show();
							btnAdd.setBackgroundResource(R.drawable.recharge_add_2);
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.dabi + "'/> "
								+ (count3);
						html2 = "可获得 <img src='" + R.drawable.jinbi + "'/> "
								+ (count3 * d2jRateGold);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}
				});
				// Repeat version of the mode-3 add step, with the same clamp.
				btnAdd.setRepeatListener(new CustomRechargeButton.RepeatListener() {

					@Override
					public void onRepeat(View view, long duration,
							int repeatcount) {
						btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
						count3 += 1;
						if (count3 > d2jExchangeLimit) {
							count3 = d2jExchangeLimit;
							ToastUtil.makeText(mFragmentActivity, "达币不足",
									Toast.LENGTH_SHORT).show();
							btnAdd.setBackgroundResource(R.drawable.recharge_add_2);
						} else {
							btnCut.setBackgroundResource(R.drawable.recharge_cut_1);
							btnAdd.setBackgroundResource(R.drawable.recharge_add_1);
						}
						html1 = "消耗 <img src='" + R.drawable.dabi + "'/> "
								+ (count3);
						html2 = "可获得 <img src='" + R.drawable.jinbi + "'/> "
								+ (count3 * d2jRateGold);
						Spanned spanned1 = GlobalTool.getSpanned(html1,
								imageGetter, mFragmentActivity);
						Spanned spanned2 = GlobalTool.getSpanned(html2,
								imageGetter, mFragmentActivity);
						tvExpend.setText(spanned1);
						tvGet.setText(spanned2);
					}
				}, LongClickTime);
				btnRecharge.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Sends count3 dabi as they are; the gold received is shown afterwards
						// from the reply's get_gold_coins.
						if (count3 <= 0) {
							ToastUtil.makeText(mFragmentActivity, "请选择金币数",
									Toast.LENGTH_SHORT).show();
						} else {
							getDabiToGoldInterface(
									mFragmentActivity.userInfo.user_id, count3);
						}
					}
				});
				html3 = "<img src='" + R.drawable.dabi + "'/>" + d2jRateDabi
						+ " = <img src='" + R.drawable.jinbi + "'/>"
						+ d2jRateGold;
				spannedDesc = GlobalTool.getSpanned(html3, imageGetter,
						mFragmentActivity);
				tvDesc.setText(spannedDesc);
			} else {
				((RadioButton) view.findViewById(R.id.rb_02)).setChecked(true);
			}

		} else if (check == 1) {
			// The payment dialog opens frameless over this fragment, which stays in place
			// underneath.
			PayDialogFragment mPayDialogFragment = new PayDialogFragment();
			mPayDialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
			FragmentTransaction ft = mFragmentManager.beginTransaction();
			mPayDialogFragment.show(ft, "paymain");
		} else {
			ToastUtil.makeText(mFragmentActivity, check + "",
					Toast.LENGTH_SHORT).show();
		}

		// Rebound on every call; it opens the payment dialog through mode 1.
		btnRechargeInner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRechargeConvDialogMain(1);
			}
		});

		// RadioGroup notifies only when the checked id changes, so the setChecked call for the
		// mode now shown does not fire this listener again. Picking the other tab requests that
		// mode's main data, and its reply rebuilds the page.
		mRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int idChange) {
						switch (idChange) {
						case R.id.rb_02:
							getGoldToDabiMainInterface();
							break;
						case R.id.rb_03:
							getDabiToGoldmainInterface();
							break;
						default:
							break;
						}
					}
				});

	}

	@Override
	public void onDestroyView() {
		// Cleared here as well, so the flag drops however the fragment's view is destroyed, not
		// only through the close button.
		mFragmentActivity.RechargeFragmentDialogShow = false;
		super.onDestroyView();
	}

}
