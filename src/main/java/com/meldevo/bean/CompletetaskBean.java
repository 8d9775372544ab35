/*
 * Holds a task-completion result: a status string and a list of award entries with string fields
 * only, which can be filled directly or through setters. Both levels are Serializable.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 完成任务返回的bean(实体类)
 */
public class CompletetaskBean implements Serializable{
    /**
     * Stays null until set; there are no getters, so readers use the public field.
     */
    public List<CompleteTaskAwardList> awardlist;
    public String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAwardlist(List<CompleteTaskAwardList> awardlist) {
        this.awardlist = awardlist;
    }

    /**
     * Declared as a non-static inner class, so each entry keeps a hidden reference to its
     * enclosing CompletetaskBean. Creating one needs an outer instance, and serializing an entry
     * also serializes that enclosing bean, which works only because the outer class is
     * Serializable too.
     */
    public class CompleteTaskAwardList implements Serializable{
        public String award_id;
        public String award_name;
        public String award_info;
        public String award_pic;
        public String equip_sx;
        public String equip_value;
        public String equip_pz;
        public String dabi;
        public String task_gk;

        public void setAward_id(String award_id) {
            this.award_id = award_id;
        }

        public void setAward_name(String award_name) {
            this.award_name = award_name;
        }

        public void setAward_info(String award_info) {
            this.award_info = award_info;
        }

        public void setAward_pic(String award_pic) {
            this.award_pic = award_pic;
        }

        public void setEquip_sx(String equip_sx) {
            this.equip_sx = equip_sx;
        }

        public void setEquip_value(String equip_value) {
            this.equip_value = equip_value;
        }

        public void setEquip_pz(String equip_pz) {
            this.equip_pz = equip_pz;
        }

        public void setDabi(String dabi) {
            this.dabi = dabi;
        }

        public void setTask_gk(String task_gk) {
            this.task_gk = task_gk;
        }



    }

}
