/*
 * Models one response as status and progress strings, a list of current awards and a list of past
 * groups that each hold their own award list. All three levels implement Parcelable so the whole
 * tree can go through a Parcel. Each level writes its fields in a fixed order, and its Parcel
 * constructor reads them back in the same order. Lists go through writeList and readList, so each
 * element is written with its class name and rebuilt through that class's CREATOR.
 */
package com.meldevo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** 神秘奖励各个应收和最新中奖的bean */
/*
	{
    "status":"success",
    "content": "恭喜获得金币，请及时填写领取信息。",
    "day_recommend_num":"0/150",  #当天推荐进度
    "day_recommend_limit":"150",  #总共最大推荐上限
    "recommend_num":"0/5",  #完成推荐进度
    "success_num":"0/5", #到达五个奖品会扣除五个 做标准
    "awardlist":[  # 当前最新奖品
        {
        "award_id":"182",   #奖品ID
        "award_name":"c",   #奖品名
        "award_info":"c",   #奖品简介
        "award_pic":"/Public/app/daci/award/1441694198.jpg",   # 奖品图片
        "equip_sx":"C",  #大师的 字母
        "equip_value":"209",   #等级
        "equip_pz":"C",  #等级标准

        "dabi":"3500"  #奖品所花费大币
        },
            {
        "award_id":"181",
        "award_name":"b",
        "award_info":"ch",
        "award_pic":"/Public/app/daci/award/1441694153.jpg",
        "equip_sx":"C",
        "equip_value":"209",
        "equip_pz":"C",
        "dabi":"400"
        }
    ],
    "succuslist":[  #往期抽奖记录，按注册id记录
        {
        "da_firm_id":"3", # 往期注册的id
        "da_firm_name":"测试",
        "awardlist":[
            {
            "award_id":"4",
            "award_name":"数据表",
            "award_info":"5e18ppke2",
            "award_pic":"/Public/app/daci/award/1439970522.jpg",
            "equip_sx":"C",
            "equip_value":"209",
            "equip_pz":"C",
            "dabi":"100"
            },
            {
            "award_id":"6",
            "award_name":"笔点r",
            "award_info":"gtjt1jk4kki7ihu",
            "award_pic":"/Public/app/daci/award/1439970564.png",
            "equip_sx":"C",
            "equip_value":"(-25)",
            "equip_pz":"C",
            "dabi":"200"
            }
        ]
        }

    ]

*/

public class DaFirmMainBean implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling. It delegates to
     * DaFirmMainBeanCreator, which calls the package-private constructor below.
     */
    public static final Parcelable.Creator<DaFirmMainBean> CREATOR = new DaFirmMainBeanCreator();
    /**
     * Server status text, kept as a plain string and not interpreted here.
     */
    public String status;
    public String content;
    public String day_recommend_num;
    public String day_recommend_limit;
    public String recommend_num;
    public String success_num;
    /**
     * Elements must be AwardListBean instances, because readList rebuilds them by class name.
     */
    public List<AwardListBean> awardlist;
    public List<SuccusListBean> succuslist;

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract: the Parcel constructor reads the six strings and then the
     * two lists in exactly this sequence. Reordering or adding a field on one side only shifts
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.content);
        dest.writeString(this.day_recommend_num);
        dest.writeString(this.day_recommend_limit);
        dest.writeString(this.recommend_num);
        dest.writeString(this.success_num);
        // writeList writes the element count and then each element together with its class name; a
        // null list is written as a count of -1.
        dest.writeList(this.awardlist);
        dest.writeList(this.succuslist);
    }

    /**
     * Package-private rather than private so that DaFirmMainBeanCreator, in its own file, can call
     * it.
     */
    DaFirmMainBean(Parcel in) {
        this.status = in.readString();
        this.content = in.readString();
        this.day_recommend_num = in.readString();
        this.day_recommend_limit = in.readString();
        this.recommend_num = in.readString();
        this.success_num = in.readString();
        // The list is created first because readList fills an existing list. A list that was
        // written as null comes back as an empty list, not null.
        this.awardlist = new ArrayList<AwardListBean>();
        // The class loader lets readList resolve the element classes by name when it recreates
        // each element.
        in.readList(this.awardlist, getClass().getClassLoader());
        this.succuslist = new ArrayList<SuccusListBean>();
        in.readList(this.succuslist, getClass().getClassLoader());
    }

    /**
     * One current award entry; its eight strings are parcelled in declaration order.
     */
    public static class AwardListBean implements Parcelable {
        /**
         * award_id : 182
         * award_name : c
         * award_info : c
         * award_pic : /Public/app/daci/award/1441694198.jpg
         * equip_sx : C
         * equip_value : 209
         * equip_pz : C
         * dabi : 3500
         */
        public String award_id;
        public String award_name;
        public String award_info;
        public String award_pic;
        public String equip_sx;
        public String equip_value;
        public String equip_pz;
        public String dabi;

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.award_id);
            dest.writeString(this.award_name);
            dest.writeString(this.award_info);
            dest.writeString(this.award_pic);
            dest.writeString(this.equip_sx);
            dest.writeString(this.equip_value);
            dest.writeString(this.equip_pz);
            dest.writeString(this.dabi);
        }

        /**
         * Private is enough here because the CREATOR below is declared inside this same class.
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
        }

        /**
         * Used by the parent's readList to rebuild each element of awardlist.
         */
        public static final Parcelable.Creator<AwardListBean> CREATOR = new Parcelable.Creator<AwardListBean>() {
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

    /**
     * One past group holding its own id, name and award list.
     */
    public static class SuccusListBean implements Parcelable {
        /**
         * da_firm_id : 3
         * da_firm_name : 测试
         * awardlist : [{"award_id":"4","award_name":"数据表","award_info":"5e18ppke2","award_pic":"/Public/app/daci/award/1439970522.jpg","equip_sx":"C","equip_value":"209","equip_pz":"C","dabi":"100"},{"award_id":"6","award_name":"笔点r","award_info":"gtjt1jk4kki7ihu","award_pic":"/Public/app/daci/award/1439970564.png","equip_sx":"C","equip_value":"(-25)","equip_pz":"C","dabi":"200"}]
         */
        public String da_firm_id;
        public String da_firm_name;
        /**
         * Elements must be AwardListBeanOfSuccusListBean instances so readList can rebuild them
         * through that class's CREATOR.
         */
        public List<AwardListBeanOfSuccusListBean> awardlist;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes da_firm_id and then the list; the constructor below reads exactly these two
         * values in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.da_firm_id);
            dest.writeList(this.awardlist);
        }

        /**
         * Private for the same reason as AwardListBean's constructor: only the CREATOR declared
         * inside this class calls it.
         */
        private SuccusListBean(Parcel in) {
            this.da_firm_id = in.readString();
            this.awardlist = new ArrayList<AwardListBeanOfSuccusListBean>();
            // The class loader lets readList find AwardListBeanOfSuccusListBean when recreating
            // elements.
            in.readList(this.awardlist, getClass().getClassLoader());
        }

        public static final Parcelable.Creator<SuccusListBean> CREATOR = new Parcelable.Creator<SuccusListBean>() {
            @Override
            public SuccusListBean createFromParcel(Parcel source) {
                return new SuccusListBean(source);
            }

            @Override
            public SuccusListBean[] newArray(int size) {
                return new SuccusListBean[size];
            }
        };

        /**
         * Has the same fields and parcel order as AwardListBean but is a separate type, so its
         * elements rebuild through their own CREATOR.
         */
        public static class AwardListBeanOfSuccusListBean implements Parcelable {
            /**
             * award_id : 4
             * award_name : 数据表
             * award_info : 5e18ppke2
             * award_pic : /Public/app/daci/award/1439970522.jpg
             * equip_sx : C
             * equip_value : 209
             * equip_pz : C
             * dabi : 100
             */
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

            /**
             * Must stay in the same order as the constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.award_id);
                dest.writeString(this.award_name);
                dest.writeString(this.award_info);
                dest.writeString(this.award_pic);
                dest.writeString(this.equip_sx);
                dest.writeString(this.equip_value);
                dest.writeString(this.equip_pz);
                dest.writeString(this.dabi);
            }

            private AwardListBeanOfSuccusListBean(Parcel in) {
                this.award_id = in.readString();
                this.award_name = in.readString();
                this.award_info = in.readString();
                this.award_pic = in.readString();
                this.equip_sx = in.readString();
                this.equip_value = in.readString();
                this.equip_pz = in.readString();
                this.dabi = in.readString();
            }

            public static final Parcelable.Creator<AwardListBeanOfSuccusListBean> CREATOR = new Parcelable.Creator<AwardListBeanOfSuccusListBean>() {
                @Override
                public AwardListBeanOfSuccusListBean createFromParcel(Parcel source) {
                    return new AwardListBeanOfSuccusListBean(source);
                }

                @Override
                public AwardListBeanOfSuccusListBean[] newArray(int size) {
                    return new AwardListBeanOfSuccusListBean[size];
                }
            };
        }
    }
}
