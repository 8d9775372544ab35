/*
 * Serializable ranking entry made of user_ strings, award_name, equip_pz and demon_time, plus a
 * GetGameRoleBean.PetInfo; every other field is a String.
 */
package com.meldevo.bean;

import java.io.Serializable;

/***
 * 升级排行列表
 * user_nc   昵称
 demon_time   妖魔升级时间
 user_g   帅气度
 */
public class UpGhostList implements Serializable {
   public  String   user_nc;
    public  String  user_dabi;
    public  String   equip_pz;
    public  String   user_b;
    public  GetGameRoleBean.PetInfo petinfo;
    public  String   user_g; //帅气
    public  String   user_role_url;
    public  String   user_f;
    public  String   user_each_pk;
    public  String    award_name;
    public  String   demon_time;
    public  String   user_sex;


}
