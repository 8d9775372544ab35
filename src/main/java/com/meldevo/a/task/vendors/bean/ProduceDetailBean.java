/*
 * Detail payload for one product. It holds flags and amounts for the nice and comment actions, the
 * product's ProduceInfoBean, and lists of CommontBean and LotteryBean entries. Status, counts and
 * page are kept as strings. Almost every field has a plain getter and setter over the public
 * field.
 */
package com.meldevo.a.task.vendors.bean;

import java.util.List;

public class ProduceDetailBean {
    public String is_nice;
    public String is_comment;
    public String nice_dabi;
    public String comment_dabi;
    public ProduceInfoBean product_info;
    public List<CommontBean> comment_list;
    public List<LotteryBean> lottery_list;
    /**
     * The only field here with no getter or setter, so it is reached only through the public
     * field.
     */
    public String nice_comment_dabi;
    public String status;
    public String nice_num;
    public String comment_num;
    /**
     * Held as a string, so paging code must convert it before stepping to the next page.
     */
    public String page;



    public String getIs_nice() {
        return is_nice;
    }

    public void setIs_nice(String is_nice) {
        this.is_nice = is_nice;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNice_num() {
        return nice_num;
    }

    public void setNice_num(String nice_num) {
        this.nice_num = nice_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getNice_dabi() {
        return nice_dabi;
    }

    public void setNice_dabi(String nice_dabi) {
        this.nice_dabi = nice_dabi;
    }

    public String getComment_dabi() {
        return comment_dabi;
    }

    public void setComment_dabi(String comment_dabi) {
        this.comment_dabi = comment_dabi;
    }

    public ProduceInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProduceInfoBean product_info) {
        this.product_info = product_info;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<CommontBean> getComment_list() {
        return comment_list;
    }

    /**
     * Stores the given reference as-is without copying; null is accepted and replaces any previous
     * list.
     */
    public void setComment_list(List<CommontBean> comment_list) {
        this.comment_list = comment_list;
    }

    public List<LotteryBean> getLottery_list() {
        return lottery_list;
    }

    public void setLottery_list(List<LotteryBean> lottery_list) {
        this.lottery_list = lottery_list;
    }
}
