/*
 * Mall payload made of a status, one Mallproducts record, a list of detailed entries and a list of
 * short product entries. MallProductsData declares the same four top-level fields.
 */
package com.meldevo.a.task.vendors.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class implements Serializable, as do its nested classes.
 */
public class mallproductsBean implements Serializable {

    public int status;
    public Mallproducts mallproducts;
    public List<malldetailedlist> mallDetailedlist;
    public List<mallProductslist> mallProductslist;


    /**
     * Non-static inner classes, so each instance is tied to a mallproductsBean, and serializing
     * one also writes that enclosing object.
     */
    public class Mallproducts implements Serializable {
        /**
         * Its own int status, separate from the outer bean's status.
         */
        public int status;
        public String id;
        public String mall_name;
        public String mall_pic;
        public String mall_introduction;
        public String mall_explain;
        public String mall_value;
        public String new_dabi_all;
        public String mall_inventory;
        public String mall_tel;
        public String mall_typeid;
    }

    public class mallProductslist implements Serializable {
        public String id;
        public String mall_pic;
        public String mall_name;
        public String new_dabi_all;
    }


    /**
     * The widest entry: adds value, time, address, phone numbers, order id, real name and shelves
     * to the short form.
     */
    public class malldetailedlist implements Serializable {
        public String id;
        public String mall_pic;
        public String mall_name;
        public String mall_value;
        public String new_dabi_all;
        public String mall_time;
        public String mall_address;
        public String mall_tel;
        public String mall_mobile;
        public String mall_orderid;
        public String mall_introduction;
        public String mall_explain;
        public String mall_realname;
        public String shelves;
    }


}
