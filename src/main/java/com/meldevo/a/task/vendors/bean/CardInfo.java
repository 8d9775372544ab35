/*
 * Serializable user record with nickname, sex, id, several string fields and one nested pet
 * record; UserCardInfo repeats the same top-level fields and reuses the nested pet type.
 */
package com.meldevo.a.task.vendors.bean;

import java.io.Serializable;

public class CardInfo implements Serializable {
	public String s_set;
	public String user_nc;
	public String user_sex;
	public String user_id;
	public UserpetInfo userpetinfo;
	public String user_g_h_num;
	public String user_g_x_num;
	public String user_g_s_num;
	public String user_g_b_num;
	public String user_g_each_pk;

	/**
	 * Non-static inner class, so each instance holds a hidden reference to an enclosing CardInfo
	 * and must be created through one, as in cardInfo.new UserpetInfo().
	 */
	public class UserpetInfo implements Serializable {

		public String g_pet_name;
		public String g_pet_pz;
		public String g_pet_dabi;
		public String g_pet_pic;
		public String g_pet_h;
		public String g_pet_up;
		public String g_pet_up_min;
		public String g_pet_up_max;
		public String g_pet_up_x;
		public String g_pet_up_s;
		public String g_pet_up_h;
		public String g_pet_type;
		public String g_pet_x;
		public String g_pet_s;
		public String g_pet_has_x;
		public String g_pet_has_s;
		public String g_pet_has_h;
		public String user_pet_id;
		public String pet_id;

		public String gold;

		public String material;
	}

}
