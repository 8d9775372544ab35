/*
 * Holds the same permission string as Manifest.permission.JPUSH_MESSAGE, kept as a separate
 * constant.
 */
package com.pelvolix.daci;

public final class PushPermissions {
    public static final String JPUSH_MESSAGE = "com.pelvolix.daci.permission.JPUSH_MESSAGE";
}
