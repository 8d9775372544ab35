/*
 * Product summary with id, shop, name, type, small picture, firm_agio, man_price and comment
 * count. Each field is public and also has a plain getter and setter, so both access paths read
 * and write the same value. ProduceInfoBean extends it with detail fields, and VendorsDataBean
 * keeps a list of these.
 */
package com.meldevo.a.task.vendors.bean;

public class ProduceBean {
    /**
     * Every value is a String, including those named for price or count, so callers must parse
     * them before doing arithmetic.
     */
    public String product_id;
    public String shop_name;
    public String product_name;
    public String product_type;
    public String product_small_pic;
    public String firm_agio;
    public String man_price;
    public String sy_comment_num;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_small_pic() {
        return product_small_pic;
    }

    public void setProduct_small_pic(String product_small_pic) {
        this.product_small_pic = product_small_pic;
    }

    public String getFirm_agio() {
        return firm_agio;
    }

    public void setFirm_agio(String firm_agio) {
        this.firm_agio = firm_agio;
    }

    public String getMan_price() {
        return man_price;
    }

    public void setMan_price(String man_price) {
        this.man_price = man_price;
    }

    public String getSy_comment_num() {
        return sy_comment_num;
    }

    public void setSy_comment_num(String sy_comment_num) {
        this.sy_comment_num = sy_comment_num;
    }
}
