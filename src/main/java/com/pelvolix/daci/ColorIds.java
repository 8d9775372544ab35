package com.pelvolix.daci;

/**
 * Assigns each color name a fixed int constant, so code can name a color entry instead of a raw
 * number. The 58 fields are sorted by name with capitalized FloralWhite first, and together they
 * use every value from 0x7f070000 through 0x7f070039 exactly once. Being static final literals,
 * they are inlined into callers at compile time, so callers must be rebuilt to see a changed
 * value.
 */
public final class ColorIds {
    public static final int FloralWhite=0x7f070032;
    public static final int black=0x7f070002;
    public static final int bocop_dialog_bg=0x7f070007;
    public static final int color_libao=0x7f070038;
    public static final int da_people_normal=0x7f070030;
    public static final int da_people_selected=0x7f07002f;
    public static final int dalife_selected=0x7f070026;
    public static final int dalife_unselect=0x7f070027;
    public static final int darenTextColor=0x7f070013;
    /**
     * Each light_ and dark_ pair sits on adjacent values with the light one first. For example,
     * light_green is 0x7f07001a and dark_green is 0x7f07001b, and the pattern runs through
     * light_red and dark_red at 0x7f070022 and 0x7f070023.
     */
    public static final int dark_blue=0x7f07001d;
    public static final int dark_green=0x7f07001b;
    public static final int dark_orange=0x7f070021;
    public static final int dark_purple=0x7f07001f;
    public static final int dark_red=0x7f070023;
    public static final int editext_color=0x7f070005;
    public static final int end_text_color=0x7f07002d;
    public static final int font=0x7f070010;
    public static final int gold=0x7f07000e;
    public static final int gray=0x7f070001;
    public static final int green=0x7f070012;
    public static final int green2=0x7f070031;
    public static final int green_task=0x7f070019;
    public static final int huise=0x7f07000c;
    public static final int jfcolor=0x7f070000;
    public static final int label_color=0x7f070006;
    public static final int light_blue=0x7f07001c;
    public static final int light_green=0x7f07001a;
    public static final int light_orange=0x7f070020;
    public static final int light_purple=0x7f07001e;
    public static final int light_red=0x7f070022;
    public static final int mask_color=0x7f070025;
    public static final int master_title_nomail=0x7f070028;
    public static final int master_title_select=0x7f070029;
    public static final int menu_color=0x7f070039;
    public static final int mode2_title_color=0x7f070033;
    /**
     * The four prize_ fields take 0x7f070014 to 0x7f070017 in the reverse of their listed order,
     * with prize_awardtime_color lowest.
     */
    public static final int prize_award_properties_color=0x7f070017;
    public static final int prize_award_title_color=0x7f070016;
    public static final int prize_awardname_color=0x7f070015;
    public static final int prize_awardtime_color=0x7f070014;
    public static final int progress_drawable=0x7f070034;
    public static final int qr_under=0x7f070003;
    public static final int red=0x7f07000d;
    public static final int red_task=0x7f070018;
    public static final int role_equip_name=0x7f070036;
    public static final int role_equip_property=0x7f070037;
    public static final int seting_itme_textcolor=0x7f070008;
    public static final int share_back=0x7f07002c;
    public static final int share_divide=0x7f07002b;
    public static final int share_font=0x7f07002a;
    public static final int text_content=0x7f07000a;
    public static final int title=0x7f07000f;
    public static final int title_yellow=0x7f070035;
    public static final int transparent=0x7f07000b;
    public static final int view_color=0x7f070004;
    public static final int white=0x7f070009;
    /**
     * yello and yellow are separate constants with different values, 0x7f070024 and 0x7f070011, so
     * one cannot stand in for the other.
     */
    public static final int yello=0x7f070024;
    public static final int yellow=0x7f070011;
    public static final int yellow2=0x7f07002e;
}
