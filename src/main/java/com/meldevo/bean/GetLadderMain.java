package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class GetLadderMain implements Serializable {


    public String ladder_stage; // 当前状态（1：准备页面 2：报名页面）
    /**
     * Either the round number or the time left before sign-up, depending on ladder_stage.
     */
    public String ladder_start; // 第几期爬梯 或 报名下期还剩多少时间（用于判断爬梯房间是否开启）
    public String ladder_hm; // 剩余时间
    public String ladder_start_hm; // 开始时间
    public String up_ladder_dabi; // 报名本期爬梯多少大币?
    public String up_ladder_num; // 当前第几梯?
    public String ladder_tz_dabi; // 对手打败可爬梯多少大币
    public String up_ladder_equip; // 后选项获得装备
    public String up_ladder_equip_pz; // 后选项装备品阶
    public String up_ladder_value; // 后选项获得攻战
    public String up_ladder_award_info; // 奖品(比赛获胜了奖品)
    public String status;
    /**
     * Each entry is one ladder challenger, see LadderListAttr.
     */
    public List<LadderListAttr> ladder_list;


}
