/*
 * Serializable holder for an equipment response. It has two item lists and a status field, and
 * every item field is a string.
 */
package com.meldevo.b.game;

import java.io.Serializable;
import java.util.List;

public class GameRoleBean implements Serializable {
	/**
	 * EquipListBean and EquipSetListBean declare identical fields but are separate types, so items
	 * can't be moved between the two lists without copying each field.
	 */
	class EquipListBean implements Serializable{
		public String equip_id;
		public String equip_name;
		public String equip_pic;
		public String equip_pz;
		public String equip_status;
		public String equip_sx;
		public String equip_type;
		public String equip_value;
		public String equuip_sales;
		public String state_type;
		public String user_equip_id;
		
	}
	public List<EquipListBean> equiplist;
	class EquipSetListBean implements Serializable{
		public String equip_id;
		public String equip_name;
		public String equip_pic;
		public String equip_pz;
		public String equip_status;
		public String equip_sx;
		public String equip_type;
		public String equip_value;
		public String equuip_sales;
		public String state_type;
		public String user_equip_id;
	}
	public List<EquipSetListBean> equipsetlist;
	
	public String status;//请求服务器是否成功
	
}
