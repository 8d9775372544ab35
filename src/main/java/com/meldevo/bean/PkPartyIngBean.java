package com.meldevo.bean;

/**
 * Status 1000 means normal entry, 1006 no data for this id, 1009 already attacked, 1010 more than
 * five attempts.
 */
public class PkPartyIngBean {

    /**
     * status : 1000 1000是正常进来 1006是没这个id的数据 1009是已经攻过了  1010是超过五次了
     * duel_process:装备的攻占增加了0;装备的暴击增加了11.1372;装备的闪避增加了0;
     * wing_sts:0;
     * is_sente:1;
     * pk_hp:0通知内部的公告用的
     * userinfo:{
     * user_nc,
     * user_sex:1,
     * user_id:1
     * user_g_b_num:1461,       //当前暴击
     * user_g_h_num:1261,       //补血
     * user_g_s_num:0,      //闪避
     * user_g_x_num:0
     * user_g_each_pk:1590,
     * user_role_url:0
     * <p>
     * userpetinfo:{
     * g_pet_type:1,
     * }
     * },
     * defierinfo:{
     * user_nc,
     * user_sex:1,
     * user_id:2
     * user_g_b_num:2906,       //当前暴击
     * user_g_h_num:2131,       //补血
     * user_g_s_num:2363,      //闪避
     * user_g_x_num:1453
     * user_g_each_pk:13953,
     * <p>
     * userpetinfo:{
     * g_pet_type:1,
     * }
     * }
     */

    public String status;
    /**
     * Semicolon-separated text lines, as in the sample.
     */
    public String duel_process;
    public String wing_sts;
    public String is_sente;
    /**
     * Used for an internal notice, per the sample.
     */
    public String pk_hp;
    public String g_aways_win_num;
    public String integral;
    public User userinfo;
    /**
     * Only User has user_role_url, so code handling both sides can't share one type.
     */
    public Defier defierinfo;

    /**
     * user_nc
     * user_sex : 1
     * user_id : 1
     * user_g_b_num : 1461       //当前暴击
     * user_g_h_num : 1261       //补血
     * user_g_s_num : 0          //闪避
     * user_g_x_num : 0
     * user_g_each_pk : 1590     //攻战
     * user_role_url : 0
     * userpetinfo : {"g_pet_type":1}
     */
    public class User {
        public String user_nc;
        public String user_sex;
        public String user_id;
        public String user_g_b_num;
        public String user_g_h_num;
        public String user_g_s_num;
        public String user_g_x_num;
        public String user_g_each_pk;
        public String user_role_url;
        /**
         * Pet type 1 attack, 2 dodge, 3 lifesteal, 4 crit, 5 会心, per PkPartyPetBean.
         */
        public PkPartyPetBean userpetinfo;
    }

    /**
     * user_nc
     * user_sex : 1
     * user_id : 2
     * user_g_b_num : 2906       //当前暴击
     * user_g_h_num : 2131       //补血
     * user_g_s_num : 2363       //闪避
     * user_g_x_num : 1453
     * user_g_each_pk : 13953    //攻战
     * userpetinfo : {"g_pet_type":1}
     */
    public class Defier {
        public String user_nc;
        public String user_sex;
        public String user_id;
        public String user_g_b_num;
        public String user_g_h_num;
        public String user_g_s_num;
        public String user_g_x_num;
        public String user_g_each_pk;
        public PkPartyPetBean userpetinfo;
    }

}
