package com.meldevo.bean;

import java.io.Serializable;

/**
 * 主界面的实体类
 */
public class LevelUpPzMainBean implements Serializable {


    public String status;//1000无添加1001添加婚戒
    public String jinbi;//提升镶嵌花费的金币
    public String plume;//提升镶嵌需要花费的羽毛
    /**
     * These two are the highest values across all equipment of this grade, e.g. an equip_value of
     * 300 against a max of 1200 is 25% of the cap.
     */
    public String max_equip_value;//全库中该装备品阶最高战力
    public String max_equip_up_value;//全库中该品阶品质的最大上限攻占
    /**
     * Whether the current equipment has already been inlaid.
     */
    public String is_success;//当前装备是否已经镶嵌成功
    public EquipInfoBean equipInfo;


    public class EquipInfoBean implements Serializable {


        public String user_equip_id;//用户装备id
        public String equip_id;//装备id
        public String user_id;//用户id
        public String equip_name;//装备名称
        public String equip_type;//装备类型
        public String equip_value;//战力提升
        public String equip_up_value;//装备幸运攻占
        public String equip_sx;//装备属性
        /**
         * Runs 1 to 6, from common up to the top grade.
         */
        public String equip_pz;//装备品阶（1：普通 2：稀有 3：史诗 4：传说 5：神话 6：仙宝）
        public String equuip_sales;//是否已售出（默认0未售出）
        public String equip_status;//装备是否上线(默认1在线 0 下线)
        public String state_type;//是装备或是宝物(默认0装备)
        public String equip_pic;//装备图片


    }
}
