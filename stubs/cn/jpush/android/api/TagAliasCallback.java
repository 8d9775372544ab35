/*
 * Stand-in for JPush's TagAliasCallback (replaces cn.jpush.android.api.TagAliasCallback from the
 * JPush SDK, which is not available). Told the outcome of a JPushInterface alias/tags request:
 * code 0 is success, any other value an error.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
