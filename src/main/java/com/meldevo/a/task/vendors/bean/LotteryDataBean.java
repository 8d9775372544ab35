package com.meldevo.a.task.vendors.bean;

import java.util.List;

/**
 * Reply of productuserlottery: the lottery wins of one page plus the like and comment counts.
 */
public class LotteryDataBean {
	public String status;
	public String nice_num;
	public String comment_num;
	public List<LotteryBean> lottery_list;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
