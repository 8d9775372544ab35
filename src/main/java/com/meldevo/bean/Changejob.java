/*
 * Serializable job-change result; every value, including prices, counts and balances, is kept as a
 * string.
 */
package com.meldevo.bean;

import java.io.Serializable;

public class Changejob implements Serializable{

    public String status;
    public String job_dabi; //：更换一次工作的大币价格
    public String job_num; //：更换工作的次数
    public String new_dabi_all;//：用户当前拥有的大币值
    public String g_each_pk;//：关卡一次可以抽奖次数
}
