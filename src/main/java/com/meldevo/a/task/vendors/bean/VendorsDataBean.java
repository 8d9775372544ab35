/*
 * Product listing payload: status, counts and page as strings, plus a ProduceBean list and a
 * LotteryBean list. Each field has a plain getter and setter that read and write the public field
 * directly.
 */
package com.meldevo.a.task.vendors.bean;

import java.util.List;

public class VendorsDataBean {

	public String status;
	public String nice_num;
	public String comment_num;
	public String page;
	public List<ProduceBean> product_list;
	public List<LotteryBean> lottery_list;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getNice_num() {
		return nice_num;
	}

	public void setNice_num(String nice_num) {
		this.nice_num = nice_num;
	}

	public String getComment_num() {
		return comment_num;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	/**
	 * Returns the stored list itself, not a copy. It is null when nothing was set.
	 */
	public List<ProduceBean> getProduct_list() {
		return product_list;
	}

	public void setProduct_list(List<ProduceBean> product_list) {
		this.product_list = product_list;
	}

	public List<LotteryBean> getLottery_list() {
		return lottery_list;
	}

	public void setLottery_list(List<LotteryBean> lottery_list) {
		this.lottery_list = lottery_list;
	}
}
