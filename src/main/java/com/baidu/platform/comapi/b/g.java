/*
 * Holds four public fields: b, c and d start as null, and a starts at 2.
 */
package com.baidu.platform.comapi.b;

public class g {
    public com.baidu.platform.comapi.a.d b = null;
    public String c = null;
    public String d = null;
    public int a = 2;
}
