/*
 * Integer codes for task events and global actions, each one a distinct constant.
 */
package com.meldevo.a.task;

/**
 * 任务的常量文件<br>
 */
public class TaskConstance {

	/**
	 * The values are written in hex and all differ; code that compares against them depends only
	 * on the values being unique.
	 */
	public static final int TASK_COIN_HELP = 0x0001; // 金币求助
	public static final int TASK_AMOY_SHARE = 0x0010; // 分享获得厦门币
	public static final int TASK_AMOY_AWARD = 0x0011; // 上一轮大奖是厦门币
	
	public static final int TASK_AMOY_ANSWER_RESULT = 0x0100; // 答题完成返回结果
	public static final int TASK_AMOY_QUESTION = 0x0101; // 获得题库
	public static final int TASK_NO_OPEN = 0x0110; //专属任务点不能同时开着
	public static final int TASK_FRONT_GET = 0x0111; //先获得任务点
	
	public static final int TASK_POINT_COMPLETE = 0x1000; //专属任务点完成
	public static final int GLOBAL_SETTING_QUIT = 0x1001; // 退出软件
	public static final int GLOBAL_CHECK_VERSION = 0x1010; // 版本更新
	
	public static final int TASK_GIVE_UP = 0x1011; // 放弃完成任务
	
}
