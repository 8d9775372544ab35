/*
 * Keeps a small draggable overlay window above other apps and sends a getfaq request when it is
 * tapped. The touch listener moves the window by the finger's displacement. On release, an
 * unchanged position since the gesture began counts as a tap. Start offsets are captured in
 * oldOffsetX and oldOffsetY while tag is 0, and tag turns 1 once a drag happens. The request goes
 * out only when Constants.dialogDisplay is 0 and no earlier request is pending.
 */
package com.meldevo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Floating overlay added through WindowManager. show() must run before remove(), since both use mWM
 * and win.
 */
public class TableShowView extends View {
	
	/**
	 * Blocks overlapping getfaq requests. It is set back to true in onSuccess and onFailure.
	 */
	public boolean JSONBACK = true;

	Context context ;
	
	/**
	 * While tag is 0, every event refreshes the start offsets. A MOVE sets it to 1 so they stay
	 * fixed until release.
	 */
	int tag = 0;
	public TableShowView(Context context) {
		super(context);
		this.context = context;
	}
	
	WindowManager mWM;
	View win;
	WindowManager.LayoutParams mWMParams;
	
	public void show() {
		mWM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		win = LayoutInflater.from(context).inflate(R.layout.ui_da_plug_in, null);
		win.setBackgroundColor(Color.TRANSPARENT) ;
		
		win.setOnTouchListener(new OnTouchListener() {
			// Only DOWN sets these. The window follows the finger, so view-relative coordinates
			// stay near them and each MOVE adds just the newest displacement.
			float lastX, lastY;

			public boolean onTouch(View v, MotionEvent event) { 
				int action = event.getAction();
				float x = event.getX();
				float y = event.getY();
				
				if (tag == 0) {
					oldOffsetX = mWMParams.x; // 偏移量
					oldOffsetY = mWMParams.y; // 偏移量
				}
				
				if (action == MotionEvent.ACTION_DOWN) {
					lastX = x;
					lastY = y;
				}
				else if (action == MotionEvent.ACTION_MOVE) {
					mWMParams.x += (int) (x - lastX);
					mWMParams.y += (int) (y - lastY);
					tag = 1;
					mWM.updateViewLayout(win, mWMParams);
				}else if(action == MotionEvent.ACTION_UP){
					int newOffsetX = mWMParams.x;
					int newOffsetY = mWMParams.y;
					
					// No net movement since the captured start means the gesture was a tap.
					if (oldOffsetX == newOffsetX && oldOffsetY == newOffsetY) {
						if(Constants.dialogDisplay == 0 && JSONBACK){
							JSONBACK = false;
							HashMap<String, String> map = new HashMap<String, String>();
							try {
								// If the user info lacks user_id, the exception is printed and the
								// request goes out without it.
								map.put("user_id",
										GlobalApplication.getUserinfo(context).getString(
												"user_id"));
							} catch (JSONException e) {
								e.printStackTrace();
							}
							map.put("faq_key", Constants.faq_key);
							GlobalApplication.HttpClient.set_BackError("getfaq",
									map, HttpConstants.GET_FAG, false, new HttpResult(), context);
						}
					} else {
						// Resetting lets the next gesture capture a fresh starting position.
						tag = 0;
					}
				}
				// Consuming every event keeps DOWN followed by MOVE and UP flowing to this
				// listener.
				return true;
			}
		});
		
		// The listener reads mWMParams, and touches only arrive after addView below, so it is
		// assigned by then.
		WindowManager.LayoutParams wmParams = mWMParams = new WindowManager.LayoutParams();	//赋值WindowManager&LayoutParam.
	    // A system alert window needs the overlay permission.
	    wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; 	//设置window type
	    // Key input goes to other windows, and touches outside this window pass through to windows
	    // behind it.
	    wmParams.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		// Sizes and offsets are given in dp and become pixels, so at density 2 the width is 188
		// px.
		wmParams.width = pxFormatDp(94);
		wmParams.height = pxFormatDp(116);
	    wmParams.format = PixelFormat.TRANSLUCENT;   			//设置图片格式，效果为背景透明
	    wmParams.x = pxFormatDp(150);
	    wmParams.y = pxFormatDp(-110);
	    
	    mWM.addView(win, wmParams);
	}
	
	public void remove(){
		mWM.removeView(win);
	}
	
	private int pxFormatDp(int px){
		// applyDimension returns a float, and the cast truncates it.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, getResources().getDisplayMetrics()) ;
	}
	
	int oldOffsetX;//上次移动后的x位置  
    int oldOffsetY;//上次移动后的y位置    

    
	/**
	 * Both outcomes clear the pending flag, so a later tap can send a new request.
	 */
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
		}
		@Override
		public void onStart(int code) {}
		@Override
		public void onFailure(int code) {
			JSONBACK = true;
		}
	}

	

}
