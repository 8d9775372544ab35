/*
 * Extends ProduceBean's summary fields with detail fields: big pictures, master and group prices,
 * award name, address, phone, open time, recommendations and three counts.
 * ProduceDetailBean.product_info has this type. Every field is a public String with a plain getter
 * and setter. Inherited accessors such as getProduct_id still read the base-class fields, so one
 * object serves both summary and detail use.
 */
package com.meldevo.a.task.vendors.bean;

public class ProduceInfoBean extends ProduceBean {
    /**
     * Held as one String, not a List; this class does no splitting into separate pictures.
     */
    public String product_big_pic_list;
    public String master_price;
    public String award_name;
    public String address;
    public String phone;
    public String open_time;
    /**
     * Also a single String rather than a collection of products.
     */
    public String recommend_commodity;
    /**
     * Three counts, nice, comment and all comments, kept as strings like the rest.
     */
    public String product_nice_num;
    public String product_comment_num;
    public String product_comment_all_num;

    /**
     * Declared apart from the other fields but handled the same way, with a getter and setter
     * further down.
     */
    public String group_price;

    public String getProduct_big_pic_list() {
        return product_big_pic_list;
    }

    public void setProduct_big_pic_list(String product_big_pic_list) {
        this.product_big_pic_list = product_big_pic_list;
    }

    public String getMaster_price() {
        return master_price;
    }

    public void setMaster_price(String master_price) {
        this.master_price = master_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getAward_name() {
        return award_name;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getRecommend_commodity() {
        return recommend_commodity;
    }

    public void setRecommend_commodity(String recommend_commodity) {
        this.recommend_commodity = recommend_commodity;
    }

    public String getProduct_nice_num() {
        return product_nice_num;
    }

    public void setProduct_nice_num(String product_nice_num) {
        this.product_nice_num = product_nice_num;
    }

    public String getProduct_comment_num() {
        return product_comment_num;
    }

    public void setProduct_comment_num(String product_comment_num) {
        this.product_comment_num = product_comment_num;
    }

    public String getProduct_comment_all_num() {
        return product_comment_all_num;
    }

    public void setProduct_comment_all_num(String product_comment_all_num) {
        this.product_comment_all_num = product_comment_all_num;
    }
}
