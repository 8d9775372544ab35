package com.meldevo.bean;

/**
 * The sample gives ware_name as the number 15, though the field is a String.
 */
public class GoodBean {
    /*"ware_key": "a1",  关键字
    "ware_name": 15,   名字
    "ware_recharge":  购买所需金额
    "ware_rmb":"888",   赠送金币
    "ware_dabi":"500",  赠送大币 */
    
    public String ware_key;
    public String ware_name;
    public String ware_recharge;
    public String ware_rmb;
    public String ware_dabi;
    
}
