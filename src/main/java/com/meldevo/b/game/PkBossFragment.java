/*
 * Runs a boss-challenge screen: it polls a main endpoint, turns each reply into one of five
 * display states, runs two countdowns, sends a fight request and plays a fight animation. Network
 * callbacks, timers and the animation end never touch views directly. They post message codes to
 * mHandler, and handleMessage switches the views and CURRENT_STATE in posting order. mPkPartyBean
 * holds the last main reply and mPkingBean the last fight reply; refreshMain, refreshPreResult and
 * getFightintMap read them and assume the matching reply has arrived. load starts a 10-second
 * poll, unLoad stops it and cancels both timers, and load relies on mHandler, which
 * onActivityCreated creates. RankMore runs a separate paged ranking popup with its own request
 * callback and list adapter.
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
 * Html.ImageGetter lets the challenge button's HTML label pull inline icons through getDrawable,
 * and Handler.Callback makes handleMessage the one dispatcher for both actions and display states.
 */
public class PkBossFragment extends BaseFragment implements Html.ImageGetter, Handler.Callback,MenuClickListener{
	public static final int index = 4;
	/**
	 * Action codes 1 to 3 and state codes 0 and 11 to 14 share mHandler's what field, and
	 * handleMessage tells them apart only by value, so any new code must not reuse one of these
	 * numbers.
	 */
	public static final int MESSAGE_REQUEST_MAIN = 1;
	public static final int MESSAGE_REFRESH_MAIN = 2;
	public static final int MESSAGE_QUIT = 3;
	public static final int SWICH_STATE_INIT = 0;
	public static final int SWICH_STATE_WAIT = 11;
	public static final int SWICH_STATE_ON_1 = 12;
	public static final int SWICH_STATE_ON_2 = 13;
	public static final int SWICH_STATE_PKING = 14;
	/**
	 * Each endpoint name doubles as a request code: requests pass api.hashCode() and the callbacks
	 * compare the returned code against these names' hash codes to know which reply arrived.
	 */
	public static final String URL_PK_GO = "bosspk";
	public static final String URL_PK_MAIN = "bosspkmian";
	public static final String URL_PK_RANK = "bosspkrank";
	/**
	 * The state this instance shows; a recreated page starts again at SWICH_STATE_INIT (0).
	 */
	public int CURRENT_STATE;
	@ViewInject(R.id.iv_user_figure2)
	private ImageView iv_user_figure2;
	@ViewInject(R.id.iv_user_zy2)
	private ImageView iv_user_zy2;
	@ViewInject(R.id.boss_xue_1)
	private View mXue1;
	@ViewInject(R.id.boss_xue_2)
	private View mXue2;
	@ViewInject(R.id.ranroot_layout)
	View mRankRootLayout;
	@ViewInject(R.id.boss_iv)
	ImageView mBossIv;
	@ViewInject(R.id.baoji_tx)
	private TextView baoji_tx;
	@ViewInject(R.id.rank_layout)
	LinearLayout mRankLayout;
	@ViewInject(R.id.tv_user_attack2)
	private TextView tv_user_attack2;
	@ViewInject(R.id.tv_user_defense2)
	private TextView tv_user_defense2;
	@ViewInject(R.id.remaintime_tv)
	TextView mTimeTv;
	@ViewInject(R.id.rankmore_btn)
	Button mRankmoreBtn;
	@ViewInject(R.id.record_btn)
	Button mRecordBtn;
	@ViewInject(R.id.pkbtn)
	private Button mPkbtn;
	@ViewInject(R.id.killboss_tips)
	private TextView mKillBossTips;
	@ViewInject(R.id.iv_rotate)
    private ImageView mIvRotate;
	@ViewInject(R.id.pktip)
	private TextView mPktip;
	@ViewInject(R.id.view_show_fighting)
	private FightingAnimView view_show_fighting;
	/**
	 * Built once per fragment and reused; each showRankMore call inflates a fresh popup and
	 * rebinds the popup's views and adapter onto this same object.
	 */
	RankMore mRankMore = new RankMore();
	/**
	 * At most one of each timer runs, because startHuodongTime and startPKTime cancel the previous
	 * instance before creating a new one; unLoad cancels both and sets them to null.
	 */
	HuoDongTimer mHuodongTimer;
	PkTimer mPKTimer;
	PkPartyBean mPkPartyBean;
	PkPartyIngBean mPkingBean;
	Handler mHandler;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pk_boss_layout, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final ObservableScrollView content2 = (ObservableScrollView) mFragmentActivity
				.findViewById(R.id.scrollview);
		ViewTreeObserver vto = content2.getViewTreeObserver();
		// The listener removes itself on the first layout pass, so the root's height is copied
		// from the scroll view once rather than on every layout.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				// 根布局高度设置为ScrollView的高度
				content2.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);
				View root = getView().findViewById(R.id.root);
				FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) root
						.getLayoutParams();
				params.height = content2.getHeight();
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;
				root.setLayoutParams(params);
			}
		});
		// Injection fills every @ViewInject field and binds okClick, so it must come before
		// view_show_fighting is used on the next lines and before any handler message touches a
		// view.
		ViewUtils.inject(this, getView());
		// The handler runs on the thread that calls onActivityCreated, the main thread, which is
		// why timers and HTTP callbacks route their view changes through it; load must not be
		// called before this line.
		mHandler = new Handler(this);
		view_show_fighting.setOnAnimEnd(mAnimend);
	}

	FightingAnimView.OnAnimEnd mAnimend = new FightingAnimView.OnAnimEnd(){
		@Override
		public void animEnd() {
			// mPkingBean is the fight reply set just before SWICH_STATE_PKING was posted; wing_sts
			// "1" picks the last-one alert, and both alerts receive the fight's pk_hp as their
			// data.
			if(TextUtils.equals(mPkingBean.wing_sts, "1")){
				String data = mPkingBean.pk_hp;
				PkPartyAlertFragment.alert(mFragmentActivity, "pkboss_finish_lastone_alert", data);
			}else {
				String data = mPkingBean.pk_hp;
				PkPartyAlertFragment.alert(mFragmentActivity, "pkboss_pkboss_alert", data);
			}
			// The state reset is queued ahead of the fresh request, so the screen returns to INIT
			// before the next main reply decides the new state.
			mHandler.sendEmptyMessage(PkBossFragment.SWICH_STATE_INIT);
			mHandler.sendEmptyMessage(PkBossFragment.MESSAGE_REQUEST_MAIN);
		}
	};
	
	@OnClick({ R.id.record_btn, R.id.pkbtn,R.id.rankmore_btn })
	public void okClick(View v) {
		switch (v.getId()) {
		case R.id.record_btn:
			// The record dialog opens only when the last main reply carried a non-empty awardlist;
			// otherwise a short toast is shown.
			if(mPkPartyBean != null && mPkPartyBean.awardlist != null && mPkPartyBean.awardlist.size() != 0){
				PKBossRankFragment f = new PKBossRankFragment();
				f.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
				Bundle bundle = new Bundle();
				bundle.putSerializable("award_info", mPkPartyBean.awardlist);
				f.setArguments(bundle);
				FragmentTransaction ft = mFragmentActivity.getSupportFragmentManager().beginTransaction();
				f.show(ft, "record_dialog");
			}else {
				Toast.makeText(mFragmentActivity, "记录为空", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.rankmore_btn:
			mRankMore.showRankMore();
			break;
		case R.id.pkbtn:
			// In SWICH_STATE_ON_1 the wait interval has not ended, so the tap first shows a cost
			// alert with the gold value and this fragment as its menu listener instead of
			// requesting the fight directly.
			if(CURRENT_STATE == SWICH_STATE_ON_1){
				String data = mPkPartyBean.gold;
				PkPartyAlertFragment.alert(mFragmentActivity, this, "pkboss_time_alert", data);
			}else {
				requestPK();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case SWICH_STATE_INIT:
			// INIT hides both the challenge button and the countdown tip, so the user cannot fight
			// until a main reply moves the screen to ON_1 or ON_2.
			CURRENT_STATE = SWICH_STATE_INIT;
			mRankRootLayout.setVisibility(View.VISIBLE);
			mBossIv.setVisibility(View.VISIBLE);
			mPkbtn.setText("挑战");
			mPkbtn.setVisibility(View.GONE);
			mPktip.setVisibility(View.GONE);
			view_show_fighting.setVisibility(View.GONE);
			mFragmentActivity.hideRechargeRule(View.VISIBLE,false);
			break;
		case SWICH_STATE_WAIT:
			CURRENT_STATE = SWICH_STATE_WAIT;
			mRankRootLayout.setVisibility(View.VISIBLE);
			mBossIv.setVisibility(View.VISIBLE);
			mPkbtn.setVisibility(View.GONE);
			mPktip.setVisibility(View.GONE);
			view_show_fighting.setVisibility(View.GONE);
			mFragmentActivity.hideRechargeRule(View.VISIBLE,false);
			// The finish alert shows only when integral, rank and user_gold are all non-empty,
			// sent as "integral,rank,user_gold"; refreshMain posts WAIT only when not already in
			// WAIT, so the alert does not repeat on every poll.
			if(mPkPartyBean != null && mPkPartyBean.awardinfo != null
					&& !TextUtils.isEmpty(mPkPartyBean.awardinfo.integral)
					&& !TextUtils.isEmpty(mPkPartyBean.awardinfo.user_gold)
					&& !TextUtils.isEmpty(mPkPartyBean.awardinfo.rank)){
				String data = mPkPartyBean.awardinfo.integral + "," + mPkPartyBean.awardinfo.rank
						+ "," + mPkPartyBean.awardinfo.user_gold;
				PkPartyAlertFragment.alert(mFragmentActivity, "finish_alert", data);
			}
			break;
		case SWICH_STATE_ON_1:
			CURRENT_STATE = SWICH_STATE_ON_1;
			mRankRootLayout.setVisibility(View.VISIBLE);
			mBossIv.setVisibility(View.VISIBLE);
			mPkbtn.setVisibility(View.VISIBLE);
			mPktip.setVisibility(View.VISIBLE);
			// Each entry into ON_1 restarts the wait countdown from the reply's interval seconds;
			// refreshMain can post ON_1 on every poll, so the countdown is reset to the server's
			// latest value each time.
			startPKTime(mPkPartyBean.interval);
			// The label is HTML built from a string resource filled with the gold cost; its image
			// tags are resolved by getDrawable on this fragment.
			mPkbtn.setText(Html.fromHtml(GlobalApplication.instance.getString(R.string.pkboss_alert5,mPkPartyBean.gold), this, null));
			view_show_fighting.setVisibility(View.GONE);
			mFragmentActivity.hideRechargeRule(View.VISIBLE,false);
			break;
		case SWICH_STATE_ON_2:
			CURRENT_STATE = SWICH_STATE_ON_2;
			mRankRootLayout.setVisibility(View.VISIBLE);
			mBossIv.setVisibility(View.VISIBLE);
			mPkbtn.setVisibility(View.VISIBLE);
			mPktip.setVisibility(View.GONE);
			mPkbtn.setText("挑战");
			view_show_fighting.setVisibility(View.GONE);
			mFragmentActivity.hideRechargeRule(View.VISIBLE,false);
			break;
		case MESSAGE_REQUEST_MAIN:
			// Polling keeps itself alive: after each request any pending poll is removed and
			// exactly one new one is queued 10 seconds out, so several callers posting this code
			// never stack extra polls.
			requestPKMain();
			mHandler.removeMessages(MESSAGE_REQUEST_MAIN);
			mHandler.sendEmptyMessageDelayed(MESSAGE_REQUEST_MAIN, 10*1000);
			break;
		case MESSAGE_REFRESH_MAIN:
			refreshMain();
			break;
		case MESSAGE_QUIT:
			// Stops the poll loop by dropping the queued request; it does not cancel a request
			// already sent.
			mHandler.removeMessages(MESSAGE_REQUEST_MAIN);
			break;
		case SWICH_STATE_PKING:
			CURRENT_STATE = SWICH_STATE_PKING;
			mRankRootLayout.setVisibility(View.GONE);
			mBossIv.setVisibility(View.GONE);
			mPkbtn.setVisibility(View.GONE);
			mPktip.setVisibility(View.GONE);
			view_show_fighting.setVisibility(View.VISIBLE);
			mFragmentActivity.hideRechargeRule(View.GONE,false);
			// The fight view is filled from the last fight reply, and its end callback mAnimend
			// takes the screen back to INIT.
			view_show_fighting.initView(mFragmentActivity, getFightintMap());
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Builds the key-value input for the fight animation from the user and opponent blocks of
	 * mPkingBean; it needs mPkingBean, its userinfo, defierinfo and both userpetinfo blocks to be
	 * non-null.
	 */
	private HashMap<String,String> getFightintMap(){
		HashMap<String,String> fightmap =  new HashMap<String, String>();
		fightmap.put("userFigure", mPkingBean.userinfo.user_sex);
		fightmap.put("userFigureAttr", mPkingBean.userinfo.user_g_each_pk);
		fightmap.put("userFigureAttack", mPkingBean.userinfo.user_g_h_num);
		fightmap.put("userFigureDefense", mPkingBean.userinfo.user_g_x_num);
		// Crit and the values on the last two lines get a "%" suffix; the other stats are passed
		// through as the server sent them.
		fightmap.put("usercritValue", mPkingBean.userinfo.user_g_b_num+"%");
		fightmap.put("rivalFigure", mPkingBean.defierinfo.user_sex);
		fightmap.put("rivalFigureAttr", mPkingBean.defierinfo.user_g_each_pk);
		fightmap.put("rivalFigureAttack", mPkingBean.defierinfo.user_g_h_num);
		fightmap.put("rivalFigureDefense", mPkingBean.defierinfo.user_g_x_num);
		fightmap.put("rivalcritValue", mPkingBean.defierinfo.user_g_b_num+"%");
		fightmap.put("firstTouch", mPkingBean.is_sente);
		fightmap.put("fightProcess", mPkingBean.duel_process);
		// The two coefficients are percentages turned into fractions, e.g. a pk_property of "25"
		// becomes "0.25"; a non-numeric value makes Double.parseDouble throw.
		fightmap.put("keCoe", Double.parseDouble(mFragmentActivity.userInfo.pk_property)/100 + "");
		fightmap.put("critCoe", Double.parseDouble(mFragmentActivity.userInfo.pk_blast)/100 + "");
		fightmap.put("userFigurePetType", mPkingBean.userinfo.userpetinfo.g_pet_type);
		fightmap.put("rivalFigurePetType", mPkingBean.defierinfo.userpetinfo.g_pet_type);
		fightmap.put("userSanbiValue", mPkingBean.userinfo.user_g_s_num+"%");
		fightmap.put("rivalSanbiValue", mPkingBean.defierinfo.user_g_s_num+"%");
		return fightmap;
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void load() {
		// Starts the poll loop at once; MESSAGE_REQUEST_MAIN then reschedules itself every 10
		// seconds.
		mHandler.sendEmptyMessage(MESSAGE_REQUEST_MAIN);
	}
	
	@Override
	public void unLoad(){
		// The direct removal clears polls at once, and MESSAGE_QUIT clears any poll queued again
		// before it runs.
		mHandler.removeMessages(MESSAGE_REQUEST_MAIN);
		mHandler.sendEmptyMessage(MESSAGE_QUIT);
		if(mHuodongTimer != null){
			mHuodongTimer.cancel();
			mHuodongTimer = null;
		}
		if(mPKTimer != null){
			mPKTimer.cancel();
			mPKTimer = null;
		}
	}
	
	/**
	 * Counts down to the event's end when isStart is true, or to its start when false, showing the
	 * remainder once a second in mTimeTv.
	 */
	class HuoDongTimer extends CountDownTimer{
		boolean isStart;
		public HuoDongTimer(long millisInFuture, long countDownInterval,boolean isStart) {
			super(millisInFuture, countDownInterval);
			this.isStart = isStart;
		}
		@Override
		public void onTick(long millisUntilFinished) {
            // For 3725000 ms left this gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
            // seconds, shown as "1小时2分5秒后" plus the end or start suffix.
            long Hour = millisUntilFinished / 1000 / 60 / 60;
            long minute = (millisUntilFinished / 1000 / 60) % 60;
            long second = (millisUntilFinished / 1000) % 60;
            String str = Hour + "小时" + minute + "分" +second + "秒后";
            str += isStart ? "结束" : "开始";
            // A running event shows yellow text; before the start the text is red and every tick
            // drops the queued poll, so polling pauses until onFinish requests the main data
            // again.
            if(isStart){
            	mTimeTv.setTextColor(getResources().getColor(R.color.yello));
            }else {
            	mTimeTv.setTextColor(getResources().getColor(R.color.red));
            	mHandler.removeMessages(MESSAGE_REQUEST_MAIN);
            }
            
            mTimeTv.setText(str);
		}
		
		@Override
		public void onFinish() {
			// Asks for fresh main data when the countdown ends, which restarts the poll loop if a
			// tick had paused it.
			mHandler.sendEmptyMessage(MESSAGE_REQUEST_MAIN);
		}
	}
	
	/**
	 * Counts down the wait before the next challenge and writes the remaining time into the tip
	 * under the button.
	 */
	class PkTimer extends CountDownTimer{
		public PkTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		@Override
		public void onTick(long millisUntilFinished) {
            long Hour = millisUntilFinished / 1000 / 60 / 60;
            long minute = (millisUntilFinished / 1000 / 60) % 60;
            long second = (millisUntilFinished / 1000) % 60;
            String str = "还剩" + Hour + "小时" + minute + "分" +second + "秒可挑战";
            mPktip.setText(str);
		}
		
		@Override
		public void onFinish() {
			// The switch to ON_2 is queued before the refresh, so the button turns into a plain
			// challenge even if the next reply is slow.
			mHandler.sendEmptyMessage(SWICH_STATE_ON_2);
			mHandler.sendEmptyMessage(MESSAGE_REQUEST_MAIN);
		}
	}
	
	void startHuodongTime(String time,boolean isStart){
		if(TextUtils.isEmpty(time)){
			return;
		}
		if(mHuodongTimer != null){
			mHuodongTimer.cancel();
			mHuodongTimer = null;
		}
		// Expects "H:M:S" with at least three parts, e.g. "01:02:05" gives 3600000 + 120000 + 5000
		// = 3725000 ms; fewer parts or non-digits throw.
		String[] split = time.split(":");
		long t = Integer.parseInt(split[0]) * 60 * 60 * 1000  
				+ Integer.parseInt(split[1]) * 60 * 1000
				+Integer.parseInt(split[2]) * 1000;
		mHuodongTimer = new HuoDongTimer(t,1000,isStart);
		mHuodongTimer.start();
	}
	
	void startPKTime(String time){
		if(TextUtils.isEmpty(time)){
			return;
		}
		if(mPKTimer != null){
			mPKTimer.cancel();
			mPKTimer = null;
		}
		// The interval is whole seconds, e.g. "90" gives a 90000 ms countdown ticking once a
		// second.
		long t = Integer.parseInt(time) * 1000;
		mPKTimer = new PkTimer(t,1000);
		mPKTimer.start();
	}

	public void refreshMain(){
		int xue1Weight;
		int xue2Weight;
		int hpNow;
		int hpMax;
		if(TextUtils.isEmpty(mPkPartyBean.boss_hp_now)
				||TextUtils.isEmpty(mPkPartyBean.boss_hp)){
			// Without both HP values the bar shows full: weights 1 and 0 give the first bar all
			// the width.
			xue1Weight = 1;
			xue2Weight = 0;
		}else {
			hpNow = Integer.parseInt(mPkPartyBean.boss_hp_now);
			hpMax = Integer.parseInt(mPkPartyBean.boss_hp);
			// The two bars split the width by weight, e.g. 300 of 1000 HP gives weights 300 and
			// 700, so the first bar fills 30 percent.
			xue1Weight = hpNow;
			xue2Weight = hpMax - hpNow;
		}
		LinearLayout.LayoutParams xue1Param = (LinearLayout.LayoutParams) mXue1.getLayoutParams();
		xue1Param.weight = xue1Weight;
		LinearLayout.LayoutParams xue2Param = (LinearLayout.LayoutParams) mXue2.getLayoutParams();
		xue2Param.weight = xue2Weight;
		// pk_status "1" means the event is running and the timer counts to its end; any other
		// value counts to its start.
		startHuodongTime(mPkPartyBean.time,
				TextUtils.equals(mPkPartyBean.pk_status, "1") ? true : false);
		refreshRank();
		refreshPreResult();
		// For status "138129" the rank rows are cleared and the kill tip shown, and no state
		// message is posted here; the reply callback has already queued INIT ahead of this
		// refresh.
		if(TextUtils.equals(mPkPartyBean.status, "138129")){
			mRankLayout.removeAllViews();
			//击杀boss结束显示提示
			mKillBossTips.setVisibility(View.VISIBLE);
		}else {
			mKillBossTips.setVisibility(View.GONE);
			if(TextUtils.equals(mPkPartyBean.pk_status, "2")){
				// Comparing with CURRENT_STATE keeps WAIT from being re-entered on each poll,
				// which would repeat its finish alert.
				if(CURRENT_STATE != SWICH_STATE_WAIT){
					mHandler.sendEmptyMessage(SWICH_STATE_WAIT);
				}
			}else {
				// While the fight animation runs, polls do not change the state, so the animation
				// is not hidden mid-fight; an interval of "0" means the user may fight now, any
				// other non-empty value starts the ON_1 wait, and an empty one leaves the state
				// unchanged.
				if(CURRENT_STATE != SWICH_STATE_PKING){
					if(!TextUtils.isEmpty(mPkPartyBean.interval)){
						if(TextUtils.equals(mPkPartyBean.interval, "0")){
							mHandler.sendEmptyMessage(SWICH_STATE_ON_2);
						}else {
							mHandler.sendEmptyMessage(SWICH_STATE_ON_1);
						}
					}
				}
			}
		}
	}
	
	public void refreshPreResult(){
		// A result alert appears only when the reply carries a pk_hp; awardinfo and killeraward
		// must be non-null in the reply for these checks to run.
		if(!TextUtils.isEmpty(mPkPartyBean.awardinfo.pk_hp)){
			if(!TextUtils.isEmpty(mPkPartyBean.killeraward.award_name)){
				// The data is comma-joined, e.g. rank "3", pk_hp "120", award "A", killer award
				// count "2" and name "B" give "3,120,A,2xB".
				String value = mPkPartyBean.awardinfo.rank+","+mPkPartyBean.awardinfo.pk_hp+","
						+mPkPartyBean.awardinfo.award_name;
				value += ",";
				value +=mPkPartyBean.killeraward.award_number + "x"
						+mPkPartyBean.killeraward.award_name;
				PkPartyAlertFragment.alert(mFragmentActivity, "pkboss_lastknife_alert", value);
			}else if(!TextUtils.equals(mPkPartyBean.win_status, "2")){
				String value = mPkPartyBean.awardinfo.rank+","+mPkPartyBean.awardinfo.pk_hp+","
						+mPkPartyBean.awardinfo.award_name;
				PkPartyAlertFragment.alert(mFragmentActivity, "pkboss_finish_bosslive_alert", value);
			}else {
				String value = mPkPartyBean.awardinfo.rank+","+mPkPartyBean.awardinfo.pk_hp+","
						+mPkPartyBean.awardinfo.award_name;
				value += ",";
				value +=mPkPartyBean.awardinfo.killer_nc;
				PkPartyAlertFragment.alert(mFragmentActivity, "pkboss_other_killboss_alert", value);
			}
		}
	}
	
	public void refreshRank(){
		// An empty or missing list returns early and keeps the previously shown rows.
		if(mPkPartyBean.guserinfolist == null ||mPkPartyBean.guserinfolist.isEmpty()){
			return;
		}
		mRankLayout.removeAllViews();
		int i = 1;
		for(PkPartyBean.AwardInfo guser:mPkPartyBean.guserinfolist){
			View parentView = LayoutInflater.from(mFragmentActivity).inflate(R.layout.pk_party_rank_item, null);
			TextView noTv = (TextView) parentView.findViewById(R.id.no_tv);
			TextView nameTv = (TextView) parentView.findViewById(R.id.name_tv);
			TextView jifenTv = (TextView) parentView.findViewById(R.id.jifen_tv);
			noTv.setText(guser.rank + ".");
			nameTv.setText(guser.user_nc+" : ");
			jifenTv.setText(guser.pk_hp);
			
			// The current user's row is drawn in yellow so they can find themselves in the list.
			if(TextUtils.equals(guser.user_id, GlobalApplication.getLoginInfo().user_id)){
				noTv.setTextColor(getResources().getColor(R.color.yello));
				nameTv.setTextColor(getResources().getColor(R.color.yello));
				jifenTv.setTextColor(getResources().getColor(R.color.yello));
			}
			
			mRankLayout.addView(parentView);
			i++;
		}
	}

	class RankMore implements PullToRefreshLayout.OnRefreshListener{
		
		TextView mSelfNo;
		TextView mSelfName;
		TextView mSelfGong;
		TextView mSelfFang;
		TextView mSelfShan;
		TextView mSelfBao;
		TextView mSelfJifen;
		private int mPageIndex = 0;
		private PullToRefreshLayout mRefreshLayout;
		private ListView mListView;
		private RankAdapter mAdapter;
		void showRankMore(){
			View contentView = LayoutInflater.from(mFragmentActivity).inflate(R.layout.pkboss_rank_more, null);
			// Size follows screen width: at 1080 px the popup is 972 px wide and (int)(1080 × 0.8
			// × 262 / 240) = 943 px high.
			final PopupWindow window = new PopupWindow(contentView, (int)(SCREEN_WIDTH * 0.9), (int)(SCREEN_WIDTH * 0.8 * 262/240));
	        window.setAnimationStyle(R.style.AnimationFade);
	        window.setFocusable(true);
	        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.pkparty_bg));
	        window.getBackground().setAlpha(240);
	        window.setOutsideTouchable(true);
	        window.showAtLocation(mRankmoreBtn, Gravity.CENTER, 0, 0);
	        ImageButton backBtn = (ImageButton) contentView.findViewById(R.id.back);
	        backBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					window.dismiss();
				}
			});
	        mSelfNo = (TextView) contentView.findViewById(R.id.no_self_tv);
	        mSelfName = (TextView) contentView.findViewById(R.id.name_self_tv);
	        mSelfGong = (TextView) contentView.findViewById(R.id.gong_self_tv);
	        mSelfFang = (TextView) contentView.findViewById(R.id.fang_self_tv);
	        mSelfShan = (TextView) contentView.findViewById(R.id.shan_self_tv);
	        mSelfBao = (TextView) contentView.findViewById(R.id.bao_self_tv);
	        mSelfJifen = (TextView) contentView.findViewById(R.id.jifen_self_tv);
	        mRefreshLayout = ((PullToRefreshLayout) contentView.findViewById(R.id.refresh_view));
	        mListView = (ListView) mRefreshLayout.findViewById(R.id.content_view);
	        mAdapter = new RankAdapter(mFragmentActivity);
	        mListView.setAdapter(mAdapter);
	        mRefreshLayout.setOnRefreshListener(this);
	        // No request is sent here; a simulated pull gesture a second later makes the
	        // pull-to-refresh layout call onRefresh, which loads page one.
	        dispatRefreshchEvent();
		}
		
		void refreshSelf(PkPartyBean.AwardInfo bean){
			mSelfNo.setText(bean.rank);
			mSelfName.setText(bean.user_nc);
			mSelfGong.setText(bean.user_g_h_num);
			mSelfFang.setText(bean.user_g_x_num);
			mSelfBao.setText(bean.user_g_b_num);
			// The "%" suffix is added only when the value is present, so an empty value leaves the
			// field's earlier text in place.
			if(!TextUtils.isEmpty(bean.user_g_s_num)){
				mSelfShan.setText(bean.user_g_s_num+"%");
			}
			mSelfJifen.setText(bean.pk_hp);
		}
		
		
		private void requestHttp(int pageIndex) {
			RankCallback callBack = new RankCallback(mRefreshLayout);
			String api = URL_PK_RANK;
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("user_id", GlobalApplication.getLoginInfo().user_id);
			// The page sent is always one past mPageIndex, so after onRefresh resets it to 0 the
			// first request asks for page 1.
			param.put("page", String.valueOf(mPageIndex+1));
			getHttpClient().set_BackError(api, param, api.hashCode(), false, callBack,mFragmentActivity);
		}
		
		class RankCallback implements MyAsyncHttpClientGet.HttpCallback{
			private PullToRefreshLayout mRefreshLayout;
			public RankCallback(PullToRefreshLayout refreshLayout) {
				mRefreshLayout = refreshLayout;
			}
			@Override
			public void onStart(int code) {
			}
			@Override
			public void onSuccess(JSONObject result, int code) {
				if (URL_PK_RANK.hashCode() == code) {
					PkPartyBean rankbean = JSON.parseObject(result.toString(), PkPartyBean.class);
					// Only status "0" is handled as success; any other status goes through
					// onFailure, which ends the running refresh or load-more with code 1.
					if ("0".equals(rankbean.status)) {
						// 2: 刷新中, 4: 加载中
						if (2 == mRefreshLayout.state) {
							mRefreshLayout.refreshFinish(0);
							// On refresh a non-empty page replaces the list and advances
							// mPageIndex to 1, so the next load-more asks for page 2; an empty
							// page leaves the list as it was.
							if (rankbean.guserinfolist != null && rankbean.guserinfolist.size() > 0) {
								addPageIndex();
								addItem(true, rankbean.guserinfolist);
							}
						}else if(4 == mRefreshLayout.state){
							// A missing or empty page ends load-more with code 2 and does not
							// advance the page index; a full page is appended and ends with code
							// 0.
							if ((rankbean.guserinfolist != null)) {
                                if (rankbean.guserinfolist.size() == 0) {
                                    mRefreshLayout.loadmoreFinish(2);
                                } else {
                                    addPageIndex();
                                    addItem(false, rankbean.guserinfolist);
                                    mRefreshLayout.loadmoreFinish(0);
                                }
                            } else {
                                mRefreshLayout.loadmoreFinish(2);
                            }
						}
						// The user's own summary row is refreshed on every successful reply, in
						// either mode; myuserinfo must be present or refreshSelf fails.
						refreshSelf(rankbean.myuserinfo);
					}else {
						onFailure(code);
					}
				}
			}
			@Override
			public void onFailure(int code) {
				// Only the mode the layout is in, refreshing (2) or loading (4), is finished, so
				// its spinner stops.
				if (2 == mRefreshLayout.state) {
                    mRefreshLayout.refreshFinish(1);
                }else if(4 == mRefreshLayout.state){
                    mRefreshLayout.loadmoreFinish(1);
				}
			}
			
		}
		

        /**
         * 添加
         * 
         * @param isClear
         * @param info
         */
        public void addItem(boolean isClear, List<PkPartyBean.AwardInfo> info) {
        	List<PkPartyBean.AwardInfo> list = mAdapter.items;
            // isClear true replaces the whole list, as on refresh; false appends, as on load-more.
            if (isClear) {
                list.clear();
            }
            list.addAll(info);
            mAdapter.notifyDataSetChanged();
        }

        /**
         * 重置页码
         */
        public void resetPageIndex() {
            this.mPageIndex = 0;
        }

        /**
         * 增加页码
         */
        public void addPageIndex() {
            this.mPageIndex++;
        }

		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			// Resetting first makes a pull-down always reload from page 1, whatever was loaded
			// before.
			resetPageIndex();
            
            int requestIndex = mPageIndex + 1;
            // 加载网络数据
            requestHttp(requestIndex);
		}

		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			int requestIndex = mPageIndex + 1;
            // 加载网络数据
            requestHttp(requestIndex);
		}
		
		
		void dispatRefreshchEvent(View view){
			// Fakes a downward drag of half the screen height followed by a release, which the
			// pull-to-refresh layout treats as a user pull and answers by starting a refresh.
			long downTime = SystemClock.uptimeMillis();
			MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
			        MotionEvent.ACTION_DOWN, SCREEN_WIDTH / 2-100, SCREEN_HEIGHT / 2, 0);
			MotionEvent moveEvent = MotionEvent.obtain(downTime, downTime,
			        MotionEvent.ACTION_MOVE, SCREEN_WIDTH / 2-100, SCREEN_HEIGHT, 0);
			MotionEvent upEvent = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
			        MotionEvent.ACTION_UP, SCREEN_WIDTH / 2, SCREEN_HEIGHT, 0);
			view.dispatchTouchEvent(downEvent);
			view.dispatchTouchEvent(moveEvent);
			view.dispatchTouchEvent(upEvent);
			// Each obtained event is recycled after its dispatch so it goes back to MotionEvent's
			// pool.
			downEvent.recycle();
			moveEvent.recycle();
			upEvent.recycle();
		}
		
		void dispatRefreshchEvent(){
			// Waits one second so the popup has laid out before the fake drag; if the refresh
			// layout is still null it schedules another one-second try.
			new Handler(){
				@Override
				public void handleMessage(Message msg) {
					if(mRefreshLayout == null){
						dispatRefreshchEvent();
					}else {
						dispatRefreshchEvent(mRefreshLayout);
					}
				}
			}.sendEmptyMessageDelayed(0, 1000);
		}
		
		class RankAdapter extends BaseAdapter{
    		String mTabFlag;
    		List<PkPartyBean.AwardInfo> items = new ArrayList<PkPartyBean.AwardInfo>();
    		Context mContext;
    		public RankAdapter(Context context){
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
			public View getView(final int position, View convertView, ViewGroup parent) {
				// Rows are inflated once and reused; findView stores the row's text views in a
				// ViewHolder tag so later calls skip the lookups.
				if(convertView == null){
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
				holder.mShan.setText(bean.user_g_s_num+"%");
				holder.mJifen.setText(bean.pk_hp);
				
				return convertView;
			}
			
			void findView(View view){
				ViewHolder holder = new ViewHolder();
				holder.mNo = (TextView) view.findViewById(R.id.no_tv);
				holder.mName = (TextView) view.findViewById(R.id.name_tv);
				holder.mGong = (TextView) view.findViewById(R.id.gong_tv);
				holder.mFang = (TextView) view.findViewById(R.id.fang_tv);
				holder.mShan = (TextView) view.findViewById(R.id.shan_tv);
				holder.mBao = (TextView) view.findViewById(R.id.bao_tv);
				holder.mJifen = (TextView) view.findViewById(R.id.jifen_tv);
				view.setTag(holder);
			}
			
			class ViewHolder{
				TextView mNo;
				TextView mName;
				TextView mGong;
				TextView mFang;
				TextView mShan;
				TextView mBao;
				TextView mJifen;
			}
    	}
	}
	
	MyAsyncHttpClientGet.HttpCallback mCallBack = new MyAsyncHttpClientGet.HttpCallback() {
		@Override
		public void onStart(int code) {
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Replies arriving after the fragment is detached are ignored, so no view or handler
			// work runs on a screen that is gone.
			if(isAdded()){
				if (URL_PK_MAIN.hashCode() == code) {
					mPkPartyBean = JSON.parseObject(result.toString(), PkPartyBean.class);
					// Status "0" refreshes normally; "138129" first queues INIT and then the
					// refresh, whose kill-tip branch handles that status.
					if (mPkPartyBean != null && TextUtils.equals(mPkPartyBean.status, "0")) {
						mHandler.sendEmptyMessage(MESSAGE_REFRESH_MAIN);
					}else if(mPkPartyBean != null && TextUtils.equals(mPkPartyBean.status, "138129")){
						mHandler.sendEmptyMessage(SWICH_STATE_INIT);
						mHandler.sendEmptyMessage(MESSAGE_REFRESH_MAIN);
					} else {
						Toast.makeText(mFragmentActivity, "大魔王主接口请求失败 code = " + mPkPartyBean.status, Toast.LENGTH_SHORT).show();
					}
				}else if(URL_PK_GO.hashCode() == code){
					mPkingBean = JSON.parseObject(result.toString(), PkPartyIngBean.class);
					// Status "0" starts the fight animation; the "138131" and "138130" replies,
					// which the toasts report as no running event and the interval not yet
					// reached, reset to INIT and poll again.
					if (mPkingBean != null && TextUtils.equals(mPkingBean.status, "0")) {
						mHandler.sendEmptyMessage(PkBossFragment.SWICH_STATE_PKING);
					}else if(mPkingBean != null && TextUtils.equals(mPkingBean.status, "138131")){
						Toast.makeText(mFragmentActivity, "当前没有活动", Toast.LENGTH_SHORT).show();
						mHandler.sendEmptyMessage(SWICH_STATE_INIT);
						mHandler.sendEmptyMessage(MESSAGE_REQUEST_MAIN);
					}else if(mPkingBean != null && TextUtils.equals(mPkingBean.status, "138130")){
						Toast.makeText(mFragmentActivity, "全民打魔王时间间隔未到", Toast.LENGTH_SHORT).show();
						mHandler.sendEmptyMessage(SWICH_STATE_INIT);
						mHandler.sendEmptyMessage(MESSAGE_REQUEST_MAIN);
					}else if(mPkingBean != null && TextUtils.equals(mPkingBean.status, "138029")){
						Toast.makeText(mFragmentActivity, "达币不够", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(mFragmentActivity, "大魔王主接口请求失败 code = " + (mPkingBean != null ? mPkingBean.status : null), Toast.LENGTH_SHORT).show();
						// Any other status, including a reply that did not parse, falls back to
						// ON_1 with its cost label.
						mHandler.sendEmptyMessage(PkBossFragment.SWICH_STATE_ON_1);
					}
				}else {
					onFailure(code);
				}
			}
		}
		@Override
		public void onFailure(int code) {
			// A failed main request only shows a toast, while the poll already queued keeps
			// running; a failed fight request also falls back to ON_1.
			if (URL_PK_MAIN.hashCode() == code) {
				Toast.makeText(mFragmentActivity, "请求BOSS挑战主接口失败", Toast.LENGTH_SHORT).show();
			}else if(URL_PK_GO.hashCode() == code){
				Toast.makeText(mFragmentActivity, "请求BOSS PK接口失败", Toast.LENGTH_SHORT).show();
				mHandler.sendEmptyMessage(PkBossFragment.SWICH_STATE_ON_1);
			}
		}
	};
	
	private void readyPK(){
		initMatchViews();
		
	// Plays a matching sound by the logged-in user's sex, "1" picking one clip and any other value
	// the other, then starts the rotation on mIvRotate.
	String strSex = GlobalApplication.mLoginInfo.user_sex;
		GlobalApplication.soundTool.playSound("1".equals(strSex)?R.raw.pk_m_discover:R.raw.pk_w_discover, false);
        AnimationUtill.setRotateAnimation(mIvRotate);
	}
	private void initMatchViews() {
		if (mFragmentActivity.userInfo != null) {
			// Sex "1" uses column 1 of the figure tables and any other value column 0; g_each_pk
			// "1" picks the soldier table, "2" the archer table and any other value the third
			// table.
			if ("1".equals(mFragmentActivity.userInfo.user_sex)) {
				if ("1".equals(mFragmentActivity.userInfo.g_each_pk)) {
					iv_user_figure2.setBackgroundResource(PkMainFrament2.soldiersDrawable[0][1]);
				} else if ("2".equals(mFragmentActivity.userInfo.g_each_pk)) {
					iv_user_figure2.setBackgroundResource(PkMainFrament2.archersDrawable[0][1]);
				} else {
					iv_user_figure2.setBackgroundResource(PkMainFrament2.masteDrawable[0][1]);
				}
			} else {
				if ("1".equals(mFragmentActivity.userInfo.g_each_pk)) {
					iv_user_figure2.setBackgroundResource(PkMainFrament2.soldiersDrawable[0][0]);
				} else if ("2".equals(mFragmentActivity.userInfo.g_each_pk)) {
					iv_user_figure2.setBackgroundResource(PkMainFrament2.archersDrawable[0][0]);
				} else {
					iv_user_figure2.setBackgroundResource(PkMainFrament2.masteDrawable[0][0]);
				}
			}
			// A failure while loading the pet image is only logged, so the stats below are still
			// filled in.
			try {
				iv_user_zy2.setImageResource(GlobalTool.getPetImg(mFragmentActivity.userInfo.petInfo.g_pet_type, 0));
			} catch (Exception e) {
				e.printStackTrace();
			}
			tv_user_attack2.setText(mFragmentActivity.userInfo.g_h_num);
			tv_user_defense2.setText(mFragmentActivity.userInfo.g_x_num);
			baoji_tx.setText(mFragmentActivity.userInfo.g_b_num);
		}

	}
	private void requestPKMain(){
		String api = URL_PK_MAIN;
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		// randnum joins the current time in milliseconds with a decimal between 999 and 9999, so
		// repeated polls never send identical parameters.
		param.put("randnum", String.valueOf(System.currentTimeMillis()) + (Math.random()*9000+999));
		getHttpClient().set_BackError(api, param, api.hashCode(), false, mCallBack,getActivity());
	}
	
	public void requestPK(){
		String api = URL_PK_GO;
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", GlobalApplication.getLoginInfo().user_id);
		// use_dabi is "1" only while the countdown tip is on screen, which happens in ON_1, so a
		// fight during the wait is sent as a paid challenge.
		param.put("use_dabi", mPktip.isShown()?"1":"0");
		getHttpClient().set_BackError(api, param, api.hashCode(), false, mCallBack,getActivity());
	}

	@Override
	public Drawable getDrawable(String source){
		int draw = 0;
		// Only these three source strings map to drawables; the label's image tags must use
		// exactly these names.
		if(TextUtils.equals("R.drawable.jinbi", source)){
			draw = R.drawable.jinbi;
		}else if(TextUtils.equals("R.drawable.dabi_small", source)){
			draw = R.drawable.dabi_small;
		}else if(TextUtils.equals("R.drawable.pet_dan", source)){
			draw = R.drawable.pet_dan;
		}

		Drawable d = getResources().getDrawable(draw);
		//获取缩放的宽和高
		int px = (int)(15 * DENSITY);
		d.setBounds(0, 0, px, px);
		return d;
	}
}
