/*
 * Gathers named numeric request codes as static final constants and has no behavior of its own.
 * Each is a compile-time constant, so javac copies its value into every class that reads it, and
 * changing a number means recompiling those classes too. Most constants are byte, which compiles
 * only while the literal lies in -128..127. Every value above 127 is typed int. Many values are
 * shared by two to four names, for example 0x11 by MY_TASK, MALLDETAILEADD, TIGERMAIN and
 * CHANGE_JOB, so the number alone does not identify one name.
 */
package com.meldevo.utill;

public class HttpConstants {

	public static final byte AD_FIND_LIST = 0x42;
	public static final byte LOGIN = 0x02;
	public static final byte REGISTERED = 0x01;
	public static final byte CREATE_ROLE = 0x03;
	public static final byte HAS_ROLE_NAME = 0x04;
	public static final byte GET_TASK_MENU = 0x05;
	public static final byte DROP_TASK = 0x06;
	public static final byte GET_AWARD = 0x07;
	public static final byte GET_RANDOM_TASK = 0x08;
	public static final byte INSURE_CHALLENGE = 0x09;
	/**
	 * Same value as INSURE_CHALLENGE and MALLDETAILEDLIST, so no two of these can be case labels
	 * in one switch, because Java rejects duplicate case constants.
	 */
	public static final byte GETAREA = 0x09;
	public static final byte GET_GK_AWARD = 0x0A;
	public static final byte GET_THE_WINNING = 0x0B;
	public static final byte MAIL_ADDRESS_DETAIL = 0x0C;
	public static final byte TO_SHOP = 0x0D;
	public static final byte SWEEP_CORE = 0x0E;
	public static final byte MY_INFO = 0x0F;
	public static final byte MY_AWARD = 0x10;
	public static final byte MY_TASK = 0x11;
	/**
	 * The vendor codes reuse low values already taken above, for example GET_VENDORS equals
	 * REGISTERED (0x01) and GET_VENDOR_DETAIL equals HAS_ROLE_NAME (0x04).
	 */
	public static final byte GET_VENDORS = 0x01;
	public static final byte GET_VENDOR_DETAIL = 0x04;
	public static final byte GET_VENDOR_TIPS = 0x03;
	public static final byte MALLPRODUCTSLIST = 0x08;
	public static final byte MALLDETAILEDLIST = 0x09;
	public static final byte MALLDETAILEADD = 0x11;
	public static final byte MALLPRODUCTS = 0x10;
	/**
	 * Typed int although 0x15 (21) fits a byte. A byte 21 compared with == still matches, because
	 * the byte widens to int first.
	 */
	public static final int MALLDETAILEDUPDATE = 0x15;
	/**
	 * The four TIGER codes run from 0x11 to 0x14, and each equals a byte code: MY_TASK,
	 * GET_TASK_HM, GET_TASK_STATUS and NOVICE_TASK.
	 */
	public static final int TIGERMAIN = 0x11;
	public static final int TIGERINPUT = 0x12;
	public static final int TIGEROUTPUT = 0x13;
	public static final int TIGERSTART = 0x14;
	public static final byte GET_TALENT = 0x1E;
	public static final byte DIG_TASK = 0x1F;
	public static final byte DIG_TASK_SCRAPE = 0x20;
	public static final byte DIG_TASK_ANSWER = 0x21;
	public static final byte COMPLETE_TASK = 0x22;
	public static final byte GET_USER_TASK_MENU = 0x1D;
	public static final byte GET_MENU = 0x1C;
	public static final byte GET_SHOP = 0x1B;
	public static final byte GET_AWARD_STATUS = 0x1A;
	public static final byte GET_QUESTION = 0x19;
	public static final byte GET_VENDOR_COMMONT = 0x05;
	public static final byte GET_VENDOR_ZAN = 0x06;
	public static final byte GET_VENDOR_PINGLUN = 0x07;
	public static final byte FIRM_COUNT = 0x17;
	/**
	 * 0x23 to 0x25 are int here and reappear as byte in MY_JS_TASK_AWARD, GET_LEVEL_INFO and
	 * HAS_MODE.
	 */
	public static final int DACI_WORLD_FIRST = 0x23;
	public static final int DACI_WORLD_USER = 0x24;
	public static final int DACI_WORLD_WORSHIP = 0x25;
	public static final byte GET_LOTTERY = 0x02;
	public static final byte USER_RESPONSE = 0x18;
	public static final byte GET_TASK_STATUS = 0x13;
	public static final byte GET_TJ_NUM = 0x16;
	/**
	 * 0x1F5 through 0x1FE are the decimal run 501 to 510, beyond a byte's 127, so they must stay
	 * int. A (byte) cast would keep only the low eight bits, turning 0x1F5 into 0xF5, which is
	 * -11.
	 */
	public static final int LEVEL_UP_RANK_MAIN = 0x1F5;
	public static final int SET_LEVEL_UP_RANK = 0x1F6;
	public static final int LEVEL_UP_PZ_MAIN = 0x1F7;
	public static final int SET_LEVEL_UP_PZ = 0x1F8;
	public static final int DABI_TO_GOLD_MAIN = 0x1F9;
	public static final int DABI_TO_GOLD = 0x1FA;
	public static final int GOLD_TO_DABI_MAIN = 0x1FB;
	public static final int GOLD_TO_DABI = 0x1FC;
	public static final int PLUME_MERGE = 0x1FD;
	public static final int SHOW_WARE = 0x1FE;
	/**
	 * 0x20 to 0x22 match DIG_TASK_SCRAPE, DIG_TASK_ANSWER and COMPLETE_TASK.
	 */
	public static final int LOTTERY_AWARD = 0x20;
	public static final int LOTTERY_BET = 0x21;
	public static final int LOTTERY_RELAPSE = 0x22;
	public static final byte GET_TASK_HM = 0x12;
	public static final byte CHANGE_JOB = 0x11;
	public static final byte COMFIRM_CHANGE_JOB = 0x12;
	public static final byte DAILY_BONUS = 0x3D;
	public static final byte RANKING_BONUS = 0x3E;
	public static final byte USER_RANK = 0x3C;
	public static final byte DIG_VIT = 0x3A;
	public static final byte DIG_GAME = 0x3B;
	public static final byte STAR_RESOURCES_LIST = 0x40;
	/**
	 * Written in decimal, unlike its neighbours: 65 is 0x41, 57 is 0x39 and 56 is 0x38, all within
	 * byte range.
	 */
	public static final byte STAR_TASK_FIRE = 65;
	public static final byte STAR_HIRE_TASK = 57;
	public static final byte STAR_TASK = 56;
	public static final byte SET_MODE = 0x26;
	/**
	 * 37 is 0x25, the same value as DACI_WORLD_WORSHIP and one below SET_MODE.
	 */
	public static final byte HAS_MODE = 37;
	public static final byte GET_GAME_USER_INFO = 0x27;
	public static final byte GET_GAME_DUEL = 0x28;
	public static final byte GET_GAME_ROLE = 0x29;
	public static final byte SET_EQUIP = 0x2A;
	public static final byte GET_GAME_PK = 0x2B;
	public static final byte GET_GAME_SORT = 0x2C;
	public static final byte GET_VERSION = 0x2D;
	public static final byte SHOW_TASK_AWARD = 0x2E;
	public static final byte RESET_PASSWORD = 0x2F;
	public static final byte SET_NOVICE = 0x30;
	public static final byte GET_PASSWORD = 0x31;
	public static final byte GET_FAG = 0x32;// 获取老虎机编码最大值
	public static final byte GET_SORT_AWARD_PIC = 0x33;
	/**
	 * Shares 0x33 with GET_SORT_AWARD_PIC.
	 */
	public static final byte GET_VERIFY_CODE = 0x33;
	public static final byte CONFIRMGUARDIAN = 0x34;
	public static final byte SELECT_GUARDIAN = 0x35;
	public static final byte CONFIRMWAITINGRING = 0x36;
	public static final byte SElECT_WAITINGRING = 0x37;
	/**
	 * Shares 0x37 with SElECT_WAITINGRING, while the other bounty hunter codes sit at 0x51 to
	 * 0x53.
	 */
	public static final byte START_BOUNTY_HUNTER_TASK = 0x37;
	/**
	 * The STRATEGY codes form the run 0x64 to 0x68 across interleaved lines. The same five values
	 * are reused further down by the battle peak, smelt, discuss and demon codes among others.
	 */
	public static final byte STRATEGYBETNOTICE = 0x64;
	public static final byte STRATEGYMAIN = 0x65;
	public static final byte SET_BOUNTY_HUNTER_TASK = 0x51;
	public static final byte STRATEGYBETINFO = 0x66;
	/**
	 * Each value from 0x50 up to SUBMIT_TJ_TASK at 0x5B has exactly one name in this class.
	 */
	public static final byte START_SELL_RESOURCES = 0x50;
	public static final byte STRATEGYBET = 0x67;
	public static final byte COMPLETE_BOUNTY_HUNTER_TASK = 0x52;
	public static final byte STRATEGYBETHISTORY = 0x68;
	public static final byte SHOW_BOUNTY_HUNTER = 0x53;
	public static final byte GET_UP_GAMESORT = 0x54;
	public static final byte GET_LINK = 0x56;
	public static final byte SEA_SONPACKAGE = 0x55;
	public static final byte COMPEN_SATION_PACKAGE = 0x57;
	public static final byte SKIPNOVICE = 0x58;
	public static final byte DALIVE_TASK = 0x59;
	public static final byte CON_FIRM_JSTASK = 0x5A;
	public static final byte SUBMIT_TJ_TASK = 0x5B;
	/**
	 * 0x14, 0x15 and 0x23 repeat the int codes TIGERSTART, MALLDETAILEDUPDATE and
	 * DACI_WORLD_FIRST, so a byte compared with == matches either name.
	 */
	public static final byte NOVICE_TASK = 0x14;
	public static final byte MY_JS_TASK = 0x15;
	public static final byte MY_JS_TASK_AWARD = 0x23;
	
	/**
	 * 0x60 to 0x68 here overlap the STRATEGY run and one another. For example, 0x61 is also
	 * FIGHT_FOREVER_MAIN and WHOMAIN, and 0x66 is also ADD_DISCUSS.
	 */
	public static final byte BATTLE_PEAK = 0x60;//巅峰论坛  
	public static final byte BATTLE_PEAK2 = 0x61;//冠军归谁 
	public static final byte BATTLE_PEAK_BETA = 0x66;//冠军A 
	public static final byte BATTLE_PEAK_BETB = 0x67;//冠军B
	public static final byte BATTLE_PEAK_BET = 0x65;//投注
	public static final byte BATTLE_PEAK_UP = 0x68;//新培英
	public static final byte FIGHT_FOREVER_MAIN = 0x61;//铁血争霸
	public static final byte FIGHT_CHALLENGE_RING = 0x62;//挑战台
	public static final byte SMELT_EQUIP = 0x60;//神装炼化
	public static final byte SMELT_EQUIP_HIRE = 0x63;//装备回收
	public static final byte SMELT_EQUIP_DRAW = 0x64;//装备炼化
	public static final byte ADD_DISCUSS = 0x66; // 发表评论
	
	public static final byte DEMON_LEAVE = 0x70; // 引离
	public static final byte DEMON_SPEEDYPUT = 0x69; // 速降
	public static final byte DEMON_PUT = 0x72; // 引降
	public static final byte DEMON_List = 0x71; // 怪物列表
	/**
	 * 0x68 has four names: this one, STRATEGYBETHISTORY, BATTLE_PEAK_UP and ISCANENTERPLAYMODE.
	 */
	public static final byte GET_DEMON = 0x68;
	public static final byte GET_JS_TASK_START = 0x67; // 接收集市任务
	public static final byte GET_LADDER = 0x73; // 天梯领取
	public static final byte LADDER_BET = 0x74; // 铁血天梯下注
	public static final byte LADDER_UP = 0x75; // 铁血天梯刷新
	/**
	 * 0x73 to 0x75 are each held by both a ladder code and a stand code.
	 */
	public static final byte SETSTANDMB = 0x73; // 擂台下注
	public static final byte GETSTANDHELP = 0x74;
	public static final byte JIONSTANDHELP = 0x75;
	public static final byte LADDER_RULE = 0x77; // 天梯规则
	public static final byte LADDER_RECORD = 0x76; // 天梯排行
	public static final byte DA_MASTER_MAIN = 0x78;
	public static final byte DA_MASTER_VERIFY = 0x79; // 论剑验证
	public static final byte DA_FIRM_MAIN = 0x7A; // 论剑积分
	public static final byte DA_FIRM_RECOMMEND = 0x7B;
	public static final byte DA_MASTER_LOG_LIST = 0x7C; // 论剑记录
	public static final byte ISCANENTERPLAYMODE = 0x68; // 进入对战测试
	public static final byte DISCUSS_FIND_LIST = 0x65; // 论坛帖子列表
	/**
	 * An int with the same value as SET_MODE (0x26).
	 */
	public static final int WORLD_FIRST_FORM_BLIST = 0x26;// 世界第一排行榜
	/**
	 * 0x19 and 0x1A match GET_QUESTION and GET_AWARD_STATUS.
	 */
	public static final int MODIFY_USER_NC_MAIN = 0x19; //获取修改昵称信息
	public static final int  CONFIRM_MODIFY_USERNC =0x1A; //确认修改昵称
	public static final byte WHOINFO = 0x63; 
	public static final byte WHOGROUP = 0x62; 
	public static final byte WHOMAIN = 0x61; 
	public static final byte getgameuserinfo = 0x7D;// 面板详细
	/**
	 * 0x7E is 126, the largest byte value used here. 0x80 (128) would not compile as a byte
	 * literal without a cast, and with a cast it would read as -128.
	 */
	public static final byte getequippic = 0x7E;//获取世界第一装备图片
	
	/**
	 * 0x16 to 0x18 match GET_TJ_NUM, FIRM_COUNT and USER_RESPONSE.
	 */
	public static final int PAY_GRID = 0x16;//商店展示
	public static final int PAY_ORDER = 0x17;//获取商品信息
	public static final int  PAY_COMPLETE=0x18;//消费完成提交信息
	/**
	 * Byte 0x24, which DACI_WORLD_USER also holds as an int.
	 */
	public static final byte GET_LEVEL_INFO=0x24;//获取升级信息需求
}
