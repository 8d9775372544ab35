/*
 * Parcelable snapshot of a user's profile and game counters, kept as strings plus one PetInfo, so
 * it can be handed between Android components. writeToParcel lays the values down in a fixed
 * sequence. The private constructor, reached through CREATOR, reads them back in exactly that
 * sequence, and any mismatch shifts every later string into the wrong field.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBean implements Parcelable {
    public String status;
    public String user_id;
    public String user_nc;
    public String user_sex;
    public String user_role_url;
    public String user_level;
    public String level_name;
    public String dabi_all;
    public String new_dabi_all;
    public String diamonds_all;
    public String g_h_num;
    public String g_x_num;
    public String g_b_num;
    public String g_s_num;
    public String is_equip;
    public String g_win_num;
    public String g_fail_num;
    public String g_set;
    public String s_set;
    public String g_each_pk;
    public String g_aways_win_num;
    public String pk_aways_win_dabi_percent;
    public String pk_aways_win_dabi_actual;
    public String pk_jackpot;
    public String pk_blast;
    public String pk_property;
    public String plume_all;
    public String jy_num;
    public String jf_all;
    public String num_all;
    public String up_jy_num;
    public GetGameRoleBean.PetInfo petInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence runs from status through pk_property in declaration order and ends with
        // petInfo. A field crosses a parcel only if it has a write here and a read at the same
        // position in the constructor.
        dest.writeString(this.status);
        dest.writeString(this.user_id);
        dest.writeString(this.user_nc);
        dest.writeString(this.user_sex);
        dest.writeString(this.user_role_url);
        dest.writeString(this.user_level);
        dest.writeString(this.level_name);
        dest.writeString(this.dabi_all);
        dest.writeString(this.new_dabi_all);
        dest.writeString(this.diamonds_all);
        dest.writeString(this.g_h_num);
        dest.writeString(this.g_x_num);
        dest.writeString(this.g_b_num);
        dest.writeString(this.g_s_num);
        dest.writeString(this.is_equip);
        dest.writeString(this.g_win_num);
        dest.writeString(this.g_fail_num);
        dest.writeString(this.g_set);
        dest.writeString(this.s_set);
        dest.writeString(this.g_each_pk);
        dest.writeString(this.g_aways_win_num);
        dest.writeString(this.pk_aways_win_dabi_percent);
        dest.writeString(this.pk_aways_win_dabi_actual);
        dest.writeString(this.pk_jackpot);
        dest.writeString(this.pk_blast);
        dest.writeString(this.pk_property);
        // petInfo goes through Java serialization inside the parcel rather than as a Parcelable.
        // writeSerializable only accepts a Serializable, so GetGameRoleBean.PetInfo has to stay
        // Serializable for this to compile.
        dest.writeSerializable(this.petInfo);
    }

    private UserInfoBean(Parcel in) {
        this.status = in.readString();
        this.user_id = in.readString();
        this.user_nc = in.readString();
        this.user_sex = in.readString();
        this.user_role_url = in.readString();
        this.user_level = in.readString();
        this.level_name = in.readString();
        this.dabi_all = in.readString();
        this.new_dabi_all = in.readString();
        this.diamonds_all = in.readString();
        this.g_h_num = in.readString();
        this.g_x_num = in.readString();
        this.g_b_num = in.readString();
        this.g_s_num = in.readString();
        this.is_equip = in.readString();
        this.g_win_num = in.readString();
        this.g_fail_num = in.readString();
        this.g_set = in.readString();
        this.s_set = in.readString();
        this.g_each_pk = in.readString();
        this.g_aways_win_num = in.readString();
        this.pk_aways_win_dabi_percent = in.readString();
        this.pk_aways_win_dabi_actual = in.readString();
        this.pk_jackpot = in.readString();
        this.pk_blast = in.readString();
        this.pk_property = in.readString();
        // The cast matches what was written; a null petInfo is read back as null, and the cast
        // passes it through.
        this.petInfo = (GetGameRoleBean.PetInfo) in.readSerializable();
    }

    /**
     * The platform calls these Creator hooks to build arrays and single instances;
     * createFromParcel is the only route to the private constructor.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }

        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }
    };
}
