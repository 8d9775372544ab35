/*
 * Stand-in for an internal class of the Baidu map SDK (replaces com.baidu.platform.comapi.a.d from the
 * Baidu map SDK, which is not available). Only its type is used, by the project's
 * com.baidu.platform.comapi.b.g (field b).
 */
package com.baidu.platform.comapi.a;

public class d {
}
