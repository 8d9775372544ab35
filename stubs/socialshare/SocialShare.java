/*
 * Stand-in for the social sharing SDKs (WeChat, WeChat moments, QQ, QZone and Tencent Weibo clients,
 * which are not available) behind com.meldevo.sdkshare.Share. There is no platform client behind
 * it: a post reaches no one, so every post is answered at once with an error.
 */
package socialshare;

import android.content.Context;

public class SocialShare {

    public static final String WECHAT = "Wechat";
    public static final String WECHAT_MOMENTS = "WechatMoments";
    public static final String QQ = "QQ";
    public static final String QZONE = "QZone";
    public static final String TENCENT_WEIBO = "TencentWeibo";

    /** Outcome of one post. */
    public interface Callback {
        void onComplete();

        void onError();

        void onCancel();
    }

    /** Posts the title, text and link to the platform and reports the outcome: always onError. */
    public static void post(Context context, String platform, String title, String text, String url,
            Callback callback) {
        callback.onError();
    }
}
