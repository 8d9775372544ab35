/*
 * Serializable description of one checkpoint entry: its order and status, its position and tilt,
 * fixed pixel sizes and a set of server-supplied strings.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class CheckPoint implements Serializable {
    /** 第index个关卡 */
    public int index;
    /** 关卡当前状态 */
    public int status;
    public int x;
    public int y;
    public int dip_angle;

    /**
     * Each size is a base value times 3: width 210, height (int) 145.5 = 145, tip_width 156.
     * tip_height and margin are fixed values.
     */
    public int width = (int) (70 * 3f);
    public int height = (int) (48.5f * 3f);
    public int tip_width = (int) (52f * 3f);
    public int tip_height = 112;
    public int margin = 100;

    public String awardlist;
    public String awardgklist;
    public String firm_id;
    public String title_name;
    public String is_can_play;
    public String is_comments;
    public String task_is_get;
    public String task_open;
    public String title_gk;
    public String title_pic;
    public String title_puzzle_pic;
    public String title_story;
    public String user_task_id;
}
