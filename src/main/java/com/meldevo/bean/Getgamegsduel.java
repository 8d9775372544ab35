package com.meldevo.bean;

import java.io.Serializable;

/**
 * Userinfo and Defierinfo share one Userpetinfo type here, unlike GetLadderBet, where each side
 * declares its own.
 */
public class Getgamegsduel implements Serializable {

    public Userinfo userinfo;
    public Defierinfo defierinfo;
    public String duel_process; // 对决过程
    /**
     * Spelled wing_sts here, not win_status as in GetLadderBet.
     */
    public String wing_sts; // 是(1)否返回战斗结果
    public String is_sente; // 是否在先
    public String jy; // 剩余星
    public String dabi; // 正常对决大币


    public String status;


    /**
     * Inner class: each instance holds its enclosing Getgamegsduel, and serializing it writes that
     * object too. Creating one needs outer.new Userinfo().
     */
    public class Userinfo implements Serializable{

        public String user_nc; // 用户昵称
        public String user_sex; // 用户性别(1是男 2是女))
        public String user_id; // 用户ID
        public String user_role_url; // 用户形象
        public String user_g_b_num; // 用户金币暴击
        public String user_g_h_num; // 用户金币回血
        public String user_g_s_num; // 用户猎魂
        public String user_g_x_num; // 用户金币吸血
        public String user_g_each_pk; // 当前战力


        public Userpetinfo userpetinfo; // /关于精灵信息


    }


    public class Defierinfo implements Serializable{

        public String user_nc; // 用户昵称
        public String user_sex; // 用户性别(1是男 2是女))
        public String user_id; // 用户ID
        public String user_role_url; // 用户形象
        public String user_g_b_num; // 用户金币暴击
        public String user_g_h_num; // 用户金币回血
        public String user_g_s_num; // 用户猎魂
        public String user_g_x_num; // 用户金币吸血
        public String user_g_each_pk; // 当前战力


        public Userpetinfo userpetinfo; // /关于精灵信息


    }

    public class Userpetinfo implements Serializable{


        public String g_pet_type; // 精灵类型


    }

}
