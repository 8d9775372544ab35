/*
 * Carries a power ranking response: the caller's own rank, fight count, claim flag and end time,
 * plus the top entries in data and a list of picture entries.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class GetgpowerranksBean implements Serializable {

    public String status;
    public String isawrad; // 1领过了，0没领过
    public String end_time; //结束时间戳
    public String rank; // 我的排名
    public String fight_count; // 我的攻战


    public List<DataAttr> data; // 前十排名



    public List<PicList> piclist; // 图片数组


    public class PicList implements Serializable{

        public String s_pic; // 图片

    }

    public class DataAttr implements Serializable{

        public String user_id;
        public String user_nc;
        public String user_stor; // 分数
        public String area_name; // 排名位置
        /**
         * Uses the same 1/0 convention as isawrad, but for each ranked user.
         */
        public String fight_flag; // 领没领过' 1领过了 0没领过',

    }

}
