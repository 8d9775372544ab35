/*
 * Serializable holder pairing a status string with a list of WareListBean entries of four strings
 * each; WareListBean is a non-static inner class, so each entry is tied to an enclosing instance.
 */
package com.meldevo.bean;

import java.io.Serializable;
import java.util.List;

public class ShowWareBean implements Serializable {
	/**
	 * status
	 * warelist
	 *    ware_name
	 *    ware_dabi
	 *    ware_rmb
	 */
	public List<WareListBean> warelist;
	public String status;
	public class WareListBean implements Serializable {
		public String ware_name;
		public String ware_dabi;
		public String ware_rmb;
		public String ware_key;
	}
}
