/*
 * Holds two player records and a few result strings, all as Java-serializable text fields. Auser
 * and Buser are separate inner classes with identical fields, each with its own inner Userpetinfo
 * class, so the A side and B side objects are different types that cannot be swapped or shared.
 * Every nested class is non-static, so each instance has a hidden field referring to an enclosing
 * instance.
 */
package com.meldevo.bean;

import java.io.Serializable;

/**
 * 世界对战人员信息
 */
public class Daciworlduser implements Serializable {

    /**
     * status : 0
     * result : 1
     * duel_process :
     * rank_time :
     * win_id :
     * auser : {"user_id":"","user_g_h_num":"","user_g_x_num":"","user_g_s_num":"","user_g_b_num":"","user_sex":"","s_set":"","user_nc":"","user_g_each_pk":"","userpetinfo":{"pet_id":"","g_pet_name":"","g_pet_s":"","g_pet_h":"","g_pet_x":"","g_pet_up":"","g_pet_pz":"","user_pet_id":"","g_pet_has_s":"","g_pet_has_h":"","g_pet_has_x":"","g_pet_type":"","g_pet_pic":""}}
     * buser : {"user_id":"","user_g_h_num":"","user_g_x_num":"","user_g_s_num":"","user_g_b_num":"","user_sex":"","s_set":"","user_nc":"","user_g_each_pk":"","userpetinfo":{"pet_id":"","g_pet_name":"","g_pet_s":"","g_pet_h":"","g_pet_x":"","g_pet_up":"","g_pet_pz":"","user_pet_id":"","g_pet_has_s":"","g_pet_has_h":"","g_pet_has_x":"","g_pet_type":"","g_pet_pic":""}}
     */

    public String status;
    /**
     * All result fields are strings and may be null; nothing here parses or checks them.
     */
    public String result;
    public String duel_process;
    public String rank_time;
    public String win_id;
    /**
     * auser and buser use different classes even though their fields match, so code that handles a
     * player has to be written for each type or copy between them.
     */
    public Auser auser;
    public Buser buser;

    /**
     * Serializing an Auser on its own also writes its enclosing Daciworlduser through the hidden
     * outer reference, which works only because that class is Serializable too.
     */
    public class Auser implements Serializable {
        /**
         * user_id :
         * user_g_h_num :
         * user_g_x_num :
         * user_g_s_num :
         * user_g_b_num :
         * user_sex :
         * s_set :
         * user_nc :
         * user_g_each_pk :
         * userpetinfo : {"pet_id":"","g_pet_name":"","g_pet_s":"","g_pet_h":"","g_pet_x":"","g_pet_up":"","g_pet_pz":"","user_pet_id":"","g_pet_has_s":"","g_pet_has_h":"","g_pet_has_x":"","g_pet_type":"","g_pet_pic":""}
         */

            public String user_id;
            public String user_g_h_num;
            public String user_g_x_num;
            public String user_g_s_num;
            public String user_g_b_num;
            public String user_sex;
            public String s_set;
            public String user_nc;
            public String user_g_each_pk;
            /**
             * The type here is Auser.Userpetinfo, not Buser.Userpetinfo.
             */
            public Userpetinfo userpetinfo;

        /**
         * Inner class of Auser, so a pet refers to an Auser, which refers to a Daciworlduser;
         * serializing the pet alone pulls in both.
         */
        public class Userpetinfo implements Serializable {
            /**
             * pet_id :
             * g_pet_name :
             * g_pet_s :
             * g_pet_h :
             * g_pet_x :
             * g_pet_up :
             * g_pet_pz :
             * user_pet_id :
             * g_pet_has_s :
             * g_pet_has_h :
             * g_pet_has_x :
             * g_pet_type :
             * g_pet_pic :
             */
            public String pet_id;
            public String g_pet_name;
            public String g_pet_s;
            public String g_pet_h;
            public String g_pet_x;
            public String g_pet_up;
            public String g_pet_pz;
            public String user_pet_id;
            public String g_pet_has_s;
            public String g_pet_has_h;
            public String g_pet_has_x;
            public String g_pet_type;
            public String g_pet_pic;
        }
    }

    /**
     * Field for field the same as Auser but a separate type; a field added to one side is not
     * reflected in the other.
     */
    public class Buser implements Serializable {
        /**
         * user_id :
         * user_g_h_num :
         * user_g_x_num :
         * user_g_s_num :
         * user_g_b_num :
         * user_sex :
         * s_set :
         * user_nc :
         * user_g_each_pk :
         * userpetinfo : {"pet_id":"","g_pet_name":"","g_pet_s":"","g_pet_h":"","g_pet_x":"","g_pet_up":"","g_pet_pz":"","user_pet_id":"","g_pet_has_s":"","g_pet_has_h":"","g_pet_has_x":"","g_pet_type":"","g_pet_pic":""}
         */
            public String user_id;
            public String user_g_h_num;
            public String user_g_x_num;
            public String user_g_s_num;
            public String user_g_b_num;
            public String user_sex;
            public String s_set;
            public String user_nc;
            public String user_g_each_pk;
            /**
             * Typed Buser.Userpetinfo, so an Auser.Userpetinfo cannot be assigned here.
             */
            public Userpetinfo userpetinfo;

        public class Userpetinfo implements Serializable {
            /**
             * pet_id :
             * g_pet_name :
             * g_pet_s :
             * g_pet_h :
             * g_pet_x :
             * g_pet_up :
             * g_pet_pz :
             * user_pet_id :
             * g_pet_has_s :
             * g_pet_has_h :
             * g_pet_has_x :
             * g_pet_type :
             * g_pet_pic :
             */
            public String pet_id;
            public String g_pet_name;
            public String g_pet_s;
            public String g_pet_h;
            public String g_pet_x;
            public String g_pet_up;
            public String g_pet_pz;
            public String user_pet_id;
            public String g_pet_has_s;
            public String g_pet_has_h;
            public String g_pet_has_x;
            public String g_pet_type;
            public String g_pet_pic;
        }
    }
}
