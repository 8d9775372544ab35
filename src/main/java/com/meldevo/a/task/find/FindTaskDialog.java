/*
 * Shows the detail dialog for one task and drives it until the task ends, is dropped or pays out.
 * The constructor picks a layout from the flag (1 and 5 QR/scan with a map, 2 daily recommend, 4
 * ground promotion with share and give-up), fills it from the task record and requests the task's
 * award list. For task kinds 1 and 5 a QR code is drawn and the checkTaskState poll starts on the
 * handler; it sends one status request per cycle and Httpback re-posts it or shows the prize
 * dialog, depending on the reply. Every request reuses the shared paramMap, cleared first, and
 * dismiss() stops the poll and destroys the map view.
 */
package com.meldevo.a.task.find;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.meldevo.a.task.CreatTaskDialog;
import com.meldevo.bean.CompletetaskBean;
import com.meldevo.bean.MyjstaskAwardBean;
import com.meldevo.bean.MyjstaskBean;
import com.meldevo.bean.SubmittjtaskBean;
import com.meldevo.sdkshare.Share;
import com.meldevo.tools.CreateQRImageTest;
import com.meldevo.tools.CustomDigitalClock;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.StarFactoryTimeCount;
import com.meldevo.ui.MagicTextView;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindTaskDialog extends Dialog implements View.OnClickListener {

	private FragmentActivity mContx;
	private MagicTextView mShowDialogTitle;
	private CustomDigitalClock mTaskStartTime;
	private CustomDigitalClock mTaskEndTime;
	private TextView mTvContact;
	private TextView mTvTaskDescri;
	private TextView mTvTarget;
	private TextView mTvTaskAddr;
	private ImageView mShowQr;
	private ImageView mIvShowPhone;
	private ImageView mIvShowMap;
	private Button mButtonOff;
	/** 分享 放弃 */
	private Button mBtnShowShare;
	private Button mBtnShowGiveup;
	private Button mBtnShowStatus;
	/** 几颗豆 */
	private TextView mTvShowCoinNum;
	private TextView mTvTaskStatus;

	/**
	 * Layout selector passed in by the caller: 1, 2, 4 or 5 pick a layout in initView; the same
	 * value is later passed to showPrizeDialog as its errorCode.
	 */
	private int mFlag = 0;
	private Bitmap bitmap;
	private InstantTaskFragment instantTaskFragment;
	// Handler
	private Handler handler;
	/**
	 * Counts one-second ticks of checkTaskState; a request goes out when it reaches 5, then it
	 * resets to 0.
	 */
	private int countdown;
	private LinearLayout mRlShowTaskContent;
	/** 静态 ScrollView Layout */
	private ScrollView mScShowContent;
	/** 显示二维码的 RelativeLayout */
	private RelativeLayout mRlShowQrContent;
	/** 扫一扫时间 */
	private StarFactoryTimeCount mTaskScanCodeTime;

	/**
	 * 0 until a getjstaskstart reply succeeds, then 1; while 0 with flag 5 the poll asks for scan
	 * start instead of task status.
	 */
	private int scanCodeFlag = 0;

	private boolean JSONBACK = true;

	/**
	 * Shared request parameters; each sender clears it before filling, so only the latest
	 * request's keys are present.
	 */
	private HashMap<String, String> paramMap = new HashMap<String, String>();

	private String userId;

	/**
	 * Marker added by shopLocation for the firm's position.
	 */
	Marker shopMaeker;

	private MapView shoreMapView;

	private LinearLayout llShowMapView;

	private Button mBtnShowBack;

	private MyjstaskBean.JSTaskListAttr mJSTaskListAttr;

	/**
	 * Holds the enlarged-QR dialog opened when the QR image is tapped.
	 */
	private CreatTaskDialog mPrizeDialog;

	private ImageView mIvShowEquipPic;
	private TextView mTvShowEquipValue;

	/**
	 * Parsed in showPrizeDialog when errorCode is 2, then read by the same call.
	 */
	SubmittjtaskBean mSubmittjtaskBean;
	/**
	 * Award list from the myjstaskaward reply; showPrizeDialog reads it for flags 1 and 5, so it
	 * must have arrived before a prize dialog opens.
	 */
	MyjstaskAwardBean mJsAwardValue;
	private MyjstaskAwardBean.JSTaskListAwardAttr mJsTaskListAwardAttr;
	private Boolean isShowCompleteAward = false;
	/** 装备内容 */
	private String mShowEquipInfo = "";

	public FindTaskDialog(FragmentActivity context, InstantTaskFragment instantTaskFragment,
			MyjstaskBean.JSTaskListAttr mJSTaskListAttr, int flag) {
		// userId is read before initView/initdata because initdata (flag 5 without user_task_id)
		// and jsTaskAwardHttp both put it into request parameters; if reading it throws, it stays
		// null and is sent as such.
		super(context, R.style.find_task_dialog);
		mContx = context;
		this.instantTaskFragment = instantTaskFragment;
		this.mJSTaskListAttr = mJSTaskListAttr;
		mFlag = flag;
		handler = new Handler();
		try {
			userId = GlobalApplication.getUserinfo(mContx).getString("user_id");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		initView();
		initdata();
		jsTaskAwardHttp();
	}

	/**
	 * 获取装备信息
	 */
	private void jsTaskAwardHttp() {
		// The reply comes back in Httpback under MY_JS_TASK_AWARD, which fills mJsAwardValue, the
		// coin text and the equipment views of the open layout.
		paramMap.clear();
		paramMap.put("user_id", userId);
		paramMap.put("js_task_id", mJSTaskListAttr.js_task_id);
		GlobalApplication.HttpClient.set_BackError("myjstaskaward", paramMap, HttpConstants.MY_JS_TASK_AWARD, false, new Httpback(), mContx);
	}

	/**
	 * 没有推荐成功 dialog
	 */
	public void showSorryDialog(int errorCode, String msg) {

		// Not cancelable by back or outside touch; only its button closes it.
		final Dialog dialogSorry = new Dialog(mContx, R.style.find_task_dialog1);
		dialogSorry.setContentView(R.layout.a_task_my_find_non_cons_sorry);
		dialogSorry.setCancelable(false);
		dialogSorry.setCanceledOnTouchOutside(false);
		Window window = dialogSorry.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);

		TextView tvCon = (TextView) window.findViewById(R.id.tv_show_content);
		Button btnInsure = (Button) window.findViewById(R.id.btn_insure_off);
		// errorCode 1 means no friend named the user as referrer; any other code shows msg as the
		// coin amount required, e.g. msg "100" yields the sentence ending in 100 coins.
		if (errorCode == 1) {
			tvCon.setText("还没有好友填写你为推荐人");
		} else {
			tvCon.setText("你的好友尚未满足拥有" + msg + "金币的条件");
		}
		btnInsure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogSorry.dismiss();
			}
		});
		dialogSorry.show();
	}

	/**
	 * 获取奖品信息dialog
	 */
	public void showPrizeDialog(int errorCode, JSONObject jsonO) {

		// Every caller passes mFlag here, so errorCode is the layout flag: 4 parses the reply as
		// CompletetaskBean, 2 as SubmittjtaskBean, and 1 or 5 use mJsAwardValue fetched at
		// construction instead of the reply.
		CompletetaskBean mCompletetaskBean = null;
		switch (errorCode) {
		case 4:
			mCompletetaskBean = MyAsyncHttpClientGet.getSerializableObject(jsonO, CompletetaskBean.class);
			break;
		case 2:
			mSubmittjtaskBean = MyAsyncHttpClientGet.getSerializableObject(jsonO, SubmittjtaskBean.class);
			break;
		default:
			break;
		}

		// Stays true until an entry of award kind 2 is seen; if still true after the loop, the
		// equipment picture and name are hidden.
		Boolean isEquip = true;

		final Dialog dialog = new Dialog(mContx, R.style.dialog);
		dialog.setContentView(R.layout.a_taskdialog_prize);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tvShowCoinNum = (TextView) window.findViewById(R.id.tv_show_coin_num);
		ImageView ivShowEquipPic = (ImageView) window.findViewById(R.id.iv_show_equip_pic);
		TextView tvShowEquipName = (TextView) window.findViewById(R.id.tv_show_equip_name);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		// The reply passed in is ignored on this path; the awards come from the earlier
		// myjstaskaward request, and an empty list shows the dialog with no toast.
		if (errorCode == 1 || errorCode == 5) {
			if (mJsAwardValue.awardlist.size() != 0) {
				for (int i = 0; i < mJsAwardValue.awardlist.size(); i++) {
					mJsTaskListAwardAttr = mJsAwardValue.awardlist.get(i);
					if (hasNoAwardKind(mJsTaskListAwardAttr.award_info)) {
						continue;
					}
					// award_info must be numeric here once empty and "null" are skipped, or
					// parseInt throws out of this method before the dialog is shown.
					switch (Integer.parseInt(mJsTaskListAwardAttr.award_info)) {
					case 2:
						/** 装备 award_pic ---- 图片 equip_pz ---- 品质 award_name ---- 名称 */
						isEquip = false;
						ImageLoader il = new ImageLoader();
						il.loadImage(mJsTaskListAwardAttr.award_pic, ivShowEquipPic);
						String equipName = GlobalTool.textColorChange(mJsTaskListAwardAttr.award_name);
						tvShowEquipName.setText(Html.fromHtml(equipName));
						break;
					case 4:
						// Each kind-4 entry overwrites the coin text, so the last one in the list
						// is shown.
						tvShowCoinNum.setText(mJsTaskListAwardAttr.dabi);
						break;
					default:
						break;
					}
				}
				// Example: a list holding only {award_info "4", dabi "10"} shows 10 coins and
				// hides the equipment picture and name.
				if (isEquip) {
					ivShowEquipPic.setVisibility(View.GONE);
					tvShowEquipName.setVisibility(View.GONE);
				}
			}
		} else if (errorCode == 4) {
			if (mCompletetaskBean.awardlist.size() != 0) {
				for (int i = 0; i < mCompletetaskBean.awardlist.size(); i++) {
					CompletetaskBean.CompleteTaskAwardList mCompleteTaskAwardList = mCompletetaskBean.awardlist
							.get(i);
					if (hasNoAwardKind(mCompleteTaskAwardList.award_info)) {
						continue;
					}
					switch (Integer.parseInt(mCompleteTaskAwardList.award_info)) {
					case 2:
						/** 装备 award_pic ---- 图片 equip_pz ---- 品质 award_name ---- 名称 */
						isEquip = false;
						ImageLoader il = new ImageLoader();
						il.loadImage(mCompleteTaskAwardList.award_pic, ivShowEquipPic);
						// Unlike the flag 1/5 path, the name is colored by its equip_pz quality
						// through getEquipText.
						String equipName = getEquipText(mCompleteTaskAwardList.equip_pz,
								mCompleteTaskAwardList.award_name);
						tvShowEquipName.setText(Html.fromHtml(equipName));
						break;
					case 4:
						tvShowCoinNum.setText(mCompleteTaskAwardList.dabi);
						break;
					default:
						break;
					}
				}
				if (isEquip) {
					ivShowEquipPic.setVisibility(View.GONE);
					tvShowEquipName.setVisibility(View.GONE);
				}
			} else {
				// An empty list still opens the prize dialog after this toast.
				Toast.makeText(mContx, "该任务未获得奖品", Toast.LENGTH_SHORT).show();
			}

		} else if (errorCode == 2) {
			if (mSubmittjtaskBean.awardlist.size() != 0) {
				for (int i = 0; i < mSubmittjtaskBean.awardlist.size(); i++) {
					SubmittjtaskBean.SubmittTaskAwardList mSubmittTaskAwardList = mSubmittjtaskBean.awardlist.get(i);
					if (hasNoAwardKind(mSubmittTaskAwardList.award_info)) {
						continue;
					}
					switch (Integer.parseInt(mSubmittTaskAwardList.award_info)) {
					case 2:
						/** 装备 award_pic ---- 图片 equip_pz ---- 品质 award_name ---- 名称 */
						isEquip = false;
						ImageLoader il = new ImageLoader();
						il.loadImage(mSubmittTaskAwardList.award_pic, ivShowEquipPic);
						String equipName = getEquipText(mSubmittTaskAwardList.equip_pz,
								mSubmittTaskAwardList.award_name);
						tvShowEquipName.setText(Html.fromHtml(equipName));
						break;
					case 4:
						tvShowCoinNum.setText(mSubmittTaskAwardList.dabi);
						break;
					default:
						break;
					}
				}
				if (isEquip) {
					ivShowEquipPic.setVisibility(View.GONE);
					tvShowEquipName.setVisibility(View.GONE);
				}
			} else {
				Toast.makeText(mContx, "该任务未获得奖品", Toast.LENGTH_SHORT).show();
			}

		}
		// OK closes the prize dialog, then this dialog (stopping the poll and destroying the map),
		// then has the fragment reload its list.
		btnOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				dismiss();
				toMainPage();
			}
		});
		dialog.show();
	}

	/**
	 * An award_info that is empty or "null" names no award kind; such an entry is skipped.
	 */
	private static boolean hasNoAwardKind(String awardInfo) {
		return "".equals(awardInfo) || "null".equals(awardInfo);
	}

	/**
	 * 装备品质颜色改变
	 */
	private String getEquipText(String equipPz, String equipName) {
		String epz = "";
		if ("".equals(equipPz)) {
			epz = equipName;
		} else {
			// equip_pz is an index into Constants.equipPzStr, used as the font color. For example,
			// "2" colors the name with equipPzStr[2]. An empty quality leaves the name uncolored.
			epz = "<font color=\"" + Constants.equipPzStr[Integer.parseInt(equipPz)] + "\">" + equipName + "</font>";
		}
		return epz;
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		// Fields a layout does not look up stay null for that flag, e.g. flags 2 and 4 never set
		// mShowQr, mTvTaskAddr or the map views, so only flags 1 and 5 can reach the map and QR
		// handlers.
		View contentView = null;
		switch (mFlag) {
		case 1:
		case 5:// 全民扫一扫
			// Both flags share the view lookups below; flag 5 differs in its layout and the extra
			// scan countdown view.
			if (mFlag == 1) {
				contentView = View.inflate(mContx, R.layout.a_task_find_qrcode_show, null);
				setContentView(contentView);
			} else {
				contentView = View.inflate(mContx, R.layout.a_task_find_scan_code_new, null);
				setContentView(contentView);
				/** 扫一扫时间 */
				mTaskScanCodeTime = (StarFactoryTimeCount) contentView
						.findViewById(R.id.tv_task_scan_code_time_count);
			}

			// =====================map========================
			llShowMapView = (LinearLayout) contentView.findViewById(R.id.ll_show_map_view);
			mBtnShowBack = (Button) contentView.findViewById(R.id.btn_show_map_back);
			// ======================map=======================
			mShowDialogTitle = (MagicTextView) contentView.findViewById(R.id.tv_show_dialog_title);
			mRlShowTaskContent = (LinearLayout) contentView.findViewById(R.id.rl_show_find_task_content);
			mButtonOff = (Button) contentView.findViewById(R.id.btn_show_off);
			mRlShowQrContent = (RelativeLayout) contentView.findViewById(R.id.rl_show_qr_content);
			mScShowContent = (ScrollView) contentView.findViewById(R.id.scrollview_instant);
			mTaskStartTime = (CustomDigitalClock) contentView.findViewById(R.id.tv_task_start_time);
			mTaskEndTime = (CustomDigitalClock) contentView.findViewById(R.id.tv_task_end_time);
			mTvTarget = (TextView) contentView.findViewById(R.id.tv_task_target);
			mTvTaskAddr = (TextView) contentView.findViewById(R.id.tv_task_addr);
			mTvTaskDescri = (TextView) contentView.findViewById(R.id.tv_task_descrip);
			mTvContact = (TextView) contentView.findViewById(R.id.tv_firm_contact);
			mShowQr = (ImageView) contentView.findViewById(R.id.iv_qr_code);
			mIvShowPhone = (ImageView) contentView.findViewById(R.id.btn_call_phone);
			mIvShowMap = (ImageView) contentView.findViewById(R.id.btn_look_map);
			mTvShowCoinNum = (TextView) contentView.findViewById(R.id.tv_show_coin_num);
			mIvShowEquipPic = (ImageView) contentView.findViewById(R.id.iv_show_equip_pic);
			mTvShowEquipValue = (TextView) contentView.findViewById(R.id.tv_show_equip_value);

			// ======================map get========================
			shoreMapView = (MapView) contentView.findViewById(R.id.show_mapView);
			// ======================map=======================

			mIvShowEquipPic.setOnClickListener(this);
			mBtnShowBack.setOnClickListener(this);
			mButtonOff.setOnClickListener(this);
			mShowQr.setOnClickListener(this);
			mIvShowPhone.setOnClickListener(this);
			mIvShowMap.setOnClickListener(this);

			break;
		case 2:
			contentView = View.inflate(mContx, R.layout.a_task_my_find_non_cons, null);
			setContentView(contentView);
			mShowDialogTitle = (MagicTextView) contentView.findViewById(R.id.tv_show_dialog_title);
			mButtonOff = (Button) contentView.findViewById(R.id.btn_show_off);
			mTvTarget = (TextView) contentView.findViewById(R.id.tv_task_target);
			mTvTaskDescri = (TextView) contentView.findViewById(R.id.tv_task_descrip);
			mTvTaskStatus = (TextView) contentView.findViewById(R.id.tv_show_task_status);
			mBtnShowStatus = (Button) contentView.findViewById(R.id.btn_complete_status);
			mTvShowCoinNum = (TextView) contentView.findViewById(R.id.tv_show_coin_num);
			mIvShowEquipPic = (ImageView) contentView.findViewById(R.id.iv_show_equip_pic);
			mTvShowEquipValue = (TextView) contentView.findViewById(R.id.tv_show_equip_value);

			mIvShowEquipPic.setOnClickListener(this);
			mBtnShowStatus.setOnClickListener(this);
			mButtonOff.setOnClickListener(this);
			break;
		case 4:// 地推详情
			contentView = View.inflate(mContx, R.layout.a_task_promote_detail, null);
			setContentView(contentView);
			mShowDialogTitle = (MagicTextView) contentView.findViewById(R.id.tv_show_dialog_title);
			mButtonOff = (Button) contentView.findViewById(R.id.btn_show_off);
			mTvTarget = (TextView) contentView.findViewById(R.id.tv_task_target);
			mTvTaskDescri = (TextView) contentView.findViewById(R.id.tv_task_descrip);
			mTvTaskStatus = (TextView) contentView.findViewById(R.id.tv_show_task_status);
			mTvShowCoinNum = (TextView) contentView.findViewById(R.id.tv_show_coin_num);
			mIvShowEquipPic = (ImageView) contentView.findViewById(R.id.iv_show_equip_pic);
			mTvShowEquipValue = (TextView) contentView.findViewById(R.id.tv_show_equip_value);
			mBtnShowShare = (Button) contentView.findViewById(R.id.btn_to_share);
			mBtnShowGiveup = (Button) contentView.findViewById(R.id.btn_to_giveup);
			mBtnShowStatus = (Button) contentView.findViewById(R.id.btn_complete_status_share);

			mIvShowEquipPic.setOnClickListener(this);
			mBtnShowShare.setOnClickListener(this);
			mBtnShowGiveup.setOnClickListener(this);
			mBtnShowStatus.setOnClickListener(this);
			mButtonOff.setOnClickListener(this);
			break;
		default:
			break;
		}
	}

	private void initdata() {
		// Branches on js_task_kind, not mFlag, and writes views that only the matching initView
		// branch found; e.g. kinds 1 and 5 need mTvTaskAddr and mShowQr, which exist only for
		// flags 1 and 5.
		switch (Integer.parseInt(mJSTaskListAttr.js_task_kind)) {
		case 1:
		case 5:

			mShowDialogTitle.setText("即时发现");
			// js_task_stime_hm is a remaining time "H:M:S"; a leading "-" means the start has
			// passed. The string must be non-empty for substring(0, 1).
			String strstart = mJSTaskListAttr.js_task_stime_hm.substring(0, 1);
			if ("-".equals(strstart)) {
				mTaskStartTime.setText(Html.fromHtml("<font color=\"#00ff12\">已开启</font>"));
			} else {
				String[] timestart = mJSTaskListAttr.js_task_stime_hm.split(":");
				// Example: "01:30:00" gives 3600 + 1800 + 0 = 5400 s, so the clock ends at now +
				// 5,400,000 ms.
				Long time = Long.valueOf(timestart[0]) * 60 * 60 + Long.valueOf(timestart[1]) * 60
						+ Long.valueOf(timestart[2]);
				long curTime = System.currentTimeMillis();
				mTaskStartTime.setFlag(4);
				mTaskStartTime.setEndTime(curTime + time * 1000);
				mTaskStartTime.setClockListener(new CustomDigitalClock.ClockListener() {

					@Override
					public void timeEnd() {
						mTaskStartTime.setText(Html.fromHtml("<font color=\"#00ff12\">已开启</font>"));
						mTaskStartTime.setTickerStopFlag(true);
					}

					@Override
					public void countSec(long distanceTime) {
						// The start clock's per-second tick writes the not-started label into the
						// end clock.
						mTaskEndTime.setText("未开启");
					}

					@Override
					public void countMinZero() {
						mTaskStartTime.setText("已开启");
					}
				});
			}
			String strsend = mJSTaskListAttr.js_task_hm.substring(0, 1);
			if ("-".equals(strsend)) {
				mTaskEndTime.setText(Html.fromHtml("<font color=\"#ff0000\">已结束</font>"));
			} else {
				// Same H:M:S parsing as the start time, e.g. "00:05:30" gives 330 s to the end.
				String[] timeend = mJSTaskListAttr.js_task_hm.split(":");
				Long time1 = Long.valueOf(timeend[0]) * 60 * 60 + Long.valueOf(timeend[1]) * 60
						+ Long.valueOf(timeend[2]);
				long curTime1 = System.currentTimeMillis();
				mTaskEndTime.setFlag(4);
				mTaskEndTime.setEndTime(curTime1 + time1 * 1000);
				mTaskEndTime.setClockListener(new CustomDigitalClock.ClockListener() {

					@Override
					public void timeEnd() {
						mTaskEndTime.setText(R.string.overdue_tasks);
						mTaskEndTime.setTickerStopFlag(true);
					}

					@Override
					public void countSec(long distanceTime) {
						// The end clock shows the grey not-started label only while the start
						// clock does not read the started text.
						if (!"已开启".equals(mTaskStartTime.getText().toString().trim())) {
							mTaskEndTime.setText(Html.fromHtml("<font color=\"#a8a8aa\">未开启</font>"));
						}
					}

					@Override
					public void countMinZero() {
						mTaskEndTime.setText("已结束");
					}
				});
			}
			mTvTarget.setText(mJSTaskListAttr.js_task_content);
			mTvTaskDescri.setText(mJSTaskListAttr.task_desc);
			mTvTaskAddr.setText(mJSTaskListAttr.firm_adress);
			mTvContact.setText(mJSTaskListAttr.user_phone);

			// A local map shadowing the field, so QR content never touches the shared request
			// parameters.
			HashMap<String, String> paramMap = new HashMap<String, String>();
			if (mFlag == 1) {
				paramMap.put("user_task_id", mJSTaskListAttr.user_task_id);
				paramMap.put("cost_money", mJSTaskListAttr.js_sale_money);
				paramMap.put("firm_id", mJSTaskListAttr.firm_id);
			} else {
				// A flag 5 task without a user_task_id gets a QR carrying user, task, species "2"
				// and double_scan; with one, it carries the same fields as flag 1.
				if ("".equals(mJSTaskListAttr.user_task_id)) {
					paramMap.put("user_id", userId);
					paramMap.put("task_id", mJSTaskListAttr.js_task_id);
					paramMap.put("task_species", "2");
					paramMap.put("firm_id", mJSTaskListAttr.firm_id);
					paramMap.put("double_scan", "true");
				} else {
					paramMap.put("user_task_id", mJSTaskListAttr.user_task_id);
					paramMap.put("cost_money", mJSTaskListAttr.js_sale_money);
					paramMap.put("firm_id", mJSTaskListAttr.firm_id);
				}
			}
			createQr(paramMap, mShowQr);
			// Only task kinds 1 and 5 start polling; kinds 2 and 4 wait for button presses.
			handler.post(checkTaskState);
			break;

		case 2:// 每日推荐
			mShowDialogTitle.setText("每日推荐");
			mTvTarget.setText(mJSTaskListAttr.js_task_content.trim());
			mTvTaskDescri
					.setText(Html.fromHtml("<font color=\"#ff0000\" >" + mJSTaskListAttr.task_desc.trim() + "</font>"));
			// 任务状态(0/1)
			mTvTaskStatus.setText(Html.fromHtml("任务状态：(<font color=\"#ff0000\" >0</font>/<font color=\"#00ff12\" >1</font>)"));
			break;
		case 4:// 地推
			mTvTarget.setText("任务目标：" + mJSTaskListAttr.js_task_content.trim());
			mTvTaskDescri.setText(
					Html.fromHtml("任务描述：<font color=\"#ff0000\" >" + mJSTaskListAttr.task_desc.trim() + "</font>"));
			// 任务状态--未分享
			mTvTaskStatus.setText(Html.fromHtml("任务状态：<font color=\"#ff0000\" >未分享</font>"));
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a JSON-style object by joining "key":"value", pairs in HashMap order; e.g. {a=1, b=2}
	 * becomes {"a":"1","b":"2"}. The map must be non-empty, since an empty one makes substring(0,
	 * -1) throw; both callers add at least three entries.
	 */
	private void createQr(HashMap<String, String> hashmap, ImageView iv) {
		String qtInfoStr = "";
		for (Map.Entry<String, String> entry : hashmap.entrySet()) {
			qtInfoStr += "\"" + entry.getKey() + "\"" + ":" + "\"" + entry.getValue() + "\"" + ",";
		}

		qtInfoStr = qtInfoStr.substring(0, qtInfoStr.length() - 1);

		CreateQRImageTest createQrImgae = new CreateQRImageTest();
		// The bitmap is kept in the field so tapping the QR can show it enlarged.
		bitmap = createQrImgae.createQRImage("{" + qtInfoStr + "}");
		iv.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View v) {
		// A too-fast second tap is dropped with a toast before any action runs.
		if (CommonUtils.isFastDoubleClick()) {
			Toast.makeText(mContx, "点击过快", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (v.getId()) {
		case R.id.btn_look_map:
			// The map is fetched and a marker added on each press; the QR and content panes are
			// hidden while the map is shown and restored by the back button.
			storeBaiduMap = shoreMapView.getMap();
			storeBaiduMap.setMyLocationEnabled(true);
			shopLocation();
			mRlShowQrContent.setVisibility(View.GONE);
			mScShowContent.setVisibility(View.GONE);
			llShowMapView.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_call_phone:

			String phoneNum = mJSTaskListAttr.user_phone.trim();
			// An empty number shows a toast; otherwise ACTION_DIAL opens the dialer with the
			// number filled in, without placing the call.
			if (phoneNum != null && !"".equals(phoneNum.trim())) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
				mContx.startActivity(intent);
			} else {
				Toast.makeText(mContx, "没有电话号码", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.iv_show_equip_pic:

			showEquipDialog();

			break;

		case R.id.iv_qr_code:
			mPrizeDialog = new CreatTaskDialog(mContx, bitmap);
			mPrizeDialog.show();
			break;
		case R.id.btn_show_map_back:
			llShowMapView.setVisibility(View.GONE);
			mRlShowQrContent.setVisibility(View.VISIBLE);
			mScShowContent.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_show_off:
			dismiss();
			toMainPage();
			break;
		case R.id.btn_complete_status:
			// Submits the daily recommend task; a status-0 reply under SUBMIT_TJ_TASK opens the
			// prize dialog, while statuses 138102/138103 open the sorry dialog.
			paramMap.clear();
			paramMap.put("user_id", userId);
			paramMap.put("user_task_id", mJSTaskListAttr.user_task_id);
			GlobalApplication.HttpClient.set_BackError("submittjtask", paramMap, HttpConstants.SUBMIT_TJ_TASK, true, new Httpback(), mContx);
			break;
		case R.id.btn_to_share:
			Share share = new Share(mContx);
			share.setOnShareResultListener(new ShareListener());
			// js_share_type picks the platform; 5 and unlisted values share nothing, and advFlag
			// below is set either way.
			switch (Integer.parseInt(mJSTaskListAttr.js_share_type)) {
			case 1:
				share.ShareWX();
				break;
			case 2:
				share.ShareWXPYQ();
				break;
			case 3:
				share.ShareQQFRIEND();
				break;
			case 4:
				share.ShareQZONE();
				break;
			case 6:
				share.ShareQQWeiBo();
				break;

			default:
				break;
			}
			Constants.advFlag = 1;
			break;
		case R.id.btn_to_giveup:
			// attribute_task_id is sent empty; a successful reply dismisses this dialog and
			// reloads the fragment list.
			paramMap.clear();
			paramMap.put("user_id", userId);
			paramMap.put("user_task_id", mJSTaskListAttr.user_task_id);
			paramMap.put("attribute_task_id", "");
			GlobalApplication.HttpClient.set_BackError("droptask", paramMap, HttpConstants.DROP_TASK, true, new Httpback(), mContx);
			break;
		case R.id.btn_complete_status_share:
			// Completes the shared promotion task; a status-0 reply under COMPLETE_TASK opens the
			// prize dialog, which parses it as CompletetaskBean when mFlag is 4.
			paramMap.clear();
			paramMap.put("user_id", userId);
			paramMap.put("user_task_id", mJSTaskListAttr.user_task_id);
			GlobalApplication.HttpClient.set_BackError("completetask", paramMap, HttpConstants.COMPLETE_TASK, true, new Httpback(), mContx);
			break;
		default:
			break;
		}
	}

	/** 百度map */
	BaiduMap storeBaiduMap;

	private void shopLocation() {
		// 覆盖物商家
		BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.a_task_btn_map);
		// 商家经纬度
		if (!"".equals(mJSTaskListAttr.firm_wd) && !"".equals(mJSTaskListAttr.firm_jd)) {
			String wd = mJSTaskListAttr.firm_wd.replace(",", "");
			String jd = mJSTaskListAttr.firm_jd.replace(",", "");
			LatLng llA = new LatLng(Double.parseDouble(wd), Double.parseDouble(jd));
			OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA).zIndex(9);
			shopMaeker = (Marker) (storeBaiduMap.addOverlay(ooA));

			// Centers the map on the firm at zoom level 18.
			MapStatus mMapStatus = new MapStatus.Builder().target(llA).zoom(18).build();
			MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
			storeBaiduMap.setMapStatus(mMapStatusUpdate);

		}
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		// Removing the pending poll before closing keeps checkTaskState from firing requests for a
		// closed dialog; the map view is destroyed once and nulled so a second dismiss skips it.
		if (checkTaskState != null) {
			handler.removeCallbacks(checkTaskState);
		}
		if (shoreMapView != null) {
			shoreMapView.onDestroy();
			shoreMapView = null;
		}
		super.dismiss();
	}

	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}

	// Runnable
	Runnable checkTaskState = new Runnable() {

		@Override
		public void run() {
			// Dropping any queued copy first means a run posted from several places does not leave
			// extra ticks scheduled.
			handler.removeCallbacks(checkTaskState);
			// A reply that arrives after dismiss() posts this again; the poll ends there.
			if (!isShowing()) {
				return;
			}
			// Timing: a post runs at once (tick 1), then ticks 2 to 5 follow one second apart, so
			// each request goes out about 4 s after the poll is posted, and the poll then waits
			// for the reply to re-post it.
			countdown++;
			if (countdown == 5) {
				paramMap.clear();
				// Flag 5 before a scan start asks getjstaskstart; every other case asks
				// gettaskstatus for the user task.
				if (mFlag == 5 && scanCodeFlag == 0) {
					paramMap.put("user_id", userId);
					paramMap.put("js_task_id", mJSTaskListAttr.js_task_id);
					GlobalApplication.HttpClient.set_BackError("getjstaskstart", paramMap, HttpConstants.GET_JS_TASK_START, false, new Httpback(),
							mContx);
				} else {
					paramMap.put("user_id", userId);
					paramMap.put("user_task_id", mJSTaskListAttr.user_task_id);
					GlobalApplication.HttpClient.set_BackError("gettaskstatus", paramMap, HttpConstants.GET_TASK_STATUS, false, new Httpback(),
							mContx);
				}
				countdown = 0;
			} else {
				handler.postDelayed(checkTaskState, 1000);
			}
		}
	};

	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(JSONObject jsonO, int msgno) {
			// JSONBACK is set false in onStart and back to true on any reply or failure.
			JSONBACK = true;
			try {
				// Status 0 is success and is dispatched by request number; other statuses are
				// handled as error codes below.
				switch (jsonO.getInt("status")) {
				case 0:
					switch (msgno) {
					case 90:
						showPrizeDialog(mFlag, jsonO);
						break;
					case HttpConstants.SUBMIT_TJ_TASK:
						showPrizeDialog(mFlag, jsonO);
						break;
					case HttpConstants.GET_TASK_STATUS:

						// task_status "2" keeps polling; any other value is treated as finished
						// and handled per flag.
						if (jsonO.getString("task_status").equals("2")) {
							handler.post(checkTaskState);
						} else {
							switch (mFlag) {
							case 1:
								showPrizeDialog(mFlag, jsonO);
								break;
							case 2:
							case 4:
								mTvTaskStatus.setText(Html.fromHtml(
										"任务状态：(<font color=\"#00ff12\" >1</font>/<font color=\"#00ff12\" weight=\"bold\">1</font>)"));
								mBtnShowStatus.setClickable(true);
								break;
							case 5:
								// 清理接过的即时任务
								String jsTaskId = GlobalTool.getFindScanCodeTaskArray(mContx);
								String jsTmpTaskId = "";
								if (!"".equals(jsTaskId)) {
									String[] jsTaskArray = jsTaskId.split(",");
									for (int k = 0; k < jsTaskArray.length; k++) {
										if (!mJSTaskListAttr.js_task_id.equals(jsTaskArray[k])) {
											jsTmpTaskId += jsTaskArray[k] + ",";
										}
									}
									// A one-entry list is stored as empty, whichever id it held.
									if (jsTaskArray.length == 1) {
										jsTmpTaskId = "";
									} else {
										jsTmpTaskId = jsTmpTaskId.substring(0, jsTmpTaskId.length() - 1);
									}
									GlobalTool.setFindScanCodeTaskArray(mContx, jsTmpTaskId);
								}
								showPrizeDialog(mFlag, jsonO);

								break;
							default:
								break;
							}

						}
						break;
					case HttpConstants.DROP_TASK:
						// Dismissing first stops the poll; the fragment then reloads its task
						// list.
						dismiss();
						instantTaskFragment.requestHttp();
						break;
					case HttpConstants.GET_JS_TASK_START:// 获取扫一扫接口
						// From now on the poll asks gettaskstatus instead of getjstaskstart.
						scanCodeFlag = 1;
						System.out.println("GET_JS_TASK_START==" + jsonO.toString());
						System.out.println("mJSTaskListAttr.task_etime_hm==" + mJSTaskListAttr.task_etime_hm);
						// Polling pauses while the scan countdown runs, except when the end time
						// below is already negative.
						handler.removeCallbacks(checkTaskState);
						mTaskScanCodeTime.setVisibility(View.VISIBLE);
						String scanCodeTimeEnd = "";
						// The task's own end time wins; the reply's task_etime_hm is used only
						// when the task has none.
						if ("".equals(mJSTaskListAttr.task_etime_hm)) {
							scanCodeTimeEnd = jsonO.getString("task_etime_hm");
						} else {
							scanCodeTimeEnd = mJSTaskListAttr.task_etime_hm;
							// 判断为负数结束
							String firstChar = scanCodeTimeEnd.substring(0, 1);
							// A negative end time means scanning is over: store the reply's
							// user_task_id and resume polling for the task status.
							if ("-".equals(firstChar)) {
								// 停止定时器 开始请求gettaskstatus 状态码19
								mJSTaskListAttr.setUser_task_id(jsonO.getString("user_task_id"));
								handler.post(checkTaskState);
								break;
							}
						}
						// Same H:M:S parsing, e.g. "00:10:00" gives 600 s of scan countdown.
						String[] timeend1 = scanCodeTimeEnd.split(":");
						Long codeTime = Long.valueOf(timeend1[0]) * 60 * 60 + Long.valueOf(timeend1[1]) * 60
								+ Long.valueOf(timeend1[2]);
						mTaskScanCodeTime.setFlag(4);
						// 获取当前时间 参数为从1970到现在经过的毫秒数
						mTaskScanCodeTime.setEndTime(System.currentTimeMillis() + codeTime * 1000);
						mTaskScanCodeTime.setClockListener(new StarFactoryTimeCount.ClockListener() {

							@Override
							public void timeEnd() {
								mTaskScanCodeTime.setTickerStopFlag(true);
								mTaskScanCodeTime.setVisibility(View.GONE);
							}

							@Override
							public void countSec(long distanceTime) {
								// Hides the countdown once the remaining time reaches zero.
								if (distanceTime <= 0
										&& mTaskScanCodeTime.getVisibility() == View.VISIBLE) {
									mTaskScanCodeTime.setVisibility(View.GONE);
								}
							}

							@Override
							public void countMinZero() {

							}

							@Override
							public void remainFiveMinutes() {

							}
						});
						break;
					case HttpConstants.COMPLETE_TASK:
						showPrizeDialog(mFlag, jsonO);
						break;
					case HttpConstants.MY_JS_TASK_AWARD:
						mJsAwardValue = MyAsyncHttpClientGet.getSerializableObject(jsonO, MyjstaskAwardBean.class);
						if (mJsAwardValue.awardlist.size() != 0) {
							for (int i = 0; i < mJsAwardValue.awardlist.size(); i++) {
								// Entries with no award kind are skipped; kind 2 reveals the
								// equipment views and stores the name for showEquipDialog, and
								// kind 4 writes the coins followed by a comma.
								if (!hasNoAwardKind(mJsAwardValue.awardlist.get(i).award_info)) {
									switch (Integer.parseInt(mJsAwardValue.awardlist.get(i).award_info)) {
									case 2:
										/** 装备 award_pic ---- 图片 equip_pz ---- 品质 award_name ---- 名称 */
										mIvShowEquipPic.setVisibility(View.VISIBLE);
										mTvShowEquipValue.setVisibility(View.VISIBLE);
										// 装备内容
										mShowEquipInfo = mJsAwardValue.awardlist.get(i).award_name;
										break;
									case 4:
										mTvShowCoinNum.setText(mJsAwardValue.awardlist.get(i).dabi + ",");
										break;
									default:
										break;
									}
								}
							}
							// With no equipment shown the trailing comma is cut, e.g. "10,"
							// becomes "10".
							if (mIvShowEquipPic.getVisibility() == View.GONE) {
								mTvShowCoinNum.setText(mTvShowCoinNum.getText().toString().substring(0,
										mTvShowCoinNum.getText().toString().length() - 1));
							}
						}
						break;

					default:
						break;
					}
					break;
				case 138003:
					Toast.makeText(mContx, "奖品不存在", Toast.LENGTH_SHORT).show();
					break;
				case 138004:
					Toast.makeText(mContx, "任务不存在", Toast.LENGTH_SHORT).show();
					break;
				case 138039:
					// 轮询请求
					handler.post(checkTaskState);
					break;
				case 138102:// 没有推荐人
					showSorryDialog(1, "");
					break;
				case 138103:// 推荐人不满足条件
					showSorryDialog(0, jsonO.getString("recommend_dabi_num"));
					break;
				default:
					Toast.makeText(mContx, "网络异常", Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int msgno) {
			JSONBACK = false;
		}

		@Override
		public void onFailure(int msgno) {
			JSONBACK = true;
		}
	}

	/**
	 * 分享回调接口
	 */
	public class ShareListener implements Share.OnShareResultListener {

		@Override
		public void onSucess() {
			// After a share succeeds, the share and give-up buttons give way to the completion
			// button and the status reads shared.
			mBtnShowShare.setVisibility(View.GONE);
			mBtnShowGiveup.setVisibility(View.GONE);
			mBtnShowStatus.setVisibility(View.VISIBLE);
			// 任务状态--已分享
			mTvTaskStatus.setText(Html.fromHtml("任务状态：<font color=\"#00ff12\" >已分享</font>"));
			Toast.makeText(mContx, "分享成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel() {
			Toast.makeText(mContx, "分享被取消", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError() {
			Toast.makeText(mContx, "分享失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 展示主页
	 */
	private void toMainPage() {
		// Has the fragment re-request its task list so it reflects this dialog's outcome.
		instantTaskFragment.requestHttp();
	}

	/**
	 * 装备dialog
	 */
	public void showEquipDialog() {

		final Dialog equipDialog = new Dialog(mContx, R.style.dialog);
		equipDialog.setContentView(R.layout.a_task_equip_dialog_prize);
		equipDialog.setCancelable(false);
		equipDialog.setCanceledOnTouchOutside(false);
		Window window = equipDialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tvShowEquipInfo = (TextView) window.findViewById(R.id.tv_show_equip_info);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		// mShowEquipInfo stays empty until the award reply contains an equipment entry.
		tvShowEquipInfo.setText(Html.fromHtml(GlobalTool.textColorChange(mShowEquipInfo)));
		btnOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				equipDialog.dismiss();
			}
		});
		equipDialog.show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so the dialog closes only through its own buttons or server replies.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
