/*
 * Holds a status, four result strings and two player records, all as Java-serializable fields.
 * userinfo and defierinfo share the Defierinfo type, whose userpetinfo points to a one-field
 * Userpetinfo; both nested classes are inner classes of the bean itself, so each instance keeps a
 * reference to a FightChallengeRingBean.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class FightChallengeRingBean implements Serializable{

    /**
     * status : 0
     * wing_sts : 0
     * is_sente : 0
     * duel_process : 0
     * get_defier_gold : 0
     */
    public String status;
    public String wing_sts;
    public String is_sente;
    public String duel_process;
    public String get_defier_gold;
    public Defierinfo userinfo;
    public Defierinfo defierinfo;

    public class Defierinfo implements Serializable{
        public String user_id;
        public String user_g_b_num;
        public String user_g_h_num;
        public String user_g_x_num;
        public String user_g_s_num;
        public String user_g_each_pk;
        public String user_sex;
        public String user_nc;
        public Userpetinfo userpetinfo;
        public String user_role_url;
    }

    public class Userpetinfo implements Serializable{
        public String  g_pet_type;
    }
}
