/*
 * Data holder for one strategy round between side a and side b. It keeps bets, results and
 * end_time as strings, plus each side's info as a FightChallengeRingBean.Defierinfo.
 */
package com.meldevo.bean;

import java.util.List;

public class StrategyMain {
	public String amybet;
	public String amybet_j;
	public String bmybet;
	public String bmybet_j;
	public String abets;
	public String bbets;
	public String up_win_status;
	public String end_time;
	public String win_lose_a;
	public String win_lose_b;
	public String status;
	public String duel_pond;
	public String strategy_id;
	public String duel_process;
	public String gender_a;
	public String career_a;
	public String gender_b;
	public String career_b;
	public FightChallengeRingBean.Defierinfo apetInfo;
	public FightChallengeRingBean.Defierinfo bpetInfo;
	
	/**
	 * Betlist and Strategybetinfo are non-static inner classes, so each instance is tied to an
	 * enclosing StrategyMain; Strategybetinfo groups Betlist entries per side in abetlist and
	 * bbetlist.
	 */
	public class Betlist {
		public String user_nc;
		public String e_time;
		public String g_dabi;
		public String bet_type;
	}

	public class Strategybetinfo {
		public String gender_a;
		public String career_a;
		public String gender_b;
		public String career_b;
		public String win_lose_a;
		public String win_lose_b;
		public List<Betlist> abetlist;
		public List<Betlist> bbetlist;
		public String yz_up;
		public String multiple;
		public String status;
		public String yz_time;
	}
}
