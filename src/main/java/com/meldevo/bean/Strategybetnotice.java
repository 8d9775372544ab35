/*
 * Holds a status and a list of notices of four strings each.
 */
package com.meldevo.bean;

import java.util.List;

public class Strategybetnotice {
	public String status;
	public List<Noticelist> noticelist;
	public class Noticelist {
		public String user_nc;
		public String win_dabi;
		public String gettime;
		public String notice_type;
	}
}
