/*
 * Stand-in for xUtils 2.x' @ViewInject (replaces com.lidroid.xutils.view.annotation.ViewInject from
 * the xUtils jar, which is not available). Marks a view field; ViewUtils.inject sets it to the view
 * whose id is value().
 */
package com.lidroid.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
