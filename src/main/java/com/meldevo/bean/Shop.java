/*
 * Plain data holder for one shop record. Every value, including status, sale_money and
 * firm_open_time, is kept as a String, so any arithmetic or date handling has to parse it first.
 * The fields are public, and each getter and setter only reads or writes its own field with no
 * checks. Direct field access and the accessors are therefore interchangeable, and a null simply
 * passes through.
 */
package com.meldevo.bean;

public class Shop {
	public String firm_id;
	public String firm_name;
	public String user_phone;
	public String firm_pic;
	public String firm_jd;
	public String firm_wd;
	public String firm_adress;
	public String status;
	public String firm_open_time;
	public String firm_agio;
	public String firm_ys;
	/**
	 * Like the other fields this holds text, so a value such as "12.50" must be parsed before it
	 * can be summed or compared numerically.
	 */
	public String sale_money;
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getFirm_id() {
		return firm_id;
	}
	public void setFirm_id(String firm_id) {
		this.firm_id = firm_id;
	}
	public String getFirm_name() {
		return firm_name;
	}
	public void setFirm_name(String firm_name) {
		this.firm_name = firm_name;
	}
	public String getFirm_adress() {
		return firm_adress;
	}
	public void setFirm_adress(String firm_adress) {
		this.firm_adress = firm_adress;
	}
	public String getFirm_jd() {
		return firm_jd;
	}
	public void setFirm_jd(String firm_jd) {
		this.firm_jd = firm_jd;
	}
	public String getFirm_wd() {
		return firm_wd;
	}
	public void setFirm_wd(String firm_wd) {
		this.firm_wd = firm_wd;
	}
	public String getFirm_pic() {
		return firm_pic;
	}
	public void setFirm_pic(String firm_pic) {
		this.firm_pic = firm_pic;
	}
	public String getUser_phone() {
		return user_phone;
	}
	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}
	public String getFirm_open_time() {
		return firm_open_time;
	}
	public void setFirm_open_time(String firm_open_time) {
		this.firm_open_time = firm_open_time;
	}
	public String getFirm_agio() {
		return firm_agio;
	}
	public void setFirm_agio(String firm_agio) {
		this.firm_agio = firm_agio;
	}
	public String getFirm_ys() {
		return firm_ys;
	}
	public void setFirm_ys(String firm_ys) {
		this.firm_ys = firm_ys;
	}
	public String getSale_money() {
		return sale_money;
	}
	public void setSale_money(String sale_money) {
		this.sale_money = sale_money;
	}
	
	
}
