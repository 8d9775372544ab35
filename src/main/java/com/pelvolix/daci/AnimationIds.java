/*
 * Gives each animation name a fixed int constant, so code can refer to an animation by name
 * instead of by a raw number. The class is final and holds only static final int fields set from
 * literals, so each one is a compile-time constant that Java copies into every class using it. A
 * changed value here therefore reaches already-built callers only after they are recompiled.
 */
package com.pelvolix.daci;

public final class AnimationIds {
    /**
     * Values rise by exactly one per line in the alphabetical order of the names. They run from
     * 0x7f040000 here to 0x7f040026 on the last field, 39 distinct constants in all.
     */
    public static final int a1=0x7f040000;
    public static final int a2=0x7f040001;
    public static final int alpha=0x7f040002;
    public static final int alpha_in=0x7f040003;
    public static final int alpha_scale_translate_rotate=0x7f040004;
    public static final int animation_left_in=0x7f040005;
    public static final int animation_left_out=0x7f040006;
    public static final int animation_right_in=0x7f040007;
    public static final int animation_right_out=0x7f040008;
    public static final int b_pk_first_out_translate_top=0x7f040009;
    public static final int beike=0x7f04000a;
    public static final int coin_sacle=0x7f04000b;
    public static final int cycle=0x7f04000c;
    public static final int dailog_out=0x7f04000d;
    public static final int disappear_bottom_right_in=0x7f04000e;
    public static final int explosion=0x7f04000f;
    public static final int fadein=0x7f040010;
    public static final int fadeout=0x7f040011;
    public static final int in_from_right=0x7f040012;
    public static final int nn=0x7f040013;
    public static final int out_to_left=0x7f040014;
    public static final int pk_bgshake=0x7f040015;
    public static final int pk_cycle=0x7f040016;
    public static final int pk_dx=0x7f040017;
    public static final int pk_fiset=0x7f040018;
    public static final int pk_shake=0x7f040019;
    public static final int pk_top=0x7f04001a;
    public static final int pk_tutton=0x7f04001b;
    public static final int pkparty_fadein=0x7f04001c;
    public static final int push_bottom_in=0x7f04001d;
    public static final int push_top_in=0x7f04001e;
    public static final int reverse_anim=0x7f04001f;
    public static final int rotating=0x7f040020;
    public static final int shake_x=0x7f040021;
    public static final int shrink_from_bottom=0x7f040022;
    public static final int small_2_big=0x7f040023;
    public static final int small_out=0x7f040024;
    public static final int zoomin=0x7f040025;
    public static final int zoomout=0x7f040026;
}
