/*
 * Stand-in for xUtils 2.x' @OnClick (replaces com.lidroid.xutils.view.annotation.event.OnClick from
 * the xUtils jar, which is not available). Marks a method taking a View; ViewUtils.inject sets it as
 * the click listener of every view whose id is in value(). How it is bound comes from the EventBase
 * meta-annotation, which the project holds as xUtils names it.
 */
package com.lidroid.xutils.view.annotation.event;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@EventBase(listenerType = View.OnClickListener.class, listenerSetter = "setOnClickListener", methodName = "onClick")
public @interface OnClick {
    int[] value();
}
