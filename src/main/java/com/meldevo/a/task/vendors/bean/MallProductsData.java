/*
 * Same four fields as mallproductsBean, reusing its inner classes, but not Serializable.
 */
package com.meldevo.a.task.vendors.bean;

import java.util.List;

public class MallProductsData {
    public int status;
    public mallproductsBean.Mallproducts mallproducts;
    public List<mallproductsBean.malldetailedlist> mallDetailedlist;
    public List<mallproductsBean.mallProductslist> mallProductslist;
}
