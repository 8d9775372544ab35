package com.meldevo.a.task.vendors.bean;

/**
 * One lottery win (lottery_list of the vendors replies), filled by fastjson from the server's
 * keys.
 */
public class LotteryBean {
	public String shop_name;
	public String product_name;
	public String award_name;
	public String user_name;
	/** "1" picks the second wording of the lottery strings. */
	public String type;
	/** "1" when the winner is the current user. */
	public String user_sts;
	public String win_prize_date;
}
