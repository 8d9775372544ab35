package com.meldevo.bean;

/**
 * <p>
 * """直接读取背包数据文件"""
 * pet_single= 1  2  3  4  #宠物的基因状态
 * plume="s"  #大师等级
 * dabi=22  #大币数量
 * exp=595  #经验数量
 * equipment="1,2,3,4,D:2,F:3" #十件套装备的背包列表
 **/
public class Bag1Bean {
    /**
     * All values stay Strings as in the data file, so dabi and exp must be parsed before
     * arithmetic.
     */
    public String pet_single; // 宠物的基因状态
    public String plume; // 大师等级
    public String dabi; // 大币数量
    public String exp;  // 经验数量
    public String equipment; // 十件套装备的背包列表
    public String new_dabi_all; //总共拥有大币数量
    public String status;


}
