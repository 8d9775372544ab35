/*
 * Parcelable snapshot of fifteen string fields, including Status and four employer_ slots a to d,
 * so the whole record can travel between Android components. writeToParcel fixes the parcel
 * layout. The private constructor, used only through CREATOR, has to read the same fifteen strings
 * in the same order.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SmetlEquipmentBean implements Parcelable {
 
	public String Status;
	public String employer_a;
	public String employer_b;
	public String employer_c;
	public String employer_d;
	public String employer_num;
	public String employer_status;
	public String employer_gd_dabi;
	public String employer_gd_time;
	public String dabi_all;
	public String employer_sj_dabi;
	public String employer_sj_time;
	public String equip_pz;
	public String equip_status;
	public String smelte_hm;
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order differs from the declaration order: equip_pz, equip_status and
		// employer_status come before smelte_hm and the remaining fields. Only this sequence
		// matters, so a new field must be written here and read in the constructor at the same
		// position.
		dest.writeString(this.Status);
        dest.writeString(this.employer_a);
        dest.writeString(this.employer_b);
        dest.writeString(this.employer_c);
        dest.writeString(this.employer_d);
        dest.writeString(this.employer_num);
        dest.writeString(this.equip_pz);
        dest.writeString(this.equip_status);
        dest.writeString(this.employer_status);
        dest.writeString(this.smelte_hm);
        dest.writeString(this.employer_sj_dabi);
        dest.writeString(this.employer_sj_time);
        dest.writeString(this.employer_gd_dabi);
        dest.writeString(this.employer_gd_time);
        dest.writeString(this.dabi_all);
	}

	private SmetlEquipmentBean(Parcel in) {
		// Reads mirror writeToParcel one for one. For example, the seventh value read is equip_pz,
		// although it is the thirteenth field declared.
		this.Status=in.readString();
		this.employer_a=in.readString();
		this.employer_b=in.readString();
		this.employer_c=in.readString();
		this.employer_d=in.readString();
		this.employer_num=in.readString();
        this.equip_pz=in.readString();
        this.equip_status=in.readString();
        this.employer_status=in.readString();
        this.smelte_hm=in.readString();
        this.employer_sj_dabi=in.readString();
        this.employer_sj_time=in.readString();
        this.employer_gd_dabi=in.readString();
        this.employer_gd_time=in.readString();
        this.dabi_all=in.readString();
	}

	public static final Parcelable.Creator<SmetlEquipmentBean> CREATOR = new Parcelable.Creator<SmetlEquipmentBean>() {
		@Override
		public SmetlEquipmentBean[] newArray(int size) {
			return new SmetlEquipmentBean[size];
		}

		@Override
		public SmetlEquipmentBean createFromParcel(Parcel source) {
			return new SmetlEquipmentBean(source);
		}
	};
}
