package com.meldevo.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meldevo.pay.alipay.PayCallback;

import billing.PayService;

/**
 * 支付宝支付: sends one order to the payment service and reports the outcome to the PayCallback.
 * The service call blocks, so it runs on a worker thread; the callback comes on the main thread.
 */
public class Alipay {
	private static final int SDK_PAY_FLAG = 1;
	/** The result status of a paid order. */
	private static final String PAID = "9000";

	private Context mContext;
	private PayCallback mCallback;
	private String mOrderNo;

	private Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == SDK_PAY_FLAG) {
				String resultStatus = getResultStatus((String) msg.obj);
				if (PAID.equals(resultStatus)) {
					mCallback.paySuccess(mOrderNo);
				} else {
					mCallback.payException(mOrderNo, resultStatus);
				}
			}
		}
	};

	public Alipay(Context context, PayCallback callback) {
		mContext = context;
		mCallback = callback;
	}

	/**
	 * @param shopInfos name, description, price (元) and the server's order number of the goods
	 */
	public void pay(String[] shopInfos) {
		mOrderNo = shopInfos[3];
		final String orderInfo = getOrderInfo(shopInfos[0], shopInfos[1], shopInfos[2], shopInfos[3]);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayService(mContext).pay(orderInfo);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	/** 创建订单信息 */
	private String getOrderInfo(String subject, String body, String price, String orderNo) {
		return "out_trade_no=\"" + orderNo + "\"" + "&subject=\"" + subject + "\"" + "&body=\"" + body + "\""
				+ "&total_fee=\"" + price + "\"";
	}

	/** The value of resultStatus={...} in the service's answer. */
	private static String getResultStatus(String result) {
		for (String part : result.split(";")) {
			if (part.startsWith("resultStatus=")) {
				return part.substring("resultStatus={".length(), part.length() - 1);
			}
		}
		return "";
	}
}
