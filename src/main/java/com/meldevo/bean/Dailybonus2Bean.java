/*
 * Holds a status, rank and endtime as strings plus a list of bonus entries, all for Java
 * serialization; each DataAttr entry is an inner class with five string fields and a hidden
 * reference to its enclosing bean.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 每日奖励
 */
public class Dailybonus2Bean implements Serializable{

    /**
     * status : 0
     * data : [{"bonus_type":"0","bonus":"0","equip_name":"0","equip_pz":"0","equip_value":"0"}]
     * rank : 0
     * endtime : 0
     */

    public String status;
    public String rank;
    public String endtime;
    /**
     * bonus_type : 0
     * bonus : 0
     * equip_name : 0
     * equip_pz : 0
     * equip_value : 0
     */

    public List<DataAttr> data;

    public class DataAttr implements Serializable{
        public String bonus_type;
        public String bonus;
        public String equip_name;
        public String equip_pz;
        public String equip_value;
    }
}
