/*
 * Holds a status, several counters as strings and four nested objects, each with its own string
 * fields, all readable and writable with Java serialization. The bean has no methods; the nested
 * objects share no state beyond their hidden reference to the enclosing DigtaskBean, and any of
 * the four may be null.
 */
package com.meldevo.bean;

import java.io.Serializable;

/**
 * 打赏工末挖宝
 * bean 文件
 */
public class DigtaskBean implements Serializable{

    /**
     * status : 0
     * is_vit : 0
     * vit_time : 0
     * dig_vit : 0
     * tl_hm : 0
     * tl_vit : 0
     * t_task : {"award_id":"0","award_name":"0","t_t_type":"0","award_pic":"0","award_info":"0","equip_pz":"0","t_dabi":"0"}
     * plume : {"t_dabi":"0","t_seat":"0","award_info":"0","awardlist":"0"}
     * share : {"award_id":"0","award_name":"0","award_info":"0","award_pic":"0","equip_pz":"0","t_dabi":"0","t_hours":"0","share_content":"0","share_id":"0","share_type":"0"}
     * question : {"award_id":"0","quesiton_id":"0","award_name":"0","award_info":"0","award_pic":"0","t_dabi":"0","t_hours":"0","question_title":"0","question_answer":"0","question_a_select":"0","question_b_select":"0","question_c_select":"0","question_d_select":"0","equip_pz":"0"}
     * hours : 0
     * num_all : 0
     */

    public String status;
    /**
     * is_vit, vit_time, dig_vit, tl_hm and tl_vit are text, not numbers, so any arithmetic or
     * comparison with them needs parsing first.
     */
    public String is_vit;
    public String vit_time;
    public String dig_vit;
    public String tl_hm;
    public String tl_vit;
    /**
     * award_id : 0
     * award_name : 0
     * t_t_type : 0
     * award_pic : 0
     * award_info : 0
     * equip_pz : 0
     * t_dabi : 0
     */

    public TTaskList t_task;
    /**
     * t_dabi : 0
     * t_seat : 0
     * award_info : 0
     * awardlist : 0
     */

    public PlumeList plume;
    /**
     * award_id : 0
     * award_name : 0
     * award_info : 0
     * award_pic : 0
     * equip_pz : 0
     * t_dabi : 0
     * t_hours : 0
     * share_content : 0
     * share_id : 0
     * share_type : 0
     */

    public ShareList share;
    /**
     * award_id : 0
     * quesiton_id : 0
     * award_name : 0
     * award_info : 0
     * award_pic : 0
     * t_dabi : 0
     * t_hours : 0
     * question_title : 0
     * question_answer : 0
     * question_a_select : 0
     * question_b_select : 0
     * question_c_select : 0
     * question_d_select : 0
     * equip_pz : 0
     */

    public Question question;
    /**
     * hours and num_all are likewise strings and may be null.
     */
    public String hours;
    public String num_all;

    /**
     * tTaskList
     */
    public class TTaskList implements Serializable{
        /**
         * The four nested classes are non-static, so serializing a TTaskList on its own also
         * writes the DigtaskBean it belongs to.
         */
        public String award_id;
        public String award_name;
        public String t_t_type;
        public String award_pic;
        public String award_info;
        public String equip_pz;
        public String t_dabi;
    }

    /***
     * plume
     */
    public class PlumeList implements Serializable{
        public String t_dabi;
        public String t_seat;
        public String award_info;
        /**
         * awardlist here is a single String, not a list like the awardlist fields in the DaMaster
         * beans; any structure inside it must be parsed by the caller.
         */
        public String awardlist;
    }

    /**
     * share
     */
    public class ShareList implements Serializable{
        /**
         * Ten strings, all plain text with no checks.
         */
        public String award_id;
        public String award_name;
        public String award_info;
        public String award_pic;
        public String equip_pz;
        public String t_dabi;
        public String t_hours;
        public String share_content;
        public String share_id;
        public String share_type;
    }

    /**
     * question
     */
    public class Question implements Serializable{
        /**
         * Fourteen strings, including the title, the answer and four select fields, all held as
         * plain text with no checks.
         */
        public String award_id;
        public String quesiton_id;
        public String award_name;
        public String award_info;
        public String award_pic;
        public String t_dabi;
        public String t_hours;
        public String question_title;
        public String question_answer;
        public String question_a_select;
        public String question_b_select;
        public String question_c_select;
        public String question_d_select;
        public String equip_pz;
    }

}
