/*
 * Applies only to other annotation types and is kept at runtime. None of its three members has a
 * default, so each use must set all three.
 */
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBase {
    public String listenerSetter();
    public String methodName();
    public Class<?> listenerType();
}
