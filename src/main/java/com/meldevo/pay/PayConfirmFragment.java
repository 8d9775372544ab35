/*
 * Shows the purchase confirmation for one ware and runs its payment. onActivityCreated reads the
 * ware fields from the arguments and fills in the title, the ware_dabi total (with a
 * first-purchase bonus) and the price. Pressing OK first asks the server for an order number. Only
 * when that reply has status "0" is mOrder stored and Alipay started with it. The pay callback
 * then replaces this fragment in R.id.layout with PayResultFragment and passes on the result code,
 * the ware fields and mOrder.
 */
package com.meldevo.pay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.pay.alipay.PayCallback;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付确认页
 * 
 */
public class PayConfirmFragment extends Fragment {
	@ViewInject(R.id.title)
	TextView mTitleTv;
	@ViewInject(R.id.number1)
	TextView mShuliangTv;
	@ViewInject(R.id.number2)
	TextView mZongjiaTv;
	@ViewInject(R.id.price_danwei)
	TextView price_danwei;

	/**
	 * These fields are filled from the arguments in onActivityCreated. ware_dabi and ware_rmb are
	 * parsed as doubles there, and a NumberFormatException is caught only around the rate text.
	 */
	private String ware_key;
	private String ware_name;
	private String ware_dabi;
	private String ware_rmb;
	private String ware_recharge;
	private String mOrder; // 服务端生成的订单号
	FragmentManager mFragmentManager;
	/**
	 * Set by the pay callback, and reset to false when a new order number arrives, so a true value
	 * from an earlier attempt is not carried over.
	 */
	boolean paySuccess = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.pay_confirm_dialog, null);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fills the @ViewInject fields from the inflated view; they are null until this runs.
		ViewUtils.inject(this, getView());
		Bundle argument = getArguments();
		ware_key = argument.getString("ware_key");
		ware_name = argument.getString("ware_name");
		ware_dabi = argument.getString("ware_dabi");
		ware_rmb = argument.getString("ware_rmb");
		ware_recharge = argument.getString("ware_recharge");
		mFragmentManager = getFragmentManager();

		// For the gift-pack key the quantity and rate lines are hidden but still filled in below.
		if (TextUtils.equals("com.pelvolix.daci.jinbi_1w", ware_key)) {
			mTitleTv.setText("1元大礼包");
			mShuliangTv.setVisibility(View.INVISIBLE);
			price_danwei.setVisibility(View.INVISIBLE);
		}

		// ware_recharge为0时（首次购买）达币数按1.5倍计算
		String totleDabi = TextUtils.equals(ware_recharge, "0") ? (int) (Double
				.parseDouble(ware_dabi) * 1.5) + "" : ware_dabi;
		// Example: ware_dabi "100" with ware_recharge "0" gives (int)150.0, so "150"; any other
		// ware_recharge shows "100" unchanged. ware_rmb "6" shows as "6.00".
		String str = getResources().getString(R.string.pay_confirm_1, totleDabi);
		String str2 = getResources().getString(R.string.pay_confirm_2,
				String.format("%.2f", Double.parseDouble(ware_rmb)));
		mShuliangTv.setText(Html.fromHtml(str));
		mZongjiaTv.setText(Html.fromHtml(str2));

		// The rate is total divided by price, truncated: 150 / 6 gives "1元=25达币". A ware_rmb of
		// "0" divides to Infinity and casts to Integer.MAX_VALUE rather than throwing.
		try {
			price_danwei.setText("1元="
					+ (int) (Double.parseDouble(totleDabi) / Double
							.parseDouble(ware_rmb)) + "达币");
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.btn_ok)
	public void payClick(View v) {
		// Payment does not start here; Callback.onSuccess starts Alipay once the order number
		// comes back.
		requestOrderHttp();
	}

	/**
	 * 调用支付宝支付
	 */
	void requestAlipay() {
		// Success is reported to the result page as result code "9000", the same shape as the
		// status passed on exception.
		PayCallback pCallback = new PayCallback() {

			@Override
			public void paySuccess(String orderNo) {
				paySuccess = true;
				showPayResult("9000");
			}

			@Override
			public void payException(String orderNo, String resultStatus) {
				paySuccess = false;
				showPayResult(resultStatus);
			}
		};

		// 商品信息
		String[] mShopInfos = new String[] { ware_name, "达此网络虚拟货币达币", ware_rmb,
				mOrder };

		Alipay mAlipay = new Alipay(getActivity(), pCallback);
		mAlipay.pay(mShopInfos);
		Constants.advFlag = 1;
	}

	/**
	 * 把返回的结果传给PayResultFragment
	 */
	void showPayResult(String resultStatus) {
		PayResultFragment mPayResult = new PayResultFragment();
		Bundle args = new Bundle();
		args.putString("result_code", resultStatus);
		args.putString("ware_rmb", ware_rmb);
		args.putString("ware_recharge", ware_recharge);
		args.putString("ware_dabi", ware_dabi);
		args.putString("ware_key", ware_key);
		args.putString("order_no", mOrder);
		mPayResult.setArguments(args);
		// commitAllowingStateLoss lets the swap go ahead even if the callback arrives after the
		// activity has saved its state, where a plain commit would throw IllegalStateException.
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		ft.replace(R.id.layout, mPayResult);
		ft.commitAllowingStateLoss();
	}

	/*********************************
	 * 
	 * 订单流程 & 支付完成流程-------------begin
	 * 
	 **********************************/

	/**
	 * 请求服务器生成订单号
	 */
	private void requestOrderHttp() {
		Callback callBack = new Callback();
		// Callback.onSuccess matches this code to recognise the order response.
		int callCode = 23;
		String api = Callback.HTTP_ORDER_URL;
		getHttpClient().set_BackError(api, packageOrderParam(), callCode,
				false, callBack, getActivity());
	}

	/**
	 * 包装获取订单号的参数
	 * 
	 * @return
	 */
	private HashMap<String, String> packageOrderParam() {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		param.put("ware_key", ware_key);
		param.put("pay_type", "1"); // 1:支付宝
		return param;
	}

	/**
	 * Handles the order response. Status "0" stores pay_order and starts payment; any other
	 * status, an unknown call code or a missing JSON field shows the same failure toast.
	 */
	class Callback implements MyAsyncHttpClientGet.HttpCallback {
		public static final String HTTP_ORDER_URL = "getpayorder";
		public static final String HTTP_COMPLETE_URL = "completepay";

		@Override
		public void onStart(int callCode) {
		}

		@Override
		public void onSuccess(JSONObject param, int callCode) {
			try {
				switch (callCode) {
				case 23:
					if ("0".equals(param.getString("status"))) {
						mOrder = param.getString("pay_order");
						paySuccess = false;
						requestAlipay();
					} else {
						onFailure(callCode);
					}
					break;
				default:
					onFailure(callCode);
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				onFailure(callCode);
			}
		}

		@Override
		public void onFailure(int callCode) {
			Toast.makeText(getActivity(), "请求生成达此订单号接口失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	public MyAsyncHttpClientGet getHttpClient() {
		return GlobalApplication.HttpClient;
	}
	/*********************************
	 * 
	 * 订单流程 & 支付完成流程-------------end
	 * 
	 **********************************/
}
