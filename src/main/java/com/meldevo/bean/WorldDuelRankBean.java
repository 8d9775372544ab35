/*
 * Serializable result of one world duel, with each side held as a Daciworlduser.Auser or
 * Daciworlduser.Buser.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class WorldDuelRankBean implements Serializable {
    public String rank_time;
    public String win_id;
    public String result;
    /** 决斗过程*/
    public String duel_process;
    public String status;
    public Daciworlduser.Auser auser;
    public Daciworlduser.Buser buser;
}
