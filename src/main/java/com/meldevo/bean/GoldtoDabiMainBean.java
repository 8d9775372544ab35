/*
 * Exchange screen data: status, the gold-per-dabi rate and the daily limit, all as strings.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class GoldtoDabiMainBean implements Serializable {

    public String status;
    public String exchange_rate;//兑换比例 （3000金币兑换一个大币）
    public String exchange_limit;//每日限量（-1无限量）
    
}
