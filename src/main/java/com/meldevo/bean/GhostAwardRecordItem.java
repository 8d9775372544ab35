/*
 * One ghost award history row, with every value, including dabi spent and time, held as a String.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class GhostAwardRecordItem implements Serializable {
    public String user_dabi; // 消耗大币
    public String ghost_time; // 该时间
    public String award_name; // 奖品名
    public String equip_pz; // 装备品阶
}
