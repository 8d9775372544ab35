/*
 * Holds a ladder battle record response: a status string plus pk_list, where each PkListBean entry
 * describes one past fight against a defender, all values as strings.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class GetLadderRecord implements Serializable {

    public String status;


    public List<PkListBean> pk_list;

    /**
     * A non-static inner class, so each entry keeps a reference to its enclosing GetLadderRecord.
     */
    public class PkListBean implements Serializable {

        public String defier_id; // 被攻击者id
        public String defier; // 被攻击者
        public String defier_nc; // 被攻击者昵称
        public String defier_sex; // 被攻击者性别
        public String defier_g_x_num; // 被攻击者吸血力
        public String defier_g_h_num; // 被攻击者会心力
        public String defier_g_each_pk; // 被攻击者攻战
        public String defier_ladder_num; // 被攻击者梯数
        public String ladder_num; // 拿梯命中率
        public String reslut; // 1拿1 2拿2...
        public String pk_hm; // 时间


    }
}
