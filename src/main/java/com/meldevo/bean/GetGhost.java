/*
 * Holds a status, ghost-related strings and a list of UpGhostList entries for Java serialization.
 * is_dismiss is typed Object, so it takes whatever value the deserializer produces, and a cast to
 * the wrong type throws ClassCastException.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 打赏幽灵主页面
 */
public class GetGhost implements Serializable{

    /**
     * status : 0
     * is_dismiss : 0
     * up_ghost_win_status : 0
     * ghost_hp : 0
     * ghost_sm : 0
     * ghost_dabi : 0
     * ghost_gs : 0
     * ghost_gg_equip_name : 0
     * ghost_gg_equip_pz : 0
     * ghost_gg_user_name : 0
     * ghost_is_dl : 0
     * ghost_time : 0
     * pk_process : 0
     */

    public String status;
    public Object is_dismiss;
    public String ghost_hp;
    public String ghost_sm;
    public String ghost_dabi;
    public String ghost_gs;
    public String ghost_gg_equip_name;
    public String ghost_gg_equip_pz;
    public String ghost_gg_user_name;
    public String ghost_is_dl;
    public String up_ghost_win_status;
    public String ghost_time;
    public String pk_process;
    public List<UpGhostList> up_ghost_list;

}
