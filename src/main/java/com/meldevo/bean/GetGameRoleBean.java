/*
 * Holds a status, two count strings, three nested single objects and two equipment lists, all for
 * Java serialization. EquipListBean and EquipSetListBean declare the same twelve string fields but
 * are different types, so an entry cannot move from equiplist to equipsetlist without being copied
 * field by field. Each nested class is non-static and keeps a reference to its enclosing bean.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 大次OL 界面  bean
 */
public class GetGameRoleBean  implements Serializable{

    /**
     * status : 0
     * guserinfo : {"g_b_num":"0","g_each_pk":"0","g_h_num":"0","g_x_num":"0","g_s_num":"0","is_hint":"0","user_id":"0","user_sex":"0","user_nc":"0"}
     * petInfo : {"g_pet_name":"0","g_pet_s":"0","g_pet_h":"0","g_pet_x":"0","g_pet_up":"0","g_pet_pic":"0","g_pet_pz":"0","g_pet_has_s":"0","g_pet_has_h":"0","g_pet_has_x":"0","g_pet_type":"0"}
     * equiplist : [{"equip_id":"0","equip_name":"0","equip_up_value":"0","equip_pic":"0","equip_sx":"0","equip_pz":"0","equip_type":"0","equuip_sales":"0","equip_status":"0","equip_value":"0","state_type":"0"}]
     * plumageinfo : {"gold":"0","material":"0"}
     * pet_single_all : 0
     * plume_all : 0
     * equipsetlist : [{"equip_id":"0","equip_name":"0","equip_up_value":"0","equip_pic":"0","equip_sx":"0","equip_pz":"0","equip_type":"0","equuip_sales":"0","equip_status":"0","equip_value":"0","state_type":"0"}]
     */

    public String status;
    public Guserinfo guserinfo;
    public PetInfo petInfo;
    /**
     * Typed PlumAgeInfoBean, which holds gold and material as strings.
     */
    public PlumAgeInfoBean plumageinfo;
    public String pet_single_all;
    public String plume_all;

    public List<EquipListBean> equiplist;

    public List<EquipSetListBean> equipsetlist;

    /**
     * Nine strings; counters such as g_h_num are text and must be parsed before any arithmetic.
     */
    public class Guserinfo implements Serializable{
        public String g_b_num;
        public String g_each_pk;
        public String g_h_num;
        public String g_x_num;
        public String g_s_num;
        public String is_hint;
        public String user_id;
        public String user_sex;
        public String user_nc;
    }

    /**
     * Thirteen strings: the eleven keys in the sample above plus pet_id and user_pet_id.
     */
    public class PetInfo implements Serializable{
        public String g_pet_name;
        public String g_pet_s;
        public String g_pet_h;
        public String g_pet_x;
        public String g_pet_up;
        public String g_pet_pic;
        public String g_pet_pz;
        public String g_pet_has_s;
        public String g_pet_has_h;
        public String g_pet_has_x;
        public String g_pet_type;
        public String pet_id;
        public String user_pet_id;
    }

    public class PlumAgeInfoBean implements Serializable{
        public String gold;
        public String material;
    }

    /**
     * Twelve strings: the eleven keys in the sample above plus user_equip_id.
     */
    public class EquipListBean implements Serializable{
        public String equip_id;
        public String equip_name;
        public String equip_up_value;
        public String equip_pic;
        public String equip_sx;
        public String equip_pz;
        public String equip_type;
        public String equuip_sales;
        public String equip_status;
        public String equip_value;
        public String state_type;
        public String user_equip_id;
    }


    public class EquipSetListBean implements Serializable {
        public String equip_id;
        public String equip_name;
        public String equip_up_value;
        public String equip_pic;
        public String equip_sx;
        public String equip_pz;
        public String equip_type;
        public String equuip_sales;
        public String equip_status;
        public String equip_value;
        public String state_type;
        public String user_equip_id;
    }
}
