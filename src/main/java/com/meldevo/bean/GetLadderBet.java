package com.meldevo.bean;

import java.io.Serializable;

/**
 * All values are text; ladder numbers and HP must be parsed before arithmetic.
 */
public class GetLadderBet implements Serializable {

    public Userinfo userinfo;
    public Defierinfo defierinfo;
    public String duel_process; // 对决过程
    public String win_status; // 是(1)否返回战斗结果


    public String ladder_stage; // 当前状态（1：准备页面 2：报名页面）
    /**
     * Holds either the round number or the time left to sign up, depending on ladder_stage (1
     * prepare, 2 sign-up), so read ladder_stage first.
     */
    public String ladder_term_hm; // 第几期爬梯 或 报名下期还剩多少时间（用于判断爬梯房间是否开启）


    public String status;



    public String ladder_num;
    public String dabi;
    public String a_hp;
    public String b_hp;
    /**
     * The up_ladder_* fields describe the next option: the rank to beat, the equipment won and its
     * grade.
     */
    public String up_ladder_dabi; // 后选项需要打败排名
    public String up_ladder_equip; // 后选项获得装备
    public String up_ladder_equip_pz; // 后选项装备品阶


    public String up_ladder_award_info; // 获胜能拿到的奖品


    /**
     * Userinfo.Userpetinfo and Defierinfo.Userpetinfo have identical fields but are separate
     * types, so a value of one can't be assigned to the other.
     */
    public class Userinfo implements Serializable {

        public String user_nc; // 用户昵称
        public String user_sex; // 用户性别(1是男 2是女))
        public String user_id; // 用户ID
        public String user_g_b_num; // 用户金币暴击
        public String user_g_h_num; // 用户金币回血
        public String user_g_s_num; // 用户猎魂
        public String user_g_x_num; // 用户金币吸血
        public String user_g_each_pk; // 当前战力


        public Userpetinfo userpetinfo; // /关于精灵信息

        public class Userpetinfo implements Serializable {
            public String pet_id; // 精灵ID
            public String g_pet_name; // 精灵名称
            public String g_pet_s; // 精灵闪避
            public String g_pet_pic; // 精灵图片
            public String g_pet_pz; // 精灵品阶
            public String g_pet_x; // // 精灵吸血
            public String g_pet_up; // 精灵攻击力
            public String g_pet_h; // 精灵暴击
            public String g_pet_has_x; // 精灵生成吸血
            public String g_pet_has_h; // 精灵生成暴击
            public String g_pet_has_s; // 精灵生成闪避
            public String g_pet_type; // 精灵类型
            public String user_pet_id; // 精灵ID
        }

    }


    /**
     * Same fields as Userinfo but a separate type.
     */
    public class Defierinfo implements Serializable {

        public String user_nc; // 用户昵称
        public String user_sex; // 用户性别(1是男 2是女))
        public String user_id; // 用户ID
        public String user_g_b_num; // 用户金币暴击
        public String user_g_h_num; // 用户金币回血
        public String user_g_s_num; // 用户猎魂
        public String user_g_x_num; // 用户金币吸血
        public String user_g_each_pk; // 当前战力


        public Userpetinfo userpetinfo; // /关于精灵信息

        public class Userpetinfo implements Serializable {
            public String pet_id; // 精灵ID
            public String g_pet_name; // 精灵名称
            public String g_pet_s; // 精灵闪避
            public String g_pet_pic; // 精灵图片
            public String g_pet_pz; // 精灵品阶
            public String g_pet_x; // // 精灵吸血
            public String g_pet_up; // 精灵攻击力
            public String g_pet_h; // 精灵暴击
            public String g_pet_has_x; // 精灵生成吸血
            public String g_pet_has_h; // 精灵生成暴击
            public String g_pet_has_s; // 精灵生成闪避
            public String g_pet_type; // 精灵类型
            public String user_pet_id; // 精灵ID
        }

    }

}
