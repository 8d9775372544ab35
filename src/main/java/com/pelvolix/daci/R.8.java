package com.pelvolix.daci;

/**
 * Generated resource-constant class holding the integer resource IDs of the application.
 */
public final class R {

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
