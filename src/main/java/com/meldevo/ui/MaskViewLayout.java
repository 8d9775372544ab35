/*
 * Shows one step of a guided overlay: a MaskView darkening the screen around a target, plus an
 * actor image, a tip text, next and skip buttons and a down arrow, all placed by hand. addActor
 * must run first, since it creates every child that onMeasure and the setters use. initMask or
 * initMask2 then gives the mask its target and posts a layout on the main thread with canlayout
 * set; until then onLayout only stretches the mask. Placement follows locationMode: UP and DOWN
 * use fixed slots, while DEFAULT picks a corner from the screen quadrant holding the target's
 * center.
 */
package com.meldevo.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvolix.daci.R;

/********************************************************************
 *初始化显示方法：initMask(view)或initMask2(view)
 *显示后单击事件，在onclick中调用recylceBitmap() 
 *显示contentview的时候调用mv.getMaskXY()获取目标view的正确坐标，建议在主线程延迟处理
 *
 */


public class MaskViewLayout extends ViewGroup {

	private Context context;
	private MaskView mv;
	private TextView tv;
	private Button nextBtn ;
	private Button skipAll;
	private ImageView iv;
	private ImageView downArrImg;
	/**
	 * These paddings and sizes are raw pixels passed straight to layout.
	 */
	private int layoutPadding = 60;//控件距离布局的间距
	private int downArrImgRightPadding = 80;
	private int downArrImgBottomPadding = 40;
	/**
	 * Replaced in addActor by a value derived from the screen width.
	 */
	private int tipHeight = 300;
	private Thread thread;
	private LocationMode locationMode = LocationMode.DEFAULT;
	
	public MaskViewLayout(Context context) {
		super(context);
		this.context = context;
	}

	public MaskViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public MaskViewLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * 添加演员蒙层的操作者
	 */
	public void addActor() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int scw = dm.widthPixels;
		int  sch = dm.heightPixels;
		// Division happens first: a 1080 px wide screen gives 360 * 1.2 = 432.
		tipHeight = (int)((scw/3)*1.2);
	
		iv = new ImageView(context);
		iv.setImageResource(R.drawable.daren_03);
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		iv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		tv = new TextView(context);
		tv.setLines(5);
		tv.setMaxLines(5);
		tv.setPadding(5, 5, 5, 5);
		tv.setGravity(Gravity.CENTER_VERTICAL);
		tv.setTextColor(getResources().getColor(android.R.color.background_dark));
		tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		
		mv = new MaskView(context);
		mv.setMaskColor(Color.parseColor("#cc333333"));
		nextBtn = new Button(context);
		nextBtn.setBackgroundResource(R.drawable.jump_share_btn);
		nextBtn.setVisibility(View.GONE);
		
		skipAll = new Button(context);
		skipAll.setBackgroundResource(R.drawable.skip_btn);
		skipAll.setVisibility(View.GONE);
		
		downArrImg = new ImageView(context);
		downArrImg.setImageResource(R.drawable.xiangxiajiantou_10);
		downArrImg.setVisibility(View.GONE);
		
		 // Children draw in add order, so the mask goes first and everything else draws over it.
		 addView(mv);
		 addView(iv);
		 addView(tv);
		 addView(nextBtn);
		 addView(skipAll);
		 addView(downArrImg);
		
		 
		 mv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		 
		 //始终保持内容显示，提前设置好高宽
		 	
			tv.setLayoutParams(new LayoutParams(
					LayoutParams.WRAP_CONTENT, tipHeight));
			iv.setLayoutParams(new LayoutParams(102, 242));
			nextBtn.setLayoutParams(new LayoutParams(119, 54));
			skipAll.setLayoutParams(new LayoutParams(119, 54));
			downArrImg.setLayoutParams(new LayoutParams(26, 36));
		 
		 // Keeps onLayout from placing the tip until initMask or initMask2 posts the layout with
		 // target coordinates known.
		 canlayout = false;
		 
	}
	
	/**
	 * 清楚所有内容，用于新手必须完成时，初始化下一页的内容
	 */
	public void removeActor(){
		// addActor must run again to rebuild children for the next page.
		removeAllViews();
		this.invalidate();
	}
	
/**
 * 区域大小测量
 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// iv is null until addActor, so before that only the group itself is measured.
		if (iv == null){
			return;
		}
		
	
		//通常使用match的策略，在对话框的大小范围内创建控件，再通过layout制定坐标
		mv.measure(widthMeasureSpec, heightMeasureSpec);
		// The mask got the parent's specs so it fills the group; the rest measure at natural size
		// because onLayout positions them.
		tv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		iv.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		nextBtn.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		skipAll.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		downArrImg.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
	}
	
	/**
	 * 布局，主要用于判断演员的位置摆放
	 */
	boolean canlayout = false;//是否允许布局，必须延迟到对话框完全显示之后才允许布局
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {		
		if (mv == null){
			return;
		}
		mv.layout(l, t, r, b);//布局mv

		DisplayMetrics dm = getResources().getDisplayMetrics();
		int scw = dm.widthPixels;
		int  sch = dm.heightPixels;
		if (canlayout){//如果允许布局，则继续
			
				// Buttons stack at the right edge: with height 54, padding 60 and b 1920, next
				// spans y 1698 to 1752 and skip 1752 to 1806.
				nextBtn.layout(r-nextBtn.getMeasuredWidth()-layoutPadding, b-nextBtn.getMeasuredHeight()*3-layoutPadding, r-layoutPadding, b-nextBtn.getMeasuredHeight()*2-layoutPadding);
				skipAll.layout(r-skipAll.getMeasuredWidth()-layoutPadding, b-skipAll.getMeasuredHeight()*2-layoutPadding, r-layoutPadding, b-skipAll.getMeasuredHeight()-layoutPadding);
			
			
			if (locationMode == LocationMode.UP){//使用上方用法
				//指定布局位置
				int mLelf = r- iv.getMeasuredWidth()/3*2-scw/10;
				int mTop = layoutPadding;
				int tv_b = mTop;
				iv.layout(mLelf, mTop+tipHeight+10, mLelf+ iv.getMeasuredWidth()/3*2, mTop+ iv.getMeasuredHeight()/3*2+tipHeight+10);//iv显示在目标view的下方
				tv.setBackgroundResource(R.drawable.dhk_rb);
				tv.layout(scw/10, tv_b, r-scw/10, tv_b+tipHeight);//tv显示在iv上
				tv.setWidth(r-scw/5);//计算自动换行
				tv.setHeight(tipHeight);//显示控件
				
				//演员的下箭头
				int dai_l = r - scw/10 - downArrImgRightPadding - downArrImg.getMeasuredWidth();
				// Two arrow heights above the tip's bottom, so the arrow sits inside the tip near
				// its lower right.
				int dai_t = tv_b + (tipHeight - downArrImg.getMeasuredHeight()*2);
				downArrImg.layout(dai_l, dai_t, dai_l+downArrImg.getMeasuredWidth(), dai_t+downArrImg.getMeasuredHeight());
				
			}
			else if (locationMode == LocationMode.DOWN){//使用下方用法
				int mLelf = scw/10;
				// Reserves iv's scaled height, the tip and three paddings, so the tip's bottom
				// ends at sch minus 170 with padding 60.
				int mTop = sch-(iv.getMeasuredHeight()/3*2+tipHeight+layoutPadding*3);//预留空间，赋值控件不能盖住
				int tv_b = mTop + iv.getMeasuredHeight()/3*2+10;
				// A tip starting above the screen is pushed down once by layoutPadding, which may
				// still leave it negative.
				if (tv_b  < 0) {
					mTop+=layoutPadding;
					tv_b = mTop + iv.getMeasuredHeight()/3*2+10;
				}
				iv.layout(mLelf, mTop, mLelf+ iv.getMeasuredWidth()/3*2, mTop+ iv.getMeasuredHeight()/3*2);//iv显示在目标view的下方
				tv.setBackgroundResource(R.drawable.dhk_lt);
				tv.layout(mLelf, tv_b, r-scw/10, tv_b+tipHeight);//tv显示在iv上
				tv.setWidth(r-scw/5);//计算自动换行
				
				//演员的下箭头
				int dai_l = mLelf + iv.getMeasuredWidth()/3*2 - downArrImgRightPadding - downArrImg.getMeasuredWidth();
				// The arrow's top is tipHeight minus its own height above the tip: with 432 and a
				// 36 px arrow, 396 px above.
				int dai_t = tv_b - (tipHeight - downArrImg.getMeasuredHeight() );
				downArrImg.layout(dai_l, dai_t, dai_l+downArrImg.getMeasuredWidth(), dai_t+downArrImg.getMeasuredHeight());
			}
			else {
				//判断位置
				if(mv.getShowViewCenterX() > 0){//必须是在view显示后才开始积性处理
					if (mv.getShowViewCenterX() < (scw)/2 && mv.getShowViewCenterY() < (sch)/2){//第一象限,放在右下
						int mLelf = r - layoutPadding - iv.getMeasuredWidth();
						// The actor starts at the target's vertical middle and the tip follows 10
						// px below iv, ending at mTop + 2 * tipHeight + 10.
						int mTop = (int) (mv.getShowViewY() + mv.getShowViewHeight()/2);
						int tv_b = tipHeight + mTop+tipHeight+10;
						iv.layout(mLelf, mTop, mLelf+ iv.getMeasuredWidth(), mTop+tipHeight);//iv显示在目标view的下方
						tv.setBackgroundResource(R.drawable.dhk_rt);
						tv.layout(scw/4, tipHeight+mTop+10, mLelf+ iv.getMeasuredWidth(), tv_b);//tv显示在iv上
						tv.setWidth(mLelf+ iv.getMeasuredWidth() - (scw/4));//计算自动换行
						
						//演员的下箭头
						int dai_l = mLelf + iv.getMeasuredWidth() - downArrImgRightPadding*2 - downArrImg.getMeasuredWidth();
						int dai_t = tipHeight+mTop+10 + tipHeight - downArrImgRightPadding;
						downArrImg.layout(dai_l, dai_t, dai_l+downArrImg.getMeasuredWidth(), dai_t+downArrImg.getMeasuredHeight()-10);
					}
					else if (mv.getShowViewCenterX() > (scw)/2 && mv.getShowViewCenterY() < (sch)/2){//第二象限，放在左上
						// Mirror of the branch above, with the actor on the left and the tip
						// ending a quarter screen short of the right edge.
						int mLelf = l + layoutPadding;
						int mTop = (int) (mv.getShowViewY() + mv.getShowViewHeight()/2);
						int tv_b = tipHeight + mTop+tipHeight+10;
						iv.layout(mLelf, mTop, mLelf+ iv.getMeasuredWidth(), mTop+tipHeight);//iv显示在目标view的下方
						tv.setBackgroundResource(R.drawable.dhk_lt);
						tv.layout(mLelf, tipHeight+mTop+10, r-scw/4, tv_b);//tv显示在iv上
						tv.setWidth(r-scw/4-mLelf);//计算自动换行
						
						//演员的下箭头
						int dai_l = r - scw/4 - downArrImgRightPadding - downArrImg.getMeasuredWidth();
						int dai_t = tipHeight+mTop+10 + (tipHeight - downArrImg.getMeasuredHeight() );
						downArrImg.layout(dai_l, dai_t, dai_l+downArrImg.getMeasuredWidth(), dai_t+downArrImg.getMeasuredHeight()-10);
					}
					else if (mv.getShowViewCenterX() > (scw)/2 && mv.getShowViewCenterY() > (sch)/2){//第三象限，放在左上
						int mLelf = layoutPadding;
						// iv's bottom aligns with the target's bottom and the tip sits above iv,
						// ending 10 px above it.
						int mTop = (int) (mv.getShowViewY() + mv.getShowViewHeight() - tipHeight);
						int tv_b = mTop - tipHeight-10;
						if (tv_b  < 0) {
							mTop+=layoutPadding;
							tv_b = mTop - tipHeight-10;
						}
						iv.layout(mLelf, mTop, mLelf+ iv.getMeasuredWidth(), mTop+tipHeight);//iv显示在目标view的下方
						tv.setBackgroundResource(R.drawable.dhk_lb);
						tv.layout(mLelf, tv_b, r-scw/4, mTop-10);//tv显示在iv上
						tv.setWidth(r-scw/4-mLelf);//计算自动换行
						
						//演员的下箭头
						int dai_l = r - scw/4 - downArrImgRightPadding - downArrImg.getMeasuredWidth();
						int dai_t = tv_b - (tipHeight - downArrImg.getMeasuredHeight() );
						downArrImg.layout(dai_l, dai_t, dai_l+downArrImg.getMeasuredWidth(), dai_t+downArrImg.getMeasuredHeight()-10);	
					}
					else {//第四象限
						// Reached for centers left of and below the midpoint and for centers on a
						// midline; the actor goes right, the tip above.
						int mLelf = r - layoutPadding - iv.getMeasuredWidth();
						int mTop = (int) (mv.getShowViewY() + mv.getShowViewHeight() - tipHeight);
						int tv_b = mTop - tipHeight-10;
						if (tv_b  < 0) {
							mTop+=layoutPadding;
							tv_b = mTop - tipHeight-10;
						}
						iv.layout(mLelf, mTop, mLelf+ iv.getMeasuredWidth(), mTop+tipHeight);//iv显示在目标view的下方
						tv.setBackgroundResource(R.drawable.dhk_rb);
						tv.layout(scw/4, tv_b, mLelf+ iv.getMeasuredWidth(), mTop-10);//tv显示在iv上
						tv.setWidth(mLelf+ iv.getMeasuredWidth() - (scw/4));//计算自动换行
						
						//演员的下箭头
						int dai_l = mLelf + iv.getMeasuredWidth() - downArrImgRightPadding - downArrImg.getMeasuredWidth();
						int dai_t = tv_b - (tipHeight - downArrImg.getMeasuredHeight() );
						// dai_t is below tv_b whenever tipHeight exceeds the arrow height, so the
						// arrow normally moves back inside the tip's bottom.
						if (dai_t < tv_b){//在tv区域显示一个下箭头，不要超出布局
							dai_t = tv_b + (tipHeight - downArrImg.getMeasuredHeight()*2-10);
						}
						downArrImg.layout(dai_l, dai_t, dai_l+downArrImg.getMeasuredWidth(), dai_t+downArrImg.getMeasuredHeight()-10);	
					}
				}else {//未获取到镂空view的位置，放在中间浮动
					//布局tv位置
					int mLelf = scw/10;
					// With sch 1920, iv height 242 and tipHeight 432, mTop is 960 - 67 = 893 and
					// the tip spans 451 to 883.
					int mTop = sch/2-(iv.getMeasuredHeight()+tipHeight)/10;
					int tv_b = mTop - tipHeight-10;
					if (tv_b  < 0) {
						mTop+=layoutPadding;
						tv_b = mTop - tipHeight-10;
					}
					iv.layout(mLelf, mTop, mLelf+ iv.getMeasuredWidth(), mTop+tipHeight);//iv显示在目标view的下方
					tv.setBackgroundResource(R.drawable.dhk_lb);
					tv.layout(mLelf, tv_b, r-scw/10, mTop-10);//tv显示在iv上
					tv.setWidth(r-scw/5);//计算自动换行
					
					//演员的下箭头
					int dai_l = r - scw/10 - downArrImgRightPadding - downArrImg.getMeasuredWidth();
					int dai_t = tv_b + (tipHeight - downArrImg.getMeasuredHeight()*2 );
					downArrImg.layout(dai_l, dai_t, dai_l+downArrImg.getMeasuredWidth(), dai_t+downArrImg.getMeasuredHeight()-10);
				}
			}
		}
	}


	/**
	 * 初始化，并开启线程轮询获取目标view的坐标（最多10秒），这种方法适合单View显示的机制
	 * @param v
	 */
	public void initMask(final View v) {
		addActor(); 
		mv.setShowView(v);
		// Polling runs off the main thread so sleeping doesn't block the UI; all bounds start at
		// 0, so getMaskXY runs at least once unless v is null.
		thread = new Thread() {

			@Override
			public void run() {
				long currentTime = System.currentTimeMillis();
				// Polls every 200 ms until x and y are non-negative and width and height are positive,
				// or for at most 10 s. A null v exits at once. The layout is posted either way.
				while (true) {
					if (v == null || mv.getShowViewX() >= 0 && mv.getShowViewWidth() > 0 
							&& mv.getShowViewY() >= 0 && mv.getShowViewHeight() > 0){
						break;
					}
						
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						 e.printStackTrace();
					}
					mv.getMaskXY();
					
					if (System.currentTimeMillis() - 10000L  > currentTime){
						break;
					}
					
				}
				// 在UI线程或者主线程中运行
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						DisplayMetrics dm = getResources().getDisplayMetrics();
						int scw = dm.widthPixels;
						int  sch = dm.heightPixels;
						
						canlayout = true;
						// Lays the group out over the full screen with canlayout now true, so
						// onLayout places every child.
						layout(0, 0, scw, sch);
					}
				});
			}
		};
		thread.start();
		
	}
	
	/**
	 * 初始化，view已经显示出来，直接进行布局调整
	 * @param v
	 */
	public void initMask2(final View v) {
		addActor(); 
		// setCustomView takes the bounds from v's tags at once, so no polling is needed.
		mv.setCustomView(v);
		// 在UI线程或者主线程中运行
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DisplayMetrics dm = getResources().getDisplayMetrics();
				int scw = dm.widthPixels;
				int  sch = dm.heightPixels;
				
				canlayout = true;
				layout(0, 0, scw, sch);
			}
		});
	}
	

	/**
	 * 设置提示语
	 * @param tx
	 */
	public void setTipContent(Spanned tx) {
		// Like the setters below, this needs addActor first, which creates the children.
		tv.setText(tx);
	}
	
	public void setNextBtnVisiable(int visiable,OnClickListener click){
		nextBtn.setVisibility(visiable);
		// Buttons start GONE, so passing View.VISIBLE is what shows them.
		nextBtn.setOnClickListener(click);
	}
	
	public void setSkipBtnVisiable(int visiable,OnClickListener click){
		skipAll.setVisibility(visiable);
		skipAll.setOnClickListener(click);
	}
	
	public void setDownArrVisiaable(int visiable){
		downArrImg.setVisibility(visiable);
	}
	
	
	public void recylceBitmap(){
		mv.recylceBitmap();
	}
	
	public void setMaskClick(OnClickListener click){
		// A null listener also turns off canClick, so blank-area taps are still consumed but
		// report nothing.
		if (click == null){
			mv.setCanClick(false);
		}
		else {
			mv.setCanClick(true);
		}
		if (mv != null){
			mv.setClick(click);
		}
	}
	
	
	public void setShowViewCanClick(OnClickListener click){
		// With a listener, hole taps are consumed and reported on release; with null the mask
		// leaves them unhandled.
		mv.showViewCanClick = click;
	}
	
	/**
	 * DEFAULT uses the quadrant placement; UP and DOWN pin the tip regardless of the target's
	 * position.
	 */
	public enum LocationMode{
		DEFAULT,
		UP,
		DOWN,
	}

	public LocationMode getLocationMode() {
		return locationMode;
	}

	public void setLocationMode(LocationMode locationMode) {
		this.locationMode = locationMode;
	}
	
}
