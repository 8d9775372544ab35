package com.meldevo.bean;

import java.io.Serializable;

public class GhostListItem implements Serializable {
    public String user_nc; // 用户昵称
    public String user_sex; // 用户性别(1是男 2是女)
    public String user_role_url; // 用户形象
    public String user_id; // 用户ID
    /**
     * Multiplier of the ghost defeated, e.g. "2" for double.
     */
    public String ghost_num; // 讨伐鬼几倍
    public String user_each_pk; // 用户总攻战
}
