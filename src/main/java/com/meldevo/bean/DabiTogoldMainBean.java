/*
 * Holds a status and two further values as strings, and can be written with Java serialization.
 */
package com.meldevo.bean;

import java.io.Serializable;

/**
 * 兑换黄金界面
 */
public class DabiTogoldMainBean implements Serializable{
    /**
     * status : 0
     * exchange_rate : 0
     * exchange_limit : 0
     */
    public String status;
    public String exchange_rate;
    public String exchange_limit;
}
