package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class MyjstaskBean implements Serializable {
    
    public String status;
    public List<JSTaskListAttr> js_list;
    
    public class JSTaskListAttr implements Serializable {
        
        public String firm_name;//标题
        public String firm_pic;//图片
        public String firm_info;//介绍
        public String firm_agio;//佣金比例
        public String firm_ys;//用时
        public String firm_recommend;//上次币
        public String user_task_id;//用户任务id
        public String task_desc;//描述
        /**
         * 0 ongoing, 1 succeeded, 2 failed.
         */
        public String task_status;//任务状态  ( 0正常，1任务成功 2,任务失败 )
        public String firm_id;//任务id
        public String firm_adress;//商家地址
        public String firm_open_time;//开店时间
        public String js_task_id;//金所任务id
        /**
         * 1 by phone, 2 by QR code.
         */
        public String js_share_type;//推广方式 1 电话 2 二维码
        /**
         * firm_jd is longitude and firm_wd latitude, both as text. Parse them as double; most map
         * APIs take latitude first, so pass firm_wd before firm_jd.
         */
        public String firm_jd;//经度
        public String firm_wd;//纬度
        public String user_phone;//用户电话
        
        public String js_task_kind;//任务类型
        public String js_task_hm;//任务时长
        public String js_sale_money;//销售价格
        public String js_story;//玩法介绍
        public String js_task_content;//任务内容
        public String js_is_open;//是否开启 1 开启
        public String js_task_stime_hm;//开始时间
        public String task_etime_hm;//结束时间
        /**
         * "1" means the task can be taken, "0" means it can't.
         */
        public String task_is_get; // 是否可以领取任务(1是0否)

        /**
         * Only user_task_id has accessors; the other fields are read directly.
         */
        public String getUser_task_id() {
            return user_task_id;
        }

        public void setUser_task_id(String user_task_id) {
            this.user_task_id = user_task_id;
        }
    }
    
}
