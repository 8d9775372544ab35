package com.meldevo.bean;

import java.io.Serializable;

/**
 * Fields fall into three groups: equipment, award, and exchange or task.
 */
public class GetgamegsduelEquip implements Serializable {



    public String equip_pz; // 装备品阶
    public String equip_value; // 装备攻战
    public String equip_pic; // 装备图片
    public String equip_sx; // 装备属性


    public String award_id; // 奖品ID
    public String award_name; // 奖品标题
    public String award_info; // 奖品描述
    public String award_pic; // 奖品图片
    /**
     * Despite the _num suffix, this holds a command string per its comment, not a count.
     */
    public String award_goods_num; // 奖品淘宝口令
    public String award_equip_pz; // 装备品阶
    public String award_life_time; // 装备有效时间
    public String award_to_do; // 待定字段
    public String s_award_num; // 兑换所需商品数量


    public String f_g_equip_id; // 换取装备ID
    /**
     * Dabi gained by beating the opponent.
     */
    public String dabi; // 打败可爬梯大币


    public String task_gk; // 现对决关卡



}
