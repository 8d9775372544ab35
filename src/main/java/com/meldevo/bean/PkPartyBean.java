package com.meldevo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Status 1000 means normal entry, 1004 already died, 1005 not open, 1013 boss currently being
 * challenged.
 */
public class PkPartyBean {
	/**
	 * status : 1000 1000是正常进来 1004是已经死亡过了 1005是未开启 1013是boss在挑战中
	 * boss_hp_now : 50297001
	 * boss_hp : 50400000
	 * time : 1470641354
	 * interval : 1470640570		下次开启时间（时间戳）
	 * win_status : 1
	 * pk_status : 1
	 * awardlist:[{is_killer:0,   是否是击杀最后一击 1 是 0 否
	 * award_name:5级普通大比,     奖品名称
	 * award_type:1,               奖品类型 1 大比 2装备
	 * award_number:20,            奖品设置值
	 * equip_pz:4,	                装备品阶
	 * killer_nc:默认可以不管
	 * }
	 * ],
	 * myuserinfo:{        我的数据
	 * rank:1,             排名
	 * award_type: 1,    让人看的奖品描述      1 大比 2装备
	 * equip_pz :3,                 装备品阶
	 * award_name: 1级精灵蛋, 描述
	 * award_number: 10,            物品设置具体值   10 是多少级精灵蛋   20是10级大比     500是加攻500
	 * integral: 0,            积分
	 * user_g_b_num:0,         暴击
	 * user_g_h_num:0,         会血
	 * user_g_s_num:0,         闪避
	 * user_g_x_num:0          吸血
	 * },
	 * guserinfolist:[{        对手数据
	 * user_id : 3
	 * user_gold:820      押宝使用的金币数量
	 * user_g_b_num : 0
	 * user_g_h_num : 0
	 * user_g_s_num : 0
	 * user_g_x_num:0
	 * user_nc
	 * pk_time:10,        PK时间10秒 (这个只有 pk结束才会用得到)
	 * is_killer : 0,     是否击杀了‘boss’
	 * pk_hp ：1000，       造成的伤害 (这个只有 pk结束才会用得到)
	 * killer_nc:默认可以不管      造成伤害的人
	 * },
	 * ...                            同上
	 * ],
	 */

	public String status;
	/**
	 * The remaining fraction is boss_hp_now / boss_hp, e.g. 50297001 / 50400000 ≈ 0.998.
	 */
	public String boss_hp;
	public String boss_hp_now;
	/**
	 * time and interval are ten-digit values in the sample, so seconds; multiply by 1000 before
	 * comparing with System.currentTimeMillis().
	 */
	public String time;
	public String interval;
	public String win_status;
	public String pk_status;
	/**
	 * AwardInfo is reused for award list entries, awardinfo, myuserinfo and opponent entries, and
	 * each use fills only its own subset of fields.
	 */
	public ArrayList<AwardInfo> awardlist;
	public AwardInfo awardinfo;
	public AwardInfo myuserinfo;
	public List<AwardInfo> guserinfolist;
	public String gold;
	public KillerAward killeraward;

	public static class AwardInfo implements Serializable {
		/**
		 * is_killer:0,               是否是击杀最后一击 1 是 0 否
		 * award_name:5级普通大比,     奖品名称
		 * award_type:1,               奖品类型 1 大比 2装备
		 * award_number:20,            奖品设置值
		 * equip_pz:4,                    装备品阶
		 * killer_nc:                   杀手名字(现在不大需要)
		 */
		public String is_killer;
		public String award_name;
		public String award_type;
		/**
		 * Meaning depends on award_type (1 dabi, 2 equipment): the sample uses it for an egg
		 * level, a dabi level, or an attack bonus such as 500.
		 */
		public String award_number;
		public String equip_pz;
		public String killer_nc;
		public String user_gold;

		/**
		 * user_id : 3
		 * user_g_b_num : 0
		 * user_g_h_num : 0
		 * user_g_s_num : 0
		 * user_g_x_num:0
		 * user_nc
		 */

		public String user_id;
		public String user_g_b_num;
		public String user_g_h_num;
		public String user_g_s_num;
		public String user_g_x_num;
		public String user_nc;
		public String pk_time;
		public String pk_hp;

		/**
		 * rank:1,             排名 如果不在前十的话 后台设置排名是110
		 */

		public String integral;
		/**
		 * 110 when the player is outside the top ten.
		 */
		public String rank;
	}

	public class KillerAward {
		public String award_name;
		public String award_number;
		public String award_type;
		public String equip_pz;
	}
}
