/*
 * Holds the current user's profile data as strings and implements Android Parcelable so it can be
 * written into and rebuilt from a Parcel. writeToParcel and the private Parcel constructor form a
 * pair that write and read the same twelve fields in the same order, and CREATOR calls that
 * constructor to rebuild an instance.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInfoBean implements Parcelable {

    /**
     * status : 1000
     * user_id : 2
     * user_nc
     * is_model : 1
     * user_level : 1
     * level_name : 普通成员
     * user_role_url : 3
     * jy_num : 5
     * up_jy_num : 5
     */

    public String status;
    public String user_id;
    public String user_nc;
    public String is_model;
    public String is_novice;
    public String is_sj;
    public String user_level;
    public String level_name;
    public String user_role_url;
    public String jy_num;
    public String up_jy_num;
    public String dabi_all;

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this order must match the reads in the constructor
        // exactly, and a new field must go at the same position in both; null strings come back as
        // null.
        dest.writeString(this.status);
        dest.writeString(this.user_id);
        dest.writeString(this.user_nc);
        dest.writeString(this.is_model);
        dest.writeString(this.is_novice);
        dest.writeString(this.is_sj);
        dest.writeString(this.user_level);
        dest.writeString(this.level_name);
        dest.writeString(this.user_role_url);
        dest.writeString(this.jy_num);
        dest.writeString(this.up_jy_num);
        dest.writeString(this.dabi_all);
    }

    /**
     * This is the only constructor and it is private, so outside code obtains instances through
     * CREATOR.
     */
    private MyInfoBean(Parcel in) {
        this.status = in.readString();
        this.user_id = in.readString();
        this.user_nc = in.readString();
        this.is_model = in.readString();
        this.is_novice = in.readString();
        this.is_sj = in.readString();
        this.user_level = in.readString();
        this.level_name = in.readString();
        this.user_role_url = in.readString();
        this.jy_num = in.readString();
        this.up_jy_num = in.readString();
        this.dabi_all = in.readString();
    }

    /**
     * Required by Parcelable; newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<MyInfoBean> CREATOR = new Parcelable.Creator<MyInfoBean>() {
        @Override
        public MyInfoBean createFromParcel(Parcel source) {
            return new MyInfoBean(source);
        }

        @Override
        public MyInfoBean[] newArray(int size) {
            return new MyInfoBean[size];
        }
    };
}
