/*
 * Declares fixed int values under names, so other code can write a name instead of a literal.
 * There are no methods, no instances and no state that changes at run time. Names that belong
 * together mostly hold neighbouring values, but the step, the direction and the pairing rule
 * change from group to group, and some groups are split far apart. A value is therefore reliable
 * only when read from its own field, not when computed from a sibling's value plus an offset.
 * Names that differ from others only in letter case, an underscore or a spelling are separate
 * fields with their own values, and nothing here maps a value back to its name.
 */
package com.pelvolix.daci;

/**
 * Each field is a static final int with a literal initializer, so it is a compile-time constant.
 * javac copies the number into every class that reads it instead of loading this field at run
 * time. A changed value therefore only reaches classes compiled again against this file; a class
 * built earlier keeps the old number and reports no error. The same rule makes every field usable
 * as a switch case label. Two fields with equal values cannot both label one switch, because
 * duplicate case labels do not compile. Renaming a field leaves its value as it was and breaks
 * every reference to the old name at compile time. It is an interface of constants only, which
 * R.id implements, so each field is also read as R.id.x and carries no per-instance state. The listing runs roughly
 * by name, with some capitalised names placed apart, and the order has no effect. Only the literal
 * decides a field's value. All values lie between 2131099648 (square) and 2131100917 (loading_3),
 * which is 16382730 below Integer.MAX_VALUE.
 */
public interface ViewIds
{
    /**
     * A, B and C hold 2131100769, 2131100770 and 2131100771, so B is A + 1 and C is A + 2. head
     * (2131100768) sits directly below and btn_recharge (2131100772) directly above, so an offset
     * of 3 from A already lands on btn_recharge. Java gives every interface field the public
     * static final modifiers anyway. An initializer that called a method instead of using a
     * literal would leave a field set once at class initialization, no longer inlined and no
     * longer allowed as a switch case label.
     */
    public static final int A = 2131100769;
    /**
     * Every value here is larger than half of Integer.MAX_VALUE, so adding any two of them
     * overflows int. A + B is 4262201539 in exact arithmetic but wraps to -32765757 as an int. The
     * same wrap breaks a midpoint written as (lo + hi) / 2: for square and loading_3 the sum wraps
     * to -32766731 and the quotient is -16383365, while (lo + hi) >>> 1 gives 2131100282. The
     * difference between two fields is always small and exact.
     */
    public static final int B = 2131100770;
    /**
     * Btn_start (2131100128) is one below Btn_cancle (2131100129), the reverse of the listing
     * order, and both follow straight after tv_operation7 at 2131100127. The capital B makes these
     * fields distinct from the lower-case names: btn_cancle holds 2131099910, a different value.
     * Code that reads one cannot be moved to the other by changing only the case of a letter, and
     * a switch may carry both as separate labels.
     */
    public static final int Btn_cancle = 2131100129;
    public static final int Btn_start = 2131100128;
    public static final int Button_GO = 2131100506;
    public static final int C = 2131100771;
    public static final int Item_name = 2131099894;
    /**
     * LL_fruits (2131100074) begins an unbroken run that ends at Btn_cancle (2131100129).
     * ll_title, tv_left, tv_right, LL_fruits_w, the img_fruits fields, RL_fruits_n, LL_fruits_n,
     * imgprizepool, tv_prizepool, tv_bei, btn_tui, btn_tou, Mtv, ll_operation and the operation
     * pairs fill every value in between. LL_fruits_w at 2131100078 and RL_fruits_n at 2131100103
     * bracket the img_fruits block exactly, and LL_fruits_n is one above RL_fruits_n. LL_ and ll_
     * prefixes name separate fields, and LL_fruits has no lower-case twin.
     */
    public static final int LL_fruits = 2131100074;
    public static final int LL_fruits_n = 2131100104;
    public static final int LL_fruits_w = 2131100078;
    /**
     * LinearLayout is an int field whose spelling matches a common type name. It holds 2131100060,
     * while linearLayout1 holds 2131100411 and linearLayout2 holds 2131100653. In a class that
     * implements this interface or imports the field statically, Java reads a bare LinearLayout
     * that could be a variable or a type as the variable. There an expression such as
     * LinearLayout.VERTICAL would be member access on an int and would not compile. A fully
     * qualified type name avoids the clash.
     */
    public static final int LinearLayout = 2131100060;
    public static final int Mtv = 2131100110;
    public static final int Regist_text = 2131100646;
    public static final int RL_Back = 2131100065;
    public static final int RL_fruits_n = 2131100103;
    /**
     * Rl_city through Rl_gy take 2131099942 to 2131099949 one apart, in the order Rl_city, Rl_fk,
     * Rl_cj, Rl_change_nickname, Rl_change_passwd, Rl_push, Rl_lockset, Rl_gy, which is not the
     * alphabetical order of the listing. Rl_checkVersion (2131099950), check, tv_show_version and
     * Rl_loginout (2131099953) continue the run without a gap. The Rl_ prefix is separate from
     * rl_: rl holds 2131099712 and Rl_layout holds 2131099765, values with no fixed relation to
     * each other.
     */
    public static final int Rl_change_nickname = 2131099945;
    public static final int Rl_change_passwd = 2131099946;
    public static final int Rl_checkVersion = 2131099950;
    public static final int Rl_city = 2131099942;
    public static final int Rl_city_item = 2131099957;
    public static final int Rl_cj = 2131099944;
    public static final int Rl_fk = 2131099943;
    public static final int Rl_gy = 2131099949;
    /**
     * Rl_item (2131099893) and Item_name (2131099894) are adjacent, with list at 2131099892 just
     * below and switch_change at 2131099895 just above. Item_name is not tied to item, which holds
     * 2131100214, 320 higher, so neither name can stand in for the other in a comparison or a case
     * label.
     */
    public static final int Rl_item = 2131099893;
    public static final int Rl_layout = 2131099765;
    public static final int Rl_layout_id_guaguaka = 2131099767;
    public static final int Rl_lockset = 2131099948;
    public static final int Rl_loginout = 2131099953;
    /**
     * Rl_main_tab_bottom (2131099679) is followed by ll_bg (2131099680) and then by four
     * ll_tab_bottom_/iv_tab_bottom_ pairs in the order task, daren, find, prize. Each iv_ field is
     * one above its ll_ field; for example ll_tab_bottom_find is 2131099685 and iv_tab_bottom_find
     * is 2131099686. iv_tab_bottom_dacoin at 2131099689 closes the run with no ll_tab_bottom_
     * partner, so subtracting one from it gives iv_tab_bottom_prize (2131099688), not a matching
     * container.
     */
    public static final int Rl_main_tab_bottom = 2131099679;
    public static final int Rl_push = 2131099947;
    /**
     * East, South, West and North take 2131099659, 2131099660, 2131099661 and 2131099662, a
     * clockwise order that differs from the listing order. HORIZONTAL (2131099663) and VERTICAL
     * (2131099664) follow straight on. Subtracting East gives 0 for East, 1 for South, 2 for West
     * and 3 for North. These upper-case names are still plain int fields, so the type system does
     * not stop East from being passed where HORIZONTAL or any other int is expected.
     */
    public static final int East = 2131099659;
    public static final int North = 2131099662;
    public static final int South = 2131099660;
    public static final int West = 2131099661;
    public static final int HORIZONTAL = 2131099663;
    public static final int VERTICAL = 2131099664;
    /**
     * OK holds 2131099760 and ok holds 2131100483. Because the values differ, one switch may carry
     * case OK and case ok side by side. btn_ok (2131099720), okbtn (2131099987) and tv_ok
     * (2131100351) are further distinct values, so each of these names must be matched by its
     * exact spelling.
     */
    public static final int OK = 2131099760;
    /**
     * The a_task_ prefix does not mark a contiguous range. Its fields run from
     * a_task_show_get_award_name at 2131099879 to a_task_show_content at 2131100356, 477 values
     * apart, with many unrelated fields in between. A test such as "value lies between the lowest
     * and highest a_task_ value" would therefore also accept those other fields. a_task_cancel
     * (2131100006) and a_task_cancle_give_up (2131100010) are close but not adjacent.
     */
    public static final int a_task_cancel = 2131100006;
    public static final int a_task_cancle_give_up = 2131100010;
    public static final int a_task_insure = 2131099964;
    public static final int a_task_insure_give_up = 2131099882;
    public static final int a_task_show_award_pic = 2131099965;
    public static final int a_task_show_content = 2131100356;
    public static final int a_task_show_get_award_name = 2131099879;
    public static final int a_task_show_on_open_title = 2131099991;
    public static final int a_task_show_setting_info = 2131099986;
    public static final int a_task_show_version = 2131099989;
    public static final int a_task_sure = 2131099973;
    public static final int addimg = 2131100066;
    public static final int adress = 2131099916;
    /**
     * answer_a to answer_d hold 2131099996 to 2131099999, so answer_a + k for k from 0 to 3
     * reaches each of the four. show_question (2131099994) and radioGroup (2131099995) sit just
     * below, and show_question_img (2131100000) sits just above. A fifth step, answer_a + 4, is
     * show_question_img and not another answer.
     */
    public static final int answer_a = 2131099996;
    public static final int answer_b = 2131099997;
    public static final int answer_c = 2131099998;
    public static final int answer_d = 2131099999;
    public static final int attack = 2131100433;
    public static final int attack_c = 2131100497;
    public static final int b_game_button_message = 2131100220;
    public static final int b_game_ladder_record_lsitview = 2131100183;
    public static final int b_game_ladder_show_up_list = 2131100185;
    public static final int b_game_listview_message = 2131100217;
    public static final int b_game_message_content_show = 2131100219;
    public static final int b_game_null_message_show = 2131100218;
    public static final int b_game_pk_result_show_title = 2131100355;
    public static final int b_game_rank_listview = 2131100309;
    public static final int b_game_rank_num_show_title = 2131100005;
    public static final int b_game_rank_up_listview = 2131100359;
    public static final int back = 2131099911;
    public static final int back_dabi = 2131100458;
    public static final int backpack = 2131100338;
    public static final int bag_parent_layout = 2131100704;
    public static final int bag_success_layout = 2131100705;
    public static final int bag_title = 2131100703;
    public static final int bao_self_tv = 2131100760;
    public static final int bao_tv = 2131100765;
    public static final int baoji_c = 2131100495;
    public static final int baoji_img = 2131100498;
    public static final int baoji_tx = 2131100264;
    public static final int bbcontainer = 2131100859;
    public static final int bbd_img = 2131100865;
    public static final int bbimg = 2131100494;
    public static final int bbimgarr = 2131100520;
    public static final int bbname = 2131100860;
    public static final int bevel = 2131099657;
    public static final int blood = 2131100493;
    public static final int bloodc = 2131100499;
    public static final int bmapView = 2131100070;
    public static final int boss_iv = 2131100738;
    public static final int boss_xue_1 = 2131100733;
    public static final int boss_xue_2 = 2131100734;
    public static final int btn1 = 2131100714;
    public static final int btn1_layout = 2131100695;
    public static final int btn2 = 2131100715;
    public static final int btn2_layout = 2131100706;
    public static final int btnExchange = 2131100208;
    public static final int btn_add = 2131100778;
    public static final int btn_award_of_everyday = 2131100305;
    public static final int btn_back = 2131099785;
    public static final int btn_blend = 2131100870;
    public static final int btn_call = 2131100707;
    public static final int btn_call_phone = 2131099805;
    public static final int btn_cancel = 2131099757;
    public static final int btn_cancle = 2131099910;
    public static final int btn_chakan = 2131100583;
    public static final int btn_change_pw_insure = 2131099696;
    public static final int btn_check_out_up_season = 2131100306;
    public static final int btn_close = 2131099723;
    public static final int btn_clue = 2131099876;
    public static final int btn_complete_status = 2131099899;
    public static final int btn_complete_status_share = 2131099935;
    public static final int btn_compound = 2131100863;
    public static final int btn_cut = 2131100776;
    public static final int btn_da_people_log = 2131099737;
    public static final int btn_desc = 2131100873;
    public static final int btn_dig_task = 2131100686;
    public static final int btn_get = 2131099754;
    public static final int btn_get_award = 2131099781;
    public static final int btn_help = 2131100676;
    public static final int btn_image_battle_first = 2131100470;
    public static final int btn_insure = 2131100781;
    public static final int btn_insure_off = 2131099902;
    public static final int btn_integral = 2131100336;
    public static final int btn_left = 2131100403;
    public static final int btn_left_top = 2131099676;
    public static final int btn_look_map = 2131099802;
    public static final int btn_mytask = 2131099818;
    public static final int btn_nobody_tiaozhan = 2131100142;
    public static final int btn_ok = 2131099720;
    public static final int btn_pay = 2131100699;
    public static final int btn_pinlun = 2131100020;
    public static final int btn_prize = 2131099875;
    public static final int btn_queue_out = 2131100604;
    public static final int btn_queue_quickly = 2131100603;
    public static final int btn_recharge = 2131100772;
    public static final int btn_recharge_inner = 2131100779;
    public static final int btn_record = 2131100606;
    public static final int btn_relaytask = 2131099819;
    public static final int btn_right = 2131100407;
    public static final int btn_right_top = 2131099677;
    public static final int btn_sale = 2131100869;
    public static final int btn_season_award_explain = 2131100304;
    public static final int btn_share = 2131100293;
    public static final int btn_show_battle_status = 2131100179;
    public static final int btn_show_cancel = 2131100162;
    public static final int btn_show_click = 2131100898;
    public static final int btn_show_get_power = 2131099774;
    public static final int btn_show_insure = 2131100161;
    public static final int btn_show_jump_over = 2131100288;
    public static final int btn_show_last_round = 2131100170;
    public static final int btn_show_map_back = 2131099814;
    public static final int btn_show_off = 2131099816;
    public static final int btn_show_record = 2131100173;
    public static final int btn_show_rule = 2131100172;
    public static final int btn_sign = 2131100900;
    public static final int btn_submit = 2131099727;
    public static final int btn_sure = 2131100353;
    public static final int btn_task = 2131099874;
    public static final int btn_tiaozhan = 2131100138;
    public static final int btn_to_giveup = 2131099934;
    public static final int btn_to_share = 2131099933;
    public static final int btn_tou = 2131100109;
    public static final int btn_tui = 2131100108;
    public static final int btn_up = 2131100877;
    public static final int btn_up_kind = 2131100876;
    public static final int btn_update = 2131100816;
    public static final int btn_verify_code = 2131100804;
    public static final int btn_zan = 2131100469;
    public static final int btncancel = 2131100209;
    public static final int btnjump = 2131100314;
    public static final int butt = 2131099655;
    public static final int buttom = 2131100754;
    public static final int button1 = 2131100073;
    public static final int button2 = 2131100745;
    /**
     * textViewMessage (2131100912), buttonEmpty, buttonError, imageViewLoading, buttonLoading and
     * loading_3 (2131100917) hold six consecutive values at the top of the range. So buttonEmpty +
     * 1 is buttonError, and imageViewLoading sits between buttonError and buttonLoading. Below
     * textViewMessage the run continues with update_progress (2131100911) and tv_message
     * (2131100910).
     */
    public static final int buttonEmpty = 2131100913;
    public static final int buttonError = 2131100914;
    public static final int buttonLoading = 2131100916;
    public static final int button_gotoget = 2131099826;
    public static final int button_input_insure = 2131099857;
    public static final int button_mail = 2131099825;
    public static final int buy_btn = 2131100726;
    public static final int cancel = 2131099969;
    public static final int canclebtn = 2131099988;
    /**
     * canvas (2131100567) and canves (2131100475) are separate fields 92 apart, distinguished only
     * by one vowel. canvas is exactly 4 below xiangyang1, so it is the base from which the
     * xiangyang groups step up in fours.
     */
    public static final int canvas = 2131100567;
    public static final int canves = 2131100475;
    public static final int card_layout = 2131100456;
    public static final int card_layout_p = 2131100455;
    public static final int carousel = 2131100360;
    public static final int cb_consent = 2131100798;
    public static final int center_menu = 2131100688;
    public static final int center_menu2 = 2131100689;
    public static final int changeoccpation_v = 2131100481;
    public static final int changeoccpation_v_c = 2131100480;
    public static final int changeoccupationtitle = 2131100474;
    public static final int changerole = 2131100473;
    public static final int check = 2131099951;
    public static final int check_play_way = 2131099870;
    public static final int child_details2 = 2131100442;
    public static final int child_layout = 2131099941;
    /**
     * coment (2131099974) and comment (2131100551) are two separate fields 577 apart. A
     * misspelling when reading one silently yields the other value instead of a compile error,
     * because both names exist.
     */
    public static final int coment = 2131099974;
    public static final int comment = 2131100551;
    public static final int content = 2131099759;
    public static final int content1_layout = 2131099903;
    public static final int content2 = 2131100152;
    public static final int content2_layout = 2131099906;
    public static final int contentBg = 2131100148;
    public static final int content_layout = 2131099919;
    public static final int content_tv = 2131100752;
    public static final int content_view = 2131100053;
    public static final int critical = 2131100463;
    public static final int customicon = 2131100072;
    public static final int dabi = 2131100194;
    public static final int dabi_btn = 2131100725;
    public static final int dabi_number = 2131100061;
    public static final int dabisum = 2131099976;
    /**
     * The seven day_ fields and their _lq partners interleave one apart: day_N is 2131100534 + 2N
     * and day_N_lq is one below it. For example day_1_lq is 2131100535, day_1 is 2131100536 and
     * day_7 is 2131100548. haveequ holds 2131100534 itself and task follows at 2131100549, so the
     * formula holds only for N from 1 to 7, and N = 0 or N = 8 reaches those neighbours instead.
     */
    public static final int day_1 = 2131100536;
    public static final int day_1_lq = 2131100535;
    public static final int day_2 = 2131100538;
    public static final int day_2_lq = 2131100537;
    public static final int day_3 = 2131100540;
    public static final int day_3_lq = 2131100539;
    public static final int day_4 = 2131100542;
    public static final int day_4_lq = 2131100541;
    public static final int day_5 = 2131100544;
    public static final int day_5_lq = 2131100543;
    public static final int day_6 = 2131100546;
    public static final int day_6_lq = 2131100545;
    public static final int day_7 = 2131100548;
    public static final int day_7_lq = 2131100547;
    public static final int defaulticon = 2131100071;
    public static final int defend_v = 2131100446;
    public static final int defense = 2131100462;
    public static final int demon = 2131100364;
    public static final int demon_record_list = 2131100489;
    public static final int dengluButton = 2131100644;
    public static final int dialog = 2131100500;
    public static final int dialog_content = 2131100193;
    public static final int dialog_title = 2131100192;
    public static final int dialogclose = 2131099878;
    public static final int ed_address = 2131100207;
    public static final int ed_name = 2131100205;
    public static final int ed_phone = 2131100206;
    public static final int editText1 = 2131099967;
    public static final int empty = 2131100490;
    public static final int empty_view = 2131100702;
    public static final int end_time = 2131099794;
    public static final int erweima = 2131099917;
    public static final int et_addr = 2131099742;
    public static final int et_contacts = 2131099741;
    public static final int et_nick_name = 2131099755;
    public static final int et_phone = 2131099726;
    public static final int et_phone_num = 2131099756;
    public static final int et_repeat_password = 2131100801;
    public static final int et_repeat_password_too = 2131100802;
    public static final int et_store_name = 2131099740;
    public static final int et_username = 2131100800;
    public static final int et_verify_code = 2131100803;
    public static final int et_yzm = 2131100795;
    public static final int fail_tv = 2131100693;
    public static final int fang_self_tv = 2131100759;
    public static final int fang_tv = 2131100764;
    public static final int fenxiang = 2131100067;
    public static final int fenxiang_bg = 2131100068;
    public static final int fill = 2131099654;
    public static final int first_img = 2131100627;
    public static final int fl = 2131100782;
    public static final int fl_content = 2131100213;
    public static final int fl_discovering = 2131100265;
    public static final int fl_page_detail = 2131099714;
    public static final int fl_pk_match = 2131100255;
    public static final int fl_pk_match_detail = 2131100256;
    public static final int flcontent = 2131099820;
    public static final int footer = 2131100199;
    public static final int footer2 = 2131100202;
    public static final int forget_pw_text = 2131100645;
    public static final int fragment_layout = 2131100899;
    public static final int frament_main = 2131099883;
    public static final int front = 2131100459;
    public static final int front_dabi = 2131100460;
    /**
     * tv_gong, tv_fang, tv_bao and tv_shan take 2131100231 to 2131100234. fs_img and fs_ll follow,
     * then fs_tv_gong, fs_tv_fang, fs_tv_bao, fs_tv_shan and fs_tv_dabi at 2131100237 to
     * 2131100241, each fs_tv_X six above tv_X. The gj_ group repeats the fs_ layout seven higher:
     * gj_img is 2131100242 against fs_img 2131100235, and gj_tv_dabi is 2131100248 against
     * fs_tv_dabi 2131100241. Six below fs_tv_dabi is fs_img; tv_dabi itself holds 2131100216.
     */
    public static final int fs_img = 2131100235;
    public static final int fs_ll = 2131100236;
    public static final int fs_tv_bao = 2131100239;
    public static final int fs_tv_dabi = 2131100241;
    public static final int fs_tv_fang = 2131100238;
    public static final int fs_tv_gong = 2131100237;
    public static final int fs_tv_shan = 2131100240;
    public static final int game_menu = 2131100158;
    public static final int game_snake = 2131100445;
    /**
     * From gesturepwd_root (2131100617) to gesturepwd_unlock_lockview (2131100626) the values run
     * one apart, but the create and unlock names interleave. After gesturepwd_root come
     * shoushi_back, gesturepwd_creat_gap1, gesturepwd_unlock_face, gesturepwd_create_text,
     * gesturepwd_unlock_failtip, gesturepwd_create_lockview, gesturepwd_unlock_forget and
     * gesturepwd_unlock_text in that order. A range test on the prefix alone would include
     * shoushi_back at 2131100618.
     */
    public static final int gesturepwd_creat_gap1 = 2131100619;
    public static final int gesturepwd_create_lockview = 2131100623;
    public static final int gesturepwd_create_text = 2131100621;
    public static final int gesturepwd_root = 2131100617;
    public static final int gesturepwd_unlock_face = 2131100620;
    public static final int gesturepwd_unlock_failtip = 2131100622;
    public static final int gesturepwd_unlock_forget = 2131100624;
    public static final int gesturepwd_unlock_lockview = 2131100626;
    public static final int gesturepwd_unlock_text = 2131100625;
    public static final int get_yzm = 2131100796;
    public static final int gif1 = 2131100593;
    public static final int gif_content = 2131100569;
    public static final int gj_img = 2131100242;
    public static final int gj_ll = 2131100243;
    public static final int gj_tv_bao = 2131100246;
    public static final int gj_tv_dabi = 2131100248;
    public static final int gj_tv_fang = 2131100245;
    public static final int gj_tv_gong = 2131100244;
    public static final int gj_tv_shan = 2131100247;
    public static final int go_back = 2131100564;
    public static final int go_demon = 2131100562;
    public static final int go_out = 2131100563;
    public static final int gong_self_tv = 2131100758;
    public static final int gong_tv = 2131100763;
    public static final int grid_goods = 2131100701;
    public static final int gridview = 2131100629;
    public static final int gridview_img = 2131099827;
    public static final int haveequ = 2131100534;
    public static final int head = 2131100768;
    public static final int head_arrowImageView = 2131100295;
    /**
     * head_cantainer (2131100767) and head_container (2131100151) differ by one letter and are
     * separate fields 616 apart. head_cantainer sits just below head (2131100768), while
     * head_container sits just above scrollview (2131100150). Each name has to be read exactly as
     * spelled to get its own value.
     */
    public static final int head_cantainer = 2131100767;
    public static final int head_container = 2131100151;
    public static final int head_contentLayout = 2131100294;
    public static final int head_lastUpdatedTextView = 2131100298;
    public static final int head_progressBar = 2131100296;
    public static final int head_tipsTextView = 2131100297;
    public static final int head_view = 2131100785;
    public static final int headtv = 2131100720;
    public static final int height = 2131099666;
    public static final int history_btn = 2131100383;
    public static final int historybtn = 2131100412;
    public static final int historytv_pk = 2131100409;
    public static final int htmlTextView1 = 2131099962;
    public static final int htmlTextView2 = 2131099963;
    public static final int ib_fangda = 2131100028;
    public static final int ib_img = 2131100027;
    public static final int ib_imgflag = 2131100033;
    public static final int ib_pinglun = 2131100039;
    public static final int ib_zan = 2131100035;
    public static final int id_guaguaka = 2131099769;
    public static final int id_my_lottery_award = 2131099908;
    public static final int id_my_lottery_equip = 2131099909;
    public static final int image = 2131100225;
    public static final int imageView1 = 2131099887;
    public static final int imageView2 = 2131100565;
    public static final int imageView3 = 2131100654;
    public static final int imageView4 = 2131100656;
    public static final int imageViewLoading = 2131100915;
    public static final int imageView_ciclefriend = 2131100884;
    public static final int ImageView_qqfriend = 2131100886;
    public static final int imageView_qzone = 2131100892;
    public static final int ImageView_sinaweibo = 2131100894;
    public static final int ImageView_shortmessage = 2131100890;
    public static final int imageView_weixin = 2131100888;
    public static final int image_equip_sx = 2131100226;
    public static final int image_mylottery = 2131099859;
    public static final int image_name = 2131100228;
    public static final int image_url = 2131100229;
    public static final int imagename = 2131100339;
    public static final int img = 2131099885;
    public static final int img1 = 2131100711;
    public static final int img2 = 2131100716;
    public static final int img_add = 2131100350;
    public static final int img_bishi = 2131100673;
    public static final int img_dabi = 2131100347;
    public static final int img_fa = 2131100377;
    public static final int img_flag = 2131100051;
    /**
     * The 24 img_fruits fields fill 2131100079 to 2131100102 with no gap and no repeat, but not in
     * suffix order. Suffixes 0 to 6 rise by one from 2131100079, 7 to 11 rise by two from
     * 2131100087, 12 to 18 fall by one from 2131100102, and 19 to 23 fall by two from 2131100094.
     * So img_fruits0 + 12 is 2131100091, which is img_fruits9, while img_fruits12 is 2131100102.
     * Indexing by suffix therefore needs a table of the fields, not arithmetic.
     */
    public static final int img_fruits0 = 2131100079;
    public static final int img_fruits1 = 2131100080;
    public static final int img_fruits10 = 2131100093;
    public static final int img_fruits11 = 2131100095;
    public static final int img_fruits12 = 2131100102;
    public static final int img_fruits13 = 2131100101;
    public static final int img_fruits14 = 2131100100;
    public static final int img_fruits15 = 2131100099;
    public static final int img_fruits16 = 2131100098;
    public static final int img_fruits17 = 2131100097;
    public static final int img_fruits18 = 2131100096;
    public static final int img_fruits19 = 2131100094;
    public static final int img_fruits2 = 2131100081;
    public static final int img_fruits20 = 2131100092;
    public static final int img_fruits21 = 2131100090;
    public static final int img_fruits22 = 2131100088;
    public static final int img_fruits23 = 2131100086;
    public static final int img_fruits3 = 2131100082;
    public static final int img_fruits4 = 2131100083;
    public static final int img_fruits5 = 2131100084;
    public static final int img_fruits6 = 2131100085;
    public static final int img_fruits7 = 2131100087;
    public static final int img_fruits8 = 2131100089;
    public static final int img_fruits9 = 2131100091;
    public static final int img_gou = 2131100905;
    /**
     * img_help1 to img_help5 take 2131100665 to 2131100669, so img_helpN is 2131100664 + N, and
     * 2131100664 itself is ll_help. The run stops at five: img_help5 + 1 is 2131100670, which is
     * tv_bishidabi.
     */
    public static final int img_help1 = 2131100665;
    public static final int img_help2 = 2131100666;
    public static final int img_help3 = 2131100667;
    public static final int img_help4 = 2131100668;
    public static final int img_help5 = 2131100669;
    public static final int img_image_mylottery = 2131100007;
    public static final int img_jiang = 2131100384;
    public static final int img_jiangpin = 2131100904;
    public static final int img_layout = 2131100710;
    public static final int img_leftuser = 2131100405;
    public static final int img_mark = 2131100902;
    public static final int img_mid = 2131100422;
    public static final int img_ming = 2131100375;
    public static final int img_minus = 2131100348;
    public static final int img_mobei = 2131100678;
    public static final int img_nan = 2131100370;
    public static final int img_nv = 2131100371;
    public static final int img_qr = 2131099936;
    public static final int img_qx = 2131100147;
    public static final int img_righttuser = 2131100401;
    public static final int img_show_arrow_left = 2131100511;
    public static final int img_show_arrow_right = 2131100512;
    public static final int img_show_attr_value = 2131100858;
    public static final int img_show_award = 2131099761;
    public static final int img_show_award_pic = 2131099823;
    public static final int img_show_bg = 2131100167;
    public static final int img_show_coin = 2131099980;
    public static final int img_show_digtask_bg = 2131099763;
    public static final int img_show_equip = 2131100329;
    public static final int img_show_equip_one = 2131099982;
    public static final int img_show_equip_three = 2131100003;
    public static final int img_show_equip_two = 2131099984;
    public static final int img_show_feather = 2131099783;
    public static final int img_show_isget = 2131099862;
    public static final int img_show_man = 2131100178;
    public static final int img_show_moonth_bg = 2131100164;
    public static final int img_show_pic = 2131100354;
    public static final int img_show_point_view = 2131099780;
    public static final int img_show_rival_baoji = 2131100285;
    public static final int img_show_style = 2131100221;
    public static final int img_show_title = 2131099766;
    public static final int img_show_turn_title = 2131099777;
    public static final int img_show_user_baoji = 2131100281;
    public static final int img_title = 2131100421;
    public static final int img_zhan = 2131100376;
    public static final int imgbg = 2131100897;
    public static final int imgleft = 2131100413;
    public static final int imgprizepool = 2131100105;
    public static final int imgright = 2131100414;
    public static final int include_bbd = 2131100872;
    public static final int include_feather = 2131100871;
    public static final int item = 2131100214;
    /**
     * item1 to item44 fill 2131099839 to 2131099849 one apart, grouped by leading digit and then
     * by repeat count. item1, item11 and item111 take the first three values, then item2, item22,
     * item222, then item3, item33, item333, then item4 and item44. Within digits 1 to 4, a name
     * with digit K repeated r times is 2131099839 + 3(K − 1) + (r − 1); for item33 that gives
     * 2131099839 + 6 + 1 = 2131099846. There is no item444, and jlcontainer sits just below at
     * 2131099838.
     */
    public static final int item1 = 2131099839;
    public static final int item11 = 2131099840;
    public static final int item111 = 2131099841;
    public static final int item2 = 2131099842;
    public static final int item22 = 2131099843;
    public static final int item222 = 2131099844;
    public static final int item3 = 2131099845;
    public static final int item33 = 2131099846;
    public static final int item333 = 2131099847;
    public static final int item4 = 2131099848;
    public static final int item44 = 2131099849;
    public static final int item_image = 2131100467;
    public static final int iv = 2131099719;
    /**
     * iv_01 to iv_09 and tv_01 to tv_09 follow no single formula. iv_01 (2131099746) and iv_02
     * (2131099749) sit among tv001, tv002 and the merchant-count fields, while iv_03 to iv_09 lie
     * between 2131100819 and 2131100829 with tv_03, tv_06, tv_07 and tv_08 interleaved. tv_04,
     * tv_05 and tv_09 come after iv_09 at 2131100830 to 2131100832, and tv_02 is at 2131100780.
     * Each value has to be read from its own field.
     */
    public static final int iv_01 = 2131099746;
    public static final int iv_02 = 2131099749;
    public static final int iv_03 = 2131100819;
    public static final int iv_04 = 2131100820;
    public static final int iv_05 = 2131100822;
    public static final int iv_06 = 2131100823;
    public static final int iv_07 = 2131100825;
    public static final int iv_08 = 2131100827;
    public static final int iv_09 = 2131100829;
    public static final int iv_a_task_show_award_pic = 2131099880;
    public static final int iv_add = 2131100519;
    public static final int iv_attack = 2131100526;
    public static final int iv_attack_01 = 2131100809;
    public static final int iv_attack_02 = 2131100814;
    public static final int iv_call_phone = 2131099837;
    public static final int iv_center = 2131100136;
    public static final int iv_center_bg = 2131100135;
    public static final int iv_center_icon = 2131099940;
    public static final int iv_critical = 2131100529;
    public static final int iv_dabi = 2131100515;
    public static final int iv_dacoin = 2131100439;
    public static final int iv_defense = 2131100527;
    public static final int iv_dodge = 2131100531;
    public static final int iv_equip_01 = 2131100807;
    public static final int iv_equip_02 = 2131100812;
    /**
     * iv_equip_type_NN is 2131100833 + 2·NN for NN from 01 to 09, and tv_equip_value_NN is one
     * above it. For example iv_equip_type_05 is 2131100843 and tv_equip_value_05 is 2131100844.
     * The base 2131100833 is iv_jiaose_taizi_01 and 2131100834 is iv_jiaose_01, so NN = 00 would
     * reach those fields. tv_equip_value_09 at 2131100852 is followed by ll_show_user_value at
     * 2131100853.
     */
    public static final int iv_equip_type_01 = 2131100835;
    public static final int iv_equip_type_02 = 2131100837;
    public static final int iv_equip_type_03 = 2131100839;
    public static final int iv_equip_type_04 = 2131100841;
    public static final int iv_equip_type_05 = 2131100843;
    public static final int iv_equip_type_06 = 2131100845;
    public static final int iv_equip_type_07 = 2131100847;
    public static final int iv_equip_type_08 = 2131100849;
    public static final int iv_equip_type_09 = 2131100851;
    public static final int iv_exp = 2131100525;
    public static final int iv_get_1 = 2131099731;
    public static final int iv_get_2 = 2131099733;
    public static final int iv_get_3 = 2131099735;
    public static final int iv_icon = 2131100552;
    public static final int iv_jiaose_01 = 2131100834;
    public static final int iv_jiaose_taizi_01 = 2131100833;
    public static final int iv_jinbi = 2131100513;
    public static final int iv_job = 2131100521;
    public static final int iv_kill_bg = 2131100437;
    public static final int iv_kill_num = 2131100441;
    public static final int iv_left_arrow = 2131100130;
    public static final int iv_map_click = 2131099830;
    public static final int iv_prize_icon = 2131099931;
    public static final int iv_qr_code = 2131099812;
    public static final int iv_ranking = 2131100334;
    public static final int iv_right_arrow = 2131100132;
    public static final int iv_rival_attack = 2131100275;
    public static final int iv_rival_defense = 2131100277;
    public static final int iv_rival_figure = 2131100274;
    public static final int iv_rival_figure_attr = 2131100284;
    public static final int iv_rotate = 2131100266;
    public static final int iv_route = 2131100637;
    public static final int iv_scan = 2131099939;
    public static final int iv_show_address_pic = 2131099978;
    public static final int iv_show_equip_pic = 2131099807;
    public static final int iv_show_qr = 2131099850;
    public static final int iv_tab_bottom_dacoin = 2131099689;
    public static final int iv_tab_bottom_daren = 2131099684;
    public static final int iv_tab_bottom_find = 2131099686;
    public static final int iv_tab_bottom_prize = 2131099688;
    public static final int iv_tab_bottom_task = 2131099682;
    public static final int iv_title = 2131100486;
    public static final int iv_title_bg = 2131100144;
    public static final int iv_to = 2131100810;
    /**
     * The user and rival fields mirror each other six apart: iv_user_figure, iv_user_attack,
     * tv_user_attack, iv_user_defense, tv_user_defense and tv_user_drop_blood take 2131100268 to
     * 2131100273, and the iv_rival_/tv_rival_ fields of the same kinds take 2131100274 to
     * 2131100279. The next block uses a step of four instead: iv_user_figure_attr to
     * tv_show_user_sanbi are 2131100280 to 2131100283, and the rival counterparts are 2131100284
     * to 2131100287.
     */
    public static final int iv_user_attack = 2131100269;
    public static final int iv_user_attack2 = 2131100259;
    public static final int iv_user_defense = 2131100271;
    public static final int iv_user_defense2 = 2131100261;
    public static final int iv_user_figure = 2131100268;
    /**
     * Each field ending in 2 among iv_user_figure2, iv_user_attack2, tv_user_attack2,
     * iv_user_defense2 and tv_user_defense2 is exactly 10 below its unsuffixed name; for example
     * iv_user_figure is 2131100268 and iv_user_figure2 is 2131100258. rl_fight and rl_fight2 keep
     * the same gap. iv_user_zy2 at 2131100263 has no unsuffixed partner: ten above it is
     * iv_user_figure_attr? No — 2131100273, which is tv_user_drop_blood.
     */
    public static final int iv_user_figure2 = 2131100258;
    public static final int iv_user_figure_attr = 2131100280;
    public static final int iv_user_role = 2131100518;
    public static final int iv_user_zy2 = 2131100263;
    public static final int iv_zhuanshi = 2131100516;
    /**
     * The _self_tv fields and the plain _tv fields follow two different offsets. gong, fang, bao
     * and shan have _self_tv values 2131100758 to 2131100761 and _tv values 2131100763 to
     * 2131100766, five apart. no and name use eight: no_self_tv is 2131100756 against no_tv
     * 2131100748. jifen breaks both rules, with jifen_self_tv at 2131100762 and jifen_tv at
     * 2131100750, so no single offset converts between the two sets.
     */
    public static final int jifen_self_tv = 2131100762;
    public static final int jifen_tv = 2131100750;
    public static final int jlcontainer = 2131099838;
    public static final int js_jl = 2131100156;
    public static final int keep = 2131100435;
    public static final int killboss_tips = 2131100739;
    public static final int l_nan = 2131100502;
    public static final int l_nv = 2131100504;
    public static final int layout = 2131100700;
    public static final int layout_main_vendor = 2131100059;
    public static final int layout_sign = 2131100901;
    public static final int left = 2131099651;
    public static final int left_face = 2131100253;
    public static final int left_name = 2131100145;
    public static final int left_type = 2131100249;
    public static final int left_user = 2131100586;
    public static final int leizi_q = 2131100431;
    public static final int line_iv = 2131100751;
    public static final int linearLayout1 = 2131100411;
    public static final int linearLayout2 = 2131100653;
    /**
     * The LinearLayout_/linearLayout_ and ImageView_/imageView_ fields fill 2131100882 to
     * 2131100894, and the leading capital changes from pair to pair, so each name must be typed
     * with its own case. In most pairs the layout field is one below its image field, as with
     * linearLayout_ciclefriend (2131100883) and imageView_ciclefriend (2131100884). The layout
     * field at 2131100889 is followed by ImageView_shortmessage, whose suffix does not match it.
     * share_cancel follows at 2131100895.
     */
    public static final int LinearLayout_allShareButton = 2131100882;
    public static final int linearLayout_ciclefriend = 2131100883;
    public static final int LinearLayout_qqfriend = 2131100885;
    public static final int linearLayout_qzone = 2131100891;
    public static final int LinearLayout_sinaweibo = 2131100893;
    public static final int LinearLayout_tencentWeibo = 2131100889;
    public static final int linearLayout_weixin = 2131100887;
    public static final int list = 2131099892;
    public static final int list_city = 2131099956;
    public static final int list_item = 2131099858;
    public static final int list_nodata = 2131099891;
    public static final int ll_01 = 2131099752;
    public static final int ll_1 = 2131099725;
    public static final int ll_a_task_task_select_bg = 2131099791;
    public static final int ll_bg = 2131099680;
    public static final int ll_bishi = 2131100672;
    public static final int ll_city = 2131100642;
    public static final int ll_consent = 2131100799;
    public static final int ll_dabi = 2131100318;
    public static final int ll_details = 2131099678;
    public static final int ll_details2 = 2131100650;
    public static final int ll_details_container = 2131100649;
    public static final int ll_diamonds = 2131100322;
    public static final int ll_equip = 2131100328;
    public static final int ll_exp = 2131100326;
    public static final int ll_explain = 2131100198;
    public static final int ll_explain2 = 2131100201;
    public static final int ll_get_equip = 2131100440;
    public static final int ll_help = 2131100664;
    public static final int ll_jinbi = 2131100320;
    public static final int ll_layout = 2131099822;
    public static final int ll_layout_new = 2131099990;
    public static final int ll_layout_num_two = 2131100222;
    /**
     * ll_layout_one, ll_layout_two and ll_layout_three take 2131099690, 2131099692 and 2131099694.
     * Each is followed by one tv_setting_ field: current_pw at 2131099691, new_pw at 2131099693
     * and insure_pw at 2131099695. btn_change_pw_insure comes next at 2131099696, so the two-step
     * pattern covers exactly three rows.
     */
    public static final int ll_layout_one = 2131099690;
    public static final int ll_layout_three = 2131099694;
    public static final int ll_layout_two = 2131099692;
    public static final int ll_left_title = 2131100416;
    public static final int ll_left_title_text = 2131100417;
    public static final int ll_leftuser = 2131100400;
    public static final int ll_lift = 2131100386;
    public static final int ll_mobai = 2131100677;
    public static final int ll_nowcity = 2131099954;
    public static final int ll_operation = 2131100111;
    /**
     * ll_operationN is 2131100112 + 2N and tv_operationN is one above it, for N from 0 to 7;
     * ll_operation3 is 2131100118 and tv_operation3 is 2131100119. ll_operation without a digit
     * holds 2131100111, just below ll_operation0. After tv_operation7 at 2131100127 come Btn_start
     * and Btn_cancle, so N = 8 would reach those instead of another row.
     */
    public static final int ll_operation0 = 2131100112;
    public static final int ll_operation1 = 2131100114;
    public static final int ll_operation2 = 2131100116;
    public static final int ll_operation3 = 2131100118;
    public static final int ll_operation4 = 2131100120;
    public static final int ll_operation5 = 2131100122;
    public static final int ll_operation6 = 2131100124;
    public static final int ll_operation7 = 2131100126;
    public static final int ll_pet_dan = 2131100324;
    public static final int ll_pic_show = 2131099701;
    public static final int ll_pk_first = 2131100420;
    public static final int ll_pk_title = 2131100415;
    public static final int ll_pk_win = 2131100289;
    public static final int ll_rank_item = 2131100188;
    public static final int ll_right = 2131100389;
    public static final int ll_right_title = 2131100418;
    public static final int ll_right_title_text = 2131100419;
    public static final int ll_rightuser = 2131100404;
    public static final int ll_show = 2131100159;
    public static final int ll_show_award = 2131099768;
    public static final int ll_show_award_view = 2131099779;
    public static final int ll_show_detail_info = 2131100180;
    public static final int ll_show_find_bg = 2131099937;
    public static final int ll_show_info = 2131099772;
    public static final int ll_show_list = 2131100333;
    public static final int ll_show_map_view = 2131099813;
    public static final int ll_show_points = 2131100313;
    public static final int ll_show_rank_view_123 = 2131100302;
    public static final int ll_show_rank_view_all = 2131100301;
    public static final int ll_show_task_turn_bg = 2131099778;
    public static final int ll_show_text_guid = 2131100308;
    public static final int ll_show_three_button = 2131100303;
    public static final int ll_show_tishi = 2131099975;
    public static final int ll_show_up_rank = 2131100358;
    public static final int ll_show_user_value = 2131100853;
    public static final int ll_tab_bottom_daren = 2131099683;
    public static final int ll_tab_bottom_find = 2131099685;
    public static final int ll_tab_bottom_prize = 2131099687;
    public static final int ll_tab_bottom_task = 2131099681;
    public static final int ll_title = 2131100075;
    public static final int ll_top = 2131100605;
    public static final int ll_yajilv = 2131100381;
    public static final int ll_yam = 2131100794;
    public static final int load_more = 2131100300;
    public static final int loading_3 = 2131100917;
    public static final int loading_icon = 2131100634;
    public static final int loadmore_view = 2131100632;
    public static final int loadstate_iv = 2131100636;
    public static final int loadstate_tv = 2131100635;
    public static final int lockHeight = 2131099650;
    public static final int lockWidth = 2131099649;
    public static final int log_img = 2131099671;
    public static final int login_toast = 2131100896;
    public static final int lottery_get_time_show = 2131099851;
    public static final int lv = 2131099721;
    public static final int lv_prize = 2131100063;
    public static final int lv_show_content = 2131100661;
    public static final int lv_store_select = 2131100013;
    public static final int lv_task_list = 2131099890;
    public static final int lv_task_listc = 2131099889;
    public static final int ly_cancel = 2131100881;
    public static final int ly_main_weixin = 2131099864;
    public static final int mAll = 2131100211;
    public static final int mAll_img = 2131100195;
    public static final int mEtReferralID = 2131100805;
    public static final int mExchange = 2131100212;
    public static final int mTvCoin = 2131100555;
    public static final int mTvLevel = 2131100554;
    public static final int mTvNickname = 2131100553;
    /**
     * Each of mail_hostname, mail_hostaddress, mail_hostphone and check_play_way is exactly 14
     * above the textview_mail_ field with the same suffix. textview_mail_hostname is 2131099853
     * and mail_hostname is 2131099867; textview_mail_check_play_way is 2131099856 and
     * check_play_way is 2131099870. Both sets keep the same internal order, which is why a single
     * offset works for all four.
     */
    public static final int mail_hostaddress = 2131099868;
    public static final int mail_hostname = 2131099867;
    public static final int mail_hostphone = 2131099869;
    public static final int main = 2131100149;
    public static final int main_circle_layout = 2131100687;
    public static final int main_container = 2131100647;
    public static final int main_tab_layout = 2131100055;
    public static final int mainview = 2131100210;
    public static final int map = 2131099914;
    public static final int mapButton = 2131099925;
    public static final int mapButton1 = 2131099929;
    public static final int mapview = 2131099918;
    public static final int marqueeTx = 2131100157;
    public static final int menu_radio_container = 2131100608;
    public static final int menucontainer = 2131100607;
    public static final int mglodCoin = 2131100684;
    public static final int mini_ScrollView = 2131100662;
    public static final int miter = 2131099658;
    public static final int my_equip_value_show = 2131099863;
    public static final int my_lottery_listview_one = 2131099904;
    public static final int mytask_task_show = 2131099860;
    public static final int mytask_tasktime_show = 2131099861;
    public static final int myview = 2131099938;
    public static final int mzhuanshi = 2131100685;
    public static final int name = 2131099913;
    public static final int name_self_tv = 2131100757;
    public static final int name_tv = 2131100749;
    /**
     * l_nan (2131100502), nan (2131100503), l_nv (2131100504) and nv (2131100505) run one apart,
     * each l_ field directly below its plain name. img_nan (2131100370) and img_nv (2131100371)
     * are a separate adjacent pair elsewhere and do not share this offset.
     */
    public static final int nan = 2131100503;
    public static final int new_season_awardlist = 2131100009;
    public static final int new_up = 2131100683;
    public static final int newseason_jl = 2131100479;
    public static final int newseason_tip = 2131100476;
    public static final int next = 2131100482;
    public static final int no_self_tv = 2131100756;
    public static final int no_tv = 2131100748;
    public static final int now_city = 2131099958;
    public static final int number1 = 2131100696;
    public static final int number2 = 2131100697;
    public static final int nv = 2131100505;
    public static final int ok = 2131100483;
    public static final int okbtn = 2131099987;
    /**
     * page1, page2 and page3 hold 2131100557, 2131100558 and 2131100556, so the numeric order is
     * page3, page1, page2. Code that steps from page1 by +1 and +2 reaches page2 and then
     * textView4 (2131100559), never page3.
     */
    public static final int page1 = 2131100557;
    public static final int page2 = 2131100558;
    public static final int page3 = 2131100556;
    public static final int pageNum = 2131100729;
    public static final int paneltop = 2131099872;
    /**
     * The pb_exp names do not follow their suffixes. pb_exp (2131100522) and pb_exp1 (2131100523)
     * are adjacent, and pb_expc is at 2131100533. pb_exp2 (2131100175), pb_exp11 (2131100176) and
     * pb_exp12 (2131100177) sit more than 340 lower, just above pb at 2131100174.
     */
    public static final int pb = 2131100174;
    public static final int pb_exp = 2131100522;
    public static final int pb_exp1 = 2131100523;
    public static final int pb_exp11 = 2131100176;
    public static final int pb_exp12 = 2131100177;
    public static final int pb_exp2 = 2131100175;
    public static final int pb_expc = 2131100533;
    public static final int pd_1 = 2131100681;
    public static final int pd_2 = 2131100682;
    public static final int pet_content = 2131100719;
    public static final int phone_layout = 2131100044;
    public static final int phonetips = 2131100045;
    public static final int pic_fra = 2131100730;
    public static final int pic_gallery = 2131100728;
    public static final int pic_show = 2131100663;
    public static final int pickup_btn = 2131099709;
    public static final int pinlun_layout = 2131100038;
    public static final int pinlun_zantips = 2131100041;
    public static final int pipei_tv = 2131100747;
    public static final int pk_first_seekBar = 2131100425;
    public static final int pk_first_seekBarbg = 2131100424;
    public static final int pk_first_view = 2131100399;
    public static final int pk_jl = 2131100154;
    public static final int pk_seekbar_sex = 2131100374;
    public static final int pk_seekbar_win = 2131100369;
    public static final int pk_seekbar_zhiye = 2131100380;
    public static final int pkbtn = 2131100740;
    public static final int pkimg = 2131100408;
    public static final int pktip = 2131100741;
    public static final int price_danwei = 2131100698;
    public static final int problem_listview = 2131099706;
    public static final int pull_icon = 2131100786;
    public static final int pull_to_refresh_progress = 2131100299;
    public static final int pullup_icon = 2131100633;
    public static final int pwEditext = 2131100641;
    public static final int pwd1 = 2131100792;
    public static final int pwd2 = 2131100793;
    public static final int queue_demon_grid = 2131100566;
    /**
     * radioButtonN is 2131100609 + N for N from 0 to 7, so radioButton0 + 7 is 2131100616,
     * radioButton7. menu_radio_container (2131100608) and menucontainer (2131100607) sit directly
     * below. The next value, 2131100617, is gesturepwd_root, so a loop bound of 8 buttons is exact
     * and a ninth step leaves the group.
     */
    public static final int radioButton0 = 2131100609;
    public static final int radioButton1 = 2131100610;
    public static final int radioButton2 = 2131100611;
    public static final int radioButton3 = 2131100612;
    public static final int radioButton4 = 2131100613;
    public static final int radioButton5 = 2131100614;
    public static final int radioButton6 = 2131100615;
    public static final int radioButton7 = 2131100616;
    public static final int radioGroup = 2131099995;
    public static final int radio_group_lottery_menu = 2131099907;
    public static final int rank_layout = 2131100736;
    public static final int rankmore_btn = 2131100737;
    public static final int ranroot_layout = 2131100735;
    /**
     * rb_0 (2131100057) and rb_3 (2131100058) are adjacent just after rg_tabs (2131100056). rb_1
     * (2131099716) and rb_2 (2131099717) sit just after rg (2131099715). rb_03 (2131100783) is one
     * below rb_02 (2131100784). rb_0 + 1 is therefore rb_3, not rb_1.
     */
    public static final int rb_0 = 2131100057;
    public static final int rb_02 = 2131100784;
    public static final int rb_03 = 2131100783;
    public static final int rb_1 = 2131099716;
    public static final int rb_2 = 2131099717;
    public static final int rb_3 = 2131100058;
    public static final int receive_tx1 = 2131100743;
    public static final int receive_tx2 = 2131100744;
    public static final int recharge_btn = 2131100652;
    public static final int recharge_rule = 2131100651;
    public static final int record_btn = 2131100444;
    public static final int refresh = 2131100457;
    public static final int refresh_view = 2131100052;
    public static final int refreshing_icon = 2131100787;
    public static final int remaintime_tv = 2131100732;
    public static final int result_layout = 2131100022;
    public static final int rg = 2131099715;
    public static final int rg_tabs = 2131100056;
    public static final int right = 2131099652;
    public static final int right_face = 2131100254;
    public static final int right_name = 2131100146;
    public static final int right_type = 2131100250;
    public static final int right_user = 2131100592;
    public static final int rl = 2131099712;
    public static final int rl_02 = 2131099729;
    public static final int rl_fight = 2131100267;
    public static final int rl_fight2 = 2131100257;
    public static final int rl_item_store = 2131099700;
    public static final int rl_kill = 2131100436;
    public static final int rl_ladder = 2131100168;
    public static final int rl_pk_main = 2131100382;
    public static final int rl_recharge_bg = 2131100774;
    /**
     * rl_root1 and rl_root_1 differ only by an underscore yet hold 2131099753 and 2131099739.
     * rl_root_2 is 2131099744, rl_root_101 is 2131100143 and rl_root_201 is 2131100806. The digits
     * in these names give no rule from which one value could be computed from another.
     */
    public static final int rl_root = 2131099713;
    public static final int rl_root1 = 2131099753;
    public static final int rl_root_1 = 2131099739;
    public static final int rl_root_101 = 2131100143;
    public static final int rl_root_2 = 2131099744;
    public static final int rl_root_201 = 2131100806;
    public static final int rl_root_bbd = 2131100864;
    public static final int rl_root_item_03 = 2131100868;
    public static final int rl_root_layout = 2131100465;
    public static final int rl_root_main = 2131100485;
    public static final int rl_root_role = 2131100818;
    public static final int rl_show_content = 2131099764;
    public static final int rl_show_fight_content = 2131100166;
    public static final int rl_show_find_task_content = 2131099788;
    public static final int rl_show_kapai = 2131100466;
    public static final int rl_show_ladder_all = 2131100163;
    public static final int rl_show_power = 2131099770;
    public static final int rl_show_qr_content = 2131099810;
    public static final int rl_show_qr_content11 = 2131099901;
    public static final int rl_show_turn_layout = 2131099776;
    public static final int rl_top_title = 2131099674;
    public static final int rl_user_mid = 2131100590;
    public static final int rl_user_top = 2131100587;
    public static final int role = 2131100492;
    public static final int role_img = 2131100357;
    public static final int roleimg = 2131100461;
    public static final int rolename = 2131100491;
    public static final int root = 2131100731;
    public static final int rootLayout = 2131100727;
    public static final int round = 2131099656;
    public static final int rule_btn = 2131100655;
    public static final int rule_webview = 2131100880;
    public static final int sanbi = 2131100464;
    public static final int scroll = 2131100025;
    public static final int scrollView1 = 2131100790;
    public static final int scrollview = 2131100150;
    public static final int scrollview_instant = 2131099789;
    public static final int scrollview_instant11 = 2131099900;
    public static final int see_info_show = 2131099705;
    public static final int seekBar_container = 2131100447;
    public static final int self_layout = 2131100755;
    public static final int sendComment = 2131099968;
    public static final int sex_img = 2131100630;
    public static final int shake_img = 2131100443;
    public static final int shan_self_tv = 2131100761;
    public static final int shan_tv = 2131100766;
    public static final int shang = 2131100643;
    public static final int share_cancel = 2131100895;
    public static final int shopButton = 2131099928;
    public static final int shopname = 2131099915;
    public static final int shoushi_back = 2131100618;
    public static final int show_about_us0 = 2131099673;
    public static final int show_answer = 2131099866;
    public static final int show_anw_time = 2131099993;
    public static final int show_btn_layout = 2131100169;
    public static final int show_dabi_num = 2131099992;
    public static final int show_discuss_item = 2131099787;
    public static final int show_info_complet_text = 2131099927;
    public static final int show_instant_all_layout = 2131099790;
    public static final int show_lottery_content = 2131099852;
    public static final int show_mapView = 2131099815;
    public static final int show_name_award = 2131100001;
    public static final int show_power_back_time = 2131099771;
    public static final int show_problem_info = 2131099865;
    public static final int show_question = 2131099994;
    public static final int show_question_img = 2131100000;
    public static final int show_recommended = 2131099930;
    public static final int show_software_version = 2131099699;
    public static final int show_task_contents = 2131099924;
    public static final int show_task_time = 2131099923;
    public static final int showview_height = 2131099668;
    public static final int showview_width = 2131099667;
    public static final int showview_x = 2131099669;
    public static final int showview_y = 2131099670;
    public static final int sj_jl = 2131100155;
    public static final int skip_anim = 2131100568;
    public static final int splash_bg = 2131100906;
    /**
     * Starting at square, which holds the smallest value 2131099648, values rise by one through
     * lockWidth, lockHeight, left, right, stroke, fill, butt, round, bevel and miter to
     * 2131099658. East continues the run at 2131099659. So left − square is 3 and miter − stroke
     * is 5, and right is exactly left + 1.
     */
    public static final int square = 2131099648;
    public static final int start_time = 2131099792;
    public static final int state_iv = 2131100789;
    public static final int state_tv = 2131100788;
    public static final int store_map_insure_fight = 2131100011;
    public static final int stores_layout = 2131100721;
    public static final int stroke = 2131099653;
    public static final int submit = 2131099921;
    public static final int success_layout = 2131100694;
    public static final int sunshine = 2131100488;
    public static final int sunshine_container = 2131100487;
    public static final int sv = 2131100484;
    public static final int sv_show_content = 2131100165;
    public static final int switch_change = 2131099895;
    public static final int switch_container = 2131100362;
    public static final int tab1 = 2131099966;
    public static final int tab2 = 2131099970;
    public static final int tab2content = 2131099971;
    public static final int tab_bg = 2131100659;
    public static final int tab_container = 2131100660;
    public static final int tabimg = 2131100657;
    public static final int tabs = 2131100658;
    public static final int task = 2131100549;
    public static final int task_QR_image = 2131099926;
    public static final int task_time = 2131099912;
    public static final int taskpanel = 2131100550;
    public static final int text = 2131100200;
    public static final int text2 = 2131100203;
    /**
     * textView1 (2131099961) is followed by htmlTextView1 and htmlTextView2 at 2131099962 and
     * 2131099963. textView2 is 2131100002 and textView4 is 2131100559, and no textView3 is
     * declared, so a name built by appending a counter from 1 to 4 would not match an existing
     * field at 3.
     */
    public static final int textView1 = 2131099961;
    public static final int textView2 = 2131100002;
    public static final int textView4 = 2131100559;
    public static final int textViewMessage = 2131100912;
    public static final int text_cs = 2131100346;
    public static final int text_gj = 2131100342;
    public static final int text_model = 2131099828;
    public static final int text_name = 2131100340;
    public static final int text_title = 2131099672;
    public static final int text_type = 2131100341;
    public static final int text_xx = 2131100345;
    public static final int textview_mail_check_play_way = 2131099856;
    public static final int textview_mail_hostaddress = 2131099854;
    public static final int textview_mail_hostname = 2131099853;
    public static final int textview_mail_hostphone = 2131099855;
    public static final int time_container = 2131100561;
    public static final int time_tv = 2131100753;
    public static final int timescoll = 2131100560;
    public static final int tip = 2131100742;
    public static final int tip1 = 2131100477;
    public static final int tip3 = 2131100478;
    public static final int tip_one = 2131100601;
    public static final int tip_two = 2131100602;
    public static final int tipcontainer = 2131100153;
    public static final int tips = 2131099920;
    public static final int title = 2131100021;
    public static final int title_id = 2131100509;
    public static final int tjpersion = 2131100797;
    public static final int toast_img = 2131100908;
    public static final int toast_text = 2131100909;
    public static final int toggle_button_lock = 2131099697;
    public static final int toggle_button_music = 2131099698;
    public static final int top = 2131100064;
    public static final int top_container = 2131100648;
    public static final int tv = 2131100638;
    public static final int tv001 = 2131099747;
    public static final int tv002 = 2131099750;
    /**
     * tv1 and tv2 (2131100708, 2131100709) and tv4 to tv7 lie in one short run, interleaved with
     * img_layout, img1, btn1, btn2 and img2. tv4 and tv5 are 2131100712 and 2131100713, and tv6
     * and tv7 are 2131100717 and 2131100718. tv3 is far away at 2131099871, 837 below tv1, so tv2
     * + 1 is img_layout (2131100710), not tv3.
     */
    public static final int tv1 = 2131100708;
    public static final int tv2 = 2131100709;
    public static final int tv3 = 2131099871;
    public static final int tv4 = 2131100712;
    public static final int tv5 = 2131100713;
    public static final int tv6 = 2131100717;
    public static final int tv7 = 2131100718;
    public static final int tv_01 = 2131099745;
    public static final int tv_02 = 2131100780;
    public static final int tv_03 = 2131100821;
    public static final int tv_04 = 2131100830;
    public static final int tv_05 = 2131100831;
    public static final int tv_06 = 2131100824;
    public static final int tv_07 = 2131100826;
    public static final int tv_08 = 2131100828;
    public static final int tv_09 = 2131100832;
    public static final int tv_across_contact_way = 2131099836;
    public static final int tv_across_details_adress = 2131099833;
    public static final int tv_across_open_hours = 2131099834;
    public static final int tv_across_point_target = 2131099831;
    public static final int tv_across_task_request = 2131099832;
    public static final int tv_addition = 2131100438;
    public static final int tv_addition_dacoin = 2131100292;
    public static final int tv_address = 2131100049;
    public static final int tv_adresscontent = 2131100043;
    public static final int tv_alignment = 2131100344;
    public static final int tv_alignment_type = 2131100343;
    public static final int tv_area = 2131100335;
    public static final int tv_attack = 2131100223;
    public static final int tv_attack_content_01 = 2131100808;
    public static final int tv_attack_content_02 = 2131100815;
    public static final int tv_bao = 2131100233;
    public static final int tv_baoji = 2131100496;
    public static final int tv_bbd_name = 2131100867;
    public static final int tv_bei = 2131100107;
    public static final int tv_bishi = 2131100674;
    public static final int tv_bishidabi = 2131100670;
    public static final int tv_call_phone = 2131099835;
    public static final int tv_cancel = 2131100352;
    public static final int tv_chenzhang = 2131100723;
    public static final int tv_city = 2131099959;
    public static final int tv_city_isopen = 2131099960;
    public static final int tv_city_name = 2131099955;
    public static final int tv_coin = 2131099732;
    public static final int tv_content = 2131099711;
    public static final int tv_content_01 = 2131099730;
    public static final int tv_context = 2131100428;
    public static final int tv_countdown = 2131100631;
    public static final int tv_critical = 2131100528;
    public static final int tv_dabi = 2131100216;
    public static final int tv_daprice = 2131100032;
    public static final int tv_date = 2131099724;
    public static final int tv_day = 2131100903;
    public static final int tv_defense = 2131100224;
    public static final int tv_demon_type = 2131100584;
    public static final int tv_desc = 2131100777;
    public static final int tv_descrip = 2131099722;
    public static final int tv_dj = 2131100570;
    public static final int tv_dodge = 2131100530;
    public static final int tv_equip_name = 2131100817;
    public static final int tv_equip_name_01 = 2131100811;
    public static final int tv_equip_name_02 = 2131100813;
    public static final int tv_equip_properties = 2131100862;
    public static final int tv_equip_value = 2131100227;
    public static final int tv_equip_value_01 = 2131100836;
    public static final int tv_equip_value_02 = 2131100838;
    public static final int tv_equip_value_03 = 2131100840;
    public static final int tv_equip_value_04 = 2131100842;
    public static final int tv_equip_value_05 = 2131100844;
    public static final int tv_equip_value_06 = 2131100846;
    public static final int tv_equip_value_07 = 2131100848;
    public static final int tv_equip_value_08 = 2131100850;
    public static final int tv_equip_value_09 = 2131100852;
    public static final int tv_equipment = 2131099734;
    public static final int tv_error = 2131100197;
    public static final int tv_every_day_recommend_time = 2131099743;
    public static final int tv_every_second_award = 2131100137;
    public static final int tv_exp = 2131100524;
    public static final int tv_expend = 2131100773;
    public static final int tv_fang = 2131100232;
    public static final int tv_firm_contact = 2131099804;
    public static final int tv_get = 2131100775;
    public static final int tv_get_dabi = 2131100290;
    public static final int tv_get_exp = 2131100291;
    public static final int tv_gong = 2131100231;
    public static final int tv_gongji = 2131100140;
    public static final int tv_grade = 2131100532;
    public static final int tv_groupprice = 2131100031;
    public static final int tv_hint = 2131099738;
    public static final int tv_iv_bbd_sum = 2131100866;
    public static final int tv_iv_desc = 2131100861;
    public static final int tv_jiangci = 2131100429;
    public static final int tv_jilu = 2131100385;
    public static final int tv_jinbi = 2131100514;
    public static final int tv_juesha = 2131100430;
    public static final int tv_kf_phone = 2131100204;
    public static final int tv_kind = 2131099736;
    public static final int tv_left = 2131100076;
    /**
     * The tv_left_ and tv_right_ fields mirror each other three apart in two blocks. alldabi and
     * yadabi are 2131100387, 2131100388 for left and 2131100390, 2131100391 for right, with
     * ll_right between. win, sex and zhiye are 2131100392 to 2131100394 for left and 2131100395 to
     * 2131100397 for right. tv_left_dabi (2131100402) and tv_right_dabi (2131100406) are four
     * apart instead, as are ll_leftuser and ll_rightuser.
     */
    public static final int tv_left_alldabi = 2131100387;
    public static final int tv_left_dabi = 2131100402;
    public static final int tv_left_name = 2131100426;
    public static final int tv_left_sex = 2131100393;
    public static final int tv_left_win = 2131100392;
    public static final int tv_left_yadabi = 2131100388;
    public static final int tv_left_zhiye = 2131100394;
    public static final int tv_leizhu = 2131100252;
    public static final int tv_leizhu_fang = 2131100680;
    public static final int tv_leizhu_gong = 2131100675;
    public static final int tv_lev = 2131099710;
    public static final int tv_message = 2131100910;
    public static final int tv_mobai = 2131100679;
    public static final int tv_mobaidabi = 2131100671;
    public static final int tv_name = 2131099707;
    public static final int tv_need_finish = 2131099728;
    public static final int tv_need_something = 2131100879;
    public static final int tv_nengli = 2131100724;
    public static final int tv_new_season_award_name = 2131099922;
    public static final int tv_new_season_coinnum = 2131100008;
    /**
     * The new-user pairs alternate picture then text: img_show_coin (2131099980),
     * tv_new_user_coin_show, img_show_equip_one, tv_new_user_equip_one_show, img_show_equip_two
     * and tv_new_user_equip_two_show run to 2131099985. The third pair breaks away to
     * img_show_equip_three at 2131100003 and tv_new_user_equip_three_show at 2131100004, so
     * stepping two on from the second pair gives okbtn (2131099987).
     */
    public static final int tv_new_user_coin_show = 2131099981;
    public static final int tv_new_user_equip_one_show = 2131099983;
    public static final int tv_new_user_equip_three_show = 2131100004;
    public static final int tv_new_user_equip_two_show = 2131099985;
    public static final int tv_nick = 2131100139;
    public static final int tv_nickname = 2131100190;
    public static final int tv_nobody = 2131100141;
    public static final int tv_num = 2131100454;
    public static final int tv_number = 2131100349;
    public static final int tv_ok = 2131100351;
    public static final int tv_one = 2131100330;
    public static final int tv_opentimecontent = 2131100047;
    public static final int tv_operation0 = 2131100113;
    public static final int tv_operation1 = 2131100115;
    public static final int tv_operation2 = 2131100117;
    public static final int tv_operation3 = 2131100119;
    public static final int tv_operation4 = 2131100121;
    public static final int tv_operation5 = 2131100123;
    public static final int tv_operation6 = 2131100125;
    public static final int tv_operation7 = 2131100127;
    public static final int tv_petname = 2131100722;
    public static final int tv_phonecontent = 2131100046;
    public static final int tv_pincount = 2131100040;
    public static final int tv_pinlun = 2131100019;
    public static final int tv_pk = 2131100251;
    public static final int tv_pk_wintype = 2131100410;
    public static final int tv_point = 2131100639;
    public static final int tv_price = 2131100050;
    public static final int tv_prize_has_not = 2131099905;
    public static final int tv_prize_name = 2131099932;
    public static final int tv_prizepool = 2131100106;
    public static final int tv_producename = 2131100030;
    public static final int tv_ranking = 2131100189;
    public static final int tv_recommend_merchant_count = 2131099748;
    public static final int tv_recommontcontent = 2131100048;
    public static final int tv_resultcontent = 2131100024;
    public static final int tv_resulttitle = 2131100023;
    public static final int tv_right = 2131100077;
    public static final int tv_right_alldabi = 2131100390;
    public static final int tv_right_dabi = 2131100406;
    public static final int tv_right_name = 2131100427;
    public static final int tv_right_sex = 2131100396;
    public static final int tv_right_win = 2131100395;
    public static final int tv_right_yadabi = 2131100391;
    public static final int tv_right_zhiye = 2131100397;
    public static final int tv_rival_attack = 2131100276;
    public static final int tv_rival_defense = 2131100278;
    public static final int tv_rival_drop_blood = 2131100279;
    public static final int tv_rmb = 2131100628;
    public static final int tv_rulecontent = 2131100042;
    public static final int tv_saoyisao = 2131099811;
    public static final int tv_setting_current_pw = 2131099691;
    public static final int tv_setting_insure_pw = 2131099695;
    public static final int tv_setting_new_pw = 2131099693;
    public static final int tv_sex = 2131100373;
    public static final int tv_shan = 2131100234;
    public static final int tv_shop_name = 2131099886;
    public static final int tv_shop_quan = 2131099888;
    public static final int tv_shopname = 2131100196;
    public static final int tv_shoulei_1 = 2131100432;
    public static final int tv_shoulei_2 = 2131100434;
    public static final int tv_show_Time_count = 2131100171;
    public static final int tv_show_address_name = 2131099877;
    public static final int tv_show_address_name_aa = 2131099972;
    public static final int tv_show_anim_data = 2131100472;
    public static final int tv_show_attack_value = 2131100854;
    public static final int tv_show_award = 2131100191;
    /**
     * Each tv_show_award_info_ field is one above an ll_ field: ll_dabi 2131100318 with da_coin
     * 2131100319, ll_jinbi with gold_coin, ll_diamonds with diamonds, ll_pet_dan with pet_dan, and
     * ll_exp with exp at 2131100327. The run ends with ll_equip (2131100328) followed by
     * img_show_equip (2131100329), an img_ field in the position where the pattern would put a tv_
     * field.
     */
    public static final int tv_show_award_info_da_coin = 2131100319;
    public static final int tv_show_award_info_diamonds = 2131100323;
    public static final int tv_show_award_info_exp = 2131100327;
    public static final int tv_show_award_info_gold_coin = 2131100321;
    public static final int tv_show_award_info_pet_dan = 2131100325;
    public static final int tv_show_award_text = 2131100182;
    public static final int tv_show_baoji_value = 2131100856;
    public static final int tv_show_change_nickname_explain = 2131100015;
    public static final int tv_show_coin_num = 2131099806;
    public static final int tv_show_content = 2131099881;
    public static final int tv_show_cost_coin_num = 2131100160;
    public static final int tv_show_defence_value = 2131100855;
    public static final int tv_show_description_addr = 2131099979;
    public static final int tv_show_dialog_title = 2131099758;
    public static final int tv_show_dialog_titlesss = 2131100184;
    public static final int tv_show_discounts = 2131099704;
    public static final int tv_show_end_time = 2131100307;
    public static final int tv_show_equip_info = 2131099786;
    public static final int tv_show_equip_name = 2131100062;
    public static final int tv_show_equip_value = 2131099808;
    public static final int tv_show_firm_name = 2131099796;
    public static final int tv_show_front = 2131100187;
    public static final int tv_show_info = 2131100471;
    public static final int tv_show_info_next = 2131099775;
    public static final int tv_show_info_time_of_get = 2131099773;
    public static final int tv_show_last_times_of_fight = 2131100311;
    public static final int tv_show_left = 2131100315;
    public static final int tv_show_menu = 2131099675;
    public static final int tv_show_menu_child = 2131100012;
    public static final int tv_show_no_num = 2131099977;
    public static final int tv_show_num = 2131099762;
    public static final int tv_show_one = 2131099784;
    public static final int tv_show_phone = 2131099803;
    public static final int tv_show_pic = 2131099702;
    public static final int tv_show_prize = 2131100337;
    public static final int tv_show_prize_down = 2131100508;
    public static final int tv_show_prize_up = 2131100507;
    public static final int tv_show_rank_num = 2131100317;
    public static final int tv_show_right = 2131100316;
    public static final int tv_show_rival_baoji = 2131100286;
    public static final int tv_show_rival_sanbi = 2131100287;
    public static final int tv_show_sanbi_value = 2131100857;
    public static final int tv_show_self_rank = 2131100310;
    public static final int tv_show_store_name = 2131099703;
    public static final int tv_show_task_status = 2131099898;
    public static final int tv_show_time = 2131100230;
    public static final int tv_show_time_turn = 2131099782;
    public static final int tv_show_tishi = 2131100186;
    public static final int tv_show_title = 2131099829;
    public static final int tv_show_user_attr = 2131100468;
    public static final int tv_show_user_baoji = 2131100282;
    public static final int tv_show_user_sanbi = 2131100283;
    public static final int tv_show_version = 2131099952;
    public static final int tv_show_wayof_address = 2131099824;
    public static final int tv_succeed_merchant_count = 2131099751;
    public static final int tv_task_addr = 2131099801;
    public static final int tv_task_descrip = 2131099799;
    public static final int tv_task_descrip_text = 2131099897;
    public static final int tv_task_description = 2131099798;
    public static final int tv_task_end_time = 2131099795;
    public static final int tv_task_hint = 2131099809;
    public static final int tv_task_location = 2131099800;
    public static final int tv_task_scan_code_time_count = 2131099821;
    /**
     * start_time (2131099792), tv_task_start_time, end_time and tv_task_end_time (2131099795)
     * alternate plain and tv_task_ names. tv_task_target, tv_task_description, tv_task_descrip,
     * tv_task_location and tv_task_addr follow at 2131099797 to 2131099801, after
     * tv_show_firm_name at 2131099796. tv_task_target_text and tv_task_descrip_text sit apart at
     * 2131099896 and 2131099897.
     */
    public static final int tv_task_start_time = 2131099793;
    public static final int tv_task_target = 2131099797;
    public static final int tv_task_target_text = 2131099896;
    public static final int tv_text1 = 2131100449;
    public static final int tv_text2 = 2131100451;
    public static final int tv_text3 = 2131100453;
    public static final int tv_three = 2131100332;
    public static final int tv_time = 2131099708;
    public static final int tv_tips = 2131100026;
    public static final int tv_title = 2131099718;
    public static final int tv_title_name = 2131100131;
    public static final int tv_two = 2131100331;
    public static final int tv_type = 2131100215;
    public static final int tv_up_description = 2131100878;
    /**
     * tv_userN is 2131100446 + 2N and tv_textN is one above it, for N from 1 to 3; tv_user2 is
     * 2131100450 and tv_text2 is 2131100451. The base 2131100446 is defend_v and 2131100447 is
     * seekBar_container, and tv_num at 2131100454 follows tv_text3.
     */
    public static final int tv_user1 = 2131100448;
    public static final int tv_user2 = 2131100450;
    public static final int tv_user3 = 2131100452;
    public static final int tv_user_attack = 2131100270;
    public static final int tv_user_attack2 = 2131100260;
    public static final int tv_user_dabi = 2131100585;
    public static final int tv_user_defense = 2131100272;
    public static final int tv_user_defense2 = 2131100262;
    public static final int tv_user_drop_blood = 2131100273;
    public static final int tv_user_name = 2131100181;
    public static final int tv_vendorname = 2131100029;
    public static final int tv_wing_count = 2131100875;
    public static final int tv_wing_name = 2131100874;
    public static final int tv_yadabi = 2131100423;
    public static final int tv_yasexbei = 2131100372;
    public static final int tv_yawin = 2131100368;
    public static final int tv_yawin_bei = 2131100367;
    public static final int tv_zancount = 2131100036;
    public static final int tv_zantips = 2131100037;
    public static final int tv_zhiye = 2131100379;
    public static final int tv_zhiyebei = 2131100378;
    public static final int tv_zhuanshi = 2131100517;
    public static final int uname = 2131100791;
    public static final int uname_pwd_panel = 2131100640;
    public static final int update_progress = 2131100911;
    /**
     * user1 (2131100588) and user2 (2131100589) are adjacent, but rl_user_mid takes 2131100590,
     * which pushes user3 to 2131100591. So user1 + 2 is rl_user_mid, not user3. The group is
     * framed by left_user (2131100586) and rl_user_top (2131100587) below and right_user
     * (2131100592) above.
     */
    public static final int user1 = 2131100588;
    public static final int user2 = 2131100589;
    public static final int user3 = 2131100591;
    public static final int userEditext = 2131100501;
    public static final int user_change_nickname_submit_button = 2131100016;
    public static final int user_feedback_content = 2131100017;
    public static final int user_feedback_submit_button = 2131100018;
    public static final int user_nickname_content = 2131100014;
    public static final int vendor_layout = 2131100054;
    public static final int view = 2131099817;
    public static final int view_pager = 2131100510;
    public static final int view_show_fighting = 2131100134;
    public static final int view_task = 2131099884;
    public static final int viewflipper = 2131100312;
    /**
     * viewpager (2131099873), view_pager (2131100510) and vp (2131100133) are three separate
     * fields with unrelated values. Choosing a different one of these names in a lookup or a
     * comparison changes the number used, not just the spelling.
     */
    public static final int viewpager = 2131099873;
    public static final int vp = 2131100133;
    public static final int webview = 2131100069;
    public static final int welcome_show_text = 2131100907;
    /**
     * width (2131099665) and height (2131099666) are adjacent, followed by showview_width,
     * showview_height, showview_x and showview_y at 2131099667 to 2131099670. So showview_width −
     * width is 2, and showview_height − height is also 2. This run starts right after VERTICAL and
     * ends just before log_img (2131099671).
     */
    public static final int width = 2131099665;
    /**
     * The xiangyang groups step by four from canvas at 2131100567. For N from 1 to 3, xiangyangN
     * is 2131100567 + 4N, xy_picN is one above it, xy_tvN1 two above and xy_tvN three above. For N
     * = 2 that gives xiangyang2 2131100575, xy_pic2 2131100576, xy_tv21 2131100577 and xy_tv2
     * 2131100578. After xy_tv3 at 2131100582 comes btn_chakan, so N = 4 leaves the pattern.
     */
    public static final int xiangyang1 = 2131100571;
    public static final int xiangyang2 = 2131100575;
    public static final int xiangyang3 = 2131100579;
    public static final int xiangyang_text = 2131100600;
    /**
     * From xiangyaook (2131100361) to ll_yajilv (2131100381) every value is taken, in the order
     * xiangyaook, switch_container, xiangyao, demon, xiangyao_content, ya_type, tv_yawin_bei,
     * tv_yawin, pk_seekbar_win, img_nan, img_nv, tv_yasexbei, tv_sex, pk_seekbar_sex, img_ming,
     * img_zhan, img_fa, tv_zhiyebei, tv_zhiye, pk_seekbar_zhiye, ll_yajilv. Within each of the
     * win, sex and zhiye parts, the pk_seekbar_ field comes last.
     */
    public static final int xiangyao = 2131100363;
    public static final int xiangyao_content = 2131100365;
    public static final int xiangyaook = 2131100361;
    public static final int xy_pic1 = 2131100572;
    public static final int xy_pic2 = 2131100576;
    public static final int xy_pic3 = 2131100580;
    public static final int xy_tv1 = 2131100574;
    public static final int xy_tv11 = 2131100573;
    public static final int xy_tv2 = 2131100578;
    public static final int xy_tv21 = 2131100577;
    public static final int xy_tv3 = 2131100582;
    public static final int xy_tv31 = 2131100581;
    /**
     * xypicN is 2131100592 + 2N and xytvN is one above it, for N from 1 to 3, so xypic3 is
     * 2131100598 and xytv3 is 2131100599. The base 2131100592 is right_user and 2131100593 is
     * gif1, and xiangyang_text at 2131100600 closes the group.
     */
    public static final int xypic1 = 2131100594;
    public static final int xypic2 = 2131100596;
    public static final int xypic3 = 2131100598;
    public static final int xytv1 = 2131100595;
    public static final int xytv2 = 2131100597;
    public static final int xytv3 = 2131100599;
    public static final int ya_type = 2131100366;
    public static final int yao_iv = 2131100746;
    public static final int yz_view = 2131100398;
    public static final int zan_layout = 2131100034;
    /**
     * zynamec (2131100690) is one below zyname (2131100691), followed by zhuanzhibg_img, fail_tv
     * and success_layout at 2131100692 to 2131100694. center_menu and center_menu2 take 2131100688
     * and 2131100689 just below, so this stretch runs without a gap from center_menu to
     * success_layout.
     */
    public static final int zhuanzhibg_img = 2131100692;
    public static final int zyname = 2131100691;
    public static final int zynamec = 2131100690;
}
