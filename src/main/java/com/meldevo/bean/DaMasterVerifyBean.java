/*
 * Carries a status and a list of eight-string award records through an Android Parcel.
 * writeToParcel writes status and then the list, the package-private constructor reads them back
 * in that order, and each record does the same for its own strings. The CREATOR fields link the
 * Parcel readers to these constructors.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DaMasterVerifyBean implements Parcelable {

    /**
     * status : 0
     * awardlist : [{"award_id":"","award_name":"","award_info":"","award_pic":"","equip_sx":"","equip_value":"","equip_pz":"","dabi":""}]
     */
    public String status;
    /**
     * award_id :
     * award_name :
     * award_info :
     * award_pic :
     * equip_sx :
     * equip_value :
     * equip_pz :
     * dabi :
     */

    public List<AwardListBean> awardlist;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads in the constructor follow this order: status first, then the list.
        dest.writeString(this.status);
        dest.writeList(this.awardlist);
    }

    DaMasterVerifyBean(Parcel in) {
        this.status = in.readString();
        // readList fills an existing list, so it is created first; a list written as null comes
        // back empty.
        this.awardlist = new ArrayList<AwardListBean>();
        in.readList(awardlist,getClass().getClassLoader());
    }

    public static final Creator<DaMasterVerifyBean> CREATOR = new Creator<DaMasterVerifyBean>() {

        @Override
        public DaMasterVerifyBean createFromParcel(Parcel source) {
            return new DaMasterVerifyBean(source);
        }

        @Override
        public DaMasterVerifyBean[] newArray(int size) {
            return new DaMasterVerifyBean[size];
        }
    };


        /**
         * Holds only the first eight of the sixteen fields found in the award classes of the other
         * two beans, and is its own type, so records are not shared with them.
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These eight writes must stay matched one for one with the eight reads in the
                // private constructor.
                dest.writeString(this.award_id);
                dest.writeString(this.award_name);
                dest.writeString(this.award_info);
                dest.writeString(this.award_pic);
                dest.writeString(this.equip_sx);
                dest.writeString(this.equip_value);
                dest.writeString(this.equip_pz);
                dest.writeString(this.dabi);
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
            }

            /**
             * Used by readList in the outer constructor once the stored class name resolves to
             * this class.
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
