package com.meldevo.bean;

import java.io.Serializable;

/**
 * One ladder challenger; ladder_dabi is the dabi gained by beating them.
 */
public class LadderListAttr implements Serializable {


    public String user_id; // 用户ID
    public String user_nc; // 用户昵称
    public String user_sex; // 用户性别
    public String user_s; // 用户闪避
    public String user_b; // 用户暴击
    public String user_f; // 用户会心
    public String user_cs_f; // 用户闪避次数
    public String ladder_time; // 挑战时间
    public String each_pk; // 挑战攻战
    /**
     * Ladder count challenged, as text.
     */
    public String ladder_num; // 挑战梯数
    public String ladder_equip; // 装备
    public String ladder_equip_pz; // 装备品阶
    public String ladder_award_info; // 装备描述
    public String ladder_dabi; // 打败可爬梯的大币
    public String user_g; // 用户等级


}
