/*
 * Holds a leaderboard response: a status and sortlist, whose rows give each user's nickname, rank
 * text, stage and award name.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class GetupgamesortBean implements Serializable {

    public String status;


    public List<SortList> sortlist; // 排行榜


    public class SortList implements Serializable{

        public String user_nc; // 用户昵称
        public String area_name; // 用户排名
        public String user_stor; // 用户关卡
        public String award_name; // 奖品名，长度为0的话就没有然后

    }

}
