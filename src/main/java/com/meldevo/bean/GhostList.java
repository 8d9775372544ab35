package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class GhostList implements Serializable {
    public String status;

    public String pk_process; // 对决过程
    public String ghost_hp; // 剩余血量
    /**
     * The only non-String field here, so the response must give it as a numeric array.
     */
    public float[] pk_baojis;
    public String up_ghost_win_status; // 是(1)否返回战斗结果


    public List<UpGhostList> up_ghost_list; // 战胜鬼后选项 @see UpGhostList

    public List<GhostListItem> ghost_list; // 讨伐宝箱用户 @see GhostListItem
}
