package com.meldevo.a.task.vendors.bean;

/**
 * One comment on a product (comment_list of ProduceDetailBean), filled by fastjson from the
 * server's keys.
 */
public class CommontBean {
	public String comment_id;
	public String user_name;
	public String f_user_id;
	public String content;
	public String comment_time;
	public String floor_num;
	public String nice_num;
	/** "1" when the current user has already liked this comment. */
	public String is_nice;
}
