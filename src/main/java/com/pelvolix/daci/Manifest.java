/*
 * Nests a permission class holding one string constant, read as Manifest.permission.JPUSH_MESSAGE.
 */
package com.pelvolix.daci;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.pelvolix.daci.permission.JPUSH_MESSAGE";
    }
}
