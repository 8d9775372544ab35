/*
 * Data holder for one group contest: result and bet strings, a list of participants and a list of
 * duel rounds. The types nest, so Userinfolist wraps a Userinfo, which wraps a Userpetinfo. Each
 * Duel_process holds the two Userinfo of its round. Who and WhoInfo form a separate result-list
 * shape that also reuses Duel_process.
 */
package com.meldevo.bean;

import java.util.List;

public class WhoMainBean {
	public String attack_dabi;
	public String win_dabi;
	public String bet_sum;
	public String who_id;
	public String my_type;
	public String who_win;
	public String who_number;
	public String keep_state;
	public String limits;
	public String existence;
	public String status;
	public List<Duel_process> duel_process;
	public List<Userinfolist> userinfolist;

	/**
	 * All nested types are non-static inner classes, so each instance is tied to an enclosing
	 * WhoMainBean.
	 */
	public class Userinfolist {
		public String team_type;
		public String position;
		public String bet_number;
		public Userinfo userinfo;
	}

	public class Userinfo {
		public String user_id;
		public String user_nc;
		public String user_g_h_num;
		public String user_g_x_num;
		public String user_g_b_num;
		public String user_g_s_num;
		public String s_set;
		public String user_g_each_pk;
		public String user_sex;
		public Userpetinfo userpetinfo;
	}

	public class Userpetinfo {
		public String user_pet_id;
		public String pet_id;
		public String g_pet_name;
		public String g_pet_up;
		public String g_pet_h;
		public String g_pet_up_max;
		public String g_pet_up_min;
		public String g_pet_s;
		public String g_pet_x;
		public String g_pet_up_s;
		public String g_pet_up_x;
		public String g_pet_type;
		public String g_pet_has_s;
		public String g_pet_has_x;
		public String g_pet_pz;
		public String gold;
		public String material;
		public String g_pet_dabi;
		public String g_pet_pic;
	}

	public class Duel_process {
		/**
		 * Shares its name with the outer duel_process list field, but here it is a single string.
		 */
		public String duel_process;
		public String rond;
		public Userinfo userinfoa;
		public Userinfo userinfob;
		public String win;
	}

	public class Who {
		public String status;
		public List<WhoInfo> whoinfo;
	}

	public class WhoInfo {
		public String f_user_id;
		public String g_pet_up;
		public String win_dabi;
		public String win;
		public String gettime;
		public String my_type;
		public String team_type;
		public List<Duel_process> duel_process;
	}
}
