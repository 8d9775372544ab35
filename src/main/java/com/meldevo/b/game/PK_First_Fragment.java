/*
 * Runs one betting round of a two-sided duel. It fetches the round state from the server and shows
 * each side's pooled coins and a countdown. The user can stake coins on the left or right side
 * through a slider dialog. When the clock ends it fetches the duel result, plays it as a fighting
 * animation and then shows a result dialog. Each request made here goes through
 * GlobalApplication.HttpClient with a request code, and Httpback.onSuccess dispatches on that
 * code, so most screen changes happen there. Setup runs through load() or reload(), not
 * onCreateView. The one dialog field is shared by the bet dialog, the message dialogs and the
 * clock.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.b_pk_first_timeClock;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The load and unLoad overrides start and stop this screen, and unLoad stops the countdown clock.
 */
public class PK_First_Fragment extends BaseFragment implements MenuClickListener, UserInfoUpdateListener {
	/** 当前Fragment索引 */
	public static final int index = 2;
	/**
	 * Root of the inflated layout. reload() replaces it, and most lookups in this class search
	 * inside it.
	 */
	private View							view;
	/**
	 * Shared by showDialog, both showDialog2 overloads and the clock listener. Each creator only
	 * builds a dialog while this is null, so a second request is ignored while any dialog is open.
	 */
	private Dialog							dialog;
	/**
	 * Stake chosen on the slider for each side. showDialog resets both to 0, and the
	 * BATTLE_PEAK_BETA and BATTLE_PEAK_BETB replies write the matching value onto the button.
	 */
	public int								left_dabi, right_dabi;
	private DisplayMetrics					dm;
	private ImageView						img_leftuser, img_righttuser, pkimg;
	public Button							mBtn_left, mBtn_right;
	private LinearLayout					ll_leftuser, ll_rightuser;
	/**
	 * Latest round or result JSON from a BATTLE_PEAK or BATTLE_PEAK2 reply. showDialog reads yz_up
	 * from it, and the fight animation reads it once the delay ends.
	 */
	public JSONObject						JSON_battlepeak;
	private TextView						tv_left_dabi, tv_right_dabi, tv_yadabi, tv_pk, tv_time;
	private RelativeLayout					pk_first_view;
	/**
	 * Countdown view for the round end, bound anew in every getJsonBackAction call and stopped in
	 * unLoad and onDestroy.
	 */
	private b_pk_first_timeClock			remainTime;
	private Pk_first_dialog					history_dialog;
	private TextView						history_btn;
	private PK_First_Fragment				fragment;
	/** 战斗情况动画 */
	private FightingAnimView				mFightAnimView;
	private ScrollView						yz_view;
	private long							time					= 80L;
	/**
	 * Seconds before the round end during which betting is closed. It comes from the round JSON
	 * and falls back to "60" where it is still null.
	 */
	private String							yz_time;
	/** 屏幕宽 */
	private int								mWindowsWidth;
	/** 屏幕高 */
	private int								mWindowsHeight;
	/** 游戏主页的相关控件 */
	public ImageView						mIvIcon, mIvAttr;
	public TextView							mTvNickname, mTvCoin, mTvLevel, mTvAttack, mTvDefense;
	public ImageView						sex_img;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only inflates and injects. Views are bound and the first request is sent later in
		// initdata, through load() or reload().
		view = inflater.inflate(R.layout.b_pk_firstframent, container, false);
		ViewUtils.inject(this, view);

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Rebuilds the screen from scratch. The current view must already have a parent, because
	 * getParent() is cast and used without a null check.
	 */
	public void reload() {
		ViewGroup vg = (ViewGroup) view.getParent();
		// Clears every child of the parent before adding the new layout, so nothing else should be
		// placed in that container.
		vg.removeAllViews();
		view = null;
		view = mFragmentActivity.getLayoutInflater().inflate(R.layout.b_pk_firstframent, null);
		vg.addView(view);
		// Injection and initdata must follow addView so that they bind to the new layout and not
		// to the discarded one.
		ViewUtils.inject(this, view);
		initdata();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Turns a duel result into the string map the fight animation reads. Attack, defense, crit and
	 * figure values come from the "up_" keys when all ten are present; otherwise they come from
	 * the plain keys. It returns an empty map when the activity has no userInfo.
	 */
	private HashMap<String, String> getFightMap(JSONObject _duelResultJSONObject) throws JSONException {
		HashMap<String, String> fightmap = new HashMap<String, String>();

		if (mFragmentActivity.userInfo == null) {
			return fightmap;
		}

		// 优先读取带 up_ 前缀的属性，缺失时改用普通属性
		boolean upFields = true;
		// If any "up_" read throws, the catch rewrites every key it set, so the map never mixes
		// the two sets of values. If a plain key is also missing, the JSONException leaves this
		// method.
		try {
			fightmap.put("userFigure", _duelResultJSONObject.getString("up_a_sex"));
			fightmap.put("userFigureAttr", _duelResultJSONObject.getString("up_a_each_pk"));
			fightmap.put("userFigureAttack", _duelResultJSONObject.getString("up_a_g"));
			fightmap.put("userFigureDefense", _duelResultJSONObject.getString("up_a_f"));
			// Crit values are stored with a percent sign appended, e.g. "12" becomes "12%".
			fightmap.put("usercritValue", _duelResultJSONObject.getString("up_a_b") + "%");

			fightmap.put("rivalFigure", _duelResultJSONObject.getString("up_b_sex"));
			fightmap.put("rivalFigureAttr", _duelResultJSONObject.getString("up_b_each_pk"));
			fightmap.put("rivalFigureAttack", _duelResultJSONObject.getString("up_b_g"));
			fightmap.put("rivalFigureDefense", _duelResultJSONObject.getString("up_b_f"));
			fightmap.put("rivalcritValue", _duelResultJSONObject.getString("up_b_b") + "%");
		} catch (Exception e) {
			upFields = false;
			fightmap.put("userFigure", _duelResultJSONObject.getString("a_sex"));
			fightmap.put("userFigureAttr", _duelResultJSONObject.getString("a_each_pk"));
			fightmap.put("userFigureAttack", _duelResultJSONObject.getString("a_g"));
			fightmap.put("userFigureDefense", _duelResultJSONObject.getString("a_f"));
			fightmap.put("usercritValue", _duelResultJSONObject.getString("a_b") + "%");

			fightmap.put("rivalFigure", _duelResultJSONObject.getString("b_sex"));
			fightmap.put("rivalFigureAttr", _duelResultJSONObject.getString("b_each_pk"));
			fightmap.put("rivalFigureAttack", _duelResultJSONObject.getString("b_g"));
			fightmap.put("rivalFigureDefense", _duelResultJSONObject.getString("b_f"));
			fightmap.put("rivalcritValue", _duelResultJSONObject.getString("b_b") + "%");

			// 散弹属性与宠物类型
			try {
				fightmap.put("userSanbiValue", _duelResultJSONObject.getString("a_s") + "%");
				fightmap.put("rivalSanbiValue", _duelResultJSONObject.getString("b_s") + "%");

				fightmap.put("userFigurePetType", _duelResultJSONObject.getJSONObject("apetinfo").getString("g_pet_type"));
				fightmap.put("rivalFigurePetType", _duelResultJSONObject.getJSONObject("bpetinfo").getString("g_pet_type"));
			} catch (Exception e1) {
			}
		}

		if (upFields) {
			try {
				fightmap.put("userSanbiValue", _duelResultJSONObject.getString("up_a_s") + "%");
				fightmap.put("rivalSanbiValue", _duelResultJSONObject.getString("up_b_s") + "%");

				fightmap.put("userFigurePetType", _duelResultJSONObject.getJSONObject("apetinfo").getString("g_pet_type"));
				fightmap.put("rivalFigurePetType", _duelResultJSONObject.getJSONObject("bpetinfo").getString("g_pet_type"));
			} catch (Exception e1) {
			}
		}

		// Unlike the optional fields, duel_priority and duel_process are required, and their
		// absence throws out of the method.
		fightmap.put("firstTouch", _duelResultJSONObject.getString("duel_priority"));

		fightmap.put("fightProcess", _duelResultJSONObject.getString("duel_process"));

		// The coefficient is the stored percentage over 100, e.g. pk_property "150" gives 1.5,
		// stored as the string "1.5". A value that is not numeric throws NumberFormatException,
		// which is not caught here.
		double keCoef = Double.parseDouble(mFragmentActivity.userInfo.pk_property) / 100;
		fightmap.put("keCoe", keCoef + "");

		double critCoef = Double.parseDouble(mFragmentActivity.userInfo.pk_blast) / 100;
		fightmap.put("critCoe", critCoef + "");

		return fightmap;
	}

	/**
	 * Handles the reply to every request this screen sends. code is the request constant passed to
	 * set_BackError, so one class serves all of them.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		@Override
		public void onSuccess(JSONObject result, int code) {
			try {
				// Checks status first. 138029 shows a not-enough-coins toast and stops. Any value
				// other than 0 closes this screen by popping the back stack and shows a network
				// error. If status cannot be read, the trace is printed and dispatch still goes
				// on.
				switch (result.getInt("status")) {
					case 138029:
						Toast.makeText(mFragmentActivity, "没有足够金币", Toast.LENGTH_SHORT).show();
						return;
					case 0:
						break;
					default:
						PK_First_Fragment.this.getFragmentManager().findFragmentByTag("PK_First_Fragment").getFragmentManager().popBackStack();
						Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT).show();
						return;
				}
			} catch (JSONException e2) {

				e2.printStackTrace();
			}

			HashMap<String, String> getgameuserinfo = new HashMap<>();
			switch (code) {
			//赌币竞猜
				case HttpConstants.BATTLE_PEAK_BETA:
					mBtn_left.setText(left_dabi + "");
					mBtn_left.setBackgroundResource(R.drawable.b_pk_first_nullpng);
					mBtn_right.setBackgroundResource(R.drawable.b_pk_first_nullpng);
					try {
						getgameuserinfo.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("getgameuserinfo", getgameuserinfo, HttpConstants.GET_GAME_USER_INFO, false, new Httpback(), mFragmentActivity);
						HashMap<String, String> battlepeak = new HashMap<String, String>();
						battlepeak.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("battlepeak", battlepeak, HttpConstants.BATTLE_PEAK, false, new Httpback(), mFragmentActivity);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					break;

				// Same as the left case, for a bet on the right side.
				case HttpConstants.BATTLE_PEAK_BETB:
					mBtn_right.setText(right_dabi + "");
					mBtn_left.setBackgroundResource(R.drawable.b_pk_first_nullpng);
					mBtn_right.setBackgroundResource(R.drawable.b_pk_first_nullpng);
					try {
						getgameuserinfo.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("getgameuserinfo", getgameuserinfo, HttpConstants.GET_GAME_USER_INFO, false, new Httpback(), mFragmentActivity);
						HashMap<String, String> battlepeak = new HashMap<String, String>();
						battlepeak.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("battlepeak", battlepeak, HttpConstants.BATTLE_PEAK, false, new Httpback(), mFragmentActivity);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					break;

				// Reply to the automatic zero bet sent from the BATTLE_PEAK case. It only reloads
				// the round state, with the flag set to true unlike the other reloads.
				case HttpConstants.BATTLE_PEAK_BET:
					try {
						HashMap<String, String> battlepeak = new HashMap<String, String>();
						battlepeak.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("battlepeak", battlepeak, HttpConstants.BATTLE_PEAK, true, new Httpback(), mFragmentActivity);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					break;

				// Updates the parent's header, the jackpot and streak labels, and the stored user
				// info. Failures in the parent cast are swallowed.
				case HttpConstants.GET_GAME_USER_INFO:
					try {

						((EntertainmentFragment) getParentFragment()).setHeadUserInfo(result);
					} catch (Exception e) {
						e.printStackTrace();
					}

					TextView tv_jiangci = (TextView) view.findViewById(R.id.tv_jiangci);
					TextView tv_juesha = (TextView) view.findViewById(R.id.tv_juesha);
					try {
						tv_jiangci.setText(GlobalTool.changeCoin(result.getString("pk_jackpot") + ""));
						tv_juesha.setText(result.getString("pk_aways_win_dabi_actual") + "");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Must run before userinfochange, which reads the header fields back from this
					// stored object.
					GlobalApplication.setmodeUserinfo(result);
					userinfochange();

					break;

				// New round state. It keeps the JSON, refreshes the header, then getJsonBackAction
				// sets up buttons and clock. When neither side has a stake yet, it sends a zero
				// bet for side 1, whose reply requests this round state again. A JSONException
				// here closes the screen.
				case HttpConstants.BATTLE_PEAK:
					JSON_battlepeak = result;

					try {
						getgameuserinfo.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("getgameuserinfo", getgameuserinfo, HttpConstants.GET_GAME_USER_INFO, false, new Httpback(), mFragmentActivity);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					//检测是否已经赌币
					try {
						getJsonBackAction(result);
						if (JSON_battlepeak.getString("a_y_dabi").equals("") && JSON_battlepeak.getString("b_y_dabi").equals("")) {
							HashMap<String, String> battlepeakbet = new HashMap<String, String>();
							battlepeakbet.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
							battlepeakbet.put("bet_dabi", 0 + "");
							battlepeakbet.put("bet", 1 + "");
							GlobalApplication.HttpClient.set_BackError("battlepeakbet", battlepeakbet, HttpConstants.BATTLE_PEAK_BET, true, new Httpback(), mFragmentActivity);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						PK_First_Fragment.this.getFragmentManager().findFragmentByTag("PK_First_Fragment").getFragmentManager().popBackStack();
					}

					break;

				// The round's result, requested by the clock's timeEnd. The fight is shown after a
				// 2000 ms delay. onTick is empty, so only onFinish matters.
				case HttpConstants.BATTLE_PEAK2:
					JSON_battlepeak = result;
					//延时两秒后显示战斗动画
					new CountDownTimer(2000, 1000) {
						@Override
						public void onTick(long arg0) {
						}

						@Override
						public void onFinish() {
							try {
								mFightAnimView.setVisibility(View.VISIBLE);
								// getFightMap may throw here. The catch below then only prints it,
								// so the animation view stays visible and yz_view is not hidden.
								mFightAnimView.initView(mFragmentActivity, getFightMap(JSON_battlepeak));
								yz_view.setVisibility(View.GONE);
								mFightAnimView.setOnAnimEnd(new FightingAnimView.OnAnimEnd() {
									@Override
									public void animEnd() {
										// When the animation ends, the result view is hidden and
										// its bitmaps released, and the betting area comes back.
										// The result callback then opens a message dialog whose
										// buttons call reload() to start the next round's screen.
										mFightAnimView.setVisibility(View.GONE);
										mFightAnimView.recycleBitmap();
										yz_view.setVisibility(View.VISIBLE);
										//主页即时战报
										GlobalTool.transactionViewToMain(mFragmentActivity, JSON_battlepeak, new PK_CallBack() {
											@Override
											public void result(String title, String content) {
												showDialog2(mFragmentActivity, title, content);
											}
										});
									}
								});
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}.start();
					break;
				// Reply to the history button request. It only dismisses history_dialog when one
				// is held.
				case HttpConstants.BATTLE_PEAK_UP:
					if (history_dialog != null) {
						history_dialog.dismiss();
					}
					break;
			}
		}

		@Override
		public void onStart(int code) {

		}

		@Override
		public void onFailure(int code) {

		}
	}

	/**
	 * Runs after the view exists because it uses view. tv_left_dabi and tv_right_dabi are
	 * looked up in the activity, not in this view.
	 */
	private void initdata() {
		// Binds the views, plays the entry animations and sends the first round-state request. dm
		// must be filled before the animators run, because they read widthPixels from it.
		fragment = this;
		mFightAnimView = (FightingAnimView) view.findViewById(R.id.view_show_fighting);

		yz_view = (ScrollView) view.findViewById(R.id.yz_view);
		dm = new DisplayMetrics();
		mFragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		img_leftuser = (ImageView) view.findViewById(R.id.img_leftuser);
		img_righttuser = (ImageView) view.findViewById(R.id.img_righttuser);
		pkimg = (ImageView) view.findViewById(R.id.pkimg);
		mBtn_left = (Button) view.findViewById(R.id.btn_left);
		mBtn_right = (Button) view.findViewById(R.id.btn_right);
		ll_leftuser = (LinearLayout) view.findViewById(R.id.ll_leftuser);
		ll_rightuser = (LinearLayout) view.findViewById(R.id.ll_rightuser);
		pk_first_view = (RelativeLayout) view.findViewById(R.id.pk_first_view);
		// These two labels are looked up in the whole activity, not in this fragment's view.
		tv_left_dabi = (TextView) mFragmentActivity.findViewById(R.id.tv_left_dabi);
		tv_right_dabi = (TextView) mFragmentActivity.findViewById(R.id.tv_right_dabi);
		history_btn = (TextView) view.findViewById(R.id.history_btn);
		// Everything below, including the first BATTLE_PEAK request, runs only when the layout
		// holds history_btn.
		if (history_btn != null) {
			pkimg.setVisibility(View.VISIBLE);
			history_btn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					try {
						HashMap<String, String> battlepeakup = new HashMap<String, String>();
						// Uses getUserinfo for the id, while the round and bet requests use
						// getmodeUserinfo.
						battlepeakup.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("battlepeakup", battlepeakup, HttpConstants.BATTLE_PEAK_UP, true, new Httpback(), mFragmentActivity);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
			StarLeftAnimator(ll_leftuser);
			StarRightAnimator(ll_rightuser);
			// The taskDataList argument is only parsed as JSON. The result is not kept, and a
			// parse failure is just printed.
			Bundle bundle = this.getArguments();
			if (bundle != null) {
				String taskDataList = bundle.getString("taskDataList");
				try {
					new JSONObject(taskDataList);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			try {
				HashMap<String, String> battlepeak = new HashMap<String, String>();
				battlepeak.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
				GlobalApplication.HttpClient.set_BackError("battlepeak", battlepeak, HttpConstants.BATTLE_PEAK, false, new Httpback(), mFragmentActivity);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Opens the stake dialog for the button that was tapped. The view's id decides which side the
	 * slider writes to and which side the bet is sent for. It does nothing while any dialog is
	 * open.
	 */
	public void showDialog(View view) {
		if (dialog == null) {
			left_dabi = 0;
			right_dabi = 0;
			dialog = new Dialog(mFragmentActivity, R.style.dialog);
			dialog.setContentView(R.layout.b_pk_firstframentdialog);
			Window window = dialog.getWindow();
			dialog.setCancelable(false);
			window.setWindowAnimations(R.style.main_menu_animstyle);
			WindowManager m = mFragmentActivity.getWindowManager();
			Display d = m.getDefaultDisplay();
			WindowManager.LayoutParams p = window.getAttributes();
			// Dialog width is 90% of the display width, and height keeps a 240:262 ratio. For
			// example, a 1080 px display gives 972 by 1061 px.
			p.width = (int) (d.getWidth() * 0.9);
			p.height = (int) (p.width * 262 / 240.0);
			window.setAttributes(p);
			TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
			if (yz_time == null) {
				yz_time = "60";
			}
			// The default "60" formats as "01分钟".
			tv_title.setText("选择金币进行竞猜！倒计时" + dealTime(Integer.valueOf(yz_time + "")) + "内无法进行竞猜的哟");

			Button btnOK = (Button) window.findViewById(R.id.btn_ok);
			tv_yadabi = (TextView) window.findViewById(R.id.tv_yadabi);
			SeekBar pk_first_seekBar = (SeekBar) window.findViewById(R.id.pk_first_seekBar);
			try {
				// Slider maximum is the round's yz_up value. If it is missing the trace is
				// printed, and the slider keeps its layout default.
				pk_first_seekBar.setMax(JSON_battlepeak.getInt("yz_up"));
				tv_yadabi.setText("0");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

			pk_first_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				public void onStopTrackingTouch(SeekBar arg0) {

				}

				public void onStartTrackingTouch(SeekBar arg0) {

				}

				// Only the side matching the opening button is updated, so the other side stays at
				// the 0 set when the dialog opened.
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					tv_yadabi.setText(arg1 + "");
					switch (view.getId()) {
						case R.id.btn_left:
							left_dabi = arg1;
							break;
						case R.id.btn_right:
							right_dabi = arg1;
							break;
					}
				}
			});

			Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
			btnOK.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Needs a stake above zero. Both buttons are disabled before the request, so
					// no second bet can start while it is in flight. bet is "1" for left and "2"
					// for right, and each side uses its own reply code.
					if (left_dabi > 0 || right_dabi > 0) {
						dialog.dismiss();
						dialog = null;
						mBtn_left.setEnabled(false);
						mBtn_right.setEnabled(false);

						switch (view.getId()) {
							case R.id.btn_left:
								try {
									HashMap<String, String> battlepeakbet = new HashMap<String, String>();
									battlepeakbet.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
									battlepeakbet.put("bet_dabi", left_dabi + "");
									battlepeakbet.put("bet", 1 + "");
									GlobalApplication.HttpClient.set_BackError("battlepeakbet", battlepeakbet, HttpConstants.BATTLE_PEAK_BETA, true, new Httpback(), mFragmentActivity);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								break;
							case R.id.btn_right:
								try {
									HashMap<String, String> battlepeakbet = new HashMap<String, String>();
									battlepeakbet.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
									battlepeakbet.put("bet_dabi", right_dabi + "");
									battlepeakbet.put("bet", 2 + "");
									GlobalApplication.HttpClient.set_BackError("battlepeakbet", battlepeakbet, HttpConstants.BATTLE_PEAK_BETB, true, new Httpback(), mFragmentActivity);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								break;
						}
					} else {
						Toast.makeText(mFragmentActivity, "请选择押注金额", Toast.LENGTH_SHORT).show();
					}
				}
			});

			btnCancel.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dialog.dismiss();
					dialog = null;
				}
			});
			dialog.show();
		}
	}

	/**
	 * 前端控制UI
	 *
	 */
	public interface PK_CallBack {
		/**
		 * @param title 就是大标题
		 * @param content 就是文字介绍
		 */
		public void result(String title, String content);
	}

	/**
	 * Message dialog whose OK button refreshes the header info before closing. Cancel just closes.
	 * Like the other dialogs here, it is skipped while one is open.
	 */
	public void showDialog2(String tvTitle, String tvContext) {
		if (dialog == null) {
			dialog = new Dialog(mFragmentActivity, R.style.dialog);
			dialog.setContentView(R.layout.b_pk_firstmemessagedialog);
			Window window = dialog.getWindow();
			dialog.setCancelable(false);
			window.setWindowAnimations(R.style.main_menu_animstyle);
			WindowManager m = mFragmentActivity.getWindowManager();
			Display d = m.getDefaultDisplay();
			WindowManager.LayoutParams p = window.getAttributes();
			p.width = (int) (d.getWidth() * 0.9);
			p.height = (int) (p.width * 262 / 240.0);
			window.setAttributes(p);
			Button btnOK = (Button) window.findViewById(R.id.btn_ok);
			TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
			TextView tv_context = (TextView) window.findViewById(R.id.tv_context);
			tv_title.setText(tvTitle);
			tv_context.setText(tvContext);
			Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
			btnOK.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						HashMap<String, String> getgameuserinfo = new HashMap<String, String>();
						getgameuserinfo.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
						GlobalApplication.HttpClient.set_BackError("getgameuserinfo", getgameuserinfo, HttpConstants.GET_GAME_USER_INFO, false, new Httpback(), mFragmentActivity);
					} catch (Exception e) {
					}
					dialog.dismiss();
					dialog = null;
				}
			});
			btnCancel.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dialog.dismiss();
					dialog = null;
				}
			});
			dialog.show();
		}
	}

	/**
	 * Applies a round-state JSON. It sets the pooled coin labels, starts the clock and opens the
	 * last round's result dialog. It then enables the bet buttons or shows the existing stakes,
	 * and installs the clock listener that closes betting and later requests the result.
	 */
	public void getJsonBackAction(JSONObject json) throws JSONException {

		long curTime = System.currentTimeMillis();

		remainTime = (b_pk_first_timeClock) view.findViewById(R.id.tv_time);

		// duel_hm is the remaining time as "h:m:s". A missing duel_hm or yz_time throws out of
		// this method before anything is set.
		String time = json.getString("duel_hm");
		yz_time = json.getString("yz_time");
		try {
			tv_left_dabi.setText(GlobalTool.changeCoin(json.getString("a_all_y_dabi")));
			tv_right_dabi.setText(GlobalTool.changeCoin(json.getString("b_all_y_dabi")));
		} catch (Exception e1) {
		}

		try {
			// Here s holds the minutes part in seconds, and m holds the seconds part plus 10. For
			// example, "00:05:30" gives 0 + 300 + 40 = 340, so the clock ends 340000 ms after now.
			String[] mTime = time.split(":");
			long h = Integer.parseInt(mTime[0]) * 60 * 60;
			long s = Integer.parseInt(mTime[1]) * 60;
			long m = Integer.parseInt(mTime[2]) + 10;
			remainTime.setEndTime((h + s + m) * 1000L + curTime);
			// This result dialog shares the dialog field, so a stake dialog cannot open until it
			// is closed. Its buttons only close it or refresh header info.
			this.showDialog2("本轮竞猜结果", GlobalTool.SwitchUp_cond(json));
		} catch (JSONException e) {

			e.printStackTrace();
		}
		// A side counts as unbet when its stake is "" or "0". Only when both sides are unbet do
		// the buttons open the stake dialog. Otherwise any stake is shown as button text and both
		// buttons are disabled.
		if (("".equals(json.getString("a_y_dabi")) || "0".equals(json.getString("a_y_dabi"))) && ("".equals(json.getString("b_y_dabi")) || "0".equals(json.getString("b_y_dabi")))) {
			mBtn_left.setEnabled(true);
			mBtn_left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					showDialog(arg0);
				}

			});
			mBtn_right.setEnabled(true);
			mBtn_right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					showDialog(arg0);
				}

			});
		} else {
			if (!"".equals(json.getString("a_y_dabi")) && !"0".equals(json.getString("a_y_dabi"))) {
				mBtn_left.setText(json.getString("a_y_dabi") + "");
			}
			if (!"".equals(json.getString("b_y_dabi")) && !"0".equals(json.getString("b_y_dabi"))) {
				mBtn_right.setText(json.getString("b_y_dabi") + "");
			}
			mBtn_left.setBackgroundResource(R.drawable.b_pk_first_nullpng);
			mBtn_right.setBackgroundResource(R.drawable.b_pk_first_nullpng);
			mBtn_right.setEnabled(false);
			mBtn_left.setEnabled(false);
		}
		remainTime.setClockListener(new b_pk_first_timeClock.ClockListener() {

			@Override
			public void timeNow(String time) {
				// The clock reports remaining time as "h:m:s" on each tick. Once it is at or below
				// yz_time seconds, e.g. 00:01:00 with yz_time "60", betting closes.
				String[] mTime = time.split(":");
				long h = Integer.parseInt(mTime[0]) * 60 * 60;
				long s = Integer.parseInt(mTime[1]) * 60;
				long m = Integer.parseInt(mTime[2]);
				if (yz_time == null) {
					yz_time = "60";
				}
				if (h + s + m <= Integer.valueOf(yz_time + "")) {
					mBtn_left.setEnabled(false);
					mBtn_right.setEnabled(false);
					// A button with no stake text gets the normal background, and one showing a
					// stake stays blank.
					if (mBtn_left.getText().toString().equals("")) {
						mBtn_left.setBackgroundResource(R.drawable.b_pkfirst_ya_normal);
					} else {
						mBtn_left.setBackgroundResource(R.drawable.b_pk_first_nullpng);
					}
					if (mBtn_right.getText().toString().equals("")) {
						mBtn_right.setBackgroundResource(R.drawable.b_pkfirst_ya_normal);
					} else {
						mBtn_right.setBackgroundResource(R.drawable.b_pk_first_nullpng);
					}
					// Closes whichever dialog is open, including a message dialog, since they
					// share the field.
					if (dialog != null) {
						dialog.dismiss();
						dialog = null;
					}
				}
			}

			@Override
			public void timeEnd() {
				try {
					HashMap<String, String> battlepeak = new HashMap<String, String>();
					battlepeak.put("user_id", GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_id"));
					GlobalApplication.HttpClient.set_BackError("battlepeak", battlepeak, HttpConstants.BATTLE_PEAK2, true, new Httpback(), mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void remainFiveMinutes() {
			}
		});

	}

	/**
	 * Formats a count of seconds as hours, minutes and seconds, two digits each, leaving out any
	 * zero part. For example, 3725 gives "01小时02分钟05秒" and 0 gives "". Days are computed but not
	 * appended, so 90000 gives "01小时".
	 */
	public static String dealTime(long time) {
		StringBuffer returnString = new StringBuffer();
		long day = 0, hours = 0, minutes = 0, second = 0;
		day = time / (24 * 3600);
		hours = time % (24 * 3600) / 3600;
		minutes = time % (24 * 3600) % 3600 / 60;
		second = time % (24 * 3600) % 3600 % 60;
		String dayStr = String.valueOf(day);
		String hourStr = timeStrFormat(String.valueOf(hours));
		String minuteStr = timeStrFormat(String.valueOf(minutes));
		String secondStr = timeStrFormat(String.valueOf(second));
		if (hours != 0) {
			returnString.append(hourStr).append("小时");
		}
		if (minutes != 0) {
			returnString.append(minuteStr).append("分钟");
		}
		if (second != 0) {
			returnString.append(secondStr).append("秒");
		}
		return returnString.toString();

	}

	/**
	 * Result dialog shown after the fight animation. Both buttons close it and then call reload(),
	 * which rebuilds the screen and requests the next round.
	 */
	public void showDialog2(FragmentActivity mFragmentActivity, String tvTitle, String tvContext) {
		if (dialog == null) {
			dialog = new Dialog(mFragmentActivity, R.style.dialog);
			dialog.setContentView(R.layout.b_pk_firstmemessagedialog);
			Window window = dialog.getWindow();
			dialog.setCancelable(false);
			window.setWindowAnimations(R.style.main_menu_animstyle);
			WindowManager m = mFragmentActivity.getWindowManager();
			Display d = m.getDefaultDisplay();
			WindowManager.LayoutParams p = window.getAttributes();
			p.width = (int) (d.getWidth() * 0.9);
			p.height = (int) (p.width * 262 / 240.0);
			window.setAttributes(p);
			Button btnOK = (Button) window.findViewById(R.id.btn_ok);
			TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
			TextView tv_context = (TextView) window.findViewById(R.id.tv_context);
			tv_title.setText(tvTitle);
			tv_context.setText(tvContext);
			Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
			btnOK.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					dialog = null;
					reload();
				}
			});
			btnCancel.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dialog.dismiss();
					dialog = null;
					reload();
				}
			});
			dialog.show();
		}
	}

	/**
	 * Left-pads a one-character string with "0", e.g. "7" becomes "07". Longer strings are
	 * returned unchanged.
	 */
	private static String timeStrFormat(String timeStr) {
		switch (timeStr.length()) {
			case 1:
				timeStr = "0" + timeStr;
				break;
			default:
				break;
		}
		return timeStr;
	}

	/**
	 * 左至右
	 */
	public void StarLeftAnimator(View v) {
		// width is read but not used by the animation.
		int width = v.getWidth();
		final float scale = mFragmentActivity.getResources().getDisplayMetrics().density;
		// Converts 50 dp to pixels, rounded half up. For example, density 2.0 gives (int)(100 +
		// 0.5) = 100.
		int toXValue = (int) (50 * scale + 0.5f * (50 >= 0 ? 1 : -1));
		int fromXValue = dm.widthPixels / 2;
		// Slides the view in from half a screen width off to the left, e.g. -540 px on a 1080 px
		// screen, to 50 dp right of its place, bouncing for 2 s.
		TranslateAnimation toLeft = new TranslateAnimation(-fromXValue, toXValue, 0, 0);
		toLeft.setDuration(2000);
		toLeft.setInterpolator(new BounceInterpolator());

		toLeft.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {

				// The pkimg animation starts together with the left slide, not after it.
				Animation anim = AnimationUtils.loadAnimation(mFragmentActivity, R.anim.pk_fiset);
				pkimg.startAnimation(anim);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {

			}
		});
		v.startAnimation(toLeft);
	}

	/**
	 * Refills the header views from the stored user info. Any exception stops it silently, so
	 * fields set before a missing key keep their new values and later ones keep their old ones.
	 */
	public void userinfochange() {
		try {
			mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
			mTvNickname = (TextView) view.findViewById(R.id.tv_nickname);
			mTvCoin = (TextView) view.findViewById(R.id.tv_coin);
			mTvAttack = (TextView) view.findViewById(R.id.tv_attack);
			mTvDefense = (TextView) view.findViewById(R.id.tv_defense);
			mTvLevel = (TextView) view.findViewById(R.id.mTvLevel);
			mIvAttr = (ImageView) view.findViewById(R.id.iv_job);
			//名称
			mTvNickname.setText(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_nc"));
			//金币
			mTvCoin.setText(GlobalTool.changeCoin(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("dabi_all")));
			//级别
			mTvLevel.setText(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("level_name"));
			//攻击/防御
			mTvAttack.setText(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("g_h_num"));
			mTvDefense.setText(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("g_x_num"));
			//不同属性不同图片
			switch (Integer.parseInt(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("g_each_pk"))) {
				case 1:
					mIvAttr.setImageResource(R.drawable.ic_power);
					break;
				case 2:
					mIvAttr.setImageResource(R.drawable.ic_agile);
					break;
				case 3:
					mIvAttr.setImageResource(R.drawable.ic_intelligence);
					break;
			}

			mIvAttr.setImageResource(GlobalTool.getAttrImg(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("g_each_pk")));
			//角色头像
			ApplicationInfo appInfo = mFragmentActivity.getApplicationInfo();
			// The avatar is found by drawable resource name. getIdentifier returns 0 when no
			// drawable has that name.
			int resID = mFragmentActivity.getResources().getIdentifier(GlobalApplication.getmodeUserinfo(mFragmentActivity).getString("user_role_url"), "drawable", appInfo.packageName);
			mIvIcon.setImageResource(resID);

		} catch (Exception e) {

		}

	}

	/**
	 * Slides the view in from half a screen width to the right, to 35 dp left of its place, e.g.
	 * density 2.0 gives 70 px, bouncing for 2 s.
	 */
	public void StarRightAnimator(View v) {
		int width = v.getWidth();
		final float scale = mFragmentActivity.getResources().getDisplayMetrics().density;
		int toXValue = (int) (35 * scale + 0.5f * (35 >= 0 ? 1 : -1));

		int fromXValue = dm.widthPixels / 2;
		TranslateAnimation toRight = new TranslateAnimation(fromXValue, -toXValue, 0, 0);
		toRight.setDuration(2000);
		toRight.setInterpolator(new BounceInterpolator());
		v.startAnimation(toRight);
	}

	@Override
	public void load() {
		// Each load rebinds the views, replays the entry animations and sends a new round-state
		// request.
		initdata();
	}

	@Override
	public void unLoad() {
		// Stops the countdown so that its listener does not keep closing betting or request the
		// result while the screen is unloaded.
		if (remainTime != null) {
			remainTime.stopTime();
		}
	}

	@Override
	public void onRefresh(JSONObject result) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the view reference and stops the clock, so no tick or round-end request runs after
		// destruction.
		if (view != null) {
			view = null;
		}
		if (remainTime != null) {
			remainTime.stopTime();
		}
	}
}
