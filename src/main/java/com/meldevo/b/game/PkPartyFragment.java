/*
 * Drives an event screen where the player shakes the phone to be matched against an opponent,
 * watches a fight animation and checks rankings. Screen changes go through handleMessage. load
 * posts a main request; its callback stores the parsed PkPartyBean and posts a refresh;
 * refreshMain then starts the countdown and posts either the finished or the shake-ready state. A
 * shake switches to the matching panel and requests a fight. A successful fight response posts the
 * fight state, and when the animation ends a result alert is shown and the shake-ready state
 * returns. RankMore runs a separate paged ranking popup with its own callback.
 */
package com.meldevo.b.game;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout;
import com.meldevo.b.game.pk.PkMainFrament2;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.PkPartyBean;
import com.meldevo.bean.PkPartyIngBean;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.ObservableScrollView;
import com.meldevo.ui.ShakeListener;
import com.meldevo.utill.AnimationUtill;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * PK大会
 */
public class PkPartyFragment extends BaseFragment implements Html.ImageGetter,
		Handler.Callback, MenuClickListener {
	/**
	 * Each API name is passed to set_BackError, and its hashCode becomes the request code. The
	 * callbacks compare that code with these hashes to tell which request answered.
	 */
	public static final String URL_PK_MAIN = "peoplepkmian";
	public static final String URL_PK_GO = "peoplepk";
	public static final String URL_PK_RANK = "peoplepkintegral";

	/**
	 * The state values 11 to 14 double as Handler message codes. They sit apart from
	 * MESSAGE_REQUEST_MAIN, MESSAGE_REFRESH_MAIN and MESSAGE_QUIT (1 to 3), so one switch in
	 * handleMessage can serve both. SWICH_STATE_INIT is never handled as a message.
	 */
	public static final int SWICH_STATE_INIT = 0;
	public static final int SWICH_STATE_ON = 12;
	public static final int SWICH_STATE_WAIT = 11;
	public static final int SWICH_STATE_READY = 13;
	public static final int SWICH_STATE_PKING = 14;
	/**
	 * The state this instance shows; a recreated page starts again at SWICH_STATE_INIT.
	 * refreshMain reads it so that it does not post a state that is already shown.
	 */
	public int CURRENT_STATE = SWICH_STATE_INIT;

	@ViewInject(R.id.remaintime_tv)
	TextView mTimeTv;
	@ViewInject(R.id.ranroot_layout)
	View mRankRootLayout;
	@ViewInject(R.id.rank_layout)
	LinearLayout mRankLayout;
	@ViewInject(R.id.rankmore_btn)
	Button mRankmoreBtn;
	@ViewInject(R.id.record_btn)
	Button mRecordBtn;

	@ViewInject(R.id.yao_iv)
	ImageView mYaoIv;
	@ViewInject(R.id.fl_pk_match)
	private FrameLayout fl_pk_match;

	@ViewInject(R.id.iv_user_figure2)
	private ImageView iv_user_figure2;

	@ViewInject(R.id.iv_user_zy2)
	private ImageView iv_user_zy2;

	@ViewInject(R.id.tv_user_attack2)
	private TextView tv_user_attack2;

	@ViewInject(R.id.tv_user_defense2)
	private TextView tv_user_defense2;
	
	@ViewInject(R.id.baoji_tx)
	private TextView baoji_tx;

	@ViewInject(R.id.iv_rotate)
	private ImageView mIvRotate;

	@ViewInject(R.id.view_show_fighting)
	private FightingAnimView view_show_fighting;

	@ViewInject(R.id.pipei_tv)
	TextView mPipeiTv;
	/**
	 * mPkPartyBean holds the latest peoplepkmian response and is replaced on every success, even
	 * when its status is not "0". mPkingBean holds the latest peoplepk response, which
	 * getFightintMap and mAnimend read.
	 */
	PkPartyBean mPkPartyBean;
	PkPartyIngBean mPkingBean;
	Handler mHandler;
	RankMore mRankMore = new RankMore();

	/**
	 * Created stopped in onActivityCreated and started only by the SWICH_STATE_ON case, so shakes
	 * count only while the page waits for one.
	 */
	ShakeListener mShakeListener;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pk_party_layout, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// The page root is sized to the scroll view's measured height, which exists only after a
		// layout pass. The listener removes itself first so the resize runs once and does not
		// trigger itself again through the next layout.
		final ObservableScrollView content2 = (ObservableScrollView)mFragmentActivity.findViewById(R.id.scrollview);
		 ViewTreeObserver vto = content2.getViewTreeObserver();
		 vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
		    @Override
		    public void onGlobalLayout() {
		    content2.getViewTreeObserver().removeGlobalOnLayoutListener(this);  
		    View root = getView().findViewById(R.id.root);
		    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) root.getLayoutParams();
		    params.height = content2.getHeight();
		    params.width = FrameLayout.LayoutParams.MATCH_PARENT;
		    root.setLayoutParams(params);
		    }
		    });
		// Fills the @ViewInject fields and binds okClick. Every field use below depends on this
		// having run first.
		ViewUtils.inject(this, getView());
		mShakeListener = new ShakeListener(mFragmentActivity);
		mShakeListener.stop();
		mShakeListener.setOnShakeListener(mOnShakeListener);
		
		// Every state message is posted through this handler, so load and the callbacks may only
		// post after onActivityCreated has created it. The fragment itself handles the messages.
		mHandler = new Handler(this);
		
		view_show_fighting.setOnAnimEnd(mAnimend);
	}
	
	/**
	 * This relies on mPkingBean from the last successful peoplepk response. With a win streak that
	 * is non-empty and not "0", for example g_aways_win_num "3" and integral "20", the data sent
	 * is "lianshen,3,20". Otherwise flag and streak are "0", as in "0,0,20".
	 */
	FightingAnimView.OnAnimEnd mAnimend = new  FightingAnimView.OnAnimEnd (){
		@Override
		public void animEnd() {
			if(TextUtils.equals(mPkingBean.wing_sts, "1")){
				String data;
				if(!TextUtils.isEmpty(mPkingBean.g_aways_win_num)&&!TextUtils.equals(mPkingBean.g_aways_win_num, "0")){
					data = "lianshen,"+mPkingBean.g_aways_win_num+","+mPkingBean.integral;
				}else{
					data = "0,0,"+mPkingBean.integral;
				}
				PkPartyAlertFragment.alert(mFragmentActivity, "pk_sucess_alert", data);
			}else{
				String data = mPkingBean.integral;
				PkPartyAlertFragment.alert(mFragmentActivity, "pk_fail_result", data);
			}
			
			// Whether the fight was won or lost, the page goes back to shake-ready so the player
			// can start another match.
			mHandler.sendEmptyMessage(SWICH_STATE_ON);
		}
	};

	@OnClick(value = { R.id.record_btn, R.id.rankmore_btn })
	public void okClick(View v) {
		switch (v.getId()) {
		case R.id.record_btn://大会记录
			// Without a non-empty award list there is nothing to show, so only a toast appears and
			// no dialog opens.
			if(mPkPartyBean==null||mPkPartyBean.awardlist==null||mPkPartyBean.awardlist.size()==0){
				Toast.makeText(mFragmentActivity, "记录为空", Toast.LENGTH_SHORT).show();
				return;
			}
			PartyRankFragment f =  new PartyRankFragment();
			f.setStyle(DialogFragment.STYLE_NO_FRAME,R.style.MyDialogStyle);
			Bundle bundle = new Bundle();
			bundle.putSerializable("award_info", mPkPartyBean.awardlist);
			f.setArguments(bundle);
              FragmentTransaction ft = mFragmentActivity.getSupportFragmentManager().beginTransaction();
              f.show(ft, "record_dialog");
			break;
		case R.id.rankmore_btn://大会排行
			// Opens the paged ranking popup. It loads its own data and does not use mPkPartyBean.
			mRankMore.showRankMore();
			break;
		}
	}
	public static final int MESSAGE_REQUEST_MAIN = 1;
	public static final int MESSAGE_REFRESH_MAIN = 2;
	public static final int MESSAGE_QUIT = 3;
	public static final int index = 5;
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MESSAGE_REQUEST_MAIN://请求主界面
			requestPKMain();
			// The current message has already been taken off the queue, so this drops only extra
			// main requests queued behind it, such as one posted by the countdown's onFinish.
			mHandler.removeMessages(MESSAGE_REQUEST_MAIN);
			break;
		case MESSAGE_REFRESH_MAIN://刷新主界面
			refreshMain();
			break;
		case MESSAGE_QUIT:
			// Stops shake detection and cancels queued main requests, so no fetch or state change
			// starts after unLoad.
			mShakeListener.stop();
			mHandler.removeMessages(MESSAGE_REQUEST_MAIN);
			break;
		// The finished state shows the page with the inactive shake image and the listener
		// stopped, so shaking no longer starts a match.
		case SWICH_STATE_WAIT:
			CURRENT_STATE = SWICH_STATE_WAIT;
			mRankRootLayout.setVisibility(View.VISIBLE);
			mYaoIv.setImageResource(R.drawable.b_game_snake_no);
			mYaoIv.setVisibility(View.VISIBLE);
			mShakeListener.stop();
			
			fl_pk_match.setVisibility(View.GONE);
			view_show_fighting.setVisibility(View.GONE);
			mFragmentActivity.hideRechargeRule(View.VISIBLE, false);
			//结束 金币等
			if(mPkPartyBean!=null&&mPkPartyBean.awardinfo!=null&&!TextUtils.isEmpty(mPkPartyBean.awardinfo.integral)&&!TextUtils.isEmpty(mPkPartyBean.awardinfo.user_gold)&&!TextUtils.isEmpty(mPkPartyBean.awardinfo.rank)){
				String data = new StringBuilder(mPkPartyBean.awardinfo.integral).append(",")
		        		.append(mPkPartyBean.awardinfo.rank).append(",")
		        		.append(mPkPartyBean.awardinfo.user_gold).toString();
				PkPartyAlertFragment.alert(mFragmentActivity, "finish_alert", data);
			}
			break;
		// Shake-ready is the only case that starts the listener. The match, mAnimend and both
		// failure paths all return here.
		case SWICH_STATE_ON:
			CURRENT_STATE = SWICH_STATE_ON;
			//开摇
			mRankRootLayout.setVisibility(View.VISIBLE);
			mYaoIv.setImageResource(R.drawable.b_game_snake);
			mYaoIv.setVisibility(View.VISIBLE);
			mShakeListener.start();
			fl_pk_match.setVisibility(View.GONE);
			view_show_fighting.setVisibility(View.GONE);
			mFragmentActivity.hideRechargeRule(View.VISIBLE, false);
			
			break;
		// Hides the rank area and the shake image and shows the matching panel. readyPK has
		// already filled that panel before this message is handled.
		case SWICH_STATE_READY:
			CURRENT_STATE = SWICH_STATE_READY;
			//找对手
			mRankRootLayout.setVisibility(View.GONE);
			mYaoIv.setVisibility(View.INVISIBLE);
			mShakeListener.stop();
			
			fl_pk_match.setVisibility(View.VISIBLE);
			view_show_fighting.setVisibility(View.GONE);
			mFragmentActivity.hideRechargeRule(View.GONE, false);
			break;
		// The listener is stopped again here, so a shake during the fight is ignored. The fight
		// view takes its data from mPkingBean, which must hold a successful peoplepk response
		// whose userinfo and defierinfo are both present.
		case SWICH_STATE_PKING:
			mShakeListener.stop();
			
			CURRENT_STATE = SWICH_STATE_PKING;
			mRankRootLayout.setVisibility(View.GONE);
			mYaoIv.setVisibility(View.INVISIBLE);

			fl_pk_match.setVisibility(View.GONE);
			view_show_fighting.setVisibility(View.VISIBLE);
			mFragmentActivity.hideRechargeRule(View.GONE, false);
			
			view_show_fighting.initView(mFragmentActivity, getFightintMap());
			break;
		}
		// Returning true marks every message as handled, including codes that no case matches.
		return true;
	}

	/**
	 * Flattens the fight response into the string keys read by FightingAnimView. The player's
	 * values come from userinfo and the opponent's from defierinfo. Crit and dodge values get a
	 * "%" suffix, so "15" becomes "15%". keCoe and critCoe are the user's pk_property and pk_blast
	 * divided by 100, so "25" becomes "0.25". A null or non-numeric value there makes
	 * Double.parseDouble throw.
	 */
	private HashMap<String, String> getFightintMap() {
		HashMap<String, String> fightmap = new HashMap<String, String>();
		fightmap.put("userFigure",mPkingBean.userinfo.user_sex);
		fightmap.put("userFigureAttr",mPkingBean.userinfo.user_g_each_pk);//武士1、射手2、法师3
		fightmap.put("userFigureAttack",mPkingBean.userinfo.user_g_h_num);
		fightmap.put("userFigureDefense",mPkingBean.userinfo.user_g_x_num);
		fightmap.put("usercritValue",mPkingBean.userinfo.user_g_b_num+"%");
		
		fightmap.put("rivalFigure",mPkingBean.defierinfo.user_sex);
		fightmap.put("rivalFigureAttr",mPkingBean.defierinfo.user_g_each_pk);
		fightmap.put("rivalFigureAttack",mPkingBean.defierinfo.user_g_h_num);
		fightmap.put("rivalFigureDefense",mPkingBean.defierinfo.user_g_x_num);
		fightmap.put("rivalcritValue", mPkingBean.defierinfo.user_g_b_num+"%");
		
		fightmap.put("firstTouch",mPkingBean.is_sente);
		fightmap.put("fightProcess",mPkingBean.duel_process);
		fightmap.put("keCoe",Double.parseDouble(mFragmentActivity.userInfo.pk_property)/100+"");
		fightmap.put("critCoe", Double.parseDouble(mFragmentActivity.userInfo.pk_blast)/100+"");
		fightmap.put("userFigurePetType", mPkingBean.userinfo.userpetinfo.g_pet_type);
		fightmap.put("rivalFigurePetType", mPkingBean.defierinfo.userpetinfo.g_pet_type);
		fightmap.put("userSanbiValue", mPkingBean.userinfo.user_g_s_num+"%");//闪避
		fightmap.put("rivalSanbiValue", mPkingBean.defierinfo.user_g_s_num+"%");//被攻击闪避
		return fightmap;
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void load() {
		// This is the entry point that starts the fetch-and-refresh cycle.
		mHandler.sendEmptyMessage(MESSAGE_REQUEST_MAIN);
	}

	@Override
	public void unLoad() {
		mHandler.sendEmptyMessage(MESSAGE_QUIT);
		// Cancelling the timer here keeps its onFinish from posting a new main request after the
		// page is unloaded.
		if(mTimer!=null){
			mTimer.cancel();
			mTimer=null;
		}
	}
	
	CountTimer mTimer;
	/**
	 * time must be "H:M:S" with three integer parts. For example "01:02:03" gives 3600000 + 120000
	 * + 3000 = 3723000 ms. Fewer parts throw ArrayIndexOutOfBoundsException. An empty time leaves
	 * any running timer alone. Otherwise the old timer is cancelled first, so only one countdown
	 * updates mTimeTv.
	 */
	void startCountTime(String time,boolean isStart){
		if(!TextUtils.isEmpty(time)){
			if(mTimer!=null){
				mTimer.cancel();
				mTimer=null;
			}
			String[] split = time.split(":");
			long t = Integer.parseInt(split[0])*60*60*1000+Integer.parseInt(split[1])*60*1000+Integer.parseInt(split[2])*1000;
			mTimer = new CountTimer(t,1000,isStart);
			mTimer.start();
		}
	}
	
	/**
	 * isStart is true while the event is running (pk_status "1"). In that case the text counts
	 * down to the end in yellow; otherwise it counts down to the start in red.
	 */
	class CountTimer extends CountDownTimer{
		boolean isStart;
		public CountTimer(long millisInFuture, long countDownInterval,boolean isStart) {
			super(millisInFuture, countDownInterval);
			this.isStart = isStart;
		}
		@Override
		public void onTick(long millisUntilFinished) {
			 // For 3723000 ms remaining, this gives Hour 1, minute 2 and second 3, so the text
			 // reads "1小时2分3秒后" followed by "结束" or "开始".
			 long Hour= millisUntilFinished/1000 / 60/60;
			  long minute=millisUntilFinished/1000 / 60%60;
			  long second=(millisUntilFinished/1000 )%60;
			  String str = new StringBuilder().append(Hour).append("小时").append(minute)
	                  .append("分").append(second).append("秒后").toString();
			  str += isStart?"结束":"开始";
			  if(isStart){
				  mTimeTv.setTextColor(getResources().getColor(R.color.yello));
			  }else{
					// While counting down to the start, each tick also removes any queued main
					// request.
					mHandler.removeMessages(MESSAGE_REQUEST_MAIN);
					mTimeTv.setTextColor(getResources().getColor(R.color.red));
			  }
			mTimeTv.setText(str);
		}

		@Override
		public void onFinish() {
			// When the countdown reaches zero the status is fetched again. The new response
			// restarts the timer through refreshMain.
			mHandler.sendEmptyMessage(MESSAGE_REQUEST_MAIN);
		}
		
	}

	/**
	 * 主界面刷新
	 */
	public void refreshMain() {
		// pk_status "1" makes the countdown run toward the end of the event. Any other status
		// makes it run toward the start.
		startCountTime(mPkPartyBean.time, TextUtils.equals(mPkPartyBean.pk_status, "1"));
		// Status "2" means the event is over and leads to the finished state. Any other status
		// leads to shake-ready, except during a fight, so a refresh cannot cut off a running
		// animation. The CURRENT_STATE checks also keep an already shown state from being posted
		// again.
		if(TextUtils.equals(mPkPartyBean.pk_status, "2")){//大会结束
			if(CURRENT_STATE!=SWICH_STATE_WAIT)mHandler.sendEmptyMessage(SWICH_STATE_WAIT);
		}else{
			if(CURRENT_STATE!=SWICH_STATE_PKING)mHandler.sendEmptyMessage(SWICH_STATE_ON);
		}
		String pipeiStr = GlobalApplication.instance.getString(R.string.pkparty_pipei,mPkPartyBean.gold);
		// The formatted string may contain img tags. Passing this fragment as the ImageGetter
		// resolves them through getDrawable.
		mPipeiTv.setText(Html.fromHtml(pipeiStr, this, null));
		refreshRank();
	}
	
	public void refreshRank() {
		// An empty or missing list returns before the rows are cleared, so the previous ranking
		// stays on screen.
		if(mPkPartyBean.guserinfolist==null||mPkPartyBean.guserinfolist.isEmpty()){
			return;
		}
		mRankLayout.removeAllViews();
		int i = 1;
		for(PkPartyBean.AwardInfo guser:mPkPartyBean.guserinfolist){
			View parentView = LayoutInflater.from(mFragmentActivity).inflate(R.layout.pk_party_rank_item, null);
			TextView noTv = (TextView) parentView.findViewById(R.id.no_tv);
			TextView nameTv = (TextView) parentView.findViewById(R.id.name_tv);
			TextView jifenTv = (TextView) parentView.findViewById(R.id.jifen_tv);
			noTv.setText(new StringBuilder().append(guser.rank).append(".").toString());
			nameTv.setText(new StringBuilder().append(guser.user_nc).append(" : ").toString());
			jifenTv.setText(guser.integral);
			
			// The logged-in user's own row is coloured yellow in all three columns.
			if(TextUtils.equals(guser.user_id, GlobalApplication.getLoginInfo().user_id)){
				noTv.setTextColor(getResources().getColor(R.color.yello));
				nameTv.setTextColor(getResources().getColor(R.color.yello));
				jifenTv.setTextColor(getResources().getColor(R.color.yello));
			}
			
			mRankLayout.addView(parentView);
			i++;
		}
	}
	/**
	 * 摇一摇监听
	 */
	ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {

		@Override
		public void onShake() {
			// The listener is stopped before anything else, so one shake starts exactly one match
			// request.
			mShakeListener.stop();
			mHandler.sendEmptyMessage(SWICH_STATE_READY);
			// The sound, the rotation and the panel contents are set right away. The visibility
			// switch waits for the queued READY message.
			readyPK();
			requestShake();
		}
	};
	
	private void readyPK() {
		initMatchViews();
		String strSex = GlobalApplication.mLoginInfo.user_sex;
		// A user_sex of "1" selects the first sound. Any other value selects the second.
		GlobalApplication.soundTool.playSound(("1".equals(strSex)) ? R.raw.pk_m_discover: R.raw.pk_w_discover, false);
		AnimationUtill.setRotateAnimation(mIvRotate);

	}
	
	/**
	 * 初始化找对手面板
	 */
	private void initMatchViews() {

		// With no userInfo the panel keeps whatever it showed before. Otherwise column 1 of each
		// drawable table is used for sex "1" and column 0 for any other value. g_each_pk "1" and
		// "2" pick the first two tables, and any other value picks the third.
		if (mFragmentActivity.userInfo!= null) {
			if ("1".equals(mFragmentActivity.userInfo.user_sex)) {
				if ("1".equals(mFragmentActivity.userInfo.g_each_pk)) {// 武士
					iv_user_figure2
							.setBackgroundResource(PkMainFrament2.soldiersDrawable[0][1]);
				} else if ("2".equals(mFragmentActivity.userInfo.g_each_pk)) {// 射手
					iv_user_figure2
							.setBackgroundResource(PkMainFrament2.archersDrawable[0][1]);
				} else {// 法师
					iv_user_figure2
							.setBackgroundResource(PkMainFrament2.masteDrawable[0][1]);
				}
			} else {
				if ("1".equals(mFragmentActivity.userInfo.g_each_pk)) {// 武士
					iv_user_figure2
							.setBackgroundResource(PkMainFrament2.soldiersDrawable[0][0]);
				} else if ("2".equals(mFragmentActivity.userInfo.g_each_pk)) {// 射手
					iv_user_figure2
							.setBackgroundResource(PkMainFrament2.archersDrawable[0][0]);
				} else {// 法师
					iv_user_figure2
							.setBackgroundResource(PkMainFrament2.masteDrawable[0][0]);
				}
			}
			// A failure while loading the pet image is only logged, so the attack, defense and
			// crit texts below are still filled in.
			try {
				iv_user_zy2.setImageResource(GlobalTool.getPetImg(
						mFragmentActivity.userInfo.petInfo.g_pet_type, 0));
			} catch (Exception e) {
				e.printStackTrace();
			}
			tv_user_attack2.setText(mFragmentActivity.userInfo.g_h_num);
			tv_user_defense2.setText(mFragmentActivity.userInfo.g_x_num);
			baoji_tx.setText(mFragmentActivity.userInfo.g_b_num);
		}
	}

	/**
	 * 请求PK主界面
	 */
	private void requestPKMain() {
		String api = URL_PK_MAIN;
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		// randnum is the current time in milliseconds followed by a random double in [999, 9999),
		// so every main request carries different parameters.
		param.put("randnum", new StringBuilder()
				.append(System.currentTimeMillis())
				.append(Math.random()*9000 + 999).toString());
		getHttpClient().set_BackError(api, param, api.hashCode(), false,
				mCallBack, getActivity());
	}
	
	private void requestShake(){
		String api = URL_PK_GO;
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		getHttpClient().set_BackError(api, param, api.hashCode(), false,
				mCallBack, getActivity());
	}

	MyAsyncHttpClientGet.HttpCallback mCallBack = new MyAsyncHttpClientGet.HttpCallback() {
		@Override
		public void onStart(int code) {

		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Callbacks that arrive after the fragment is detached are dropped before they touch
			// views or resources.
			if(!isAdded()){
				return ;
			}
			if (URL_PK_MAIN.hashCode() == code) {
				mPkPartyBean = JSON.parseObject(result.toString(),
						PkPartyBean.class);
				// Status "0" counts as success. Only then is the refresh posted; any other status
				// shows a toast with the code.
				if (mPkPartyBean != null
						&& TextUtils.equals(mPkPartyBean.status, "0")) {
					mHandler.sendEmptyMessage(MESSAGE_REFRESH_MAIN);
				} else {
					Toast.makeText(mFragmentActivity,
							"全民挑战主接口请求失败 code = "
									+ mPkPartyBean.status, Toast.LENGTH_SHORT)
							.show();
				}
			} else if (URL_PK_GO.hashCode() == code) {
				mPkingBean = JSON.parseObject(result.toString(),
						PkPartyIngBean.class);
				if (mPkingBean != null
						&& TextUtils.equals(mPkingBean.status, "0")) {
					mHandler.sendEmptyMessage(SWICH_STATE_PKING);
				} else {
					// Statuses 138018 and 138001 show "no opponent matched", 138029 shows "not
					// enough gold", and anything else shows the raw code. Every one of these
					// failures returns to shake-ready so the player can shake again.
					if (mPkingBean != null && TextUtils.equals(mPkingBean.status, "138018")) {
						Toast.makeText(mFragmentActivity, "未匹配到对手", Toast.LENGTH_SHORT)
								.show();
						mHandler.sendEmptyMessage(SWICH_STATE_ON);
					}else if (mPkingBean != null && TextUtils.equals(mPkingBean.status, "138001")) {
						Toast.makeText(mFragmentActivity, "未匹配到对手", Toast.LENGTH_SHORT)
								.show();
						mHandler.sendEmptyMessage(SWICH_STATE_ON);
					}else if (mPkingBean != null && TextUtils.equals(mPkingBean.status, "138029")) {
						Toast.makeText(mFragmentActivity, "金币不够", Toast.LENGTH_SHORT)
								.show();
						mHandler.sendEmptyMessage(SWICH_STATE_ON);
					} else{
						Toast.makeText(mFragmentActivity,
								"全民挑战PK接口请求失败 code = "
										+ (mPkingBean != null ? mPkingBean.status : null), Toast.LENGTH_SHORT)
								.show();
						mHandler.sendEmptyMessage(SWICH_STATE_ON);
					}
				}
			} else {
				// Codes other than the two API hashes go to onFailure, which ignores them.
				onFailure(code);
			}
		}

		@Override
		public void onFailure(int code) {
			// A failed main request only shows a toast and leaves the state unchanged. A failed PK
			// request also returns to shake-ready, since the page was left on the matching panel.
			if (URL_PK_MAIN.hashCode() == code) {
				Toast.makeText(mFragmentActivity, "请求全民挑战主接口网络异常",
						Toast.LENGTH_SHORT).show();
			} else if (URL_PK_GO.hashCode() == code) {
				Toast.makeText(mFragmentActivity, "请求全民挑战 PK接口网络异常",
						Toast.LENGTH_SHORT).show();
				mHandler.sendEmptyMessage(SWICH_STATE_ON);
			}
		}

	};

	/***
	 * 富文本图片
	 */
	@Override
	public Drawable getDrawable(String source) {
		int draw = 0;
		// Only these three source names are recognised. Any other name leaves draw at 0, for which
		// Resources.getDrawable throws Resources.NotFoundException.
		if (TextUtils.equals("R.drawable.jinbi", source)) {
			draw = R.drawable.jinbi;
		} else if (TextUtils.equals("R.drawable.dabi_small", source)) {
			draw = R.drawable.dabi_small;
		} else if (TextUtils.equals("R.drawable.pet_dan", source)) {
			draw = R.drawable.pet_dan;
		}
		Drawable d = getResources().getDrawable(draw);
		// The image is an 18dp square. For example, with DENSITY 2.0 its bounds are 36 by 36 px.
		int px = (int)(18*DENSITY);
		d.setBounds(0, 0,px,px);
		return d;
	}

	/**
	 * 全能排行
	 */
	class RankMore implements PullToRefreshLayout.OnRefreshListener {
		private PullToRefreshLayout mRefreshLayout;
		private ListView mListView;
		private RankAdapter mAdapter;
		private int mPageIndex = 0;
		TextView mSelfNo,mSelfName,mSelfGong,mSelfFang,mSelfShan,mSelfBao,mSelfJifen;
		void showRankMore() {
			View contentView = LayoutInflater.from(mFragmentActivity).inflate(
					R.layout.pkparty_rank_more, null);
			// For example, with a screen width of 1080 px the popup is 972 px wide and 1080 × 0.8
			// × 262 / 240 = 943 px tall.
			final PopupWindow window = new PopupWindow(contentView,
					(int) (SCREEN_WIDTH * 0.9), (int) (SCREEN_WIDTH * 0.8*262/240));
			 window.setAnimationStyle(R.style.AnimationFade);
			window.setFocusable(true);
			window.setBackgroundDrawable(getResources().getDrawable(R.drawable.pkparty_bg));
			window.getBackground().setAlpha(240);
			// Being focusable, having a background and being touchable outside lets a tap outside
			// the popup dismiss it. The back button dismisses it as well.
			window.setOutsideTouchable(true);
			window.showAtLocation(mRankmoreBtn, Gravity.CENTER, 0, 0);
			ImageButton backBtn = (ImageButton) contentView.findViewById(R.id.back);
			backBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					window.dismiss();
				}
			});
			mSelfNo = (TextView)contentView.findViewById(R.id.no_self_tv);
			mSelfName = (TextView)contentView.findViewById(R.id.name_self_tv);
			mSelfGong = (TextView)contentView.findViewById(R.id.gong_self_tv);
			mSelfFang = (TextView)contentView.findViewById(R.id.fang_self_tv);
			mSelfShan = (TextView)contentView.findViewById(R.id.shan_self_tv);
			mSelfBao = (TextView)contentView.findViewById(R.id.bao_self_tv);
			mSelfJifen = (TextView)contentView.findViewById(R.id.jifen_self_tv);
			mRefreshLayout = (PullToRefreshLayout) contentView.findViewById(R.id.refresh_view);
		    mListView = ((ListView)mRefreshLayout.findViewById(R.id.content_view));
		    mAdapter = new RankAdapter(mFragmentActivity);
		    mListView.setAdapter(mAdapter);
		    mRefreshLayout.setOnRefreshListener(this);
		    
		    // The first page is loaded by a simulated pull-down about one second after the popup
		    // opens, instead of a direct request.
		    dispatRefreshchEvent();
		}
		
		void refreshSelf(PkPartyBean.AwardInfo bean){
			mSelfNo.setText(bean.rank);
			mSelfName.setText(bean.user_nc);
			mSelfGong.setText(bean.user_g_h_num);
			mSelfFang.setText(bean.user_g_x_num);
			mSelfBao.setText(bean.user_g_b_num);
			// Dodge is written, with a "%" suffix, only when it is non-empty. Otherwise the view
			// keeps its earlier text.
			if(!TextUtils.isEmpty(bean.user_g_s_num)){
				mSelfShan.setText(new StringBuilder(bean.user_g_s_num).append("%").toString());
			}
			mSelfJifen.setText(bean.integral);
		}
		
		private void requestHttp(int pageIndex) {
			// Each request gets a new callback bound to the current refresh layout, so an answer
			// reaches the popup that sent the request.
			RankCallback callBack = new RankCallback(mRefreshLayout);
			String api = URL_PK_RANK;
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("user_id", GlobalApplication.getLoginInfo().user_id);
			// The page sent is always mPageIndex + 1.
			param.put("page", new StringBuilder().append(mPageIndex+1).toString());
			getHttpClient()
					.set_BackError(api, param, api.hashCode(), false, callBack, mFragmentActivity);
		}
		
		public void addItem(boolean isClear,List<PkPartyBean.AwardInfo> info) {
			List<PkPartyBean.AwardInfo> list = mAdapter.items;
		    // A refresh passes true and replaces the rows. A load-more passes false and appends to
		    // them.
		    if(isClear){
		    	list.clear();
		    }
			list.addAll(info);
			mAdapter.notifyDataSetChanged();
		}

		public void resetPageIndex() {
			mPageIndex = 0;
		}

		public void addPageIndex() {
			mPageIndex++;
		}

		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			// After the reset, page "1" is requested, and a successful answer moves mPageIndex to
			// 1.
			resetPageIndex();
			int requestIndex = mPageIndex + 1;
			requestHttp(requestIndex);
		}

		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			// After two pages have loaded, mPageIndex is 2 and page "3" is requested.
			int requestIndex = mPageIndex+1;
			requestHttp(requestIndex);
		}

		// Simulates a pull-down gesture so the list starts refreshing
		void dispatRefreshchEvent(final View view) {
			long downTime   = SystemClock.uptimeMillis();
		    // The gesture presses 100 px left of the horizontal centre, half-way down the screen,
		    // then moves to the bottom edge and lifts. The events are recycled after dispatch
		    // because MotionEvent.obtain takes them from a shared pool.
		    MotionEvent downEvent = MotionEvent.obtain(
		            downTime, downTime, MotionEvent.ACTION_DOWN, (SCREEN_WIDTH / 2) - 100, SCREEN_HEIGHT / 2, 0); //中心点按下
		    MotionEvent moveEvent = MotionEvent.obtain(
		            downTime, downTime, MotionEvent.ACTION_MOVE, (SCREEN_WIDTH / 2) - 100, SCREEN_HEIGHT, 0);  //往下移
		    MotionEvent upEvent = MotionEvent.obtain(
		            downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, (SCREEN_WIDTH / 2), (SCREEN_HEIGHT), 0); //抬起
		    
		    view.dispatchTouchEvent(downEvent);
		    view.dispatchTouchEvent(moveEvent);
		    view.dispatchTouchEvent(upEvent);
		    downEvent.recycle();
		    moveEvent.recycle();
		    upEvent.recycle();
		}
		
		void dispatRefreshchEvent() {
			// The handler waits 1000 ms. If the layout is still null it schedules another
			// one-second wait; otherwise it sends the simulated pull to the layout.
			new Handler(){
			    @Override
			    public void handleMessage(Message msg) {
			    	if(mRefreshLayout==null){
			    		dispatRefreshchEvent();
			    	}else{
			    		dispatRefreshchEvent(mRefreshLayout);
			    	}
			   }
			}.sendEmptyMessageDelayed(0, 1000);
			
		}

		class RankCallback implements MyAsyncHttpClientGet.HttpCallback {

			private PullToRefreshLayout mRefreshLayout;

			public RankCallback(PullToRefreshLayout refreshLayout) {
				this.mRefreshLayout = refreshLayout;
			}

			@Override
			public void onStart(int code) {

			}

			@Override
			public void onSuccess(JSONObject result, int code) {
				// Answers whose code is not the ranking API hash are ignored.
				if (URL_PK_RANK.hashCode() == code) {
					PkPartyBean rankbean = JSON.parseObject(result.toString(),
							PkPartyBean.class);
					if ("0".equals(rankbean.status)) {
						// State 2 is handled as a pull-down refresh and state 4 as a load-more.
						// The page index grows only when rows arrive, so an empty refresh keeps
						// the old rows and index. A load-more with no rows ends with
						// loadmoreFinish(2).
						if (2 == mRefreshLayout.state) {
							mRefreshLayout
							.refreshFinish(0);
							if(rankbean.guserinfolist!=null&&rankbean.guserinfolist.size()>0){
								addPageIndex();
								addItem(true, rankbean.guserinfolist);
							}
						} else if (4 == mRefreshLayout.state) {
							if (rankbean.guserinfolist != null) {
								if (rankbean.guserinfolist.size() == 0) {
									mRefreshLayout
											.loadmoreFinish(2);
								} else {
									addPageIndex();
									addItem(false, rankbean.guserinfolist);
									mRefreshLayout
											.loadmoreFinish(0);
								}
							} else {
								mRefreshLayout.loadmoreFinish(2);
							}
						}
						// Every successful answer also refreshes the player's own row from
						// myuserinfo.
						refreshSelf(rankbean.myuserinfo);
					} else {
						// A status other than "0" is treated like a network failure.
						onFailure(code);
					}
				}
			}

			@Override
			public void onFailure(int code) {
				// Failures end a refresh or a load-more with result 1. Any other layout state is
				// left alone.
				if (2 == mRefreshLayout.state) {
					mRefreshLayout.refreshFinish(1);
				} else if (4 == mRefreshLayout.state) {
					mRefreshLayout.loadmoreFinish(1);
				}
			}
		}

		class RankAdapter extends BaseAdapter {
			/**
			 * RankMore.addItem changes this list directly and then calls notifyDataSetChanged.
			 */
			List<PkPartyBean.AwardInfo> items = new ArrayList<PkPartyBean.AwardInfo>();
			String mTabFlag;
			Context mContext;

			public RankAdapter(Context context) {
				mContext = context;
			}

			@Override
			public int getCount() {
				return items.size();
			}

			@Override
			public Object getItem(int position) {
				return items.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A holder is created only for a newly inflated row and is stored as the view's
				// tag. Recycled rows reuse that holder and just receive the new texts.
				if (convertView == null) {
					convertView = LayoutInflater.from(mContext).inflate(R.layout.pkparty_rank_more_item, null);
					findView(convertView);
				}
				ViewHolder holder = (ViewHolder) convertView.getTag();
				PkPartyBean.AwardInfo bean = items.get(position);
				
				holder.mNo.setText(bean.rank);
				holder.mName.setText(bean.user_nc);
				holder.mGong.setText(bean.user_g_h_num);
				holder.mFang.setText(bean.user_g_x_num);
				holder.mBao.setText(bean.user_g_b_num);
				holder.mShan.setText(new StringBuilder(String.valueOf(bean.user_g_s_num)).append("%").toString());
				holder.mJifen.setText(bean.integral);
				
				return convertView;
			}
			
			void findView(View view){
				ViewHolder holder = new ViewHolder();
				holder.mNo = (TextView)view.findViewById(R.id.no_tv);
				holder.mName = (TextView)view.findViewById(R.id.name_tv);
				holder.mGong = (TextView)view.findViewById(R.id.gong_tv);
				holder.mFang = (TextView)view.findViewById(R.id.fang_tv);
				holder.mShan = (TextView)view.findViewById(R.id.shan_tv);
				holder.mBao = (TextView)view.findViewById(R.id.bao_tv);
				holder.mJifen = (TextView)view.findViewById(R.id.jifen_tv);
				
				view.setTag(holder);
			}
			
			class ViewHolder {
				TextView mNo,mName,mGong,mFang,mShan,mBao,mJifen;
			}
		}
	}
}
