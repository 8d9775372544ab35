package com.meldevo.bean;

import com.meldevo.a.task.vendors.bean.CardInfo;

import java.io.Serializable;
import java.util.List;

public class Selectgameduel implements Serializable {


    /**
     * status : 1000
     * open_time : 1
     * refresh_time : 1435245687 // 刷新时间
     * min_sset : 13000
     * guserinfolist:[
     * 　　 　　{user_id : 4,
     * user_nc
     * }
     * ],
     */

    public String status;
    public String open_time; // 自动刷新时间
    public String refresh_time;

    public List<CardInfo> guserinfolist; // 一共多少张

    /**
     * Bounds of the range; parse both before comparing, since "13000" < "9000" as strings.
     */
    public String min_sset; // listrel 值最小
    public String max_sset; // listrel 值最大

}
