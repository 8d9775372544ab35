/*
 * Result of one lottery draw: a status string and awardinfo, which describes the prize drawn with
 * its grade, attribute, cost in dabi and attack value.
 */
package com.meldevo.bean;

import java.io.Serializable;

// 抽奖的当前信息 -- 实体类
public class LotterybetBean implements Serializable {
    public String status;
    public Awardinfo awardinfo;
    public class Awardinfo implements Serializable {
        public String award_pic; // 图标
        public String award_info; // 描述
        public String award_id; // 获得ID
        public String award_name; // 奖品名称
        public String equip_pz; // 装备品阶
        public String equip_sx; // 装备属性
        public String dabi; // 消耗大币
        public String equip_value; // 装备攻战
    }
}
