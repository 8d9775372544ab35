/*
 * Carries a status plus one nested equipinfo record, and lets both pass between Android components
 * as a Parcelable or through Java serialization. writeToParcel on the outer object writes Status
 * and then hands equipinfo to writeParcelable, which calls EquipInfoBean.writeToParcel. Reading
 * runs the same way through the two CREATOR objects. The outer class and the nested class each
 * keep a fixed field order that their writer and their private Parcel constructor must share.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SmeltEquipmentDrawBean implements Parcelable,Serializable {
	/**
	 * equipinfo
	 *   award_name
	 *   award_equip_pz
	 *   equip_pz
	 *   equip_value
	 *   award_to_do
	 *   f_g_equip_id
	 *   award_info
	 *   award_life_time
	 *   task_gk
	 *   award_pic
	 *   equip_pic
	 *   award_goods_num
	 *   equip_sx
	 *   award_id
	 */
	public String Status;
	public EquipInfoBean equipinfo;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Status is written first and read first. A new field needs its write and its read at the
		// same position, or every later value shifts into the wrong field.
		dest.writeString(Status);
		dest.writeParcelable(equipinfo, flags);
	}

	private SmeltEquipmentDrawBean(Parcel in) {

		Status = in.readString();

		// EquipInfoBean's class loader is passed so the nested CREATOR can be found. A null
		// equipinfo is written as null and read back as null.
		equipinfo = in
				.readParcelable(EquipInfoBean.class.getClassLoader());

	}

	public static final Creator<SmeltEquipmentDrawBean> CREATOR = new Creator<SmeltEquipmentDrawBean>() {
		public SmeltEquipmentDrawBean createFromParcel(Parcel source) {
			return new SmeltEquipmentDrawBean(source);
		}

		public SmeltEquipmentDrawBean[] newArray(int size) {
			return new SmeltEquipmentDrawBean[size];
		}
	};

	public static class EquipInfoBean implements Parcelable,Serializable {
		public String award_equip_pz;
		public String award_goods_num;
		public String award_id;
		public String award_info;
		public String award_life_time;
		public String award_name;
		public String award_pic;
		public String award_to_do;
		public String dabi;
		public String equip_pic;
		public String equip_pz;
		public String equip_sx;
		public String equip_value;
		public String f_g_equip_id;
		public String s_award_num;
		public String task_gk;

		@Override
		public int describeContents() {

			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {

			// All sixteen strings are written in alphabetical order of field name, and the Parcel
			// constructor below reads them back in exactly that order.
			dest.writeString(award_equip_pz);
			dest.writeString(award_goods_num);
			dest.writeString(award_id);
			dest.writeString(award_info);
			dest.writeString(award_life_time);
			dest.writeString(award_name);
			dest.writeString(award_pic);
			dest.writeString(award_to_do);
			dest.writeString(dabi);
			dest.writeString(equip_pic);
			dest.writeString(equip_pz);
			dest.writeString(equip_sx);
			dest.writeString(equip_value);
			dest.writeString(f_g_equip_id);
			dest.writeString(s_award_num);
			dest.writeString(task_gk);
		}

		private EquipInfoBean(Parcel in) {

			award_equip_pz = in.readString();
			award_goods_num = in.readString();
			award_id = in.readString();
			award_info = in.readString();
			award_life_time = in.readString();
			award_name = in.readString();
			award_pic = in.readString();
			award_to_do = in.readString();
			dabi = in.readString();
			equip_pic = in.readString();
			equip_pz = in.readString();
			equip_sx = in.readString();
			equip_value = in.readString();
			f_g_equip_id = in.readString();
			s_award_num = in.readString();
			task_gk = in.readString();
		}

		public static final Creator<EquipInfoBean> CREATOR = new Creator<EquipInfoBean>() {
			public EquipInfoBean createFromParcel(Parcel source) {
				return new EquipInfoBean(source);
			}

			public EquipInfoBean[] newArray(int size) {
				return new EquipInfoBean[size];
			}
		};
	}
}
