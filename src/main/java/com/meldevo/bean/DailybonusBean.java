/*
 * Holds a status, three more strings and two lists, one of five-string bonus entries and one of
 * nine-string reward entries, for Java serialization. Both entry types are non-static inner
 * classes, so each entry keeps a reference to its enclosing bean, and serializing an entry alone
 * writes the bean too.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 点击每日奖励的bean
 */
public class DailybonusBean implements Serializable {

    /**
     * status : 0
     * data : [{"bonus_type":"0","bonus":"0","equip_name":"0","equip_pz":"0","equip_value":"0"}]
     * rank : 0
     * rank_val : 0
     * isawrad : 0
     * rewardList : [{"id":"0","rank_val":"0","da_money":"0","gold_money":"0","diamonds_money":"0","equip_type":"0","exp":"0","items":"0","pet_single":"0"}]
     */

    public String status;
    public String rank;
    public String rank_val;
    public String isawrad;
    /**
     * bonus_type : 0
     * bonus : 0
     * equip_name : 0
     * equip_pz : 0
     * equip_value : 0
     */

    public List<DataAttr> data;
    /**
     * id : 0
     * rank_val : 0
     * da_money : 0
     * gold_money : 0
     * diamonds_money : 0
     * equip_type : 0
     * exp : 0
     * items : 0
     * pet_single : 0
     */

    public List<RewardListAttr> rewardList;

    /**
     * data
     */
    public class DataAttr implements Serializable{
        public String bonus_type;
        public String bonus;
        public String equip_name;
        public String equip_pz;
        public String equip_value;
    }

    /**
     * rewardList
     */
    public class RewardListAttr implements Serializable{
        /**
         * Every value here, including id and rank_val, is text; numeric comparison or sorting
         * needs parsing first, since string order puts "10" before "9".
         */
        public String id;
        public String rank_val;
        public String da_money;
        public String gold_money;
        public String diamonds_money;
        public String equip_type;
        public String exp;
        public String items;
        public String pet_single;
    }
}
