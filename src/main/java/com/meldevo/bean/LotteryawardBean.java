/*
 * Lottery participant response: status, the user's total dabi and draw count, and lotterylist,
 * with one Lotterylist row per recorded draw.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

// 抽奖的所有参加者属性 -- 实体类
public class LotteryawardBean implements Serializable {
    public String status;
    public List<Lotterylist> lotterylist;
    public class Lotterylist implements Serializable {

        public String user_phone; // 用户电话
        public String user_nc; // 用户昵称
        public String award_name; // 抽中爵位
        public String equip_pz; // 装备品阶
        public String award_info; // 描述
        public String dabi; // 使用大比
        public String award_time; // 抽奖时间

    }
    /**
     * Declared after the inner class but still a field of LotteryawardBean, not of Lotterylist.
     */
    public String diamonds_all; // 用户总大币
    public String diamonds_bet_num; // 抽奖次数
}
