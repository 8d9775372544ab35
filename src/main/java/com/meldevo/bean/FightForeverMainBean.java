/*
 * Carries a status and a list of ring records through an Android Parcel. The bean writes status
 * and then the list, and its package-private constructor, reached through CREATOR, reads them back
 * in the same order. Each RingListBean writes twenty-nine strings and then a list of Helpuserlist
 * entries, and reads them back the same way. Helpuserlist is Serializable rather than Parcelable,
 * so its entries travel through Java serialization inside the Parcel.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 恒久之战
 */
public class FightForeverMainBean implements Parcelable {
    /**
     * status : 0
     * ring_list : [{"ring_id":"0","ring_user_id":"0","ring_name":"0","ring_sex":"0","g_h_num":"0","g_x_num":"0","sl_time":"0","jl_dabi":"0","tz_dabi":"0","challenge_status":"0","get_dabi_every_s":"0","ring_level":"0","failing_h_z_need_s":"0","failing_h_num":"0","failing_x_num":"0","g_b_num":"0","g_s_num":"0","m_num":"0","b_num":"0","add_h":"0","add_x":"0","has_m":"0","has_b":"0","has_help_lz":"0","has_help":"0","helpuserlist":[{"user_sex":"0","user_role_url":"0","g_each_pk":"0"}],"help_start_gold":"0","h_get_gold":"0","lz_get_s":"0"}]
     */
    public String status;
    /**
     * Each element is rebuilt from the Parcel by RingListBean.CREATOR.
     */
    public List<RingListBean> ring_list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // writeList writes each RingListBean as its class name followed by its own writeToParcel
        // output; a null list becomes a marker instead of a count.
        dest.writeList(this.ring_list);
    }

    FightForeverMainBean(Parcel in) {
        this.status = in.readString();
        // readList appends into an existing list, so one is created first; a list written as null
        // comes back empty.
        this.ring_list = new ArrayList<RingListBean>();
        // The runtime class's loader resolves the RingListBean class name stored with each
        // element.
        in.readList(ring_list,getClass().getClassLoader());
    }

    /**
     * Android finds this public static field by name when it unparcels a FightForeverMainBean.
     */
    public static final Creator<FightForeverMainBean> CREATOR = new Creator<FightForeverMainBean>() {

        @Override
        public FightForeverMainBean createFromParcel(Parcel source) {
            return new FightForeverMainBean(source);
        }

        @Override
        public FightForeverMainBean[] newArray(int size) {
            return new FightForeverMainBean[size];
        }
    };

    /**
     * One ring with twenty-eight string fields and a helper list. As a static nested class,
     * no instance holds a reference to an enclosing FightForeverMainBean.
     */
    public static class RingListBean implements Parcelable {
        public String ring_id;
        public String ring_user_id;
        public String ring_name;
        public String ring_sex;
        public String g_h_num;
        public String g_x_num;
        public String sl_time;
        public String jl_dabi;
        public String tz_dabi;
        public String challenge_status;
        public String get_dabi_every_s;
        public String ring_level;
        public String failing_h_z_need_s;
        public String failing_h_num;
        public String failing_x_num;
        public String g_b_num;
        public String g_s_num;
        public String m_num;
        public String b_num;
        public String add_h;
        public String add_x;
        public String has_m;
        public String has_b;
        public String has_help_lz;
        public String has_help;
        public String help_start_gold;
        public String h_get_gold;
        public String lz_get_s;
        /**
         * The twenty-ninth string written and read; each Helpuserlist entry has its own g_each_pk,
         * separate from this one.
         */
        public String g_each_pk;
        /**
         * user_sex : 0
         * user_role_url : 0
         * g_each_pk : 0
         */

        public List<Helpuserlist> helpuserlist;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Twenty-nine strings followed by the list. The constructor reads them in the same
         * sequence, so a field added or moved here must be added or moved there too.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ring_id);
            dest.writeString(this.ring_user_id);
            dest.writeString(this.ring_name);
            dest.writeString(this.ring_sex);
            dest.writeString(this.g_h_num);
            dest.writeString(this.g_x_num);
            dest.writeString(this.sl_time);
            dest.writeString(this.jl_dabi);
            dest.writeString(this.tz_dabi);
            dest.writeString(this.challenge_status);
            dest.writeString(this.get_dabi_every_s);
            dest.writeString(this.ring_level);
            dest.writeString(this.failing_h_z_need_s);
            dest.writeString(this.failing_h_num);
            dest.writeString(this.failing_x_num);
            dest.writeString(this.g_b_num);
            dest.writeString(this.g_s_num);
            dest.writeString(this.m_num);
            dest.writeString(this.b_num);
            dest.writeString(this.add_h);
            dest.writeString(this.add_x);
            dest.writeString(this.has_m);
            dest.writeString(this.has_b);
            dest.writeString(this.has_help_lz);
            dest.writeString(this.has_help);
            dest.writeString(this.help_start_gold);
            dest.writeString(this.h_get_gold);
            dest.writeString(this.lz_get_s);
            dest.writeString(this.g_each_pk);
            // writeList sees that Helpuserlist is Serializable, not Parcelable, and writes each
            // entry with Java serialization, so every field type in Helpuserlist must stay
            // serializable.
            dest.writeList(this.helpuserlist);
        }

        /**
         * Private, so within this file only CREATOR calls it.
         */
        private RingListBean(Parcel in) {
            this.ring_id = in.readString();
            this.ring_user_id = in.readString();
            this.ring_name = in.readString();
            this.ring_sex = in.readString();
            this.g_h_num = in.readString();
            this.g_x_num = in.readString();
            this.sl_time = in.readString();
            this.jl_dabi = in.readString();
            this.tz_dabi = in.readString();
            this.challenge_status = in.readString();
            this.get_dabi_every_s = in.readString();
            this.ring_level = in.readString();
            this.failing_h_z_need_s = in.readString();
            this.failing_h_num = in.readString();
            this.failing_x_num = in.readString();
            this.g_b_num = in.readString();
            this.g_s_num = in.readString();
            this.m_num = in.readString();
            this.b_num = in.readString();
            this.add_h = in.readString();
            this.add_x = in.readString();
            this.has_m = in.readString();
            this.has_b = in.readString();
            this.has_help_lz = in.readString();
            this.has_help = in.readString();
            this.help_start_gold = in.readString();
            this.h_get_gold = in.readString();
            this.lz_get_s = in.readString();
            this.g_each_pk = in.readString();
            // A fresh list because readList appends into it; when no entries were written,
            // helpuserlist is empty rather than null.
            this.helpuserlist = new ArrayList<Helpuserlist>();
            // The loader of RingListBean resolves the Helpuserlist class when each serialized
            // entry is read back.
            in.readList(helpuserlist,getClass().getClassLoader());
        }

        /**
         * Reached from readList in the outer constructor once the stored class name resolves to
         * RingListBean.
         */
        public static final Creator<RingListBean> CREATOR = new Creator<RingListBean>() {

            @Override
            public RingListBean createFromParcel(Parcel source) {
                return new RingListBean(source);
            }

            @Override
            public RingListBean[] newArray(int size) {
                return new RingListBean[size];
            }
        };

    }

    /**
     * Static, so serializing an entry writes only its three strings and no enclosing bean. No
     * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
     * removing a field changes it.
     */
    public static class Helpuserlist implements Serializable {
        public String user_sex;
        public String user_role_url;
        public String g_each_pk;
    }
}
