package com.meldevo.bean;

import java.io.Serializable;

/**
 * 主界面的实体类
 */
public class SetLevelUpRankBean implements Serializable {


    /**
     * 1000 merged, 1001 not enough gold, 1002 not enough equipment; is_success reports the merge
     * outcome separately.
     */
    public String status;//1000 合成成功1001金币不足 1002 装备不足
    public EquipInfoBean equipInfo;
    public String jinbi;//需要花费的金币
    public String plume;//需要花费的羽毛
    public String max_equip_value;//全库中该装备品阶最高战力
    public String max_equip_up_value;//全库中该品阶品质的最大上限攻占
    public String is_success;//合成是否成功


    /**
     * A separate type from the same-named classes in the other level-up beans.
     */
    public class EquipInfoBean implements Serializable {


        public String user_equip_id;//用户装备id
        public String equip_id;//装备id
        public String equip_name;//装备名称
        public String equip_type;//装备类型
        public String equip_value;//战力提升
        public String equip_up_value;//装备幸运攻占
        public String equip_sx;//装备属性
        public String equip_pz;//装备品阶（1：普通 2：稀有 3：史诗 4：传说 5：神话 6：仙宝）
        public String equuip_sales;//是否已售出（默认0未售出）
        public String equip_status;//装备是否上线(默认1在线 0 下线)
        public String state_type;//是装备或是宝物(默认0装备)
        public String equip_pic;//装备图片


    }
}
