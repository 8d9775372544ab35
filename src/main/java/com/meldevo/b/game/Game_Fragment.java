/*
 * Runs a 24-cell ring game screen where lamps circle the ring and stop on the cell the server
 * picks. Bet-slot taps change local bet counts and the shown balance. The start button sends the
 * bet list as a "tigerstart" request, and mHttpCallback hands the returned stop position to
 * addView. addView starts a background thread that posts one step message per tick to myHandler,
 * which moves the lamp trail on its own thread and settles the result when the target is reached.
 * The fields Stop, isStop, nowNumber and nowStop_Wheel are shared between that thread and the
 * handler. The Btn_start tag marks auto mode (false), in which finished rounds start the next one.
 */
package com.meldevo.b.game;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.a.task.vendors.bean.Bettypelist;
import com.meldevo.a.task.vendors.bean.FruitsBean;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.PlaySound;
import com.meldevo.tools.SoundTool;
import com.meldevo.ui.FlakeView;
import com.meldevo.ui.TabClickInvoke;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.nineoldandroids.animation.Animator;
import com.pelvolix.daci.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Game_Fragment extends BaseFragment implements View.OnClickListener,TabClickInvoke,View.OnLongClickListener{
	private ArrayList<HashMap<Boolean, Drawable>> list_img;
	private List<Bettypelist> mBetList; // 下注列表  
	/**
	 * Ring cells img_fruits0..img_fruits23 in ring order. A cell's list index is the position
	 * carried in msg.arg1 and in the server's stop_position and goodluck_shedeng_list positions.
	 */
	public List<ImageView> list_view = new ArrayList<ImageView>(); 
	/**
	 * Highlight drawables fruits_true1..5, keyed 1..5. Keys 1–3 draw the trailing lamps, key 4
	 * draws the head and landed cells, and key 5 draws the lone lamp of the first lap's first five
	 * steps.
	 */
	private HashMap<Integer, Drawable> map;
	public MainActivity context;
	private TextView tv_bei;
	private TextView tv_prizepool;	//奖金池
	private TextView tv_left;
	private TextView tv_right;
	/**
	 * Receives step messages (what 0) from the spin thread and repeat-click messages (what 2) from
	 * the touch thread, so every view change runs on this handler's looper thread.
	 */
	public Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 执行UI的刷新工作
			switch (msg.what) {
			default:
		 		// Blanks every cell except the current step, so only this tick's trail shows.
		 		for (int i = 0; i < list_view.size(); i++) {
					if(msg.arg1 == i){
					}else{
						list_view.get(i).setImageDrawable(null);
					}
					// During a type-2 chain, already visited target cells (indices below setdeng)
					// are relit after the blanking so they stay on while the next lap runs.
					if(mTigerstart.goodluck_type == 2 && mTigerstart.setdengok != null){
						for (int j = 0; j < mTigerstart.goodluck_shedeng_list.size(); j++) {
							if(j < mTigerstart.setdeng){
								list_view.get(mTigerstart.goodluck_shedeng_list.get(j).position).setImageDrawable(map.get(4));
							}
						}
						if(mTigerstart.setdeng == mTigerstart.goodluck_shedeng_list.size()){
							for (int j = 0; j < mTigerstart.goodluck_shedeng_list.size(); j++) {
								list_view.get(mTigerstart.goodluck_shedeng_list.get(j).position).setImageDrawable(map.get(4));
							}
						}
					}
				}
		 		Log.d("msg.arg1____________________", msg.arg1+"");
				// On the first lap, steps 0–4 show one key-5 lamp instead of the four-cell trail,
				// whose tail would otherwise wrap to the ring's end.
				if(msg.arg1 < 5 && nowStop_Wheel == 0 ){
					list_view.get(msg.arg1).setImageDrawable(map.get(5));
					
				}else{
					// Draws a four-cell trail ending at arg1. With arg1 = 1, the indices -2, -1
					// and 0 become 22, 23 and 0 through getViewID, so the tail wraps around the
					// ring.
					list_view.get(getViewID(msg.arg1-3)).setImageDrawable(map.get(1));
					list_view.get(getViewID(msg.arg1-2)).setImageDrawable(map.get(2));
					list_view.get(getViewID(msg.arg1-1)).setImageDrawable(map.get(3));
					list_view.get(msg.arg1).setImageDrawable(map.get(4));
				}
				// Keeps stepping while laps remain or the target is ahead. With addView(2, 10,
				// ...), laps 0 and 1 run all 24 cells, and on lap 2 the spin lands when arg1
				// reaches 10, after 58 steps in all.
				if( StopNumber > msg.arg1 || Stop_Wheel > nowStop_Wheel ){
					nowNumber++;
					if(list_view.size() <=  nowNumber){
						nowStop_Wheel++;
						nowNumber = 0;
					}
				}else{
							// Landing: only the stop cell stays lit, and any win is shown in
							// tv_left.
							for (int i = 0; i < list_view.size(); i++) {
								if(msg.arg1 == i){
								}else{
									list_view.get(i).setImageDrawable(null);
								}
							}
							list_view.get(msg.arg1).setImageDrawable(map.get(4));
							if(mTigerstart.win_integral > 0){
								GlobalTool.setTextView(context, tv_left, 8, mTigerstart.win_integral + "");
							}
						// Stop = false ends the spin thread's loop. isStop = true marks the round
						// as settled.
						isStop = true;
						Stop = false;
						CorrectionError();
						mFragmentActivity.clearIntercepterBounds();
						// Follow-up per goodluck_type from the server. Where the Btn_start tag is
						// false (auto mode), each branch starts the next round directly or from
						// the coin animation's end, except the timed chain of type 2.
						switch (mTigerstart.goodluck_type) {
						case 0:
							if(mTigerstart.is_down_gold == 1){
								playSound(R.raw.game_downgold, false);
								downJB();
							}else{
								playSound(R.raw.game_stop, false);
								if(!(Boolean) Btn_start.getTag()){
									mBtnStart();
								}
							}
							break;
						case 3:
							playSound(R.raw.eatfeng, false);
							integralDisplay();
							if(!(Boolean) Btn_start.getTag()){
								mBtnStart();
							}
							break;
						case 1:
							if(mTigerstart.is_down_gold == 1){
								downJB();
							}
							// Rolls random multipliers in tv_bei for 3 s, then shows
							// goodluck_caijin_num.
							new_CountDownTimer(3000, tv_bei,mTigerstart.goodluck_caijin_num); 
							if(!(Boolean) Btn_start.getTag()){
								mBtnStart();
							}
							break;
						case 2:
							Game_Fragment.this.playSound(R.raw.game_shedeng_stop, false);
							integralDisplay();
							// Chains extra one-lap spins over goodluck_shedeng_list, one per
							// second. With 3 entries: the first landing sets setdeng 0 and spins
							// to entry 0, later landings raise it to 1 and then 2, and once
							// setdeng is 2 (not below size-1) the else branch lights all entries.
							if((mTigerstart.setdengok == null && mTigerstart.goodluck_shedeng_list.size() > 0) || mTigerstart.setdeng < mTigerstart.goodluck_shedeng_list.size() - 1){
								final CountDownTimer mCountDownTime = new CountDownTimer(1000, 1000) {
									public void onTick(long millisUntilFinished) {
									}
									public void onFinish() {
										if(mTigerstart.setdengok == null){
											mTigerstart.setdeng = 0;
										}else{
											mTigerstart.setdeng = mTigerstart.setdeng+1;
										}
										mTigerstart.setdengok = true;
										if(mTigerstart.setdeng < mTigerstart.goodluck_shedeng_list.size()){
											// Type 2 runs one full lap and then stops at the
											// entry's position, with the type-2 start sound.
											addView(1,mTigerstart.goodluck_shedeng_list.get(mTigerstart.setdeng).position,2);
										}else{
											 //奖励结束
											refreshJf();
										}
									}
								};
								mCountDownTime.start();
							}else{
								for (int j = 0; j < mTigerstart.goodluck_shedeng_list.size(); j++) {
									list_view.get(mTigerstart.goodluck_shedeng_list.get(j).position).setImageDrawable(map.get(4));
								}
								if(mTigerstart.is_down_gold == 1){
									downJB();
								}
								if(!(Boolean) Btn_start.getTag()){
									mBtnStart();
								}
							}
							break;
						}
				}
				break;
			// Posted by LLOnTouchListener. performClick runs the slot's LLonlclick on the handler
			// thread.
			case 2:
				View btnv = (View) msg.obj;
				btnv.performClick();
				break;
			}

		}
		// Wraps the trail offsets -1..-4 to the last ring cells 23..20. Any other index is
		// returned unchanged.
		private int getViewID(int index) {
		 	switch (index) {
						case -1:
							index = 23;
							break;
						case -2:
							index = 22;
							break;
						case -3:
							index = 21;
							break;
						case -4:
							index = 20;
							break;
					}
			return index;
		}
	};
	  /**
	   * Cancels any running roll before starting a new one, so two timers never write tv_bei at
	   * once.
	   */
	  public void new_CountDownTimer(long Start_time2, final TextView v, final String Stop) {
		//初始化
		if (mCountDownTimer!=null) {
			mCountDownTimer.cancel();
		}
	 	mCountDownTimer = new CountDownTimer(Start_time2, 200) {
				@Override public void onTick(long millisUntilFinished) {
					// Math.random() * 99 + 1 lies in [1, 100), so the cast shows X1..X99 every 200
					// ms.
					int number = (int)(Math.random() * 99 + 1);
					v.setText("X"+String.valueOf(number));
			}
			@Override public void onFinish() {
			//倍数完成
				v.setText("X"+Stop);
			}
		};
		mCountDownTimer.start();
	}
	  private CountDownTimer mCountDownTimer; 
	private Button btn_tou;
	private Button btn_tui;
	private ImageView imgprizepool;
	private LinearLayout LL_fruits_w;
	private LinearLayout LL_fruits_n;
	private RelativeLayout RL_fruits_n;
	private PlaySound sounds; 
  	public ImageView Btn_start;
	private ImageView Btn_cancle;
	
	/**
	 * Replaces any previous coin-fall FlakeView. When the animation ends, the view removes itself
	 * and auto mode starts the next round.
	 */
	private void downJB() {	 
		if(flakeView!=null){
			LL_fruits.removeView(flakeView);
		}
		flakeView = new FlakeView(context,new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				LL_fruits.removeView(flakeView);
				if(!(Boolean) Btn_start.getTag()){
					mBtnStart();
				}
			}
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		LL_fruits.addView(flakeView) ;
	}
	
	
	/**
	 * Sizes the board from ll_details once that view has been laid out, which is why initView
	 * calls this from a one-shot layout listener.
	 */
	public void setWH() {
		sounds = new PlaySound(context);
	 	invoke(mFragmentActivity);
		
		// Font sizes are scaled to the ll_details width and height through mSetTextSize.
		tv_bei.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSetTextSize(20) );
		tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSetTextSize(24) );
		tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSetTextSize(24) );
		tv_prizepool.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSetTextSize(20) );
		
		LL_fruits = (RelativeLayout) view.findViewById(R.id.LL_fruits);
		ViewGroup.LayoutParams LL_fruits_linearParams =LL_fruits.getLayoutParams();
		// Example: ll_details height 1400 gives LL_fruits 1300, a ring square of 1300*7/12 = 758,
		// a prize-pool image of 758/7 = 108 and an operation area of 1300*4/12 = 433.
		LL_fruits_linearParams.height = ll_details.getHeight()*13/14;
		
		LL_fruits_w = (LinearLayout) view.findViewById(R.id.LL_fruits_w);
		ViewGroup.LayoutParams  linearParams =LL_fruits_w.getLayoutParams();
		linearParams.height = LL_fruits_linearParams.height*7/12;
		linearParams.width = LL_fruits_linearParams.height*7/12;
		LL_fruits_w.setLayoutParams(linearParams);
		RL_fruits_n = (RelativeLayout) view.findViewById(R.id.RL_fruits_n);
		LL_fruits_n = (LinearLayout) view.findViewById(R.id.LL_fruits_n);
		ViewGroup.LayoutParams  LL_fruits_nParams =RL_fruits_n.getLayoutParams();
		LL_fruits_nParams.height = linearParams.width;
		LL_fruits_nParams.width = linearParams.width;
		RL_fruits_n.setLayoutParams(LL_fruits_nParams);
		imgprizepool = (ImageView) view.findViewById(R.id.imgprizepool);
		 ViewGroup.LayoutParams  imgprizepool_linearParams =imgprizepool.getLayoutParams();
		 imgprizepool_linearParams.height = linearParams.width*1/7;
			 imgprizepool.setLayoutParams(imgprizepool_linearParams);
		RL_fruits_n.setPadding(linearParams.width*1/7, linearParams.width*1/7, linearParams.width*1/7, linearParams.width*1/7);
		LL_fruits_n.setPadding(0, linearParams.width*1/12, 0, 0);
		
		LinearLayout ll_operation = (LinearLayout) context.findViewById(R.id.ll_operation);
		ViewGroup.LayoutParams ll_operation_linearParams = ll_operation.getLayoutParams();
		ll_operation_linearParams.height = LL_fruits_linearParams.height*4/12;
		ll_operation.setLayoutParams(ll_operation_linearParams);
		
		// LL_fruits is shown 200 ms later, after the new sizes have been applied.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				LL_fruits.setVisibility(View.VISIBLE);
			}
		}, 200);
	}
	/**
	 * Target laps and target cell for the current spin. These defaults are replaced by every
	 * addView call.
	 */
	public int Stop_Wheel = 1;
	public int StopNumber = 3;
	/**
	 * Identifies the current spin thread. Each addView replaces it, so an older loop fails its
	 * mThread == this check and exits.
	 */
	private volatile Thread mThread;
	
	/**
	 * Starts one spin: stop_Wheel full laps, then a stop at cell stopNumber. Type 2 marks a chain
	 * spin and only changes the sound used.
	 */
	public void addView(int stop_Wheel,int stopNumber,int type) {
		Stop_Wheel = stop_Wheel;
		StopNumber = stopNumber;
		if(type == 2){
			playSound(R.raw.game_shedeng_start,true);
 		}else{
			playSound(R.raw.enter_marquee_start_sound,false);
			}
		// Re-resolves the 24 cells and the five highlight drawables on every spin.
		list_view = new ArrayList<ImageView>();
		list_img = new ArrayList<HashMap<Boolean, Drawable>>();
		for (int i = 0; i < 24; i++) {
			ImageView img = (ImageView) view.findViewById(getResources()
					.getIdentifier("img_fruits"+i, "id", context.getPackageName()));
			list_view.add(img);
		}
		
		map = new HashMap<Integer, Drawable>();
		for (int i = 1; i < 6; i++) {
  			drawable = GlobalTool.getSkinDrawable(
					context,
						getResources().getIdentifier("fruits_true"+i, "drawable", context.getPackageName())
			);
						map.put(i, drawable);
		} 
		/***
		 * nowStop_Wheel 当前 转  
		 * nowNumber  转第几个 
		 */
		Stop = true;
		isStop = false;
		nowNumber = 0;
		nowStop_Wheel = 0;
		
		int size = 24;
		// Spreads the spin over about 4 s. For example, 4000/(2*24+10) = 68 ms per step.
		SLEEP_TIME = 4000/(Stop_Wheel*size+StopNumber);
		mThread = new Thread() {
			public void run() {
				try {
					// The loop ends when the handler clears Stop on landing or when a newer spin
					// replaces mThread.
					while (Stop && mThread == this) { 
 						sleep(SLEEP_TIME);
 						// Posts steps while the spin is unsettled. The handler decides when to
 						// land.
 						if(!isStop ||  nowStop_Wheel != stop_Wheel ){
 							// Registers Btn_start with the activity's intercept bounds during the
 							// spin. The handler clears them on landing.
 							mFragmentActivity.setIntercepterBounds(Game_Fragment.class, Btn_start);
							Message msg = myHandler.obtainMessage();
							msg.what = 0;
 							// nowNumber is normally reset at 24 by the handler; this caps a step
 							// read before that reset at cell 0.
 							if(nowNumber > size-1){
								msg.arg1 = 0;
							}else{
								msg.arg1 = nowNumber;
							}
							myHandler.sendMessage(msg);
						}
 					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		mThread.start();
	}
	private SoundTool mSoundTool;
	/**
	 * Set by the handler when a spin lands, and cleared by addView.
	 */
	public volatile boolean isStop = false;
	/**
	 * Cell index within the current lap (0..23), advanced only by the handler.
	 */
	public volatile int nowNumber = 0;
	/**
	 * Number of full laps completed in the current spin.
	 */
	public volatile int nowStop_Wheel = 0;
	/**
	 * Count of starts since bets were last edited. LLonlclick clears the old bets when it is above
	 * 0.
	 */
	public int StartNumber = 0;
	private Drawable drawable;
	 
	 @Override
	public void onDestroyView() {
		// Releases the PlaySound created in setWH, if one was made.
		if (sounds != null) {
			 sounds.onDestroySound(); 
		 }
		 super.onDestroyView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context =mFragmentActivity;
		// The inflated view is kept across view recreation. On reuse, the view is detached from
		// its old parent before it is returned.
		if (view == null) {
 			view = inflater.inflate(R.layout.aruit, container, false);
			initView();
			refreshJf();
		}else{
			 ((ViewGroup)view.getParent()).removeAllViews();
 		}
		return view;
	}
  
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
 		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Current repeat delay for the held-slot thread, reset to 1000 on each ACTION_DOWN.
	 */
	private long longClickeds;
	
	@Override
	public void initView() {
		super.initView();
		Btn_start = (ImageView) view.findViewById(R.id.Btn_start);
		Btn_start.setOnClickListener(this);
		Btn_start.setOnLongClickListener(this);
		Btn_cancle = (ImageView) view.findViewById(R.id.Btn_cancle);
		Btn_cancle.setOnClickListener(this);
 		
		tv_bei = (TextView) view.findViewById(R.id.tv_bei);
		tv_left = (TextView) view.findViewById(R.id.tv_left);  
		tv_right = (TextView) view.findViewById(R.id.tv_right);   
		tv_prizepool = (TextView) view.findViewById(R.id.tv_prizepool);
		btn_tou = (Button) view.findViewById(R.id.btn_tou);
		btn_tou.setOnClickListener(this);
		btn_tui = (Button) view.findViewById(R.id.btn_tui);
		btn_tui.setOnClickListener(this);

		GlobalTool.setTextView(context, tv_left, 8, "0"); 
		GlobalTool.setTextView(context, tv_right, 8, "0");  
		
		mSound = new PlaySound(context);
		
		for (int i = 0; i < 8; i++) {
			TextView tv = (TextView) view.findViewById(getResources()
					.getIdentifier("tv_operation"+i, "id", context.getPackageName()));  
			GlobalTool.setTextView(context, tv, 2, "0"); 
		}
		
		// ll_details has no size until layout, so sizing waits for the first global layout pass.
		ll_details = (FrameLayout) context.findViewById(com.meldevo.utill.Constants.ll_details);
		ViewTreeObserver vto = ll_details.getViewTreeObserver();  
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				// Removes the listener before setWH so later layout passes do not resize the board
				// again.
				ll_details.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				setWH();
  			}
		});
	}
	@Override
	public boolean onLongClick(View v) {
		switch (v.getId()) {
		case R.id.Btn_start: 
			if(v.getTag()!=null && !(Boolean)v.getTag()){
				return false;
			} 
			((ImageView) v).setImageResource(R.drawable.b_game_btnlong);
			v.setTag(false);
			mBtnStart();
			return true;
		default:
			break;
		}
		return false;
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_tui:
			try {
				HashMap<String, String> tigeroutput = new HashMap<String, String>();
				tigeroutput.put("user_id", GlobalApplication.getUserinfo(context).getString("user_id"));
				GlobalApplication.HttpClient.set_BackError("tigeroutput", tigeroutput,HttpConstants.TIGEROUTPUT,true,new mHttpCallback(),context);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case R.id.btn_tou:
			try {
				HashMap<String, String> tigerinput = new HashMap<String, String>();
				tigerinput.put("user_id", GlobalApplication.getUserinfo(context).getString("user_id"));
				GlobalApplication.HttpClient.set_BackError("tigerinput", tigerinput,HttpConstants.TIGERINPUT,true,new mHttpCallback(),context);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case R.id.Btn_start:
			// A tap while in auto mode only switches back to manual. Otherwise the tag is set to
			// manual and a round starts.
			if(v.getTag()!=null && !(Boolean)v.getTag()){
				((ImageView) v).setImageResource(R.drawable.b_game_btnonclick);
				v.setTag(true);
			 }else{
				 v.setTag(true);
				 mBtnStart();
			}
 			break;
		// Cancel simply reloads the main state from the server.
		case R.id.Btn_cancle:  
				refreshJf();
			break;

		default:
			break;
		}
 		
	}
	/**
	 * Starts a round from the start button or from auto mode.
	 */
	private void mBtnStart() {  
			// A pending win is collected first: tv_left goes to 0 and tv_right takes
			// total_integral. That press does not start a spin.
			if(Integer.valueOf(tv_left.getText().toString()) > 0 ){
 				GlobalTool.setTextView(context, tv_left, 8, "0"); 
				GlobalTool.setTextView(context, tv_right, 8, mTigerstart.total_integral+""); 
				Btn_start.setImageResource(R.drawable.b_game_btnonclick);
				return;
			}else{
				integralDisplay();
			}
			
			// Rejects a start while a spin runs (Stop) or a start request is in flight
			// (startPending).
			if(!Stop && !startPending){
				StartNumber++;
				for (int B = 0; mBetList != null && B < mBetList.size(); B++) {
					if(mBetList.get(B).bet_num!=0){
						try {
							HashMap<String, String> tigerstart1 = new HashMap<String, String>();
							tigerstart1.put("user_id",GlobalApplication.getUserinfo(context).getString("user_id"));
							// Sends every slot, including zeros. Bets [1,0,2,0,0,0,0,0] give
							// "1,0,2,0,0,0,0,0".
							String betlist ="";
							for (int i = 0; i < mBetList.size(); i++) {
								if(mBetList.size()-1 == i){
									betlist +=  mBetList.get(i).bet_num;
								}else{
									betlist +=  mBetList.get(i).bet_num + ",";
								}
							}
							tigerstart1.put("bet_type_list",betlist);
							// Set before sending and cleared in onSuccess or onFailure, so
							// repeated taps cannot send a second start.
							startPending = true;
							GlobalApplication.HttpClient.set_BackError("tigerstart",tigerstart1,HttpConstants.TIGERSTART,true,new mHttpCallback(),context);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return;
					}
				}
				// No slot has a bet: auto mode is turned off and a prompt dialog replaces any open
				// one.
				Btn_start.setImageResource(R.drawable.b_game_btnonclick);
				Btn_start.setTag(true);
				if(dialog!=null){
					dialog.dismiss();
					dialog = null;
				}
				dialog = new MallDialog2(context);
				dialog.setContent("很抱歉", "你还没有押注，请先押注后再开始你的游戏",new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
						dialog = null;
					}
				});
				dialog.show();
			} else{
				GlobalApplication.mToast.showToast("已经开始");
			}
		
	}
	 
	 
	/**
	 * Shows the balance left after the current bets. Total 50 with bets summing to 3 shows 47.
	 * With no bets it shows the total, and if the bets exceed the total tv_right is left
	 * unchanged.
	 */
	public void integralDisplay() {
		GlobalTool.setTextView(context, tv_left, 8, "0"); 
		int ya = 0;
		if(mTigerstart ==null){
			return;
		}
		for (int B = 0; B < mBetList.size(); B++) {
			ya += mBetList.get(B).bet_num;
		}
		if(ya == 0){
			GlobalTool.setTextView(context, tv_right, 8,  mTigerstart.total_integral+"");  
			return;
		}
		if(mTigerstart ==null){
			refreshJf();
			return;
		}
		if(Integer.valueOf(mTigerstart.total_integral)-ya >= 0){
			GlobalTool.setTextView(context, tv_right, 8,  (Integer.valueOf(mTigerstart.total_integral)-ya) +"");  
		}
	}
	/**
	 * Requests the main state. The TIGERMAIN reply refreshes the balance, the pool and the bet
	 * slots.
	 */
	public void refreshJf() {
		try {
			HashMap<String, String> tigermain = new HashMap<String, String>();
			tigermain.put("user_id", GlobalApplication.getUserinfo(context).getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("tigermain", tigermain,HttpConstants.TIGERMAIN,true,new mHttpCallback(),context);
		} catch (JSONException e) {
			e.printStackTrace();
		} 
	}

	
	
	/**
	 * For the purpose of correcting errors
	 * Display the position of the prize
	 */
	public void CorrectionError() {
 		stopSound();
		/**
		 * 奖池
		 */
		GlobalTool.setTextView(context, tv_prizepool, 8,  mTigerstart.bonus_pools+"");  
		// Type 2 is not drawn here; the handler's type-2 path lights its chain cells.
		switch (mTigerstart.goodluck_type) {
		case 0:
			for (int i = 0; i < list_view.size(); i++) {
				list_view.get(i).setImageDrawable(null);
			}
			list_view.get(mTigerstart.stop_position).setImageDrawable(map.get(4));	
			break;
		case 1:	//	彩金  
			for (int i = 0; i < list_view.size(); i++) {
				list_view.get(i).setImageDrawable(null);
			}
			list_view.get(mTigerstart.stop_position).setImageDrawable(map.get(4));	
			break;
		case 3:
			for (int i = 0; i < list_view.size(); i++) {
				list_view.get(i).setImageDrawable(null);
			}
			list_view.get(mTigerstart.stop_position).setImageResource(R.drawable.fruits_goddluck);	
			break;
		}
	}
	/**
	 * Re-reads ll_details each call, so the result depends on its current measured size.
	 */
	public int mSetTextSize(int size) {
		 ll_details = (FrameLayout) context.findViewById(Constants.ll_details);
		return  GlobalTool.adjustFontSize(ll_details.getWidth(), ll_details.getHeight(),size);
	}
	

	/**
	 * Turns auto mode off and zeroes the first 8 bet slots and their labels. It needs mBetList to
	 * hold at least 8 entries when it is not null.
	 */
	public void refreshOperation() {
		Btn_start.setImageResource(0);
		Btn_start.setImageResource(R.drawable.b_game_btnonclick);
		Btn_start.setTag(true);
		if(mBetList == null){
			return;
		}
		for (int i = 0; i < 8; i++) {
			mBetList.get(i).bet_num = 0; 
			TextView tv = (TextView) view.findViewById(getResources()
					.getIdentifier("tv_operation"+i, "id", context.getPackageName()));  
			GlobalTool.setTextView(context, tv, 2, "0"); 
		}
	}
	
	/**
	 * Forwards to the application-wide SoundTool. addView passes true only for the type-2 start
	 * sound.
	 */
	public void playSound(int idsrc, Boolean is) {
		GlobalApplication.soundTool.playSound(idsrc,is);
	}
	public void stopSound( ) {
 		GlobalApplication.soundTool.stopSound();
	}
	private PlaySound mSound;
	/**
	 * True while a spin thread should keep running. Set by addView and cleared on landing.
	 */
	volatile boolean Stop = false;
	private boolean startPending = false;
	private Thread fruitThread;
	private HashMap<Integer, Integer> mapSRC;
	private boolean longClicked;
	private FruitsBean.tigerstart mTigerstart;
	private FruitsBean.tigermain mTigermain;
	private RelativeLayout LL_fruits;
	private MallDialog2 dialog;
	private FrameLayout ll_details;
	private FlakeView flakeView;
	/**
	 * Per-step delay of the spin thread, recomputed by each addView.
	 */
	private long SLEEP_TIME = 60; // 睡眠时间  

	/**
	 * Click handler for one bet slot. It adds one point to that slot and takes one from the shown
	 * balance; the server sees the bets only when a round starts.
	 */
	public class LLonlclick implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		 	if(Stop){
		 		GlobalApplication.mToast.showToast("已经开始不能押注");
		 		return;
		 	}
			 // The first bet after a started round clears all old bets, so each round's bets are
			 // entered fresh.
			 if(StartNumber > 0 ){
				 for (int B = 0; B < mBetList.size(); B++) {
					 mBetList.get(B).bet_num = 0;
					 TextView tv = (TextView) view.findViewById(getResources()
								.getIdentifier("tv_operation"+B, "id", context.getPackageName()));  
					 GlobalTool.setTextView(context, tv, 2, "0");
				}
			 }
			 StartNumber = 0;
			int onclick = 20;
			switch (v.getId()) {
			case R.id.ll_operation0:
				onclick = 0;
				break;
			case R.id.ll_operation1:
				onclick = 1;
				break;
			case R.id.ll_operation2:
				onclick = 2;
				break;
			case R.id.ll_operation3:
				onclick = 3;
				break;
			case R.id.ll_operation4:
				onclick = 4;
				break;
			case R.id.ll_operation5:
				onclick = 5;
				break;
			case R.id.ll_operation6:
				onclick = 6;
				break;
			case R.id.ll_operation7:
				onclick = 7;
				break;
			}
			// The slot sound plays before the check against mTigermain.bet_max_num, so a bet
			// rejected at the limit still sounds.
			sounds.play(3);
			
			//判断押注上线
			if(mBetList.get(onclick).bet_num >= mTigermain.bet_max_num){
				GlobalApplication.mToast.showToast("已达押注上限");
				return;
			}
 
			 TextView tv = (TextView) view.findViewById(getResources()
					.getIdentifier("tv_operation"+onclick, "id", context.getPackageName()));  
			
			// The bet needs at least 1 in tv_right. Unparsable text silently drops the click.
			try{
				int left = Integer.valueOf(tv_right.getText().toString());
				int dqjf =	left-1;
				if(dqjf < 0 ){
		 			GlobalApplication.mToast.showToast("积分不足");
		 			return; 
				}
			}catch(Exception E){
				return;
			}
			// Example: with balance 5 and slot 2 at 1, the slot becomes 2 and the balance becomes
			// 4.
			mBetList.get(onclick).bet_num += 1;
			GlobalTool.setTextView(context, tv_right, 8, (Integer.valueOf(tv_right.getText().toString()) -1) +""); 
			
			GlobalTool.setTextView(context, tv, 2, mBetList.get(onclick).bet_num+"");  
		}
	}
	public class LLOnTouchListener implements View.OnTouchListener{
		@Override
		public boolean onTouch(final View v, MotionEvent event) {
			Log.d("yj.chen", "onTouch");
			// Holding a bet slot repeats its click: once at once, then after 500, 250 and 125 ms,
			// and every 125 ms after that until ACTION_UP or ACTION_CANCEL. Returning true consumes the touch, so
			// clicks come only from these posted messages.
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				Log.d("yj.chen", "ACTION_DOWN");
 				longClicked = true;
 				longClickeds = 1000;
				// Each ACTION_DOWN starts a thread that loops on the shared longClicked flag.
				// ACTION_UP or ACTION_CANCEL clears the flag, and the thread exits after its
				// current sleep.
				Thread t = new Thread(){
					@Override
					public void run() {
						super.run();
						while(longClicked){
							Message msg = myHandler.obtainMessage();
							msg.what = 2;
							msg.obj = v;
							myHandler.sendMessage(msg);
							try {
								if(longClickeds/2 >= 100){
									longClickeds = longClickeds/2;
								}
							   Thread.sleep(longClickeds);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Log.d("yj.chen", "run end");
						}
						
					}
				};
				t.start();
				}else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					longClicked = false;
					Log.d("yj.chen", "ACTION_UP");
				}
			return true;
		}
		
	}
	/**
	 * Handles the replies to all four requests, told apart by the request CODE.
	 */
	public class mHttpCallback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject results, int CODE) {
			switch (CODE) {
			case HttpConstants.TIGERMAIN:
				mTigermain = MyAsyncHttpClientGet.getSerializableObject(results, FruitsBean.tigermain.class);
				switch (mTigermain.status) {
				case 0:
					// is_can_play 0 sends the user back to page 0 instead of showing the game.
					if(mTigermain .is_can_play == 0){
						mFragmentActivity.changeCurrentPage(0, 0, null);
					}else{
						GlobalTool.setTextView(context, tv_left, 8, "0"); 
						if(mTigermain.total_integral.equals("0")){
							refreshOperation();
						} 
						// Bets that sum above the new total are all cleared.
						if(mBetList != null){
							int JiFen = 0;
							for (int B = 0; B < mBetList.size(); B++) {
								JiFen += mBetList.get(B).bet_num;
 							}
							if(Integer.valueOf(mTigermain.total_integral) - JiFen < 0  ){
								refreshOperation();
							}
						}
						GlobalTool.setTextView(context, tv_right, 8,  mTigermain.total_integral+""); 
						GlobalTool.setTextView(context, tv_prizepool, 8,  mTigermain.bonus_pools+"");  
						GlobalTool.setTextView(context, tv_bei, 2,  mTigermain.bonus_pools+""); 
						 
						String FONT_DIGITAL_7 = "fonts" + File.separator + "digital-7.ttf";
					    Typeface font = Typeface.createFromAsset(context.getApplication()
					                                                        .getAssets(), FONT_DIGITAL_7);
					    tv_bei.setTypeface(font);
						// tv_bei briefly received bonus_pools above, but it ends up showing X0 in
						// the digital font.
						tv_bei.setText("X0"); 
						// The server's bet list replaces the local one, and every slot gets fresh
						// click and touch listeners.
						mBetList  = mTigermain.bet_type_list;
						for (int i = 0; i < mTigermain.bet_type_list.size(); i++) {
							TextView tv = (TextView) context.findViewById(getResources()
									.getIdentifier("tv_operation"+i, "id", context.getPackageName()));
							LinearLayout l = (LinearLayout) context.findViewById(getResources()
									.getIdentifier("ll_operation"+i, "id", context.getPackageName()));
							l.setOnClickListener(new LLonlclick());
							l.setOnTouchListener(new LLOnTouchListener());
							GlobalTool.setTextView(context, tv, 2, mTigermain.bet_type_list.get(i).bet_num+ "");  
						}
					}
					break;
				}
				break;
			case HttpConstants.TIGERINPUT:	//投币
				// After coins go in: the user info is refreshed, and status 0 reloads the main
				// state.
				playSound(R.raw.game_putgold, false);
				mFragmentActivity.refreshUserInfo();
				FruitsBean.tigerinput mTigerinput = MyAsyncHttpClientGet.getSerializableObject(results, FruitsBean.tigerinput.class);
				switch (mTigerinput.status) {
				case 0:
					refreshJf();
					break;
				case 138072:	//达币不足
					GlobalApplication.mToast.showToast("达币不足"); 
					break;
				case 138073:	//积分不足
					GlobalApplication.mToast.showToast("积分不足，请投币");
					refreshOperation();
					break;
				}
			 
				break;
			case HttpConstants.TIGEROUTPUT:	//退币
				// After coins are taken out, the main state is reloaded whatever the status.
				// Status 0 shows the payout dialog and the new total.
				mFragmentActivity.refreshUserInfo();
				playSound(R.raw.game_outgold, false);
				refreshJf();
				FruitsBean.tigeroutput mTigeroutput = MyAsyncHttpClientGet.getSerializableObject(results, FruitsBean.tigeroutput.class);
				switch (mTigeroutput.status) {
				case 0:
					if(dialog!=null){
						dialog.dismiss();
						dialog = null;
					}
					dialog = new MallDialog2(context);
					String dabi = "<img src=\"2130837822\" />";
					dialog.setContent("退币成功", "获得"+dabi+mTigeroutput.exit_dabi, new View.OnClickListener() {
						public void onClick(View v) {
							dialog.dismiss();
							dialog = null;
						}
					});
					dialog.show();
 					GlobalTool.setTextView(context, tv_right, 8,  mTigeroutput.total_integral +"");  
				
					break;
				case 138072:	//达币不足
					GlobalApplication.mToast.showToast("达币不足"); 
					break;
				case 138073:	//积分不足
					GlobalApplication.mToast.showToast("积分不足");
					refreshOperation();
					break;
				}
			 
				break;
			case HttpConstants.TIGERSTART:	//开始押注
				// Clears startPending first, so any reply re-enables the start button.
				startPending = false;
				mTigerstart = MyAsyncHttpClientGet.getSerializableObject(results, FruitsBean.tigerstart.class);
				switch (mTigerstart.status) {
				case 0: 
					// Status 0 spins two full laps and stops on the server's stop_position.
					addView(2,mTigerstart.stop_position,0); 
					break;
				case 138072:	//达币不足
					GlobalApplication.mToast.showToast("达币不足");
					break;
				case 138073:	//积分不足
					GlobalApplication.mToast.showToast("积分不足，请投币");
					refreshJf();
					break;
				}
				break;
			}
		}
		
		@Override
		public void onStart(int CODE) {
		}
		
		@Override
		public void onFailure(int CODE) {
			// Only a failed start request clears startPending. Other failures change nothing.
			if (CODE == HttpConstants.TIGERSTART) {
				startPending = false;
			}
		}
		 
	
	}

	/**
	 * Both TabClickInvoke hooks are empty, so the invoke call in setWH has no effect.
	 */
	@Override
	public void invoke(MainActivity mainActivity) {
	}
	@Override
	public void leave_invoke(MainActivity mainActivity) {
	}
	@Override
	public void onDestroy() {
 		super.onDestroy();
	}
}
