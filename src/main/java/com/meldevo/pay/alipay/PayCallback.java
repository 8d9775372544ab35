package com.meldevo.pay.alipay;

/**
 * Outcome of one payment, delivered on the main thread.
 */
public interface PayCallback {
	/** The order was paid (result status 9000). */
	void paySuccess(String orderNo);

	/** The order was not paid; resultStatus is the payment service's code (e.g. 4000, 6001). */
	void payException(String orderNo, String resultStatus);
}
