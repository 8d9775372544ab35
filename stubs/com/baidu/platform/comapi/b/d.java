/*
 * Stand-in for an internal interface of the Baidu map SDK (replaces com.baidu.platform.comapi.b.d from
 * the Baidu map SDK, which is not available). The set of result strings the project's
 * com.baidu.platform.comapi.b.c reads by key.
 */
package com.baidu.platform.comapi.b;

public interface d {
    String b(int key);
}
