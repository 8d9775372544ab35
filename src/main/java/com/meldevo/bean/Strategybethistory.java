/*
 * Holds a status and a list of past rounds, each with both sides' Defierinfo, a round string,
 * e_time and win_id.
 */
package com.meldevo.bean;

import java.util.List;

public class Strategybethistory {
	public String status;
	public List<Strategylist> strategylist;
	public class Strategylist {
		public String duel_process;
		public FightChallengeRingBean.Defierinfo a_user_info;
		public FightChallengeRingBean.Defierinfo b_user_info;
		public String rond;
		public String e_time;
		public String win_id;
	}
}
