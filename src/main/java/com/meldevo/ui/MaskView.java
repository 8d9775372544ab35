/*
 * Draws a full-screen translucent mask with a hole shaped like a target view, and routes taps to
 * the hole or to the masked area. The hole's bounds come from getMaskXY, which reads showView's
 * on-screen position, or from setCustomView, which reads four integer tags. onDraw and
 * onTouchEvent both read these shared fields. Drawing snapshots the target through its drawing
 * cache, then blends with SRC_OUT so the mask survives only where the snapshot is transparent.
 */
package com.meldevo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.pelvolix.daci.R;

import java.lang.reflect.Field;

public class MaskView extends View {

	
	 private int maskColor;// 非镂空蒙层的颜色
	 private View showView;//镂空的view
	 private View customView;//自定义的镂空view，使用该属性的同时showView置为空
	 
	 private float showViewX, showViewY;//镂空的view的显示区域的左上角坐标
	 private float showViewCenterX, showViewCenterY;//镂空的view的中心点坐标,获取时必须大于0
	 private int showViewWidth, showViewHeight;//镂空的view的宽高
	 
	 
	 private boolean canClick = false;//是否可以点击
	 /**
	  * bitmap1 is the target's drawing cache and is not recycled here; bitmap2 is a mask tile
	  * rebuilt and recycled on every draw.
	  */
	 private Bitmap bitmap1, bitmap2;
	 private int screenWidth;
	 private int screenHeight;
	 private OnClickListener click;//空白区域点击回调
	 public OnClickListener showViewCanClick;//镂空区域点击事件
	

	/**
	 * Unlike the two-argument constructor, this leaves maskColor at 0, which is fully transparent,
	 * until setMaskColor is called.
	 */
	public MaskView(Context context) {
		super(context);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
	}

	public MaskView(Context context, AttributeSet attrs) {
		
		super(context, attrs);
		TypedArray styled = context.obtainStyledAttributes(attrs,R.styleable.MaskView);
		// Index 0 is the first MaskView styleable attribute; without it a translucent gray is
		// used.
		maskColor = styled.getColor(0, Color.parseColor("#aa333333"));
		styled.recycle();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
	}

	public MaskView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// A left edge at or below 0 also means no hole, so the whole view gets the flat mask
		// color.
		if (showViewX <= 0) {// 未设置镂空的view的情况，直接画颜色
			canvas.drawColor(maskColor);
		} else {// 实现镂空
			if (bitmap2 != null){
				bitmap2.recycle();
				bitmap2 = null;
			}
				
			// The offscreen layer confines the blending, so SRC_OUT erases only the mask and not
			// what lies behind this view.
			int sc = canvas.saveLayer(0, 0, screenWidth, screenHeight, null,
					Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
							| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
							| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
							| Canvas.CLIP_TO_LAYER_SAVE_FLAG); // 创建新图层
			Paint p = new Paint();
			p.setStyle(Paint.Style.FILL);

			canvas.save();
			// Translating lets the snapshot be drawn at 0,0 yet land on the hole; restore keeps
			// the mask tile unshifted.
			canvas.translate(showViewX, showViewY); // 绘制前先移动到镂空view的位置
			bitmap1 = getShowViewBitmap();
			if (bitmap1 != null)
				canvas.drawBitmap(bitmap1, 0, 0, p);
			canvas.restore();
			// SRC_OUT keeps the mask only where the layer is still transparent, so opaque snapshot
			// pixels become the hole and the snapshot itself is dropped.
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
			// One flat color needs no detail, so a 100 by 100 tile is stretched over the whole
			// screen rectangle.
			bitmap2 = makeSrc(100, 100);
			Rect rect = new Rect(0, 0, 100, 100);
			RectF rectf = new RectF(0, 0, screenWidth, screenHeight);

			canvas.drawBitmap(bitmap2, rect, rectf, p);// 把蒙层图铺满屏幕
			canvas.restoreToCount(sc);
			recylceBitmap();
		}

	}
   
	/**
	 * 回收bitmap
	 */
	public void recylceBitmap() {
		if (bitmap2 != null)
			bitmap2.recycle();
		bitmap2 = null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are consumed by default, so the masked area blocks views beneath it.
		boolean handle = true;
		float clickX = event.getX();
		float clickY = event.getY();
		// Only a touch inside the hole with no showViewCanClick goes unconsumed; callbacks fire on
		// ACTION_UP, and the hole listener receives showView, which is null when only
		// setCustomView was used.
		if (isInShowViewBound(clickX, clickY)) {
			if (showViewCanClick == null) {
				handle = false;
			} else if (event.getAction() == MotionEvent.ACTION_UP)
			showViewCanClick.onClick(showView);
		} else {
			if (canClick && event.getAction() == MotionEvent.ACTION_UP) {// 若设置可以点击，则回调接口
				if (click != null)
					click.onClick(this);
			}
		}

		return handle;
	}

	/**
	 * 判断点击的位置是否在镂空的view的位置
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	private boolean isInShowViewBound(float x, float y) {
		// Bounds are exclusive: with showViewX 10 and width 100, only x strictly between 10 and
		// 110 counts.
		return x > showViewX && x < showViewX + showViewWidth && y > showViewY
				&& y < (showViewY + showViewHeight);
	}

	/**
	 * Returns a screen-sized bitmap, transparent except a filled circle of the given radius
	 * centered at x, y.
	 */
	Bitmap makeDst(float x,float y ,int radius) {
		Bitmap bm = Bitmap.createBitmap(screenWidth, screenHeight,
				Bitmap.Config.ARGB_8888); // 创建一个点阵图
		Canvas c = new Canvas(bm);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); // 创建一个画笔
		p.setColor(0xffffcc44);
		c.drawCircle(x, y, radius, p); // 以p的颜色在c上画个圆
		return bm; // 返回圆图
	}

	/**
	 * 创建一个正方形的点阵图
	 * 
	 * @param w
	 * @param h
	 * @return Bitmap
	 */
	Bitmap makeSrc(int w, int h) {
		Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // 创建一个点阵图
		Canvas c = new Canvas(bm); 
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); 
		p.setColor(maskColor);
		c.drawRect(0, 0, w, h, p); 
		return bm;
	}

	/**
	 * 获取镂空的view的截图
	 * @return
	 */
	private Bitmap getShowViewBitmap() {
		
		Bitmap bitmap = null;
	
		// showView wins when both are set; the cache may still be null, which onDraw skips.
		if (showView != null) {
			showView.setDrawingCacheEnabled(true);
			bitmap = showView.getDrawingCache();
		} else if (customView != null) {
			customView.setDrawingCacheEnabled(true);
			bitmap = customView.getDrawingCache();
			
		}

		return bitmap;
	}

	/**
	 * onDraw的时候，getMeasuredWidth()，getWidth()，获取的都是0，因此提前通过
	 * 对话框显示是的情况而调用,且执行此方法时，页面必须已近显示，否则显示的x,y会有问题
	 */
	public void getMaskXY() {
		
		// With no showView every bound resets to 0, which turns off the hole and fails the polling
		// check in initMask.
		if (showView == null) {
			showViewX = 0;
			showViewY = 0;
			showViewWidth = 0;
			showViewHeight = 0;
		} else {
			int[] coordinates = new int[2];
			showView.getLocationOnScreen(coordinates);
			showViewX = coordinates[0];
			// For example a view at screen y 300 under a 72 px status bar gives showViewY 228.
			showViewY = coordinates[1] - MaskView.getStatusBarHeight(getContext());// 系统状态栏高度不计算在内

			showViewWidth = showView.getMeasuredWidth();
			showViewHeight = showView.getMeasuredHeight();
		}
	}

	/**
	 * 通过反射com.android.internal.R$dimen获取系统状态栏高度，反射失败时返回0
	 * 
	 * @param context
	 * @return
	 */
	public static int getStatusBarHeight(Context context) {
		int statusBarHeight = 0;
		try {
			// Any failure in the reflective lookup lands in the catch, leaving 0.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(x);
			Log.v("@@@@@@", "the status bar height is : " + statusBarHeight);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return statusBarHeight;
	}

	public View getShowView() {
		return showView;
	}

	public void setShowView(View showView) {
		this.showView = showView;
	}

	public boolean isCanClick() {
		return canClick;
	}

	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	public float getShowViewX() {
		return showViewX;
	}

	public void setShowViewX(float showViewX) {
		this.showViewX = showViewX;
	}

	public float getShowViewY() {
		return showViewY;
	}

	public void setShowViewY(float showViewY) {
		this.showViewY = showViewY;
	}

	public int getShowViewWidth() {
		return showViewWidth;
	}

	public void setShowViewWidth(int showViewWidth) {
		this.showViewWidth = showViewWidth;
	}

	public int getShowViewHeight() {
		return showViewHeight;
	}

	public void setShowViewHeight(int showViewHeight) {
		this.showViewHeight = showViewHeight;
	}

	public int getMaskColor() {
		return maskColor;
	}

	public void setMaskColor(int maskColor) {
		this.maskColor = maskColor;
	}

	public float getShowViewCenterX() {
	     // Width is halved with integer division first: x 10 and width 101 give 60.
	     return showViewX + showViewWidth /2;
	}
	
	public float getShowViewCenterY() {
		return showViewY + showViewHeight/2;
	}
	

	public OnClickListener getClick() {
		return click;
	}

	public void setClick(OnClickListener click) {
		this.click = click;
	}

	/**
	 * 为满足一些非view的蒙层添加，定义了customView，坐标和宽高从customView的tag中读取
	 * @return
	 */
	public View getCustomView() {
		return customView;
	}

	public void setCustomView(View customView) {
		this.customView = customView;
		// Each tag must hold an Integer: a missing tag throws NullPointerException on unboxing,
		// another type ClassCastException.
		this.showViewX = (int) customView.getTag(R.id.showview_x);
		this.showViewY = (int) customView.getTag(R.id.showview_y);
		this.showViewWidth = (int) customView.getTag(R.id.showview_width);
		this.showViewHeight = (int) customView.getTag(R.id.showview_height);
	}

	
}
