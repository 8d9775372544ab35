/*
 * Models the login response: the user's identity, level, counters and tutorial flags, plus
 * sign_list of SignBean daily sign-in entries and award_list of AwardBean items. Every value is
 * kept as a String, so callers parse numbers and compare flags as text. Each field is public and
 * also has a plain getter and setter that read or assign it directly with no checks, so both
 * routes see and change the same state.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and SignBean and AwardBean implement it as well, so list contents can go along
 * when the list implementation allows it.
 */
public class LoginInfoBean implements Serializable {


    /**
     * status : 1003 // 1001:用户首次登陆 1003:普通登录
     * user_id : 1 //用户id
     * user_nc : //用户昵称
     * user_sex : // 用户性别 男:1 女：2
     * user_role_url : // 用户成长后形象
     * user_role : // 用户当前觉醒下的形象
     * user_level : // 用户段数人好
     * level_name : // 用户段位名称
     * jy_num : 5 //剩余星数
     * up_jy_num : 5 //剩余重置次数
     * dabi_all : 0 //玩家拥有大币
     * login_day : 2
     * is_day : 1 //是否处于每日精选活动（0没有 1有）
     * is_model : 0 // 什么事模式 0预览 1上线
     * is_novice : 0 //是否出现新手教程
     * is_sj : 1 // 是否宿舍教程
     * is_bc : 0 // 是否冰场教程
     * sign_list:[{sign_day:1  // 已签到天数,award_str:"1级精灵碎片:door:20" // 签到奖励:值:颜色}],
     * award_list:[{award_id:51,   商品表自增id
     * award_name:5点豪侠卷，    名称
     * award_info:点数 1 点装备碎片  描述
     * award_pic:award_15.png,  图片
     * equip_sx:1,           属性
     * equip_pz:橙色,        品阶
     * dabi：100            消耗大币
     * }]
     */

    public String status;
    /**
     * The fields from here down to is_bc mirror the keys in the comment above by name, one String
     * each, so they line up with the response field names.
     */
    public String user_id;
    public String user_nc;
    public String user_sex;
    public String user_role_url;
    public String user_role;
    public String user_level;
    public String level_name;
    public String jy_num;
    public String up_jy_num;
    public String dabi_all;
    public String login_day;
    /**
     * is_day through is_bc are switches whose sample values above are 0 or 1, held as text.
     */
    public String is_day;
    public String is_model;
    public String is_novice;
    public String is_sj;
    public String is_bc;
    /**
     * The getter returns this very list, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
    public List<SignBean> sign_list;
    /**
     * Each AwardBean carries its cost in dabi; see the inner class below.
     */
    public List<AwardBean> award_list;

    /**
     * Getters and setters from here down simply return or assign the matching public field;
     * setters accept null and do no validation.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nc() {
        return user_nc;
    }

    public void setUser_nc(String user_nc) {
        this.user_nc = user_nc;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_role_url() {
        return user_role_url;
    }

    public void setUser_role_url(String user_role_url) {
        this.user_role_url = user_role_url;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getJy_num() {
        return jy_num;
    }

    public void setJy_num(String jy_num) {
        this.jy_num = jy_num;
    }

    public String getUp_jy_num() {
        return up_jy_num;
    }

    public void setUp_jy_num(String up_jy_num) {
        this.up_jy_num = up_jy_num;
    }

    public String getDabi_all() {
        return dabi_all;
    }

    public void setDabi_all(String dabi_all) {
        this.dabi_all = dabi_all;
    }

    public String getLogin_day() {
        return login_day;
    }

    public void setLogin_day(String login_day) {
        this.login_day = login_day;
    }

    public String getIs_day() {
        return is_day;
    }

    public void setIs_day(String is_day) {
        this.is_day = is_day;
    }

    public String getIs_model() {
        return is_model;
    }

    public void setIs_model(String is_model) {
        this.is_model = is_model;
    }

    public String getIs_novice() {
        return is_novice;
    }

    public void setIs_novice(String is_novice) {
        this.is_novice = is_novice;
    }

    public String getIs_sj() {
        return is_sj;
    }

    public void setIs_sj(String is_sj) {
        this.is_sj = is_sj;
    }

    public String getIs_bc() {
        return is_bc;
    }

    public void setIs_bc(String is_bc) {
        this.is_bc = is_bc;
    }

    public List<SignBean> getSign_list() {
        return sign_list;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here.
     */
    public void setSign_list(List<SignBean> sign_list) {
        this.sign_list = sign_list;
    }

    public List<AwardBean> getAward_list() {
        return award_list;
    }

    public void setAward_list(List<AwardBean> award_list) {
        this.award_list = award_list;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing LoginInfoBean;
     * serializing an AwardBean on its own therefore also serializes that enclosing bean.
     */
    public class AwardBean implements Serializable {
        /**
         * award_id : 51  odd_id
         * award_name : 5点豪侠卷  odd_name
         * award_info : 点数 1 点装备碎片
         * award_pic : award_15.png
         * equip_sx : 1
         * equip_pz : 1
         * dabi : 100
         */
        public String award_id;
        public String award_name;
        public String award_info;
        public String award_pic;
        public String equip_sx;
        public String equip_pz;
        /**
         * The cost is a String like the other fields, so it must be parsed before arithmetic, e.g.
         * "100" from the sample above.
         */
        public String dabi;//消耗大比

        /**
         * Plain accessors over the public fields, following the same pattern as the outer class.
         */
        public String getAward_id() {
            return award_id;
        }

        public void setAward_id(String award_id) {
            this.award_id = award_id;
        }

        public String getAward_name() {
            return award_name;
        }

        public void setAward_name(String award_name) {
            this.award_name = award_name;
        }

        public String getAward_info() {
            return award_info;
        }

        public void setAward_info(String award_info) {
            this.award_info = award_info;
        }

        public String getAward_pic() {
            return award_pic;
        }

        public void setAward_pic(String award_pic) {
            this.award_pic = award_pic;
        }

        public String getEquip_sx() {
            return equip_sx;
        }

        public void setEquip_sx(String equip_sx) {
            this.equip_sx = equip_sx;
        }

        public String getEquip_pz() {
            return equip_pz;
        }

        public void setEquip_pz(String equip_pz) {
            this.equip_pz = equip_pz;
        }

        public String getDabi() {
            return dabi;
        }

        public void setDabi(String dabi) {
            this.dabi = dabi;
        }
    }

    /**
     * Also a non-static inner class holding a reference to the enclosing bean; there is one
     * instance per sign-in day entry.
     */
    public class SignBean implements Serializable {
        /**
         * sign_day : 1 签到天数
         * award_str : 1级精灵碎片:door:20 //内容描述
         */

        public String sign_day;
        /**
         * Raw text as received; the sample above shows colon-separated parts, and nothing in this
         * class splits them.
         */
        public String award_str;

        public String getSign_day() {
            return sign_day;
        }

        public void setSign_day(String sign_day) {
            this.sign_day = sign_day;
        }

        public String getAward_str() {
            return award_str;
        }

        public void setAward_str(String award_str) {
            this.award_str = award_str;
        }
    }
}
