/*
 * Holds a status string and a list of log entries, where each entry carries three strings and its
 * own list of sixteen-string award records, and moves the whole tree through an Android Parcel.
 * Each level writes its fields in a fixed order in writeToParcel and reads them back in the same
 * order in its Parcel constructor, which its CREATOR calls. The lists go through writeList and
 * readList, so each element is flattened by its own writeToParcel and rebuilt by its own CREATOR.
 * The public fields carry no checks and may be null.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DaMasterLogListBean implements Parcelable {

    /**
     * status : 0
     * loglist : [{"da_firm_id":"","firm_name":"","finish_time":"","awardlist":[{"award_id":"","award_name":"","award_info":"","award_pic":"","equip_sx":"","equip_value":"","equip_pz":"","dabi":"","award_equip_pz":"","award_goods_num":"","award_life_time":"","award_to_do":"","equip_pic":"","f_g_equip_id":"","s_award_num":"","task_gk":""}]}]
     */
    public String status;
    /**
     * da_firm_id :
     * firm_name :
     * finish_time :
     * awardlist : [{"award_id":"","award_name":"","award_info":"","award_pic":"","equip_sx":"","equip_value":"","equip_pz":"","dabi":"","award_equip_pz":"","award_goods_num":"","award_life_time":"","award_to_do":"","equip_pic":"","f_g_equip_id":"","s_award_num":"","task_gk":""}]
     */
    public List<LogListBean> loglist;

    /**
     * Returns 0 because none of the values written here are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel stores values without names, so status must be written first here and read
        // first in the constructor; any change in order shifts every later value.
        dest.writeString(this.status);
        // writeList tags each LogListBean with its class name and then calls its writeToParcel; a
        // null list is written as a marker instead of a count.
        dest.writeList(this.loglist);
    }

    /**
     * This is the only declared constructor, so the compiler adds no no-argument one; outside this
     * package, instances come from CREATOR.
     */
    DaMasterLogListBean(Parcel in) {
        this.status = in.readString();
        // readList fills the list it is given rather than returning one, so the empty list must
        // exist first; if writeList saw a null list, loglist comes back as this empty list instead
        // of null.
        this.loglist = new ArrayList<LogListBean>();
        // The loader of the runtime class resolves the class name stored with each element, which
        // leads readList to LogListBean.CREATOR.
        in.readList(loglist,getClass().getClassLoader());
    }

    /**
     * Android looks up this public static field by name whenever it rebuilds a DaMasterLogListBean
     * from a Parcel.
     */
    public static final Creator<DaMasterLogListBean> CREATOR = new Creator<DaMasterLogListBean>() {

        @Override
        public DaMasterLogListBean createFromParcel(Parcel source) {
            return new DaMasterLogListBean(source);
        }

        @Override
        public DaMasterLogListBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the Parcel array readers to
            // fill.
            return new DaMasterLogListBean[size];
        }
    };


    /**
     * One log entry holding a firm id, a firm name, a finish time and that entry's awards. As a
     * static nested class, it holds no reference to an enclosing DaMasterLogListBean.
     */
    public static class LogListBean implements Parcelable {
        public String da_firm_id;
        public String firm_name;
        public String finish_time;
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
            // Writes da_firm_id, firm_name, finish_time and then awardlist; the private
            // constructor below reads the same four in the same order.
            dest.writeString(this.da_firm_id);
            dest.writeString(this.firm_name);
            dest.writeString(this.finish_time);
            dest.writeList(this.awardlist);
        }

        /**
         * Private, so within this file only CREATOR builds a LogListBean from a Parcel.
         */
        private LogListBean(Parcel in) {
            this.da_firm_id = in.readString();
            this.firm_name = in.readString();
            this.finish_time = in.readString();
            // A fresh list is needed because readList appends into it; no written entries leave it
            // empty rather than null.
            this.awardlist = new ArrayList<AwardListBean>();
            in.readList(awardlist,getClass().getClassLoader());
        }

        public static final Creator<LogListBean> CREATOR = new Creator<LogListBean>() {

            @Override
            public LogListBean createFromParcel(Parcel source) {
                return new LogListBean(source);
            }

            @Override
            public LogListBean[] newArray(int size) {
                return new LogListBean[size];
            }
        };


            /**
             * Separate from the same-named classes in DaMasterMainBean and DaMasterVerifyBean, so
             * a record of one type cannot go into another bean's list even where the fields match.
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
                    // Sixteen strings in declaration order; a new field needs a write here and a
                    // read at the same position in the constructor, or every later field is read
                    // one slot off.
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

            /**
             * Reached from the readList call in LogListBean's constructor once the stored class
             * name resolves to this class.
             */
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
}
