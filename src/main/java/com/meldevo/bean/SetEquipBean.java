package com.meldevo.bean;

import java.io.Serializable;

public class SetEquipBean implements Serializable {


    /**
     * status : 1000  1000穿戴成功 1001没有该装备 1002没添加交易所
     * dabi : 1001;	   获得多少大币
     * is_fusion: 0;   1是穿戴上去的和已穿戴的相同，是否需要熔炼  0不同
     */

    public String status;
    public String dabi;
    /**
     * "1" means the new item equals the one already worn and may need smelting.
     */
    public String is_fusion;

}
