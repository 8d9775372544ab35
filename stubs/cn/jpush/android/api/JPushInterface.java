/*
 * Stand-in for JPush's JPushInterface (replaces cn.jpush.android.api.JPushInterface from the JPush
 * SDK, which is not available). There is no push service behind it: it remembers the alias and tags
 * the app sets and answers every request at once with code 0 (success); deliverCustomMessage plays
 * the service handing the app a custom message.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    /** Key of a pushed message's extra JSON in the intent extras. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.api.EXTRA_EXTRA";
    /** Key of a custom message's text in the intent extras. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.api.EXTRA_MESSAGE";
    /** Action of the broadcast that brings the app a custom message. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    private static String alias;
    private static Set<String> tags;

    /** A null alias or null tags leaves that one as it was; "" / an empty set clears it. */
    public static synchronized void setAliasAndTags(Context context, String alias, Set<String> tags,
            TagAliasCallback callback) {
        if (alias != null) {
            JPushInterface.alias = alias;
        }
        if (tags != null) {
            JPushInterface.tags = new LinkedHashSet<String>(tags);
        }
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        setAliasAndTags(context, null, tags, callback);
    }

    /** Sends the app (context's package) a custom message with its extra JSON, as the push service would. */
    public static void deliverCustomMessage(Context context, String message, String extras) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extras);
        context.sendBroadcast(intent);
    }
}
