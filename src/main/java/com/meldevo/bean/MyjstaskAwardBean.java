/*
 * Holds a task award list response: a status and awardlist of JSTaskListAwardAttr rows, each
 * describing one award with its picture, equipment stats, dabi amount and current stage, all as
 * strings.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class MyjstaskAwardBean implements Serializable {
    
    public String status;
    public List<JSTaskListAwardAttr> awardlist;
    
    public class JSTaskListAwardAttr implements Serializable {
        
        public String award_name;//标题
        public String award_info;//描述
        public String award_pic;//图片
        public String equip_value;//攻战增加值
        public String equip_sx;//属性
        public String equip_pz;//品阶
        public String award_id;//新增id
        public String dabi;//大币
        public String task_gk;//现对决关卡
        
    }
    
}
