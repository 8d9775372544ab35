/*
 * Shows one award: its name, picture, a QR code built from its user_award_id, a countdown, and the
 * shop where it is collected, with that shop on a map. onActivityCreated parses the JSON passed as
 * "lotteryData", fills the views, requests the shop and starts polling the award status through
 * handler and check. One callback handles both answers, told apart by flag. The shop answer fills
 * the address fields. The status answer either schedules the next poll or, once the award is
 * collected, puts a result layout into the parent fragment, whose views several methods use
 * directly.
 */
package com.meldevo.a.task.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.AwardBean;
import com.meldevo.bean.Shop;
import com.meldevo.tools.CreateQRImageTest;
import com.meldevo.tools.CustomDigitalClock;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryDetailFragment extends BaseFragment {
	@ViewInject(R.id.name)
	TextView mName;
	@ViewInject(R.id.img)
	ImageView mImg;
	@ViewInject(R.id.erweima)
	ImageView mErweima;
	@ViewInject(R.id.task_time)
	CustomDigitalClock mTime;
	@ViewInject(R.id.mapview)
	MapView mMapView;
	@ViewInject(R.id.adress)
	TextView mAdress;
	@ViewInject(R.id.map)
	Button mMapBtn;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_my_lottery_detail, null);
	}

	AwardBean mAward;
	Shop mShop;
	FragmentManager mFragmentManager;

	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		// Must run before refreshView, which uses the injected fields.
		ViewUtils.inject(this, getView());
		String data = getArguments().getString("lotteryData");
		mAward = JSON.parseObject(data, AwardBean.class);
		refreshView();
		requestHttp();
		// The first status check runs after one second; each later one is scheduled by the
		// callback.
		handler.sendEmptyMessageDelayed(0, 1000);
	}

	void refreshView() {
		mName.setText(mAward.award_name);
		ImageLoader.getInstance().displayImage(mAward.award_pic, mImg,
				GlobalApplication.options);
		HashMap<String, String> vmap = new HashMap<String, String>();
		vmap.put("user_award_id", mAward.user_award_id);
		createQr(vmap, mErweima);
		refreshTime();
	}

	/**
	 * Any message runs check. Only message 0 is ever sent, so removeMessages(0) stops the polling.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			check.run();
		}
	};
	Runnable check = new Runnable() {
		@Override
		public void run() {
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("user_id",
					GlobalApplication.getLoginInfo().user_id);
			// Sent with flag GET_AWARD_STATUS, which routes the answer to the polling branch of
			// onSuccess.
			param.put("user_award_id", mAward.user_award_id);
			GlobalApplication.HttpClient.set_BackError("getawardstatus", param,
					HttpConstants.GET_AWARD_STATUS, false, callback, mFragmentActivity);
		}
	};

	void refreshShop() {
		if (mShop != null) {
			mAdress.setText("领取地址：" + mShop.firm_adress);
			shopname.setText("店铺名字：" + mShop.firm_name);
			if (!TextUtils.isEmpty(mShop.firm_wd)
					&& !TextUtils.isEmpty(mShop.firm_jd)) {
				// Commas are stripped so mapClick can pass these strings to Double.parseDouble.
				// The map button appears only when both values are present, so mapClick never
				// parses an empty one.
				mShop.firm_wd = mShop.firm_wd.replace(",", "");
				mShop.firm_jd = mShop.firm_jd.replace(",", "");
				mMapBtn.setVisibility(View.VISIBLE);
			} else {
				mMapBtn.setVisibility(View.GONE);
			}
		}
	}

	@OnClick(value = { R.id.back })
	public void backClick(View v) {
		// Back first closes the map if it is shown. Only a press without the map leaves, restoring
		// the parent's menu and list before popping the back stack.
		if (mMapView.isShown()) {
			getView().findViewById(R.id.content).setVisibility(View.VISIBLE);
			mMapView.setVisibility(View.GONE);
		} else {
			getParentFragment().getView()
					.findViewById(R.id.radio_group_lottery_menu)
					.setVisibility(View.VISIBLE);
			getParentFragment().getView().findViewById(R.id.content1_layout)
					.setVisibility(View.VISIBLE);
			getFragmentManager().popBackStack();
		}
	}

	@ViewInject(R.id.shopname)
	TextView shopname;

	@OnClick(value = { R.id.saoma })
	public void saomaClick(View v) {
		if (bitmap != null) {
			new CreatTaskDialog(mFragmentActivity, bitmap).show();
		}
	}

	Bitmap bitmap;

	/**
	 * Replaces the parent's content2_layout with the result layout. Its OK button empties that
	 * container and restores the parent's menu and list, the same way out as backClick.
	 */
	public void refreshResult() {
		ViewGroup parent = (ViewGroup) getParentFragment().getView()
				.findViewById(R.id.content2_layout);
		parent.removeAllViews();
		parent.addView(View.inflate(getActivity(),
				R.layout.a_task_my_lottery_result, null));
		((Button) getParentFragment().getView().findViewById(R.id.btn_ok))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ViewGroup parent = (ViewGroup) getParentFragment()
								.getView().findViewById(R.id.content2_layout);
						parent.removeAllViews();
						getParentFragment().getView()
								.findViewById(R.id.radio_group_lottery_menu)
								.setVisibility(View.VISIBLE);
						getParentFragment().getView()
								.findViewById(R.id.content1_layout)
								.setVisibility(View.VISIBLE);
						getFragmentManager().popBackStack();
					}
				});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops pending polls so check no longer runs without a view. A response already in flight
		// is dropped by the getView() test in the callback.
		handler.removeMessages(0);
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	private void createQr(HashMap<String, String> hashmap, ImageView iv) {
		String qtInfoStr = "";
		// Example: user_award_id 15 gives {"user_award_id":"15"} once the trailing comma is cut
		// and braces added. An empty map would make substring(0, -1) throw.
		for (Map.Entry<String, String> element : hashmap.entrySet()) {
			qtInfoStr = qtInfoStr + "\"" + element.getKey() + "\"" + ":"
					+ "\"" + element.getValue() + "\"" + ",";
		}
		qtInfoStr = qtInfoStr.substring(0, qtInfoStr.length() - 1);
		CreateQRImageTest qrImage = new CreateQRImageTest();
		bitmap = qrImage.createQRImage("{" + qtInfoStr + "}");
		iv.setImageBitmap(bitmap);
	}

	@OnClick(value = { R.id.map })
	public void mapClick(View v) {
		getView().findViewById(R.id.content).setVisibility(View.GONE);
		mMapView.setVisibility(View.VISIBLE);
		BaiduMap storeBaiduMap = mMapView.getMap();
		storeBaiduMap.setMyLocationEnabled(true);
		BitmapDescriptor bdA = BitmapDescriptorFactory
				.fromResource(R.drawable.a_task_btn_map);
		// firm_wd is used as latitude and firm_jd as longitude. The map centres on the shop's
		// marker at zoom 18.
		LatLng llA = new LatLng(Double.parseDouble(mShop.firm_wd),
				Double.parseDouble(mShop.firm_jd));

		OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA)
				.zIndex(9);
		Marker marker = (Marker) (storeBaiduMap.addOverlay(ooA));
		MapStatus mMapStatus = new MapStatus.Builder().target(llA).zoom(18)
				.build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
				.newMapStatus(mMapStatus);
		storeBaiduMap.setMapStatus(mMapStatusUpdate);
	}

	private void requestHttp() {
		// 22 is the flag onSuccess checks to recognise the shop answer.
		int callCode = 22;
		getHttpClient().set_BackError("getshop", packageRequestParam(),
				callCode, false, callback, getActivity());
	}

	private HashMap<String, String> packageRequestParam() {
		// user_id firm_id
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id",
				GlobalApplication.getLoginInfo().user_id);
		param.put("firm_id", mAward.firm_id);
		return param;
	}

	MyAsyncHttpClientGet.HttpCallback callback = new MyAsyncHttpClientGet.HttpCallback() {
		@Override
		public void onStart(int mflag) {

		}

		@Override
		public void onSuccess(JSONObject result, int flag) {
			// Every path that does not return ends in onFailure, which does nothing. These are a
			// shop status other than "0", a reply for another award or flag, and a JSONException.
			if (22 == flag) {
				Shop bean = JSON.parseObject(result.toString(), Shop.class);
				if ("0".equals(bean.getStatus())) {
					mShop = bean;
					refreshShop();
					return;
				}
			} else {
				try {
					if (HttpConstants.GET_AWARD_STATUS == flag
							&& result.getString("user_award_id").equals(
									mAward.user_award_id)) {
						// The view may be gone by the time the answer arrives. Without this check,
						// refreshResult would dereference null.
						if (getView() == null || getParentFragment() == null) {
							return;
						}
						if (result.getInt("award_isget") == 1) {
							handler.removeMessages(0);
							refreshResult();
							return;
						} else {
							// Not yet collected, so the next poll runs in five seconds.
							handler.sendEmptyMessageDelayed(0, 5000);
							return;
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			onFailure(flag);
		}

		@Override
		public void onFailure(int mflag) {

		}
	};

	void refreshTime() {
		long curTime = System.currentTimeMillis();
		if (!TextUtils.isEmpty(mAward.award_hm)) {
			String[] time = mAward.award_hm.split(":");
			// award_hm is read as hours:minutes:seconds and needs three parts. Example: "01:30:05"
			// gives 3600 + 1800 + 5 = 5405 seconds, so the clock ends 5,405,000 ms after now.
			long endTime = (Long.valueOf(time[0]) * 60 * 60)
					+ (Long.valueOf(time[1]) * 60) + (Long.valueOf(time[2]));
			mTime.setFlag(6);
			mTime.setEndTime(1000 * endTime + curTime);
			mTime.setClockListener(new CustomDigitalClock.ClockListener() {
				@Override
				public void timeEnd() {
					mTime.setTickerStopFlag(true);
				}

				@Override
				public void countSec(long arg0) {

				}

				@Override
				public void countMinZero() {

				}

			});
		}
	}
}
