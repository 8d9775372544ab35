/*
 * Carries a status, three more strings and a list of award records, and flattens them into an
 * Android Parcel and back. writeToParcel writes the four strings and then the list; the
 * package-private constructor, reached through CREATOR, reads them back in that order. Each award
 * record handles its own sixteen strings the same way and is rebuilt through its own CREATOR when
 * readList meets its stored class name.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DaMasterMainBean implements Parcelable {

    /**
     * status : 0
     * content :
     * day_task_num :
     * day_task_limit :
     * awardlist : [{"award_id":"","award_name":"","award_info":"","award_pic":"","equip_sx":"","equip_value":"","equip_pz":"","dabi":"","award_equip_pz":"","award_goods_num":"","award_life_time":"","award_to_do":"","equip_pic":"","f_g_equip_id":"","s_award_num":"","task_gk":""}]
     */
    public String status;
    /**
     * content, day_task_num and day_task_limit are plain strings that may be null; any counting
     * with them needs parsing first.
     */
    public String content;
    public String day_task_num;
    public String day_task_limit;
    /**
     * award_id :
     * award_name :
     * award_info :
     * award_pic :
     * equip_sx :
     * equip_value :
     * equip_pz :
     * dabi :
     * award_equip_pz :
     * award_goods_num :
     * award_life_time :
     * award_to_do :
     * equip_pic :
     * f_g_equip_id :
     * s_award_num :
     * task_gk :
     */

    public List<AwardListBean> awardlist;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor must read status, content, day_task_num, day_task_limit and awardlist in
        // exactly this order, since the Parcel keeps no field names.
        dest.writeString(this.status);
        dest.writeString(this.content);
        dest.writeString(this.day_task_num);
        dest.writeString(this.day_task_limit);
        // Each AwardListBean is written as its class name followed by its sixteen strings; a null
        // list becomes a marker instead of a count.
        dest.writeList(this.awardlist);
    }

    DaMasterMainBean(Parcel in) {
        this.status = in.readString();
        this.content = in.readString();
        this.day_task_num = in.readString();
        this.day_task_limit = in.readString();
        // readList appends into this list rather than creating one, so it must exist first; a list
        // written as null comes back empty.
        this.awardlist = new ArrayList<AwardListBean>();
        // The runtime class's loader resolves the AwardListBean class name stored with each
        // element.
        in.readList(awardlist,getClass().getClassLoader());
    }

    /**
     * Android finds this public static field by name when it unparcels a DaMasterMainBean.
     */
    public static final Creator<DaMasterMainBean> CREATOR = new Creator<DaMasterMainBean>() {

        @Override
        public DaMasterMainBean createFromParcel(Parcel source) {
            return new DaMasterMainBean(source);
        }

        @Override
        public DaMasterMainBean[] newArray(int size) {
            return new DaMasterMainBean[size];
        }
    };


        /**
         * A separate type from the AwardListBean in DaMasterLogListBean despite the same sixteen
         * fields, so records are not interchangeable between the two beans.
         */
        public static class AwardListBean implements Parcelable {
            public String award_id;
            public String award_name;
            public String award_info;
            public String award_pic;
            public String equip_sx;
            public String equip_value;
            public String equip_pz;
            public String dabi;
            public String award_equip_pz;
            public String award_goods_num;
            public String award_life_time;
            public String award_to_do;
            public String equip_pic;
            public String f_g_equip_id;
            public String s_award_num;
            public String task_gk;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The private constructor reads these sixteen strings in this same order; a write
                // added or moved here must be matched there.
                dest.writeString(this.award_id);
                dest.writeString(this.award_name);
                dest.writeString(this.award_info);
                dest.writeString(this.award_pic);
                dest.writeString(this.equip_sx);
                dest.writeString(this.equip_value);
                dest.writeString(this.equip_pz);
                dest.writeString(this.dabi);
                dest.writeString(this.award_equip_pz);
                dest.writeString(this.award_goods_num);
                dest.writeString(this.award_life_time);
                dest.writeString(this.award_to_do);
                dest.writeString(this.equip_pic);
                dest.writeString(this.f_g_equip_id);
                dest.writeString(this.s_award_num);
                dest.writeString(this.task_gk);
            }

            /**
             * Private, so within this file only CREATOR calls it.
             */
            private AwardListBean(Parcel in) {
                this.award_id = in.readString();
                this.award_name = in.readString();
                this.award_info = in.readString();
                this.award_pic = in.readString();
                this.equip_sx = in.readString();
                this.equip_value = in.readString();
                this.equip_pz = in.readString();
                this.dabi = in.readString();
                this.award_equip_pz = in.readString();
                this.award_goods_num = in.readString();
                this.award_life_time = in.readString();
                this.award_to_do = in.readString();
                this.equip_pic = in.readString();
                this.f_g_equip_id = in.readString();
                this.s_award_num = in.readString();
                this.task_gk = in.readString();
            }

            public static final Creator<AwardListBean> CREATOR = new Creator<AwardListBean>() {

                @Override
                public AwardListBean createFromParcel(Parcel source) {
                    return new AwardListBean(source);
                }

                @Override
                public AwardListBean[] newArray(int size) {
                    return new AwardListBean[size];
                }
            };
        }

}
