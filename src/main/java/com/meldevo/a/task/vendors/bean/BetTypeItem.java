/*
 * Holds one bet type's id, name, count, rate and group.
 */
package com.meldevo.a.task.vendors.bean;

public class BetTypeItem {

	public String bet_type;

	public String bet_type_name;

	public int bet_num;

	public int pei_rate;

	public String belong_group;
}
