/*
 * Parcelable wrapper around a single status string, so it can be passed between Android
 * components; writeToParcel writes that string, and the private Parcel constructor, reached only
 * through CREATOR, reads it back.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SmeltEquipmentHireBean implements Parcelable {
	    public String status;

	    @Override
	    public int describeContents() {
	        // 0 means the parcel carries no file descriptors.
	        return 0;
	    }

	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
	        dest.writeString(this.status);
	    }

	    private SmeltEquipmentHireBean(Parcel in) {
	        this.status = in.readString();
	    }

	    public static final Parcelable.Creator<SmeltEquipmentHireBean> CREATOR = new Parcelable.Creator<SmeltEquipmentHireBean>() {
	        @Override
	        public SmeltEquipmentHireBean createFromParcel(Parcel source) {
	            return new SmeltEquipmentHireBean(source);
	        }

	        @Override
	        public SmeltEquipmentHireBean[] newArray(int size) {
	            return new SmeltEquipmentHireBean[size];
	        }
	    };
}
