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
}
