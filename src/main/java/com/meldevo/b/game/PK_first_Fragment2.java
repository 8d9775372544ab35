/*
 * Drives a team duel screen: it polls the server for the current match, draws rows of defend and
 * attack slots, and lets the user join a slot or replay past fights. Every request goes through
 * GlobalApplication.HttpClient with an Httpback callback, which dispatches on the request code. A
 * main-state reply is parsed into mWhoMainBean and redrawn by initView(WhoMainBean), which also
 * opens the result dialog when the reply carries duel rounds. A successful join or a finished
 * fight animation triggers another main-state fetch. load() starts a repeating timer that polls
 * every seven seconds, and unLoad() cancels it.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.WhoMainBean;
import com.meldevo.bean.WhoMainBean.Duel_process;
import com.meldevo.bean.WhoMainBean.Who;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.MyAsyncHttpClientGet.HttpCallback;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.FightingAnimView.OnAnimEnd;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PK_first_Fragment2 extends BaseFragment implements
		MenuClickListener, UserInfoUpdateListener {

	public static final int index = 2;
	private View view;
	@ViewInject(R.id.historybtn)
	private TextView historybtn;
	@ViewInject(R.id.view_show_fighting)
	private FightingAnimView mFightAnimView;

	private RelativeLayout Rl_left_user;
	private RelativeLayout Rl_right_user;
	private RelativeLayout Rl_content;
	private int content_height;
	private DisplayMetrics dm;
	private CountDownTimer mCountDownTimer;
	@ViewInject(R.id.ll_pk_first)
	private LinearLayout ll_pk_first;
	private XiangyaoReordAdapter queueAdapter;

	@ViewInject(R.id.ll_left_title_text)
	private TextView ll_left_title_text;
	@ViewInject(R.id.ll_right_title_text)
	private TextView ll_right_title_text;
	@ViewInject(R.id.rl_pk_main)
	private RelativeLayout rl_pk_main;
	/**
	 * Shared scratch value for setText_type_num; each call overwrites it before setting it on a
	 * view.
	 */
	private Spanned SapnviewVlue;
	private Pk_first2_dialog mDialog;
	private Pk_first_dialog history_dialog;
	private Pk_first_record_dialog dialog2;
	private Dialog dialog;
	/**
	 * Base view id for the slot rows: row i gets id setid + i, so slot 0 is 1000, slot 1 is 1001,
	 * and so on.
	 */
	private int setid = 1000;
	/**
	 * HTML image tags whose src is not a path; imageGetter parses it with Integer.parseInt and
	 * loads it as a drawable resource id.
	 */
	String img_gong = "<img src='2130837876'/> ";
	String img_fang = "<img src='2130837879'/>";
	String img_shan = "<img src='2130837884'/> ";
	String img_bao = "<img src='2130837878'/> ";
	String img_dabi = "<img src='2130838005'/> ";
	private ImageView pk_action_gif;
	private AnimationDrawable frameAnim;
	private ListView listView;
	/**
	 * Static holder that is created in onActivityCreated and set back to null in onDestroy.
	 */
	public static aciton aciton;
	/**
	 * Latest parsed main state; addpk reads it, so joining is refused until the first WHOMAIN
	 * reply has arrived.
	 */
	private WhoMainBean mWhoMainBean;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate first, then inject: the @ViewInject fields stay null until ViewUtils.inject runs
		// on the inflated view.
		view = inflater.inflate(R.layout.b_pk_firstframent2, null);
		ViewUtils.inject(this, view);
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Replaced each time the activity is created, so the static field points at this
		// fragment's latest instance.
		aciton = new aciton();
	}

	@Override
	public void initView() {

		historybtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				getWhoinfo();

			}
		});
	}

	@Override
	public void load() {
		initView();
		getWhomain();
		new_CountDownTimer();
	}
Pk_first1_dialog mPk_first1_dialog;
	/**
	 * Fetches the main match state; the reply comes back to Httpback under code WHOMAIN. If the
	 * stored user info has no user_id, the JSONException is printed and no request is sent.
	 */
	private void getWhomain() {
		try {
			HashMap<String, String> whomain = new HashMap<String, String>();
			whomain.put("user_id",
					GlobalApplication.getmodeUserinfo(mFragmentActivity)
							.getString("user_id"));
			// The timer poll passes false as the fourth argument, while the user-triggered
			// requests below pass true.
			GlobalApplication.HttpClient.set_BackError("whomain", whomain, HttpConstants.WHOMAIN,
					false, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches the user's fight records for the history dialog; the reply is handled under WHOINFO.
	 */
	private void getWhoinfo() {
		try {
			HashMap<String, String> whoinfo = new HashMap<String, String>();
			whoinfo.put("user_id",
					GlobalApplication.getmodeUserinfo(mFragmentActivity)
							.getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("whoinfo", whoinfo, HttpConstants.WHOINFO,
					true, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Adds user_id to the caller's map, which already holds the slot, team and bet from addpk,
	 * then sends the join request handled under WHOGROUP.
	 */
	private void getWhogroup(HashMap<String, String> whogroup) {
		try {
			whogroup.put("user_id",
					GlobalApplication.getmodeUserinfo(mFragmentActivity)
							.getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("whogroup", whogroup,
					HttpConstants.WHOGROUP, true, new Httpback(), mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Redraws the whole board from one main-state reply. It first ensures one row per slot and
	 * blanks every stat in it. It then sets the empty-slot images from keep_state and fills
	 * occupied slots from userinfolist. Finally it sets both team headers and may open the result
	 * dialog.
	 */
	@SuppressWarnings("unused")
	public void initView(final WhoMainBean mWhoMainBean) {// 更新主界面
		int who_number;
		// An empty slot count still draws one row. Otherwise the count comes from
		// Integer.parseInt, so "3" gives rows 1000, 1001 and 1002.
		if (TextUtils.isEmpty(mWhoMainBean.who_number)) {
			who_number = 1;
		} else {
			who_number = Integer.parseInt(mWhoMainBean.who_number);
		}
		for (int i = 0; i < who_number; i++) {
			LinearLayout midlayout = (LinearLayout) LayoutInflater.from(
					mFragmentActivity).inflate(R.layout.b_game_pk_firstvs, null);
			// Refreshes call this again and again. A row is only appended when the container does
			// not yet hold slot i, so existing rows with ids setid+i are reused rather than
			// duplicated.
			if (ll_pk_first.getChildCount() <= i) {
				midlayout.setId(setid + i);
				ll_pk_first.addView(midlayout);
			}
			// Every refresh clears all five values on both sides (teamType 0 is the defend side, 1
			// the attack side) so that slots vacated since the last poll do not keep stale
			// numbers.
			setText_type_num(setid + i, 0, "gong", "");
			setText_type_num(setid + i, 0, "fang", "");
			setText_type_num(setid + i, 0, "bao", "");
			setText_type_num(setid + i, 0, "shan", "");
			setText_type_num(setid + i, 0, "dabi", "");
			setText_type_num(setid + i, 1, "gong", "");
			setText_type_num(setid + i, 1, "fang", "");
			setText_type_num(setid + i, 1, "bao", "");
			setText_type_num(setid + i, 1, "shan", "");
			setText_type_num(setid + i, 1, "dabi", "");
			// With keep_state "1" only the attack image is reset to the active add image.
			// Otherwise the defend side shows the active add image and the attack side the
			// inactive one, matching the check in addpk that blocks attacks until keep_state is
			// not "0".
			if (mWhoMainBean.keep_state.equals("1")) {
				setimg_bg(setid + i, 1, R.drawable.pk_first_add_true);
			} else {
				setimg_bg(setid + i, 0, R.drawable.pk_first_add_true);
				setimg_bg(setid + i, 1, R.drawable.pk_first_add_false);
			}

			midlayout.findViewById(R.id.fs_ll).setOnClickListener(
					new addpk(i));
			midlayout.findViewById(R.id.gj_ll).setOnClickListener(
					new addpk(i));
		}
		// A missing bet sum is shown as "0".
		final String bet_sum = TextUtils.isEmpty(mWhoMainBean.bet_sum) ? 0
				+ ""
				: mWhoMainBean.bet_sum;
		ll_left_title_text.setText(Html.fromHtml("铜墙铁壁<br>" + img_dabi
				+ bet_sum, imageGetter, null));
		// The attack header shows the bet sum only once keep_state is not "0"; the defend header
		// always shows it.
		if (mWhoMainBean.keep_state.equals("0")) {
			ll_right_title_text.setText(Html.fromHtml("无坚不摧", imageGetter,
					null));
		} else {
			ll_right_title_text.setText(Html.fromHtml("无坚不摧<br>" + img_dabi
					+ bet_sum, imageGetter, null));
		}
		// position picks the row (setid + position) and team_type picks the side. A member with
		// position 2 and team_type 1 fills the attack column of row 1002 and replaces its add
		// image with the person image. Values are parsed with Integer.valueOf, so a non-numeric
		// value throws.
		for (int number = 0; number < mWhoMainBean.userinfolist.size(); number++) {
			final int position = Integer
					.valueOf(mWhoMainBean.userinfolist.get(number).position);
			int team_type = Integer
					.valueOf(mWhoMainBean.userinfolist.get(number).team_type);
			String user_g_h_num = mWhoMainBean.userinfolist.get(number).userinfo.user_g_h_num;
			String user_g_x_num = mWhoMainBean.userinfolist.get(number).userinfo.user_g_x_num;
			String user_g_b_num = mWhoMainBean.userinfolist.get(number).userinfo.user_g_b_num;
			String user_g_s_num = mWhoMainBean.userinfolist.get(number).userinfo.user_g_s_num;
			String bet_number = mWhoMainBean.userinfolist.get(number).bet_number;
			setimg_bg(setid + position, team_type, R.drawable.pk_first_people_img);
			setText_type_num(setid + position, team_type, "gong", user_g_h_num);
			setText_type_num(setid + position, team_type, "fang", user_g_x_num);
			setText_type_num(setid + position, team_type, "bao", user_g_b_num);
			setText_type_num(setid + position, team_type, "shan", user_g_s_num);
			setText_type_num(setid + position, team_type, "dabi", bet_number);

		}
		// Called on every poll, so the result dialog is reopened on each refresh for as long as
		// the server keeps sending duel rounds.
		showPkend(mWhoMainBean);
	}

	
	/**
	 * Result dialog for the live match: who_win "0" selects the defeat label and anything else
	 * victory; my_type "0" selects the defend-team label and anything else attack. Nothing is
	 * shown when there are no duel rounds.
	 */
	private void showPkend(final WhoMainBean mWhoMainBean) {//战斗结果界面
		if (mWhoMainBean.duel_process.size() > 0) {
			// The previous dialog is dismissed first so that repeated seven-second polls do not
			// stack dialogs.
			if (mPk_first1_dialog != null) {
				mPk_first1_dialog.dismiss();
				mPk_first1_dialog = null;
			}
			mPk_first1_dialog = new Pk_first1_dialog(mFragmentActivity);
			String wintype;
			String type;
			if (mWhoMainBean.who_win.equals("0")) {
				wintype = "战斗失败";
			} else {
				wintype = "战斗胜利";
			}
			if (mWhoMainBean.my_type.equals("0")) {
				type = "守队";
			} else {
				type = "攻队";
			}
			mPk_first1_dialog.setContent(wintype, type, mWhoMainBean.win_dabi,
					new addCallBack() {

						@Override
						public void result(int dabis) {
							
							
							// The fight animation replaces the main layout while it plays; the
							// main layout is restored only in animEnd.
							mFightAnimView.setVisibility(View.VISIBLE);
							mFightAnimView.initView(
									mFragmentActivity,
									getFighListtMap(mWhoMainBean.duel_process));

							rl_pk_main.setVisibility(View.GONE);
							mFightAnimView.setOnAnimEnd(new OnAnimEnd() {

								@Override
								public void animEnd() {
									// After the replay the board is refetched, and the animation's
									// bitmaps are released before the main layout returns.
									getWhomain();
									mFightAnimView.setVisibility(View.GONE);
									mFightAnimView.recycleBitmap();
									rl_pk_main.setVisibility(View.VISIBLE);

								}
							});

						}
					});
			mPk_first1_dialog.show();
		}
	}
	/**
	 * Same flow as the overload above, but for one history record: it reads win and team_type
	 * instead of who_win and my_type.
	 */
	private void showPkend(final WhoMainBean.WhoInfo mWhoMainBean) {//战斗结果界面
		if (mWhoMainBean.duel_process.size() > 0) {
			if (mPk_first1_dialog != null) {
				mPk_first1_dialog.dismiss();
				mPk_first1_dialog = null;
			}
			mPk_first1_dialog = new Pk_first1_dialog(mFragmentActivity);
			String wintype;
			String type;
			if (mWhoMainBean.win.equals("0")) {
				wintype = "战斗失败";
			} else {
				wintype = "战斗胜利";
			}
			if (mWhoMainBean.team_type.equals("0")) {
				type = "守队";
			} else {
				type = "攻队";
			}
			mPk_first1_dialog.setContent(wintype, type, mWhoMainBean.win_dabi,
					new addCallBack() {

						@Override
						public void result(int dabis) {
							mFightAnimView.setVisibility(View.VISIBLE);
							mFightAnimView.initView(
									mFragmentActivity,
									getFighListtMap(mWhoMainBean.duel_process));
							rl_pk_main.setVisibility(View.GONE);
							mFightAnimView.setOnAnimEnd(new OnAnimEnd() {

								@Override
								public void animEnd() {
									getWhomain();
									mFightAnimView.setVisibility(View.GONE);
									mFightAnimView.recycleBitmap();
									rl_pk_main.setVisibility(View.VISIBLE);

								}
							});

						}
					});
			mPk_first1_dialog.show();
		}
	}
	/**
	 * Turns each duel round into one map of string values in the format FightingAnimView.initView
	 * reads: one map per round, in the same order, with the player's fighter as "user" keys and
	 * the opponent as "rival" keys.
	 */
	private List<HashMap<String, String>> getFighListtMap(
			List<Duel_process> duel_process) {// 获取战斗信息
		List<HashMap<String, String>> listmap = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < duel_process.size(); i++) {
			HashMap<String, String> fightmap = new HashMap<String, String>();// 战斗人物一信息
			fightmap.put("userFigure", duel_process.get(i).userinfoa.user_sex);
			fightmap.put("userFigureAttr",
					duel_process.get(i).userinfoa.user_g_each_pk);
			fightmap.put("userFigureAttack",
					duel_process.get(i).userinfoa.user_g_h_num);
			fightmap.put("userFigureDefense",
					duel_process.get(i).userinfoa.user_g_x_num);
			// Crit and dodge values get a trailing "%", so "15" becomes "15%"; attack and defense
			// are passed unchanged.
			fightmap.put("usercritValue",
					duel_process.get(i).userinfoa.user_g_b_num + "%");

			fightmap.put("rivalFigure", duel_process.get(i).userinfob.user_sex);// 人物二（敌方）
			fightmap.put("rivalFigureAttr",
					duel_process.get(i).userinfob.user_g_each_pk);
			fightmap.put("rivalFigureAttack",
					duel_process.get(i).userinfob.user_g_h_num);
			fightmap.put("rivalFigureDefense",
					duel_process.get(i).userinfob.user_g_x_num);
			fightmap.put("rivalcritValue",
					duel_process.get(i).userinfob.user_g_b_num + "%");

			fightmap.put("firstTouch", duel_process.get(i).rond);
			fightmap.put("fightProcess", duel_process.get(i).duel_process);

			fightmap.put("userFigurePetType",// 用户宠物
					duel_process.get(i).userinfoa.userpetinfo.g_pet_type);

			fightmap.put("rivalFigurePetType",// 敌方宠物
					duel_process.get(i).userinfob.userpetinfo.g_pet_type);

			fightmap.put("userSanbiValue",// 用户闪避值
					duel_process.get(i).userinfoa.user_g_s_num + "%");

			fightmap.put("rivalSanbiValue",// 敌方闪避值
					duel_process.get(i).userinfob.user_g_s_num + "%");

			// The activity's pk_property and pk_blast percentages become fractions: pk_property
			// "25" gives 25.0 / 100 = 0.25, stored as "0.25". The same two values go into every
			// round. A non-numeric value throws NumberFormatException out of this method.
			fightmap.put("keCoe", (Double.parseDouble(mFragmentActivity.userInfo.pk_property)) / 100+"");// 克制概率
			fightmap.put("critCoe", (Double.parseDouble(mFragmentActivity.userInfo.pk_blast)) / 100+"");// 暴击概率
			listmap.add(fightmap);
		}
		return listmap;
	}

	/**
	 * Finds row id through the activity, then the child named "fs_tv_" + viewtype (defend) or
	 * "gj_tv_" + viewtype (attack) by resource-name lookup. teamType 1 with "gong" and "35" shows
	 * the attack icon followed by 35 in gj_tv_gong. A teamType other than 0 or 1 does nothing.
	 */
	@SuppressWarnings("deprecation")
	private void setText_type_num(int id, int teamType, String viewtype,
			String viewVlue) {// 设置攻队或防守队某个值
		View mview = null;
		switch (teamType) {
		case 0:
			mview = mFragmentActivity.findViewById(id).findViewById(
					getResources().getIdentifier(
							"fs_tv_" + viewtype,
							"id",
							mFragmentActivity.getPackageName()));
			break;
		case 1:
			mview = mFragmentActivity.findViewById(id).findViewById(
					getResources().getIdentifier(
							"gj_tv_" + viewtype,
							"id",
							mFragmentActivity.getPackageName()));
			break;
		}

		if (mview != null) {
			// An empty value clears the text. Any other value gets its type's icon in front, and a
			// dabi value is also drawn in the yellow font color.
			if (viewVlue.equals("")) {
				((TextView) mview).setText("");
			} else {
				if (viewtype.equals("gong")) {
					SapnviewVlue = Html.fromHtml(img_gong + viewVlue,
							imageGetter, null);
				}
				if (viewtype.equals("fang")) {
					SapnviewVlue = Html.fromHtml(img_fang + viewVlue,
							imageGetter, null);
				}
				if (viewtype.equals("shan")) {
					SapnviewVlue = Html.fromHtml(img_shan + viewVlue,
							imageGetter, null);
				}
				if (viewtype.equals("bao")) {
					SapnviewVlue = Html.fromHtml(img_bao + viewVlue,
							imageGetter, null);
				}
				if (viewtype.equals("dabi")) {
					SapnviewVlue = Html.fromHtml(img_dabi
							+ "<font color=\"#fecd01\">" + viewVlue + "</font>",
							imageGetter, null);
				}
				((TextView) mview).setText(SapnviewVlue);
			}
		}
	}

	/**
	 * Sets the defend (fs_img) or attack (gj_img) image of one row, found by resource name the
	 * same way as setText_type_num. The image is cleared to 0 before the new resource is set.
	 */
	private void setimg_bg(int id, int teamType, int bgid) {// 设置攻队或防守队头像
		View mview = null;
		switch (teamType) {
		case 0:
			mview = mFragmentActivity.findViewById(id).findViewById(
					getResources().getIdentifier(
							"fs_img",
							"id",
							mFragmentActivity.getPackageName()));
			break;
		case 1:
			mview = mFragmentActivity.findViewById(id).findViewById(
					getResources().getIdentifier(
							"gj_img",
							"id",
							mFragmentActivity.getPackageName()));
			break;
		}
		if (mview != null) {
			((com.meldevo.ui.ConstrainedImageView) mview).setImageResource(0);
			((com.meldevo.ui.ConstrainedImageView) mview).setImageResource(bgid);
		}
	}

	/**
	 * Stops the seven-second polling; without this, onTick would keep sending main-state requests
	 * after the fragment is unloaded.
	 */
	@Override
	public void unLoad() {
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}

	}

	/**
	 * Shared callback for every request in this fragment; the code argument tells which request
	 * the reply belongs to.
	 */
	public class Httpback implements HttpCallback {

		@Override
		public void onStart(int code) {

		}

		@Override
		public void onSuccess(JSONObject result, int code) {// 处理服务器返回的数据
			try {
				// Any non-zero status shows a toast and stops here. Four known codes each have
				// their own message, and all other codes show a generic network-error message. If
				// reading status throws, the exception is swallowed and the reply is handled by
				// code below.
				if (result.getInt("status") != 0)// 先判断返回状态
				{

					switch (result.getInt("status")) {
					case 138029:
						Toast.makeText(mFragmentActivity,
								"没有足够金币",
								Toast.LENGTH_SHORT).show();
						break;
					case 138126:
						Toast.makeText(mFragmentActivity,
								"加入攻队金额不匹配",
								Toast.LENGTH_SHORT).show();
						break;
					case 138123:
						Toast.makeText(mFragmentActivity,
								"队伍满员",
								Toast.LENGTH_SHORT).show();
						break;
					case 138124:
						Toast.makeText(mFragmentActivity,
								"位置有人",
								Toast.LENGTH_SHORT).show();
						break;
					default:
						Toast.makeText(mFragmentActivity,
								"网络异常",
								Toast.LENGTH_SHORT).show();
					}
					return;
				}
			} catch (Exception e) {
			}
			switch (code) {

			case HttpConstants.WHOMAIN:// 获取到无坚不摧数据
				try {
					// Unpacks arrays that arrive as JSON-encoded strings. For {"a":"[{\"x\":1}]"},
					// toString keeps the escaped quotes; replacing \" with " gives
					// {"a":"[{"x":1}]"}, and removing the quotes around the brackets gives
					// {"a":[{"x":1}]}. If the rewritten text fails to parse, the original result
					// is kept.
					result = new JSONObject(result.toString()
							.replaceAll("\\\\\"", "\"").replace("\"[", "[")
							.replace("]\"", "]"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Stored in the field before redrawing so addpk clicks see the newest state.
				mWhoMainBean = MyAsyncHttpClientGet.getSerializableObject(result,
						WhoMainBean.class);
				initView(mWhoMainBean);
				break;
			case HttpConstants.WHOINFO:
				try {
					result = new JSONObject(result.toString()
							.replaceAll("\\\\\"", "\"").replace("\"[", "[")
							.replace("]\"", "]"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Closes any open record dialog before building a new one from this reply.
				if (dialog2 != null) {
					dialog2.dismiss();
					dialog2 = null;
				}
				final Who mWhoinfo = MyAsyncHttpClientGet
						.getSerializableObject(result, Who.class);
				// An empty record list only shows a toast; no dialog is created.
				if (mWhoinfo.whoinfo.size() == 0) {
					Toast.makeText(mFragmentActivity,
							"没有记录",
							Toast.LENGTH_SHORT).show();
					return;
				}
				dialog2 = new Pk_first_record_dialog(mFragmentActivity);
				// Choosing a record closes the dialog and replays its duel rounds. When the
				// animation ends, the result dialog is shown, the board is refetched, and the main
				// layout returns.
				dialog2.setContent(mWhoinfo, new findBack() {

					@Override
					public void onSuccess(
							final List<Duel_process> duel_process) {

						dialog2.dismiss();
						dialog2 = null;
						mFightAnimView.setVisibility(View.VISIBLE);
						mFightAnimView.initView(mFragmentActivity,
								getFighListtMap(duel_process));
						rl_pk_main.setVisibility(View.GONE);
						mFightAnimView.setOnAnimEnd(new OnAnimEnd() {

							@Override
							public void animEnd() {
								showPkend(mWhoinfo.whoinfo.get(0));
								getWhomain();
								mFightAnimView.setVisibility(View.GONE);
								mFightAnimView.recycleBitmap();
								rl_pk_main.setVisibility(View.VISIBLE);

							}
						});
					}
				}, new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						dialog2.dismiss();
						dialog2 = null;

					}
				});

				dialog2.show();
				break;
			// A successful join refreshes the user's info in the activity and refetches the board
			// so the new slot owner appears.
			case HttpConstants.WHOGROUP:// 加入队伍成功

				mFragmentActivity.refreshUserInfo();
				getWhomain();

				break;

			}
		}

		@Override
		public void onFailure(int code) {

		}

	}

	/**
	 * Resolves the img tags built above: src must be a decimal resource id. Bounds are set to the
	 * intrinsic size because a drawable with no bounds set has zero size and would render
	 * invisible in the text.
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {// 图片
		public Drawable getDrawable(String source) {
			int rId = Integer.parseInt(source);
			Drawable drawable = mFragmentActivity.getResources().getDrawable(
					rId);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			return drawable;
		}

	};

	public interface QuueAction {
		public void load();

		public void unload();
	}

	/**
	 * Sends a request with code DEMON_List through the same Httpback callback.
	 */
	public class aciton implements QuueAction {

		@Override
		public void load() {
			try {
				HashMap<String, String> demonlist = new HashMap<String, String>();
				demonlist.put("user_id", GlobalApplication.getmodeUserinfo(
						mFragmentActivity).getString("user_id"));
				GlobalApplication.HttpClient.set_BackError("demonlist",
						demonlist, HttpConstants.DEMON_List, true, new Httpback(),
						mFragmentActivity);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void unload() {

		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (aciton != null) {
			aciton = null;
		}
	}

	public interface addCallBack {
		void result(int value);
	}

	public interface findBack {
		void onSuccess(List<Duel_process> duel_process);
	}

	/**
	 * Click handler for one slot row; viewid is the row index i and is sent to the server as
	 * position.
	 */
	public class addpk implements OnClickListener {
		private int viewid;

		public addpk(int viewid) {
			this.viewid = viewid;
		}

		@Override
		public void onClick(View arg0) {
			// Ignores taps until a main-state reply with an existence value has arrived. existence
			// "1" means the user is already queued, so only a toast is shown.
			if (mWhoMainBean == null || mWhoMainBean.existence == null) {
				return;
			}
			if(mWhoMainBean.existence.equals("1")){
				GlobalApplication.mToast.showToast("你已在队列中");
			return;
			}
			switch (arg0.getId()) {
			// Defend side: the dialog offers mWhoMainBean.limits for choosing a bet, and the
			// chosen amount is sent as bet_number with team_type "0".
			case R.id.fs_ll:
				if (mDialog != null) {
					mDialog.dismiss();
					mDialog = null;
				}
				mDialog = new Pk_first2_dialog(mFragmentActivity);
				mDialog.setContent("选择您的防守值:", null, mWhoMainBean.limits,
						new addCallBack() {

							@Override
							public void result(int dabis) {
								HashMap<String, String> whogroup = new HashMap<String, String>();
								whogroup.put("g_who_id", mWhoMainBean.who_id);
								whogroup.put("bet_number", dabis + "");
								whogroup.put("team_type", "0");
								whogroup.put("g_who_id", mWhoMainBean.who_id);
								whogroup.put("position", viewid + "");
								getWhogroup(whogroup);
								mDialog.dismiss();
								mDialog = null;

							}
						});
				mDialog.show();

				break;
			case R.id.gj_ll:
				// Attack side is blocked while keep_state is "0". Otherwise the dialog shows the
				// fixed attack_dabi cost, and the confirmed amount is sent with team_type "1".
				if(mWhoMainBean.keep_state.equals("0")){
					GlobalApplication.mToast.showToast("守队未满员");
					return;
				}
				if (mDialog != null) {
					mDialog.dismiss();
					mDialog = null;
				}
				mDialog = new Pk_first2_dialog(mFragmentActivity);
				mDialog.setContent("加入需要金币:",
						mWhoMainBean.attack_dabi, null, new addCallBack() {

							@Override
							public void result(int dabis) {
								HashMap<String, String> whogroup = new HashMap<String, String>();
								whogroup.put("g_who_id", mWhoMainBean.who_id);
								whogroup.put("bet_number", dabis + "");
								whogroup.put("team_type", "1");
								whogroup.put("g_who_id", mWhoMainBean.who_id);
								whogroup.put("position", viewid + "");
								getWhogroup(whogroup);
								mDialog.dismiss();
								mDialog = null;

							}
						});
				mDialog.show();
				break;
			default:
				break;
			}
		}

	}

	public void new_CountDownTimer() {
		// 创建定时器
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}

		// Runs for 9000 * 1000 = 9,000,000 ms (150 minutes) with a tick every 7000 ms, which is at
		// most about 1285 polls of getWhomain. Any earlier timer is cancelled above so only one
		// polls at a time.
		mCountDownTimer = new CountDownTimer(9000 * 1000, 7000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// 执行方法
				getWhomain();

			}

			@Override
			public void onFinish() {

			}
		};

		mCountDownTimer.start();
	}

	public void onRefresh(JSONObject result) {

	}

}
