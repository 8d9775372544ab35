/*
 * Maps each layout name to a fixed int ID through a flat table of public static final constants,
 * which callers read by name instead of writing the raw number. The table has no methods and no
 * mutable state, so nothing depends on call order. All 305 values share the upper half 0x7f03, and
 * their lower half is a running index from 0x0000 to 0x0130. Because every initializer is a
 * constant expression, the Java compiler copies each value into any class that reads it, so
 * changing a number here only takes effect in callers once they are recompiled too.
 */
package com.pelvolix.daci;

/**
 * 自动生成的布局资源 ID
 * */
public final class LayoutIds {

	/**
	 * Entries are kept in ascending name order, and each value's lower 16 bits equal the entry's
	 * position counting from zero. For example, this first entry is index 0 (0x7f030000), and
	 * a_task_info further down is the 39th entry, so its value ends in 0x26, which is 38. A new
	 * name inserted in order therefore shifts the index of every later entry by one. Any entry
	 * whose value changes must be matched by whatever resolves these IDs, and callers must be
	 * rebuilt because the values are inlined.
	 */
	public static final int a_task_about_us = 0x7f030000;
	public static final int a_task_activity = 0x7f030001;
	public static final int a_task_change_passwd = 0x7f030002;
	public static final int a_task_checkversion = 0x7f030003;
	public static final int a_task_child_points_task_info = 0x7f030004;
	public static final int a_task_click_point_show_dialog = 0x7f030005;
	public static final int a_task_commonproblem = 0x7f030006;
	public static final int a_task_commont_item_layout = 0x7f030007;
	public static final int a_task_da_people = 0x7f030008;
	public static final int a_task_da_people_click_equip_dialog = 0x7f030009;
	public static final int a_task_da_people_page_da_log_dialog = 0x7f03000a;
	public static final int a_task_da_people_page_da_log_dialog_item = 0x7f03000b;
	public static final int a_task_da_people_page_detail = 0x7f03000c;
	public static final int a_task_da_people_page_recommend_merchant = 0x7f03000d;
	public static final int a_task_da_people_page_recommend_merchant_content_dialog = 0x7f03000e;
	public static final int a_task_da_people_page_recommend_merchant_succeed_award_dialog = 0x7f03000f;
	public static final int a_task_da_people_page_recommend_merchant_succeed_award_dialog_item = 0x7f030010;
	public static final int a_task_da_people_page_verification_fail = 0x7f030011;
	public static final int a_task_da_people_page_verification_succeed = 0x7f030012;
	public static final int a_task_dialog_change_nc = 0x7f030013;
	public static final int a_task_dialog_forget_pw = 0x7f030014;
	public static final int a_task_dialog_story = 0x7f030015;
	public static final int a_task_dialog_time_count = 0x7f030016;
	public static final int a_task_dig_task_turn_to_award_view = 0x7f030017;
	public static final int a_task_dig_task_viewpage = 0x7f030018;
	public static final int a_task_digtask_getgoods_dialog = 0x7f030019;
	public static final int a_task_digtask_turn_to_dialog = 0x7f03001a;
	public static final int a_task_discuss_item = 0x7f03001b;
	public static final int a_task_equip_dialog_prize = 0x7f03001c;
	public static final int a_task_find_qrcode_show = 0x7f03001d;
	public static final int a_task_find_relay_dialog = 0x7f03001e;
	public static final int a_task_find_scan_code_new = 0x7f03001f;
	public static final int a_task_game_pop = 0x7f030020;
	public static final int a_task_game_pop2 = 0x7f030021;
	public static final int a_task_game_pop_item = 0x7f030022;
	public static final int a_task_game_pop_item2 = 0x7f030023;
	public static final int a_task_getlotteryway = 0x7f030024;
	public static final int a_task_gridview_item = 0x7f030025;
	/**
	 * Index 38 (0x26), following the counting rule above. Names in this block differ only by
	 * suffix, such as a_task_info against a_task_insure_mail_info, and each still gets its own
	 * value. No two constants in the table share a number, so a lookup by value finds at most one
	 * name.
	 */
	public static final int a_task_info = 0x7f030026;
	public static final int a_task_insure_mail_info = 0x7f030027;
	public static final int a_task_item_my_lottery_child_one = 0x7f030028;
	public static final int a_task_item_my_lottery_child_two = 0x7f030029;
	public static final int a_task_item_problem = 0x7f03002a;
	public static final int a_task_lottery_item_layout = 0x7f03002b;
	public static final int a_task_mail_way = 0x7f03002c;
	public static final int a_task_master_clue_menu = 0x7f03002d;
	public static final int a_task_master_menu_frament = 0x7f03002e;
	public static final int a_task_master_mode_dialog_award_info = 0x7f03002f;
	public static final int a_task_master_task_menu = 0x7f030030;
	public static final int a_task_master_task_menu_item = 0x7f030031;
	public static final int a_task_master_task_menu_list = 0x7f030032;
	public static final int a_task_menu_task_month_week = 0x7f030033;
	public static final int a_task_message = 0x7f030034;
	public static final int a_task_my_find_non_cons = 0x7f030035;
	public static final int a_task_my_find_non_cons_sorry = 0x7f030036;
	public static final int a_task_my_lottery_all = 0x7f030037;
	public static final int a_task_my_lottery_detail = 0x7f030038;
	public static final int a_task_my_lottery_result = 0x7f030039;
	public static final int a_task_name = 0x7f03003a;
	public static final int a_task_new_season_awardlist = 0x7f03003b;
	public static final int a_task_new_season_awardlist2 = 0x7f03003c;
	public static final int a_task_opentaskinfo = 0x7f03003d;
	public static final int a_task_prize_item = 0x7f03003e;
	public static final int a_task_promote_detail = 0x7f03003f;
	public static final int a_task_qr_big_dialog = 0x7f030040;
	public static final int a_task_radar = 0x7f030041;
	public static final int a_task_setting = 0x7f030042;
	public static final int a_task_setting_changecity = 0x7f030043;
	public static final int a_task_setting_changecity_itme = 0x7f030044;
	public static final int a_task_show_awardinfo_diolag = 0x7f030045;
	public static final int a_task_show_click_award_diolag = 0x7f030046;
	public static final int a_task_show_comment_diolag = 0x7f030047;
	public static final int a_task_show_commentlist_diolag = 0x7f030048;
	public static final int a_task_show_compen_getaward_diolag = 0x7f030049;
	public static final int a_task_show_confirm_change_nickname = 0x7f03004a;
	public static final int a_task_show_confirmswich = 0x7f03004b;
	public static final int a_task_show_currentversion_diolag = 0x7f03004c;
	public static final int a_task_show_get_awar_item = 0x7f03004d;
	public static final int a_task_show_get_award_diolag = 0x7f03004e;
	public static final int a_task_show_get_question_diolag = 0x7f03004f;
	public static final int a_task_show_info_diolag = 0x7f030050;
	public static final int a_task_show_newuser_getaward_diolag = 0x7f030051;
	public static final int a_task_show_prompt = 0x7f030052;
	public static final int a_task_show_sea_getaward_diolag = 0x7f030053;
	public static final int a_task_show_setting_checkversion = 0x7f030054;
	public static final int a_task_show_story_diolag = 0x7f030055;
	public static final int a_task_show_story_show = 0x7f030056;
	public static final int a_task_show_told_diolag = 0x7f030057;
	public static final int a_task_store_map_show = 0x7f030058;
	public static final int a_task_store_select = 0x7f030059;
	public static final int a_task_tmp = 0x7f03005a;
	public static final int a_task_user_change_nickname = 0x7f03005b;
	public static final int a_task_userfeedback = 0x7f03005c;
	public static final int a_task_vendor_commont_dialog = 0x7f03005d;
	public static final int a_task_vendor_dialog = 0x7f03005e;
	public static final int a_task_vendor_lottery_result_dialog = 0x7f03005f;
	public static final int a_task_vendor_result_dialog = 0x7f030060;
	public static final int a_task_vendors_detail_layout = 0x7f030061;
	public static final int a_task_vendors_item_layout = 0x7f030062;
	public static final int a_task_vendors_listview = 0x7f030063;
	public static final int a_task_vendors_tabs = 0x7f030064;
	/**
	 * The a_taskdialog_ names sort after every a_task_ name because the underscore (0x5F) orders
	 * before the lowercase letter d (0x64) in character order. That puts this entry at index 101
	 * (0x65), right after a_task_vendors_tabs at 100 (0x64). Sorting by spoken word instead of by
	 * character would reorder this block and change the numbers.
	 */
	public static final int a_taskdialog_default = 0x7f030065;
	public static final int a_taskdialog_default2 = 0x7f030066;
	public static final int a_taskdialog_prize = 0x7f030067;
	public static final int a_taskdialog_prize2 = 0x7f030068;
	public static final int a_taskdialog_story = 0x7f030069;
	/**
	 * Index 106 (0x6a). The names from here on leave the a_task prefix, but the numbering
	 * continues without a gap and without restarting. The full run from 0x7f030000 to 0x7f030130
	 * has no holes, which is why the entry count can be read straight from the last value.
	 */
	public static final int acitivy_advertising = 0x7f03006a;
	public static final int activitylocation = 0x7f03006b;
	public static final int aruit = 0x7f03006c;
	/**
	 * The b_game_ group begins at index 109 (0x6d). Within it, b_game_battle_end2 sorts before
	 * b_game_battle_end_201 because the digit 2 (0x32) orders before the underscore. Numbered
	 * variants such as _201 and _202, or a trailing 2, are separate layouts with separate IDs and
	 * are never derived from one another. For example, b_game_battle_end_201 is 0x6e and
	 * b_game_battle_end_202 is 0x6f, each one more than the entry before it.
	 */
	public static final int b_game_battle_end2 = 0x7f03006d;
	public static final int b_game_battle_end_201 = 0x7f03006e;
	public static final int b_game_battle_end_202 = 0x7f03006f;
	public static final int b_game_battleend_dialog = 0x7f030070;
	public static final int b_game_entertainment = 0x7f030071;
	public static final int b_game_gspk_dialog = 0x7f030072;
	public static final int b_game_gspkrev_dialog = 0x7f030073;
	public static final int b_game_ladder_fight_dialog = 0x7f030074;
	public static final int b_game_ladder_main = 0x7f030075;
	public static final int b_game_ladder_man_info = 0x7f030076;
	public static final int b_game_ladder_record = 0x7f030077;
	public static final int b_game_ladder_up = 0x7f030078;
	public static final int b_game_ladder_up_award_dialog = 0x7f030079;
	public static final int b_game_ladder_up_item = 0x7f03007a;
	public static final int b_game_malledialog2 = 0x7f03007b;
	public static final int b_game_mallexchengdialog = 0x7f03007c;
	public static final int b_game_mallframent = 0x7f03007d;
	public static final int b_game_mallframentgridview = 0x7f03007e;
	public static final int b_game_mallframentitem = 0x7f03007f;
	public static final int b_game_mallframentitem2 = 0x7f030080;
	public static final int b_game_mallshopinfoframent = 0x7f030081;
	public static final int b_game_message = 0x7f030082;
	public static final int b_game_message_item = 0x7f030083;
	public static final int b_game_message_scan_info = 0x7f030084;
	public static final int b_game_message_see_diolag = 0x7f030085;
	public static final int b_game_message_worldfirst_item = 0x7f030086;
	public static final int b_game_pk_dialog = 0x7f030087;
	public static final int b_game_pk_firstview = 0x7f030088;
	public static final int b_game_pk_firstvs = 0x7f030089;
	public static final int b_game_pk_leitai_listview = 0x7f03008a;
	public static final int b_game_pk_match = 0x7f03008b;
	public static final int b_game_pk_match_detail = 0x7f03008c;
	public static final int b_game_pk_win_juesha = 0x7f03008d;
	public static final int b_game_pull_to_refresh_head = 0x7f03008e;
	public static final int b_game_pull_to_refresh_load_more = 0x7f03008f;
	public static final int b_game_rank = 0x7f030090;
	public static final int b_game_rank_button_diolag = 0x7f030091;
	public static final int b_game_rank_child_view = 0x7f030092;
	public static final int b_game_rank_day_prize_dialog = 0x7f030093;
	public static final int b_game_rank_day_prize_info_dialog = 0x7f030094;
	public static final int b_game_rank_item = 0x7f030095;
	public static final int b_game_rank_up_season_item = 0x7f030096;
	public static final int b_game_role_listview = 0x7f030097;
	public static final int b_game_shoulei_menu = 0x7f030098;
	public static final int b_game_show_dialog_battle_end = 0x7f030099;
	public static final int b_game_show_dialog_battle_end_insure = 0x7f03009a;
	public static final int b_game_show_newuser_getaward_diolag = 0x7f03009b;
	public static final int b_game_show_role_img = 0x7f03009c;
	public static final int b_game_up_rank = 0x7f03009d;
	public static final int b_game_world_first_main = 0x7f03009e;
	public static final int b_game_xiangyao_dialog = 0x7f03009f;
	public static final int b_game_xiangyao_dialog2 = 0x7f0300a0;
	public static final int b_game_xiangyaodemon = 0x7f0300a1;
	public static final int b_game_yunchou_dialog = 0x7f0300a2;
	public static final int b_game_yunchou_framnet = 0x7f0300a3;
	public static final int b_game_yunchouinfo_dialog = 0x7f0300a4;
	public static final int b_game_yunchoujiang_dialog = 0x7f0300a5;
	/**
	 * The b_pk_ names sort after b_game_ because p follows g. This entry is index 166 (0xa6). The
	 * variants here show digit-before-underscore-before-letter ordering: firstframent,
	 * firstframent1dialog, firstframent2, firstframent2dialog, firstframent_action, then
	 * firstframentdialog. That order is the one to follow when placing a new variant.
	 */
	public static final int b_pk_firstframent = 0x7f0300a6;
	public static final int b_pk_firstframent1dialog = 0x7f0300a7;
	public static final int b_pk_firstframent2 = 0x7f0300a8;
	public static final int b_pk_firstframent2dialog = 0x7f0300a9;
	public static final int b_pk_firstframent_action = 0x7f0300aa;
	public static final int b_pk_firstframentdialog = 0x7f0300ab;
	public static final int b_pk_firstmemessagedialog = 0x7f0300ac;
	public static final int b_pkacticity2 = 0x7f0300ad;
	public static final int b_pkacticity3 = 0x7f0300ae;
	public static final int b_role_box = 0x7f0300af;
	public static final int b_roleaframent = 0x7f0300b0;
	public static final int b_xinagyao_dialog3 = 0x7f0300b1;
	/**
	 * Index 178 (0xb2). The name bag1 sorts after every b_ name because the letter a orders after
	 * the underscore. The table still has one sequence across all prefixes, so the prefixes do not
	 * form separate numbering ranges.
	 */
	public static final int bag1_item_layout = 0x7f0300b2;
	public static final int bag1_result_item_layout = 0x7f0300b3;
	public static final int card_layout = 0x7f0300b4;
	public static final int card_layout_item = 0x7f0300b5;
	public static final int card_layout_item_back = 0x7f0300b6;
	public static final int card_layout_item_front = 0x7f0300b7;
	public static final int carousel_item = 0x7f0300b8;
	public static final int change_occupation = 0x7f0300b9;
	public static final int change_occupation2 = 0x7f0300ba;
	public static final int changemodel_diolag = 0x7f0300bb;
	public static final int click_check_btn_dialog = 0x7f0300bc;
	public static final int custom_dialog = 0x7f0300bd;
	public static final int demon_record_list_diolag = 0x7f0300be;
	public static final int demon_record_list_item = 0x7f0300bf;
	public static final int demon_role_girl = 0x7f0300c0;
	public static final int demon_role_monster = 0x7f0300c1;
	public static final int dengludialog = 0x7f0300c2;
	public static final int dig_task_prize_view = 0x7f0300c3;
	public static final int digtask_fragment = 0x7f0300c4;
	public static final int digtask_main = 0x7f0300c5;
	public static final int digtask_record_up_item = 0x7f0300c6;
	public static final int entertainment_top = 0x7f0300c7;
	public static final int everyday_activity = 0x7f0300c8;
	public static final int everyday_activity2 = 0x7f0300c9;
	public static final int fragment_datask2 = 0x7f0300ca;
	public static final int fragment_demon = 0x7f0300cb;
	public static final int fragment_demon_page1 = 0x7f0300cc;
	public static final int fragment_demon_page2 = 0x7f0300cd;
	public static final int fragment_demon_page3 = 0x7f0300ce;
	public static final int fragment_queueitme = 0x7f0300cf;
	public static final int fragment_recurditme = 0x7f0300d0;
	public static final int fragment_xiangyao = 0x7f0300d1;
	public static final int fragment_xiangyaomenu = 0x7f0300d2;
	public static final int fragment_xiangyaoqueue = 0x7f0300d3;
	/**
	 * Index 212 (0xd4). The pattern holds here as well: the value always equals 0x7f030000 plus
	 * the number of entries listed above it, here 212.
	 */
	public static final int game_menu_item_container = 0x7f0300d4;
	public static final int gesturepassword_create = 0x7f0300d5;
	public static final int gesturepassword_unlock = 0x7f0300d6;
	public static final int good_item_layout = 0x7f0300d7;
	public static final int gridview_header = 0x7f0300d8;
	public static final int item_spinner_city = 0x7f0300d9;
	public static final int launch_hint_activity = 0x7f0300da;
	public static final int load_more = 0x7f0300db;
	public static final int loading_dialog_layout = 0x7f0300dc;
	public static final int login_activity = 0x7f0300dd;
	public static final int main_activity = 0x7f0300de;
	public static final int main_bottom_tab_item = 0x7f0300df;
	public static final int main_tabs_bottom = 0x7f0300e0;
	public static final int main_top_titlebar = 0x7f0300e1;
	public static final int masonry_get_fragment = 0x7f0300e2;
	public static final int mini_people_diolag = 0x7f0300e3;
	public static final int myendview = 0x7f0300e4;
	public static final int ninemainmenu_fragment = 0x7f0300e5;
	public static final int occupation_item = 0x7f0300e6;
	public static final int pay_bag1_dialog = 0x7f0300e7;
	public static final int pay_confirm_dialog = 0x7f0300e8;
	public static final int pay_grid_dialog = 0x7f0300e9;
	public static final int pay_result_dialog = 0x7f0300ea;
	public static final int pet_buy_alert = 0x7f0300eb;
	public static final int pet_buy_result = 0x7f0300ec;
	public static final int pet_release_alert = 0x7f0300ed;
	public static final int pet_upgrade_alert = 0x7f0300ee;
	public static final int pet_upgrade_result = 0x7f0300ef;
	public static final int pet_upgrade_top = 0x7f0300f0;
	public static final int petmain_dialog = 0x7f0300f1;
	public static final int petstore = 0x7f0300f2;
	public static final int petstore_item = 0x7f0300f3;
	public static final int picture_view = 0x7f0300f4;
	public static final int picture_view_activity = 0x7f0300f5;
	public static final int pk_boss_layout = 0x7f0300f6;
	public static final int pk_main_win_or_lose_dialog = 0x7f0300f7;
	public static final int pk_party_layout = 0x7f0300f8;
	public static final int pk_party_rank_item = 0x7f0300f9;
	public static final int pk_party_record_item = 0x7f0300fa;
	public static final int pkboss_finish_bosslive_alert = 0x7f0300fb;
	public static final int pkboss_finish_lastone_alert = 0x7f0300fc;
	public static final int pkboss_lastknife_alert = 0x7f0300fd;
	public static final int pkboss_other_killboss_alert = 0x7f0300fe;
	/**
	 * Index 255 (0xff) is the last value whose index fits in two hex digits. The next entry,
	 * pkboss_rank_more, is 256 and becomes 0x7f030100. The carry moves into the third hex digit
	 * but stays inside the lower 16 bits, so the shared 0x7f03 upper half is unchanged.
	 */
	public static final int pkboss_pkboss_alert = 0x7f0300ff;
	public static final int pkboss_rank_more = 0x7f030100;
	public static final int pkboss_time_alert = 0x7f030101;
	public static final int pkparty_fail_alert = 0x7f030102;
	public static final int pkparty_finish_alert = 0x7f030103;
	public static final int pkparty_rank_more = 0x7f030104;
	public static final int pkparty_rank_more_item = 0x7f030105;
	public static final int pkparty_sucess_alert = 0x7f030106;
	public static final int queue_demon_grid_item = 0x7f030107;
	public static final int random_occupation = 0x7f030108;
	public static final int readme_example_relative_size = 0x7f030109;
	public static final int recharge_conversion_dialog_fl_content_04 = 0x7f03010a;
	public static final int recharge_conversion_dialog_fl_content_06 = 0x7f03010b;
	public static final int recharge_conversion_dialog_main = 0x7f03010c;
	public static final int record_dialog = 0x7f03010d;
	public static final int refresh_head = 0x7f03010e;
	public static final int register_activity = 0x7f03010f;
	public static final int registration_activity = 0x7f030110;
	/**
	 * Index 273 (0x111). This group of role_fragment_main_click_touxiang_dialog_ names shows how
	 * digits are ordered one character at a time rather than by numeric value. listview_item11
	 * (0x117) falls between listview_item1 (0x116) and listview_item2 (0x118), because the
	 * character 1 sorts before 2 no matter what follows it.
	 */
	public static final int role_fragment_main_click_touxiang_dialog_click_iv_full = 0x7f030111;
	public static final int role_fragment_main_click_touxiang_dialog_click_iv_wing_hint = 0x7f030112;
	public static final int role_fragment_main_click_touxiang_dialog_click_iv_yes = 0x7f030113;
	public static final int role_fragment_main_click_touxiang_dialog_equip_updatel = 0x7f030114;
	public static final int role_fragment_main_click_touxiang_dialog_listview_item0 = 0x7f030115;
	public static final int role_fragment_main_click_touxiang_dialog_listview_item1 = 0x7f030116;
	public static final int role_fragment_main_click_touxiang_dialog_listview_item11 = 0x7f030117;
	public static final int role_fragment_main_click_touxiang_dialog_listview_item2 = 0x7f030118;
	public static final int role_fragment_main_click_touxiang_dialog_main = 0x7f030119;
	public static final int role_fragment_main_click_touxiang_dialog_showsale = 0x7f03011a;
	public static final int role_fragment_main_click_touxiang_dialog_wing_detail = 0x7f03011b;
	public static final int role_fragment_main_click_touxiang_dialog_wing_kind_up_dialog = 0x7f03011c;
	public static final int rule_info_diolag = 0x7f03011d;
	public static final int saijiweihudialog = 0x7f03011e;
	public static final int season_changename_activity = 0x7f03011f;
	public static final int share_item_dialog = 0x7f030120;
	public static final int shoushiactivity = 0x7f030121;
	public static final int sign_dialog = 0x7f030122;
	public static final int sign_item_layout = 0x7f030123;
	public static final int sign_jiangping_layout = 0x7f030124;
	public static final int sign_result_dialog = 0x7f030125;
	/**
	 * Index 293 (0x126). The remaining entries keep the same rule of one per line and one higher
	 * than the line before, with no skipped values.
	 */
	public static final int splash_activity_layout = 0x7f030126;
	public static final int toast_view = 0x7f030127;
	public static final int turn_prize_fragment = 0x7f030128;
	public static final int ui_da_plug_in = 0x7f030129;
	public static final int update_dialog1 = 0x7f03012a;
	public static final int update_dialog2 = 0x7f03012b;
	public static final int update_progress = 0x7f03012c;
	public static final int view_empty = 0x7f03012d;
	public static final int view_error = 0x7f03012e;
	public static final int view_loading = 0x7f03012f;
	/**
	 * The final entry is index 304 (0x130), so the table holds 305 constants. With the lower half
	 * limited to 16 bits, the same counting scheme could reach at most 65,536 entries before
	 * overflowing into the upper half.
	 */
	public static final int wait_dialog = 0x7f030130;
}
