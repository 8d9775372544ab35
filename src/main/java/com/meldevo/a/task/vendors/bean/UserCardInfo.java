/*
 * Same fields as CardInfo but as a top-level class. It reuses CardInfo.UserpetInfo for the pet, so
 * serializing it also writes that pet's enclosing CardInfo.
 */
package com.meldevo.a.task.vendors.bean;

import java.io.Serializable;

public class UserCardInfo implements Serializable {

	public String s_set;
	public String user_nc;
	public String user_sex;
	public String user_id;
	public CardInfo.UserpetInfo userpetinfo;
	public String user_g_h_num;
	public String user_g_x_num;
	public String user_g_s_num;
	public String user_g_b_num;
	public String user_g_each_pk;

}
