package com.pelvolix.daci;

/**
 * Maps each attribute name to a fixed int constant, so code can use an attribute by name instead
 * of a raw number. Fields are listed by name in ASCII order, with capitalized names such as Items
 * ahead of lowercase ones, not by value, so the numbers jump around: UseReflection holds the
 * lowest value yet sits fourth. The 93 fields together use every value from 0x7f010000 through
 * 0x7f01005c exactly once, so no two names share a number. As static final literals they are
 * compile-time constants inlined into callers.
 */
public final class AttrIds {
    public static final int Items=0x7f010001;
    public static final int Names=0x7f010006;
    public static final int SelectedItem=0x7f010002;
    public static final int UseReflection=0x7f010000;
    public static final int arrowGreenUp=0x7f010012;
    public static final int arrowRedUp=0x7f010013;
    public static final int aspect=0x7f01000a;
    public static final int aspectRatioHeight=0x7f010041;
    public static final int aspectRatioWidth=0x7f010040;
    public static final int autoScaleTextViewStyle=0x7f01003d;
    public static final int background=0x7f010030;
    public static final int btnNormal=0x7f01000d;
    public static final int btnTouched=0x7f01000e;
    public static final int circleBackground=0x7f010035;
    public static final int circleGreen=0x7f010010;
    public static final int circleNormal=0x7f01000f;
    public static final int circleRed=0x7f010011;
    public static final int extenColor=0x7f010016;
    public static final int firstChildPosition=0x7f010036;
    public static final int fixedDimension=0x7f010042;
    public static final int foreground=0x7f01002f;
    /**
     * The innerShadow fields take the unbroken block 0x7f010026 to 0x7f010029, ordered Color,
     * Radius, Dx, Dy by value. The outerShadow fields continue straight on with 0x7f01002a to
     * 0x7f01002d in that same order.
     */
    public static final int innerShadowColor=0x7f010026;
    public static final int innerShadowDx=0x7f010028;
    public static final int innerShadowDy=0x7f010029;
    public static final int innerShadowRadius=0x7f010027;
    public static final int innnerColor=0x7f01005c;
    public static final int isAdaptive=0x7f01003b;
    public static final int isRotating=0x7f010038;
    /**
     * The 22 layout_ fields span 0x7f010045 to 0x7f01005a with no gap, but sorting by name mixes
     * them up: layout_above is 0x7f010047, while layout_toLeftOf, listed near the end, is
     * 0x7f010045.
     */
    public static final int layout_above=0x7f010047;
    public static final int layout_alignBottom=0x7f01004c;
    public static final int layout_alignCenter=0x7f01004d;
    public static final int layout_alignCenterHorizontally=0x7f01004e;
    public static final int layout_alignCenterVertically=0x7f01004f;
    public static final int layout_alignLeft=0x7f010049;
    public static final int layout_alignParentBottom=0x7f010053;
    public static final int layout_alignParentLeft=0x7f010050;
    public static final int layout_alignParentRight=0x7f010052;
    public static final int layout_alignParentTop=0x7f010051;
    public static final int layout_alignRight=0x7f01004b;
    public static final int layout_alignTop=0x7f01004a;
    public static final int layout_below=0x7f010048;
    public static final int layout_centerHorizontal=0x7f010055;
    public static final int layout_centerInParent=0x7f010054;
    public static final int layout_centerVertical=0x7f010056;
    public static final int layout_heightWeight=0x7f01005a;
    public static final int layout_relativeHeight=0x7f010058;
    public static final int layout_relativeWidth=0x7f010057;
    public static final int layout_toLeftOf=0x7f010045;
    public static final int layout_toRightOf=0x7f010046;
    public static final int layout_widthWeight=0x7f010059;
    public static final int line=0x7f01000c;
    public static final int lockWidth=0x7f01000b;
    public static final int maxQuantity=0x7f010005;
    public static final int maxTheta=0x7f010003;
    /**
     * minHeight and minWidth hold 0x7f010043 and 0x7f010044, just below the layout_ block in
     * value, though by name they are listed among the other m fields.
     */
    public static final int minHeight=0x7f010043;
    public static final int minQuantity=0x7f010004;
    public static final int minTextSize=0x7f01003e;
    public static final int minWidth=0x7f010044;
    public static final int mv_extenColor=0x7f010014;
    public static final int name=0x7f010039;
    public static final int orientation=0x7f01003c;
    public static final int orientation2=0x7f01003f;
    public static final int outerColor=0x7f01005b;
    public static final int outerShadowColor=0x7f01002a;
    public static final int outerShadowDx=0x7f01002c;
    public static final int outerShadowDy=0x7f01002d;
    public static final int outerShadowRadius=0x7f01002b;
    public static final int ren_src=0x7f010015;
    public static final int rotateToCenter=0x7f010037;
    public static final int scaleSize=0x7f01003a;
    /**
     * The 13 si-prefixed fields fill 0x7f010019 through 0x7f010025 without a gap, listed here by
     * name rather than in that numeric order.
     */
    public static final int siArrowPosition=0x7f010019;
    public static final int siBorderAlpha=0x7f010020;
    public static final int siBorderColor=0x7f01001e;
    public static final int siBorderType=0x7f01001a;
    public static final int siBorderWidth=0x7f01001f;
    public static final int siForeground=0x7f010021;
    public static final int siRadius=0x7f010022;
    public static final int siShape=0x7f010024;
    public static final int siSquare=0x7f01001d;
    public static final int siStrokeCap=0x7f01001b;
    public static final int siStrokeJoin=0x7f01001c;
    public static final int siStrokeMiter=0x7f010025;
    public static final int siTriangleHeight=0x7f010023;
    /**
     * By value the stroke fields run strokeWidth 0x7f010031, strokeMiter 0x7f010032, strokeColor
     * 0x7f010033, then strokeJoinStyle 0x7f010034, which is not their listed order.
     */
    public static final int strokeColor=0x7f010033;
    public static final int strokeJoinStyle=0x7f010034;
    public static final int strokeMiter=0x7f010032;
    public static final int strokeWidth=0x7f010031;
    /**
     * text, textColor and textSize take the consecutive values 0x7f010007 to 0x7f010009 in the
     * same order as they are listed.
     */
    public static final int text=0x7f010007;
    public static final int textColor=0x7f010008;
    public static final int textSize=0x7f010009;
    public static final int tipbackground=0x7f010018;
    public static final int tipcontent=0x7f010017;
    /**
     * typeface is the last field listed but holds only 0x7f01002e. The highest value, 0x7f01005c,
     * belongs to innnerColor.
     */
    public static final int typeface=0x7f01002e;
}
