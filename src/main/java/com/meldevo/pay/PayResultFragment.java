/*
 * Shows the outcome of a payment inside a dialog whose parent fragment is a DialogFragment. The
 * fragment reads the result code, price, coin amount, recharge flag, product key and order number
 * from its arguments. A "9000" code sends a "completepay" request first and leaves the screen for
 * the reply to draw; any other code draws the failure view at once. The inner Callback picks the
 * success view (a coin amount or a grid of gift-bag tiles), or it rewrites result_code and redraws
 * the failure view. refreshView reads that shared field, so every path sets it before redrawing.
 */
package com.meldevo.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.Bag1Bean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.tools.DensityUtil;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.welcome.MainActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultFragment extends BaseFragment {

	@ViewInject(R.id.title)
	TextView mTitleTv;
	@ViewInject(R.id.fail_tv)
	TextView mFailTv;

	@ViewInject(R.id.success_layout)
	View mSuccessLayout;
	@ViewInject(R.id.img_dabi)
	ImageView mDabiImg;
	@ViewInject(R.id.tv_dabi)
	TextView mDabiTv;

	@ViewInject(R.id.bag_parent_layout)
	View mBagParentSuccessLayout;
	@ViewInject(R.id.bag_success_layout)
	PredicateLayout mBagSuccessLayout;

	@ViewInject(R.id.btn1_layout)
	View mBtn1Layout;
	@ViewInject(R.id.btn2_layout)
	View mBtn2Layout;
	@ViewInject(R.id.btn_call)
	Button mBtnCall;
	@ViewInject(R.id.btn_cancle)
	Button mBtnCancle;

	/**
	 * Raw payment result code; "9000" counts as success everywhere here, and the Callback
	 * overwrites it with "138106" or "1111" so refreshView shows the server-side outcome instead.
	 */
	private String result_code;
	private String ware_rmb;
	private String ware_dabi;
	/**
	 * When this is exactly "0", setTypeImg shows ware_dabi multiplied by 1.5.
	 */
	private String ware_recharge;
	/**
	 * Compared with a single product key in the Callback to choose between the gift-bag view and
	 * the plain coin view.
	 */
	private String ware_key;
	private String mOrder;
	/**
	 * Stays null until a successful reply is parsed into it; refreshBag dereferences it, so
	 * refreshBag may only run after that assignment.
	 */
	public Bag1Bean mBagBean = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.pay_result_dialog, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Every @ViewInject field is null until this call, and getView() only returns the view
		// after onCreateView, so injection has to happen here and before any refresh.
		ViewUtils.inject(this, getView());
		result_code = getArguments().getString("result_code");
		ware_rmb = getArguments().getString("ware_rmb");
		ware_dabi = getArguments().getString("ware_dabi");
		ware_recharge = getArguments().getString("ware_recharge");
		ware_key = getArguments().getString("ware_key");
		mOrder = getArguments().getString("order_no");

		// On success nothing is drawn yet: the screen waits for the server reply, which Callback
		// turns into the final view.
		if ("9000".equals(result_code)) {
			requestCompleteHttp();
		} else {
			refreshView();
		}
	}

	@Override
	public MyAsyncHttpClientGet getHttpClient() {
		return GlobalApplication.HttpClient;
	}

	private void requestCompleteHttp() {
		Callback callBack = new Callback();
		// Callback.onSuccess only accepts replies carrying 24, so this number and that check must
		// change together or every reply falls through to onFailure.
		int callCode = 24;
		String api = Callback.HTTP_COMPLETE_URL;
		getHttpClient().set_BackError(api, packageParam(), callCode, false,
				callBack, getActivity());
	}

	/**
	 * Builds the request body; user_id falls back to "" when reading the stored user info throws,
	 * and pay_status is "1" only for a "9000" code.
	 */
	private HashMap<String, String> packageParam() {
		HashMap<String, String> param = new HashMap<String, String>();
		String userId = "";
		try {
			userId = GlobalApplication.getUserinfo(getActivity()).getString(
					"user_id");
		} catch (JSONException e) {
			System.out.println("获取userId时抛了异常");
			e.printStackTrace();
		}
		param.put("user_id", userId);
		param.put("pay_order", mOrder);
		param.put("pay_status",
				"9000".equals(result_code) ? "1" : "0");
		return param;
	}

	private HashMap<String, String> packageCompleteParam() {
		HashMap<String, String> param = new HashMap<String, String>();
		String userId = "";
		try {
			userId = GlobalApplication.getUserinfo(getActivity()).getString(
					"user_id");
		} catch (JSONException e) {
			System.out.println("获取userId时抛了异常");
			e.printStackTrace();
		}
		param.put("user_id", userId);
		param.put("pay_order", mOrder);
		param.put("pay_status",
				"9000".equals(result_code) ? "1" : "0");
		return param;
	}

	/**
	 * Both branches hide the gift-bag area. For a failure such as "6001", the reason is appended
	 * to a prefix holding the code; "1111" and "138106" replace the whole text instead, and only
	 * "1111" swaps the button row for the call/cancel row.
	 */
	void refreshView() {
		if ("9000".equals(result_code)) {
			mTitleTv.setText("支付成功");
			mFailTv.setVisibility(View.GONE);
			mBagParentSuccessLayout.setVisibility(View.GONE);
			mSuccessLayout.setVisibility(View.VISIBLE);
			setTypeImg(mDabiImg, ware_rmb);
		} else {
			mTitleTv.setText("支付失败");
			mFailTv.setVisibility(View.VISIBLE);
			mBagParentSuccessLayout.setVisibility(View.GONE);
			mSuccessLayout.setVisibility(View.GONE);
			String failStr = "支付宝错误码：" + result_code + "\n失败原因：";
			if ("8000".equals(result_code)) {
				failStr += "正在处理中，请稍等.";
			} else if ("4000".equals(result_code)) {
				failStr += "订单支付失败.";
			} else if ("6001".equals(result_code)) {
				failStr += "用户中途取消.";
			} else if ("6002".equals(result_code)) {
				failStr += "网络连接出错.";
			} else if ("1111".equals(result_code)) {
				mBtn1Layout.setVisibility(View.GONE);
				mBtn2Layout.setVisibility(View.VISIBLE);
				failStr = "因为网络原因,下发充值奖励失败。\n请联系示例客服400-000-0000";
			} else if ("138106".equals(result_code)) {
				failStr = "你已经领取了一元大礼包";
			} else {
				failStr += "其他未知原因.";
			}
			mFailTv.setText(failStr);
		}
	}

	// 根据钱设置图片
	void setTypeImg(ImageView imgView, String type) {
		// Picks one of four images by price string; any other value, null included, gets pay5.
		if ("6".equals(type)) {
			imgView.setImageResource(R.drawable.pay1);
		} else if ("30".equals(type)) {
			imgView.setImageResource(R.drawable.pay2);
		} else if ("128".equals(type)) {
			imgView.setImageResource(R.drawable.pay3);
		} else if ("258".equals(type)) {
			imgView.setImageResource(R.drawable.pay4);
		} else {
			imgView.setImageResource(R.drawable.pay5);
		}
		// The product is a long times a double, so ware_dabi "100" displays as "150.0"; on the
		// coin success path refreshMoney later overwrites this text with the server's total.
		if (TextUtils.equals(ware_recharge, "0")) {
			mDabiTv.setText(""
					+ (Long.parseLong(ware_dabi) * 1.5));
		} else {
			mDabiTv.setText(ware_dabi);
		}
	}

	/**
	 * Runs right after refreshView so the server's new_dabi_all replaces whatever setTypeImg
	 * wrote.
	 */
	void refreshMoney(String money) {
		mDabiTv.setText(money);
	}

	/**
	 * Adds one tile for each reward field that is non-empty and not "0", appending to whatever
	 * mBagSuccessLayout already holds; the coin-only success layout is hidden.
	 */
	void refreshBag() {
		mBagParentSuccessLayout.setVisibility(View.VISIBLE);
		mSuccessLayout.setVisibility(View.GONE);
		getView().findViewById(R.id.bag_title).setVisibility(View.VISIBLE);

		if (!TextUtils.isEmpty(mBagBean.dabi)
				&& !TextUtils.equals(mBagBean.dabi, "0")) {
			View layout = LayoutInflater.from(mFragmentActivity).inflate(
					R.layout.bag1_item_layout, null);
			ImageView img = (ImageView) layout.findViewById(R.id.img);
			TextView tv = (TextView) layout.findViewById(R.id.tv_num);
			img.setImageResource(R.drawable.jinbi);
			tv.setText("×" + mBagBean.dabi);
			mBagSuccessLayout.addView(layout);
		}
		if (!TextUtils.isEmpty(mBagBean.new_dabi_all)
				&& !TextUtils.equals(mBagBean.new_dabi_all, "0")) {
			View layout = LayoutInflater.from(mFragmentActivity).inflate(
					R.layout.bag1_item_layout, null);
			ImageView img = (ImageView) layout.findViewById(R.id.img);
			TextView tv = (TextView) layout.findViewById(R.id.tv_num);
			img.setImageResource(R.drawable.dabi);
			tv.setText("×" + mBagBean.new_dabi_all);
			mBagSuccessLayout.addView(layout);
		}
		if (!TextUtils.isEmpty(mBagBean.exp)
				&& !TextUtils.equals(mBagBean.exp, "0")) {
			View layout = LayoutInflater.from(mFragmentActivity).inflate(
					R.layout.bag1_item_layout, null);
			ImageView img = (ImageView) layout.findViewById(R.id.img);
			TextView tv = (TextView) layout.findViewById(R.id.tv_num);
			img.setImageResource(R.drawable.a_task_exp);
			tv.setText("×" + mBagBean.exp);
			mBagSuccessLayout.addView(layout);
		}
		if (!TextUtils.isEmpty(mBagBean.plume)
				&& !TextUtils.equals(mBagBean.plume, "0")) {
			View layout = LayoutInflater.from(mFragmentActivity).inflate(
					R.layout.bag1_item_layout, null);
			ImageView img = (ImageView) layout.findViewById(R.id.img);
			TextView tv = (TextView) layout.findViewById(R.id.tv_num);
			img.setImageResource(R.drawable.feather);
			tv.setText("×" + mBagBean.plume);
			mBagSuccessLayout.addView(layout);
		}

		if (!TextUtils.isEmpty(mBagBean.pet_single)
				&& !TextUtils.equals(mBagBean.pet_single, "0")) {
			View layout = LayoutInflater.from(mFragmentActivity).inflate(
					R.layout.bag1_item_layout, null);
			ImageView img = (ImageView) layout.findViewById(R.id.img);
			TextView tv = (TextView) layout.findViewById(R.id.tv_num);
			img.setImageResource(R.drawable.pet_dan);
			tv.setText("×" + mBagBean.pet_single);
			mBagSuccessLayout.addView(layout);
		}

		if (!TextUtils.isEmpty(mBagBean.equipment)) {
			// entries are "#"-separated, each "name,imageUrl,colorIndex"
			String[] equipments = mBagBean.equipment.split("#");
			for (String s : equipments) {
				String[] equ = s.split(",");
				View layout = LayoutInflater.from(mFragmentActivity).inflate(
						R.layout.bag1_result_item_layout, null);
				ImageView img = (ImageView) layout.findViewById(R.id.img);
				// Remote equipment images are forced to 32 dp square through DensityUtil, unlike
				// the fixed-icon tiles above.
				img.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(
						mFragmentActivity, 32.0F), DensityUtil.dip2px(
						mFragmentActivity, 32.0F)));
				TextView tv = (TextView) layout.findViewById(R.id.tv_num);
				// The third comma field is parsed as an index into Constants.equipColorArray, so
				// it must be a number within that array.
				tv.setTextColor(Constants.equipColorArray[Integer
						.parseInt(equ[2])]);
				// The second field is an image URL, loaded asynchronously by the shared loader
				// with the application's display options.
				ImageLoader.getInstance().displayImage(equ[1], img,
						GlobalApplication.options);
				tv.setText(equ[0]);
				mBagSuccessLayout.addView(layout);
			}
		}

	}

	/**
	 * Tapping the gift-bag area or the OK button closes the parent dialog; the cast requires that
	 * parent to be a DialogFragment.
	 */
	@OnClick({ R.id.bag_parent_layout, R.id.btn_ok })
	public void okClick(View v) {
		DialogFragment f = (DialogFragment) getParentFragment();
		f.dismiss();
	}

	@OnClick(R.id.btn_call)
	public void callClick(View v) {
		// ACTION_CALL dials directly rather than opening the dialer, which needs the CALL_PHONE
		// permission on Android; the dialog is dismissed afterwards.
		Intent intent = new Intent("android.intent.action.CALL",
				Uri.parse("tel:4000000000"));
		startActivity(intent);
		DialogFragment f = (DialogFragment) getParentFragment();
		f.dismiss();
	}

	/**
	 * Receives the reply to the request sent by requestCompleteHttp and decides which of the
	 * fragment's refresh methods draws the result.
	 */
	class Callback implements MyAsyncHttpClientGet.HttpCallback {

		public static final String HTTP_COMPLETE_URL = "completepay";

		@Override
		public void onStart(int callCode) {
		}

		@Override
		public void onSuccess(JSONObject result, int callCode) {
			try {
				if (24 == callCode) {
					if ("0".equals(result.getString("status"))) {
						// Only the "com.pelvolix.daci.jinbi_1w" product returns a gift-bag payload. All
						// other products show a plain coin amount.
						if (!TextUtils.equals("com.pelvolix.daci.jinbi_1w", ware_key)) {
							String money = result.getString("new_dabi_all");
							refreshView();
							refreshMoney(money);
						} else {
							// The whole reply is re-parsed with fastjson, so the reply's key names
							// must match Bag1Bean's fields for the tiles to fill.
							mBagBean = JSON.parseObject(result.toString(),
									Bag1Bean.class);
							refreshBag();
						}

						// Requires the host activity to be MainActivity so the user's balance
						// there is refreshed after a successful top-up.
						MainActivity act = (MainActivity) getActivity();
						act.refreshUserInfoDelayed();
						// Returning here skips the onFailure call at the end of the method.
						return;
					} else if ("138106".equals(result.getString("status"))) {
						// Overrides the payment code so refreshView shows the already-claimed
						// message instead of a generic reason.
						result_code = "138106";
						refreshView();
						return;
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Reached for any other call code, any other status, or a JSON read error; all are
			// shown as a failed reward delivery.
			onFailure(callCode);
		}

		@Override
		public void onFailure(int callCode) {
			// 下发错误
			result_code = "1111";
			refreshView();
		}
	}
}
