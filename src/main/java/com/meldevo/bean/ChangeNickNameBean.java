/*
 * Serializable nickname-change result; the change count and cost are kept as strings.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class ChangeNickNameBean implements Serializable{
    public String status;
    public String modify_need_dabi;
    public String modify_times;
}
