package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 大次世界 世界第一页 bean
 */
public class Daciworldfirst implements Serializable {

    /**
     * status : 0
     * g_h_num : 0
     * g_x_num : 0
     * g_s_num : 0
     * g_b_num : 0
     * userlist : [{"f_user_id":"","user_nc":"","g_h_num":"","g_x_num":"","g_s_num":"","g_b_num":"","game_sex":"","game_pro":""}]
     * first_award : sfsdf
     * tz_award : 0
     * power_num : 0
     * intelligence_num : 0
     * agile_num : 0
     */

    public String status;
    /**
     * These four counts belong to the top level. Each WorldListAttr in userlist carries its own
     * fields with the same names.
     */
    public String g_h_num;
    public String g_x_num;
    public String g_s_num;
    public String g_b_num;
    public String first_award;
    public String tz_award;
    public String power_num;
    public String intelligence_num;
    public String agile_num;
    /**
     * f_user_id :
     * user_nc :
     * g_h_num :
     * g_x_num :
     * g_s_num :
     * g_b_num :
     * game_sex :
     * game_pro :
     */

    public List<WorldListAttr> userlist;

    /**
     * Serializable as well, because serializing the outer bean also writes every entry of
     * userlist.
     */
    public class WorldListAttr implements Serializable{
        public String f_user_id;
        public String user_nc;
        public String g_h_num;
        public String g_x_num;
        public String g_s_num;
        public String g_b_num;
        public String game_sex;
        public String game_pro;
    }
}
