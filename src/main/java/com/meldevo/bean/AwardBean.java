/*
 * Holds one award record as public string fields with matching getters and setters, so callers can
 * fill it either by direct field access or through bean-style accessors; values such as award_hm
 * are kept as strings and never parsed or checked here.
 */
package com.meldevo.bean;

/**
 * 奖励的bean
 */
public class AwardBean {

    public String award_id;// 奖品表 id
    public String award_hm; // 奖励所需皇冠
    public String award_name; // 奖励名
    public String firm_id; // 奖品种类id
    public String award_pic;
    public String user_award_id;

    public String getAward_name() {
        return award_name;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public String getUser_award_id() {
        return user_award_id;
    }

    public void setUser_award_id(String user_award_id) {
        this.user_award_id = user_award_id;
    }

    public String getFirm_id() {
        return firm_id;
    }

    public void setFirm_id(String firm_id) {
        this.firm_id = firm_id;
    }

    public String getAward_id() {
        return award_id;
    }

    public void setAward_id(String award_id) {
        this.award_id = award_id;
    }

    public String getAward_pic() {
        return award_pic;
    }

    public void setAward_pic(String award_pic) {
        this.award_pic = award_pic;
    }

    public String getAward_hm() {
        return award_hm;
    }

    public void setAward_hm(String award_hm) {
        this.award_hm = award_hm;
    }
}
