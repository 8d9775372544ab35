package com.meldevo.bean;

import java.io.Serializable;

public class PlumeMergeBean implements Serializable {
    // 1000合成成功，1001没有羽毛，1002没有装备
    public String status;

    public String plume; // 所需多少根羽毛
    public String equip_pz; // 该装备品阶
    public String equip_value; // 装备攻战
    public String equip_pic; // 装备图片
    public String equip_sx; // 装备属性
    public String equip_name; // 装备名称
    /**
     * 0 merged, 1 downgraded, 2 unchanged; status separately reports missing plumes (1001) or
     * equipment (1002).
     */
    public String merge_status; // 0 合成成功  1 降品 2 不变

}
