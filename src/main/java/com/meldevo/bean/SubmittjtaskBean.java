/*
 * Serializable result holding a status, two _num strings and a list of award entries. Each entry
 * is a Serializable non-static inner class of nine strings, tied to an enclosing instance.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class SubmittjtaskBean implements Serializable {
	public String tj_dabi_num;
	public String  recommend_dabi_num;
	public List<SubmittTaskAwardList>  awardlist;
	public String status;

	/**
	 * award_name
	 * award_info
	 * equip_pz
	 * equip_value
	 * award_pic
	 * award_id
	 * task_gk
	 * equip_sx
	 * dabi
	 *
	 */
	public class SubmittTaskAwardList implements Serializable {
		public String award_name;
		public String award_info;
		public String equip_pz;
		public String equip_value;
		public String award_pic;
		public String award_id;
		public String task_gk;
		public String equip_sx;
		public String dabi;
		
	}
}
