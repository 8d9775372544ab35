/*
 * Four non-static inner response types; an instance of any of them is tied to a FruitsBean
 * instance. tigermain carries the bet limit, play flag, pool and bet type list. tigerinput and
 * tigeroutput carry totals. tigerstart carries a stop position, win amount and a list of extra
 * light entries.
 */
package com.meldevo.a.task.vendors.bean;

import java.util.List;

/**
 * 水果机
 */

public class FruitsBean {
    /**
     * 水果机总接口返回数据
     */
    public class tigermain {
        public int status;
        public String total_integral;
        public int bet_max_num;//最大投注
        public int is_can_play;//可否此游戏有投注
        public String bonus_pools;//奖金池
        public List<Bettypelist> bet_type_list;
    }
    /**
     * 水果机总接口返回数据
     */
    public class tigeroutput {
        public int status;
        public String total_integral;//总的积分
        public String exit_dabi;
        public String total_dabi;
    }

    /**
     * 水果机总接口返回数据
     */
    public class tigerinput {
        public int status;
        public String total_integral;//总的积分
        public String total_dabi;
    }

    /**
     * 水果机总接口返回数据
     */
    public class tigerstart {

        /**
         * Each entry pairs an int position with an amount held as a string.
         */
        public class  goodluck_shedeng_list {
          public String getintegral;
          public int  position;
        }

        public int status;
        public String total_integral;
        public int win_integral;
        public String bonus_pools;
        public int stop_position;
        public int is_down_gold;
        public String goodluck_caijin_num;
        /**
         * A String here, while tigermain declares is_can_play as an int.
         */
        public String is_can_play;
        public int goodluck_type;
        public List<goodluck_shedeng_list> goodluck_shedeng_list;

        /**
         * Starts at -1, unlike the other fields, which take Java defaults.
         */
        public int setdeng=-1;
        /**
         * Boxed Boolean that starts false, so it reads as false rather than null unless
         * reassigned.
         */
        public Boolean setdengok=false;
    }


}
