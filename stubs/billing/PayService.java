/*
 * Stand-in for the outside payment SDK (the Alipay client SDK's pay call, which is not available)
 * behind com.meldevo.pay.Alipay. There is no payment service behind it: it takes no key, moves no
 * money and answers every order as unpaid, result status 4000 (order payment failed).
 */
package billing;

import android.content.Context;

public class PayService {

    /** The result status every order gets: not paid. */
    public static final String UNPAID = "4000";

    public PayService(Context context) {
    }

    /** Blocks like the real call; returns "resultStatus={..};memo={..};result={..}". */
    public String pay(String orderInfo) {
        return "resultStatus={" + UNPAID + "};memo={payment service not available};result={}";
    }
}
