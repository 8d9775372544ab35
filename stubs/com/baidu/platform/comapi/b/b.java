/*
 * Stand-in for an internal interface of the Baidu map SDK (replaces com.baidu.platform.comapi.b.b from
 * the Baidu map SDK, which is not available). The listener the project's com.baidu.platform.comapi.b.c
 * hands its results to: a(int) gets an error code, the String methods get a result string or null.
 */
package com.baidu.platform.comapi.b;

public interface b {
    void a(int error);

    void a(String result);

    void b(String result);

    void c(String result);

    void d(String result);

    void e(String result);

    void f(String result);

    void g(String result);

    void h(String result);

    void i(String result);

    void j(String result);

    void k(String result);
}
