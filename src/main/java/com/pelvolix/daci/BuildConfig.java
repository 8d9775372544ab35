package com.pelvolix.daci;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
