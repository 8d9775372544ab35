/*
 * Same five public fields as BetTypeItem; FruitsBean.tigermain.bet_type_list holds a list of
 * these.
 */
package com.meldevo.a.task.vendors.bean;

public class Bettypelist {
    //bet_type,bet_type_name,pei_rate,bet_num,belong_group
    //投注玩法ID
    public String bet_type;
    //投注玩法名称
    public String bet_type_name;
    public int bet_num;
    public int pei_rate;
    public String belong_group;
}
