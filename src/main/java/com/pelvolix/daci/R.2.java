package com.pelvolix.daci;

public final class R {
	public static final class raw {
		public static final int eatfeng=0x7f050000;
		public static final int enter_marquee_start_sound=0x7f050001;
		public static final int enter_shedeng_pia=0x7f050002;
		public static final int error=0x7f050003;
		public static final int game_buy=0x7f050004;
		public static final int game_downgold=0x7f050005;
		public static final int game_drink=0x7f050006;
		public static final int game_eat=0x7f050007;
		public static final int game_eatfen=0x7f050008;
		public static final int game_end=0x7f050009;
		public static final int game_fs=0x7f05000a;
		public static final int game_outgold=0x7f05000b;
		public static final int game_play=0x7f05000c;
		public static final int game_putgold=0x7f05000d;
		public static final int game_run=0x7f05000e;
		public static final int game_runstart=0x7f05000f;
		public static final int game_shedeng_run=0x7f050010;
		public static final int game_shedeng_start=0x7f050011;
		public static final int game_shedeng_stop=0x7f050012;
		public static final int game_shooter=0x7f050013;
		public static final int game_smallda=0x7f050014;
		public static final int game_soldier=0x7f050015;
		public static final int game_start=0x7f050016;
		public static final int game_stop=0x7f050017;
		public static final int msg=0x7f050018;
		public static final int pk_attack=0x7f050019;
		public static final int pk_m_die=0x7f05001a;
		public static final int pk_m_discover=0x7f05001b;
		public static final int pk_w_die=0x7f05001c;
		public static final int pk_w_discover=0x7f05001d;
		public static final int puzzle_popup_win=0x7f05001e;
		public static final int pz=0x7f05001f;
		public static final int radar_scanning=0x7f050020;
		public static final int shake_match=0x7f050021;
		public static final int shake_sound_male=0x7f050022;
		public static final int shedengrun=0x7f050023;
		public static final int shedengrun1=0x7f050024;
		public static final int welcome=0x7f050025;
	}
	
	public static final class string {
		public static final int app_name = 0x7f090040;
		public static final int aboutus0 = 0x7f090095;
		public static final int aboutus1 = 0x7f090096;
		public static final int aboutus2 = 0x7f090097;
		public static final int aboutus3 = 0x7f090098;
		public static final int action_settings = 0x7f090043;
		public static final int hello_world=0x7f090042;
		public static final int str_congratulations=0x7f090041;
		public static final int launcher_hint = 0x7f09006d;
		public static final int lottery = 0x7f0900c0;
		public static final int lottery_str = 0x7f090119;
		public static final int lottery_str2 = 0x7f09011b;
		public static final int lottery_strother = 0x7f090118;
		public static final int lottery_strother2 = 0x7f09011a;
		public static final int vendor_tips = 0x7f09011c;
		public static final int vendor_item_tips = 0x7f09011d;
		public static final int vendor_item_price = 0x7f09011e;
		public static final int vendor_group_price = 0x7f09011f;  
		public static final int vendor_daren_price = 0x7f090120;
		public static final int vendor_zan_tips = 0x7f090121;
		public static final int vendor_pinglun_tips = 0x7f090122;
		public static final int vendor_pinglun_tips2 = 0x7f090123;
		public static final int vendor_zan = 0x7f090124;
		public static final int vendor_pinlun = 0x7f090125;
		public static final int vendor_pinlunover = 0x7f090126;
		public static final int vendor_rule = 0x7f090127;
		
		public static final int across_point_award = 0x7f09009c;
		public static final int across_point_target = 0x7f09009f;
		public static final int across_consumer_range = 0x7f0900a2;
		public static final int across_contact_way = 0x7f0900a5;
		public static final int across_daren_offer = 0x7f0900a1;
		public static final int across_details_adress = 0x7f0900a4;
		public static final int across_open_hours = 0x7f0900a3;
		public static final int point_nine_challange = 0x7F0900A6;
		public static final int physical_prizes = 0x7f09009d;
		public static final int prize_text = 0x7f09009e;
		public static final int reward_description = 0x7f090094;
		public static final int show_null_message_game = 0x7f090099;
		
		public static final int task_accept_hint = 0x7f0900ED;//接受任务的提示
		public static final int task_addr = 0x7f0900e7;//任务地址 
		public static final int task_complete = 0x7f0900ec;//任务完成提示
		public static final int task_consumptino_scope = 0x7f0900e9;//消费范围
		public static final int task_end = 0x7f0900ea;//结束任务
		public static final int task_end_time = 0x7f0900f5;//任务结束时间
		public static final int task_happy_share = 0x7f0900f3;//恭喜分享标签
		public static final int task_phone_cellphone = 0x7f0900f2;//手机 
		public static final int task_phone_num = 0x7f0900f1;//电话号码
		public static final int task_request = 0x7f0900a0;
		public static final int task_shop_address = 0x7f0900c9;//商家地址
		public static final int task_shop_infomation = 0x7f0900b2;//商家信息
		public static final int task_start_time = 0x7f0900f4;//任务开始时间
		public static final int task_state = 0x7f0900eb;//任务状态
		public static final int task_talent_favorable = 0x7f0900e8;//达人优惠
		public static final int task_target = 0x7f0900e6;//任务目标
		public static final int task_description = 0x7f0900EE;//任务描述
		public static final int task_detail_address = 0x7f0900F0;//详细地址
		public static final int task_requst = 0x7f0900ef;//任务要求
		public static final int task_is_start = 0x7f0900d4;
		public static final int pet_release_alert = 0x7f09012e;
		public static final int pet_upgrade_alert1 = 0x7f09012f;
		public static final int zhuan_zhi_sucess_tip = 0x7f090131;
		public static final int digits = 0x7F0900F9;
		
		public static final int discover=0x7F0900D2;
		
		public static final int discovering=0x7F090052; 
		public static final int not_match_rival=0x7F09009A; 
		
		public static final int neteasemicroblog = 0x7f09001c;
		public static final int sohumicroblog = 0x7f09001a;
		public static final int sohusuishenkan = 0x7f09001b;
		public static final int tencentweibo = 0x7f09000f;
		public static final int douban = 0x7f09001d;
		public static final int youdao = 0x7f09001e;
		public static final int kaixin = 0x7f090017;
		public static final int sinaweibo = 0x7f09000e;
		public static final int renren = 0x7f090016;
		public static final int facebook = 0x7f090014;
		public static final int shortmessage = 0x7f090019;
		public static final int email = 0x7f090018;
		public static final int evernote = 0x7f09001f;
		public static final int twitter = 0x7f090015;
		public static final int dropbox = 0x7f090027;
		public static final int pinterest = 0x7f090024;
		public static final int vkontakte = 0x7f090028;
		public static final int bluetooth = 0x7f090030;
		public static final int instapager_email_or_password_incorrect = 0x7f090038;
		public static final int wechatmoments = 0x7f090012;
		public static final int wechatfavorite = 0x7f090013;
		
		public static final int line_client_inavailable = 0x7f09000a;

		public static final int weibo_upload_content = 0x7f090003;
		public static final int website = 0x7f090002;
		public static final int kakaotalk_client_inavailable = 0x7f09000b;
		public static final int kakaostory_client_inavailable = 0x7f09000c;
		public static final int wechat_client_inavailable = 0x7f090004;
		public static final int pinterest_client_inavailable = 0x7f090007;
		public static final int instagram_client_inavailable = 0x7f090008;
		public static final int google_plus_client_inavailable = 0x7f090005;
		public static final int qq_client_inavailable = 0x7f090006;
		public static final int whatsapp_client_inavailable = 0x7f09000d;
		public static final int yixin_client_inavailable = 0x7f090009;
		public static final int horse_first=0x7f09009b;
		
		public static final int instapager_login_html = 0x7f090000;
		public static final int instapaper_logining = 0x7f090037;
		public static final int instapaper_login = 0x7f090036;
		public static final int instapaper_pwd = 0x7f090035;
		
		public static final int weibo_oauth_regiseter = 0x7f090001;

		public static final int instapaper_email = 0x7f090034;
		public static final int instapaper = 0x7f090033;
		public static final int kakaostory = 0x7f09002e;
		public static final int kakaotalk = 0x7f09002d;
		public static final int line = 0x7f09002f;
		public static final int nickname = 0x7f09004e;
		public static final int pocket = 0x7f090032;
		public static final int whatsapp = 0x7f090031;
		public static final int mingdao = 0x7f09002c;
		public static final int yixinmoments = 0x7f09002b;
		public static final int yixin = 0x7f09002a;
		public static final int facebookmessenger = 0x7f090039;
		public static final int share_to_qzone = 0x7f09003a;
		public static final int share_to_qq = 0x7f09003b;
		public static final int share_to_mingdao = 0x7f09003d;
		public static final int share_to_qzone_default = 0x7f09003e;
		public static final int use_login_button = 0x7f09003f;
		public static final int congratulation_get = 0x7f0900e0;
		public static final int qr_code_hint = 0x7f0900d1;
		public static final int mingdao_share_content = 0x7F09003C;

		public static final int flickr = 0x7f090025;
		public static final int tumblr = 0x7f090026;
		public static final int instagram = 0x7f090029;
		public static final int googleplus = 0x7f090021;
		public static final int qq = 0x7f090023;
		public static final int foursquare = 0x7f090022;
		public static final int linkedin = 0x7f090020;
		public static final int qzone = 0x7f090010;
		public static final int wechat = 0x7f090011;
		public static final int dabi = 0x7f090053;
		public static final int select = 0x7f090054;
		public static final int noting_data = 0x7f090055;
		public static final int non_start_task = 0x7f090056;
		public static final int later_start = 0x7f090057;

		public static final int non_network = 0x7f090058;//未联网
		public static final int prize = 0x7f090059;
		public static final int complete = 0x7f09005a;//已完成
		public static final int care_hint = 0x7f09005c;//关注提示
		public static final int hint = 0x7f09005b;
		
		public static final int login = 0x7f09004a;
		public static final int login_user_hint = 0x7f09005d;
		public static final int login_pw_hint = 0x7f09005f;
		public static final int login_user = 0x7f09005e;
		public static final int login_pw = 0x7f090060;
		public static final int submit = 0x7f090063;//提交
		/*****注册提示*****/
		public static final int register=0x7f09004b;
		public static final int register_phone_num=0x7f090064;
		public static final int register_phone_num_hint=0x7f090065;
		public static final int register_intput_password=0x7f090066;
		public static final int register_intput_password_hint=0x7f090067;
		public static final int register_reintput_password=0x7f090068;
		public static final int register_verify_code_hint=0x7f090069;
		public static final int register_get_verify_code=0x7f09006a;
		public static final int register_referral_id=0x7f09006b;
		public static final int register_referral_id_hint=0x7f09006c;
		
		public static final int experience = 0x7f090071;
		public static final int feedback_showinfo = 0x7f090061;
		public static final int feedback_inputinfo = 0x7f090062;

		//用户个人信息界面
		public static final int area = 0x7f09004f;
		public static final int picture = 0x7f09004c;
		public static final int skip = 0x7f09004d;
		public static final int cancel = 0x7f090048;
		public static final int back = 0x7f090049;
		public static final int ok = 0x7f090047;
		public static final int create_btn_guesture = 0x7f090046;
		public static final int guesture_tishi = 0x7f090045;
		public static final int network_error = 0x7f090044;
		public static final int points = 0x7f090051;//积分
		public static final int award = 0x7f090050;//奖励
		
		public static final int show_giveup_dialog_text = 0x7f09006e;
		public static final int show_giveup_dialog_insure_text = 0x7f09006f;
		public static final int show_giveup_dialog_cancle_text = 0x7f090070;
		
		public static final int lockscreen_access_pattern_start = 0x7f090072;
		public static final int lockscreen_access_pattern_cleared = 0x7f090073;
		public static final int lockscreen_access_pattern_cell_added = 0x7f090074;
		public static final int lockscreen_access_pattern_detected = 0x7f090075;
		public static final int lockpattern_retry_button_text = 0x7f090076;
		public static final int lockpattern_continue_button_text = 0x7f090077;
		public static final int lockpattern_confirm_button_text = 0x7f090078;
		// assigned in the static block below, so it is not a compile-time constant
		public static final int lockpattern_recording_intro_header;
		public static final int lockpattern_settings_help_how_to_record = 0x7f09007a;
		public static final int lockpattern_recording_incorrect_too_short = 0x7f09007b;
		public static final int lockpattern_pattern_entered_header = 0x7f09007c;
		public static final int lockpattern_need_to_confirm = 0x7f09007d;
		public static final int lockpattern_need_to_unlock_wrong = 0x7f09007e;
		public static final int lockpattern_pattern_confirmed_header = 0x7f09007f;
		public static final int lockpattern_recording_inprogress = 0x7f090080;
		public static final int gesture_password_guide_text = 0x7f090081;
		public static final int gesture_password_guide_creat_btn = 0x7f090082;
		
		public static final int pk_bet_0 = 0x7f090083;
		public static final int pk_bet_1 = 0x7f090084;
		public static final int pk_bet_2 = 0x7f090085;
		public static final int pk_bet_3 = 0x7f090086;
		public static final int pk_get = 0x7f090087;
		public static final int pk_lost = 0x7f090088;
		public static final int pk_check_combat = 0x7f090089;
		public static final int pk_share_hint = 0x7f09008a;
		public static final int pk_lack_dabi = 0x7f09008b;
		
		public static final int p2refresh_release_refresh = 0x7f09008c;
		public static final int p2refresh_refresh_lasttime = 0x7f09008d;
		public static final int p2refresh_doing_end_refresh = 0x7f09008e;
		public static final int p2refresh_end_click_load_more = 0x7f09008f;
		public static final int p2refresh_end_load_more = 0x7f090090;
		public static final int p2refresh_pull_to_refresh = 0x7f090091;
		public static final int p2refresh_doing_head_refresh = 0x7f090092;
		public static final int p2refresh_head_load_more = 0x7f090093;
		
		/*****任务*****/
		public static final int complete_one_task=0x7F0900AB;
		public static final int get_award=0x7F0900AA;
		public static final int btn_see_map=0x7F0900A7;
		public static final int open_condition = 0x7F0900A8;
		public static final int treasure_name = 0x7F0900A9;
		public static final int btn_store_command = 0x7F0900AD;
		public static final int btn_store = 0x7F0900AC;
		public static final int store_name = 0x7F0900AE;
		public static final int store_recommended = 0x7F0900AF;
		
		/****开奖****/
		public static final int open_time = 0x7F0900B0;
		public static final int store_details_address = 0x7F0900B1;
		public static final int store_phone = 0x7F0900B3;
		public static final int mail = 0x7F0900B4;
		public static final int gotoget = 0x7F0900B5;
		public static final int host__name = 0x7F0900B6;
		public static final int host_address = 0x7F0900B7;
		public static final int host_phone = 0x7F0900B8;
		public static final int host_select_mail_pay = 0x7F0900B9;
		public static final int host_send = 0x7F0900BA;
		public static final int topay = 0x7F0900BB;
		public static final int host_send_insure = 0x7F0900BD;
		public static final int bankpay = 0x7F0900BC;
		public static final int show_something = 0x7F0900BE;
		public static final int award_show_something = 0x7F0900BF;
		
		public static final int b_task_da_people_tv_need_finish = 0x7F090106;
		public static final int realtime_task = 0x7F0900CA;
		public static final int overdue_tasks = 0x7F0900CB;
		
		public static final int shops_name = 0x7F0900CC;
		public static final int business_hours = 0x7F0900CD;
		public static final int shops_contact = 0x7F0900CE;
		public static final int shops_recommend = 0x7F0900CF;
		public static final int shops_address = 0x7F0900D0;
		public static final int non_task = 0x7F0900D3;
		
		public static final int rank_season_award_explain = 0x7F0900D5;
		public static final int rank_award_of_everyday = 0x7F0900D6;
		public static final int rank_check_out_up_season = 0x7F0900D7;
		
		public static final int dig_task_name = 0x7F0900D8;
		public static final int click_get_award_text = 0x7F0900D9;
		public static final int dig_task_get_power_prompt = 0x7F0900DA;
		public static final int dig_task_get_power_btn = 0x7F0900DB;
		public static final int dig_task_get_power_prompt_after = 0x7F0900DC;
		public static final int dig_task_turn_btn = 0x7F0900DD;
		public static final int dig_task_award_click_prompt = 0x7F0900DE;
		public static final int dig_task_btn_get_award = 0x7F0900DF;
		
		public static final int coin = 0x7F0900E1;
		public static final int equip = 0x7F0900E2;
		public static final int physical = 0x7F0900E3;
		public static final int power = 0x7F0900E4;
		public static final int exp = 0x7F0900E5;
		
		public static final int setting_current_pw = 0x7F0900F6;
		public static final int setting_new_pw = 0x7F0900F7;
		public static final int setting_insure_pw = 0x7F0900F8;
		
		public static final int str_complete_award = 0x7F0900C1;
		public static final int str_complete_get = 0x7F0900C2;
		public static final int str_num_thing = 0x7F0900C3;
		public static final int str_wait_thing = 0x7F0900C4;
		public static final int str_js_title_thing = 0x7F0900C5;
		public static final int str_js_title_share = 0x7F0900C6;

		public static final int complete_prompt = 0x7F0900C7;
		public static final int insue_fighting = 0x7F0900C8;
		
		public static final int empty_message = 0x7F0900FA;
		public static final int loading_message = 0x7F0900FB;
		public static final int error_message = 0x7F0900FC;
		public static final int tip_height = 0x7F090100;
		public static final int empty_button = 0x7F0900FD;
		public static final int loading_button = 0x7F0900FE;
		public static final int error_button = 0x7F0900FF;

		public static final int revdabi_tip = 0x7F090101;
		public static final int kouchudabi_tip = 0x7F090102;
		
		public static final int demon_string1 = 0x7F090103;
		public static final int demon_string2 = 0x7F090104;
		public static final int demon_string3 = 0x7F090105;
		
		public static final int up_rank = 0x7F09010B;//升级排名
		public static final int btn_show_battle = 0x7F09010A;
		public static final int btn_show_record = 0x7F090109;//显示记录
		public static final int btn_show_rule = 0x7F090108;//显示规则
		public static final int btn_show_last_round = 0x7F090107;//显示上期结算
		
		public static final int record = 0x7F09010C;
		public static final int head = 0x7F09010D;
		
		public static final int pull_to_refresh=0x7f09010e;
		public static final int release_to_refresh=0x7f09010f;
		public static final int refreshing=0x7f090110;
		public static final int refresh_succeed=0x7f090111;
		public static final int refresh_fail=0x7f090112;
		public static final int pullup_to_load=0x7f090113;
		public static final int release_to_load=0x7f090114;
		public static final int loading=0x7f090115;
		public static final int load_succeed=0x7f090116;
		public static final int load_fail=0x7f090117;
		
		public static final int lottery_item = 0x7f090128;
		public static final int lottery_item2 = 0x7f090129;
		public static final int pay_confirm_1 = 0x7f09012a;
		public static final int pay_confirm_2 = 0x7f09012b;
		public static final int modify_name = 0x7f09012c;
		public static final int lottery_item_str= 0x7f09012d;
		
		public static final int pety_buy = 0x7f090130;
		
		public static final int pkparty_lianshen = 0x7f090132;
		public static final int pkparty_jinbi = 0x7f090133;
		public static final int pkparty_pipei = 0x7f090134;
		public static final int pkparty_tip = 0x7f090135;
		
		public static final int pkboss_tip = 0x7f090136;
		public static final int pkboss_alert1 = 0x7f090137;
		public static final int pkboss_alert2 = 0x7f090138;
		public static final int pkboss_alert3 = 0x7f090139;
		public static final int pkboss_alert4 = 0x7f09013a;
		public static final int pkboss_alert5 = 0x7f09013c;
		public static final int pkboss_record_item = 0x7f09013d;
		public static final int pkparty_record_item = 0x7f09013b;
		public static final int pkboss_time_alert = 0x7f09013e;
		
		static {
			lockpattern_recording_intro_header = 0x7f090079;
		}
	}
}
