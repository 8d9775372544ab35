package com.pelvolix.daci;

public final class R {
	public static final class styleable {
		/** 根据比例来设置视图大小 **/
		public static final int[] AspectRatioView = {
			0x7f010040, 0x7f010041, 0x7f010042
		};
		/** 宽度。 **/
		public static final int AspectRatioView_aspectRatioWidth = 0;
		/** 高度。 **/
		public static final int AspectRatioView_aspectRatioHeight = 1;
		/** 以哪边为基准修改大小 **/
		public static final int AspectRatioView_fixedDimension = 2;

		/** 调整TextView字体大小 **/
		public static final int[] AutoScaleTextView = {
			0x7f01003e, 0x7f01003f
		};
		/** 最小字体大小 **/
		public static final int AutoScaleTextView_minTextSize = 0;
		/** 指定缩放方向。 **/
		public static final int AutoScaleTextView_orientation2 = 1;

		/**轮播图**/
		public static final int[] Carousel = {
				0x10100af, 0x1010112, 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
				0x7f010004, 0x7f010005, 0x7f010006
		};
		public static final int Carousel_android_gravity = 0;
		public static final int Carousel_android_animationDuration = 1;
		/** 是否使用倒影。 **/
		public static final int Carousel_UseReflection = 2;
		public static final int Carousel_Items = 3;
		public static final int Carousel_SelectedItem = 4;
		/** 指Carousel中可绕中心点旋转的最大角度。 **/
		public static final int Carousel_maxTheta = 5;
		/** item个数的最小值。**/
		public static final int Carousel_minQuantity = 6;
		public static final int Carousel_maxQuantity = 7;
		/** 每个item对应的文件名 **/
		public static final int Carousel_Names = 8;

		public static final int[] Circle = {
				0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038
		};
		public static final int Circle_circleBackground = 0;
		public static final int Circle_firstChildPosition = 1;
		public static final int Circle_rotateToCenter = 2;
		public static final int Circle_isRotating = 3;

		public static final int[] CircleImageView = {
				0x7f010039
		};
		/** 设置控件名字**/
		public static final int CircleImageView_name = 0;

		public static final int[] DigTaskGuaGua = {
				0x7f010007, 0x7f010008, 0x7f010009
		};
		/** 设置显示文字。 **/
		public static final int DigTaskGuaGua_text = 0;
		/** 设置显示文字大小。 **/
		public static final int DigTaskGuaGua_textSize = 2;
		/** 设置显示文字颜色。 **/
		public static final int DigTaskGuaGua_textColor = 1;

		public static final int[] LockPatternView = {
				0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
				0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013
		};
		public static final int LockPatternView_aspect = 0;
		public static final int LockPatternView_lockWidth = 1;
		public static final int LockPatternView_line = 2;
		public static final int LockPatternView_btnNormal = 3;
		public static final int LockPatternView_btnTouched = 4;
		public static final int LockPatternView_circleNormal = 5;
		public static final int LockPatternView_circleGreen = 6;
		public static final int LockPatternView_circleRed = 7;
		public static final int LockPatternView_arrowGreenUp = 8;
		public static final int LockPatternView_arrowRedUp = 9;

		public static final int[] MagicTextView = {
				0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
				0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
				0x7f010032, 0x7f010033, 0x7f010034
		};
		public static final int MagicTextView_innerShadowColor = 0;
		public static final int MagicTextView_innerShadowRadius = 1;
		public static final int MagicTextView_innerShadowDx = 2;
		public static final int MagicTextView_innerShadowDy = 3;
		public static final int MagicTextView_outerShadowColor = 4;
		public static final int MagicTextView_outerShadowRadius = 5;
		public static final int MagicTextView_outerShadowDx = 6;
		public static final int MagicTextView_outerShadowDy = 7;
		public static final int MagicTextView_typeface = 8;
		public static final int MagicTextView_foreground = 9;
		public static final int MagicTextView_background = 10;
		public static final int MagicTextView_strokeWidth = 11;
		public static final int MagicTextView_strokeMiter = 12;
		public static final int MagicTextView_strokeColor = 13;
		public static final int MagicTextView_strokeJoinStyle = 14;

		public static final int[] MaskView = {
				0x7f010014
		};
		public static final int MaskView_mv_extenColor = 0;

		public static final int[] MaskViewLayout = {
				0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018
		};
		public static final int MaskViewLayout_ren_src = 0;
		public static final int MaskViewLayout_extenColor = 1;
		public static final int MaskViewLayout_tipcontent = 2;
		public static final int MaskViewLayout_tipbackground = 3;

		public static final int[] ProportionLayout = {
				0x7f01003a, 0x7f01003b, 0x7f01003c
		};
		public static final int ProportionLayout_scaleSize = 0;
		public static final int ProportionLayout_isAdaptive = 1;
		public static final int ProportionLayout_orientation = 2;

		public static final int[] ShaderImageView = {
				0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
				0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
				0x7f010025
		};
		public static final int ShaderImageView_siArrowPosition = 0;
		public static final int ShaderImageView_siBorderType = 1;
		public static final int ShaderImageView_siStrokeCap = 2;
		public static final int ShaderImageView_siStrokeJoin = 3;
		public static final int ShaderImageView_siSquare = 4;
		public static final int ShaderImageView_siBorderColor = 5;
		public static final int ShaderImageView_siBorderWidth = 6;
		public static final int ShaderImageView_siBorderAlpha = 7;
		public static final int ShaderImageView_siForeground = 8;
		public static final int ShaderImageView_siRadius = 9;
		public static final int ShaderImageView_siTriangleHeight = 10;
		public static final int ShaderImageView_siShape = 11;
		public static final int ShaderImageView_siStrokeMiter = 12;

		public static final int[] SpringLayout = {
				0x7f010043, 0x7f010044
		};
		public static final int SpringLayout_minWidth = 1;
		public static final int SpringLayout_minHeight = 0;

		public static final int[] SpringLayout_Layout = {
				0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a,
				0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050,
				0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
				0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a
		};
		public static final int SpringLayout_Layout_layout_toLeftOf = 0;
		public static final int SpringLayout_Layout_layout_toRightOf = 1;
		public static final int SpringLayout_Layout_layout_above = 2;
		public static final int SpringLayout_Layout_layout_below = 3;
		public static final int SpringLayout_Layout_layout_alignLeft = 4;
		public static final int SpringLayout_Layout_layout_alignTop = 5;
		public static final int SpringLayout_Layout_layout_alignRight = 6;
		public static final int SpringLayout_Layout_layout_alignBottom = 7;
		public static final int SpringLayout_Layout_layout_alignCenter = 8;
		public static final int SpringLayout_Layout_layout_alignCenterHorizontally = 9;
		public static final int SpringLayout_Layout_layout_alignCenterVertically = 10;
		public static final int SpringLayout_Layout_layout_alignParentLeft = 11;
		public static final int SpringLayout_Layout_layout_alignParentTop = 12;
		public static final int SpringLayout_Layout_layout_alignParentRight = 13;
		public static final int SpringLayout_Layout_layout_alignParentBottom = 14;
		public static final int SpringLayout_Layout_layout_centerInParent = 15;
		public static final int SpringLayout_Layout_layout_centerHorizontal = 16;
		public static final int SpringLayout_Layout_layout_centerVertical = 17;
		public static final int SpringLayout_Layout_layout_relativeWidth = 18;
		public static final int SpringLayout_Layout_layout_relativeHeight = 19;
		public static final int SpringLayout_Layout_layout_widthWeight = 20;
		public static final int SpringLayout_Layout_layout_heightWeight = 21;

		public static final int[] StrokeTextView = {
				0x7f01005b, 0x7f01005c
		};
		/** 设置字体内颜色。 **/
		public static final int StrokeTextView_innnerColor = 1;
		/** 设置字体外颜色。 **/
		public static final int StrokeTextView_outerColor = 0;

	}
	public static final class style {
		public static final int AnimationFade = 0x7f0a001c;
		public static final int DialogPicShow = 0x7f0a000b;
		public static final int Dialog_Fullscreen = 0x7f0a0007;
		public static final int EditTextStyle = 0x7f0a0010;
		public static final int GameButtonStyle1 = 0x7f0a001b;
		public static final int Loading_Dialog_style = 0x7f0a0005;
		public static final int MailEditTextStyle = 0x7f0a0011;
		public static final int MyAppTheme = 0x7f0a0017;
		public static final int MyDialogStyle = 0x7f0a000e;
		public static final int NineTextStyle = 0x7f0a0012;
		public static final int PKTextViewStyle = 0x7f0a0000;
		public static final int RankTextViewStyle = 0x7f0a0002;
		public static final int RegisterEditTextStyle = 0x7f0a0003;
		public static final int RegisterTextViewStyle = 0x7f0a0004;
		public static final int SLTextViewStyle = 0x7f0a0001;
		public static final int TaoTask = 0x7f0a000f;
		public static final int dialog = 0x7f0a000d;
		public static final int find_task_dialog = 0x7f0a0009;
		public static final int find_task_dialog1 = 0x7f0a000a;
		public static final int ladder_dialog = 0x7f0a0008;
		public static final int main_menu_animstyle = 0x7f0a000c;
		public static final int margin_Top_Bottom = 0x7f0a0015;
		public static final int margin_l_t_r = 0x7f0a0014;
		public static final int margin_l_t_r_b = 0x7f0a0016;
		public static final int margin_left_right = 0x7f0a0013;
		public static final int progressBarHorizontal = 0x7f0a001a;
		public static final int progressBarHorizontal_color = 0x7f0a0018;
		public static final int progressBarHorizontal_color2 = 0x7f0a0019;
		public static final int qr_screen = 0x7f0a0006;
	}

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

	public static final class layout {
		public static final int a_task_about_us=0x7f030000;
		public static final int a_task_activity=0x7f030001;
		public static final int a_task_change_passwd=0x7f030002;
		public static final int a_task_checkversion=0x7f030003;
		public static final int a_task_child_points_task_info=0x7f030004;
		public static final int a_task_click_point_show_dialog=0x7f030005;
		public static final int a_task_commonproblem=0x7f030006;
		public static final int a_task_commont_item_layout=0x7f030007;
		public static final int a_task_da_people=0x7f030008;
		public static final int a_task_da_people_click_equip_dialog=0x7f030009;
		public static final int a_task_da_people_page_da_log_dialog=0x7f03000a;
		public static final int a_task_da_people_page_da_log_dialog_item=0x7f03000b;
		public static final int a_task_da_people_page_detail=0x7f03000c;
		public static final int a_task_da_people_page_recommend_merchant=0x7f03000d;
		public static final int a_task_da_people_page_recommend_merchant_content_dialog=0x7f03000e;
		public static final int a_task_da_people_page_recommend_merchant_succeed_award_dialog=0x7f03000f;
		public static final int a_task_da_people_page_recommend_merchant_succeed_award_dialog_item=0x7f030010;
		public static final int a_task_da_people_page_verification_fail=0x7f030011;
		public static final int a_task_da_people_page_verification_succeed=0x7f030012;
		public static final int a_task_dialog_change_nc=0x7f030013;
		public static final int a_task_dialog_forget_pw=0x7f030014;
		public static final int a_task_dialog_story=0x7f030015;
		public static final int a_task_dialog_time_count=0x7f030016;
		public static final int a_task_dig_task_turn_to_award_view=0x7f030017;
		public static final int a_task_dig_task_viewpage=0x7f030018;
		public static final int a_task_digtask_getgoods_dialog=0x7f030019;
		public static final int a_task_digtask_turn_to_dialog=0x7f03001a;
		public static final int a_task_discuss_item=0x7f03001b;
		public static final int a_task_equip_dialog_prize=0x7f03001c;
		public static final int a_task_find_qrcode_show=0x7f03001d;
		public static final int a_task_find_relay_dialog=0x7f03001e;
		public static final int a_task_find_scan_code_new=0x7f03001f;
		public static final int a_task_game_pop=0x7f030020;
		public static final int a_task_game_pop2=0x7f030021;
		public static final int a_task_game_pop_item=0x7f030022;
		public static final int a_task_game_pop_item2=0x7f030023;
		public static final int a_task_getlotteryway=0x7f030024;
		public static final int a_task_gridview_item=0x7f030025;
		public static final int a_task_info=0x7f030026;
		public static final int a_task_insure_mail_info=0x7f030027;
		public static final int a_task_item_my_lottery_child_one=0x7f030028;
		public static final int a_task_item_my_lottery_child_two=0x7f030029;
		public static final int a_task_item_problem=0x7f03002a;
		public static final int a_task_lottery_item_layout=0x7f03002b;
		public static final int a_task_mail_way=0x7f03002c;
		public static final int a_task_master_clue_menu=0x7f03002d;
		public static final int a_task_master_menu_frament=0x7f03002e;
		public static final int a_task_master_mode_dialog_award_info=0x7f03002f;
		public static final int a_task_master_task_menu=0x7f030030;
		public static final int a_task_master_task_menu_item=0x7f030031;
		public static final int a_task_master_task_menu_list=0x7f030032;
		public static final int a_task_menu_task_month_week=0x7f030033;
		public static final int a_task_message=0x7f030034;
		public static final int a_task_my_find_non_cons=0x7f030035;
		public static final int a_task_my_find_non_cons_sorry=0x7f030036;
		public static final int a_task_my_lottery_all=0x7f030037;
		public static final int a_task_my_lottery_detail=0x7f030038;
		public static final int a_task_my_lottery_result=0x7f030039;
		public static final int a_task_name=0x7f03003a;
		public static final int a_task_new_season_awardlist=0x7f03003b;
		public static final int a_task_new_season_awardlist2=0x7f03003c;
		public static final int a_task_opentaskinfo=0x7f03003d;
		public static final int a_task_prize_item=0x7f03003e;
		public static final int a_task_promote_detail=0x7f03003f;
		public static final int a_task_qr_big_dialog=0x7f030040;
		public static final int a_task_radar=0x7f030041;
		public static final int a_task_setting=0x7f030042;
		public static final int a_task_setting_changecity=0x7f030043;
		public static final int a_task_setting_changecity_itme=0x7f030044;
		public static final int a_task_show_awardinfo_diolag=0x7f030045;
		public static final int a_task_show_click_award_diolag=0x7f030046;
		public static final int a_task_show_comment_diolag=0x7f030047;
		public static final int a_task_show_commentlist_diolag=0x7f030048;
		public static final int a_task_show_compen_getaward_diolag=0x7f030049;
		public static final int a_task_show_confirm_change_nickname=0x7f03004a;
		public static final int a_task_show_confirmswich=0x7f03004b;
		public static final int a_task_show_currentversion_diolag=0x7f03004c;
		public static final int a_task_show_get_awar_item=0x7f03004d;
		public static final int a_task_show_get_award_diolag=0x7f03004e;
		public static final int a_task_show_get_question_diolag=0x7f03004f;
		public static final int a_task_show_info_diolag=0x7f030050;
		public static final int a_task_show_newuser_getaward_diolag=0x7f030051;
		public static final int a_task_show_prompt=0x7f030052;
		public static final int a_task_show_sea_getaward_diolag=0x7f030053;
		public static final int a_task_show_setting_checkversion=0x7f030054;
		public static final int a_task_show_story_diolag=0x7f030055;
		public static final int a_task_show_story_show=0x7f030056;
		public static final int a_task_show_told_diolag=0x7f030057;
		public static final int a_task_store_map_show=0x7f030058;
		public static final int a_task_store_select=0x7f030059;
		public static final int a_task_tmp=0x7f03005a;
		public static final int a_task_user_change_nickname=0x7f03005b;
		public static final int a_task_userfeedback=0x7f03005c;
		public static final int a_task_vendor_commont_dialog=0x7f03005d;
		public static final int a_task_vendor_dialog=0x7f03005e;
		public static final int a_task_vendor_lottery_result_dialog=0x7f03005f;
		public static final int a_task_vendor_result_dialog=0x7f030060;
		public static final int a_task_vendors_detail_layout=0x7f030061;
		public static final int a_task_vendors_item_layout=0x7f030062;
		public static final int a_task_vendors_listview=0x7f030063;
		public static final int a_task_vendors_tabs=0x7f030064;
		public static final int a_taskdialog_default=0x7f030065;
		public static final int a_taskdialog_default2=0x7f030066;
		public static final int a_taskdialog_prize=0x7f030067;
		public static final int a_taskdialog_prize2=0x7f030068;
		public static final int a_taskdialog_story=0x7f030069;
		public static final int acitivy_advertising=0x7f03006a;
		public static final int activitylocation=0x7f03006b;
		public static final int aruit=0x7f03006c;
		public static final int b_game_battle_end2=0x7f03006d;
		public static final int b_game_battle_end_201=0x7f03006e;
		public static final int b_game_battle_end_202=0x7f03006f;
		public static final int b_game_battleend_dialog=0x7f030070;
		public static final int b_game_entertainment=0x7f030071;
		public static final int b_game_gspk_dialog=0x7f030072;
		public static final int b_game_gspkrev_dialog=0x7f030073;
		public static final int b_game_ladder_fight_dialog=0x7f030074;
		public static final int b_game_ladder_main=0x7f030075;
		public static final int b_game_ladder_man_info=0x7f030076;
		public static final int b_game_ladder_record=0x7f030077;
		public static final int b_game_ladder_up=0x7f030078;
		public static final int b_game_ladder_up_award_dialog=0x7f030079;
		public static final int b_game_ladder_up_item=0x7f03007a;
		public static final int b_game_malledialog2=0x7f03007b;
		public static final int b_game_mallexchengdialog=0x7f03007c;
		public static final int b_game_mallframent=0x7f03007d;
		public static final int b_game_mallframentgridview=0x7f03007e;
		public static final int b_game_mallframentitem=0x7f03007f;
		public static final int b_game_mallframentitem2=0x7f030080;
		public static final int b_game_mallshopinfoframent=0x7f030081;
		public static final int b_game_message=0x7f030082;
		public static final int b_game_message_item=0x7f030083;
		public static final int b_game_message_scan_info=0x7f030084;
		public static final int b_game_message_see_diolag=0x7f030085;
		public static final int b_game_message_worldfirst_item=0x7f030086;
		public static final int b_game_pk_dialog=0x7f030087;
		public static final int b_game_pk_firstview=0x7f030088;
		public static final int b_game_pk_firstvs=0x7f030089;
		public static final int b_game_pk_leitai_listview=0x7f03008a;
		public static final int b_game_pk_match=0x7f03008b;
		public static final int b_game_pk_match_detail=0x7f03008c;
		public static final int b_game_pk_win_juesha=0x7f03008d;
		public static final int b_game_pull_to_refresh_head=0x7f03008e;
		public static final int b_game_pull_to_refresh_load_more=0x7f03008f;
		public static final int b_game_rank=0x7f030090;
		public static final int b_game_rank_button_diolag=0x7f030091;
		public static final int b_game_rank_child_view=0x7f030092;
		public static final int b_game_rank_day_prize_dialog=0x7f030093;
		public static final int b_game_rank_day_prize_info_dialog=0x7f030094;
		public static final int b_game_rank_item=0x7f030095;
		public static final int b_game_rank_up_season_item=0x7f030096;
		public static final int b_game_role_listview=0x7f030097;
		public static final int b_game_shoulei_menu=0x7f030098;
		public static final int b_game_show_dialog_battle_end=0x7f030099;
		public static final int b_game_show_dialog_battle_end_insure=0x7f03009a;
		public static final int b_game_show_newuser_getaward_diolag=0x7f03009b;
		public static final int b_game_show_role_img=0x7f03009c;
		public static final int b_game_up_rank=0x7f03009d;
		public static final int b_game_world_first_main=0x7f03009e;
		public static final int b_game_xiangyao_dialog=0x7f03009f;
		public static final int b_game_xiangyao_dialog2=0x7f0300a0;
		public static final int b_game_xiangyaodemon=0x7f0300a1;
		public static final int b_game_yunchou_dialog=0x7f0300a2;
		public static final int b_game_yunchou_framnet=0x7f0300a3;
		public static final int b_game_yunchouinfo_dialog=0x7f0300a4;
		public static final int b_game_yunchoujiang_dialog=0x7f0300a5;
		public static final int b_pk_firstframent=0x7f0300a6;
		public static final int b_pk_firstframent1dialog=0x7f0300a7;
		public static final int b_pk_firstframent2=0x7f0300a8;
		public static final int b_pk_firstframent2dialog=0x7f0300a9;
		public static final int b_pk_firstframent_action=0x7f0300aa;
		public static final int b_pk_firstframentdialog=0x7f0300ab;
		public static final int b_pk_firstmemessagedialog=0x7f0300ac;
		public static final int b_pkacticity2=0x7f0300ad;
		public static final int b_pkacticity3=0x7f0300ae;
		public static final int b_role_box=0x7f0300af;
		public static final int b_roleaframent=0x7f0300b0;
		public static final int b_xinagyao_dialog3=0x7f0300b1;
		public static final int bag1_item_layout=0x7f0300b2;
		public static final int bag1_result_item_layout=0x7f0300b3;
		public static final int card_layout=0x7f0300b4;
		public static final int card_layout_item=0x7f0300b5;
		public static final int card_layout_item_back=0x7f0300b6;
		public static final int card_layout_item_front=0x7f0300b7;
		public static final int carousel_item=0x7f0300b8;
		public static final int change_occupation=0x7f0300b9;
		public static final int change_occupation2=0x7f0300ba;
		public static final int changemodel_diolag=0x7f0300bb;
		public static final int click_check_btn_dialog=0x7f0300bc;
		public static final int custom_dialog=0x7f0300bd;
		public static final int demon_record_list_diolag=0x7f0300be;
		public static final int demon_record_list_item=0x7f0300bf;
		public static final int demon_role_girl=0x7f0300c0;
		public static final int demon_role_monster=0x7f0300c1;
		public static final int dengludialog=0x7f0300c2;
		public static final int dig_task_prize_view=0x7f0300c3;
		public static final int digtask_fragment=0x7f0300c4;
		public static final int digtask_main=0x7f0300c5;
		public static final int digtask_record_up_item=0x7f0300c6;
		public static final int entertainment_top=0x7f0300c7;
		public static final int everyday_activity=0x7f0300c8;
		public static final int everyday_activity2=0x7f0300c9;
		public static final int fragment_datask2=0x7f0300ca;
		public static final int fragment_demon=0x7f0300cb;
		public static final int fragment_demon_page1=0x7f0300cc;
		public static final int fragment_demon_page2=0x7f0300cd;
		public static final int fragment_demon_page3=0x7f0300ce;
		public static final int fragment_queueitme=0x7f0300cf;
		public static final int fragment_recurditme=0x7f0300d0;
		public static final int fragment_xiangyao=0x7f0300d1;
		public static final int fragment_xiangyaomenu=0x7f0300d2;
		public static final int fragment_xiangyaoqueue=0x7f0300d3;
		public static final int game_menu_item_container=0x7f0300d4;
		public static final int gesturepassword_create=0x7f0300d5;
		public static final int gesturepassword_unlock=0x7f0300d6;
		public static final int good_item_layout=0x7f0300d7;
		public static final int gridview_header=0x7f0300d8;
		public static final int item_spinner_city=0x7f0300d9;
		public static final int launch_hint_activity=0x7f0300da;
		public static final int load_more=0x7f0300db;
		public static final int loading_dialog_layout=0x7f0300dc;
		public static final int login_activity=0x7f0300dd;
		public static final int main_activity=0x7f0300de;
		public static final int main_bottom_tab_item=0x7f0300df;
		public static final int main_tabs_bottom=0x7f0300e0;
		public static final int main_top_titlebar=0x7f0300e1;
		public static final int masonry_get_fragment=0x7f0300e2;
		public static final int mini_people_diolag=0x7f0300e3;
		public static final int myendview=0x7f0300e4;
		public static final int ninemainmenu_fragment=0x7f0300e5;
		public static final int occupation_item=0x7f0300e6;
		public static final int pay_bag1_dialog=0x7f0300e7;
		public static final int pay_confirm_dialog=0x7f0300e8;
		public static final int pay_grid_dialog=0x7f0300e9;
		public static final int pay_result_dialog=0x7f0300ea;
		public static final int pet_buy_alert=0x7f0300eb;
		public static final int pet_buy_result=0x7f0300ec;
		public static final int pet_release_alert=0x7f0300ed;
		public static final int pet_upgrade_alert=0x7f0300ee;
		public static final int pet_upgrade_result=0x7f0300ef;
		public static final int pet_upgrade_top=0x7f0300f0;
		public static final int petmain_dialog=0x7f0300f1;
		public static final int petstore=0x7f0300f2;
		public static final int petstore_item=0x7f0300f3;
		public static final int picture_view=0x7f0300f4;
		public static final int picture_view_activity=0x7f0300f5;
		public static final int pk_boss_layout=0x7f0300f6;
		public static final int pk_main_win_or_lose_dialog=0x7f0300f7;
		public static final int pk_party_layout=0x7f0300f8;
		public static final int pk_party_rank_item=0x7f0300f9;
		public static final int pk_party_record_item=0x7f0300fa;
		public static final int pkboss_finish_bosslive_alert=0x7f0300fb;
		public static final int pkboss_finish_lastone_alert=0x7f0300fc;
		public static final int pkboss_lastknife_alert=0x7f0300fd;
		public static final int pkboss_other_killboss_alert=0x7f0300fe;
		public static final int pkboss_pkboss_alert=0x7f0300ff;
		public static final int pkboss_rank_more=0x7f030100;
		public static final int pkboss_time_alert=0x7f030101;
		public static final int pkparty_fail_alert=0x7f030102;
		public static final int pkparty_finish_alert=0x7f030103;
		public static final int pkparty_rank_more=0x7f030104;
		public static final int pkparty_rank_more_item=0x7f030105;
		public static final int pkparty_sucess_alert=0x7f030106;
		public static final int queue_demon_grid_item=0x7f030107;
		public static final int random_occupation=0x7f030108;
		public static final int readme_example_relative_size=0x7f030109;
		public static final int recharge_conversion_dialog_fl_content_04=0x7f03010a;
		public static final int recharge_conversion_dialog_fl_content_06=0x7f03010b;
		public static final int recharge_conversion_dialog_main=0x7f03010c;
		public static final int record_dialog=0x7f03010d;
		public static final int refresh_head=0x7f03010e;
		public static final int register_activity=0x7f03010f;
		public static final int registration_activity=0x7f030110;
		public static final int role_fragment_main_click_touxiang_dialog_click_iv_full=0x7f030111;
		public static final int role_fragment_main_click_touxiang_dialog_click_iv_wing_hint=0x7f030112;
		public static final int role_fragment_main_click_touxiang_dialog_click_iv_yes=0x7f030113;
		public static final int role_fragment_main_click_touxiang_dialog_equip_updatel=0x7f030114;
		public static final int role_fragment_main_click_touxiang_dialog_listview_item0=0x7f030115;
		public static final int role_fragment_main_click_touxiang_dialog_listview_item1=0x7f030116;
		public static final int role_fragment_main_click_touxiang_dialog_listview_item11=0x7f030117;
		public static final int role_fragment_main_click_touxiang_dialog_listview_item2=0x7f030118;
		public static final int role_fragment_main_click_touxiang_dialog_main=0x7f030119;
		public static final int role_fragment_main_click_touxiang_dialog_showsale=0x7f03011a;
		public static final int role_fragment_main_click_touxiang_dialog_wing_detail=0x7f03011b;
		public static final int role_fragment_main_click_touxiang_dialog_wing_kind_up_dialog=0x7f03011c;
		public static final int rule_info_diolag=0x7f03011d;
		public static final int saijiweihudialog=0x7f03011e;
		public static final int season_changename_activity=0x7f03011f;
		public static final int share_item_dialog=0x7f030120;
		public static final int shoushiactivity=0x7f030121;
		public static final int sign_dialog=0x7f030122;
		public static final int sign_item_layout=0x7f030123;
		public static final int sign_jiangping_layout=0x7f030124;
		public static final int sign_result_dialog=0x7f030125;
		public static final int splash_activity_layout=0x7f030126;
		public static final int toast_view=0x7f030127;
		public static final int turn_prize_fragment=0x7f030128;
		public static final int ui_da_plug_in=0x7f030129;
		public static final int update_dialog1=0x7f03012a;
		public static final int update_dialog2=0x7f03012b;
		public static final int update_progress=0x7f03012c;
		public static final int view_empty=0x7f03012d;
		public static final int view_error=0x7f03012e;
		public static final int view_loading=0x7f03012f;
		public static final int wait_dialog=0x7f030130;
	}

	/** ids that only ViewIds declares come from it: R.id.x is ViewIds.x */
	public static final class id implements ViewIds {
		public static final int A=0x7f060461;
		public static final int B=0x7f060462;
		public static final int Btn_cancle=0x7f0601e1;
		public static final int Btn_start=0x7f0601e0;
		public static final int Button_GO=0x7f06035a;
		public static final int C=0x7f060463;
		public static final int East=0x7f06000b;
		public static final int HORIZONTAL=0x7f06000f;
		public static final int ImageView_qqfriend=0x7f0604d6;
		public static final int ImageView_shortmessage=0x7f0604da;
		public static final int ImageView_sinaweibo=0x7f0604de;
		public static final int Item_name=0x7f0600f6;
		public static final int LL_fruits=0x7f0601aa;
		public static final int LL_fruits_n=0x7f0601c8;
		public static final int LL_fruits_w=0x7f0601ae;
		public static final int LinearLayout=0x7f06019c;
		public static final int LinearLayout_allShareButton=0x7f0604d2;
		public static final int LinearLayout_qqfriend=0x7f0604d5;
		public static final int LinearLayout_sinaweibo=0x7f0604dd;
		public static final int LinearLayout_tencentWeibo=0x7f0604d9;
		public static final int Mtv=0x7f0601ce;
		public static final int North=0x7f06000e;
		public static final int OK=0x7f060070;
		public static final int RL_Back=0x7f0601a1;
		public static final int RL_fruits_n=0x7f0601c7;
		public static final int Regist_text=0x7f0603e6;
		public static final int Rl_change_nickname=0x7f060129;
		public static final int Rl_change_passwd=0x7f06012a;
		public static final int Rl_checkVersion=0x7f06012e;
		public static final int Rl_city=0x7f060126;
		public static final int Rl_city_item=0x7f060135;
		public static final int Rl_cj=0x7f060128;
		public static final int Rl_fk=0x7f060127;
		public static final int Rl_gy=0x7f06012d;
		public static final int Rl_item=0x7f0600f5;
		public static final int Rl_layout=0x7f060075;
		public static final int Rl_layout_id_guaguaka=0x7f060077;
		public static final int Rl_lockset=0x7f06012c;
		public static final int Rl_loginout=0x7f060131;
		public static final int Rl_main_tab_bottom=0x7f06001f;
		public static final int Rl_push=0x7f06012b;
		public static final int South=0x7f06000c;
		public static final int VERTICAL=0x7f060010;
		public static final int West=0x7f06000d;
		public static final int a_task_cancel=0x7f060166;
		public static final int a_task_cancle_give_up=0x7f06016a;
		public static final int a_task_insure=0x7f06013c;
		public static final int a_task_insure_give_up=0x7f0600ea;
		public static final int a_task_show_award_pic=0x7f06013d;
		public static final int a_task_show_content=0x7f0602c4;
		public static final int a_task_show_get_award_name=0x7f0600e7;
		public static final int a_task_show_on_open_title=0x7f060157;
		public static final int a_task_show_setting_info=0x7f060152;
		public static final int a_task_show_version=0x7f060155;
		public static final int a_task_sure=0x7f060145;
		public static final int addimg=0x7f0601a2;
		public static final int adress=0x7f06010c;
		public static final int answer_a=0x7f06015c;
		public static final int answer_b=0x7f06015d;
		public static final int answer_c=0x7f06015e;
		public static final int answer_d=0x7f06015f;
		public static final int attack=0x7f060311;
		public static final int attack_c=0x7f060351;
		public static final int b_game_button_message=0x7f06023c;
		public static final int b_game_ladder_record_lsitview=0x7f060217;
		public static final int b_game_ladder_show_up_list=0x7f060219;
		public static final int b_game_listview_message=0x7f060239;
		public static final int b_game_message_content_show=0x7f06023b;
		public static final int width = 2131099665;
		public static final int tv_show_menu = 2131099675;
		public static final int ll_details = 2131099678;
		public static final int tv_setting_current_pw = 2131099691;
		public static final int tv_setting_new_pw = 2131099693;
		public static final int tv_setting_insure_pw = 2131099695;
		public static final int tv_show_pic = 2131099702;
		public static final int tv_show_discounts = 2131099704;
		public static final int tv_name = 2131099707;
		public static final int tv_lev = 2131099710;
		public static final int tv_time = 2131099708;
		public static final int tv_title = 2131099718;
		public static final int tv_descrip = 2131099722;
		public static final int tv_date = 2131099724;
		public static final int tv_kind = 2131099736;
		public static final int tv_hint = 2131099738;
		public static final int tv_every_day_recommend_time = 2131099743;
		public static final int tv_recommend_merchant_count = 2131099748;
		public static final int tv_succeed_merchant_count = 2131099751;
		public static final int tv_new_season_award_name = 2131099922;
		public static final int tv_show_version = 2131099952;
		public static final int tv_show_address_name_aa = 2131099972;
		public static final int tv_new_user_equip_three_show = 2131100004;
		public static final int tv_new_season_coinnum = 2131100008;
		public static final int tv_show_change_nickname_explain = 2131100015;
		public static final int tv_price = 2131100050;
		public static final int tv_equip_name = 2131100817;
		public static final int webview = 2131100069;
		public static final int vp = 2131100133;
		public static final int tv_equip_value_01 = 2131100836;
		public static final int tv_one = 2131100330;
		public static final int tv_two = 2131100331;
		public static final int tv_three = 2131100332;
		public static final int tv_number = 2131100349;
		public static final int view_pager = 2131100510;
		public static final int tv_show_prize_up = 2131100507;
		public static final int tv_show_prize_down = 2131100508;
		public static final int yz_view = 2131100398;
		
		public static final int uname_pwd_panel = 2131100640;
		public static final int tv_vendorname = 2131100029;
		public static final int tv_producename = 2131100030;
		public static final int tv_groupprice = 2131100031;
		public static final int zan_layout = 2131100034;
		public static final int tv_zancount = 2131100036;
		public static final int tv_zantips = 2131100037;
		public static final int tv_pincount = 2131100040;
		public static final int tv_phonecontent = 2131100046;
		public static final int vendor_layout = 2131100054;


		public static final int tv_left_name = 2131100426;
		public static final int tv_right_name = 2131100427;
		public static final int tv_resulttitle = 2131100023;
		public static final int tv_resultcontent = 2131100024;
		public static final int tv_show_content = 2131099881;
		public static final int tv_ok = 2131100351;
		public static final int tv_show_award = 2131100191;
		public static final int tv_user_name = 2131100181;
		public static final int tv_show_award_text = 2131100182;
		public static final int tv_show_tishi = 2131100186;
		public static final int tv_show_front = 2131100187;
		public static final int tv_ranking = 2131100189;
		public static final int tv_shopname = 2131100196;
		public static final int tv_nickname = 2131100190;
		public static final int tv_error = 2131100197;
		public static final int tv_kf_phone = 2131100204;
		public static final int tv_type = 2131100215;
		public static final int tv_show_time = 2131100230;
		public static final int tv_gong = 2131100231;
		public static final int tv_fang = 2131100232;
		public static final int tv_shan = 2131100234;

		public static final int tv_show_baoji_value = 2131100856;
		public static final int tv_show_sanbi_value = 2131100857;
		public static final int tv_pk = 2131100251;
		public static final int tv_leizhu = 2131100252;
		public static final int tv_user_attack2 = 2131100260;
		public static final int tv_user_defense2 = 2131100262;
		public static final int view_show_fighting = 2131100134;
		public static final int tv_user_attack = 2131100270;
		public static final int tv_user_defense = 2131100272;
		public static final int tv_user_drop_blood = 2131100273;
		public static final int tv_rival_attack = 2131100276;
		public static final int tv_rival_defense = 2131100278;
		public static final int tv_rival_drop_blood = 2131100279;
		public static final int tv_show_user_baoji = 2131100282;
		public static final int tv_show_user_sanbi = 2131100283;
		public static final int tv_show_rival_baoji = 2131100286;
		public static final int tv_show_rival_sanbi = 2131100287;
		public static final int tv_yawin_bei = 2131100367;
		public static final int tv_show_dialog_title = 2131099758;

		public static final int tv_yawin = 2131100368;
		public static final int tv_show_num = 2131099762;
		public static final int tv_shoulei_1 = 2131100432;
		public static final int tv_shoulei_2 = 2131100434;
		public static final int tv_user1 = 2131100448;
		public static final int tv_user2 = 2131100450;
		public static final int tv_user3 = 2131100452;
		public static final int tv_text1 = 2131100449;
		public static final int tv_text2 = 2131100451;
		public static final int tv_text3 = 2131100453;

		public static final int tv_exp = 2131100524;
		public static final int tv_jinbi = 2131100514;
		public static final int tv_zhuanshi = 2131100517;
		public static final int xy_tv1 = 2131100574;
		public static final int xy_pic1 = 2131100572;
		public static final int xy_tv2 = 2131100578;
		public static final int xy_pic2 = 2131100576;
		public static final int xy_tv3 = 2131100582;
		public static final int xy_pic3 = 2131100580;

		public static final int uname = 2131100791;
		public static final int userEditext = 2131100501;

		public static final int tv_left_sex = 2131100393;
		public static final int tv_left_win = 2131100392;
		public static final int tv_right_win = 2131100395;
		public static final int tv_left_zhiye = 2131100394;
		public static final int tv_right_sex = 2131100396;
		public static final int tv_right_zhiye = 2131100397;
		public static final int tv_yasexbei = 2131100372;
		public static final int tv_zhiyebei = 2131100378;
		public static final int tv_zhiye = 2131100379;
		public static final int tv_expend = 2131100773;
		public static final int tv_get = 2131100775;
		public static final int tv_left = 2131100076;
		public static final int tv_right = 2131100077;
		public static final int tv_left_alldabi = 2131100387;
		public static final int tv_right_alldabi = 2131100390;
		public static final int tv_left_yadabi = 2131100388;
		public static final int tv_right_yadabi = 2131100391;
		public static final int tv_left_dabi = 2131100402;
		public static final int tv_yadabi = 2131100423;
		public static final int tv_right_dabi = 2131100406;
		public static final int tv_pk_wintype = 2131100410;
		public static final int tv_juesha = 2131100430;
		public static final int tv_jiangci = 2131100429;
		public static final int tv_sex = 2131100373;
		public static final int tv_jilu = 2131100385;
		public static final int tv_get_exp = 2131100291;
		public static final int tv_get_dabi = 2131100290;
		public static final int tv_message = 2131100910;
		public static final int tv_show_last_times_of_fight = 2131100311;
		
		public static final int tv_show_time_turn = 2131099782;
		public static final int tv_show_info_time_of_get = 2131099773;
		public static final int tv_show_info_next = 2131099775;
		public static final int view_task = 2131099884;
		public static final int viewpager = 2131099873;
		public static final int tv_show_store_name = 2131099703;
		public static final int tv_show_address_name = 2131099877;
		public static final int tv_task_target_text = 2131099896;
		public static final int tv_task_descrip_text = 2131099897;
		public static final int tv_task_start_time = 2131099793;
		public static final int tv_task_end_time = 2131099795;
		public static final int tv_task_target = 2131099797;
		public static final int tv_task_description = 2131099798;
		public static final int tv_task_descrip = 2131099799;
		public static final int tv_task_addr = 2131099801;
		public static final int tv_task_location = 2131099800;
		public static final int tv_show_equip_info = 2131099786;
		public static final int tv_show_one = 2131099784;
		public static final int tv_show_equip_value = 2131099808;
		public static final int tv_task_hint = 2131099809;
		public static final int tv_show_coin_num = 2131099806;
		public static final int tv_mobai = 2131100679;
		public static final int tv_leizhu_gong = 2131100675;
		public static final int tv_leizhu_fang = 2131100680;
		public static final int tv_wing_name = 2131100874;
		public static final int tv_wing_count = 2131100875;
		public static final int tv_iv_desc = 2131100861;
		public static final int yao_iv = 2131100746;
		public static final int tv_petname = 2131100722;
		public static final int tv_nengli = 2131100724;
		public static final int tv_point = 2131100639;
		public static final int tv_iv_bbd_sum = 2131100866;
		public static final int tv_equip_properties = 2131100862;
		public static final int tv_equip_value_02 = 2131100838;
		public static final int tv_equip_value_03 = 2131100840;
		public static final int tv_equip_value_04 = 2131100842;
		public static final int tv_equip_value_05 = 2131100844;
		public static final int tv_equip_value_06 = 2131100846;
		public static final int tv_equip_value_07 = 2131100848;
		public static final int tv_equip_value_08 = 2131100850;
		public static final int tv_equip_value_09 = 2131100852;

		public static final int tv_gongji = 2131100140;
		public static final int tv_shop_name = 2131099886;
		public static final int tv_shop_quan = 2131099888;
		public static final int tv_prizepool = 2131100106;
		public static final int tv_need_finish = 2131099728;

		public static final int tv_day = 2131100903;
		public static final int tv_defense = 2131100224;
		public static final int tv_demon_type = 2131100584;
		public static final int tv_desc = 2131100777;
		public static final int tv_dj = 2131100570;
		public static final int tv_dodge = 2131100530;
		public static final int tv_equip_name_01 = 2131100811;
		public static final int tv_equip_name_02 = 2131100813;
		public static final int tv_equip_value = 2131100227;
		public static final int tv_equipment = 2131099734;
		public static final int tv_every_second_award = 2131100137;
		public static final int tv_firm_contact = 2131099804;
		public static final int tv_grade = 2131100532;
		public static final int tv_mobaidabi = 2131100671;
		public static final int tv_need_something = 2131100879;
		public static final int tv_new_user_coin_show = 2131099981;
		public static final int tv_new_user_equip_one_show = 2131099983;
		public static final int tv_new_user_equip_two_show = 2131099985;
		public static final int tv_nick = 2131100139;
		public static final int tv_nobody = 2131100141;
		public static final int tv_num = 2131100454;
		public static final int tv_opentimecontent = 2131100047;
		public static final int tv_operation0 = 2131100113;
		public static final int tv_operation1 = 2131100115;
		public static final int tv_operation2 = 2131100117;
		public static final int tv_operation3 = 2131100119;
		public static final int tv_operation4 = 2131100121;
		public static final int tv_operation5 = 2131100123;
		public static final int tv_operation6 = 2131100125;
		public static final int tv_operation7 = 2131100127;
		public static final int tv_pinlun = 2131100019;
		public static final int tv_prize_has_not = 2131099905;
		public static final int tv_prize_name = 2131099932;
		public static final int tv_recommontcontent = 2131100048;
		public static final int tv_rmb = 2131100628;
		public static final int tv_rulecontent = 2131100042;
		public static final int tv_saoyisao = 2131099811;
		public static final int tv_show_Time_count = 2131100171;
		public static final int tv_show_anim_data = 2131100472;
		public static final int tv_show_attack_value = 2131100854;
		public static final int tv_show_award_info_da_coin = 2131100319;
		public static final int tv_show_award_info_diamonds = 2131100323;
		public static final int tv_show_award_info_exp = 2131100327;
		public static final int tv_show_award_info_gold_coin = 2131100321;
		public static final int tv_show_award_info_pet_dan = 2131100325;
		public static final int tv_show_cost_coin_num = 2131100160;
		public static final int tv_show_defence_value = 2131100855;
		public static final int tv_show_description_addr = 2131099979;
		public static final int tv_show_dialog_titlesss = 2131100184;
		public static final int tv_show_end_time = 2131100307;
		public static final int tv_show_equip_name = 2131100062;
		public static final int tv_show_firm_name = 2131099796;
		public static final int tv_show_info = 2131100471;
		public static final int tv_show_left = 2131100315;
		public static final int tv_show_menu_child = 2131100012;
		public static final int tv_show_no_num = 2131099977;
		public static final int tv_show_phone = 2131099803;
		public static final int tv_show_prize = 2131100337;
		public static final int tv_show_rank_num = 2131100317;
		public static final int tv_show_right = 2131100316;
		public static final int tv_show_self_rank = 2131100310;
		public static final int tv_show_task_status = 2131099898;
		public static final int tv_show_title = 2131099829;
		public static final int tv_show_user_attr = 2131100468;
		public static final int tv_show_wayof_address = 2131099824;
		public static final int tv_task_scan_code_time_count = 2131099821;
		public static final int tv_tips = 2131100026;
		public static final int tv_title_name = 2131100131;
		public static final int tv_up_description = 2131100878;
		public static final int tv_user_dabi = 2131100585;
		public static final int update_progress = 2131100911;
		public static final int user1 = 2131100588;
		public static final int user2 = 2131100589;
		public static final int user3 = 2131100591;
		public static final int user_change_nickname_submit_button = 2131100016;
		public static final int user_feedback_content = 2131100017;
		public static final int user_feedback_submit_button = 2131100018;
		public static final int user_nickname_content = 2131100014;
		public static final int view = 2131099817;
		public static final int viewflipper = 2131100312;
		public static final int welcome_show_text = 2131100907;
		public static final int xiangyang1 = 2131100571;
		public static final int xiangyang2 = 2131100575;
		public static final int xiangyang3 = 2131100579;
		public static final int xiangyang_text = 2131100600;
		public static final int xiangyao = 2131100363;
		public static final int xiangyao_content = 2131100365;
		public static final int xiangyaook = 2131100361;
		public static final int xy_tv11 = 2131100573;
		public static final int xy_tv21 = 2131100577;
		public static final int xy_tv31 = 2131100581;
		public static final int xypic1 = 2131100594;
		public static final int xypic2 = 2131100596;
		public static final int xypic3 = 2131100598;
		public static final int xytv1 = 2131100595;
		public static final int xytv2 = 2131100597;
		public static final int xytv3 = 2131100599;
		public static final int ya_type = 2131100366;
		public static final int zhuanzhibg_img = 2131100692;
		public static final int zyname = 2131100691;
		public static final int zynamec = 2131100690;
		/* used by the code, declared in no R piece: values of their own, after ViewIds' range */
		public static final int a_main_center_content_fl=0x7f0604f6;
		public static final int btn_skip=0x7f0604f7;
		public static final int fl_setting_right=0x7f0604f8;
		public static final int insure_bt=0x7f0604f9;
		public static final int mainlayout=0x7f0604fa;
		public static final int recharge=0x7f0604fb;
		public static final int recharge2=0x7f0604fc;
		public static final int saoma=0x7f0604fd;
		public static final int sure_changename_btn=0x7f0604fe;
		public static final int taskMasterLayout=0x7f0604ff;
		public static final int title_icon_pk_info=0x7f060500;
		public static final int tv_rule=0x7f060501;
	}

	public static final class drawable {
		public static final int a_drink = 2130837504;
		public static final int a_eat = 2130837505;
		public static final int a_play = 2130837506;
		public static final int a_task_activity_dacoin_normal = 2130837507;
		public static final int a_task_activity_dacoin_select = 2130837508;
		public static final int a_task_activity_daren_normal = 2130837509;
		public static final int a_task_activity_daren_select = 2130837510;
		public static final int a_task_activity_find_normal = 2130837511;
		public static final int a_task_activity_find_select = 2130837512;
		public static final int a_task_activity_login_bg = 2130837513;
		public static final int a_task_activity_login_editext = 2130837514;
		public static final int a_task_activity_login_editext2 = 2130837515;
		public static final int a_task_activity_prize_normal = 2130837516;
		public static final int a_task_activity_prize_select = 2130837517;
		public static final int a_task_activity_task_normal = 2130837518;
		public static final int a_task_activity_task_select = 2130837519;
		public static final int a_task_activity_user_bg = 2130837520;
		public static final int a_task_activty_share_top_right = 2130837521;
		public static final int a_task_award_info_pic = 2130837522;
		public static final int a_task_award_is_no_get = 2130837523;
		public static final int a_task_award_is_out = 2130837524;
		public static final int a_task_award_is_yes_get = 2130837525;
		public static final int a_task_back_left_top = 2130837526;
		public static final int a_task_blew_fragment_tablebar_bg = 2130837527;
		public static final int a_task_btn_add_discuss = 2130837528;
		public static final int a_task_btn_back = 2130837529;
		public static final int a_task_btn_cancle = 2130837530;
		public static final int a_task_btn_cancle_bg = 2130837531;
		public static final int a_task_btn_canclef = 2130837532;
		public static final int a_task_btn_discuss = 2130837533;
		public static final int a_task_btn_drink = 2130837534;
		public static final int a_task_btn_eating = 2130837535;
		public static final int a_task_btn_find_consume_normal = 2130837536;
		public static final int a_task_btn_find_consume_select = 2130837537;
		public static final int a_task_btn_find_open = 2130837538;
		public static final int a_task_btn_find_share_normal = 2130837539;
		public static final int a_task_btn_find_share_select = 2130837540;
		public static final int a_task_btn_find_tui_normal = 2130837541;
		public static final int a_task_btn_find_tui_select = 2130837542;
		public static final int a_task_btn_havefun = 2130837543;
		public static final int a_task_btn_insure = 2130837544;
		public static final int a_task_btn_insure_selector = 2130837545;
		public static final int a_task_btn_insuref = 2130837546;
		public static final int a_task_btn_map = 2130837547;
		public static final int a_task_btn_pay_to_get = 2130837548;
		public static final int a_task_btn_phone = 2130837549;
		public static final int a_task_btn_setting = 2130837550;
		public static final int a_task_button_sm = 2130837551;
		public static final int a_task_call_phone = 2130837552;
		public static final int a_task_coin_taskselect_bg = 2130837553;
		public static final int a_task_content_bg2 = 2130837554;
		public static final int a_task_da_log_btn = 2130837555;
		public static final int a_task_da_people_bg = 2130837556;
		public static final int a_task_da_people_bg1 = 2130837557;
		public static final int a_task_da_people_input = 2130837558;
		public static final int a_task_da_pepole_tuijiancishu_bg = 2130837559;
		public static final int a_task_dacoin_close = 2130837560;
		public static final int a_task_dacoin_nomail = 2130837561;
		public static final int a_task_dacoin_proess_bg = 2130837562;
		public static final int a_task_darenshenghuo_words_selector = 2130837563;
		public static final int a_task_denglu_bg_normal = 2130837564;
		public static final int a_task_dialog_btn_off = 2130837565;
		public static final int a_task_dialog_inner_bg = 2130837566;
		public static final int a_task_dialog_line_row = 2130837567;
		public static final int a_task_dialog_title = 2130837568;
		public static final int a_task_dialog_winter_bg = 2130837569;
		public static final int a_task_dialogbg = 2130837570;
		public static final int a_task_drink = 2130837571;
		public static final int a_task_eat = 2130837572;
		public static final int a_task_equip_no_bg = 2130837573;
		public static final int a_task_exp = 2130837574;
		public static final int a_task_find_bg = 2130837575;
		public static final int a_task_find_radia = 2130837576;
		public static final int a_task_find_scan = 2130837577;
		public static final int a_task_havefun = 2130837578;
		public static final int a_task_instant_lottery_menu = 2130837579;
		public static final int a_task_insure_fight = 2130837580;
		public static final int a_task_jiaosekuang_03 = 2130837581;
		public static final int a_task_jiaosekuang_true = 2130837582;
		public static final int a_task_logo = 2130837583;
		public static final int a_task_map_marker = 2130837584;
		public static final int a_task_master_menu_cluebutton = 2130837585;
		public static final int a_task_master_menu_prizebutton = 2130837586;
		public static final int a_task_master_menu_tasknbutton = 2130837587;
		public static final int a_task_mine_address = 2130837588;
		public static final int a_task_mylottery_bg = 2130837589;
		public static final int a_task_nine_rl_bg = 2130837590;
		public static final int a_task_prize_mail_bg = 2130837591;
		public static final int a_task_prize_mail_edit_bg = 2130837592;
		public static final int a_task_prize_time_bg = 2130837593;
		public static final int a_task_rb_selector = 2130837594;
		public static final int a_task_rg_btn_normal = 2130837595;
		public static final int a_task_rg_btn_select = 2130837596;
		public static final int a_task_seting_logo = 2130837597;
		public static final int a_task_setting_item_bg = 2130837598;
		public static final int a_task_shopmarker = 2130837599;
		public static final int a_task_shoushi_back = 2130837600;
		public static final int a_task_store_one_bg = 2130837601;
		public static final int a_task_store_select_bottom = 2130837602;
		public static final int a_task_store_select_center = 2130837603;
		public static final int a_task_store_select_top = 2130837604;
		public static final int a_task_store_two = 2130837605;
		public static final int a_task_story_btn_bg = 2130837606;
		public static final int a_task_task_line = 2130837607;
		public static final int a_task_tuijianshangjia_rg_selector = 2130837608;
		public static final int a_task_tuijianshangjia_words_selector = 2130837609;
		public static final int a_task_wayofgetlottery_bg = 2130837610;
		public static final int a_task_winter_btn = 2130837611;
		public static final int a_task_zpbg = 2130837612;
		public static final int aaaa = 2130837613;
		public static final int app_logo = 2130837614;
		public static final int arrow = 2130837615;
		public static final int attack = 2130837616;
		public static final int b_attribute1_nolmal = 2130837617;
		public static final int b_attribute1_select = 2130837618;
		public static final int b_attribute1_unable = 2130837619;
		public static final int b_back_1 = 2130837620;
		public static final int b_back_2 = 2130837621;
		public static final int b_back_3 = 2130837622;
		public static final int b_back_4=0x7f020077;
		public static final int b_back_5=0x7f020078;
		public static final int b_back_6=0x7f020079;
		public static final int b_back_7=0x7f02007a;
		public static final int b_back_8=0x7f02007b;
		public static final int b_back_9=0x7f02007c;
		public static final int b_game_attack=0x7f02007d;
		public static final int b_game_back_btn=0x7f02007e;
		public static final int b_game_back_left_top=0x7f02007f;
		public static final int b_game_battle_end2_img_bg_01=0x7f020080;
		public static final int b_game_battle_end_img_bg_01=0x7f020081;
		public static final int b_game_battleend_img_bg_02=0x7f020082;
		public static final int b_game_battleend_img_bg_03=0x7f020083;
		public static final int b_game_battleend_img_bg_04=0x7f020084;
		public static final int b_game_battleend_img_bg_05=0x7f020085;
		public static final int b_game_battleend_left_arrow=0x7f020086;
		public static final int b_game_battleend_right_arrow=0x7f020087;
		public static final int b_game_bg=0x7f020088;
		public static final int b_game_big_yao=0x7f020089;
		public static final int b_game_bishi_false=0x7f02008a;
		public static final int b_game_bishi_true=0x7f02008b;
		public static final int b_game_btn_green=0x7f02008c;
		public static final int b_game_btn_help=0x7f02008d;
		public static final int b_game_btnlong=0x7f02008e;
		public static final int b_game_btnonclick=0x7f02008f;
		public static final int b_game_btnresult=0x7f020090;
		public static final int b_game_btnstart=0x7f020091;
		public static final int b_game_btntou=0x7f020092;
		public static final int b_game_btntui=0x7f020093;
		public static final int b_game_cbfalse=0x7f020094;
		public static final int b_game_cbtrue=0x7f020095;
		public static final int b_game_dabi=0x7f020096;
		public static final int b_game_dacoin_bg=0x7f020097;
		public static final int b_game_dialog_bg=0x7f020098;
		public static final int b_game_dialog_bg_nine=0x7f020099;
		public static final int b_game_dialog_btn_off=0x7f02009a;
		public static final int b_game_dialog_green=0x7f02009b;
		public static final int b_game_dialog_red=0x7f02009c;
		public static final int b_game_dialog_title_bg=0x7f02009d;
		public static final int b_game_equipment_bottom_bg=0x7f02009e;
		public static final int b_game_excheng=0x7f02009f;
		public static final int b_game_exp=0x7f0200a0;
		public static final int b_game_fanji=0x7f0200a1;
		public static final int b_game_fight_fail=0x7f0200a2;
		public static final int b_game_fruited=0x7f0200a3;
		public static final int b_game_green=0x7f0200a4;
		public static final int b_game_img_shoulei=0x7f0200a5;
		public static final int b_game_jiang=0x7f0200a6;
		public static final int b_game_jixu=0x7f0200a7;
		public static final int b_game_juesha=0x7f0200a8;
		public static final int b_game_jueshatext=0x7f0200a9;
		public static final int b_game_ladder_attr_bg=0x7f0200aa;
		public static final int b_game_ladder_attr_normal_bg1=0x7f0200ab;
		public static final int b_game_ladder_battle_show_bg=0x7f0200ac;
		public static final int b_game_ladder_main_bg=0x7f0200ad;
		public static final int b_game_ladder_main_moon=0x7f0200ae;
		public static final int b_game_ladder_man=0x7f0200af;
		public static final int b_game_ladder_man_normal=0x7f0200b0;
		public static final int b_game_ladder_up_info_item_bg=0x7f0200b1;
		public static final int b_game_left_man_figure=0x7f0200b2;
		public static final int b_game_left_women_figure=0x7f0200b3;
		public static final int b_game_leitai_add=0x7f0200b4;
		public static final int b_game_leitai_minus=0x7f0200b5;
		public static final int b_game_leitai_number=0x7f0200b6;
		public static final int b_game_mall_itembottom=0x7f0200b7;
		public static final int b_game_mall_itemimgbold=0x7f0200b8;
		public static final int b_game_mall_line=0x7f0200ba;
		public static final int b_game_malldialog=0x7f0200bb;
		public static final int b_game_malldialog_close=0x7f0200bc;
		public static final int b_game_malldialog_title=0x7f0200bd;
		public static final int b_game_malled=0x7f0200be;
		public static final int b_game_message_attack=0x7f0200bf;
		public static final int b_game_message_defense=0x7f0200c0;
		public static final int b_game_mid_yao=0x7f0200c1;
		public static final int b_game_mobai_false=0x7f0200c2;
		public static final int b_game_mobai_true=0x7f0200c3;
		public static final int b_game_operation0=0x7f0200c4;
		public static final int b_game_operation1=0x7f0200c5;
		public static final int b_game_operation2=0x7f0200c6;
		public static final int b_game_operation3=0x7f0200c7;
		public static final int b_game_operation4=0x7f0200c8;
		public static final int b_game_operation5=0x7f0200c9;
		public static final int b_game_operation6=0x7f0200ca;
		public static final int b_game_operation7=0x7f0200cb;
		public static final int b_game_people_head_bg=0x7f0200cc;
		public static final int b_game_pk_baoji=0x7f0200cd;
		public static final int b_game_pk_match=0x7f0200ce;
		public static final int b_game_pk_shanbi=0x7f0200cf;
		public static final int b_game_pk_sl_normal=0x7f0200d0;
		public static final int b_game_pk_sl_select=0x7f0200d1;
		public static final int b_game_pk_win=0x7f0200d2;
		public static final int b_game_prizepool=0x7f0200d3;
		public static final int b_game_prizepooltext=0x7f0200d4;
		public static final int b_game_pulltorefresh_arrow=0x7f0200d5;
		public static final int b_game_rank_bottom_left=0x7f0200d6;
		public static final int b_game_rank_bottom_right=0x7f0200d7;
		public static final int b_game_rank_btn_bg=0x7f0200d8;
		public static final int b_game_rank_btn_select_bg=0x7f0200d9;
		public static final int b_game_rank_item_bg_self=0x7f0200da;
		public static final int b_game_rank_list_item_bg=0x7f0200db;
		public static final int b_game_rank_menu=0x7f0200dc;
		public static final int b_game_rank_up_bg=0x7f0200dd;
		public static final int b_game_ranking_1=0x7f0200de;
		public static final int b_game_ranking_2=0x7f0200df;
		public static final int b_game_ranking_3=0x7f0200e0;
		public static final int b_game_redbg=0x7f0200e1;
		public static final int b_game_right_man_figure=0x7f0200e2;
		public static final int b_game_right_women_figure=0x7f0200e3;
		public static final int b_game_role_item_bg=0x7f0200e4;
		public static final int b_game_role_merge=0x7f0200e5;
		public static final int b_game_role_sell=0x7f0200e6;
		public static final int b_game_setting_item_bg=0x7f0200e7;
		public static final int b_game_small_yao=0x7f0200e8;
		public static final int b_game_smelt_equipment_blue_btn_normal=0x7f0200e9;
		public static final int b_game_smelt_equipment_blue_btn_selected=0x7f0200ea;
		public static final int b_game_smelt_equipment_blue_btn_selector=0x7f0200eb;
		public static final int b_game_smelt_equipment_blue_selected=0x7f0200ec;
		public static final int b_game_smelt_equipment_dialog_btn=0x7f0200ed;
		public static final int b_game_smelt_equipment_miner_left=0x7f0200ee;
		public static final int b_game_smelt_equipment_miner_right=0x7f0200ef;
		public static final int b_game_smelt_equipment_purple_btn_normal=0x7f0200f0;
		public static final int b_game_smelt_equipment_purple_btn_selected=0x7f0200f1;
		public static final int b_game_smelt_equipment_purple_btn_selector=0x7f0200f2;
		public static final int b_game_smelt_equipment_rule_bg=0x7f0200f3;
		public static final int b_game_smelt_equipment_top_bg=0x7f0200f4;
		public static final int b_game_smelt_equitpment_stove_finish=0x7f0200f5;
		public static final int b_game_smelt_equitpment_stove_unfinish=0x7f0200f6;
		public static final int b_game_smelt_rule_bg=0x7f0200f7;
		public static final int b_game_snake=0x7f0200f8;
		public static final int b_game_snake_no=0x7f0200f9;
		public static final int b_game_tvbei=0x7f0200fa;
		public static final int b_game_xiangyang_gif1=0x7f0200fb;
		public static final int b_game_xiangyang_gif10=0x7f0200fc;
		public static final int b_game_xiangyang_gif11=0x7f0200fd;
		public static final int b_game_xiangyang_gif12=0x7f0200fe;
		public static final int b_game_xiangyang_gif13=0x7f0200ff;
		public static final int b_game_xiangyang_gif14=0x7f020100;
		public static final int b_game_xiangyang_gif15=0x7f020101;
		public static final int b_game_xiangyang_gif16=0x7f020102;
		public static final int b_game_xiangyang_gif2=0x7f020103;
		public static final int b_game_xiangyang_gif3=0x7f020104;
		public static final int b_game_xiangyang_gif4=0x7f020105;
		public static final int b_game_xiangyang_gif5=0x7f020106;
		public static final int b_game_xiangyang_gif6=0x7f020107;
		public static final int b_game_xiangyang_gif7=0x7f020108;
		public static final int b_game_xiangyang_gif8=0x7f020109;
		public static final int b_game_xiangyang_gif9=0x7f02010a;
		public static final int b_game_ya=0x7f02010b;
		public static final int b_pk_attack=0x7f02010c;
		public static final int b_pk_first_nullpng=0x7f02010d;
		public static final int b_pk_firstseekbar=0x7f02010e;
		public static final int b_pk_firstseekprogress=0x7f02010f;
		public static final int b_pkfirst_dialog_pressed=0x7f020110;
		public static final int b_pkfirst_dialog_pressedbar=0x7f020111;
		public static final int b_pkfirst_lefttitle=0x7f020112;
		public static final int b_pkfirst_righttitle=0x7f020113;
		public static final int b_pkfirst_time=0x7f020114;
		public static final int b_pkfirst_user1=0x7f020115;
		public static final int b_pkfirst_user2=0x7f020116;
		public static final int b_pkfirst_vs=0x7f020117;
		public static final int b_pkfirst_vsbg=0x7f020118;
		public static final int b_pkfirst_ya=0x7f020119;
		public static final int b_pkfirst_ya_normal=0x7f02011a;
		public static final int b_pkshu=0x7f02011b;
		public static final int b_pkwin=0x7f02011c;
		public static final int back_selector=0x7f02011d;
		public static final int ball_mask=0x7f02011e;
		public static final int baoxiang_icon=0x7f02011f;
		public static final int bar_all=0x7f020120;
		public static final int battle_end2_bg2=0x7f020121;
		public static final int bb=0x7f020122;
		public static final int boss_03=0x7f020123;
		public static final int boss_xue_1=0x7f020124;
		public static final int boss_xue_2=0x7f020125;
		public static final int bottom_mode2_bg=0x7f020126;
		public static final int btn_back_normal=0x7f020127;
		public static final int btn_fight_world=0x7f020128;
		public static final int btn_img_disable_firstword=0x7f020129;
		public static final int btn_img_enable_firstword=0x7f02012a;
		public static final int btn_ok_normal=0x7f02012b;
		public static final int btn_press=0x7f02012c;
		public static final int btn_verification_normal=0x7f02012d;
		public static final int bukedianji_03=0x7f02012e;
		public static final int card_back_bg=0x7f02012f;
		public static final int card_front_bg=0x7f020130;
		public static final int card_front_daren_bg=0x7f020131;
		public static final int check_point=0x7f020132;
		public static final int checkbox_selector=0x7f020133;
		public static final int chihe_flag=0x7f020134;
		public static final int chihe_normal=0x7f020135;
		public static final int chihe_select=0x7f020136;
		public static final int chongwu_arr=0x7f020137;
		public static final int chongwu_default_icon=0x7f020138;
		public static final int circle_friends_down=0x7f020139;
		public static final int circle_friends_nor=0x7f02013a;
		public static final int circle_friends_selector=0x7f02013b;
		public static final int clickjump=0x7f02013c;
		public static final int critical=0x7f02013d;
		public static final int dabi=0x7f02013e;
		public static final int dabi_small=0x7f02013f;
		public static final int daci_shop=0x7f020140;
		public static final int daci_user=0x7f020141;
		public static final int daren_03=0x7f020142;
		public static final int daren_battle=0x7f020143;
		public static final int daren_battle_02=0x7f020144;
		public static final int daren_dialog_bg=0x7f020145;
		public static final int daren_dialog_conent=0x7f020146;
		public static final int daren_dialog_title=0x7f020147;
		public static final int default_pic=0x7f020148;
		public static final int defense=0x7f020149;
		public static final int defense_icon=0x7f02014a;
		public static final int del=0x7f02014b;
		public static final int demon_goout_btn=0x7f02014c;
		public static final int demon_queue_head=0x7f02014d;
		public static final int demon_record_btn_bg=0x7f02014e;
		public static final int demon_title_bg=0x7f02014f;
		public static final int description_btn=0x7f020150;
		public static final int dhk_lb=0x7f020151;
		public static final int dhk_lt=0x7f020152;
		public static final int dhk_rb=0x7f020153;
		public static final int dhk_rt=0x7f020154;
		public static final int dialog_bg5_blue_close=0x7f020155;
		public static final int dialog_bg5_close=0x7f020156;
		public static final int dialog_bg5_content=0x7f020157;
		public static final int dialog_et_input_bg=0x7f020158;
		public static final int dialog_rotate=0x7f020159;
		public static final int diamondspng=0x7f02015b;
		public static final int diamondspng_small=0x7f02015c;
		public static final int dig_task_feather_=0x7f02015d;
		public static final int dig_task_feather_bg=0x7f02015e;
		public static final int dig_task_game_times=0x7f02015f;
		public static final int dig_task_get_power_btn_off=0x7f020160;
		public static final int dig_task_guagua_bg=0x7f020161;
		public static final int dig_task_guagua_up=0x7f020162;
		public static final int dig_task_power_off=0x7f020163;
		public static final int dig_task_power_on=0x7f020164;
		public static final int dig_task_turn_bg=0x7f020165;
		public static final int dig_task_turn_btn=0x7f020166;
		public static final int dig_task_turn_pan_bg=0x7f020167;
		public static final int dig_task_turn_pointer=0x7f020168;
		public static final int dig_task_turn_title=0x7f020169;
		public static final int digtask_btn_selector=0x7f02016a;
		public static final int digtask_main_bg=0x7f02016b;
		public static final int digtask_title=0x7f02016c;
		public static final int edit1=0x7f02016d;
		public static final int editexstylel=0x7f02016e;
		public static final int editext_nomarl=0x7f02016f;
		public static final int entertainment_attack_tv_bg=0x7f020170;
		public static final int entertainment_bg=0x7f020171;
		public static final int entertainment_dabi_tv_bg=0x7f020172;
		public static final int entertainment_top_add=0x7f020173;
		public static final int entertainment_top_attack=0x7f020174;
		public static final int entertainment_top_bg=0x7f020175;
		public static final int entertainment_top_critical=0x7f020176;
		public static final int entertainment_top_defense=0x7f020177;
		public static final int entertainment_top_exp=0x7f020178;
		public static final int entertainment_top_fazhang=0x7f020179;
		public static final int entertainment_top_gongjian=0x7f02017a;
		public static final int entertainment_top_pb_bottom=0x7f02017b;
		public static final int entertainment_top_sanbi=0x7f02017c;
		public static final int entertainment_top_wuqi=0x7f02017d;
		public static final int equ_chen=0x7f02017e;
		public static final int equ_hong=0x7f02017f;
		public static final int equ_huang=0x7f020180;
		public static final int equ_lan=0x7f020181;
		public static final int equ_lu=0x7f020182;
		public static final int equ_zi=0x7f020183;
		public static final int error_img=0x7f020184;
		public static final int every_true=0x7f020185;
		public static final int everyday=0x7f020186;
		public static final int everyday_false=0x7f020187;
		public static final int everyday_itme=0x7f020188;
		public static final int everyday_lingqu=0x7f020189;
		public static final int everyday_true=0x7f02018a;
		public static final int exp_background_bg=0x7f02018b;
		public static final int exp_forgground_bg=0x7f02018c;
		public static final int explode1=0x7f02018d;
		public static final int explode2=0x7f02018e;
		public static final int explode3=0x7f02018f;
		public static final int explode4=0x7f020190;
		public static final int fangda=0x7f020191;
		public static final int fashi_0=0x7f020192;
		public static final int fashi_1=0x7f020193;
		public static final int feather=0x7f020194;
		public static final int feedback_bg=0x7f020195;
		public static final int female_1=0x7f020196;
		public static final int female_2=0x7f020197;
		public static final int female_3=0x7f020198;
		public static final int female_archer_wing_1=0x7f020199;
		public static final int female_archer_wing_2=0x7f02019a;
		public static final int female_archer_wing_3=0x7f02019b;
		public static final int female_archer_wing_4=0x7f02019c;
		public static final int female_archer_wing_5=0x7f02019d;
		public static final int female_archer_wing_6=0x7f02019e;
		public static final int female_enchanter_wing_1=0x7f02019f;
		public static final int female_enchanter_wing_2=0x7f0201a0;
		public static final int female_enchanter_wing_3=0x7f0201a1;
		public static final int female_enchanter_wing_4=0x7f0201a2;
		public static final int female_enchanter_wing_5=0x7f0201a3;
		public static final int female_enchanter_wing_6=0x7f0201a4;
		public static final int female_soldier_wing_1=0x7f0201a5;
		public static final int female_soldier_wing_2=0x7f0201a6;
		public static final int female_soldier_wing_3=0x7f0201a7;
		public static final int female_soldier_wing_4=0x7f0201a8;
		public static final int female_soldier_wing_5=0x7f0201a9;
		public static final int female_soldier_wing_6=0x7f0201aa;
		public static final int female_title_archer_bg=0x7f0201ab;
		public static final int female_title_maste_bg=0x7f0201ac;
		public static final int female_title_soldiers_bg=0x7f0201ad;
		public static final int fight_success_sunshine=0x7f0201ae;
		public static final int first_pay=0x7f0201af;
		public static final int forget_dialog_bg=0x7f0201b0;
		public static final int fruits_0false=0x7f0201b1;
		public static final int fruits_10false=0x7f0201b2;
		public static final int fruits_11false=0x7f0201b3;
		public static final int fruits_12false=0x7f0201b4;
		public static final int fruits_13false=0x7f0201b5;
		public static final int fruits_14false=0x7f0201b6;
		public static final int fruits_15false=0x7f0201b7;
		public static final int fruits_16false=0x7f0201b8;
		public static final int fruits_17false=0x7f0201b9;
		public static final int fruits_18false=0x7f0201ba;
		public static final int fruits_19false=0x7f0201bb;
		public static final int fruits_1false=0x7f0201bc;
		public static final int fruits_20false=0x7f0201bd;
		public static final int fruits_21false=0x7f0201be;
		public static final int fruits_22false=0x7f0201bf;
		public static final int fruits_23false=0x7f0201c0;
		public static final int fruits_2false=0x7f0201c1;
		public static final int fruits_3false=0x7f0201c2;
		public static final int fruits_4false=0x7f0201c3;
		public static final int fruits_5false=0x7f0201c4;
		public static final int fruits_6false=0x7f0201c5;
		public static final int fruits_7false=0x7f0201c6;
		public static final int fruits_8false=0x7f0201c7;
		public static final int fruits_9false=0x7f0201c8;
		public static final int fruits_goddluck=0x7f0201c9;
		public static final int fruits_true0=0x7f0201ca;
		public static final int fruits_true1=0x7f0201cb;
		public static final int fruits_true2=0x7f0201cc;
		public static final int fruits_true3=0x7f0201cd;
		public static final int fruits_true4=0x7f0201ce;
		public static final int fruits_true5=0x7f0201cf;
		public static final int game_menu_bg=0x7f0201d0;
		public static final int game_menu_bg1=0x7f0201d1;
		public static final int game_menu_bg2=0x7f0201d2;
		public static final int game_menu_bg3=0x7f0201d3;
		public static final int game_menu_item_arr_bg=0x7f0201d4;
		public static final int game_menu_item_diliver=0x7f0201d5;
		public static final int gantan_icon=0x7f0201d6;
		public static final int gesture_top=0x7f0201d7;
		public static final int get_award_list_bg=0x7f0201d8;
		public static final int gongjianshou_0=0x7f0201d9;
		public static final int gongjianshou_1=0x7f0201da;
		public static final int good_bg=0x7f0201db;
		public static final int gou_flag=0x7f0201dc;
		public static final int gou_normal=0x7f0201dd;
		public static final int gou_select=0x7f0201de;
		public static final int guesture_to_create=0x7f0201df;
		public static final int ic_agile=0x7f0201e0;
		public static final int ic_attack=0x7f0201e1;
		public static final int ic_defense=0x7f0201e2;
		public static final int ic_empty=0x7f0201e3;
		public static final int ic_error=0x7f0201e4;
		public static final int ic_intelligence=0x7f0201e5;
		public static final int ic_kill_0=0x7f0201e6;
		public static final int ic_kill_1=0x7f0201e7;
		public static final int ic_kill_2=0x7f0201e8;
		public static final int ic_kill_3=0x7f0201e9;
		public static final int ic_kill_4=0x7f0201ea;
		public static final int ic_kill_5=0x7f0201eb;
		public static final int ic_kill_6=0x7f0201ec;
		public static final int ic_kill_7=0x7f0201ed;
		public static final int ic_kill_8=0x7f0201ee;
		public static final int ic_kill_9=0x7f0201ef;
		public static final int ic_loading=0x7f0201f0;
		public static final int ic_power=0x7f0201f1;
		public static final int info_bord_bg=0x7f0201f2;
		public static final int jiangli_item=0x7f0201f3;
		public static final int jiangping_bg=0x7f0201f4;
		public static final int jinbi=0x7f0201f5;
		public static final int jinbi_big=0x7f0201f6;
		public static final int jizhuwo=0x7f0201f7;
		public static final int jizhuwo_03=0x7f0201f8;
		public static final int jump_share_btn=0x7f0201f9;
		public static final int kaijiang_normal=0x7f0201fa;
		public static final int kaijiang_select=0x7f0201fb;
		public static final int ladder_blood_bg=0x7f0201fc;
		public static final int ladder_blood_progress=0x7f0201fd;
		public static final int ladder_item_award_bg=0x7f0201fe;
		public static final int ladder_myself_female_archers=0x7f0201ff;
		public static final int ladder_myself_female_master=0x7f020200;
		public static final int b_game_mall_itemtitle;
		public static final int dialog_title_bg5;
		public static final int ladder_myself_female_soldiers=0x7f020201;
		public static final int ladder_myself_male_archers=0x7f020202;
		public static final int ladder_myself_male_master=0x7f020203;
		public static final int ladder_myself_male_soldiers=0x7f020204;
		public static final int left_female_archer=0x7f020205;
		public static final int left_female_maste=0x7f020206;
		public static final int left_female_soldiers=0x7f020207;
		public static final int left_gold_pet_jingying=0x7f020208;
		public static final int left_gold_pet_normal=0x7f020209;
		public static final int left_gold_pet_shen=0x7f02020a;
		public static final int left_male_archers=0x7f02020b;
		public static final int left_male_master=0x7f02020c;
		public static final int left_male_soldiers=0x7f02020d;
		public static final int left_type_name=0x7f02020e;
		public static final int libao_buy=0x7f02020f;
		public static final int libao_hasbuy=0x7f020210;
		public static final int load_failed=0x7f020211;
		public static final int load_succeed=0x7f020212;
		public static final int loading=0x7f020213;
		public static final int loadpic_fail=0x7f020214;
		public static final int loadpic_loading=0x7f020215;
		public static final int loc_mark=0x7f020216;
		public static final int login_bg=0x7f020217;
		public static final int login_bgopeng=0x7f020218;
		public static final int login_item_hint=0x7f020219;
		public static final int login_login_normalbg=0x7f02021a;
		public static final int login_logo_icon=0x7f02021b;
		public static final int login_pw=0x7f02021c;
		public static final int login_selectcity=0x7f02021d;
		public static final int login_user=0x7f02021e;
		public static final int logo=0x7f02021f;
		public static final int logout_cancle=0x7f020220;
		public static final int logout_ok=0x7f020221;
		public static final int maileditexstylel=0x7f020222;
		public static final int main_bg=0x7f020223;
		public static final int male_1=0x7f020224;
		public static final int male_2=0x7f020225;
		public static final int male_3=0x7f020226;
		public static final int male_archer_wing_1=0x7f020227;
		public static final int male_archer_wing_2=0x7f020228;
		public static final int male_archer_wing_3=0x7f020229;
		public static final int male_archer_wing_4=0x7f02022a;
		public static final int male_archer_wing_5=0x7f02022b;
		public static final int male_archer_wing_6=0x7f02022c;
		public static final int male_enchanter_wing_1=0x7f02022d;
		public static final int male_enchanter_wing_2=0x7f02022e;
		public static final int male_enchanter_wing_3=0x7f02022f;
		public static final int male_enchanter_wing_4=0x7f020230;
		public static final int male_enchanter_wing_5=0x7f020231;
		public static final int male_enchanter_wing_6=0x7f020232;
		public static final int male_soldier_wing_1=0x7f020233;
		public static final int male_soldier_wing_2=0x7f020234;
		public static final int male_soldier_wing_3=0x7f020235;
		public static final int male_soldier_wing_4=0x7f020236;
		public static final int male_soldier_wing_5=0x7f020237;
		public static final int male_soldier_wing_6=0x7f020238;
		public static final int male_title_archer_bg=0x7f020239;
		public static final int male_title_maste_bg=0x7f02023a;
		public static final int male_title_soldiers_bg=0x7f02023b;
		public static final int masonry_get_title=0x7f02023c;
		public static final int menu_item0=0x7f02023d;
		public static final int menu_item0_bg=0x7f02023e;
		public static final int menu_item0f=0x7f02023f;
		public static final int menu_item1=0x7f020240;
		public static final int menu_item1_bg=0x7f020241;
		public static final int menu_item1f=0x7f020242;
		public static final int menu_item2=0x7f020243;
		public static final int menu_item2_bg=0x7f020244;
		public static final int menu_item2f=0x7f020245;
		public static final int menu_item3=0x7f020246;
		public static final int menu_item3_bg=0x7f020247;
		public static final int menu_item3f=0x7f020248;
		public static final int menu_item4=0x7f020249;
		public static final int menu_item4_bg=0x7f02024a;
		public static final int menu_item4f=0x7f02024b;
		public static final int menu_item5=0x7f02024c;
		public static final int menu_item5_bg=0x7f02024d;
		public static final int menu_item5f=0x7f02024e;
		public static final int menu_item6=0x7f02024f;
		public static final int menu_item6_bg=0x7f020250;
		public static final int menu_item6f=0x7f020251;
		public static final int menu_item7=0x7f020252;
		public static final int menu_item7_bg=0x7f020253;
		public static final int menu_item7f=0x7f020254;
		public static final int menu_item8=0x7f020255;
		public static final int menu_item8_bg=0x7f020256;
		public static final int menu_item8f=0x7f020257;
		public static final int menu_item9=0x7f020258;
		public static final int menu_item9_bg=0x7f020259;
		public static final int menu_item9f=0x7f02025a;
		public static final int menu_item_five=0x7f02025b;
		public static final int menu_item_four=0x7f02025c;
		public static final int menu_item_one=0x7f02025d;
		public static final int menu_item_three=0x7f02025e;
		public static final int menu_item_two=0x7f02025f;
		public static final int menu_list_bg=0x7f020260;
		public static final int mode2_back_incon=0x7f020261;
		public static final int mode2_tab1=0x7f020262;
		public static final int mode2_tab1f=0x7f020263;
		public static final int mode2_tab2=0x7f020264;
		public static final int mode2_tab2f=0x7f020265;
		public static final int mode2_tab3=0x7f020266;
		public static final int mode2_tab3f=0x7f020267;
		public static final int mode2_tab4=0x7f020268;
		public static final int mode2_tab4f=0x7f020269;
		public static final int mode2_tab5=0x7f02026a;
		public static final int mode2_tab5f=0x7f02026b;
		public static final int mode_jl_icon_bg=0x7f02026c;
		public static final int mode_qj_top_bg=0x7f02026d;
		public static final int mode_switch_bg=0x7f02026e;
		public static final int mode_switch_info_bg=0x7f02026f;
		public static final int mode_switch_lv=0x7f020270;
		public static final int mode_switch_pd_bg=0x7f020271;
		public static final int mode_switch_pd_bg2=0x7f020272;
		public static final int mode_xyx_icon_bg=0x7f020273;
		public static final int mofazheng_03=0x7f020274;
		public static final int n_main_menu_item1=0x7f020275;
		public static final int n_main_menu_item11=0x7f020276;
		public static final int n_main_menu_item2=0x7f020277;
		public static final int n_main_menu_item22=0x7f020278;
		public static final int n_main_menu_item3=0x7f020279;
		public static final int n_main_menu_item33=0x7f02027a;
		public static final int n_main_menu_item333=0x7f02027b;
		public static final int n_main_menu_item4=0x7f02027c;
		public static final int n_main_menu_item44=0x7f02027d;
		public static final int n_main_menu_item444=0x7f02027e;
		public static final int n_main_menu_item5=0x7f02027f;
		public static final int n_main_menu_item55=0x7f020280;
		public static final int n_main_menu_item555=0x7f020281;
		public static final int n_main_menu_item6=0x7f020282;
		public static final int n_main_menu_item66=0x7f020283;
		public static final int n_main_menu_item666=0x7f020284;
		public static final int n_main_menu_item7=0x7f020285;
		public static final int n_main_menu_item77=0x7f020286;
		public static final int n_main_menu_item777=0x7f020287;
		public static final int n_main_menu_item8=0x7f020288;
		public static final int n_main_menu_item88=0x7f020289;
		public static final int n_main_menu_item888=0x7f02028a;
		public static final int n_main_menu_item9=0x7f02028b;
		public static final int n_main_menu_item99=0x7f02028c;
		public static final int n_main_menu_item999=0x7f02028d;
		public static final int nan=0x7f02028e;
		public static final int niu_pic=0x7f02028f;
		public static final int niu_pic2=0x7f020290;
		public static final int noyuanzhu=0x7f020291;
		public static final int num_eight=0x7f020292;
		public static final int num_five=0x7f020293;
		public static final int num_four=0x7f020294;
		public static final int num_nine=0x7f020295;
		public static final int num_one=0x7f020296;
		public static final int num_seven=0x7f020297;
		public static final int num_six=0x7f020298;
		public static final int num_ten=0x7f020299;
		public static final int num_three=0x7f02029a;
		public static final int num_two=0x7f02029b;
		public static final int nv=0x7f02029c;
		public static final int ok_selector=0x7f02029d;
		public static final int page=0x7f02029e;
		public static final int page_now=0x7f02029f;
		public static final int pay1=0x7f0202a0;
		public static final int pay2=0x7f0202a1;
		public static final int pay3=0x7f0202a2;
		public static final int pay4=0x7f0202a3;
		public static final int pay5=0x7f0202a4;
		public static final int pay_dialog_bg=0x7f0202a5;
		public static final int pay_title=0x7f0202a6;
		public static final int pd_color_bg=0x7f0202a7;
		public static final int pet_bg=0x7f0202a8;
		public static final int pet_dan=0x7f0202a9;
		public static final int pet_item_bg=0x7f0202aa;
		public static final int pet_upgrad=0x7f0202ab;
		public static final int pickup_ok_disable=0x7f0202ac;
		public static final int pickup_ok_enable=0x7f0202ad;
		public static final int pinglun_click=0x7f0202ae;
		public static final int pinglun_normal=0x7f0202af;
		public static final int pk_attack_icon=0x7f0202b0;
		public static final int pk_dialog_bg=0x7f0202b1;
		public static final int pk_dialog_bg_h=0x7f0202b2;
		public static final int pk_dialog_bg_w=0x7f0202b3;
		public static final int pk_first_add_false=0x7f0202b4;
		public static final int pk_first_add_true=0x7f0202b5;
		public static final int pk_first_end=0x7f0202b6;
		public static final int pk_first_item_img=0x7f0202b7;
		public static final int pk_first_item_img0=0x7f0202b8;
		public static final int pk_first_left_name=0x7f0202b9;
		public static final int pk_first_minline=0x7f0202ba;
		public static final int pk_first_people_img=0x7f0202bb;
		public static final int pk_first_people_imgleft=0x7f0202bc;
		public static final int pk_first_people_imgright=0x7f0202bd;
		public static final int pk_first_right=0x7f0202be;
		public static final int pk_first_right_name=0x7f0202bf;
		public static final int pk_first_right_text=0x7f0202c0;
		public static final int pk_first_title=0x7f0202c1;
		public static final int pk_first_title_left=0x7f0202c2;
		public static final int pk_first_title_left_text=0x7f0202c3;
		public static final int pk_jjc_bg=0x7f0202c4;
		public static final int pk_keep_icon=0x7f0202c5;
		public static final int pk_tip_bg=0x7f0202c6;
		public static final int pk_tip_bg2=0x7f0202c7;
		public static final int pk_yazhu_btn_num=0x7f0202c8;
		public static final int pk_yazhu_btn_num2=0x7f0202c9;
		public static final int pkpart2=0x7f0202ca;
		public static final int pkpart5=0x7f0202cb;
		public static final int pkparty1=0x7f0202cc;
		public static final int pkparty3=0x7f0202cd;
		public static final int pkparty4=0x7f0202ce;
		public static final int pkparty_back=0x7f0202cf;
		public static final int pkparty_bg=0x7f0202d0;
		public static final int pkparty_line1=0x7f0202d1;
		public static final int pkparty_rank_bg=0x7f0202d2;
		public static final int pkparty_rank_more=0x7f0202d3;
		public static final int pkparty_title=0x7f0202d4;
		public static final int pkparty_titletv=0x7f0202d5;
		public static final int pro_bg=0x7f0202d6;
		public static final int progress_color_horizontal=0x7f0202d7;
		public static final int progress_horizontal=0x7f0202d8;
		public static final int progressbar_bg=0x7f0202d9;
		public static final int pull_icon_big=0x7f0202da;
		public static final int pullup_icon_big=0x7f0202db;
		public static final int qh_back_icon_bg=0x7f0202dc;
		public static final int qh_setting_icon_bg=0x7f0202dd;
		public static final int qh_share_icon_bg=0x7f0202de;
		public static final int qqfriend_down=0x7f0202df;
		public static final int qqfriend_nor=0x7f0202e0;
		public static final int qqfriend_selector=0x7f0202e1;
		public static final int qqzone_down=0x7f0202e2;
		public static final int qqzone_nor=0x7f0202e3;
		public static final int qqzone_selector=0x7f0202e4;
		public static final int queue_out=0x7f0202e5;
		public static final int queue_out_nomal=0x7f0202e6;
		public static final int queue_out_select=0x7f0202e7;
		public static final int radio_button_normal=0x7f0202e8;
		public static final int radio_button_selected=0x7f0202e9;
		public static final int recharge_add_1=0x7f0202ea;
		public static final int recharge_add_2=0x7f0202eb;
		public static final int recharge_bg=0x7f0202ec;
		public static final int recharge_bg2=0x7f0202ed;
		public static final int recharge_bg_01=0x7f0202ee;
		public static final int recharge_bg_02=0x7f0202ef;
		public static final int recharge_bg_02f=0x7f0202f0;
		public static final int recharge_bg_03=0x7f0202f1;
		public static final int recharge_btn=0x7f0202f2;
		public static final int recharge_btn_bg=0x7f0202f3;
		public static final int recharge_cut_1=0x7f0202f4;
		public static final int recharge_cut_2=0x7f0202f5;
		public static final int recharge_title_bg=0x7f0202f6;
		public static final int refresh_bg=0x7f0202f7;
		public static final int refresh_failed=0x7f0202f8;
		public static final int refresh_icon=0x7f0202f9;
		public static final int refresh_succeed=0x7f0202fa;
		public static final int refreshing=0x7f0202fb;
		public static final int register_back_btn=0x7f0202fc;
		public static final int right_female_archer=0x7f0202fd;
		public static final int right_female_archer_img=0x7f0202fe;
		public static final int right_female_maste=0x7f0202ff;
		public static final int right_female_maste_img=0x7f020300;
		public static final int right_female_soldiers=0x7f020301;
		public static final int right_female_soldiers_img=0x7f020302;
		public static final int right_gold_pet_jingying=0x7f020303;
		public static final int right_gold_pet_normal=0x7f020304;
		public static final int right_gold_pet_shen=0x7f020305;
		public static final int right_male_archers=0x7f020306;
		public static final int right_male_archers_img=0x7f020307;
		public static final int right_male_master=0x7f020308;
		public static final int right_male_master_img=0x7f020309;
		public static final int right_male_soldiers=0x7f02030a;
		public static final int right_male_soldiers_img=0x7f02030b;
		public static final int rmb_bg=0x7f02030c;
		public static final int role_bg3=0x7f02030d;
		public static final int role_btn_blend=0x7f02030e;
		public static final int role_btn_sale=0x7f02030f;
		public static final int role_btn_update=0x7f020310;
		public static final int role_head_16=0x7f020311;
		public static final int role_listview_item_bg=0x7f020312;
		public static final int role_title_bg=0x7f020313;
		public static final int rule_bg_01=0x7f020314;
		public static final int rule_bg_02=0x7f020315;
		public static final int rule_bg_02f=0x7f020316;
		public static final int rule_bg_03=0x7f020317;
		public static final int rule_btn_bg=0x7f020318;
		public static final int sai_ji_dialog_bg=0x7f020319;
		public static final int security_progress=0x7f02031a;
		public static final int security_progress_bg=0x7f02031b;
		public static final int selector_chihe=0x7f02031c;
		public static final int selector_gou=0x7f02031d;
		public static final int selector_kaijiang=0x7f02031e;
		public static final int selector_logout=0x7f02031f;
		public static final int selector_logout_cancle=0x7f020320;
		public static final int selector_pinlun=0x7f020321;
		public static final int selector_settings_item=0x7f020322;
		public static final int selector_shiwu=0x7f020323;
		public static final int selector_wanle=0x7f020324;
		public static final int selector_zan=0x7f020325;
		public static final int setting_item_click=0x7f020326;
		public static final int setting_item_normal=0x7f020327;
		public static final int sharlogo=0x7f020328;
		public static final int shine=0x7f020329;
		public static final int shiwuclick=0x7f02032a;
		public static final int shiwunoclick=0x7f02032b;
		public static final int short_message_selector=0x7f02032c;
		public static final int shouliechang_langya=0x7f02032d;
		public static final int shoushi_bg=0x7f02032e;
		public static final int shuoming_btn_bg=0x7f02032f;
		public static final int sign_bg=0x7f020330;
		public static final int sign_content_bg=0x7f020331;
		public static final int sign_gou=0x7f020332;
		public static final int sign_item_bg=0x7f020333;
		public static final int sign_mark1=0x7f020334;
		public static final int sign_mark2=0x7f020335;
		public static final int sign_ok=0x7f020336;
		public static final int sign_result_title=0x7f020337;
		public static final int sign_title=0x7f020338;
		public static final int sina_weibo_down=0x7f020339;
		public static final int sina_weibo_nor=0x7f02033a;
		public static final int sina_weibo_selector=0x7f02033b;
		public static final int skip_btn=0x7f02033c;
		public static final int slidup_icon=0x7f02033d;
		public static final int sunshine=0x7f02033e;
		public static final int switch_left=0x7f02033f;
		public static final int switch_right=0x7f020340;
		public static final int tao_task_radio_btn_selector=0x7f020341;
		public static final int tao_task_radiobutton_normal=0x7f020342;
		public static final int tao_task_radiobutton_select=0x7f020343;
		public static final int task_gk_bg_01=0x7f020344;
		public static final int task_gk_bg_02=0x7f020345;
		public static final int task_gk_bg_03=0x7f020346;
		public static final int task_gk_bg_04=0x7f020347;
		public static final int task_gk_bg_05=0x7f020348;
		public static final int task_gk_bg_06=0x7f020349;
		public static final int task_gk_bg_07=0x7f02034a;
		public static final int task_gk_bg_08=0x7f02034b;
		public static final int task_gk_bg_09=0x7f02034c;
		public static final int task_gk_bg_10=0x7f02034d;
		public static final int task_gk_bg_11=0x7f02034e;
		public static final int task_gk_bg_12=0x7f02034f;
		public static final int task_gk_bg_13=0x7f020350;
		public static final int task_gk_bg_14=0x7f020351;
		public static final int task_gk_bg_15=0x7f020352;
		public static final int task_gk_bg_16=0x7f020353;
		public static final int task_gk_bg_17=0x7f020354;
		public static final int task_gk_bg_18=0x7f020355;
		public static final int task_gk_bg_19=0x7f020356;
		public static final int task_gk_bg_20=0x7f020357;
		public static final int task_tip_bg1=0x7f020358;
		public static final int task_tip_bg11=0x7f020359;
		public static final int task_tip_bg2=0x7f02035a;
		public static final int task_tip_bg22=0x7f02035b;
		public static final int task_tip_bg3=0x7f02035c;
		public static final int task_tip_bg33=0x7f02035d;
		public static final int tencentweibo_click=0x7f02035e;
		public static final int tencentweibo_nor=0x7f02035f;
		public static final int title_mode2_bg=0x7f020360;
		public static final int tmp=0x7f020361;
		public static final int tmp_pic=0x7f020362;
		public static final int top_title=0x7f020363;
		public static final int tv_alldabi=0x7f020364;
		public static final int tv_battle_end2_finish_dialog_title_bg=0x7f020365;
		public static final int tv_battle_end2_finish_dialog_title_bg1=0x7f020366;
		public static final int tv_shu=0x7f020367;
		public static final int tv_yadabi=0x7f020368;
		public static final int tv_ying=0x7f020369;
		public static final int ui_da_plug_in=0x7f02036a;
		public static final int up_arrow_right=0x7f02036b;
		public static final int vendor_bg=0x7f02036c;
		public static final int vendor_detail_item_bg=0x7f02036d;
		public static final int verify_selector=0x7f02036e;
		public static final int wane_shape=0x7f02036f;
		public static final int wanle_flag=0x7f020370;
		public static final int wanle_normal=0x7f020371;
		public static final int wanle_select=0x7f020372;
		public static final int weidinji_03=0x7f020373;
		public static final int welcome_daci=0x7f020374;
		public static final int world_first_kapai_bg=0x7f020375;
		public static final int worldfirst_name=0x7f020376;
		public static final int worldfirst_title=0x7f020377;
		public static final int wxin_down=0x7f020378;
		public static final int wxin_nor=0x7f020379;
		public static final int wxin_selector=0x7f02037a;
		public static final int xd_06=0x7f02037b;
		public static final int xiangke_03=0x7f02037c;
		public static final int xiangke_bg=0x7f02037d;
		public static final int xiangxiajiantou_10=0x7f02037e;
		public static final int xiangyao_nopeoplep=0x7f02037f;
		public static final int xiangyao_nopeoplep2=0x7f020380;
		public static final int xiangyao_nopepole2=0x7f020381;
		public static final int yazhutiao_bg=0x7f020382;
		public static final int yellow_arrow_left_01=0x7f020383;
		public static final int yellow_arrow_left_02=0x7f020384;
		public static final int yellow_arrow_right_01=0x7f020385;
		public static final int yellow_arrow_right_02=0x7f020386;
		public static final int you2_03=0x7f020387;
		public static final int youyuanzhu=0x7f020388;
		public static final int yuan1_buy=0x7f020389;
		public static final int yuan1_hasbuy=0x7f02038a;
		public static final int zan_click=0x7f02038b;
		public static final int zan_normal=0x7f02038c;
		public static final int zhan_dou=0x7f02038d;
		public static final int zhanshi_0=0x7f02038e;
		public static final int zhanshi_1=0x7f02038f;
		public static final int zhifubao=0x7f020390;
		public static final int zhuanzhi_bg=0x7f020391;
		public static final int zhuanzhi_bg_1=0x7f020392;
		public static final int zhuanzhi_bg_2=0x7f020393;
		public static final int zhuanzhi_bg_3=0x7f020394;
		public static final int zhuanzhi_mask_bg=0x7f020395;
		public static final int zhuanzhi_mask_bg2=0x7f020396;
		public static final int zhuanzhi_tip_dilive=0x7f020397;
		public static final int zhuanzhi_tip_title=0x7f020398;
		public static final int zhuanzhi_tipname=0x7f020399;

		/* used by the code, declared in no R piece: values of their own */
		public static final int b_main_coin_b=0x7f02039a;
		public static final int b_main_coin_c=0x7f02039b;
		public static final int b_main_coin_g=0x7f02039c;
		public static final int b_main_coin_r=0x7f02039d;
		public static final int btn_item_equt_add2=0x7f02039e;
		public static final int new_pet_single1=0x7f02039f;

		static {
			b_game_mall_itemtitle = 2130837689;
			dialog_title_bg5 = 2130837850;
		}
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131230720;
		public static final int activity_vertical_margin = 2131230721;
		public static final int LargeTextSize = 2131230722;
		public static final int BasicTextSize = 2131230723;
		public static final int TitleTextSize = 2131230724;
		public static final int SmallTextSize = 2131230725;
		public static final int SmallerTextSize = 2131230726;
		public static final int LargestTextSize = 2131230727;
		public static final int ChattingTextSize = 2131230728;
		public static final int ChattingContentMinHeight = 2131230729;
		public static final int PreferenceItemHeight = 2131230730;
		public static final int ConversationItemHeight = 2131230731;
		public static final int LargeAvatarSize = 2131230732;
		public static final int Largewhith = 2131230733;
		public static final int padding_medium = 2131230734;
		public static final int menu_item_height = 2131230735;
		public static final int menu_item_width = 2131230736;
		public static final int public_dabi_size = 2131230737;
		public static final int da_people_main_rl_w = 2131230738;
		public static final int da_people_main_rl_h = 2131230739;
		public static final int da_people_main_rl_b = 2131230740;
		public static final int da_people_main_fl_pd = 2131230741;
		public static final int da_people_main_fl_w = 2131230742;
		public static final int da_people_main_fl_h = 2131230743;
		public static final int da_people_main_fl_b = 2131230744;
		public static final int da_people_main_rg_mg_l = 2131230745;
		public static final int da_people_main_rg_mg_t = 2131230746;
		public static final int da_people_main_rg_w = 2131230747;
		public static final int da_people_main_rg_h = 2131230748;
		public static final int da_people_main_rg_za_h = 2131230749;
		public static final int da_people_main_content_za_h = 2131230750;
		public static final int da_people_main_content_zb_h = 2131230751;
		public static final int da_people_main_content_zc_w = 2131230752;
		public static final int da_people_main_content_zd_w = 2131230753;
		public static final int da_people_main_content_zc_h = 2131230754;
		public static final int da_people_main_content_zz_mg_t_b = 2131230755;
		public static final int da_people_main_content_zz_pd = 2131230756;
		public static final int da_people_main_da_log_btn_w_h = 2131230757;
		public static final int da_people_main_da_log_btn_mg = 2131230758;
		public static final int da_people_main_content_zz_lineSpacingExtra = 2131230759;
		public static final int touxiang_dialog_iv_dialog_content_zb_size = 2131230760;
		public static final int da_people_recommend_rl_za_h = 2131230761;
		public static final int da_people_recommend_et_za_w = 2131230762;
		public static final int da_people_recommend_et_za_h = 2131230763;
		public static final int da_people_recommend_et_za_size = 2131230764;
		public static final int da_people_recommend_et_za_mg = 2131230765;
		public static final int da_people_recommend_iv_za_w_h = 2131230766;
		public static final int da_people_recommend_tv_za_size = 2131230767;
		public static final int da_people_recommend_tv_za_t = 2131230768;
		public static final int da_people_recommend_tv_zb_t = 2131230769;
		public static final int da_people_main_rg_words_size = 2131230770;
		public static final int da_people_main_words_size = 2131230771;
		public static final int da_people_main_today_words_size = 2131230772;
		public static final int da_people_recommend_main_za_h = 2131230773;
		public static final int da_people_recommend_main_za_mg_t = 2131230774;
		public static final int et_size_01 = 2131230775;
		public static final int da_people_recommend_main_zb_h = 2131230776;
		public static final int da_people_recommend_main_zc_h = 2131230777;
		public static final int da_people_recommend_main_zd_h = 2131230778;
		public static final int da_people_recommend_main_ze_h = 2131230779;
		public static final int da_people_recommend_main_zf_size = 2131230780;
		public static final int da_people_recommend_main_zg_size = 2131230781;
		public static final int da_people_recommend_main_ze_size = 2131230782;
		public static final int da_people_recommend_main_zh_mg_w = 2131230783;
		public static final int da_people_recommend_zi_w = 2131230784;
		public static final int da_people_recommend_zi_h = 2131230785;
		public static final int da_people_da_log_title_size = 2131230786;
		public static final int da_people_da_log_title_t = 2131230787;
		public static final int da_people_da_log_title_w = 2131230788;
		public static final int da_people_da_log_title_h = 2131230789;
		public static final int da_people_da_log_dialog_mg = 2131230790;
		public static final int da_people_da_log_listview_w = 2131230791;
		public static final int da_people_da_log_listview_h = 2131230792;
		public static final int da_people_da_log_listview_pd = 2131230793;
		public static final int da_people_da_log_dialog_close = 2131230794;
		public static final int da_people_da_log_dialog_close_b = 2131230795;
		public static final int entertainment_top_rl_root_a_h = 2131230796;
		public static final int entertainment_top_za_tv_size = 2131230797;
		public static final int entertainment_top_za_tv_mg = 2131230798;
		public static final int entertainment_top_zb_tv_size = 2131230803;
		public static final int entertainment_top_zc_tv_mg = 2131230800;
		public static final int entertainment_top_zb_tv_w = 2131230801;
		public static final int entertainment_top_zb_iv_w_h = 2131230802;
		public static final int entertainment_top_zb_tv_mg = 2131230799;
		public static final int entertainment_top_zb_tv_pd = 2131230804;
		public static final int entertainment_top_zc_iv_w_h = 2131230805;
		public static final int entertainment_top_zd_iv_w_h = 2131230806;
		public static final int entertainment_top_zd_iv_mg = 2131230807;
		public static final int entertainment_top_zd_iv_mg_t = 2131230808;
		public static final int entertainment_top_ze_pb_w = 2131230809;
		public static final int entertainment_top_ze_pb_h = 2131230810;
		public static final int entertainment_top_ze_tv_size = 2131230811;
		public static final int entertainment_top_zf_iv_w = 2131230812;
		public static final int entertainment_top_zg_tv_mg = 2131230813;
		public static final int entertainment_top_zh_tv_mg = 2131230814;
		public static final int entertainment_top_zg_tv_h = 2131230815;
		public static final int entertainment_top_zg_iv_w_h = 2131230816;
		public static final int entertainment_top_zh_tv_size = 2131230817;
		public static final int role_main_dialog_w = 2131230818;
		public static final int role_main_dialog_h = 2131230819;
		public static final int role_main_dialog_pd_t = 2131230820;
		public static final int role_main_dialog_pd_l_r = 2131230821;
		public static final int role_main_dialog_mg = 2131230822;
		public static final int role_main_dialog_pd = 2131230823;
		public static final int role_main_dialog_sc_mg = 2131230824;
		public static final int role_main_dialog_sc_mg_b = 2131230825;
		public static final int role_main_dialog_title_w = 2131230826;
		public static final int role_main_dialog_title_h = 2131230827;
		public static final int role_main_dialog_title_mg = 2131230828;
		public static final int role_main_iv_za_w = 2131230829;
		public static final int role_main_iv_za_h = 2131230830;
		public static final int role_main_iv_za_t = 2131230831;
		public static final int role_main_iv_za_l = 2131230832;
		public static final int role_main_words_size = 2131230833;
		public static final int role_main_nick_za_w = 2131230834;
		public static final int role_main_nick_za_h = 2131230835;
		public static final int role_main_nick_za_mg = 2131230836;
		public static final int role_main_info_za_w = 2131230837;
		public static final int role_main_info_za_h = 2131230838;
		public static final int role_main_info_recharge_w = 2131230839;
		public static final int role_main_info_recharge_h = 2131230840;
		public static final int touxiang_dialog_b = 2131230841;
		public static final int touxiang_dialog_iv_and_tv_w = 2131230842;
		public static final int touxiang_dialog_iv_h = 2131230843;
		public static final int touxiang_dialog_iv_zi_feather_w_h = 2131230844;
		public static final int touxiang_dialog_tv_zi_h = 2131230845;
		public static final int touxiang_dialog_tv_h = 2131230846;
		public static final int touxiang_dialog_iv_t = 2131230847;
		public static final int touxiang_dialog_iv_equip_type_za_w = 2131230848;
		public static final int touxiang_dialog_iv_equip_type_za_h = 2131230849;
		public static final int touxiang_dialog_iv_equip_type_za_l = 2131230850;
		public static final int touxiang_dialog_iv_equip_type_zi_l = 2131230851;
		public static final int touxiang_dialog_iv_equip_type_za_t = 2131230852;
		public static final int touxiang_dialog_iv_equip_za_size = 2131230853;
		public static final int touxiang_dialog_iv_equip_zi_size = 2131230854;
		public static final int touxiang_dialog_iv_equip_zi_h = 2131230855;
		public static final int touxiang_dialog_iv_and_tv_l = 2131230856;
		public static final int touxiang_dialog_iv_and_tv_r = 2131230857;
		public static final int touxiang_dialog_tv_t = 2131230858;
		public static final int touxiang_dialog_tv_size_za = 2131230859;
		public static final int touxiang_dialog_tv9_size_za = 2131230860;
		public static final int touxiang_dialog_iv_jioase_za_w = 2131230861;
		public static final int touxiang_dialog_iv_jioase_za_h = 2131230862;
		public static final int touxiang_dialog_iv_jioase_zb_w = 2131230863;
		public static final int touxiang_dialog_iv_jioase_zb_h = 2131230864;
		public static final int touxiang_dialog_lv_w = 2131230865;
		public static final int touxiang_dialog_lv_h = 2131230866;
		public static final int touxiang_dialog_lv_t = 2131230867;
		public static final int touxiang_dialog_iv_dialog_w = 2131230868;
		public static final int touxiang_dialog_iv_dialog_h = 2131230869;
		public static final int touxiang_dialog_iv_dialog_pd = 2131230870;
		public static final int touxiang_dialog_rl_root_101_bg_pd = 2131230871;
		public static final int touxiang_dialog_rl_root_aza_w = 2131230872;
		public static final int touxiang_dialog_rl_root_aza_h = 2131230873;
		public static final int touxiang_dialog_rl_root_51_pd = 2131230874;
		public static final int touxiang_dialog_iv_rl_root_aza_w = 2131230875;
		public static final int touxiang_dialog_iv_rl_root_aza_h = 2131230876;
		public static final int touxiang_dialog_iv_dialog_full_w = 2131230877;
		public static final int touxiang_dialog_iv_dialog_full_h = 2131230878;
		public static final int touxiang_dialog_iv_dialog_full_zb_h = 2131230879;
		public static final int touxiang_dialog_iv_dialog_title_t = 2131230880;
		public static final int touxiang_dialog_iv_dialog_title_size = 2131230881;
		public static final int touxiang_dialog_iv_dialog_content_size = 2131230882;
		public static final int touxiang_dialog_iv_dialog_iv_za_w = 2131230883;
		public static final int touxiang_dialog_iv_dialog_iv_za_h = 2131230884;
		public static final int touxiang_dialog_iv_dialog_tv_attack_size = 2131230885;
		public static final int touxiang_dialog_iv_dialog_iv_zb_w_h = 2131230886;
		public static final int touxiang_dialog_iv_dialog_tv_zb_size = 2131230887;
		public static final int touxiang_dialog_iv_dialog_tv_za_size = 2131230888;
		public static final int touxiang_dialog_iv_dialog_btn_w = 2131230889;
		public static final int touxiang_dialog_iv_dialog_btn_h = 2131230890;
		public static final int touxiang_dialog_iv_dialog_btn_l_r = 2131230891;
		public static final int touxiang_dialog_iv_dialog_btn_b = 2131230892;
		public static final int touxiang_dialog_wing_dialog_widget_t = 2131230893;
		public static final int touxiang_dialog_btn_cancel_w_h = 2131230894;
		public static final int touxiang_dialog_lv_zb_pd = 2131230895;
		public static final int touxiang_dialog_lv_zb_h = 2131230896;
		public static final int touxiang_dialog_lv_iv_w_h = 2131230897;
		public static final int touxiang_dialog_lv_iv_mg = 2131230898;
		public static final int touxiang_dialog_lv_tv_za_size = 2131230899;
		public static final int touxiang_dialog_lv_tv_za_mg = 2131230900;
		public static final int touxiang_dialog_lv_tv_zb_size = 2131230901;
		public static final int touxiang_dialog_lv_btn_za_w = 2131230902;
		public static final int touxiang_dialog_lv_btn_za_h = 2131230903;
		public static final int touxiang_dialog_lv_btn_za_size = 2131230904;
		public static final int touxiang_dialog_lv_btn_zb_w_h = 2131230905;
		public static final int touxiang_dialog_role_mg = 2131230906;
		public static final int touxiang_dialog_sale_pd = 2131230907;
		public static final int touxiang_dialog_sale_w = 2131230908;
		public static final int touxiang_dialog_sale_h = 2131230909;
		public static final int touxiang_dialog_sale_button_size = 2131230910;
		public static final int touxiang_dialog_desc_mg = 2131230911;
		public static final int touxiang_dialog_shine_w_h = 2131230912;
		public static final int touxiang_dialog_pz_dialog_content_size = 2131230913;
		public static final int touxiang_dialog_pz_dialog_tv_iv_w_h = 2131230914;
		public static final int touxiang_dialog_pz_dialog_tv_title_w = 2131230915;
		public static final int touxiang_dialog_pz_dialog_tv_title_h = 2131230916;
		public static final int recharge_conversion_dialog_w = 2131230917;
		public static final int recharge_conversion_dialog_h = 2131230918;
		public static final int recharge_conversion_dialog_pd = 2131230919;
		public static final int recharge_conversion_dialog_mg = 2131230920;
		public static final int recharge_conversion_dialog_rg_w = 2131230921;
		public static final int recharge_conversion_dialog_rg_h = 2131230922;
		public static final int recharge_conversion_dialog_rg_size = 2131230923;
		public static final int recharge_conversion_dialog_rg_mg = 2131230924;
		public static final int recharge_conversion_dialog_fl_w = 2131230925;
		public static final int recharge_conversion_dialog_fl_h = 2131230926;
		public static final int recharge_conversion_dialog_fl_mg = 2131230927;
		public static final int recharge_conversion_dialog_fl_content_iv_za_w = 2131230928;
		public static final int recharge_conversion_dialog_fl_content_iv_za_h = 2131230929;
		public static final int recharge_conversion_dialog_fl_content_iv_za_mg = 2131230930;
		public static final int recharge_conversion_dialog_fl_content_iv_desc_size = 2131230931;
		public static final int recharge_conversion_dialog_fl_content_tv_za_h = 2131230932;
		public static final int recharge_conversion_dialog_fl_content_tv_za_size = 2131230933;
		public static final int recharge_conversion_dialog_fl_content_tv_za_pd = 2131230934;
		public static final int recharge_conversion_dialog_tv_za_size = 2131230935;
		public static final int recharge_conversion_dialog_tv_za_mg = 2131230936;
		public static final int recharge_conversion_dialog_tv_zb_size = 2131230937;
		public static final int recharge_conversion_dialog_tv_zb_mg = 2131230938;
		public static final int recharge_conversion_dialog_tv_zb_lineSpacingExtra = 2131230939;
		public static final int recharge_conversion_dialog_iv_zc_w = 2131230940;
		public static final int recharge_conversion_dialog_iv_zc_h = 2131230941;
		public static final int recharge_conversion_dialog_rl_za_h = 2131230942;
		public static final int recharge_conversion_dialog_rl_za_w = 2131230943;
		public static final int recharge_conversion_dialog_rl_za_pd = 2131230944;
		public static final int recharge_conversion_dialog_rl_aza_h = 2131230945;
		public static final int recharge_conversion_dialog_tv_zd_za_t = 2131230946;
		public static final int recharge_conversion_dialog_tv_zd_za_lineSpacingExtra = 2131230947;
		public static final int recharge_conversion_dialog_tv_zd_za_l = 2131230948;
		public static final int recharge_conversion_dialog_rl_zb_h = 2131230949;
		public static final int recharge_conversion_dialog_et_zd_za_w = 2131230950;
		public static final int recharge_conversion_dialog_et_zd_za_h = 2131230951;
		public static final int recharge_conversion_dialog_et_zd_za_size = 2131230952;
		public static final int recharge_conversion_dialog_btn_zd_w = 2131230953;
		public static final int recharge_conversion_dialog_btn_zd_h = 2131230954;
		public static final int recharge_conversion_dialog_btn_zd_mg = 2131230955;
		public static final int recharge_conversion_dialog_btn_zd_size = 2131230956;
		public static final int recharge_conversion_dialog_tv_ze_za_size = 2131230957;
		public static final int recharge_conversion_dialog_tv_ze_zb_size = 2131230958;
		public static final int recharge_conversion_dialog_tv_zf_zb_pd = 2131230959;
		public static final int recharge_conversion_dialog_iv_zf_zd_w = 2131230960;
		public static final int recharge_conversion_dialog_zf_bg_h = 2131230961;
		public static final int recharge_conversion_dialog_btn_zf_zd_w = 2131230962;
		public static final int recharge_conversion_dialog_btn_zf_zd_size = 2131230963;
		public static final int recharge_conversion_dialog_zf_bg_size = 2131230964;
		public static final int recharge_conversion_dialog_zf_tv_mg = 2131230965;
		public static final int recharge_conversion_dialog_zf_btn_w_h = 2131230966;
		public static final int recharge_conversion_dialog_zf_btn_rg = 2131230967;
		public static final int b_game_battle_end2_main_arrow_w_h = 2131230968;
		public static final int b_game_battle_end2_main_arrow_mg_l = 2131230969;
		public static final int b_game_battle_end2_main_arrow_mg_t = 2131230970;
		public static final int b_game_battle_end2_vp_h = 2131230971;
		public static final int b_game_battle_end2_vp_title_size = 2131230972;
		public static final int b_game_battle_end2_center_bg_w = 2131230973;
		public static final int b_game_battle_end2_center_bg_h = 2131230974;
		public static final int b_game_battle_end2_center_bg_mg = 2131230975;
		public static final int b_game_battle_end2_iv_center_w = 2131230976;
		public static final int b_game_battle_end2_iv_center_h = 2131230977;
		public static final int b_game_battle_end2_iv_center_mg = 2131230978;
		public static final int b_game_battle_end2_tv_every_second_award_size = 2131230979;
		public static final int b_game_battle_end2_tv_every_second_award_mg = 2131230980;
		public static final int b_game_battle_end2_btn_w = 2131230981;
		public static final int b_game_battle_end2_btn_h = 2131230982;
		public static final int b_game_battle_end2_tv_nick_mg = 2131230983;
		public static final int b_game_battle_end2_tv_nick_w = 2131230984;
		public static final int b_game_battle_end2_tv_nick_h = 2131230985;
		public static final int b_game_battle_end2_tv_gongji_and_defense_and_critical_lineSpacingExtra = 2131230986;
		public static final int b_game_battle_end2_tv_gongji_and_defense_and_critical_mg = 2131230987;
		public static final int b_game_battle_end2_dialog_w = 2131230988;
		public static final int b_game_battle_end2_dialog_h = 2131230989;
		public static final int b_game_battle_end2_dialog_pd = 2131230990;
		public static final int b_game_battle_end2_dialog_rl_root_aza_h = 2131230991;
		public static final int b_game_battle_end2_dialog_rl_root_ea_title_mg = 2131230992;
		public static final int b_game_battle_end2_dialog_rl_root_aza_size = 2131230993;
		public static final int b_game_battle_end2_dialog_btn_w = 2131230994;
		public static final int b_game_battle_end2_dialog_btn_h = 2131230995;
		public static final int b_game_battle_end2_dialog_btn_size = 2131230996;
		public static final int b_game_battle_end2_dialog_btn_mg = 2131230997;
		public static final int b_game_battle_end2_nobody_size = 2131230998;
		public static final int b_game_battle_end2_finish_dialog_title_mg = 2131230999;
		public static final int b_game_battle_end2_tv_content_mg = 2131231000;
		public static final int b_game_battle_end2_dialog_rl_root_aza_pd_l_r = 2131231001;
		public static final int b_game_battle_end2_dialog_icon_size = 2131231002;
		public static final int b_game_battle_end2_dialog_tv_nickname_mg = 2131231003;
		public static final int b_game_battle_end2_dialog_tv_shine_mg = 2131231004;
		public static final int lineSpacingExtra = 2131231005;
		public static final int main_tab_center_ic_wh = 2131231006;
		public static final int main_tab_center_ic_bg_h = 2131231007;
		public static final int main_tab_center_ic_item_h = 2131231008;
		public static final int main_tab_gap = 2131231009;
		public static final int pkmain_tv_size = 2131231010;
		public static final int touxiang_dialog_rl_root_81_pd = 2131231011;
		public static final int touxiang_dialog_rl_root_101_pd = 2131231012;
		public static final int touxiang_dialog_rl_root_61_pd = 2131231013;
	}

	public static final class anim {
		public static final int a1 = 0x7f040000;
		public static final int a2 = 0x7f040001;
		public static final int alpha = 0x7f040002;
		public static final int alpha_in = 0x7f040003;
		public static final int alpha_scale_translate_rotate = 0x7f040004;
		public static final int animation_left_in = 0x7f040005;
		public static final int animation_left_out = 0x7f040006;
		public static final int animation_right_in = 0x7f040007;
		public static final int animation_right_out = 0x7f040008;
		public static final int b_pk_first_out_translate_top = 0x7f040009;
		public static final int beike = 0x7f04000a;
		public static final int coin_sacle = 0x7f04000b;
		public static final int cycle = 0x7f04000c;
		public static final int dailog_out = 0x7f04000d;
		public static final int disappear_bottom_right_in = 0x7f04000e;
		public static final int explosion = 0x7f04000f;
		public static final int fadein = 0x7f040010;
		public static final int fadeout = 0x7f040011;
		public static final int in_from_right = 0x7f040012;
		public static final int nn = 0x7f040013;
		public static final int out_to_left = 0x7f040014;
		public static final int pk_bgshake = 0x7f040015;
		public static final int pk_cycle = 0x7f040016;
		public static final int pk_dx = 0x7f040017;
		public static final int pk_fiset = 0x7f040018;
		public static final int pk_shake = 0x7f040019;
		public static final int pk_top = 0x7f04001a;
		public static final int pk_tutton = 0x7f04001b;
		public static final int pkparty_fadein = 0x7f04001c;
		public static final int push_bottom_in = 0x7f04001d;
		public static final int push_top_in = 0x7f04001e;
		public static final int reverse_anim = 0x7f04001f;
		public static final int rotating = 0x7f040020;
		public static final int shake_x = 0x7f040021;
		public static final int shrink_from_bottom = 0x7f040022;
		public static final int small_2_big = 0x7f040023;
		public static final int small_out = 0x7f040024;
		public static final int zoomin = 0x7f040025;
		public static final int zoomout = 0x7f040026;
	}

	public static final class attr {

		public static final int Items = 0x7f010001;

		public static final int Names = 0x7f010006;

		public static final int SelectedItem = 0x7f010002;

		public static final int UseReflection = 0x7f010000;

		public static final int arrowGreenUp = 0x7f010012;

		public static final int arrowRedUp = 0x7f010013;

		public static final int aspect = 0x7f01000a;

		public static final int aspectRatioHeight = 0x7f010041;

		public static final int aspectRatioWidth = 0x7f010040;

		public static final int autoScaleTextViewStyle = 0x7f01003d;

		public static final int background = 0x7f010030;

		public static final int btnNormal = 0x7f01000d;

		public static final int btnTouched = 0x7f01000e;

		public static final int circleBackground = 0x7f010035;

		public static final int circleGreen = 0x7f010010;

		public static final int circleNormal = 0x7f01000f;

		public static final int circleRed = 0x7f010011;

		public static final int extenColor = 0x7f010016;

		public static final int firstChildPosition = 0x7f010036;

		public static final int fixedDimension = 0x7f010042;

		public static final int foreground = 0x7f01002f;

		public static final int innerShadowColor = 0x7f010026;

		public static final int innerShadowDx = 0x7f010028;

		public static final int innerShadowDy = 0x7f010029;

		public static final int innerShadowRadius = 0x7f010027;

		public static final int innnerColor = 0x7f01005c;

		public static final int isAdaptive = 0x7f01003b;

		public static final int isRotating = 0x7f010038;

		public static final int layout_above = 0x7f010047;

		public static final int layout_alignBottom = 0x7f01004c;

		public static final int layout_alignCenter = 0x7f01004d;

		public static final int layout_alignCenterHorizontally = 0x7f01004e;

		public static final int layout_alignCenterVertically = 0x7f01004f;

		public static final int layout_alignLeft = 0x7f010049;

		public static final int layout_alignParentBottom = 0x7f010053;

		public static final int layout_alignParentLeft = 0x7f010050;

		public static final int layout_alignParentRight = 0x7f010052;

		public static final int layout_alignParentTop = 0x7f010051;

		public static final int layout_alignRight = 0x7f01004b;

		public static final int layout_alignTop = 0x7f01004a;

		public static final int layout_below = 0x7f010048;

		public static final int layout_centerHorizontal = 0x7f010055;

		public static final int layout_centerInParent = 0x7f010054;

		public static final int layout_centerVertical = 0x7f010056;

		public static final int layout_heightWeight = 0x7f01005a;

		public static final int layout_relativeHeight = 0x7f010058;

		public static final int layout_relativeWidth = 0x7f010057;

		public static final int layout_toLeftOf = 0x7f010045;

		public static final int layout_toRightOf = 0x7f010046;

		public static final int layout_widthWeight = 0x7f010059;

		public static final int line = 0x7f01000c;

		public static final int lockWidth = 0x7f01000b;

		public static final int maxQuantity = 0x7f010005;

		public static final int maxTheta = 0x7f010003;

		public static final int minHeight = 0x7f010043;

		public static final int minQuantity = 0x7f010004;

		public static final int minTextSize = 0x7f01003e;

		public static final int minWidth = 0x7f010044;

		public static final int mv_extenColor = 0x7f010014;

		public static final int name = 0x7f010039;

		public static final int orientation = 0x7f01003c;

		public static final int orientation2 = 0x7f01003f;

		public static final int outerColor = 0x7f01005b;

		public static final int outerShadowColor = 0x7f01002a;

		public static final int outerShadowDx = 0x7f01002c;

		public static final int outerShadowDy = 0x7f01002d;

		public static final int outerShadowRadius = 0x7f01002b;

		public static final int ren_src = 0x7f010015;

		public static final int rotateToCenter = 0x7f010037;

		public static final int scaleSize = 0x7f01003a;

		public static final int siArrowPosition = 0x7f010019;

		public static final int siBorderAlpha = 0x7f010020;

		public static final int siBorderColor = 0x7f01001e;

		public static final int siBorderType = 0x7f01001a;

		public static final int siBorderWidth = 0x7f01001f;

		public static final int siForeground = 0x7f010021;

		public static final int siRadius = 0x7f010022;

		public static final int siShape = 0x7f010024;

		public static final int siSquare = 0x7f01001d;

		public static final int siStrokeCap = 0x7f01001b;

		public static final int siStrokeJoin = 0x7f01001c;

		public static final int siStrokeMiter = 0x7f010025;

		public static final int siTriangleHeight = 0x7f010023;

		public static final int strokeColor = 0x7f010033;

		public static final int strokeJoinStyle = 0x7f010034;

		public static final int strokeMiter = 0x7f010032;

		public static final int strokeWidth = 0x7f010031;

		public static final int text = 0x7f010007;

		public static final int textColor = 0x7f010008;

		public static final int textSize = 0x7f010009;

		public static final int tipbackground = 0x7f010018;

		public static final int tipcontent = 0x7f010017;

		public static final int typeface = 0x7f01002e;
	}

	public static final class color {

		public static final int FloralWhite = 0x7f070032;

		public static final int black = 0x7f070002;

		public static final int bocop_dialog_bg = 0x7f070007;

		public static final int color_libao = 0x7f070038;

		public static final int da_people_normal = 0x7f070030;

		public static final int da_people_selected = 0x7f07002f;

		public static final int dalife_selected = 0x7f070026;

		public static final int dalife_unselect = 0x7f070027;

		public static final int darenTextColor = 0x7f070013;

		public static final int dark_blue = 0x7f07001d;

		public static final int dark_green = 0x7f07001b;

		public static final int dark_orange = 0x7f070021;

		public static final int dark_purple = 0x7f07001f;

		public static final int dark_red = 0x7f070023;

		public static final int editext_color = 0x7f070005;

		public static final int end_text_color = 0x7f07002d;

		public static final int font = 0x7f070010;

		public static final int gold = 0x7f07000e;

		public static final int gray = 0x7f070001;

		public static final int green = 0x7f070012;

		public static final int green2 = 0x7f070031;

		public static final int green_task = 0x7f070019;

		public static final int huise = 0x7f07000c;

		public static final int jfcolor = 0x7f070000;

		public static final int label_color = 0x7f070006;

		public static final int light_blue = 0x7f07001c;

		public static final int light_green = 0x7f07001a;

		public static final int light_orange = 0x7f070020;

		public static final int light_purple = 0x7f07001e;

		public static final int light_red = 0x7f070022;

		public static final int mask_color = 0x7f070025;

		public static final int master_title_nomail = 0x7f070028;

		public static final int master_title_select = 0x7f070029;

		public static final int menu_color = 0x7f070039;

		public static final int mode2_title_color = 0x7f070033;

		public static final int prize_award_properties_color = 0x7f070017;

		public static final int prize_award_title_color = 0x7f070016;

		public static final int prize_awardname_color = 0x7f070015;

		public static final int prize_awardtime_color = 0x7f070014;

		public static final int progress_drawable = 0x7f070034;

		public static final int qr_under = 0x7f070003;

		public static final int red = 0x7f07000d;

		public static final int red_task = 0x7f070018;

		public static final int role_equip_name = 0x7f070036;

		public static final int role_equip_property = 0x7f070037;

		public static final int seting_itme_textcolor = 0x7f070008;

		public static final int share_back = 0x7f07002c;

		public static final int share_divide = 0x7f07002b;

		public static final int share_font = 0x7f07002a;

		public static final int text_content = 0x7f07000a;

		public static final int title = 0x7f07000f;

		public static final int title_yellow = 0x7f070035;

		public static final int transparent = 0x7f07000b;

		public static final int view_color = 0x7f070004;

		public static final int white = 0x7f070009;

		public static final int yello = 0x7f070024;

		public static final int yellow = 0x7f070011;

		public static final int yellow2 = 0x7f07002e;
	}
}
