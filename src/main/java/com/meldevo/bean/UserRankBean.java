/*
 * Serializable outcome of a ranked duel between side a and side b. It holds win_id, result,
 * win_rank and the duel process as strings, each side's profile in the a_ and b_ fields, and each
 * side's pet in apetinfo or bpetinfo.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class UserRankBean implements Serializable {

    public String  result;
    public  String win_rank;
    public String  status;
    public String  win_id;
    /** 决斗过程 */
    public String  duel_process;

    public ApetTypeInfo  apetinfo;
    public BpetTypeInfo   bpetinfo;
    public String  a_nc;
    public String  a_g;
    public String  a_f;
    public String  a_s;
    public String  a_b;
    public String  a_sex;
    public String  a_each_pk;
    public String  b_nc;
    public String  b_g;
    public String  b_f;
    public String  b_s;
    public String  b_b;
    public String  b_sex;
    public String  b_each_pk;
 /**
  * ApetTypeInfo and BpetTypeInfo declare the same thirteen strings but are distinct non-static
  * inner types. One cannot be assigned to the other, and each instance is tied to an enclosing
  * UserRankBean.
  */
 public class  ApetTypeInfo{
     public String  user_pet_id;
     public String  pet_id;
     public String  g_pet_pz;
     public String  g_pet_name;
     public String  g_pet_up;
     public String  g_pet_has_h;
     public String  g_pet_s;
     public String  g_pet_x;
     /** 品种 */
     public String  g_pet_type; // 品种

     public String  g_pet_has_s;
     public String  g_pet_has_x;
     public String  g_pet_h;
     public String g_pet_pic;
 }
    public class  BpetTypeInfo{
        public String  user_pet_id;
        public String  pet_id;
        public String  g_pet_pz;
        public String  g_pet_name;
        public String  g_pet_up;
        public String  g_pet_has_h;
        public String  g_pet_s;
        public String  g_pet_x;
        /** 品种 */
        public String  g_pet_type;
        public String  g_pet_has_s;
        public String  g_pet_has_x;
        public String  g_pet_h;
        public String g_pet_pic;
    }
}
