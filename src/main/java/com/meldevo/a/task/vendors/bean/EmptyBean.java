/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.meldevo.a.task.vendors.bean;

public class EmptyBean {
}
