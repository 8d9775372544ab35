/*
 * Holds numeric command codes as compile-time constants, most typed byte and some int, with no
 * methods or state. Java copies such constants into every class that reads them, so a changed
 * value only takes effect there once those classes are recompiled. Values repeat across groups.
 * For example, 17 is TIGERMAIN, MY_TASK, CHANGE_JOB and MALLDETAILEADD, so no two of those can be
 * case labels in one switch.
 */
package com.meldevo.utill;

public class CommandCodes
{
	/** 新手任务 */
	public static final byte	NOVICE_TASK					= 20;
	/** 每日福利大礼包 */
	public static final byte	DAILY_BONUS					= 61;
	/** 日常排名奖励 */
	public static final byte	RANKING_BONUS				= 62;
	/** 用户排名信息 */
	public static final byte	USER_RANK					= 60;
	/** 定点抽奖 */
	public static final int		LOTTERY_AWARD				= 32;
	/** 抽奖投票 */
	public static final int		LOTTERY_BET					= 33;
	/** 周年庆转播 */
	public static final int		LOTTERY_RELAPSE				= 34;
	/**
	 * Hex 0x23, 0x24 and 0x25 equal 35, 36 and 37, so these three int codes follow straight on
	 * from the LOTTERY codes 32 to 34.
	 */
	public static final int		DACI_WORLD_FIRST			= 0x23;
	public static final int		DACI_WORLD_USER				= 0x24;
	public static final int		DACI_WORLD_WORSHIP			= 0x25;
	/**
	 * Typed int, these run 17 to 20. TIGERSTART shares 20 with the byte NOVICE_TASK, and because a
	 * byte widens to int, NOVICE_TASK == TIGERSTART is true.
	 */
	public static final int		TIGERMAIN					= 17;
	public static final int		TIGERINPUT					= 18;
	public static final int		TIGEROUTPUT					= 19;
	public static final int		TIGERSTART					= 20;
	/** 世界第一坛 */
	public static final int		WORLD_FIRST_FORM_BLIST		= 38;
	public static final byte	ADD_DISCUSS					= 102;
	/**
	 * INSURE_CHALLENGE, GETAREA and MALLDETAILEDLIST all hold 9.
	 */
	public static final byte	INSURE_CHALLENGE			= 9;
	public static final byte	GET_FAG						= 50;
	public static final byte	RESET_PASSWORD				= 47;
	public static final byte	SHOW_TASK_AWARD				= 46;
	/**
	 * SETSTANDMB, GETSTANDHELP and JIONSTANDHELP hold 115 to 117, the same values later given to
	 * GET_LADDER, LADDER_BET and LADDER_UP.
	 */
	public static final byte	SETSTANDMB					= 115;
	public static final byte	GETSTANDHELP				= 116;
	public static final byte	JIONSTANDHELP				= 117;
	public static final byte	LADDER_RECORD				= 118;
	public static final byte	LADDER_RULE					= 119;
	public static final byte	LADDER_BET					= 116;
	public static final byte	LADDER_UP					= 117;
	/**
	 * DEMON_LEAVE to DEMON_PUT run 112 to 114, while DEMON_SPEEDYPUT sits apart at 105.
	 */
	public static final byte	DEMON_LEAVE					= 112;
	public static final byte	DEMON_List					= 113;
	public static final byte	DEMON_PUT					= 114;
	public static final byte	DEMON_SPEEDYPUT				= 105;
	public static final byte	GET_LADDER					= 115;
	public static final byte	GETAREA						= 9;
	public static final byte	ISCANENTERPLAYMODE			= 104;
	public static final byte	GET_LINK					= 86;
	/**
	 * LOGIN is 2. Together with REGISTERED at 0x01, CREATE_ROLE at 0x03 and HAS_ROLE_NAME at 0x04,
	 * these cover 1 to 4, and GET_VENDORS repeats 1.
	 */
	public static final byte	LOGIN						= 0x02;
	public static final byte	SELECT_GUARDIAN				= 53;
	public static final byte	CONFIRMGUARDIAN				= 52;
	public static final byte	SElECT_WAITINGRING			= 55;
	public static final byte	CONFIRMWAITINGRING			= 54;
	public static final byte	GET_SHOP					= 27;
	public static final byte	USER_RESPONSE				= 24;
	/**
	 * The FIGHT, SMELT_EQUIP, BATTLE_PEAK, STRATEGY and WHO codes all take values from 96 to 104,
	 * so most values there name several commands. For example, 104 is BATTLE_PEAK_UP,
	 * STRATEGYBETHISTORY, GET_DEMON and ISCANENTERPLAYMODE.
	 */
	public static final byte	FIGHT_FOREVER_MAIN			= 97;
	public static final byte	FIGHT_CHALLENGE_RING		= 98;
	public static final byte	SMELT_EQUIP_HIRE			= 99;
	public static final byte	SMELT_EQUIP_DRAW			= 100;
	public static final byte	BATTLE_PEAK					= 96;
	public static final byte	BATTLE_PEAK_UP				= 104;
	public static final byte	BATTLE_PEAK_BETA			= 102;
	public static final byte	BATTLE_PEAK_BETB			= 103;
	public static final byte	BATTLE_PEAK_BET				= 101;
	public static final byte	BATTLE_PEAK2				= 97;
	public static final byte	SMELT_EQUIP					= 96;
	public static final byte	STRATEGYMAIN				= 101;
	public static final byte	STRATEGYBETINFO				= 102;
	public static final byte	STRATEGYBET					= 103;
	public static final byte	STRATEGYBETHISTORY			= 104;
	public static final byte	STRATEGYBETNOTICE			= 100;
	public static final byte	WHOMAIN						= 97;
	public static final byte	WHOGROUP					= 98;
	public static final byte	WHOINFO						= 99;
	public static final byte	GET_THE_WINNING				= 11;
	public static final byte	GET_LEVEL_INFO				= 36;
	public static final byte	GET_GK_AWARD				= 10;
	public static final byte	GET_DEMON					= 104;
	public static final byte	GET_PASSWORD				= 49;
	public static final byte	GET_VERIFY_CODE				= 51;
	public static final byte	REGISTERED					= 0x01;
	public static final byte	FIRM_COUNT					= 23;
	public static final byte	GET_TJ_NUM					= 22;
	public static final byte	SUBMIT_TJ_TASK				= 91;
	public static final byte	TO_SHOP						= 13;
	public static final byte	SWEEP_CORE					= 14;
	public static final byte	GET_AWARD_STATUS			= 26;
	public static final byte	GET_AWARD					= 7;
	public static final byte	COMPEN_SATION_PACKAGE		= 87;
	public static final byte	GET_QUESTION				= 25;
	public static final byte	SEA_SONPACKAGE				= 85;
	public static final byte	GET_GAME_ROLE				= 41;
	public static final byte	GET_GAME_SORT				= 44;
	public static final byte	GET_UP_GAMESORT				= 84;
	public static final byte	SKIPNOVICE					= 88;
	public static final byte	DIG_GAME					= 59;
	public static final byte	DIG_VIT						= 58;
	public static final byte	STAR_RESOURCES_LIST			= 64;
	public static final byte	STAR_TASK_FIRE				= 65;
	public static final byte	MY_TASK						= 17;
	public static final byte	GET_GAME_PK					= 43;
	public static final byte	SET_EQUIP					= 42;
	public static final byte	SHOW_BOUNTY_HUNTER			= 83;
	public static final byte	START_BOUNTY_HUNTER_TASK	= 55;
	public static final byte	CREATE_ROLE					= 0x03;
	public static final byte	START_SELL_RESOURCES		= 80;
	public static final byte	SET_BOUNTY_HUNTER_TASK		= 81;
	public static final byte	COMPLETE_BOUNTY_HUNTER_TASK	= 82;
	public static final byte	GET_RANDOM_TASK				= 8;
	public static final byte	STAR_TASK					= 56;
	public static final byte	GET_JS_TASK_START			= 103;
	public static final byte	CON_FIRM_JSTASK				= 90;
	public static final byte	CHANGE_JOB					= 17;
	public static final byte	COMFIRM_CHANGE_JOB			= 18;
	public static final byte	STAR_HIRE_TASK				= 57;
	public static final byte	GET_TASK_MENU				= 5;
	public static final byte	GET_TASK_HM					= 18;
	public static final byte	GET_TASK_STATUS				= 19;
	public static final byte	GET_MENU					= 28;
	public static final byte	DROP_TASK					= 6;
	public static final byte	GET_SORT_AWARD_PIC			= 51;
	public static final byte	SET_NOVICE					= 48;
	public static final byte	COMPLETE_TASK				= 34;
	public static final byte	DALIVE_TASK					= 89;
	public static final byte	MY_JS_TASK_AWARD			= 35;
	public static final byte	GET_GAME_DUEL				= 40;
	public static final byte	MY_JS_TASK					= 21;
	public static final byte	GET_VENDORS					= 0x01;
	public static final byte	HAS_ROLE_NAME				= 0x04;
	public static final byte	MY_INFO						= 15;
	public static final byte	MY_AWARD					= 16;
	public static final byte	GET_TALENT					= 30;
	public static final byte	GET_GAME_USER_INFO			= 39;
	public static final byte	GET_USER_TASK_MENU			= 29;
	public static final byte	DIG_TASK					= 31;
	public static final byte	DIG_TASK_SCRAPE				= 32;
	public static final byte	DIG_TASK_ANSWER				= 33;
	public static final byte	GET_VERSION					= 45;
	public static final byte	AD_FIND_LIST				= 66;
	public static final byte	DISCUSS_FIND_LIST			= 101;
	public static final byte	HAS_MODE					= 37;
	public static final byte	SET_MODE					= 38;
	/**
	 * In Java, final static and static final mean the same thing. GET_LOTTERY to
	 * GET_VENDOR_PINGLUN cover 2 to 7 without gaps.
	 */
	public final static byte	GET_LOTTERY					= 2;
	public final static byte	GET_VENDOR_DETAIL			= 4;
	public static final byte	GET_VENDOR_COMMONT			= 5;
	public static final byte	GET_VENDOR_TIPS				= 3;
	public final static byte	GET_VENDOR_ZAN				= 6;
	public final static byte	GET_VENDOR_PINGLUN			= 7;
	/** 商城商品列表 */
	public final static byte	MALLPRODUCTSLIST			= 8;
	/** 商品详细信息 */
	public final static byte	MALLDETAILEDLIST			= 9;
	/** 提交兑换信息 */
	public final static byte	MALLDETAILEADD				= 17;
	/** 更新商城信息 */
	public final static int		MALLDETAILEDUPDATE			= 21;
	/** 获取邮寄地址 */
	public final static byte	MAIL_ADDRESS_DETAIL			= 12;
	/**
	 * MALLPRODUCTS shares 16 with MY_AWARD. MALLDETAILEDUPDATE above is typed int, but its value
	 * 21 fits a byte, so as a constant it can still be assigned to a byte variable without a cast.
	 */
	public final static byte MALLPRODUCTS = 16;
	/** 群体充值 */
	public final static int	PAY_GRID					= 22;
	/** 充值 */
	public final static int	PAY_ORDER					= 23;
	/** 充值回调 */
	public final static int	PAY_COMPLETE				= 24;
	/** 修改玩家昵称 */
	public final static int		MODIFY_USER_NC_MAIN			= 0x19;
	/**
	 * 0x1A is 26 and the preceding 0x19 is 25, the same values as GET_AWARD_STATUS and
	 * GET_QUESTION. The int PAY codes just above likewise repeat 22 to 24.
	 */
	public final static int		CONFIRM_MODIFY_USERNC		= 0x1A;
	/** 等级榜(1级升阶) */
	public final static int		LEVEL_UP_RANK_MAIN			= 0x1F5;
	/** 修改等级 */
	public final static int		SET_LEVEL_UP_RANK			= 0x1F6;
	/** 破阵榜 */
	public final static int		LEVEL_UP_PZ_MAIN			= 0x1F7;
	/** 修改破阵 */
	public final static int		SET_LEVEL_UP_PZ				= 0x1F8;

	/** 大壁-->金大 */
	public final static int		DABI_TO_GOLD_MAIN			= 0x1F9;
	/** 大壁-->金大 */
	public final static int		DABI_TO_GOLD				= 0x1FA;
	/** 金大-->大壁 */
	public final static int		GOLD_TO_DABI_MAIN			= 0x1FB;
	/** 金大-->大壁 */
	public final static int		GOLD_TO_DABI				= 0x1FC;
	/** 羽化 */
	public final static int		PLUME_MERGE					= 0x1FD;
	/** 获取蛋详情*/
	public final static int		SHOW_WARE					= 0x1FE;
	/**
	 * These byte codes run 120 to 126. The int codes 0x1F5 to 0x1FE above are 501 to 510, past the
	 * byte maximum of 127, which is why they must stay int.
	 */
	public final static byte DA_MASTER_MAIN = 120;
	public final static byte DA_MASTER_VERIFY = 121;
	/** 大地商人认证推荐介绍人 */
	public final static byte DA_FIRM_MAIN = 122;
	public final static byte DA_FIRM_RECOMMEND = 123;
	public final static byte DA_MASTER_LOG_LIST = 124;
	/**
	 * The (byte) cast changes nothing for 125 and 126, which already fit. A cast on 128 would
	 * compile and wrap to -128 instead.
	 */
	public final static byte getgameuserinfo = (byte)125;
	public final static byte getequippic = (byte)126;
}
