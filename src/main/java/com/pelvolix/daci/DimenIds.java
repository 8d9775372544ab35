/*
 * Defines 294 named int constants in a final class with no methods and no instance state; other
 * code reads them only through the class name. Their values fill the run 2131230720 to 2131231013,
 * and no two constants share a value. They are grouped by name prefix, but the order they are
 * declared in often differs from the order of their values. Every field is static final with a
 * constant initializer, so each is a compile-time constant. javac copies the number into each
 * class that names it, so a changed value reaches callers only after they are recompiled as well.
 */
package com.pelvolix.daci;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies an
 * implicit no-argument one, but an instance would carry nothing because every member is static.
 * Since the fields are compile-time constants, they can also appear as case labels in a switch or
 * as annotation values, which a non-constant field could not.
 */
public final class DimenIds {

	/**
	 * BasicTextSize (2131230723) is declared first, yet it falls in the middle of this opening
	 * run. That run holds the 14 values 2131230720 to 2131230733, declared here in a mostly
	 * falling order.
	 */
	public final static int BasicTextSize = 2131230723;

	/**
	 * Largewhith holds the highest value of the opening run, 2131230733. The name is used as it
	 * stands wherever it is referenced.
	 */
	public final static int Largewhith = 2131230733;

	public final static int LargeAvatarSize = 2131230732;

	public final static int ConversationItemHeight = 2131230731;

	public final static int PreferenceItemHeight = 2131230730;

	public final static int ChattingContentMinHeight = 2131230729;

	public final static int ChattingTextSize = 2131230728;

	public final static int LargestTextSize = 2131230727;

	public final static int SmallerTextSize = 2131230726;

	public final static int SmallTextSize = 2131230725;

	public final static int TitleTextSize = 2131230724;

	public final static int LargeTextSize = 2131230722;

	public final static int activity_vertical_margin = 2131230721;

	/**
	 * activity_horizontal_margin holds 2131230720, the lowest value in the class. Every other
	 * constant lies above it, up to 2131231013.
	 */
	public final static int activity_horizontal_margin = 2131230720;

	/**
	 * entertainment_top
	 */
	public final static int entertainment_top_rl_root_a_h = 2131230796;

	/**
	 * The entertainment_top group holds 22 constants with the values 2131230796 to 2131230817, one
	 * each. Declaration order does not follow value order. For example, entertainment_top_zb_tv_mg
	 * (2131230799) is declared after zc_tv_mg (2131230800) and zb_tv_w (2131230801), so a value
	 * cannot be worked out from its neighbours.
	 */
	public final static int entertainment_top_za_tv_size = 2131230797;

	public final static int entertainment_top_za_tv_mg = 2131230798;

	public final static int entertainment_top_zc_tv_mg = 2131230800;

	public final static int entertainment_top_zb_tv_w = 2131230801;

	public final static int entertainment_top_zb_tv_mg = 2131230799;

	public final static int entertainment_top_zb_iv_w_h = 2131230802;

	public final static int entertainment_top_zb_tv_size = 2131230803;

	public final static int entertainment_top_zb_tv_pd = 2131230804;

	public final static int entertainment_top_zc_iv_w_h = 2131230805;

	public final static int entertainment_top_zd_iv_w_h = 2131230806;

	public final static int entertainment_top_zd_iv_mg = 2131230807;

	public final static int entertainment_top_zd_iv_mg_t = 2131230808;

	public final static int entertainment_top_ze_pb_w = 2131230809;

	public final static int entertainment_top_ze_pb_h = 2131230810;

	public final static int entertainment_top_ze_tv_size = 2131230811;

	public final static int entertainment_top_zf_iv_w = 2131230812;

	public final static int entertainment_top_zg_tv_mg = 2131230813;

	public final static int entertainment_top_zh_tv_mg = 2131230814;

	public final static int entertainment_top_zg_tv_h = 2131230815;

	public final static int entertainment_top_zg_iv_w_h = 2131230816;

	public final static int entertainment_top_zh_tv_size = 2131230817;

	/**
	 * role_main_dialog
	 */
	public final static int role_main_dialog_w = 2131230818;

	/**
	 * The role_main group holds 23 constants with the values 2131230818 to 2131230840. Here too
	 * the order slips: role_main_dialog_pd (2131230823) is declared before role_main_dialog_mg
	 * (2131230822).
	 */
	public final static int role_main_dialog_h = 2131230819;

	public final static int role_main_dialog_pd_t = 2131230820;

	public final static int role_main_dialog_pd_l_r = 2131230821;

	public final static int role_main_dialog_pd = 2131230823;

	public final static int role_main_dialog_mg = 2131230822;

	public final static int role_main_dialog_sc_mg = 2131230824;

	public final static int role_main_dialog_sc_mg_b = 2131230825;

	public final static int role_main_dialog_title_w = 2131230826;

	public final static int role_main_dialog_title_h = 2131230827;

	public final static int role_main_dialog_title_mg = 2131230828;

	/**
	 * Names from here on drop the "dialog" part of the prefix, but their values continue the same
	 * run without a break, 2131230829 following 2131230828. A search on the role_main_dialog
	 * prefix alone therefore misses the last twelve of the group.
	 */
	public final static int role_main_iv_za_w = 2131230829;

	public final static int role_main_iv_za_h = 2131230830;

	public final static int role_main_iv_za_t = 2131230831;

	public final static int role_main_iv_za_l = 2131230832;

	public final static int role_main_words_size = 2131230833;

	public final static int role_main_nick_za_w = 2131230834;

	public final static int role_main_nick_za_h = 2131230835;

	public final static int role_main_nick_za_mg = 2131230836;

	public final static int role_main_info_za_w = 2131230837;

	public final static int role_main_info_za_h = 2131230838;

	public final static int role_main_info_recharge_w = 2131230839;

	public final static int role_main_info_recharge_h = 2131230840;

	/** touxiang_dialog **/
	public final static int touxiang_dialog_b = 2131230841;

	/**
	 * The touxiang_dialog run holds 76 constants with the values 2131230841 to 2131230916.
	 * touxiang_dialog_iv_zi_feather_w_h (2131230844) is declared ahead of the constants holding
	 * 2131230842 and 2131230843.
	 */
	public final static int touxiang_dialog_iv_zi_feather_w_h = 2131230844;

	public final static int touxiang_dialog_iv_and_tv_w = 2131230842;

	public final static int touxiang_dialog_iv_h = 2131230843;

	public final static int touxiang_dialog_tv_zi_h = 2131230845;

	public final static int touxiang_dialog_tv_h = 2131230846;

	public final static int touxiang_dialog_iv_t = 2131230847;

	public final static int touxiang_dialog_iv_equip_type_za_w = 2131230848;

	public final static int touxiang_dialog_iv_equip_type_za_h = 2131230849;

	public final static int touxiang_dialog_iv_equip_type_za_l = 2131230850;

	public final static int touxiang_dialog_iv_equip_type_zi_l = 2131230851;

	public final static int touxiang_dialog_iv_equip_type_za_t = 2131230852;

	public final static int touxiang_dialog_iv_equip_za_size = 2131230853;

	public final static int touxiang_dialog_iv_equip_zi_size = 2131230854;

	public final static int touxiang_dialog_iv_equip_zi_h = 2131230855;

	public final static int touxiang_dialog_iv_and_tv_l = 2131230856;

	public final static int touxiang_dialog_iv_and_tv_r = 2131230857;

	public final static int touxiang_dialog_tv_t = 2131230858;

	public final static int touxiang_dialog_tv_size_za = 2131230859;

	public final static int touxiang_dialog_tv9_size_za = 2131230860;

	public final static int touxiang_dialog_iv_jioase_za_w = 2131230861;

	public final static int touxiang_dialog_iv_jioase_za_h = 2131230862;

	public final static int touxiang_dialog_iv_jioase_zb_w = 2131230863;

	public final static int touxiang_dialog_iv_jioase_zb_h = 2131230864;

	public final static int touxiang_dialog_lv_w = 2131230865;

	public final static int touxiang_dialog_lv_h = 2131230866;

	public final static int touxiang_dialog_lv_t = 2131230867;

	public final static int touxiang_dialog_iv_dialog_w = 2131230868;

	public final static int touxiang_dialog_iv_dialog_h = 2131230869;

	public final static int touxiang_dialog_iv_dialog_pd = 2131230870;

	/**
	 * The related constants touxiang_dialog_rl_root_81_pd, _101_pd and _61_pd are not declared
	 * next to this one. They appear much further down, holding 2131231011 to 2131231013.
	 */
	public final static int touxiang_dialog_rl_root_101_bg_pd = 2131230871;

	public final static int touxiang_dialog_rl_root_aza_w = 2131230872;

	public final static int touxiang_dialog_rl_root_aza_h = 2131230873;

	public final static int touxiang_dialog_rl_root_51_pd = 2131230874;

	public final static int touxiang_dialog_iv_rl_root_aza_w = 2131230875;

	public final static int touxiang_dialog_iv_rl_root_aza_h = 2131230876;

	public final static int touxiang_dialog_iv_dialog_full_w = 2131230877;

	public final static int touxiang_dialog_iv_dialog_full_h = 2131230878;

	public final static int touxiang_dialog_iv_dialog_full_zb_h = 2131230879;

	public final static int touxiang_dialog_iv_dialog_title_t = 2131230880;

	public final static int touxiang_dialog_iv_dialog_title_size = 2131230881;

	public final static int touxiang_dialog_iv_dialog_content_size = 2131230882;

	public final static int touxiang_dialog_iv_dialog_iv_za_w = 2131230883;

	public final static int touxiang_dialog_iv_dialog_iv_za_h = 2131230884;

	public final static int touxiang_dialog_iv_dialog_tv_attack_size = 2131230885;

	public final static int touxiang_dialog_iv_dialog_iv_zb_w_h = 2131230886;

	public final static int touxiang_dialog_iv_dialog_tv_zb_size = 2131230887;

	public final static int touxiang_dialog_iv_dialog_tv_za_size = 2131230888;

	public final static int touxiang_dialog_iv_dialog_btn_w = 2131230889;

	public final static int touxiang_dialog_iv_dialog_btn_h = 2131230890;

	public final static int touxiang_dialog_iv_dialog_btn_l_r = 2131230891;

	public final static int touxiang_dialog_iv_dialog_btn_b = 2131230892;

	public final static int touxiang_dialog_wing_dialog_widget_t = 2131230893;

	public final static int touxiang_dialog_btn_cancel_w_h = 2131230894;

	public final static int touxiang_dialog_lv_zb_pd = 2131230895;

	public final static int touxiang_dialog_lv_zb_h = 2131230896;

	public final static int touxiang_dialog_lv_iv_w_h = 2131230897;

	public final static int touxiang_dialog_lv_iv_mg = 2131230898;

	public final static int touxiang_dialog_lv_tv_za_size = 2131230899;

	public final static int touxiang_dialog_lv_tv_za_mg = 2131230900;

	public final static int touxiang_dialog_lv_tv_zb_size = 2131230901;

	public final static int touxiang_dialog_lv_btn_za_w = 2131230902;

	public final static int touxiang_dialog_lv_btn_za_h = 2131230903;

	public final static int touxiang_dialog_lv_btn_za_size = 2131230904;

	public final static int touxiang_dialog_lv_btn_zb_w_h = 2131230905;

	public final static int touxiang_dialog_role_mg = 2131230906;

	public final static int touxiang_dialog_sale_pd = 2131230907;

	public final static int touxiang_dialog_sale_w = 2131230908;

	public final static int touxiang_dialog_sale_h = 2131230909;

	public final static int touxiang_dialog_sale_button_size = 2131230910;

	public final static int touxiang_dialog_desc_mg = 2131230911;

	public final static int touxiang_dialog_shine_w_h = 2131230912;

	public final static int touxiang_dialog_pz_dialog_content_size = 2131230913;

	public final static int touxiang_dialog_pz_dialog_tv_iv_w_h = 2131230914;

	public final static int touxiang_dialog_pz_dialog_tv_title_w = 2131230915;

	public final static int touxiang_dialog_pz_dialog_tv_title_h = 2131230916;

	/** recharge_conversion_dialog **/
	public final static int recharge_conversion_dialog_w = 2131230917;

	/**
	 * The recharge_conversion_dialog group holds 51 constants with the values 2131230917 to
	 * 2131230967. Its declaration order does match value order, so each field is one more than the
	 * field before it. The next value, 2131230968, is already taken by the first settlement-screen
	 * constant.
	 */
	public final static int recharge_conversion_dialog_h = 2131230918;

	public final static int recharge_conversion_dialog_pd = 2131230919;

	public final static int recharge_conversion_dialog_mg = 2131230920;

	public final static int recharge_conversion_dialog_rg_w = 2131230921;

	public final static int recharge_conversion_dialog_rg_h = 2131230922;

	public final static int recharge_conversion_dialog_rg_size = 2131230923;

	public final static int recharge_conversion_dialog_rg_mg = 2131230924;

	public final static int recharge_conversion_dialog_fl_w = 2131230925;

	public final static int recharge_conversion_dialog_fl_h = 2131230926;

	public final static int recharge_conversion_dialog_fl_mg = 2131230927;

	public final static int recharge_conversion_dialog_fl_content_iv_za_w = 2131230928;

	public final static int recharge_conversion_dialog_fl_content_iv_za_h = 2131230929;

	public final static int recharge_conversion_dialog_fl_content_iv_za_mg = 2131230930;

	public final static int recharge_conversion_dialog_fl_content_iv_desc_size = 2131230931;

	public final static int recharge_conversion_dialog_fl_content_tv_za_h = 2131230932;

	public final static int recharge_conversion_dialog_fl_content_tv_za_size = 2131230933;

	public final static int recharge_conversion_dialog_fl_content_tv_za_pd = 2131230934;

	public final static int recharge_conversion_dialog_tv_za_size = 2131230935;

	public final static int recharge_conversion_dialog_tv_za_mg = 2131230936;

	public final static int recharge_conversion_dialog_tv_zb_size = 2131230937;

	public final static int recharge_conversion_dialog_tv_zb_mg = 2131230938;

	public final static int recharge_conversion_dialog_tv_zb_lineSpacingExtra = 2131230939;

	public final static int recharge_conversion_dialog_iv_zc_w = 2131230940;

	public final static int recharge_conversion_dialog_iv_zc_h = 2131230941;

	public final static int recharge_conversion_dialog_rl_za_h = 2131230942;

	public final static int recharge_conversion_dialog_rl_za_w = 2131230943;

	public final static int recharge_conversion_dialog_rl_za_pd = 2131230944;

	public final static int recharge_conversion_dialog_rl_aza_h = 2131230945;

	public final static int recharge_conversion_dialog_tv_zd_za_t = 2131230946;

	public final static int recharge_conversion_dialog_tv_zd_za_lineSpacingExtra = 2131230947;

	public final static int recharge_conversion_dialog_tv_zd_za_l = 2131230948;

	public final static int recharge_conversion_dialog_rl_zb_h = 2131230949;

	public final static int recharge_conversion_dialog_et_zd_za_w = 2131230950;

	public final static int recharge_conversion_dialog_et_zd_za_h = 2131230951;

	public final static int recharge_conversion_dialog_et_zd_za_size = 2131230952;

	public final static int recharge_conversion_dialog_btn_zd_w = 2131230953;

	public final static int recharge_conversion_dialog_btn_zd_h = 2131230954;

	public final static int recharge_conversion_dialog_btn_zd_mg = 2131230955;

	public final static int recharge_conversion_dialog_btn_zd_size = 2131230956;

	public final static int recharge_conversion_dialog_tv_ze_za_size = 2131230957;

	public final static int recharge_conversion_dialog_tv_ze_zb_size = 2131230958;

	public final static int recharge_conversion_dialog_tv_zf_zb_pd = 2131230959;

	public final static int recharge_conversion_dialog_iv_zf_zd_w = 2131230960;

	public final static int recharge_conversion_dialog_zf_bg_h = 2131230961;

	public final static int recharge_conversion_dialog_btn_zf_zd_w = 2131230962;

	public final static int recharge_conversion_dialog_btn_zf_zd_size = 2131230963;

	public final static int recharge_conversion_dialog_zf_bg_size = 2131230964;

	public final static int recharge_conversion_dialog_zf_tv_mg = 2131230965;

	public final static int recharge_conversion_dialog_zf_btn_w_h = 2131230966;

	public final static int recharge_conversion_dialog_zf_btn_rg = 2131230967;

	/***** 结算界面 *****/
	public final static int b_game_battle_end2_main_arrow_w_h = 2131230968;

	/**
	 * The settlement-screen group (b_game_battle_end2 prefix) holds 37 constants with the values
	 * 2131230968 to 2131231004, declared in rising value order.
	 */
	public final static int b_game_battle_end2_main_arrow_mg_l = 2131230969;

	public final static int b_game_battle_end2_main_arrow_mg_t = 2131230970;

	public final static int b_game_battle_end2_vp_h = 2131230971;

	public final static int b_game_battle_end2_vp_title_size = 2131230972;

	public final static int b_game_battle_end2_center_bg_w = 2131230973;

	public final static int b_game_battle_end2_center_bg_h = 2131230974;

	public final static int b_game_battle_end2_center_bg_mg = 2131230975;

	public final static int b_game_battle_end2_iv_center_w = 2131230976;

	public final static int b_game_battle_end2_iv_center_h = 2131230977;

	public final static int b_game_battle_end2_iv_center_mg = 2131230978;

	public final static int b_game_battle_end2_tv_every_second_award_size = 2131230979;

	public final static int b_game_battle_end2_tv_every_second_award_mg = 2131230980;

	public final static int b_game_battle_end2_btn_w = 2131230981;

	public final static int b_game_battle_end2_btn_h = 2131230982;

	public final static int b_game_battle_end2_tv_nick_mg = 2131230983;

	public final static int b_game_battle_end2_tv_nick_w = 2131230984;

	public final static int b_game_battle_end2_tv_nick_h = 2131230985;

	public final static int b_game_battle_end2_tv_gongji_and_defense_and_critical_lineSpacingExtra = 2131230986;

	public final static int b_game_battle_end2_tv_gongji_and_defense_and_critical_mg = 2131230987;

	public final static int b_game_battle_end2_dialog_w = 2131230988;

	public final static int b_game_battle_end2_dialog_h = 2131230989;

	public final static int b_game_battle_end2_dialog_pd = 2131230990;

	public final static int b_game_battle_end2_dialog_rl_root_aza_h = 2131230991;

	public final static int b_game_battle_end2_dialog_rl_root_ea_title_mg = 2131230992;

	public final static int b_game_battle_end2_dialog_rl_root_aza_size = 2131230993;

	public final static int b_game_battle_end2_dialog_btn_w = 2131230994;

	public final static int b_game_battle_end2_dialog_btn_h = 2131230995;

	public final static int b_game_battle_end2_dialog_btn_size = 2131230996;

	public final static int b_game_battle_end2_dialog_btn_mg = 2131230997;

	public final static int b_game_battle_end2_nobody_size = 2131230998;

	public final static int b_game_battle_end2_finish_dialog_title_mg = 2131230999;

	public final static int b_game_battle_end2_tv_content_mg = 2131231000;

	public final static int b_game_battle_end2_dialog_rl_root_aza_pd_l_r = 2131231001;

	public final static int b_game_battle_end2_dialog_icon_size = 2131231002;

	public final static int b_game_battle_end2_dialog_tv_nickname_mg = 2131231003;

	public final static int b_game_battle_end2_dialog_tv_shine_mg = 2131231004;

	/**
	 * lineSpacingExtra has no group prefix and holds 2131231005. It is a separate value from
	 * prefixed constants with similar endings, such as
	 * recharge_conversion_dialog_tv_zb_lineSpacingExtra (2131230939), so referencing one never
	 * yields another.
	 */
	public final static int lineSpacingExtra = 2131231005;

	/**
	 * The main_tab constants hold 2131231006 to 2131231009, and pkmain_tv_size follows with
	 * 2131231010. Both sets continue straight on from lineSpacingExtra.
	 */
	public final static int main_tab_center_ic_wh = 2131231006;

	public final static int main_tab_center_ic_bg_h = 2131231007;

	public final static int main_tab_center_ic_item_h = 2131231008;

	public final static int main_tab_gap = 2131231009;

	public final static int pkmain_tv_size = 2131231010;

	/**
	 * These three carry the touxiang_dialog prefix, but their values, 2131231011 to 2131231013,
	 * lie outside that group's main run of 2131230841 to 2131230916. Code that gathers the group
	 * by value range rather than by name would not see them. touxiang_dialog_rl_root_61_pd, at
	 * 2131231013, holds the highest value in the class.
	 */
	public final static int touxiang_dialog_rl_root_81_pd = 2131231011;

	public final static int touxiang_dialog_rl_root_101_pd = 2131231012;

	public final static int touxiang_dialog_rl_root_61_pd = 2131231013;

	/**
	 * The da_people constants hold the 58 values 2131230738 to 2131230795. Two fields inside that
	 * range carry other prefixes: et_size_01 and touxiang_dialog_iv_dialog_content_zb_size. The
	 * log block declared here holds 2131230787 to 2131230795, and the constants after it mostly
	 * count down from 2131230786 toward 2131230738.
	 */
	public final static int da_people_da_log_title_t = 2131230787;

	public final static int da_people_da_log_title_w = 2131230788;

	public final static int da_people_da_log_title_h = 2131230789;

	public final static int da_people_da_log_dialog_mg = 2131230790;

	public final static int da_people_da_log_listview_w = 2131230791;

	public final static int da_people_da_log_listview_h = 2131230792;

	public final static int da_people_da_log_listview_pd = 2131230793;

	public final static int da_people_da_log_dialog_close = 2131230794;

	public final static int da_people_da_log_dialog_close_b = 2131230795;

	public final static int da_people_da_log_title_size = 2131230786;

	public final static int da_people_recommend_zi_w = 2131230784;

	public final static int da_people_recommend_zi_h = 2131230785;

	public final static int da_people_recommend_main_zh_mg_w = 2131230783;

	public final static int da_people_recommend_main_ze_size = 2131230782;

	public final static int da_people_recommend_main_zg_size = 2131230781;

	public final static int da_people_recommend_main_zf_size = 2131230780;

	public final static int da_people_recommend_main_ze_h = 2131230779;

	public final static int da_people_recommend_main_zd_h = 2131230778;

	public final static int da_people_recommend_main_zc_h = 2131230777;

	/**
	 * et_size_01 (2131230775) sits between da_people_recommend_main_zc_h (2131230777) and
	 * da_people_recommend_main_zb_h (2131230776). Its value fills a slot in the da_people run,
	 * even though its name shares no prefix with that group.
	 */
	public final static int et_size_01 = 2131230775;

	public final static int da_people_recommend_main_zb_h = 2131230776;

	public final static int da_people_recommend_main_za_mg_t = 2131230774;

	public final static int da_people_recommend_main_za_h = 2131230773;

	public final static int da_people_main_today_words_size = 2131230772;

	public final static int da_people_main_words_size = 2131230771;

	public final static int da_people_main_rg_words_size = 2131230770;

	public final static int da_people_recommend_tv_zb_t = 2131230769;

	public final static int da_people_recommend_tv_za_t = 2131230768;

	public final static int da_people_recommend_tv_za_size = 2131230767;

	public final static int da_people_recommend_iv_za_w_h = 2131230766;

	public final static int da_people_recommend_et_za_mg = 2131230765;

	public final static int da_people_recommend_et_za_size = 2131230764;

	public final static int da_people_recommend_et_za_h = 2131230763;

	public final static int da_people_recommend_et_za_w = 2131230762;

	/**
	 * This touxiang_dialog constant holds 2131230760, a value inside the da_people run. It is
	 * therefore far from the other touxiang_dialog_iv_dialog_* sizes, such as
	 * touxiang_dialog_iv_dialog_content_size at 2131230882.
	 */
	public final static int touxiang_dialog_iv_dialog_content_zb_size = 2131230760;

	public final static int da_people_main_content_zz_lineSpacingExtra = 2131230759;

	/**
	 * da_people_recommend_rl_za_h (2131230761) is declared after the constant holding 2131230759.
	 * This breaks the falling order of the surrounding lines, so the value cannot be read off from
	 * its position.
	 */
	public final static int da_people_recommend_rl_za_h = 2131230761;

	public final static int da_people_main_da_log_btn_mg = 2131230758;

	public final static int da_people_main_da_log_btn_w_h = 2131230757;

	public final static int da_people_main_content_zz_pd = 2131230756;

	public final static int da_people_main_content_zz_mg_t_b = 2131230755;

	public final static int da_people_main_content_zc_h = 2131230754;

	public final static int da_people_main_content_zd_w = 2131230753;

	public final static int da_people_main_content_zc_w = 2131230752;

	public final static int da_people_main_content_zb_h = 2131230751;

	public final static int da_people_main_content_za_h = 2131230750;

	public final static int da_people_main_rg_za_h = 2131230749;

	public final static int da_people_main_rg_h = 2131230748;

	public final static int da_people_main_rg_w = 2131230747;

	public final static int da_people_main_rg_mg_t = 2131230746;

	public final static int da_people_main_rg_mg_l = 2131230745;

	public final static int da_people_main_fl_b = 2131230744;

	public final static int da_people_main_fl_h = 2131230743;

	public final static int da_people_main_fl_w = 2131230742;

	public final static int da_people_main_fl_pd = 2131230741;

	public final static int da_people_main_rl_b = 2131230740;

	public final static int da_people_main_rl_h = 2131230739;

	public final static int da_people_main_rl_w = 2131230738;

	/**
	 * These last four constants count down from 2131230737 to 2131230734. They close the gap
	 * between the opening run (2131230720 to 2131230733) and the da_people run, which starts at
	 * 2131230738.
	 */
	public final static int public_dabi_size = 2131230737;

	public final static int menu_item_width = 2131230736;

	public final static int menu_item_height = 2131230735;

	/**
	 * padding_medium is declared last, but its value, 2131230734, is not the largest. The largest
	 * value in use is 2131231013, so the smallest integer above every value held here is
	 * 2131231014.
	 */
	public final static int padding_medium = 2131230734;

}
