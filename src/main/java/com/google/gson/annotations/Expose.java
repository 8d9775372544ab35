/*
 * Marks fields with an annotation that is kept at runtime so reflection can read it, and both
 * boolean members are true when left out.
 */
package com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Expose {
	/**
	 * 是否序列化
	 * @return true,false
	 */
	boolean serialize()default true;
	/**
	 * 是否反序列化
	 * @return true,false
	 */
	boolean deserialize()default true;
}
