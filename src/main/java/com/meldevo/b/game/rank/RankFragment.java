/*
 * Runs the game's ranking tab: it loads the rank list, lets the player challenge an opponent and
 * play the duel animation, shows the daily ranking-bonus dialogs, and opens the previous season's
 * ranking. Every request goes through GlobalApplication.HttpClient with the shared map and a new
 * Httpback, whose onSuccess dispatches on the request code passed with the call. The list is
 * fetched in invoke, not in initView, so the views must be bound before the first tab call. The
 * daily bonus runs in two steps: rankingbonus fills everyDayDialog, whose OK button sends
 * dailybonus, and that reply closes the first dialog and opens everyDayPrizeDialog. The
 * networkFlag and isClickCurrent fields block a repeat challenge or profile request until a reply
 * or failure arrives.
 */
package com.meldevo.b.game.rank;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.Dailybonus2Bean;
import com.meldevo.bean.DailybonusBean;
import com.meldevo.bean.GetGameRoleBean;
import com.meldevo.bean.GetgpowerranksBean;
import com.meldevo.bean.GetupgamesortBean;
import com.meldevo.bean.UserRankBean;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.StarFactoryTimeCount;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.GameMessageDialog;
import com.meldevo.ui.LockAfterDialog;
import com.meldevo.ui.MagicTextView;
import com.meldevo.ui.TabClickInvoke;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RankFragment extends BaseFragment implements View.OnClickListener,
		TabClickInvoke {
	/**
	 * Set to false in Httpback.onStart and back to true on success or failure, so it is true
	 * whenever no request started here is still waiting.
	 */
	public boolean JSONBACK = true;
	private Button mBtnSeasonAward, mBtnAwardOfDay;
	private Button mBtnUpSeason;
	private StarFactoryTimeCount mTvShowEndTime;
	private ListView mLvRankInfo;
	private RankAdapter adapter;
	private TextView mShowTimesOfFight;
	/**
	 * One parameter map shared by every request; each sender clears it first so keys from the
	 * previous call are not sent again.
	 */
	private HashMap<String, String> map = new HashMap<String, String>();
	private GetgpowerranksBean mGetgpowerranksBean;
	private TextView mTvShowMyselfRank;
	private FightingAnimView mFightAnimView;
	private RelativeLayout mLinearShowRankView;
	private UserRankBean mUserRankBean;
	/**
	 * Keeps the season countdown from being restarted when the rank list is reloaded after a fight
	 * or a changed opponent.
	 */
	private boolean isFirstLoad = true;
	
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
    Handler handler = new Handler();
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across calls; when it is reused it is first removed from its
		// old parent, because a view cannot be attached to two parents.
		if (view == null) {
			view = inflater.inflate(R.layout.b_game_rank, container, false);
		}else{
			((ViewGroup)view.getParent()).removeAllViews();
		}
		return view;
	}
	
    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// userId is copied from mUserId here and is later compared with win_id to decide whether
		// the player won a duel.
		mFragmentActivity.refreshUserInfo();
		userId = mUserId;
		initView();
	}

	private void getgpowerranksHttp() {
		map.clear();
		map.put("user_id", mUserId);
		// Code 44 is the request code that Httpback.onSuccess matches to store the list and fill
		// the adapter.
		GlobalApplication.HttpClient.set_BackError("getgpowerranks", map, 44,
				false, new Httpback(), mFragmentActivity);
	}
	
	GetgpowerranksBean.DataAttr mDataAttr;
	/**
	 * Holds the raw rank-list reply so the season award dialog can read its full JSON, not only
	 * the mapped bean.
	 */
	private JSONObject sortJsonObject;
	
	private void getdailybonusHttp() {
		map.clear();
		map.put("user_id", mUserId);
		GlobalApplication.HttpClient.set_BackError("rankingbonus", map, HttpConstants.RANKING_BONUS,
				true, new Httpback(), mFragmentActivity);
	}
	
	private void getdailybonus2Http() {
		map.clear();
		map.put("user_id", mUserId);
		GlobalApplication.HttpClient.set_BackError("dailybonus", map, HttpConstants.DAILY_BONUS,
				true, new Httpback(), mFragmentActivity);
	}

	String bfight_id;
	String userId;
	int networkFlag = 0;

	/**
	 * networkFlag goes from 0 to 1 here, and every path of the USER_RANK reply, the cooldown
	 * status, other error statuses and onFailure set it back to 0; until then further challenge
	 * calls are ignored.
	 */
	public void userrankHttp(String fight_id, String bfight_id, String rank_num) {
		if (networkFlag == 0) {
			networkFlag = 1;
			map.clear();
			map.put("user_id", userId);
			map.put("fight_id", mUserId);
			map.put("bfight_id", bfight_id);
			map.put("rank_num", rank_num);
			GlobalApplication.HttpClient.set_BackError("userrank", map, HttpConstants.USER_RANK,
					true, new Httpback(), mFragmentActivity);
		}
	}

	@Override
	public void initView() {
		mTvShowEndTime = (StarFactoryTimeCount) view
				.findViewById(R.id.tv_show_end_time);
		mBtnSeasonAward = (Button) view
				.findViewById(R.id.btn_season_award_explain);
		mBtnAwardOfDay = (Button) view.findViewById(R.id.btn_award_of_everyday);
		mBtnUpSeason = (Button) view.findViewById(R.id.btn_check_out_up_season);
		mLvRankInfo = (ListView) view.findViewById(R.id.b_game_rank_listview);
		mFightAnimView = (FightingAnimView) view
				.findViewById(R.id.view_show_fighting);
		mLinearShowRankView = (RelativeLayout) view
				.findViewById(R.id.ll_show_rank_view_123);
		mTvShowMyselfRank = (TextView) view.findViewById(R.id.tv_show_self_rank);
		mShowTimesOfFight=(TextView) view.findViewById(R.id.tv_show_last_times_of_fight);
		// Only binds views and listeners; nothing is loaded until invoke calls getgpowerranksHttp.
		mBtnAwardOfDay.setClickable(false);
		mBtnSeasonAward.setOnClickListener(this);
		mBtnAwardOfDay.setOnClickListener(this);
		mBtnUpSeason.setOnClickListener(this);
	}
	
	/**
	 * Builds the key/value input FightingAnimView expects, player side then rival side; when
	 * userInfo is null the map is returned empty.
	 */
	private HashMap<String, String> getFightMap(UserRankBean mUserRankBean) {
		HashMap<String, String> fightmap = new HashMap<String, String>();
		if (mFragmentActivity.userInfo != null) {
			/*
			 * 我方位置
			 */
			fightmap.put("userFigure", mUserRankBean.a_sex);
			fightmap.put("userFigureAttr", mUserRankBean.a_each_pk);
			fightmap.put("userFigurePetType",
					mUserRankBean.apetinfo.g_pet_type);
			fightmap.put("userFigureAttack", mUserRankBean.a_g);
			fightmap.put("userFigureDefense", mUserRankBean.a_f);
			// Crit and the other rate value are stored with a percent sign appended, e.g. "12"
			// becomes "12%".
			fightmap.put("usercritValue", mUserRankBean.a_b + "%");
			fightmap.put("userSanbiValue", mUserRankBean.a_s + "%");

			/*
			 * 对手位置
			 */
			fightmap.put("rivalFigure", mUserRankBean.b_sex);
			fightmap.put("rivalFigureAttr", mUserRankBean.b_each_pk);
			fightmap.put("rivalFigurePetType",
					mUserRankBean.bpetinfo.g_pet_type);
			fightmap.put("rivalFigureAttack", mUserRankBean.b_g);
			fightmap.put("rivalFigureDefense", mUserRankBean.b_f);
			fightmap.put("rivalcritValue", mUserRankBean.b_b + "%");
			fightmap.put("rivalSanbiValue", mUserRankBean.b_s + "%");
			// Always "1", so the animation is told the same first-mover value whatever the duel
			// record says.
			fightmap.put("firstTouch", "1");

			fightmap.put("fightProcess", mUserRankBean.duel_process);

			/*
			 * 克制加成系数
			 */
			fightmap.put("keCoe", Double.parseDouble(mFragmentActivity.userInfo.pk_property)
					/ 100 + "");

			/*
			 * 暴击加成系数
			 */
			fightmap.put("critCoe", Double.parseDouble(mFragmentActivity.userInfo.pk_blast)
					/ 100 + "");
		}
		return fightmap;
	}
	
	private String end_time;

	/**
	 * Expects endTime as remaining time "H:M:S" with at least three numeric parts; e.g. "02:30:15"
	 * gives 2*3600 + 30*60 + 15 = 9015 s, so the clock ends at now + 9,015,000 ms.
	 */
	private void getEndTimeCount(String endTime) {
		long curTime = System.currentTimeMillis();
		String[] time = endTime.split(":");
		Long totalTime = Long.valueOf(time[0]) * 60 * 60
				+ Long.valueOf(time[1]) * 60 + Long.valueOf(time[2]);
		mTvShowEndTime.setFlag(7);
		mTvShowEndTime.setEndTime(totalTime * 1000 + curTime);
		// Only timeEnd acts; the other callbacks are left empty.
		mTvShowEndTime.setClockListener(new StarFactoryTimeCount.ClockListener() {
			@Override
			public void timeEnd() {
				mTvShowEndTime.setText("本赛季已经结束");
			}
			
			@Override
			public void remainFiveMinutes() {

			}

			@Override
			public void countSec(long distanceTime) {

			}

			@Override
			public void countMinZero() {
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The throttle runs before the switch, so it applies to all three buttons.
		if (CommonUtils.isFastDoubleClick()) {
			Toast.makeText(mFragmentActivity, "点击过快", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (v.getId()) {
		case R.id.btn_season_award_explain:
			// Does nothing until the first rank list has arrived, because both the bean and
			// sortJsonObject are set by that reply.
			if (mGetgpowerranksBean!=null) {
				if (mGetgpowerranksBean.piclist.size()==0) {
					Toast.makeText(mFragmentActivity, "暂无赛季活动", Toast.LENGTH_SHORT).show();
				}else{
					LockAfterDialog dialog = new LockAfterDialog(mFragmentActivity,sortJsonObject,GlobalTool.setImageLoder(),1);
					dialog.show();
					dialog.setCanceledOnTouchOutside(true);
				}
			}
			break;
		case R.id.btn_award_of_everyday:
			// Only requests the bonus info; the dialog is opened by the RANKING_BONUS reply.
			getdailybonusHttp();
			break;
		case R.id.btn_check_out_up_season:
			map.clear();
			map.put("user_id", mUserId);
			// The reply either shows "暂无数据" or swaps in UpRankFragment.
			GlobalApplication.HttpClient.set_BackError("getupgamesort", map, HttpConstants.GET_UP_GAMESORT,
					true, new Httpback(), mFragmentActivity);
			break;
		}
	}
	
	/**
	 * Kept as a field so the DAILY_BONUS reply can close this dialog after the claim succeeds.
	 */
	Dialog dayPrizeDialog1;
	
	public void everyDayDialog(DailybonusBean mDailybonusBean) {
		View v = mLayoutInflater.inflate(
				R.layout.b_game_rank_day_prize_info_dialog, null);
		dayPrizeDialog1 = showDialog(v, false);
		// Each img src in the HTML below is an integer drawable id; this getter parses it back and
		// scales the drawable to 18x18 dp, giving an empty BitmapDrawable if the id is not found.
		// It must be set before createChildView runs, which also uses this field.
		imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                int id = Integer.parseInt(source);
                try {
                    drawable = mFragmentActivity.getResources().getDrawable(id);
                    drawable.setBounds(0, 0, DensityUtil.dip2px(mFragmentActivity, 18),DensityUtil.dip2px(mFragmentActivity, 18));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    drawable = new BitmapDrawable();                }
                return drawable;
            }
        };
		TextView tvOne = (TextView) v.findViewById(R.id.tv_one);
		TextView tvTwo = (TextView) v.findViewById(R.id.tv_two);
		TextView tvThree = (TextView) v.findViewById(R.id.tv_three);
		LinearLayout llShowList = (LinearLayout) v.findViewById(R.id.ll_show_list);
		Button btnOk = (Button) v.findViewById(R.id.btn_ok);
		Button btnOff = (Button) v.findViewById(R.id.btn_show_off);
		
		// rank is the current position and rank_val the band to keep; both are shown in the
		// highlight colour.
		String textOne = "你的排名是<font color=\"#ffc600\">"+mDailybonusBean.rank+"</font>名，保持当前排名("+"<font color=\"#ffc600\">"+mDailybonusBean.rank_val+"</font>"+")可获得奖励：";
		tvOne.setText(Html.fromHtml(textOne));
		String textTwo = "";
		// Each entry adds one icon and its amount; equipment always shows "x1" instead of its
		// bonus, and type codes outside 1–6 add nothing.
		for (int i = 0; i < mDailybonusBean.data.size(); i++) {
			DailybonusBean.DataAttr dataAttr = mDailybonusBean.data.get(i);
			//1--金币 2--装备 3--大币 4--经验 5--钻石 6--宠物蛋
			if ("1".equals(dataAttr.bonus_type)) {
				textTwo = textTwo +"<img src='" + R.drawable.b_main_coin_b +"'/>"+ dataAttr.bonus +"&nbsp;&nbsp;";
			}
			//1--金币 2--装备 3--大币 4--经验 5--钻石 6--宠物蛋
			if ("3".equals(dataAttr.bonus_type)) {
				textTwo = textTwo +"<img src='" + R.drawable.b_main_coin_r +"'/>"+ dataAttr.bonus +"&nbsp;&nbsp;";
			}
			//1--金币 2--装备 3--大币 4--经验 5--钻石 6--宠物蛋
			if ("5".equals(dataAttr.bonus_type)) {
				textTwo = textTwo +"<img src='" + R.drawable.b_main_coin_c +"'/>"+ dataAttr.bonus +"&nbsp;&nbsp;";
			}
			//1--金币 2--装备 3--大币 4--经验 5--钻石 6--宠物蛋
			if ("6".equals(dataAttr.bonus_type)) {
				textTwo = textTwo +"<img src='" + R.drawable.new_pet_single1 +"'/>"+ dataAttr.bonus +"&nbsp;&nbsp;";
			}
			//1--金币 2--装备 3--大币 4--经验 5--钻石 6--宠物蛋
			if ("2".equals(dataAttr.bonus_type)) {
				textTwo = textTwo +"<img src='" + R.drawable.btn_item_equt_add2 +"'/>"+ "x1" +"&nbsp;&nbsp;";
			}
			//1--金币 2--装备 3--大币 4--经验 5--钻石 6--宠物蛋
			if ("4".equals(dataAttr.bonus_type)) {
				textTwo = textTwo +"<img src='" + R.drawable.b_main_coin_g +"'/>"+ dataAttr.bonus +"&nbsp;&nbsp;";
			}
		}
		tvTwo.setText(Html.fromHtml(textTwo , imageGetter, null));
		tvThree.setText("根据每日领取时的排名发放奖励，奖励规则如下：");
		
		// The last entry is passed as row 1 (open-ended "N+" label) and the one before it as row
		// 2, which also records textWidth; all others are row 0.
		for (int i = 0; i < mDailybonusBean.rewardList.size(); i++) {
			if (i == mDailybonusBean.rewardList.size()-1) {
				llShowList.addView(createChildView(mDailybonusBean.rewardList.get(i), 1));
			}else if(i == mDailybonusBean.rewardList.size()-2){
				llShowList.addView(createChildView(mDailybonusBean.rewardList.get(i), 2));
			}else{
				llShowList.addView(createChildView(mDailybonusBean.rewardList.get(i), 0));
			}
		}
		
		// Runs after every row is built so that textWidth, taken from the second-to-last label, is
		// set to the same width on each row's first child, lining the reward columns up; with
		// fewer than two entries textWidth keeps its earlier value.
		for (int i = 0; i < mDailybonusBean.rewardList.size(); i++) {
			View view = ((ViewGroup)llShowList.getChildAt(i)).getChildAt(0);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();  
			lp.width = textWidth;
			view.setLayoutParams(lp);
		}
		
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (CommonUtils.isFastDoubleClick()) {
					Toast.makeText(mFragmentActivity, "点击过快", Toast.LENGTH_SHORT).show();
					return;
				} else {
					getdailybonus2Http();
				}
			}
		});
		
		// The listener is attached first because attaching a click listener makes a view clickable
		// again; setClickable(false) after it is what blocks the button when isawrad is not "2".
		if ("2".equals(mDailybonusBean.isawrad)) {
			btnOk.setBackgroundResource(R.drawable.a_task_btn_insure_selector);
		}else{
			btnOk.setBackgroundResource(R.drawable.shiwunoclick);
			btnOk.setClickable(false);
		}
		
		btnOff.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dayPrizeDialog1.dismiss();
			}
		});
		
		dayPrizeDialog1.show();
	}
	
	Html.ImageGetter imageGetter;
	
	/**
	 * Measured width of the second-to-last rank label, written by createChildView and read by
	 * everyDayDialog's width loop.
	 */
	int textWidth = 0;
	
	/**
	 * Inflates one reward-rule row: rank label on the left and an HTML icon list on the right,
	 * drawn through the imageGetter field.
	 */
	private View createChildView(DailybonusBean.RewardListAttr rewardListAttr, int row) {
		View v =  LayoutInflater.from(mFragmentActivity).inflate(R.layout.b_game_rank_child_view, null);
		TextView tvLeft = (TextView) v.findViewById(R.id.tv_show_left);
		TextView tvRight = (TextView) v.findViewById(R.id.tv_show_right);
		if (row ==0) {
			tvLeft.setText("第"+rewardListAttr.rank_val+"名：");
		}else if(row ==2){
			tvLeft.setText("第"+rewardListAttr.rank_val+"名：");
			// measure(0, 0) is an unspecified measure, so the measured width is the label's
			// natural width before layout.
			tvLeft.measure(0, 0);
			Paint paint = new Paint();
			paint.setTextSize(15);
			textWidth = tvLeft.getMeasuredWidth();
			System.out.println("textWidth=="+textWidth);
		}else{
			// Open-ended last band: the text before "~" plus "+", e.g. rank_val "500~1000" gives
			// "第500+名：".
			tvLeft.setText("第"+rewardListAttr.rank_val.split("~")[0]+"+名：");
		}
		
		String textRight = "";
		// Each currency is skipped when its amount is "" or "0"; equipment shows "x1" whenever
		// equip_type is set.
		textRight = textRight + (("".equals(rewardListAttr.gold_money)||"0".equals(rewardListAttr.gold_money))?"":("<img src='" + R.drawable.b_main_coin_b +"'/>"+ rewardListAttr.gold_money +"&nbsp;&nbsp;"))
		+ (("".equals(rewardListAttr.da_money)||"0".equals(rewardListAttr.da_money))?"":("<img src='" + R.drawable.b_main_coin_r +"'/>"+ rewardListAttr.da_money +"&nbsp;&nbsp;"))
		+ (("".equals(rewardListAttr.diamonds_money)||"0".equals(rewardListAttr.diamonds_money))?"":("<img src='" + R.drawable.b_main_coin_c +"'/>"+ rewardListAttr.diamonds_money +"&nbsp;&nbsp;"))
		+ (("".equals(rewardListAttr.pet_single)||"0".equals(rewardListAttr.pet_single))?"":("<img src='" + R.drawable.new_pet_single1 +"'/>"+ rewardListAttr.pet_single +"&nbsp;&nbsp;"))
		+ (("".equals(rewardListAttr.equip_type)||"0".equals(rewardListAttr.equip_type))?"":("<img src='" + R.drawable.btn_item_equt_add2 +"'/>"+ "x1" +"&nbsp;&nbsp;"))
		+ (("".equals(rewardListAttr.exp)||"0".equals(rewardListAttr.exp))?"":("<img src='" + R.drawable.b_main_coin_g +"'/>"+ rewardListAttr.exp +"&nbsp;&nbsp;"));
		tvRight.setText(Html.fromHtml(textRight ,imageGetter, null));
		return v;
	}
	
	/**
	 * Shows the claimed rewards; each reward row is made visible only when an entry of that type
	 * is present in the reply.
	 */
	public void everyDayPrizeDialog(Dailybonus2Bean mDailybonusBean) {
		View v = mLayoutInflater.inflate(
				R.layout.b_game_rank_day_prize_dialog, null);
		final Dialog dayPrizeDialog = showDialog(v, false);
		TextView tvShowRankNum = (TextView) v
				.findViewById(R.id.tv_show_rank_num);
		TextView tvShowExp = (TextView) v
				.findViewById(R.id.tv_show_award_info_exp);
		TextView tvShowGoldCoin = (TextView) v
				.findViewById(R.id.tv_show_award_info_gold_coin);
		TextView tvShowDaCoin = (TextView) v
				.findViewById(R.id.tv_show_award_info_da_coin);
		TextView tvShowdiamonds = (TextView) v
				.findViewById(R.id.tv_show_award_info_diamonds);
		TextView tvShowPetdan = (TextView) v
				.findViewById(R.id.tv_show_award_info_pet_dan);
		ImageView imgShowEquip = (ImageView) v
				.findViewById(R.id.img_show_equip);
		TextView tvShowEquipValue = (TextView) v
				.findViewById(R.id.tv_show_equip_value);
		TextView tvShowEquipName = (TextView) v
				.findViewById(R.id.tv_show_equip_name);
		LinearLayout mllDabi = (LinearLayout) v.findViewById(R.id.ll_dabi);
		LinearLayout mllJinbi = (LinearLayout) v.findViewById(R.id.ll_jinbi);
		LinearLayout mlldiamonds = (LinearLayout) v
				.findViewById(R.id.ll_diamonds);
		LinearLayout mllPetdan = (LinearLayout) v.findViewById(R.id.ll_pet_dan);
		LinearLayout mllExp = (LinearLayout) v.findViewById(R.id.ll_exp);
		RelativeLayout mllEquip = (RelativeLayout) v.findViewById(R.id.ll_equip);
		Button btnOK = (Button) v.findViewById(R.id.btn_ok);
		// endtime is inserted as the daily hour when the ranking is settled.
		tvShowRankNum.setText("今天排名为" +mDailybonusBean.rank + "名"
				+ "(每日" + mDailybonusBean.endtime
				+ "点结算当前排名奖励),获得奖励如下：");

		for (int i = 0; i < mDailybonusBean.data.size(); i++) {
			Dailybonus2Bean.DataAttr dataAttr = mDailybonusBean.data.get(i);
			// 1 金币 3 大币 4 经验 5 钻石 6宠物蛋
			if ("1".equals(dataAttr.bonus_type)) {
				mllJinbi.setVisibility(View.VISIBLE);
				tvShowGoldCoin.setText(dataAttr.bonus);
			}
			// 2 装备
			if ("2".equals(dataAttr.bonus_type)) {
				mllEquip.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(dataAttr.bonus, imgShowEquip,GlobalTool.setImageLoder());
				tvShowEquipValue.setText(dataAttr.equip_value);
				tvShowEquipName.setText(dataAttr.equip_name);
				// An empty quality string falls back to 1; the value is used as an index into
				// Constants.equipColorArray for the name colour.
				int equip_pz=1;// 默认装备品质为1
				if (!"".equals(dataAttr.equip_pz)) {
					equip_pz = Integer.parseInt(dataAttr.equip_pz);
				}
				tvShowEquipName.setTextColor(Constants.equipColorArray[equip_pz]);
			}
			if ("3".equals(dataAttr.bonus_type)) {
				mllDabi.setVisibility(View.VISIBLE);
				tvShowDaCoin.setText(dataAttr.bonus);

			}
			if ("4".equals(dataAttr.bonus_type)) {
				mllExp.setVisibility(View.VISIBLE);
				tvShowExp.setText(dataAttr.bonus);
			}
			if ("5".equals(dataAttr.bonus_type)) {
				mlldiamonds.setVisibility(View.VISIBLE);
				tvShowdiamonds.setText(dataAttr.bonus);
			}
			if ("6".equals(dataAttr.bonus_type)) {
				mllPetdan.setVisibility(View.VISIBLE);
				tvShowPetdan.setText(dataAttr.bonus);
			}
		}
		btnOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// User info is refreshed before closing so balances include the claimed rewards.
				mFragmentActivity.refreshUserInfo();
				dayPrizeDialog.dismiss();
			}
		});
		dayPrizeDialog.show();
	}
	
	/**
	 * Win or loss is decided only by whether win_id equals the current userId; a win shows the new
	 * win_rank, otherwise the rank is reported unchanged.
	 */
	private void showFightResultDialog(final UserRankBean mUserRankBean) {
		String result;
		int resultType=0;// 1为胜利 2为失败
		
		if (userId.equals(mUserRankBean.win_id)) {
			result="您的排名上升至"+mUserRankBean.win_rank+"名";
			resultType = 1;
			
		}else{
			result="您的排名保持不变";
			resultType = 2;
		}
		View v = mLayoutInflater.inflate(R.layout.b_game_show_dialog_battle_end_insure,
				null);
		final Dialog fightdialog = showDialog(v, false);
		ImageView showImgview = (ImageView) v.findViewById(R.id.img_show_pic);
		MagicTextView showResultTitleText = (MagicTextView) v.findViewById(R.id.b_game_pk_result_show_title);
		TextView showResultContent = (TextView) v.findViewById(R.id.a_task_show_content);
		Button btnShow = (Button) v.findViewById(R.id.btn_ok);
		btnShow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fightdialog.dismiss();
			}
		});
		if (resultType==1) {
			showResultTitleText.setBackgroundResource(R.drawable.pk_tip_bg);
			showResultTitleText.setText("挑战成功");
			showResultContent.setText(result);
		}else{
			// The picture is hidden only on a loss.
			showImgview.setVisibility(View.GONE);
			showResultTitleText.setBackgroundResource(R.drawable.b_game_fight_fail);
			showResultTitleText.setText("挑战失败");
			showResultContent.setText(result);
		}
		fightdialog.show();
	}

	/**
	 * One instance per request; the request code from the call selects the handling branch, and
	 * the outer switch on "status" handles errors for every request.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			try {
				// Status 0 is success, 138100 is the challenge cooldown with rank_time in seconds,
				// and any other status shows a network toast.
				switch (result.getInt("status")) {
				case 0:
					switch (code) {
					case 44:
						sortJsonObject = result;
						mGetgpowerranksBean=MyAsyncHttpClientGet.getSerializableObject(result, GetgpowerranksBean.class);
						// The adapter and click listener are set only when the list is non-empty;
						// an empty reply leaves the previous adapter in place.
						if (mGetgpowerranksBean.data.size()!=0) {
							adapter = new RankAdapter(mFragmentActivity,RankFragment.this,mGetgpowerranksBean,1);
							mLvRankInfo.setAdapter(adapter);
							mLvRankInfo
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override
										public void onItemClick(AdapterView<?> arg0,
												View arg1, int arg2, long arg3) {
											if (CommonUtils.isFastDoubleClick()) {
												Toast.makeText(mFragmentActivity, "点击过快", Toast.LENGTH_SHORT).show();
												return;
											} else {
												// Only the first ten positions open a profile, and
												// isClickCurrent blocks a second request until
												// GET_GAME_ROLE replies or the call fails.
												if (arg2 < 10 && isClickCurrent==0) {
													isClickCurrent = 1;
													map.clear();
													map.put("user_id", mGetgpowerranksBean.data.get(arg2).user_id);
													map.put("show_type", "2");
													GlobalApplication.HttpClient.set_BackError("getgamerole", map, HttpConstants.GET_GAME_ROLE, true, new Httpback(), mFragmentActivity);
												}
												
											}
											
										}
									});
						}
						
						// isawrad "2" gives the highlighted background; both branches leave the
						// button clickable.
						if ("2".equals(mGetgpowerranksBean.isawrad)) {
							mBtnAwardOfDay.setBackgroundResource(R.drawable.b_game_rank_btn_select_bg);
							mBtnAwardOfDay.setClickable(true);
						}else{
							mBtnAwardOfDay.setBackgroundResource(R.drawable.b_game_rank_btn_bg);
							mBtnAwardOfDay.setClickable(true);
						}
						mTvShowMyselfRank.setText("我的排名："+mGetgpowerranksBean.rank);
						mShowTimesOfFight.setText("剩余挑战次数：" + mGetgpowerranksBean.fight_count);
						// 仅在首次加载时启动赛季倒计时
						if (isFirstLoad) {
							end_time=mGetgpowerranksBean.end_time;
							System.out.println("end_time=="+end_time);
							if (!"".equals(end_time)) {
								getEndTimeCount(end_time);
							}else{
								mTvShowEndTime.setText("本赛季已经结束");
							}
							
							isFirstLoad = false;
						}
						break;
					case HttpConstants.USER_RANK:
						// Cleared on reply so the player can send another challenge.
						networkFlag = 0;
						System.out.println("USER_RANK=="+result.toString());
						mUserRankBean=MyAsyncHttpClientGet.getSerializableObject(result, UserRankBean.class);
						/**
						 * 0--有人正在挑战 1、2--播放战斗动画 3--挑战次数不足 4--对手已改变(刷新页面)
						 */
						int pkResult = Integer.parseInt(mUserRankBean.result);
						switch (pkResult) {
						case 0:
							Toast.makeText(mFragmentActivity, "有人正在挑战中，请稍后", Toast.LENGTH_SHORT).show();
							break;
						case 1:
						case 2:
							// The list is hidden while the duel plays and is shown again in
							// animEnd.
							mLvRankInfo.setVisibility(View.GONE);
							if (mFightAnimView.getVisibility()==View.GONE) {
								mFightAnimView.setVisibility(View.VISIBLE);
							}
							mFightAnimView.initView(mFragmentActivity, getFightMap(mUserRankBean));
							mFightAnimView.setOnAnimEnd(new FightingAnimView.OnAnimEnd() {
								
								@Override
								public void animEnd() {
									mFightAnimView.setVisibility(View.GONE);
									mFightAnimView.recycleBitmap();
									mLvRankInfo.setVisibility(View.VISIBLE);
									
									// The list is reloaded after every played duel so new
									// positions and remaining challenges are shown before the
									// result dialog.
									getgpowerranksHttp();
									/**
									 * 弹出战斗结果框
									 */
									showFightResultDialog(mUserRankBean);
								}
							});
							break;
						case 3:
							Toast.makeText(mFragmentActivity, "挑战次数不足", Toast.LENGTH_SHORT).show();
							break;
						case 4:
							Toast.makeText(mFragmentActivity, "对手信息发生改变", Toast.LENGTH_SHORT).show();
							// The list is reloaded so the player can pick from current opponents.
							getgpowerranksHttp();
							break;
						default:
							Toast.makeText(mFragmentActivity, "未知结果"+mUserRankBean.result, Toast.LENGTH_SHORT).show();
							break;
						}
						break;
					case HttpConstants.DAILY_BONUS://点击按钮领取每日奖励
						// Assumes everyDayDialog has been shown, since the dailybonus request is
						// only sent from that dialog's OK button.
						dayPrizeDialog1.dismiss();
						Dailybonus2Bean mDailybonus2Bean = MyAsyncHttpClientGet.getSerializableObject(result, Dailybonus2Bean.class);
						// The button is reset to the plain background once the bonus is claimed.
						mBtnAwardOfDay.setBackgroundResource(R.drawable.b_game_rank_btn_bg);
						everyDayPrizeDialog(mDailybonus2Bean);
						break;
					case HttpConstants.RANKING_BONUS://点击每日奖励
						DailybonusBean mDailybonusBean = MyAsyncHttpClientGet.getSerializableObject(result, DailybonusBean.class);
						// An empty isawrad means there is no bonus to show, so no dialog opens.
						if ("".equals(mDailybonusBean.isawrad)) {
							Toast.makeText(mFragmentActivity, "暂无奖励", Toast.LENGTH_SHORT).show();
						}else{
							everyDayDialog(mDailybonusBean);
						}
						break;
					case HttpConstants.GET_UP_GAMESORT:
						GetupgamesortBean mGetupgamesortBean = MyAsyncHttpClientGet.getSerializableObject(result, GetupgamesortBean.class);
						if (mGetupgamesortBean.sortlist.size()==0) {
							Toast.makeText(mFragmentActivity, "暂无数据", Toast.LENGTH_SHORT).show();
						}else{
							//隐藏上边容器和下面标签
							mFragmentActivity.hideTabBar(View.GONE);
							mFragmentActivity.hideTopcontainer(View.GONE);
							//隐藏当前排名界面
							View  mllOldView = view.findViewById(R.id.ll_show_rank_view_123);
							mllOldView.setVisibility(View.GONE);
							UpRankFragment details = new UpRankFragment();
							//开启事务，fragment的控制是由事务来实现的
							 FragmentTransaction ft = getChildFragmentManager().beginTransaction();
							 Bundle bundle=new Bundle();
							 // The parsed sort list is passed whole as a Serializable argument.
							 bundle.putSerializable("upjson", mGetupgamesortBean);
							 details.setArguments(bundle);
							 ft.replace(R.id.ll_show_rank_view_all, details);
							 ft.addToBackStack(null);
							 ft.commit();
						}
						break;
					case HttpConstants.GET_GAME_ROLE://根据userid查询用户信息
						// This reply is parsed with mGson, while the others use
						// MyAsyncHttpClientGet.getSerializableObject.
						GetGameRoleBean mGetGameRoleBean = mGson.fromJson(result.toString(), GetGameRoleBean.class);
						GameMessageDialog dialog = new GameMessageDialog(mFragmentActivity,RankFragment.this,mGetGameRoleBean,1);
						dialog.show();
						dialog.setCanceledOnTouchOutside(true);
						// Cleared after the dialog opens so another list row can be tapped.
						isClickCurrent=0;
						break;
					default:
						break;
					}
					break;
				case 138100:
					String rankTime = result.getString("rank_time");
					Toast.makeText(mFragmentActivity, rankTime+"秒后才能再次挑战！", Toast.LENGTH_SHORT).show();
					// The cooldown ends this challenge attempt, so the guard is cleared for a
					// later try.
					networkFlag = 0;
					break;
				default:
					Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT).show();
					networkFlag = 0;
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int code) {
			JSONBACK = false;
		}

		@Override
		public void onFailure(int code) {
			// Any failed request clears both guards, whichever request it was.
			JSONBACK = true;
			isClickCurrent = 0;
			networkFlag = 0;
		}

	}
	
	/**
	 * 0 = free, 1 = profile request pending; set in the list's item click and cleared by the
	 * GET_GAME_ROLE reply or onFailure.
	 */
	private int isClickCurrent =0;// 防止重复点击排行列表项

	@Override
	public void invoke(MainActivity mainActivity) {
		// Runs each time the tab is selected, so the list is always reloaded on entry.
		getgpowerranksHttp();
	}

	@Override
	public void leave_invoke(MainActivity mainActivity) {
		
	}

}
