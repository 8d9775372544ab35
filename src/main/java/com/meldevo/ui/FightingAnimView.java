/*
 * Plays back a fight whose rounds arrive already decided, as an animation between the user figure
 * on the left and the rival figure on the right. fightingAnimView reads one match HashMap, splits
 * its fightProcess string into per-round factors, works out each side's damage per round and
 * starts the first lunge. From there userAttackAnim, rivalAttackedAnim, rivalAttackAnim and
 * userAttackedAnim call one another through animation listeners and Handler posts, while
 * refreshViewRun lowers user_d or rival_d and advances the step counters. A round chain stops once
 * a defence value is no longer above 0 or the rounds run out. It then calls mOnAnimEnd, or in
 * series mode calls nextPk, which slides the loser off and rebuilds the view from the next map in
 * listmap.
 */
package com.meldevo.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.meldevo.utill.GlobalApplication;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.List;

@SuppressLint("UseValueOf")
public class FightingAnimView extends LinearLayout {
	private List<HashMap<String, String>> listmap;
	private Integer userAttr, rivalAttr;// 门客或妖宠属性
	private final int attackDuration = 400;// 攻击时间400毫秒
	private final int attackedDuration = 200;// 受攻击时间
	private final int advanceDuration = 200;// 前进时间
	/**
	 * Set to the list size only by the list form of initView and otherwise 0; a nonzero value
	 * sends a finished fight through mOnAnimEnd2.nextPk instead of straight to mOnAnimEnd.
	 */
	private int mPKTimes = 0;// pk次数
	private int mNowPKTimes = 0;// 现在pk到第几场
	private Double user_a, user_d;// 攻方攻击力、防御力
	private Double rival_a, rival_d;// 守方攻击力、防御力
	private Double[] userAttackValue, rivalAttackValue;// 用户(攻方)每一次的攻击值，敌人（守方）每一次的攻击值
	private int userAttackedStep;// 用户(攻方)被攻击次数
	private int rivalAttackedStep;// 敌人（守方）被攻击次数
	private Double keCoe;// 属性加成系数
	private Double critCoe;// 会心一击加成系数
	/**
	 * Row 0 holds the user (left) images and row 1 the rival (right) images; column 0 comes from
	 * the *_female_* drawables and column 1 from the *_male_* ones, so a figure value of "1" picks
	 * column 1.
	 */
	private Bitmap mBitmap[][] = new Bitmap[2][2];
	/**
	 * Holds the single image for rival figure values "2" and "3", which have no column in mBitmap.
	 */
	private Bitmap mBitmapOther;
	/**
	 * Number of rounds, one per '#'-separated segment of fightProcess; both step counters stop the
	 * fight once they reach it.
	 */
	private int timeFight = 0;
	String rivalSex;
	public OnAnimEnd mOnAnimEnd;
	private HashMap<String, String> map = new HashMap<String, String>();
	private Context context;
	/**
	 * Advantage flag set in fightingAnimView: 0 rival favoured, 1 user favoured, 2 even; it picks
	 * which side's damage carries keCoe.
	 */
	int self = 0;
	private Handler handle;
	/**
	 * Tells refreshViewRun which side's defence to lower: 1 user, 2 rival, and 0 means nothing
	 * pending, so a repeated post of the runnable changes nothing.
	 */
	private int refershIndex;
	/** 以下是刷新任务需要的控件 */
	private ImageView mIvUserFigure, mIvRivalFigure;
	private TextView mTvShowUserBaoji, mTvShowRivalBaoji, mTvShowUserShanbi, mTvShowRivalShanbi;
	private TextView mIvShowUserBaoji;// 使用一个ImageText和TextView实现类似html的功效，可以显示文字和图片
	private TextView mIvShowRivalBaoji;
	private TextView mTvUserDropBlood, mTvRivalDropBlood;
	private TextView mTvUserDefense, mTvRivalDefense;
	/** 谁先出手，1为user先出手，否则rival先出手 */
	int firstTouch = 0;
	private String showBaojiText;
	/**
	 * Per-round result flags in the same row layout as the parsed fight process: 1 marks a
	 * critical hit, 2 a dodge with damage 0, and 0 a normal hit.
	 */
	int critArray[][];// 暴击数组
	public Button mBtnJumpover;

	public FightingAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Series mode: keeps the whole list, plays the first map and leaves later maps to
	 * newPktimeAnim, which calls the single-map initView for each of them.
	 */
	public void initView(Context context, List<HashMap<String, String>> listmap) {
		this.listmap = listmap;
		mPKTimes = listmap.size();
		// A new series starts at its first match, also after a series that 跳过 ended midway.
		mNowPKTimes = 0;
		// map has to be set before fightingAnimView runs, because that method reads every value
		// from it.
		this.map = listmap.get(mNowPKTimes);
		this.context = context;
		this.removeAllViews();
		this.addView(fightingAnimView());
		// Clearing the counters after the build still comes before any round is drawn, since the
		// first attacked step only runs from a Handler post made once the first lunge starts.
		rivalAttackedStep = 0;
		userAttackedStep = 0;
		refershIndex = 0;
		self = 0;
	}

	/**
	 * Single-match form, also used for each later match of a series; it leaves mPKTimes and
	 * mNowPKTimes as they are, so a running series carries on.
	 */
	public void initView(Context context, HashMap<String, String> map) {
		this.map = map;
		this.context = context;
		this.removeAllViews();
		// An empty firstTouch shows a toast and builds nothing, so no animation starts and no end
		// callback comes.
		if ("".equals(map.get("firstTouch"))) {
			Toast.makeText(context, "谁先出手未知", Toast.LENGTH_SHORT).show();
		}else {
			this.addView(fightingAnimView());
			rivalAttackedStep = 0;
			userAttackedStep = 0;
			refershIndex = 0;
			self = 0;
		}

	}
	/**
	 * Drops the last two characters, so "12.0" becomes "12"; a string shorter than two characters
	 * throws.
	 */
	public String Double2String(String db) {
		return db.substring(0, db.length() - 2);
	}
	
	/**
	 * Builds and returns the inflated layout, fills it from map, computes per-round damage into
	 * userAttackValue, rivalAttackValue and critArray, and starts the first lunge before
	 * returning, so callers only need to add the returned view.
	 */
	public View fightingAnimView() {
		handle = new Handler();
		keCoe = Double.parseDouble(map.get("keCoe"));
		critCoe = Double.parseDouble(map.get("critCoe"));
		firstTouch = Integer.parseInt(map.get("firstTouch"));
		String fightProcess = map.get("fightProcess");
		// Each '#' segment must hold at least two comma-separated numbers; for "1.7,0#1,1.2" there
		// are 2 rounds, row 0 gets {1.7, 1} and row 1 gets {0, 1.2}.
		String[] mFightArr = fightProcess.split("#");
		timeFight = mFightArr.length;
		Double[][] mFightProcess = new Double[2][mFightArr.length];
		critArray = new int[2][mFightArr.length];
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < mFightArr.length; j++) {
				mFightProcess[i][j] = Double.parseDouble(mFightArr[j].split(",")[i]);
			}
		}

		int soldiersDrawable[][] = { { R.drawable.left_female_soldiers, R.drawable.left_male_soldiers },
				{ R.drawable.right_female_soldiers, R.drawable.right_male_soldiers } };
		int archersDrawable[][] = { { R.drawable.left_female_archer, R.drawable.left_male_archers },
				{ R.drawable.right_female_archer, R.drawable.right_male_archers } };
		int masteDrawable[][] = { { R.drawable.left_female_maste, R.drawable.left_male_master },
				{ R.drawable.right_female_maste, R.drawable.right_male_master } };
		int userFigureAttr = Integer.parseInt(map.get("userFigureAttr"));
		int rivalFigureAttr = Integer.parseInt(map.get("rivalFigureAttr"));
		// Figure attribute 1, 2 or 3 picks the soldier, archer or master image pair for that side;
		// any other value leaves that row of mBitmap as it was.
		if (userFigureAttr == 1) {
			for (int i = 0; i < 2; i++) {
				mBitmap[0][i] = BitmapFactory.decodeResource(context.getResources(), soldiersDrawable[0][i]);
			}
		} else if (userFigureAttr == 2) {
			for (int i = 0; i < 2; i++) {
				mBitmap[0][i] = BitmapFactory.decodeResource(context.getResources(), archersDrawable[0][i]);
			}
		} else if (userFigureAttr == 3) {
			for (int i = 0; i < 2; i++) {
				mBitmap[0][i] = BitmapFactory.decodeResource(context.getResources(), masteDrawable[0][i]);
			}
		}

		if (rivalFigureAttr == 1) {
			for (int i = 0; i < 2; i++) {
				mBitmap[1][i] = BitmapFactory.decodeResource(context.getResources(), soldiersDrawable[1][i]);
			}
		} else if (rivalFigureAttr == 2) {
			for (int i = 0; i < 2; i++) {
				mBitmap[1][i] = BitmapFactory.decodeResource(context.getResources(), archersDrawable[1][i]);
			}
		} else if (rivalFigureAttr == 3) {
			for (int i = 0; i < 2; i++) {
				mBitmap[1][i] = BitmapFactory.decodeResource(context.getResources(), masteDrawable[1][i]);
			}

		}

		View fightingAnimView = LayoutInflater.from(context).inflate(R.layout.b_game_pk_match_detail, null);
		mBtnJumpover = (Button) fightingAnimView.findViewById(R.id.btn_show_jump_over);
		mIvUserFigure = (ImageView) fightingAnimView.findViewById(R.id.iv_user_figure);
		mIvRivalFigure = (ImageView) fightingAnimView.findViewById(R.id.iv_rival_figure);
		mIvShowUserBaoji = (TextView) fightingAnimView.findViewById(R.id.img_show_user_baoji);
		mIvShowRivalBaoji = (TextView) fightingAnimView.findViewById(R.id.img_show_rival_baoji);
		ImageView mIvUserFigureAttr = (ImageView) fightingAnimView.findViewById(R.id.iv_user_figure_attr);
		ImageView mIvRivalFigureAttr = (ImageView) fightingAnimView.findViewById(R.id.iv_rival_figure_attr);
		mTvShowUserBaoji = (TextView) fightingAnimView.findViewById(R.id.tv_show_user_baoji);
		mTvShowRivalBaoji = (TextView) fightingAnimView.findViewById(R.id.tv_show_rival_baoji);
		mTvShowUserShanbi = (TextView) fightingAnimView.findViewById(R.id.tv_show_user_sanbi);
		mTvShowRivalShanbi = (TextView) fightingAnimView.findViewById(R.id.tv_show_rival_sanbi);
		mTvUserDropBlood = (TextView) fightingAnimView.findViewById(R.id.tv_user_drop_blood);
		mTvRivalDropBlood = (TextView) fightingAnimView.findViewById(R.id.tv_rival_drop_blood);
		TextView mTvUserAttack = (TextView) fightingAnimView.findViewById(R.id.tv_user_attack);
		mTvUserDefense = (TextView) fightingAnimView.findViewById(R.id.tv_user_defense);
		TextView mTvRivalAttack = (TextView) fightingAnimView.findViewById(R.id.tv_rival_attack);
		mTvRivalDefense = (TextView) fightingAnimView.findViewById(R.id.tv_rival_defense);

		
		// Skipping drops the pending attacked and refresh posts and reports the end at once;
		// mOnAnimEnd has to be set by then, because it is called directly.
		mBtnJumpover.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (refreshViewRun != null)
					handle.removeCallbacks(refreshViewRun);
				if (userAttackedRun != null)
					handle.removeCallbacks(userAttackedRun);
				if (rivalAttackedRun != null)
					handle.removeCallbacks(rivalAttackedRun);
				mOnAnimEnd.animEnd();
			}
		});
		
		
		String userSex = map.get("userFigure");
		mIvUserFigure.setBackgroundResource(0);
		mIvRivalFigure.setBackgroundResource(0);
		// Any userFigure other than "1" shows column 0 for the user, while later lookups parse
		// userFigure itself as the column index, so it is expected to be "0" or "1".
		if ("1".equals(userSex)) {
			mIvUserFigure.setImageBitmap(this.mBitmap[0][1]);
		} else {
			mIvUserFigure.setImageBitmap(this.mBitmap[0][0]);
		}
		rivalSex = map.get("rivalFigure");
		// Rival figure "0" and "1" use the loaded pair, "2" and "3" each decode their own image
		// into mBitmapOther, and any other value changes no image.
		if ("1".equals(rivalSex)) {
			mIvRivalFigure.setImageBitmap(this.mBitmap[1][1]);
		} else if ("0".equals(rivalSex)) {
			mIvRivalFigure.setImageBitmap(this.mBitmap[1][0]);
		} else if ("2".equals(rivalSex)) {
			mBitmapOther = BitmapFactory.decodeResource(context.getResources(), R.drawable.daren_battle_02);
			mIvRivalFigure.setImageBitmap(mBitmapOther);
		} else if (TextUtils.equals(rivalSex, "3")) {
			mBitmapOther= BitmapFactory.decodeResource(context.getResources(), R.drawable.boss_03);// BOSS
			mIvRivalFigure.setImageBitmap(mBitmapOther);
		}

		// 如果用户宠物属性存在，就是宠物图片，如果不存在，就是门客属性图片
		if ("1".equals(map.get("userFigurePetType")) || "2".equals(map.get("userFigurePetType"))
				|| "3".equals(map.get("userFigurePetType"))) {
			mIvUserFigureAttr.setImageResource(GlobalTool.getPetImg(map.get("userFigurePetType"), 0));
		} else {
			mIvUserFigureAttr.setImageResource(GlobalTool.getAttrImg(map.get("userFigureAttr")));
		}
		// 如果对手宠物属性存在
		if ("1".equals(map.get("rivalFigurePetType")) || "2".equals(map.get("rivalFigurePetType"))
				|| "3".equals(map.get("rivalFigurePetType"))) {
			mIvRivalFigureAttr.setImageResource(GlobalTool.getPetImg(map.get("rivalFigurePetType"), 1));
		} else {
			mIvRivalFigureAttr.setImageResource(GlobalTool.getAttrImg(map.get("rivalFigureAttr")));
		}
		// 从本地加载图片
		imgGetter1 = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// The img source must be a decimal drawable resource id; a missing resource gives
				// an empty BitmapDrawable rather than an exception, and found images are drawn 30
				// dp square for the hit labels.
				int id = Integer.parseInt(source);
				Drawable drawable = null;
				try {
					drawable = context.getResources().getDrawable(id);
					drawable.setBounds(0, 0, DensityUtil.dip2px(context, 30),
							DensityUtil.dip2px(context, 30)); // 设置图片大小
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
					drawable = new BitmapDrawable();
				}
				return drawable;
			}
		};
		Html.ImageGetter imgGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				int id = Integer.parseInt(source);
				Drawable drawable = null;
				try {
					drawable = context.getResources().getDrawable(id);
					// Same lookup as imgGetter1, but sized 15 dp for the small crit and dodge rate
					// labels.
					drawable.setBounds(0, 0, DensityUtil.dip2px(context, 15),
							DensityUtil.dip2px(context, 15)); // 设置图片大小
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
					drawable = new BitmapDrawable();
				}
				return drawable;
			}
		};
		// 配合自定义ImageGetter，用html显示图片
		String mcritValue = null;
		// A value of "%" or "null%" means the rate was empty or null before the percent sign was
		// added, so 0% is shown instead.
		if (!"%".equals(map.get("usercritValue")) && !"null%".equals(map.get("usercritValue"))) {
			mcritValue = "<img src='2130837878'/>" + map.get("usercritValue");
		} else {
			mcritValue = "<img src='2130837878'/>" + "0%";
		}
		mTvShowUserBaoji.setText(Html.fromHtml(mcritValue, imgGetter, null));
		if (!"%".equals(map.get("rivalcritValue")) && !"null%".equals(map.get("rivalcritValue"))) {
			mcritValue = "<img src='2130837878'/>" + map.get("rivalcritValue");
		} else {
			mcritValue = "<img src='2130837878'/>" + "0%";
		}
		mTvShowRivalBaoji.setText(Html.fromHtml(mcritValue, imgGetter, null));

		String mSanbiValue = null;
		if (!"%".equals(map.get("userSanbiValue")) && !"null%".equals(map.get("userSanbiValue"))) {
			mSanbiValue = "<img src='2130837884'/>" + map.get("userSanbiValue");
		} else {
			mSanbiValue = "<img src='2130837884'/>" + "0%";
		}
		mTvShowUserShanbi.setText(Html.fromHtml(mSanbiValue, imgGetter, null));
		if (!"%".equals(map.get("rivalSanbiValue")) && !"null%".equals(map.get("rivalSanbiValue"))) {
			mSanbiValue = "<img src='2130837884'/>" + map.get("rivalSanbiValue");
		} else {
			mSanbiValue = "<img src='2130837884'/>" + "0%";
		}
		mTvShowRivalShanbi.setText(Html.fromHtml(mSanbiValue, imgGetter, null));

		mTvUserAttack.setText(map.get("userFigureAttack"));
		mTvUserDefense.setText(map.get("userFigureDefense"));
		mTvRivalAttack.setText(map.get("rivalFigureAttack"));
		mTvRivalDefense.setText(map.get("rivalFigureDefense"));

		// These four values seed the running stats: the defence values are lowered each round by
		// refreshViewRun and decide when a side falls, while the attack values set the gate there.
		user_a = Double.valueOf(map.get("userFigureAttack"));
		user_d = Double.valueOf(map.get("userFigureDefense"));
		rival_a = Double.valueOf(map.get("rivalFigureAttack"));
		rival_d = Double.valueOf(map.get("rivalFigureDefense"));
		userAttr = Integer.valueOf(map.get("userFigureAttr"));
		rivalAttr = Integer.valueOf(map.get("rivalFigureAttr"));

		// A boss rival copies the user's attribute, so the pair is equal and the match counts as
		// even; for example user 2 against a boss gives "22" and self 2.
		if (TextUtils.equals(rivalSex, "3")) {
			rivalAttr = userAttr;
		}

		if (TextUtils.equals(rivalSex, "3")) {
			rivalAttr = userAttr;
		}

		// 属性克制：self==0 rival占优，1 user占优，2 平手
		String temp = "" + userAttr + rivalAttr;
		if ("12".equals(temp)) {
			self = 1;
		} else if ("11".equals(temp)) {
			self = 2;
		} else if ("13".equals(temp)) {
			self = 0;
		} else if ("21".equals(temp)) {
			self = 0;
		} else if ("22".equals(temp)) {
			self = 2;
		} else if ("23".equals(temp)) {
			self = 1;
		} else if ("31".equals(temp)) {
			self = 1;
		} else if ("33".equals(temp)) {
			self = 2;
		} else if ("32".equals(temp)) {
			self = 0;
		}

		// Each factor in the fight process is the attacker's total multiplier for that round: 0 is
		// a dodge, anything above the side's base multiplier (1 + keCoe if favoured, 1 otherwise)
		// is a critical hit, and the rest is a normal hit.
		userAttackValue = new Double[mFightArr.length];
		rivalAttackValue = new Double[mFightArr.length];
		if (self == 0) {// rival占优
			for (int i = 0; i < mFightArr.length; i++) {// 逐回合计算伤害
				// With firstTouch 1, row 0 holds the user's factors and row 1 the rival's;
				// otherwise the rows swap, and the attacked animations choose the critArray row by
				// firstTouch in the same way.
				if (firstTouch == 1) {
					if (mFightProcess[0][i] > (1 + 0)) {
						critArray[0][i] = 1;
						userAttackValue[i] = user_a * (1 + critCoe);
					} else if (mFightProcess[0][i] == 0) {
						critArray[0][i] = 2;
						userAttackValue[i] = 0.0;
					} else {
						userAttackValue[i] = user_a;
					}
					// Example with keCoe 0.2 and critCoe 0.5: a rival factor of 1.5 exceeds 1.2,
					// so the hit is critical and deals rival_a * 1.7; a factor of 1.1 deals
					// rival_a * 1.2.
					if (mFightProcess[1][i] > (1 + keCoe)) {
						critArray[1][i] = 1;
						rivalAttackValue[i] = rival_a * (1 + keCoe + critCoe);
					} else if (mFightProcess[1][i] == 0) {
						critArray[1][i] = 2;
						rivalAttackValue[i] = 0.0;
					} else {
						rivalAttackValue[i] = rival_a * (1 + keCoe);
					}
				} else {
					if (mFightProcess[1][i] > (1 + 0)) {
						critArray[1][i] = 1;
						userAttackValue[i] = user_a * (1 + critCoe);
					} else if (mFightProcess[1][i] == 0) {
						critArray[1][i] = 2;
						userAttackValue[i] = 0.0;
					} else {
						userAttackValue[i] = user_a;
					}
					if (mFightProcess[0][i] > (1 + keCoe)) {
						critArray[0][i] = 1;
						rivalAttackValue[i] = rival_a * (1 + keCoe + critCoe);
					} else if (mFightProcess[0][i] == 0) {
						critArray[0][i] = 2;
						rivalAttackValue[i] = 0.0;
					} else {
						rivalAttackValue[i] = rival_a * (1 + keCoe);
					}
				}
			}
		} else if (self == 1) {// user占优
			for (int i = 0; i < mFightArr.length; i++) {
				if (firstTouch == 1) {
					// Here the user carries keCoe: a user factor of 1.8 with keCoe 0.2 and critCoe
					// 0.5 is above 1.2, so the hit is critical and deals user_a * 1.7, while the
					// rival's threshold is plain 1.
					if (mFightProcess[0][i] > (1 + keCoe)) {
						critArray[0][i] = 1;
						userAttackValue[i] = user_a * (1 + keCoe + critCoe);
					} else if (mFightProcess[0][i] == 0) {
						critArray[0][i] = 2;
						userAttackValue[i] = 0.0;
					} else {
						userAttackValue[i] = user_a * (1 + keCoe);
					}
					if (mFightProcess[1][i] > (1 + 0)) {
						critArray[1][i] = 1;
						rivalAttackValue[i] = rival_a * (1 + critCoe);
					} else if (mFightProcess[1][i] == 0) {
						critArray[1][i] = 2;
						rivalAttackValue[i] = 0.0;
					} else {
						rivalAttackValue[i] = rival_a;
					}
				} else {
					if (mFightProcess[1][i] > (1 + keCoe)) {
						critArray[1][i] = 1;
						userAttackValue[i] = user_a * (1 + keCoe + critCoe);
					} else if (mFightProcess[1][i] == 0) {
						critArray[1][i] = 2;
						userAttackValue[i] = 0.0;
					} else {
						userAttackValue[i] = user_a * (1 + keCoe);
					}
					if (mFightProcess[0][i] > (1 + 0)) {
						critArray[0][i] = 1;
						rivalAttackValue[i] = rival_a * (1 + critCoe);
					} else if (mFightProcess[0][i] == 0) {
						critArray[0][i] = 2;
						rivalAttackValue[i] = 0.0;
					} else {
						rivalAttackValue[i] = rival_a;
					}
				}
			}
		} else {// 平手
			for (int i = 0; i < mFightArr.length; i++) {
				if (firstTouch == 1) {
					// Even match: neither side gets keCoe, so only factors above 1 count as
					// critical hits.
					if (mFightProcess[0][i] > (1 + 0)) {
						critArray[0][i] = 1;
						userAttackValue[i] = user_a * (1 + critCoe);
					} else if (mFightProcess[0][i] == 0) {
						critArray[0][i] = 2;
						userAttackValue[i] = 0.0;
					} else {
						userAttackValue[i] = user_a;
					}
					if (mFightProcess[1][i] > (1 + 0)) {
						critArray[1][i] = 1;
						rivalAttackValue[i] = rival_a * (1 + critCoe);
					} else if (mFightProcess[1][i] == 0) {
						critArray[1][i] = 2;
						rivalAttackValue[i] = 0.0;
					} else {
						rivalAttackValue[i] = rival_a;
					}
				} else {
					if (mFightProcess[1][i] > (1 + 0)) {
						critArray[1][i] = 1;
						userAttackValue[i] = user_a * (1 + critCoe);
					} else if (mFightProcess[1][i] == 0) {
						critArray[1][i] = 2;
						userAttackValue[i] = 0.0;
					} else {
						userAttackValue[i] = user_a;
					}
					if (mFightProcess[0][i] > (1 + 0)) {
						critArray[0][i] = 1;
						rivalAttackValue[i] = rival_a * (1 + critCoe);
					} else if (mFightProcess[0][i] == 0) {
						critArray[0][i] = 2;
						rivalAttackValue[i] = 0.0;
					} else {
						rivalAttackValue[i] = rival_a;
					}
				}
			}
		}

		// The side that moves first lunges first; the two attack methods then alternate through
		// the attacked animations until one side falls or the rounds end.
		if ("1".equals(map.get("firstTouch"))) {
			userAttackAnim();
		} else {
			rivalAttackAnim();
		}
		return fightingAnimView;
	}

	/**
	 * 用户攻击动画 改变他的x坐标实现效果
	 */
	private void userAttackAnim() {
		// fillAfter false lets the figure snap back after its 400 ms lunge of 0.9 of its own width
		// to the right.
		AnimationSet userAnimSet = new AnimationSet(true);
		userAnimSet.setDuration(attackDuration);
		userAnimSet.setFillBefore(false);
		userAnimSet.setFillAfter(false);// 设定动画在动画结束时，不停留在最后一帧的状态
		// TranslateAnimation位移动画, 从 (0,0) 到 (0.9f,0) 上的位移
		TranslateAnimation userTranAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, 
				Animation.RELATIVE_TO_SELF, 0.9F, Animation.RELATIVE_TO_SELF, 0.0F, 
				Animation.RELATIVE_TO_SELF, 0.0F);
		// RELATIVE_TO_SELF:是从自身尺寸的0~90
		AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
		alphaAnim.setDuration(attackDuration);
		AccelerateInterpolator actionAnim = new AccelerateInterpolator();// 加速度补件器，incereasing，动画播放过程速度越来越快
		userTranAnim.setInterpolator(actionAnim);
		userAnimSet.addAnimation(userTranAnim);
		mIvUserFigure.startAnimation(userAnimSet);
		userAnimSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Puts the normal image back, replacing any silhouette left from the rival's last
				// hit.
				mIvUserFigure.setImageBitmap(mBitmap[0][Integer.parseInt(map.get("userFigure"))]);
				// The rival's hit reaction starts 200 ms into the 400 ms lunge, so it appears as
				// the user reaches the rival.
				handle.postDelayed(rivalAttackedRun, advanceDuration);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				/** 给他涂上颜色 */
				if (TextUtils.equals(rivalSex, "3")) {
					// 大boss
					mIvRivalFigure.setImageBitmap(getAlphaBitmap(mBitmapOther));
				} else if (TextUtils.equals(rivalSex, "2")) {
					mIvRivalFigure.setImageBitmap(getAlphaBitmap(mBitmapOther));
				} else {
					// Figure values "0" and "1" index mBitmap's rival row directly; the silhouette
					// stays until the rival's next lunge or a match change replaces it.
					mIvRivalFigure.setImageBitmap(getAlphaBitmap(mBitmap[1][Integer.parseInt(rivalSex)]));
				}
				// Value 2 makes refreshViewRun take this round's user damage off rival_d and
				// advance rivalAttackedStep.
				refershIndex = 2;
				handle.post(refreshViewRun);
			}
		});
	}

	/**
	 * 用户被攻击动画
	 */
	private void userAttackedAnim() {
		// Once userAttackedStep reaches the round count, no hit is shown and the match ends as a
		// user loss (nextPk(1)) or through mOnAnimEnd.
		if (userAttackedStep < timeFight) {
			if (firstTouch == 1) {
				// Reads the rival's flag for this round from the row chosen by firstTouch: 1 shows
				// the damage with a crit icon and 2 a dodge icon, while a normal hit shows no
				// label.
				if (critArray[1][userAttackedStep] == 1) {// 1暴击
					showBaojiText = "<img src='2130837709'/>"
							+ String.valueOf(rivalAttackValue[userAttackedStep].intValue());
					mIvShowUserBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowUserBaoji.setVisibility(View.VISIBLE);
				} else if (critArray[1][userAttackedStep] == 2) {// 2闪避
					showBaojiText = "<img src='2130837711'/>";
					mIvShowUserBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowUserBaoji.setVisibility(View.VISIBLE);
				}

			} else {
				if (critArray[0][userAttackedStep] == 1) {
					showBaojiText = "<img src='2130837709'/>"
							+ String.valueOf(rivalAttackValue[userAttackedStep].intValue());
					mIvShowUserBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowUserBaoji.setVisibility(View.VISIBLE);
				} else if (critArray[0][userAttackedStep] == 2) {// 2闪避
					showBaojiText = "<img src='2130837711'/>";
					mIvShowUserBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowUserBaoji.setVisibility(View.VISIBLE);
				}
			}
			try {
				// Any media player still playing is stopped and released before the hit sound;
				// failures are caught so a sound problem does not halt the fight.
				if (GlobalApplication.soundTool.mp != null && GlobalApplication.soundTool.mp.isPlaying()) {
					GlobalApplication.soundTool.mp.stop();
					GlobalApplication.soundTool.mp.release();
					GlobalApplication.soundTool.mp = null;
				}
				GlobalApplication.soundTool.playSound(R.raw.pk_attack, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			AnimationSet userAttackedAnimSet = new AnimationSet(true);
			// The set's 200 ms duration is passed on to its child, so the fixed-alpha child only
			// sets the length of the hit reaction.
			userAttackedAnimSet.setDuration(attackDuration / 2);
			userAttackedAnimSet.setFillBefore(false);
			userAttackedAnimSet.setFillAfter(false);// 设定动画在动画结束时，不停留在最后一帧的状态
			AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
			alphaAnim.setDuration(attackDuration);
			AlphaAnimation alphaAnim1 = new AlphaAnimation(1.0f, 1.0f);
			alphaAnim1.setDuration(attackDuration);
			userAttackedAnimSet.addAnimation(alphaAnim1);

			// The label shows damage cut to whole points, for example 170.9 shows as -170.
			mTvUserDropBlood.setText("-" + String.valueOf(rivalAttackValue[userAttackedStep].intValue()));
			mTvUserDropBlood.startAnimation(alphaAnim);
			mTvUserDropBlood.setVisibility(View.VISIBLE);

			mIvUserFigure.startAnimation(userAttackedAnimSet);
			userAttackedAnimSet.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mTvUserDropBlood.setVisibility(View.GONE);
					// user_d has been lowered by refreshViewRun after the rival's lunge; while it
					// stays above 0 the user strikes back, otherwise the death sound depends on
					// userFigure being "1".
					if (user_d > 0) {
						userAttackAnim();
						mIvShowUserBaoji.setVisibility(View.INVISIBLE);
					} else {
						/** 如果user死了 */
						try {
							if (GlobalApplication.soundTool.mp != null && GlobalApplication.soundTool.mp.isPlaying()) {
								GlobalApplication.soundTool.mp.stop();
								GlobalApplication.soundTool.mp.release();
								GlobalApplication.soundTool.mp = null;
							}
							if ("1".equals(map.get("userFigure"))) {
								GlobalApplication.soundTool.playSound(R.raw.pk_m_die, false);
							} else {
								GlobalApplication.soundTool.playSound(R.raw.pk_w_die, false);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (mPKTimes != 0) {
							mOnAnimEnd2.nextPk(1);
						} else {
							mOnAnimEnd.animEnd();
						}
					}

				}
			});

		} else {
			if (mPKTimes != 0) {
				mOnAnimEnd2.nextPk(1);
			} else {
				mOnAnimEnd.animEnd();
			}
		}
	}

	/**
	 * 敌人被攻击动画
	 */
	private void rivalAttackedAnim() {
		// Mirror of userAttackedAnim for the rival: after the last round or a fall it reports the
		// match as a rival loss with nextPk(0).
		if (rivalAttackedStep < timeFight) {
			if (firstTouch == 1) {
				// Uses the user's flag for this round, from the row chosen by firstTouch, to pick
				// the crit or dodge label.
				if (critArray[0][rivalAttackedStep] == 1) {
					showBaojiText = "<img src='2130837709'/>"
							+ String.valueOf(userAttackValue[rivalAttackedStep].intValue());
					mIvShowRivalBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowRivalBaoji.setVisibility(View.VISIBLE);
				} else if (critArray[0][rivalAttackedStep] == 2) {// 2闪避
					showBaojiText = "<img src='2130837711'/>";
					mIvShowRivalBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowRivalBaoji.setVisibility(View.VISIBLE);
				}
			} else {
				if (critArray[1][rivalAttackedStep] == 1) {
					showBaojiText = "<img src='2130837709'/>"
							+ String.valueOf(userAttackValue[rivalAttackedStep].intValue());
					mIvShowRivalBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowRivalBaoji.setVisibility(View.VISIBLE);
				} else if (critArray[1][rivalAttackedStep] == 2) {// 2闪避
					showBaojiText = "<img src='2130837711'/>";
					mIvShowRivalBaoji.setText(Html.fromHtml(showBaojiText, imgGetter1, null));
					mIvShowRivalBaoji.setVisibility(View.VISIBLE);
				}
			}
			try {
				GlobalApplication.soundTool.playSound(R.raw.pk_attack, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			AnimationSet rivalAttackedAnimSet = new AnimationSet(true);
			rivalAttackedAnimSet.setDuration(attackedDuration);
			rivalAttackedAnimSet.setFillBefore(false);
			rivalAttackedAnimSet.setFillAfter(false);// 设定动画在动画结束时，不停留在最后一帧的状态
			// The damage label fades to half opacity over 200 ms, while the figure's set only
			// holds full opacity for the same time.
			AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.5f);
			alphaAnim.setDuration(attackedDuration);
			AlphaAnimation alphaAnim1 = new AlphaAnimation(1.0f, 1.0f);
			alphaAnim1.setDuration(attackDuration);
			rivalAttackedAnimSet.addAnimation(alphaAnim1);

			mTvRivalDropBlood.setText("-" + String.valueOf(userAttackValue[rivalAttackedStep].intValue()));
			mTvRivalDropBlood.startAnimation(alphaAnim);
			mTvRivalDropBlood.setVisibility(View.VISIBLE);

			mIvRivalFigure.startAnimation(rivalAttackedAnimSet);
			rivalAttackedAnimSet.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					mTvRivalDropBlood.setVisibility(View.GONE);
					System.out.println("rival_d==" + String.valueOf(rival_d));
					// rival_d is lowered by refreshViewRun case 2; while above 0 the rival answers
					// with its own lunge, which keeps the rounds alternating.
					if (rival_d > 0) {
						rivalAttackAnim();
						mIvShowRivalBaoji.setVisibility(View.INVISIBLE);
					} else {
						/** 如果rival死了 */
						try {
							if ("1".equals(rivalSex)) {
								GlobalApplication.soundTool.playSound(R.raw.pk_m_die, false);
							} else {
								GlobalApplication.soundTool.playSound(R.raw.pk_w_die, false);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (mPKTimes != 0) {
							mOnAnimEnd2.nextPk(0);
						} else {
							mOnAnimEnd.animEnd();
						}

					}

				}
			});

		} else {
			if (mPKTimes != 0) {
				mOnAnimEnd2.nextPk(0);
			} else {
				mOnAnimEnd.animEnd();
			}
		}
	}

	/**
	 * Returns a same-size copy in which every non-transparent pixel of the source takes the
	 * paint's single opaque colour, giving a flat silhouette that marks the figure just hit; the
	 * source is left unchanged.
	 */
	public Bitmap getAlphaBitmap(Bitmap mBitmap) {
		Bitmap mAlphaBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(mAlphaBitmap);
		Paint mPaint = new Paint();
		mPaint.setColor(0xFFE6E8FA);
		Bitmap alphaBitmap = mBitmap.extractAlpha();
		mCanvas.drawBitmap(alphaBitmap, 0, 0, mPaint);// 画出经过颜色变换后的bitmap
		return mAlphaBitmap;
	}

	/**
	 * 敌人攻击动画 改变他的x坐标实现效果
	 */
	private void rivalAttackAnim() {
		// Mirror of userAttackAnim: the rival lunges 0.9 of its own width to the left for 400 ms
		// and its start posts the user's hit reaction 200 ms later.
		AnimationSet rivalAnimSet = new AnimationSet(true);
		rivalAnimSet.setDuration(attackDuration);
		rivalAnimSet.setFillBefore(false);
		rivalAnimSet.setFillAfter(false);// 设定动画在动画结束时，不停留在最后一帧的状态
		TranslateAnimation rivalTranAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, 
				Animation.RELATIVE_TO_SELF, -0.9f, Animation.RELATIVE_TO_SELF, 0.0f, 
				Animation.RELATIVE_TO_SELF, 0.0f);
		// RELATIVE_TO_SELF:是从自身尺寸的0~90
		AccelerateInterpolator actionAnim = new AccelerateInterpolator();// 加速度补件器，incereasing，动画播放过程速度越来越快
		rivalTranAnim.setInterpolator(actionAnim);
		rivalAnimSet.addAnimation(rivalTranAnim);
		mIvRivalFigure.setAnimation(rivalAnimSet);
		rivalAnimSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Restores the rival's normal image, replacing the silhouette drawn when it was
				// last hit.
				if (TextUtils.equals(rivalSex, "3")) {
					// 加载boss3
					mIvRivalFigure.setImageBitmap(mBitmapOther);
				} else if (TextUtils.equals(rivalSex, "2")) {
					mIvRivalFigure.setImageBitmap(mBitmapOther);
				} else {
					mIvRivalFigure.setImageBitmap(mBitmap[1][Integer.parseInt(rivalSex)]);
				}
				handle.postDelayed(userAttackedRun, advanceDuration);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				/** 给他涂上颜色 */
				mIvUserFigure.setImageBitmap(getAlphaBitmap(mBitmap[0][Integer.parseInt(map.get("userFigure"))]));
				// Value 1 makes refreshViewRun take this round's rival damage off user_d and
				// advance userAttackedStep.
				refershIndex = 1;
				handle.post(refreshViewRun);
			}
		});
	}

	/**
	 * 从屏幕外横向滑入，0为rival，1为user
	 */
	public void mFromTop(View view, int gftype, Animation.AnimationListener mlistener) {
		// Slides a figure in over 1500 ms from two of its own widths away: gftype 0 from the
		// right, 1 from the left.
		TranslateAnimation rivalTranAnim = null;
		switch (gftype) {
		case 0:
			rivalTranAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2f, 
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f);
			break;
		case 1:
			rivalTranAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -2f, 
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f);
			break;
		default:
			break;
		}
		rivalTranAnim.setDuration(1500);
		view.setAnimation(rivalTranAnim);
		rivalTranAnim.startNow();
		rivalTranAnim.setAnimationListener(mlistener);
	}

	/**
	 * 横向滑出到屏幕外，0为rival，1为user
	 */
	public void mToEnd(View view, int gftype, Animation.AnimationListener mlistener) {
		// Slides a figure out over 1500 ms by two of its own widths: gftype 0 to the right, 1 to
		// the left; the listener then drives the next match.
		TranslateAnimation rivalTranAnim = null;
		switch (gftype) {
		case 0:
			rivalTranAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, 
					Animation.RELATIVE_TO_SELF,2f, Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f);
			break;
		case 1:
			rivalTranAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, 
					Animation.RELATIVE_TO_SELF, -2f, Animation.RELATIVE_TO_SELF, 0.0f, 
					Animation.RELATIVE_TO_SELF, 0.0f);
			break;
		default:
			break;
		}
		rivalTranAnim.setDuration(1500);
		view.setAnimation(rivalTranAnim);
		rivalTranAnim.startNow();
		rivalTranAnim.setAnimationListener(mlistener);
	}

	/**
	 * 动画结束回调
	 */
	public interface OnAnimEnd {
		public void animEnd();
	}

	/**
	 * 设置动画结束回调
	 */
	public void setOnAnimEnd(OnAnimEnd mOnAnimEnd) {
		this.mOnAnimEnd = mOnAnimEnd;
	}

	/**
	 * 释放图片内存前要判断图片是否已经被释放
	 */
	public void recycleBitmap() {
		// Recycles and clears every loaded figure image; entries already null or recycled are
		// skipped, so a second call does nothing.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 2; j++) {
				if (mBitmap[i][j] != null && !mBitmap[i][j].isRecycled()) {
					mBitmap[i][j].recycle();
					mBitmap[i][j] = null;
				}
			}
		}
		if (mBitmapOther != null && !mBitmapOther.isRecycled()) {
			mBitmapOther.recycle();
			mBitmapOther = null;
		}
	}

	/**
	 * Removing itself first drops any duplicate post still queued, so one run plays one hit
	 * reaction.
	 */
	final Runnable userAttackedRun = new Runnable() {
		@Override
		public void run() {
			handle.removeCallbacks(userAttackedRun, null);
			userAttackedAnim();
		}
	};
	final Runnable rivalAttackedRun = new Runnable() {
		@Override
		public void run() {
			handle.removeCallbacks(rivalAttackedRun, null);
			rivalAttackedAnim();
		}
	};
	/**
	 * Applies the damage of the round just animated to the side chosen by refershIndex, updates
	 * its defence label and moves that side's step on, so the next round reads the next entry.
	 */
	Runnable refreshViewRun = new Runnable() {

		@Override
		public void run() {
			handle.removeCallbacks(refreshViewRun);
			int tmp = 0;
			Double temp;
			switch (refershIndex) {
			case 1:
				// Worked example: user_d 300, rival_a 100, this round's damage 170 gives 130. Next
				// round 130 - 100 > 0, so 130 - 170 = -40: the label is clamped to 0 and user_d
				// goes negative, which ends the fight. The gate compares against the base attack
				// rival_a, not this round's value, so a critical hit can push defence below zero.
				// A dodge (damage 0) passes the gate, so it leaves the defence as it is.
				boolean userStands = (user_d - rival_a) > 0 || rivalAttackValue[userAttackedStep] == 0;
				temp = userStands ? (user_d - rivalAttackValue[userAttackedStep]) : 0;
				if (userStands) {
					user_d = user_d - rivalAttackValue[userAttackedStep];
				} else {
					user_d = 0.0;
				}
				if (temp >= 0) {
					tmp = new Double(temp).intValue();
				} else {
					tmp = 0;
				}
				mTvUserDefense.setText(tmp + "");
				refershIndex = 0;
				userAttackedStep++;
				break;
			case 2:
				// Mirror of case 1: with rival_d 50 and user_a 80, a nonzero hit fails the gate,
				// so rival_d is set to 0, the label shows 0 and the rival falls at its next check.
				boolean rivalStands = (rival_d - user_a) > 0 || userAttackValue[rivalAttackedStep] == 0;
				temp = rivalStands ? (rival_d - userAttackValue[rivalAttackedStep]) : 0;
				if (rivalStands) {
					rival_d = rival_d - userAttackValue[rivalAttackedStep];
				} else {
					rival_d = 0.0;
				}
				if (temp >= 0) {
					tmp = new Double(temp).intValue();
				} else {
					tmp = 0;
				}
				mTvRivalDefense.setText(tmp + "");
				refershIndex = 0;
				rivalAttackedStep++;
				break;
			default:
				break;
			}
		}
	};
	Html.ImageGetter imgGetter1;

	/**
	 * Series step: gftype 0 means the rival lost the match and 1 means the user lost, matching the
	 * side that slides off.
	 */
	public interface OnAnimEnd2 {
		public void nextPk(int gftype);
	}

	/**
	 * 多次pk赛时，一场结束后让败者滑出并展示下一场
	 */
	public OnAnimEnd2 mOnAnimEnd2 = new OnAnimEnd2() {
		@Override
		public void nextPk(int gftype) {
			switch (gftype) {
			case 0:
				mToEnd(mIvRivalFigure, gftype, new newPktimeAnim(gftype));
				break;
			case 1:
				mToEnd(mIvUserFigure, gftype, new newPktimeAnim(gftype));
				break;
			default:
				break;
			}
			// The count rises as soon as the slide starts, so the slide's end listener already
			// sees the index of the next match.
			mNowPKTimes++;
		}
	};

	/**
	 * Listener for the loser's slide-out: at its start both figures get their normal images back,
	 * and at its end it either finishes the series or loads the next match.
	 */
	public class newPktimeAnim implements Animation.AnimationListener {
		private int start;
		private int gftype;

		public newPktimeAnim(int gftype) {
			this.gftype = gftype;
		}

		@Override
		public void onAnimationStart(Animation animation) {
			mIvRivalFigure.setImageResource(0);
			mIvUserFigure.setImageResource(0);
			// The special (2) and boss (3) figures have no slot in mBitmap; mBitmapOther holds them.
			mIvRivalFigure.setImageBitmap(TextUtils.equals(rivalSex, "2") || TextUtils.equals(rivalSex, "3")
					? mBitmapOther : mBitmap[1][Integer.parseInt(rivalSex)]);
			mIvUserFigure.setImageBitmap(mBitmap[0][Integer.parseInt(map.get("userFigure"))]);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// With three matches the count reaches 1 and 2 after the first two fights and loads
			// those maps; at 3 it resets to 0 and the series ends.
			if (mNowPKTimes >= mPKTimes) {
				mNowPKTimes = 0;
				mOnAnimEnd.animEnd();
				GlobalApplication.mToast.showToast("战斗结束");
			} else {
				// 指定要展示的人物图片
				String userSex = listmap.get(mNowPKTimes).get("userFigure");
				mIvUserFigure.setBackgroundResource(0);
				mIvRivalFigure.setBackgroundResource(0);
				if ("1".equals(userSex)) {
					mIvUserFigure.setImageBitmap(mBitmap[0][1]);
				} else {
					mIvUserFigure.setImageBitmap(mBitmap[0][0]);
				}
				rivalSex = listmap.get(mNowPKTimes).get("rivalFigure");
				if ("1".equals(rivalSex)) {
					mIvRivalFigure.setImageBitmap(mBitmap[1][1]);
				} else if ("0".equals(rivalSex)) {
					mIvRivalFigure.setImageBitmap(mBitmap[1][0]);
				} else if ("2".equals(rivalSex)) {
					mIvRivalFigure.setImageBitmap(mBitmapOther);
				} else if (TextUtils.equals(rivalSex, "3")) {
					mIvRivalFigure.setImageBitmap(mBitmapOther);
				}

				initView(context, listmap.get(mNowPKTimes));
				GlobalApplication.mToast.showToast("下一场开始");
			}
		}

	}

}
