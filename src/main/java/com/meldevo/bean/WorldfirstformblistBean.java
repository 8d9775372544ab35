package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/***
 * 膜拜列表
 */
public class WorldfirstformblistBean implements Serializable {
    /**
     * Paired with worshipList, whose entries are a Serializable non-static inner class of five
     * strings, each tied to an enclosing instance.
     */
    public String  status;
    public List<WorshipList> worshipList;
    public class WorshipList implements Serializable {
        public  String game_sex;
        public  String user_nc;
        public  String award_num;
        public  String game_pro;
        public  String cr_date;

    }
}
