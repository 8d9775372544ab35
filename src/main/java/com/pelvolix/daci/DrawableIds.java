/*
 * Gives names to 922 distinct int constants in one final class with no methods, so other code can
 * refer to each number by name instead of writing the literal. The names run in
 * character-by-character alphabetical order, and the values rise by exactly one per name, from
 * 2130837504 for the first to 2130838425 for the last. Every field is public, static, final and
 * set to a literal, so each is a compile-time constant. The Java compiler copies such a value into
 * any class that reads it, so that class keeps the old number until it is recompiled. Nothing here
 * holds run-time state, and no call order applies.
 */
package com.pelvolix.daci;

/**
 * The class declares only fields and no code that reads them. Because each field is final and
 * initialised with a constant expression, no code can reassign it. Each field can also serve as a
 * case label in a switch statement. Duplicate case labels cannot arise among these names, because
 * no two of them hold the same value: the sequence steps by one every time.
 */
public final class DrawableIds {
	/**
	 * This is the base of the sequence. The field at zero-based position k holds 2130837504 + k.
	 * For example, a_task_activity_dacoin_select sits at position 4 and holds 2130837508. If a
	 * name is inserted in alphabetical position and the one-step rule is kept, every later
	 * constant moves up by one. Any copy of the old numbers made outside a fresh compile would
	 * then no longer match.
	 */
	public static final int a_drink = 2130837504;
	public static final int a_eat = 2130837505;
	public static final int a_play = 2130837506;
	/**
	 * Names that differ only in a final _normal or _select sort with _normal first, because 'n'
	 * precedes 's'. Each such pair therefore holds consecutive values with the _normal value
	 * lower. Here dacoin is 2130837507/2130837508, daren is 2130837509/2130837510, and find is
	 * 2130837511/2130837512.
	 */
	public static final int a_task_activity_dacoin_normal = 2130837507;
	public static final int a_task_activity_dacoin_select = 2130837508;
	public static final int a_task_activity_daren_normal = 2130837509;
	public static final int a_task_activity_daren_select = 2130837510;
	public static final int a_task_activity_find_normal = 2130837511;
	public static final int a_task_activity_find_select = 2130837512;
	/**
	 * When one name is a prefix of another, the shorter name sorts first. So
	 * a_task_activity_login_editext holds 2130837514 and a_task_activity_login_editext2 holds
	 * 2130837515, one higher.
	 */
	public static final int a_task_activity_login_bg = 2130837513;
	public static final int a_task_activity_login_editext = 2130837514;
	public static final int a_task_activity_login_editext2 = 2130837515;
	public static final int a_task_activity_prize_normal = 2130837516;
	public static final int a_task_activity_prize_select = 2130837517;
	public static final int a_task_activity_task_normal = 2130837518;
	public static final int a_task_activity_task_select = 2130837519;
	public static final int a_task_activity_user_bg = 2130837520;
	/**
	 * The sort compares characters, not intended words. At the first difference, 'i' in activity
	 * precedes 't' in activty, so this name comes straight after a_task_activity_user_bg. It holds
	 * 2130837521, one above 2130837520.
	 */
	public static final int a_task_activty_share_top_right = 2130837521;
	public static final int a_task_award_info_pic = 2130837522;
	public static final int a_task_award_is_no_get = 2130837523;
	public static final int a_task_award_is_out = 2130837524;
	public static final int a_task_award_is_yes_get = 2130837525;
	public static final int a_task_back_left_top = 2130837526;
	public static final int a_task_blew_fragment_tablebar_bg = 2130837527;
	public static final int a_task_btn_add_discuss = 2130837528;
	public static final int a_task_btn_back = 2130837529;
	/**
	 * The underscore (0x5F) sorts before lowercase letters such as 'f' (0x66). That gives the
	 * order a_task_btn_cancle 2130837530, a_task_btn_cancle_bg 2130837531, a_task_btn_canclef
	 * 2130837532. The same rule orders insure 2130837544, insure_selector 2130837545 and insuref
	 * 2130837546 below.
	 */
	public static final int a_task_btn_cancle = 2130837530;
	public static final int a_task_btn_cancle_bg = 2130837531;
	public static final int a_task_btn_canclef = 2130837532;
	public static final int a_task_btn_discuss = 2130837533;
	public static final int a_task_btn_drink = 2130837534;
	public static final int a_task_btn_eating = 2130837535;
	/**
	 * Four more _normal/_select pairs follow, each on adjacent values: consume
	 * 2130837536/2130837537, share 2130837539/2130837540 and tui 2130837541/2130837542. The lone
	 * a_task_btn_find_open name sorts between consume and share, taking 2130837538. That is why
	 * the share pair starts at ...539 rather than ...538.
	 */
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
	/**
	 * The dacoin_ names sort close, nomail, proess_bg, taking 2130837560 to 2130837562. The
	 * a_task_darenshenghuo_words_selector name follows at 2130837563, because "dacoin" sorts
	 * before "daren" ('c' precedes 'r').
	 */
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
	/**
	 * aaaa comes after the whole a_task_ block because '_' (0x5F) is lower than 'a' (0x61). Every
	 * name starting with a_ therefore sorts ahead of it. The last a_ name, a_task_zpbg, holds
	 * 2130837612, and aaaa holds 2130837613.
	 */
	public static final int aaaa = 2130837613;
	public static final int app_logo = 2130837614;
	public static final int arrow = 2130837615;
	public static final int attack = 2130837616;
	/**
	 * The three b_attribute1_ suffixes sort nolmal, select, unable and take 2130837617 to
	 * 2130837619. The b_back_ names that follow use single digits 1 to 9. For those, alphabetical
	 * and numeric order agree, so b_back_N holds 2130837619 + N; b_back_9 holds 2130837628.
	 */
	public static final int b_attribute1_nolmal = 2130837617;
	public static final int b_attribute1_select = 2130837618;
	public static final int b_attribute1_unable = 2130837619;
	public static final int b_back_1 = 2130837620;
	public static final int b_back_2 = 2130837621;
	public static final int b_back_3 = 2130837622;
	public static final int b_back_4 = 2130837623;
	public static final int b_back_5 = 2130837624;
	public static final int b_back_6 = 2130837625;
	public static final int b_back_7 = 2130837626;
	public static final int b_back_8 = 2130837627;
	public static final int b_back_9 = 2130837628;
	public static final int b_game_attack = 2130837629;
	public static final int b_game_back_btn = 2130837630;
	public static final int b_game_back_left_top = 2130837631;
	/**
	 * A digit sorts before '_', and '_' sorts before a letter. So b_game_battle_end2_img_bg_01
	 * (2130837632) precedes b_game_battle_end_img_bg_01 (2130837633). Both precede
	 * b_game_battleend_img_bg_02 (2130837634), since "battle_" beats "battlee" at the '_' versus
	 * 'e' position.
	 */
	public static final int b_game_battle_end2_img_bg_01 = 2130837632;
	public static final int b_game_battle_end_img_bg_01 = 2130837633;
	public static final int b_game_battleend_img_bg_02 = 2130837634;
	public static final int b_game_battleend_img_bg_03 = 2130837635;
	public static final int b_game_battleend_img_bg_04 = 2130837636;
	public static final int b_game_battleend_img_bg_05 = 2130837637;
	public static final int b_game_battleend_left_arrow = 2130837638;
	public static final int b_game_battleend_right_arrow = 2130837639;
	public static final int b_game_bg = 2130837640;
	public static final int b_game_big_yao = 2130837641;
	public static final int b_game_bishi_false = 2130837642;
	public static final int b_game_bishi_true = 2130837643;
	public static final int b_game_btn_green = 2130837644;
	public static final int b_game_btn_help = 2130837645;
	public static final int b_game_btnlong = 2130837646;
	public static final int b_game_btnonclick = 2130837647;
	public static final int b_game_btnresult = 2130837648;
	public static final int b_game_btnstart = 2130837649;
	public static final int b_game_btntou = 2130837650;
	public static final int b_game_btntui = 2130837651;
	public static final int b_game_cbfalse = 2130837652;
	public static final int b_game_cbtrue = 2130837653;
	public static final int b_game_dabi = 2130837654;
	public static final int b_game_dacoin_bg = 2130837655;
	public static final int b_game_dialog_bg = 2130837656;
	public static final int b_game_dialog_bg_nine = 2130837657;
	public static final int b_game_dialog_btn_off = 2130837658;
	public static final int b_game_dialog_green = 2130837659;
	public static final int b_game_dialog_red = 2130837660;
	public static final int b_game_dialog_title_bg = 2130837661;
	public static final int b_game_equipment_bottom_bg = 2130837662;
	public static final int b_game_excheng = 2130837663;
	public static final int b_game_exp = 2130837664;
	public static final int b_game_fanji = 2130837665;
	public static final int b_game_fight_fail = 2130837666;
	public static final int b_game_fruited = 2130837667;
	public static final int b_game_green = 2130837668;
	public static final int b_game_img_shoulei = 2130837669;
	public static final int b_game_jiang = 2130837670;
	public static final int b_game_jixu = 2130837671;
	public static final int b_game_juesha = 2130837672;
	public static final int b_game_jueshatext = 2130837673;
	public static final int b_game_ladder_attr_bg = 2130837674;
	public static final int b_game_ladder_attr_normal_bg1 = 2130837675;
	public static final int b_game_ladder_battle_show_bg = 2130837676;
	public static final int b_game_ladder_main_bg = 2130837677;
	public static final int b_game_ladder_main_moon = 2130837678;
	public static final int b_game_ladder_man = 2130837679;
	public static final int b_game_ladder_man_normal = 2130837680;
	public static final int b_game_ladder_up_info_item_bg = 2130837681;
	public static final int b_game_left_man_figure = 2130837682;
	public static final int b_game_left_women_figure = 2130837683;
	public static final int b_game_leitai_add = 2130837684;
	public static final int b_game_leitai_minus = 2130837685;
	public static final int b_game_leitai_number = 2130837686;
	public static final int b_game_mall_itembottom = 2130837687;
	public static final int b_game_mall_itemimgbold = 2130837688;
	public static final int b_game_mall_itemtitle = 2130837689;
	public static final int b_game_mall_line = 2130837690;
	public static final int b_game_malldialog = 2130837691;
	public static final int b_game_malldialog_close = 2130837692;
	public static final int b_game_malldialog_title = 2130837693;
	public static final int b_game_malled = 2130837694;
	public static final int b_game_message_attack = 2130837695;
	public static final int b_game_message_defense = 2130837696;
	public static final int b_game_mid_yao = 2130837697;
	public static final int b_game_mobai_false = 2130837698;
	public static final int b_game_mobai_true = 2130837699;
	/**
	 * The single-digit suffixes 0 to 7 keep numeric order, so b_game_operationN holds 2130837700 +
	 * N. For example, operation5 holds 2130837705.
	 */
	public static final int b_game_operation0 = 2130837700;
	public static final int b_game_operation1 = 2130837701;
	public static final int b_game_operation2 = 2130837702;
	public static final int b_game_operation3 = 2130837703;
	public static final int b_game_operation4 = 2130837704;
	public static final int b_game_operation5 = 2130837705;
	public static final int b_game_operation6 = 2130837706;
	public static final int b_game_operation7 = 2130837707;
	public static final int b_game_people_head_bg = 2130837708;
	public static final int b_game_pk_baoji = 2130837709;
	public static final int b_game_pk_match = 2130837710;
	public static final int b_game_pk_shanbi = 2130837711;
	public static final int b_game_pk_sl_normal = 2130837712;
	public static final int b_game_pk_sl_select = 2130837713;
	public static final int b_game_pk_win = 2130837714;
	public static final int b_game_prizepool = 2130837715;
	public static final int b_game_prizepooltext = 2130837716;
	public static final int b_game_pulltorefresh_arrow = 2130837717;
	public static final int b_game_rank_bottom_left = 2130837718;
	public static final int b_game_rank_bottom_right = 2130837719;
	public static final int b_game_rank_btn_bg = 2130837720;
	public static final int b_game_rank_btn_select_bg = 2130837721;
	public static final int b_game_rank_item_bg_self = 2130837722;
	public static final int b_game_rank_list_item_bg = 2130837723;
	public static final int b_game_rank_menu = 2130837724;
	public static final int b_game_rank_up_bg = 2130837725;
	/**
	 * b_game_ranking_1 to b_game_ranking_3 are consecutive at 2130837726, 2130837727 and
	 * 2130837728. They follow b_game_rank_up_bg (2130837725), because "rank_" sorts before
	 * "ranki".
	 */
	public static final int b_game_ranking_1 = 2130837726;
	public static final int b_game_ranking_2 = 2130837727;
	public static final int b_game_ranking_3 = 2130837728;
	public static final int b_game_redbg = 2130837729;
	public static final int b_game_right_man_figure = 2130837730;
	public static final int b_game_right_women_figure = 2130837731;
	public static final int b_game_role_item_bg = 2130837732;
	public static final int b_game_role_merge = 2130837733;
	public static final int b_game_role_sell = 2130837734;
	public static final int b_game_setting_item_bg = 2130837735;
	public static final int b_game_small_yao = 2130837736;
	/**
	 * Within the blue group, "btn_normal", "btn_selected" and "btn_selector" come first ('e'
	 * precedes 'o' in selected/selector). They hold 2130837737 to 2130837739, and blue_selected
	 * follows at 2130837740. The purple trio repeats the same suffix order at 2130837744 to
	 * 2130837746, with miner_left and miner_right between the two colours.
	 */
	public static final int b_game_smelt_equipment_blue_btn_normal = 2130837737;
	public static final int b_game_smelt_equipment_blue_btn_selected = 2130837738;
	public static final int b_game_smelt_equipment_blue_btn_selector = 2130837739;
	public static final int b_game_smelt_equipment_blue_selected = 2130837740;
	public static final int b_game_smelt_equipment_dialog_btn = 2130837741;
	public static final int b_game_smelt_equipment_miner_left = 2130837742;
	public static final int b_game_smelt_equipment_miner_right = 2130837743;
	public static final int b_game_smelt_equipment_purple_btn_normal = 2130837744;
	public static final int b_game_smelt_equipment_purple_btn_selected = 2130837745;
	public static final int b_game_smelt_equipment_purple_btn_selector = 2130837746;
	public static final int b_game_smelt_equipment_rule_bg = 2130837747;
	public static final int b_game_smelt_equipment_top_bg = 2130837748;
	/**
	 * "equitpment" sorts after every "equipment" name, because at the fifth letter 'p' precedes
	 * 't'. The stove_finish and stove_unfinish entries therefore land after
	 * b_game_smelt_equipment_top_bg, at 2130837749 and 2130837750.
	 */
	public static final int b_game_smelt_equitpment_stove_finish = 2130837749;
	public static final int b_game_smelt_equitpment_stove_unfinish = 2130837750;
	public static final int b_game_smelt_rule_bg = 2130837751;
	public static final int b_game_snake = 2130837752;
	public static final int b_game_snake_no = 2130837753;
	public static final int b_game_tvbei = 2130837754;
	/**
	 * The unpadded numbers break numeric order. gif1 holds 2130837755, gif10 to gif16 hold
	 * 2130837756 to 2130837762, and gif2 only then holds 2130837763; gif9 ends at 2130837770.
	 * Adding 1 to gif1's value yields gif10's value, not gif2's. Any frame-by-frame stepping must
	 * look names up rather than count from gif1.
	 */
	public static final int b_game_xiangyang_gif1 = 2130837755;
	public static final int b_game_xiangyang_gif10 = 2130837756;
	public static final int b_game_xiangyang_gif11 = 2130837757;
	public static final int b_game_xiangyang_gif12 = 2130837758;
	public static final int b_game_xiangyang_gif13 = 2130837759;
	public static final int b_game_xiangyang_gif14 = 2130837760;
	public static final int b_game_xiangyang_gif15 = 2130837761;
	public static final int b_game_xiangyang_gif16 = 2130837762;
	public static final int b_game_xiangyang_gif2 = 2130837763;
	public static final int b_game_xiangyang_gif3 = 2130837764;
	public static final int b_game_xiangyang_gif4 = 2130837765;
	public static final int b_game_xiangyang_gif5 = 2130837766;
	public static final int b_game_xiangyang_gif6 = 2130837767;
	public static final int b_game_xiangyang_gif7 = 2130837768;
	public static final int b_game_xiangyang_gif8 = 2130837769;
	public static final int b_game_xiangyang_gif9 = 2130837770;
	public static final int b_game_ya = 2130837771;
	/**
	 * "b_pk_" sorts before "b_pkfirst" because '_' precedes 'f'. So b_pk_attack through
	 * b_pk_firstseekprogress take 2130837772 to 2130837775, and b_pkfirst_dialog_pressed starts at
	 * 2130837776. Inside the b_pk_ set, "first_nullpng" precedes "firstseekbar" for the same '_'
	 * reason.
	 */
	public static final int b_pk_attack = 2130837772;
	public static final int b_pk_first_nullpng = 2130837773;
	public static final int b_pk_firstseekbar = 2130837774;
	public static final int b_pk_firstseekprogress = 2130837775;
	public static final int b_pkfirst_dialog_pressed = 2130837776;
	public static final int b_pkfirst_dialog_pressedbar = 2130837777;
	public static final int b_pkfirst_lefttitle = 2130837778;
	public static final int b_pkfirst_righttitle = 2130837779;
	public static final int b_pkfirst_time = 2130837780;
	public static final int b_pkfirst_user1 = 2130837781;
	public static final int b_pkfirst_user2 = 2130837782;
	public static final int b_pkfirst_vs = 2130837783;
	public static final int b_pkfirst_vsbg = 2130837784;
	public static final int b_pkfirst_ya = 2130837785;
	public static final int b_pkfirst_ya_normal = 2130837786;
	public static final int b_pkshu = 2130837787;
	public static final int b_pkwin = 2130837788;
	/**
	 * This name follows b_pkwin (2130837788) and holds 2130837789. Every name beginning "b_" sorts
	 * ahead of "ba...", since '_' is lower than 'a'.
	 */
	public static final int back_selector = 2130837789;
	public static final int ball_mask = 2130837790;
	public static final int baoxiang_icon = 2130837791;
	public static final int bar_all = 2130837792;
	public static final int battle_end2_bg2 = 2130837793;
	public static final int bb = 2130837794;
	public static final int boss_03 = 2130837795;
	public static final int boss_xue_1 = 2130837796;
	public static final int boss_xue_2 = 2130837797;
	public static final int bottom_mode2_bg = 2130837798;
	public static final int btn_back_normal = 2130837799;
	public static final int btn_fight_world = 2130837800;
	public static final int btn_img_disable_firstword = 2130837801;
	public static final int btn_img_enable_firstword = 2130837802;
	public static final int btn_ok_normal = 2130837803;
	public static final int btn_press = 2130837804;
	public static final int btn_verification_normal = 2130837805;
	public static final int bukedianji_03 = 2130837806;
	public static final int card_back_bg = 2130837807;
	public static final int card_front_bg = 2130837808;
	public static final int card_front_daren_bg = 2130837809;
	public static final int check_point = 2130837810;
	public static final int checkbox_selector = 2130837811;
	public static final int chihe_flag = 2130837812;
	public static final int chihe_normal = 2130837813;
	public static final int chihe_select = 2130837814;
	public static final int chongwu_arr = 2130837815;
	public static final int chongwu_default_icon = 2130837816;
	public static final int circle_friends_down = 2130837817;
	public static final int circle_friends_nor = 2130837818;
	public static final int circle_friends_selector = 2130837819;
	public static final int clickjump = 2130837820;
	public static final int critical = 2130837821;
	public static final int dabi = 2130837822;
	public static final int dabi_small = 2130837823;
	public static final int daci_shop = 2130837824;
	public static final int daci_user = 2130837825;
	public static final int daren_03 = 2130837826;
	public static final int daren_battle = 2130837827;
	public static final int daren_battle_02 = 2130837828;
	public static final int daren_dialog_bg = 2130837829;
	public static final int daren_dialog_conent = 2130837830;
	public static final int daren_dialog_title = 2130837831;
	public static final int default_pic = 2130837832;
	public static final int defense = 2130837833;
	public static final int defense_icon = 2130837834;
	public static final int del = 2130837835;
	public static final int demon_goout_btn = 2130837836;
	public static final int demon_queue_head = 2130837837;
	public static final int demon_record_btn_bg = 2130837838;
	public static final int demon_title_bg = 2130837839;
	public static final int description_btn = 2130837840;
	public static final int dhk_lb = 2130837841;
	public static final int dhk_lt = 2130837842;
	public static final int dhk_rb = 2130837843;
	public static final int dhk_rt = 2130837844;
	/**
	 * The dialog_bg5_ names sort blue_close, close, content, giving 2130837845 to 2130837847. The
	 * other dialog_ names then run on alphabetically to dialog_title_bg5 at 2130837850.
	 */
	public static final int dialog_bg5_blue_close = 2130837845;
	public static final int dialog_bg5_close = 2130837846;
	public static final int dialog_bg5_content = 2130837847;
	public static final int dialog_et_input_bg = 2130837848;
	public static final int dialog_rotate = 2130837849;
	public static final int dialog_title_bg5 = 2130837850;
	public static final int diamondspng = 2130837851;
	public static final int diamondspng_small = 2130837852;
	public static final int dig_task_feather_ = 2130837853;
	public static final int dig_task_feather_bg = 2130837854;
	public static final int dig_task_game_times = 2130837855;
	public static final int dig_task_get_power_btn_off = 2130837856;
	public static final int dig_task_guagua_bg = 2130837857;
	public static final int dig_task_guagua_up = 2130837858;
	public static final int dig_task_power_off = 2130837859;
	public static final int dig_task_power_on = 2130837860;
	public static final int dig_task_turn_bg = 2130837861;
	public static final int dig_task_turn_btn = 2130837862;
	public static final int dig_task_turn_pan_bg = 2130837863;
	public static final int dig_task_turn_pointer = 2130837864;
	public static final int dig_task_turn_title = 2130837865;
	public static final int digtask_btn_selector = 2130837866;
	public static final int digtask_main_bg = 2130837867;
	public static final int digtask_title = 2130837868;
	public static final int edit1 = 2130837869;
	public static final int editexstylel = 2130837870;
	public static final int editext_nomarl = 2130837871;
	public static final int entertainment_attack_tv_bg = 2130837872;
	public static final int entertainment_bg = 2130837873;
	public static final int entertainment_dabi_tv_bg = 2130837874;
	public static final int entertainment_top_add = 2130837875;
	public static final int entertainment_top_attack = 2130837876;
	public static final int entertainment_top_bg = 2130837877;
	public static final int entertainment_top_critical = 2130837878;
	public static final int entertainment_top_defense = 2130837879;
	public static final int entertainment_top_exp = 2130837880;
	public static final int entertainment_top_fazhang = 2130837881;
	public static final int entertainment_top_gongjian = 2130837882;
	public static final int entertainment_top_pb_bottom = 2130837883;
	public static final int entertainment_top_sanbi = 2130837884;
	public static final int entertainment_top_wuqi = 2130837885;
	public static final int equ_chen = 2130837886;
	public static final int equ_hong = 2130837887;
	public static final int equ_huang = 2130837888;
	public static final int equ_lan = 2130837889;
	public static final int equ_lu = 2130837890;
	public static final int equ_zi = 2130837891;
	public static final int error_img = 2130837892;
	/**
	 * every_true (2130837893) comes before everyday (2130837894) because '_' precedes 'd'.
	 * everyday in turn precedes everyday_false (2130837895), because a name that is a prefix of
	 * another sorts first.
	 */
	public static final int every_true = 2130837893;
	public static final int everyday = 2130837894;
	public static final int everyday_false = 2130837895;
	public static final int everyday_itme = 2130837896;
	public static final int everyday_lingqu = 2130837897;
	public static final int everyday_true = 2130837898;
	public static final int exp_background_bg = 2130837899;
	public static final int exp_forgground_bg = 2130837900;
	/**
	 * explode1 to explode4 are consecutive at 2130837901 to 2130837904. Single digits keep numeric
	 * order here.
	 */
	public static final int explode1 = 2130837901;
	public static final int explode2 = 2130837902;
	public static final int explode3 = 2130837903;
	public static final int explode4 = 2130837904;
	public static final int fangda = 2130837905;
	public static final int fashi_0 = 2130837906;
	public static final int fashi_1 = 2130837907;
	public static final int feather = 2130837908;
	public static final int feedback_bg = 2130837909;
	/**
	 * This female_ block has 24 names: three numbered, three wing series of six, and three title
	 * names. They take 2130837910 to 2130837933. Each wing series is contiguous: archer 2130837913
	 * to 2130837918, enchanter 2130837919 to 2130837924, soldier 2130837925 to 2130837930.
	 */
	public static final int female_1 = 2130837910;
	public static final int female_2 = 2130837911;
	public static final int female_3 = 2130837912;
	public static final int female_archer_wing_1 = 2130837913;
	public static final int female_archer_wing_2 = 2130837914;
	public static final int female_archer_wing_3 = 2130837915;
	public static final int female_archer_wing_4 = 2130837916;
	public static final int female_archer_wing_5 = 2130837917;
	public static final int female_archer_wing_6 = 2130837918;
	public static final int female_enchanter_wing_1 = 2130837919;
	public static final int female_enchanter_wing_2 = 2130837920;
	public static final int female_enchanter_wing_3 = 2130837921;
	public static final int female_enchanter_wing_4 = 2130837922;
	public static final int female_enchanter_wing_5 = 2130837923;
	public static final int female_enchanter_wing_6 = 2130837924;
	public static final int female_soldier_wing_1 = 2130837925;
	public static final int female_soldier_wing_2 = 2130837926;
	public static final int female_soldier_wing_3 = 2130837927;
	public static final int female_soldier_wing_4 = 2130837928;
	public static final int female_soldier_wing_5 = 2130837929;
	public static final int female_soldier_wing_6 = 2130837930;
	public static final int female_title_archer_bg = 2130837931;
	public static final int female_title_maste_bg = 2130837932;
	public static final int female_title_soldiers_bg = 2130837933;
	public static final int fight_success_sunshine = 2130837934;
	public static final int first_pay = 2130837935;
	public static final int forget_dialog_bg = 2130837936;
	/**
	 * Two-digit suffixes sort inside the single digits. fruits_0false is 2130837937,
	 * fruits_10false to fruits_19false are 2130837938 to 2130837947, and fruits_1false is
	 * 2130837948. fruits_2false only appears at 2130837953, after fruits_20false to
	 * fruits_23false. fruits_9false ends the run at 2130837960.
	 */
	public static final int fruits_0false = 2130837937;
	public static final int fruits_10false = 2130837938;
	public static final int fruits_11false = 2130837939;
	public static final int fruits_12false = 2130837940;
	public static final int fruits_13false = 2130837941;
	public static final int fruits_14false = 2130837942;
	public static final int fruits_15false = 2130837943;
	public static final int fruits_16false = 2130837944;
	public static final int fruits_17false = 2130837945;
	public static final int fruits_18false = 2130837946;
	public static final int fruits_19false = 2130837947;
	public static final int fruits_1false = 2130837948;
	public static final int fruits_20false = 2130837949;
	public static final int fruits_21false = 2130837950;
	public static final int fruits_22false = 2130837951;
	public static final int fruits_23false = 2130837952;
	public static final int fruits_2false = 2130837953;
	public static final int fruits_3false = 2130837954;
	public static final int fruits_4false = 2130837955;
	public static final int fruits_5false = 2130837956;
	public static final int fruits_6false = 2130837957;
	public static final int fruits_7false = 2130837958;
	public static final int fruits_8false = 2130837959;
	public static final int fruits_9false = 2130837960;
	public static final int fruits_goddluck = 2130837961;
	/**
	 * Here the digit comes last and only 0 to 5 exist, so fruits_trueN holds 2130837962 + N in
	 * plain numeric order. This differs from the fruits_Nfalse run above.
	 */
	public static final int fruits_true0 = 2130837962;
	public static final int fruits_true1 = 2130837963;
	public static final int fruits_true2 = 2130837964;
	public static final int fruits_true3 = 2130837965;
	public static final int fruits_true4 = 2130837966;
	public static final int fruits_true5 = 2130837967;
	public static final int game_menu_bg = 2130837968;
	public static final int game_menu_bg1 = 2130837969;
	public static final int game_menu_bg2 = 2130837970;
	public static final int game_menu_bg3 = 2130837971;
	public static final int game_menu_item_arr_bg = 2130837972;
	public static final int game_menu_item_diliver = 2130837973;
	public static final int gantan_icon = 2130837974;
	public static final int gesture_top = 2130837975;
	public static final int get_award_list_bg = 2130837976;
	public static final int gongjianshou_0 = 2130837977;
	public static final int gongjianshou_1 = 2130837978;
	public static final int good_bg = 2130837979;
	public static final int gou_flag = 2130837980;
	public static final int gou_normal = 2130837981;
	public static final int gou_select = 2130837982;
	public static final int guesture_to_create = 2130837983;
	public static final int ic_agile = 2130837984;
	public static final int ic_attack = 2130837985;
	public static final int ic_defense = 2130837986;
	public static final int ic_empty = 2130837987;
	public static final int ic_error = 2130837988;
	public static final int ic_intelligence = 2130837989;
	/**
	 * The single digits 0 to 9 keep numeric order, so ic_kill_N holds 2130837990 + N. ic_kill_9
	 * holds 2130837999, and the next name, ic_loading, takes 2130838000.
	 */
	public static final int ic_kill_0 = 2130837990;
	public static final int ic_kill_1 = 2130837991;
	public static final int ic_kill_2 = 2130837992;
	public static final int ic_kill_3 = 2130837993;
	public static final int ic_kill_4 = 2130837994;
	public static final int ic_kill_5 = 2130837995;
	public static final int ic_kill_6 = 2130837996;
	public static final int ic_kill_7 = 2130837997;
	public static final int ic_kill_8 = 2130837998;
	public static final int ic_kill_9 = 2130837999;
	public static final int ic_loading = 2130838000;
	public static final int ic_power = 2130838001;
	public static final int info_bord_bg = 2130838002;
	public static final int jiangli_item = 2130838003;
	public static final int jiangping_bg = 2130838004;
	public static final int jinbi = 2130838005;
	public static final int jinbi_big = 2130838006;
	public static final int jizhuwo = 2130838007;
	public static final int jizhuwo_03 = 2130838008;
	public static final int jump_share_btn = 2130838009;
	public static final int kaijiang_normal = 2130838010;
	public static final int kaijiang_select = 2130838011;
	public static final int ladder_blood_bg = 2130838012;
	public static final int ladder_blood_progress = 2130838013;
	public static final int ladder_item_award_bg = 2130838014;
	public static final int ladder_myself_female_archers = 2130838015;
	public static final int ladder_myself_female_master = 2130838016;
	public static final int ladder_myself_female_soldiers = 2130838017;
	public static final int ladder_myself_male_archers = 2130838018;
	public static final int ladder_myself_male_master = 2130838019;
	public static final int ladder_myself_male_soldiers = 2130838020;
	public static final int left_female_archer = 2130838021;
	public static final int left_female_maste = 2130838022;
	public static final int left_female_soldiers = 2130838023;
	public static final int left_gold_pet_jingying = 2130838024;
	public static final int left_gold_pet_normal = 2130838025;
	public static final int left_gold_pet_shen = 2130838026;
	public static final int left_male_archers = 2130838027;
	public static final int left_male_master = 2130838028;
	public static final int left_male_soldiers = 2130838029;
	public static final int left_type_name = 2130838030;
	public static final int libao_buy = 2130838031;
	public static final int libao_hasbuy = 2130838032;
	public static final int load_failed = 2130838033;
	public static final int load_succeed = 2130838034;
	/**
	 * load_failed (2130838033) and load_succeed (2130838034) come before loading (2130838035),
	 * because '_' precedes 'i'. The refresh_ and refreshing names below follow the same rule,
	 * running 2130838263 to 2130838267.
	 */
	public static final int loading = 2130838035;
	public static final int loadpic_fail = 2130838036;
	public static final int loadpic_loading = 2130838037;
	public static final int loc_mark = 2130838038;
	public static final int login_bg = 2130838039;
	public static final int login_bgopeng = 2130838040;
	public static final int login_item_hint = 2130838041;
	public static final int login_login_normalbg = 2130838042;
	public static final int login_logo_icon = 2130838043;
	public static final int login_pw = 2130838044;
	public static final int login_selectcity = 2130838045;
	public static final int login_user = 2130838046;
	public static final int logo = 2130838047;
	public static final int logout_cancle = 2130838048;
	public static final int logout_ok = 2130838049;
	public static final int maileditexstylel = 2130838050;
	public static final int main_bg = 2130838051;
	/**
	 * The male_ block has exactly the same 24-name layout as the female_ block. Each male_
	 * constant equals its female_ counterpart plus 142: male_1 is 2130838052 against female_1 at
	 * 2130837910, and male_title_soldiers_bg is 2130838075 against 2130837933. The offset holds
	 * only while both blocks keep matching names and nothing sorting between them is added or
	 * removed.
	 */
	public static final int male_1 = 2130838052;
	public static final int male_2 = 2130838053;
	public static final int male_3 = 2130838054;
	public static final int male_archer_wing_1 = 2130838055;
	public static final int male_archer_wing_2 = 2130838056;
	public static final int male_archer_wing_3 = 2130838057;
	public static final int male_archer_wing_4 = 2130838058;
	public static final int male_archer_wing_5 = 2130838059;
	public static final int male_archer_wing_6 = 2130838060;
	public static final int male_enchanter_wing_1 = 2130838061;
	public static final int male_enchanter_wing_2 = 2130838062;
	public static final int male_enchanter_wing_3 = 2130838063;
	public static final int male_enchanter_wing_4 = 2130838064;
	public static final int male_enchanter_wing_5 = 2130838065;
	public static final int male_enchanter_wing_6 = 2130838066;
	public static final int male_soldier_wing_1 = 2130838067;
	public static final int male_soldier_wing_2 = 2130838068;
	public static final int male_soldier_wing_3 = 2130838069;
	public static final int male_soldier_wing_4 = 2130838070;
	public static final int male_soldier_wing_5 = 2130838071;
	public static final int male_soldier_wing_6 = 2130838072;
	public static final int male_title_archer_bg = 2130838073;
	public static final int male_title_maste_bg = 2130838074;
	public static final int male_title_soldiers_bg = 2130838075;
	public static final int masonry_get_title = 2130838076;
	/**
	 * Each digit N from 0 to 9 has a triple menu_itemN, menu_itemN_bg, menu_itemNf, in that order
	 * because '_' precedes 'f'. So menu_itemN holds 2130838077 + 3N, and menu_item9 holds
	 * 2130838104. The word-suffixed names, such as menu_item_five, come after the whole triple
	 * run, because '_' (0x5F) sorts above every digit.
	 */
	public static final int menu_item0 = 2130838077;
	public static final int menu_item0_bg = 2130838078;
	public static final int menu_item0f = 2130838079;
	public static final int menu_item1 = 2130838080;
	public static final int menu_item1_bg = 2130838081;
	public static final int menu_item1f = 2130838082;
	public static final int menu_item2 = 2130838083;
	public static final int menu_item2_bg = 2130838084;
	public static final int menu_item2f = 2130838085;
	public static final int menu_item3 = 2130838086;
	public static final int menu_item3_bg = 2130838087;
	public static final int menu_item3f = 2130838088;
	public static final int menu_item4 = 2130838089;
	public static final int menu_item4_bg = 2130838090;
	public static final int menu_item4f = 2130838091;
	public static final int menu_item5 = 2130838092;
	public static final int menu_item5_bg = 2130838093;
	public static final int menu_item5f = 2130838094;
	public static final int menu_item6 = 2130838095;
	public static final int menu_item6_bg = 2130838096;
	public static final int menu_item6f = 2130838097;
	public static final int menu_item7 = 2130838098;
	public static final int menu_item7_bg = 2130838099;
	public static final int menu_item7f = 2130838100;
	public static final int menu_item8 = 2130838101;
	public static final int menu_item8_bg = 2130838102;
	public static final int menu_item8f = 2130838103;
	public static final int menu_item9 = 2130838104;
	public static final int menu_item9_bg = 2130838105;
	public static final int menu_item9f = 2130838106;
	/**
	 * These five names sort as words (five, four, one, three, two), not as numbers. menu_item_one
	 * holds 2130838109, and menu_item_two holds 2130838111, two higher.
	 */
	public static final int menu_item_five = 2130838107;
	public static final int menu_item_four = 2130838108;
	public static final int menu_item_one = 2130838109;
	public static final int menu_item_three = 2130838110;
	public static final int menu_item_two = 2130838111;
	public static final int menu_list_bg = 2130838112;
	public static final int mode2_back_incon = 2130838113;
	/**
	 * Each tab has a plain name and an f name. So mode2_tabN holds 2130838114 + 2(N - 1) and
	 * mode2_tabNf holds one more. For example, tab5 is 2130838122 and tab5f is 2130838123.
	 */
	public static final int mode2_tab1 = 2130838114;
	public static final int mode2_tab1f = 2130838115;
	public static final int mode2_tab2 = 2130838116;
	public static final int mode2_tab2f = 2130838117;
	public static final int mode2_tab3 = 2130838118;
	public static final int mode2_tab3f = 2130838119;
	public static final int mode2_tab4 = 2130838120;
	public static final int mode2_tab4f = 2130838121;
	public static final int mode2_tab5 = 2130838122;
	public static final int mode2_tab5f = 2130838123;
	public static final int mode_jl_icon_bg = 2130838124;
	public static final int mode_qj_top_bg = 2130838125;
	public static final int mode_switch_bg = 2130838126;
	public static final int mode_switch_info_bg = 2130838127;
	public static final int mode_switch_lv = 2130838128;
	public static final int mode_switch_pd_bg = 2130838129;
	public static final int mode_switch_pd_bg2 = 2130838130;
	public static final int mode_xyx_icon_bg = 2130838131;
	public static final int mofazheng_03 = 2130838132;
	/**
	 * Repeated-digit suffixes sit after their single digit: item1 2130838133, item11 2130838134,
	 * item2 2130838135, item22 2130838136. From 3 upward each digit has three forms, so item3 is
	 * 2130838137 and item333 is 2130838139. The run ends with item999 at 2130838157.
	 */
	public static final int n_main_menu_item1 = 2130838133;
	public static final int n_main_menu_item11 = 2130838134;
	public static final int n_main_menu_item2 = 2130838135;
	public static final int n_main_menu_item22 = 2130838136;
	public static final int n_main_menu_item3 = 2130838137;
	public static final int n_main_menu_item33 = 2130838138;
	public static final int n_main_menu_item333 = 2130838139;
	public static final int n_main_menu_item4 = 2130838140;
	public static final int n_main_menu_item44 = 2130838141;
	public static final int n_main_menu_item444 = 2130838142;
	public static final int n_main_menu_item5 = 2130838143;
	public static final int n_main_menu_item55 = 2130838144;
	public static final int n_main_menu_item555 = 2130838145;
	public static final int n_main_menu_item6 = 2130838146;
	public static final int n_main_menu_item66 = 2130838147;
	public static final int n_main_menu_item666 = 2130838148;
	public static final int n_main_menu_item7 = 2130838149;
	public static final int n_main_menu_item77 = 2130838150;
	public static final int n_main_menu_item777 = 2130838151;
	public static final int n_main_menu_item8 = 2130838152;
	public static final int n_main_menu_item88 = 2130838153;
	public static final int n_main_menu_item888 = 2130838154;
	public static final int n_main_menu_item9 = 2130838155;
	public static final int n_main_menu_item99 = 2130838156;
	public static final int n_main_menu_item999 = 2130838157;
	public static final int nan = 2130838158;
	public static final int niu_pic = 2130838159;
	public static final int niu_pic2 = 2130838160;
	public static final int noyuanzhu = 2130838161;
	/**
	 * The spelled-out numbers sort alphabetically: eight, five, four, nine, one, seven, six, ten,
	 * three, two, taking 2130838162 to 2130838171. The values bear no numeric relation to the
	 * words. num_one holds 2130838166 while num_two holds 2130838171.
	 */
	public static final int num_eight = 2130838162;
	public static final int num_five = 2130838163;
	public static final int num_four = 2130838164;
	public static final int num_nine = 2130838165;
	public static final int num_one = 2130838166;
	public static final int num_seven = 2130838167;
	public static final int num_six = 2130838168;
	public static final int num_ten = 2130838169;
	public static final int num_three = 2130838170;
	public static final int num_two = 2130838171;
	public static final int nv = 2130838172;
	public static final int ok_selector = 2130838173;
	public static final int page = 2130838174;
	public static final int page_now = 2130838175;
	/**
	 * pay1 to pay5 keep numeric order at 2130838176 + (N - 1), so pay5 holds 2130838180.
	 */
	public static final int pay1 = 2130838176;
	public static final int pay2 = 2130838177;
	public static final int pay3 = 2130838178;
	public static final int pay4 = 2130838179;
	public static final int pay5 = 2130838180;
	public static final int pay_dialog_bg = 2130838181;
	public static final int pay_title = 2130838182;
	public static final int pd_color_bg = 2130838183;
	public static final int pet_bg = 2130838184;
	public static final int pet_dan = 2130838185;
	public static final int pet_item_bg = 2130838186;
	public static final int pet_upgrad = 2130838187;
	public static final int pickup_ok_disable = 2130838188;
	public static final int pickup_ok_enable = 2130838189;
	public static final int pinglun_click = 2130838190;
	public static final int pinglun_normal = 2130838191;
	public static final int pk_attack_icon = 2130838192;
	public static final int pk_dialog_bg = 2130838193;
	/**
	 * pk_dialog_bg (2130838193) is a prefix of the next two names, so it comes first.
	 * pk_dialog_bg_h (2130838194) and pk_dialog_bg_w (2130838195) follow in letter order.
	 */
	public static final int pk_dialog_bg_h = 2130838194;
	public static final int pk_dialog_bg_w = 2130838195;
	public static final int pk_first_add_false = 2130838196;
	public static final int pk_first_add_true = 2130838197;
	public static final int pk_first_end = 2130838198;
	public static final int pk_first_item_img = 2130838199;
	public static final int pk_first_item_img0 = 2130838200;
	public static final int pk_first_left_name = 2130838201;
	public static final int pk_first_minline = 2130838202;
	public static final int pk_first_people_img = 2130838203;
	public static final int pk_first_people_imgleft = 2130838204;
	public static final int pk_first_people_imgright = 2130838205;
	public static final int pk_first_right = 2130838206;
	public static final int pk_first_right_name = 2130838207;
	public static final int pk_first_right_text = 2130838208;
	public static final int pk_first_title = 2130838209;
	public static final int pk_first_title_left = 2130838210;
	public static final int pk_first_title_left_text = 2130838211;
	public static final int pk_jjc_bg = 2130838212;
	public static final int pk_keep_icon = 2130838213;
	public static final int pk_tip_bg = 2130838214;
	public static final int pk_tip_bg2 = 2130838215;
	public static final int pk_yazhu_btn_num = 2130838216;
	public static final int pk_yazhu_btn_num2 = 2130838217;
	/**
	 * "pkpart2" and "pkpart5" sort before any "pkparty" name, because a digit is lower than 'y'.
	 * They hold 2130838218 and 2130838219, and pkparty1 follows at 2130838220.
	 */
	public static final int pkpart2 = 2130838218;
	public static final int pkpart5 = 2130838219;
	public static final int pkparty1 = 2130838220;
	public static final int pkparty3 = 2130838221;
	public static final int pkparty4 = 2130838222;
	public static final int pkparty_back = 2130838223;
	public static final int pkparty_bg = 2130838224;
	public static final int pkparty_line1 = 2130838225;
	public static final int pkparty_rank_bg = 2130838226;
	public static final int pkparty_rank_more = 2130838227;
	public static final int pkparty_title = 2130838228;
	public static final int pkparty_titletv = 2130838229;
	public static final int pro_bg = 2130838230;
	public static final int progress_color_horizontal = 2130838231;
	public static final int progress_horizontal = 2130838232;
	public static final int progressbar_bg = 2130838233;
	public static final int pull_icon_big = 2130838234;
	public static final int pullup_icon_big = 2130838235;
	public static final int qh_back_icon_bg = 2130838236;
	public static final int qh_setting_icon_bg = 2130838237;
	public static final int qh_share_icon_bg = 2130838238;
	/**
	 * Each share-target group uses the suffixes down, nor and selector, which sort in that order
	 * onto three consecutive values. For example, qqfriend_ is 2130838239 to 2130838241 and
	 * qqzone_ is 2130838242 to 2130838244. The tencentweibo_ pair (click 2130838366, nor
	 * 2130838367) has no selector member.
	 */
	public static final int qqfriend_down = 2130838239;
	public static final int qqfriend_nor = 2130838240;
	public static final int qqfriend_selector = 2130838241;
	public static final int qqzone_down = 2130838242;
	public static final int qqzone_nor = 2130838243;
	public static final int qqzone_selector = 2130838244;
	public static final int queue_out = 2130838245;
	public static final int queue_out_nomal = 2130838246;
	public static final int queue_out_select = 2130838247;
	public static final int radio_button_normal = 2130838248;
	public static final int radio_button_selected = 2130838249;
	public static final int recharge_add_1 = 2130838250;
	public static final int recharge_add_2 = 2130838251;
	/**
	 * recharge_bg (2130838252) precedes recharge_bg2 (2130838253), which precedes recharge_bg_01
	 * (2130838254), because '2' sorts below '_'. recharge_bg_02 and recharge_bg_02f take
	 * 2130838255 and 2130838256 by the prefix rule.
	 */
	public static final int recharge_bg = 2130838252;
	public static final int recharge_bg2 = 2130838253;
	public static final int recharge_bg_01 = 2130838254;
	public static final int recharge_bg_02 = 2130838255;
	public static final int recharge_bg_02f = 2130838256;
	public static final int recharge_bg_03 = 2130838257;
	public static final int recharge_btn = 2130838258;
	public static final int recharge_btn_bg = 2130838259;
	public static final int recharge_cut_1 = 2130838260;
	public static final int recharge_cut_2 = 2130838261;
	public static final int recharge_title_bg = 2130838262;
	public static final int refresh_bg = 2130838263;
	public static final int refresh_failed = 2130838264;
	public static final int refresh_icon = 2130838265;
	public static final int refresh_succeed = 2130838266;
	public static final int refreshing = 2130838267;
	public static final int register_back_btn = 2130838268;
	/**
	 * Unlike the male_/female_ blocks, the right_ names are not a fixed shift of the left_ names,
	 * because this block interleaves extra _img names. left_female_archer (2130838021) and
	 * right_female_archer (2130838269) are 248 apart. left_male_soldiers (2130838029) and
	 * right_male_soldiers (2130838282) are 253 apart.
	 */
	public static final int right_female_archer = 2130838269;
	public static final int right_female_archer_img = 2130838270;
	public static final int right_female_maste = 2130838271;
	public static final int right_female_maste_img = 2130838272;
	public static final int right_female_soldiers = 2130838273;
	public static final int right_female_soldiers_img = 2130838274;
	public static final int right_gold_pet_jingying = 2130838275;
	public static final int right_gold_pet_normal = 2130838276;
	public static final int right_gold_pet_shen = 2130838277;
	public static final int right_male_archers = 2130838278;
	public static final int right_male_archers_img = 2130838279;
	public static final int right_male_master = 2130838280;
	public static final int right_male_master_img = 2130838281;
	public static final int right_male_soldiers = 2130838282;
	public static final int right_male_soldiers_img = 2130838283;
	public static final int rmb_bg = 2130838284;
	public static final int role_bg3 = 2130838285;
	public static final int role_btn_blend = 2130838286;
	public static final int role_btn_sale = 2130838287;
	public static final int role_btn_update = 2130838288;
	public static final int role_head_16 = 2130838289;
	public static final int role_listview_item_bg = 2130838290;
	public static final int role_title_bg = 2130838291;
	/**
	 * These names repeat the prefix pattern of the recharge_bg_ set: rule_bg_01 2130838292,
	 * rule_bg_02 2130838293, rule_bg_02f 2130838294, rule_bg_03 2130838295.
	 */
	public static final int rule_bg_01 = 2130838292;
	public static final int rule_bg_02 = 2130838293;
	public static final int rule_bg_02f = 2130838294;
	public static final int rule_bg_03 = 2130838295;
	public static final int rule_btn_bg = 2130838296;
	public static final int sai_ji_dialog_bg = 2130838297;
	public static final int security_progress = 2130838298;
	public static final int security_progress_bg = 2130838299;
	public static final int selector_chihe = 2130838300;
	public static final int selector_gou = 2130838301;
	public static final int selector_kaijiang = 2130838302;
	public static final int selector_logout = 2130838303;
	public static final int selector_logout_cancle = 2130838304;
	public static final int selector_pinlun = 2130838305;
	public static final int selector_settings_item = 2130838306;
	public static final int selector_shiwu = 2130838307;
	public static final int selector_wanle = 2130838308;
	public static final int selector_zan = 2130838309;
	public static final int setting_item_click = 2130838310;
	public static final int setting_item_normal = 2130838311;
	public static final int sharlogo = 2130838312;
	public static final int shine = 2130838313;
	public static final int shiwuclick = 2130838314;
	public static final int shiwunoclick = 2130838315;
	public static final int short_message_selector = 2130838316;
	public static final int shouliechang_langya = 2130838317;
	public static final int shoushi_bg = 2130838318;
	public static final int shuoming_btn_bg = 2130838319;
	public static final int sign_bg = 2130838320;
	public static final int sign_content_bg = 2130838321;
	public static final int sign_gou = 2130838322;
	public static final int sign_item_bg = 2130838323;
	public static final int sign_mark1 = 2130838324;
	public static final int sign_mark2 = 2130838325;
	public static final int sign_ok = 2130838326;
	public static final int sign_result_title = 2130838327;
	public static final int sign_title = 2130838328;
	public static final int sina_weibo_down = 2130838329;
	public static final int sina_weibo_nor = 2130838330;
	public static final int sina_weibo_selector = 2130838331;
	public static final int skip_btn = 2130838332;
	public static final int slidup_icon = 2130838333;
	public static final int sunshine = 2130838334;
	public static final int switch_left = 2130838335;
	public static final int switch_right = 2130838336;
	public static final int tao_task_radio_btn_selector = 2130838337;
	public static final int tao_task_radiobutton_normal = 2130838338;
	public static final int tao_task_radiobutton_select = 2130838339;
	/**
	 * Zero-padded two-digit suffixes make alphabetical order match numeric order, so task_gk_bg_N
	 * holds 2130838339 + N. task_gk_bg_01 holds 2130838340 and task_gk_bg_20 holds 2130838359.
	 */
	public static final int task_gk_bg_01 = 2130838340;
	public static final int task_gk_bg_02 = 2130838341;
	public static final int task_gk_bg_03 = 2130838342;
	public static final int task_gk_bg_04 = 2130838343;
	public static final int task_gk_bg_05 = 2130838344;
	public static final int task_gk_bg_06 = 2130838345;
	public static final int task_gk_bg_07 = 2130838346;
	public static final int task_gk_bg_08 = 2130838347;
	public static final int task_gk_bg_09 = 2130838348;
	public static final int task_gk_bg_10 = 2130838349;
	public static final int task_gk_bg_11 = 2130838350;
	public static final int task_gk_bg_12 = 2130838351;
	public static final int task_gk_bg_13 = 2130838352;
	public static final int task_gk_bg_14 = 2130838353;
	public static final int task_gk_bg_15 = 2130838354;
	public static final int task_gk_bg_16 = 2130838355;
	public static final int task_gk_bg_17 = 2130838356;
	public static final int task_gk_bg_18 = 2130838357;
	public static final int task_gk_bg_19 = 2130838358;
	public static final int task_gk_bg_20 = 2130838359;
	/**
	 * The unpadded suffixes interleave: bg1 2130838360, bg11 2130838361, bg2 2130838362, bg22
	 * 2130838363, bg3 2130838364, bg33 2130838365.
	 */
	public static final int task_tip_bg1 = 2130838360;
	public static final int task_tip_bg11 = 2130838361;
	public static final int task_tip_bg2 = 2130838362;
	public static final int task_tip_bg22 = 2130838363;
	public static final int task_tip_bg3 = 2130838364;
	public static final int task_tip_bg33 = 2130838365;
	public static final int tencentweibo_click = 2130838366;
	public static final int tencentweibo_nor = 2130838367;
	public static final int title_mode2_bg = 2130838368;
	public static final int tmp = 2130838369;
	public static final int tmp_pic = 2130838370;
	public static final int top_title = 2130838371;
	public static final int tv_alldabi = 2130838372;
	public static final int tv_battle_end2_finish_dialog_title_bg = 2130838373;
	public static final int tv_battle_end2_finish_dialog_title_bg1 = 2130838374;
	public static final int tv_shu = 2130838375;
	public static final int tv_yadabi = 2130838376;
	public static final int tv_ying = 2130838377;
	public static final int ui_da_plug_in = 2130838378;
	public static final int up_arrow_right = 2130838379;
	public static final int vendor_bg = 2130838380;
	public static final int vendor_detail_item_bg = 2130838381;
	public static final int verify_selector = 2130838382;
	public static final int wane_shape = 2130838383;
	public static final int wanle_flag = 2130838384;
	public static final int wanle_normal = 2130838385;
	public static final int wanle_select = 2130838386;
	public static final int weidinji_03 = 2130838387;
	public static final int welcome_daci = 2130838388;
	public static final int world_first_kapai_bg = 2130838389;
	public static final int worldfirst_name = 2130838390;
	public static final int worldfirst_title = 2130838391;
	public static final int wxin_down = 2130838392;
	public static final int wxin_nor = 2130838393;
	public static final int wxin_selector = 2130838394;
	public static final int xd_06 = 2130838395;
	public static final int xiangke_03 = 2130838396;
	public static final int xiangke_bg = 2130838397;
	public static final int xiangxiajiantou_10 = 2130838398;
	public static final int xiangyao_nopeoplep = 2130838399;
	public static final int xiangyao_nopeoplep2 = 2130838400;
	public static final int xiangyao_nopepole2 = 2130838401;
	/**
	 * The yellow_arrow_ names group by side, then by number. left_01 and left_02 hold 2130838403
	 * and 2130838404, and right_01 and right_02 hold 2130838405 and 2130838406.
	 */
	public static final int yazhutiao_bg = 2130838402;
	public static final int yellow_arrow_left_01 = 2130838403;
	public static final int yellow_arrow_left_02 = 2130838404;
	public static final int yellow_arrow_right_01 = 2130838405;
	public static final int yellow_arrow_right_02 = 2130838406;
	public static final int you2_03 = 2130838407;
	public static final int youyuanzhu = 2130838408;
	public static final int yuan1_buy = 2130838409;
	public static final int yuan1_hasbuy = 2130838410;
	public static final int zan_click = 2130838411;
	public static final int zan_normal = 2130838412;
	public static final int zhan_dou = 2130838413;
	public static final int zhanshi_0 = 2130838414;
	public static final int zhanshi_1 = 2130838415;
	public static final int zhifubao = 2130838416;
	/**
	 * zhuanzhi_bg (2130838417) comes before zhuanzhi_bg_1 to zhuanzhi_bg_3 (2130838418 to
	 * 2130838420) by the prefix rule. zhuanzhi_mask_bg and zhuanzhi_mask_bg2 follow at 2130838421
	 * and 2130838422.
	 */
	public static final int zhuanzhi_bg = 2130838417;
	public static final int zhuanzhi_bg_1 = 2130838418;
	public static final int zhuanzhi_bg_2 = 2130838419;
	public static final int zhuanzhi_bg_3 = 2130838420;
	public static final int zhuanzhi_mask_bg = 2130838421;
	public static final int zhuanzhi_mask_bg2 = 2130838422;
	public static final int zhuanzhi_tip_dilive = 2130838423;
	public static final int zhuanzhi_tip_title = 2130838424;
	/**
	 * This is the last and largest value, 2130837504 + 921, so the class holds 922 constants. It
	 * sits 16645222 below Integer.MAX_VALUE (2147483647). Any int addition that pushes a value
	 * here past that margin wraps to a negative number rather than failing.
	 */
	public static final int zhuanzhi_tipname = 2130838425;
}
