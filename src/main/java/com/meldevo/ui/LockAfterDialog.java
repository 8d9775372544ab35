/*
 * Shows JSON-listed images in a ViewFlipper with a row of page dots and closes once the user goes
 * past the last image. init builds one image and one dot per entry and adds a tap handler. Every
 * touch passes through a GestureDetector, whose onFling pages, updates mShowEnd and redraws the
 * dots.
 */
package com.meldevo.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.meldevo.tools.DensityUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LockAfterDialog extends Dialog implements GestureDetector.OnGestureListener {

	private ViewFlipper viewPager;
	private RelativeLayout mllShowPointS ;
	JSONArray picArray ;
	JSONObject showJson ;
	JSONObject obj;
	private GestureDetector detector;
	int flag = 0;
	Context content;
	private DisplayImageOptions options;
	/**
	 * init reads obj, flag and options, so they are assigned before it runs.
	 */
	public LockAfterDialog(Context context,JSONObject obj,DisplayImageOptions options,int flag) {
		super(context, R.style.DialogPicShow);
		content =  context;
		this.obj = obj;
		this.flag = flag;
		detector = new GestureDetector(this);
		this.options = options;
		init();
	}

	private void init() {
		// The reset lets refreshData start again from the first image.
		mShowEnd = 0 ;
		View view = View.inflate(content, R.layout.b_game_rank_button_diolag, null);
		this.setContentView(view);
		Button mButton = (Button) view.findViewById(R.id.btnjump);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
		viewPager = (ViewFlipper) view.findViewById(R.id.viewflipper);
		mllShowPointS = (RelativeLayout)view.findViewById(R.id.ll_show_points);
		picArray = new JSONArray();
		try {
			// flag 2 reads "spic_list" and any other value reads "piclist"; each element needs an
			// "s_pic" string.
			if (flag == 2) {
				picArray = obj.getJSONArray("spic_list");
			} else {
				picArray = obj.getJSONArray("piclist");
			}
			for (int i = 0; i < picArray.length(); i++) {
				String picStr = picArray.getJSONObject(i).getString("s_pic");
				//给viewPager赋值
				final ImageView img = new ImageView(getContext());
				// The id equals the array position; onFling reads it back through getCurrentView
				// to learn which image is shown.
				img.setId(i);
				ImageLoader.getInstance().displayImage(picStr, img, options);
				viewPager.addView(img);
				
				//设置广播图片的显示点
				ImageView imgpoint = new ImageView(getContext());
				if(i == 0){
					imgpoint.setBackgroundResource(R.drawable.page_now);
				}else{
					imgpoint.setBackgroundResource(R.drawable.page);
				}
				imgpoint.setId(i);
				mllShowPointS.addView(imgpoint,setLayoutParams(i));
			}
			viewPager.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With an empty list the target is -1, so taps never close the dialog.
					if(mShowEnd == picArray.length() -1){
						dismiss();
					}
				}
			});

		} catch (JSONException e) {
			// A failure keeps the views added so far but skips the tap handler.
			e.printStackTrace();

		}
	

	}

	/**
	 * Dot i sits (i + 1) spacings of 20 dp from the left at a 10 dp square, so dot 0 is at 20 dp
	 * and dot 2 at 60 dp.
	 */
	private RelativeLayout.LayoutParams setLayoutParams(int i){
		RelativeLayout.LayoutParams  lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT );
		lp.leftMargin = DensityUtil.dip2px(content, 20) * (i+1);
		lp.width = DensityUtil.dip2px(content, 10);
		lp.height = lp.width;
		return lp;
	}
	private void setImageView(int flag){
		mllShowPointS.removeAllViews();;
		for (int i = 0; i < picArray.length(); i++) {
			 //设置广播图片的显示点
			ImageView imgpoint = new ImageView(getContext());
			if(flag == i){
				imgpoint.setBackgroundResource(R.drawable.page_now);
			}else{
				imgpoint.setBackgroundResource(R.drawable.page);
			}
			imgpoint.setId(i);
			mllShowPointS.addView(imgpoint,setLayoutParams(i));
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	

	/**
	 * Feeding the detector first lets onFling clear the flipper's clickable flag before the
	 * flipper handles the same ACTION_UP, so a swipe is not also taken as a tap. Returning true
	 * consumes every event.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		detector.onTouchEvent(ev);
		super.dispatchTouchEvent(ev);
		return true;
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}


	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}

	@Override
	public void setTitle(int titleId) {
		setTitle(getContext().getString(titleId));
	}

	/**
	 * Restores the clickable flag at the start of each gesture, after a fling has cleared it.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		viewPager.setClickable(true);
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
	
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
		
	}
	private int mShowEnd = 0;
	/**
	 * A start x of 500 and an end x of 300 give 200, which is over 120 pixels: a left swipe. It
	 * shows the next image, or closes the dialog on the last one. A difference below -120 goes
	 * back unless the first image is shown; other flings return false.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		viewPager
		.setClickable(false);
		if (e1.getX() - e2.getX() > 120) {
			if(mShowEnd >= picArray.length() -1){
				dismiss();
			}else{
			viewPager.setInAnimation(AnimationUtils.loadAnimation(
					content, R.anim.animation_right_in));
			viewPager.setOutAnimation(AnimationUtils.loadAnimation(
					content,  R.anim.animation_left_out));
			// 添加下一个
			viewPager
					.showNext();
			mShowEnd = viewPager.getCurrentView().getId();
			setImageView(mShowEnd);
			System.out.println("mShowEnd=="+mShowEnd);
			return true;
			}
		} else if (e1.getX() - e2.getX() < -120) {
			if(mShowEnd == 0){
			}else{
				viewPager.setInAnimation(AnimationUtils.loadAnimation(
						content, R.anim.animation_left_in));
				viewPager.setOutAnimation(AnimationUtils.loadAnimation(
						content,  R.anim.animation_right_out));
				viewPager
						.showPrevious();
				mShowEnd = viewPager.getCurrentView().getId();
				setImageView(mShowEnd);
			return true;
			}
		}
		return false;
	
	}
	
	/**
	 * init inflates a new layout and content view, so the old images and dots are discarded and
	 * paging restarts at the first image.
	 */
	public void refreshData(JSONObject obj){
		this.obj = obj;
		init();
	}



}
