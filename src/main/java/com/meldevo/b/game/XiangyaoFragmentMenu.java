/*
 * Hosts a two-tab game screen and plays a short encounter sequence over it. onActivityCreated
 * builds both child fragments through initView, sizes the stage and publishes a showview through
 * the static xy, which other code calls to drive the stage. show(true, array) fills the stage,
 * slides both user groups in, and when the left slide ends starts the frame animation and a
 * countdown whose onFinish hides the stage and opens the result dialog built by xiangyaoEnd. One
 * dialog field is shared by the leave dialog and the result dialog, so each path clears it when
 * dismissed.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XiangyaoFragmentMenu extends BaseFragment implements MenuClickListener, OnClickListener   {
	/**
	 * Index 0 holds the queue fragment and index 1 the record fragment; switchTab relies on this
	 * order.
	 */
	private Fragment[] fragments = new Fragment[2];
	private View view;

	private RadioGroup switch_container;
	
	private Drawable DW;

	private Dialog dialog;

	private RelativeLayout xiangyao_content, Rl_right_user, Rl_left_user;

	private RelativeLayout gif_content;
	private CountDownTimer mCountDownTimer;
	private AnimationDrawable frameAnim;
	private ImageView pk_action_gif;
	/**
	 * Static so other classes can reach the live stage; it is set in onActivityCreated and nulled
	 * in onDestroyView, so callers must check for null.
	 */
	public static ShowXiangyao xy;
	private Boolean isshow = true;
	private DisplayMetrics dm;
	private Button btn_queue_out, btn_queue_quickly;

	public MyAsyncHttpClientGet.HttponSuccess onSuccess;
	private int content_height;
	
	private RelativeLayout Rl_content;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_xiangyaomenu, null);

		// Binds annotated members of this fragment against the inflated view before
		// onActivityCreated looks up the remaining views by hand.
		ViewUtils.inject(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelling here keeps a pending onFinish from running after xy has been nulled below.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		if (xy != null) {
			xy = null;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must run before switchTab(0) at the end of this method, because switchTab shows
		// and hides the fragments it creates.
		initView();
		xiangyao_content = (RelativeLayout) view
				.findViewById(R.id.xiangyao_content);
		gif_content = (RelativeLayout) view.findViewById(R.id.gif_content);
		// 默认隐藏
		gif_content.setVisibility(View.GONE);
		// 动态获取手机各项
		dm = new DisplayMetrics();
		mFragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		// The cast assumes the stage's parent is a LinearLayout. The height is 0.56 of the screen
		// width, so a 1080 px wide screen gives a 604 px tall stage.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) xiangyao_content
				.getLayoutParams();
		linearParams.height = (int) (width * 0.56);
		linearParams.width = width;
		xiangyao_content.setLayoutParams(linearParams);
		switch_container = (RadioGroup) view
				.findViewById(R.id.switch_container);
		// Assigned before any tab is shown, so child fragments can reach the stage through xy once
		// they are loaded.
		xy = new showview();
		btn_queue_out = (Button) view.findViewById(R.id.btn_queue_out);
		btn_queue_quickly = (Button) view.findViewById(R.id.btn_queue_quickly);
		// Both buttons share this listener, but onClick only handles btn_queue_out, so
		// btn_queue_quickly falls to the default branch.
		btn_queue_quickly.setOnClickListener(this);
		btn_queue_out.setOnClickListener(this);
		switch_container
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group,
							int checkedId) {
						switch (checkedId) {
						case R.id.xiangyao: {
							switchTab(0);
							break;
						}

						case R.id.demon: {
							switchTab(1);
							break;
						}
						default:
							break;
						}
					}
				});
		switchTab(0);

	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_queue_out:
			// The title literal passed here is the same one showDialog2 compares against to show
			// its cancel button and to call out() on confirm.
			showDialog2("离队", "离开队伍将无法进行降妖活动并返还");
			break;
		default:
			break;
		}
	}

	/**
	 * 降妖结束
	 * 
	 * @param array
	 * @param onclick
	 * @throws JSONException
	 */
	public void xiangyaoEnd(JSONArray array, OnClickListener onclick)
			throws JSONException {
		// Replaces any dialog still open, including a leave dialog from showDialog2, so only one
		// dialog is held in the field.
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = new Dialog(mFragmentActivity, R.style.dialog);
		dialog.setContentView(R.layout.b_xinagyao_dialog3);
		Window window = dialog.getWindow();
		// The dialog cannot be cancelled with back, so the caller's listener is the only way it
		// closes.
		dialog.setCancelable(false);
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tv_user1 = (TextView) window.findViewById(R.id.tv_user1);
		TextView tv_user2 = (TextView) window.findViewById(R.id.tv_user2);
		TextView tv_user3 = (TextView) window.findViewById(R.id.tv_user3);
		TextView tv_text1 = (TextView) window.findViewById(R.id.tv_text1);
		TextView tv_text2 = (TextView) window.findViewById(R.id.tv_text2);
		TextView tv_text3 = (TextView) window.findViewById(R.id.tv_text3);

		// Only the first three entries are shown; later entries are skipped by the default branch,
		// and with fewer entries the remaining rows keep their layout text. Each row has its own
		// try block, so a malformed entry leaves its row unset without stopping the others.
		for (int i = 0; i < array.length(); i++) {
			switch (i) {
			case 0:
				try {
					tv_user1.setText(Html.fromHtml("<font color=\"#eaad5d\">"
							+ array.getJSONObject(i).getString("user_nc")
							+ "</font>" + Switch_xiangyao(array
							.getJSONObject(i))));
					tv_text1.setText(array.getJSONObject(i)
							.getString("user_dabi"));

				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 1:
				try {
					tv_user2.setText(Html.fromHtml("<font color=\"#eaad5d\">"
							+ array.getJSONObject(i).getString("user_nc")
							+ "</font>" + Switch_xiangyao(array
							.getJSONObject(i))));
					tv_text2.setText(array.getJSONObject(i)
							.getString("user_dabi"));

				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 2:
				try {
					tv_user3.setText(Html.fromHtml("<font color=\"#eaad5d\">"
							+ array.getJSONObject(i).getString("user_nc")
							+ "</font>" + Switch_xiangyao(array
							.getJSONObject(i))));
					tv_text3.setText(array.getJSONObject(i)
							.getString("user_dabi"));

				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}

		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
		// Cancel stays hidden but gets the same listener as OK.
		btn_cancel.setVisibility(View.GONE);
		btn_cancel.setOnClickListener(onclick);
		btnOK.setOnClickListener(onclick);
		dialog.show();

	}

	private String Switch_xiangyao(JSONObject json) throws JSONException {
		String str = "";
		// Maps demon_type 1 to 3 to an HTML fragment appended after the user's name. Any other
		// value gives an empty string. A missing key throws, and the caller's row-level try block
		// catches it.
		switch (json.getInt("demon_type")) {
		case 1:
			str = "降服<font color=\"#6f0009\">头领妖</font>恭喜获得";
			break;
		case 2:
			str = "降服<font color=\"#6f0009\">护卫妖</font>恭喜获得";
			break;
		case 3:
			str = "降服<font color=\"#01ff13\">小妖</font>恭喜获得";
			break;
		default:
			break;
		}
		return str;
	}

	public AnimationDrawable get() {
		frameAnim = new AnimationDrawable();
		ApplicationInfo appInfo = mFragmentActivity.getApplicationInfo();
		int resID;
		// Loads frames 1 through 15 by resource name at 100 ms each, so one loop lasts 1500 ms.
		// The result is also kept in frameAnim, which new_CountDownTimer starts and stops, so
		// get() must run first.
		for (int i = 1; i < 16; i++) {
			String PicName;
			PicName = "b_game_xiangyang_gif" + i;
			resID = mFragmentActivity.getResources().getIdentifier(PicName,
					"drawable", appInfo.packageName);
			DW = readBitMap(mFragmentActivity, resID);
			frameAnim.addFrame(DW, 100);
			DW.setCallback(null);
		}
		frameAnim.setOneShot(false);
		return frameAnim;
	}

	public static Drawable readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 uses two bytes per pixel instead of four, which halves each frame's memory.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		return (new BitmapDrawable(
				GlobalTool.decodeRawResource(context, resId, opt)));
	}

	public void GoneText() {
	}

	@Override
	public void load() {
	}

	@Override
	public void unLoad() {
		// Only the queue fragment is added with a tag, so lookups by tag can only find it; the
		// record fragment is reached through its static aciton instead.
		if (((XiangyaoFragmentQueue) getChildFragmentManager()
				.findFragmentByTag("XiangyaoFragmentQueue")) != null)
			((XiangyaoFragmentQueue) getChildFragmentManager()
					.findFragmentByTag("XiangyaoFragmentQueue")).unload();

	}
	

	@Override
	public void initView() {

		Bundle b = new Bundle();
		// Both fragments receive the same empty Bundle.
		fragments[0] = Fragment.instantiate(mFragmentActivity,
				XiangyaoFragmentQueue.class.getName(), b);
		fragments[1] = Fragment.instantiate(mFragmentActivity,
				XiangyaoFragmentRecord.class.getName(), b);

		FragmentTransaction ft = getChildFragmentManager()
				.beginTransaction();
		// Both fragments share the R.id.content container and start hidden; switchTab decides
		// which one is visible.
		ft.add(R.id.content, fragments[0], "XiangyaoFragmentQueue");
		ft.add(R.id.content, fragments[1]);
		ft.addToBackStack(null);
		ft.hide(fragments[0]);
		ft.hide(fragments[1]);
		ft.commit();
	}

	public void switchTab(int index) {


			FragmentTransaction ft = getChildFragmentManager()
					.beginTransaction();

			// Index 0 loads the queue fragment; any other index unloads it and loads the record
			// fragment.
			if (index == 0) {
				if (((XiangyaoFragmentQueue) getChildFragmentManager()
						.findFragmentByTag("XiangyaoFragmentQueue")) != null)
					((XiangyaoFragmentQueue) getChildFragmentManager()
							.findFragmentByTag("XiangyaoFragmentQueue")).load();
				ft.show(fragments[0]);
				ft.hide(fragments[1]);
				((RadioButton) switch_container.getChildAt(0)).setChecked(true);
			} else {
				if (((XiangyaoFragmentQueue) getChildFragmentManager()
						.findFragmentByTag("XiangyaoFragmentQueue")) != null)
					((XiangyaoFragmentQueue) getChildFragmentManager()
							.findFragmentByTag("XiangyaoFragmentQueue"))
							.unload();
				if (XiangyaoFragmentRecord.aciton != null)
					XiangyaoFragmentRecord.aciton.load();
				ft.show(fragments[1]);
				ft.hide(fragments[0]);
				((RadioButton) switch_container.getChildAt(1)).setChecked(true);
			}

			ft.commit();

		

	}
	/**
	 * 创建dialog窗口 2
	 * 
	 * @param tvTitle
	 * @param tvContext
	 */
	public void showDialog2(String tvTitle, String tvContext) {
		// If any dialog is already held, including an open result dialog, this call shows nothing.
		if (dialog == null) {
			dialog = new Dialog(mFragmentActivity, R.style.dialog);
			dialog.setContentView(R.layout.b_pk_firstmemessagedialog);

			Window window = dialog.getWindow();
			dialog.setCancelable(false);
			window.setWindowAnimations(R.style.main_menu_animstyle);

			Button btnOK = (Button) window.findViewById(R.id.btn_ok);
			TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
			TextView tv_context = (TextView) window
					.findViewById(R.id.tv_context);
			tv_title.setText(tvTitle);
			tv_context.setText(tvContext);
			Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
			if (tvTitle.equals("离队")) {
				btnCancel.setVisibility(View.VISIBLE);
			}
			btnOK.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing the field lets the next showDialog2 call build a fresh dialog.
					dialog.dismiss();
					dialog = null;
					// Only the leave title asks the queue fragment to leave; this assumes that
					// fragment is still attached under its tag.
					if (tvTitle.equals("离队")) {
						((XiangyaoFragmentQueue) getChildFragmentManager()
								.findFragmentByTag("XiangyaoFragmentQueue"))
								.out();
					}
				}
			});
			btnCancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					dialog = null;
				}
			});
			dialog.show();
		}
	}

	public void onTabClick() {
	}
	
	public void onTabUnClick() {
	}
	/**
	 * Lets other classes drive this screen: show toggles and fills the stage, showGs sets the two
	 * tip texts, and OutQueue enables or disables the leave button.
	 */
	public interface ShowXiangyao {

		public void show(Boolean is, JSONArray array);

		public void showGs(JSONObject json);

		public void OutQueue(Boolean is);

	}

	public class showview implements ShowXiangyao {

		@Override
		public void show(Boolean is, JSONArray array) {
			// 第一个凡人 为角色
			if (is) {
				// Only a true value is ever stored, since the false branch below does not write
				// isshow.
				isshow = is;
				// 显示
				xiangyao_content.setVisibility(View.VISIBLE);
				gif_content.setVisibility(View.VISIBLE);
				pk_action_gif = (ImageView) view.findViewById(R.id.gif1);
				Rl_left_user = (RelativeLayout) view
						.findViewById(R.id.left_user);
				ImageView user1 = (ImageView) view.findViewById(R.id.user1);
				ImageView user2 = (ImageView) view.findViewById(R.id.user2);
				ImageView user3 = (ImageView) view.findViewById(R.id.user3);

				TextView xy_tv1 = (TextView) view.findViewById(R.id.xy_tv1);
				TextView xy_tv2 = (TextView) view.findViewById(R.id.xy_tv2);
				TextView xy_tv3 = (TextView) view.findViewById(R.id.xy_tv3);

				ImageView xy_pic1 = (ImageView) view.findViewById(R.id.xy_pic1);
				ImageView xy_pic2 = (ImageView) view.findViewById(R.id.xy_pic2);
				ImageView xy_pic3 = (ImageView) view.findViewById(R.id.xy_pic3);

				// Slot 0 of these arrays is unused so that indexes 1 to 3 can be addressed
				// directly. demon_type must therefore be 1, 2 or 3, because it is used as the
				// index into map.
				ImageView[] map = new ImageView[4];
				TextView[] map_text = new TextView[4];
				ImageView[] pic = new ImageView[4];

				map[1] = user1;
				map[2] = user2;
				map[3] = user3;
				map_text[1] = xy_tv1;
				map_text[2] = xy_tv2;
				map_text[3] = xy_tv3;
				pic[1] = xy_pic1;
				pic[2] = xy_pic2;
				pic[3] = xy_pic3;

				HashMap<Integer, JSONObject> name = new HashMap<Integer, JSONObject>();
				for (int i = 1; i < array.length() + 1; i++) {
					try {
						// A user_sex of 0 selects the women figure; every other value selects the
						// man figure, placed in the slot given by demon_type.
						switch (array.getJSONObject(i - 1).getInt("user_sex")) {
						case 0:
							map[array.getJSONObject(i - 1).getInt("demon_type")]
									.setImageResource(
											R.drawable.b_game_right_women_figure);
							break;
						case 1:
							map[array.getJSONObject(i - 1).getInt("demon_type")]
									.setImageResource(
											R.drawable.b_game_right_man_figure);
							break;
						default:
							map[array.getJSONObject(i - 1).getInt("demon_type")]
									.setImageResource(
											R.drawable.b_game_right_man_figure);
							break;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					try {
						// Places the current user in slot 2 and the others in slot 1, then slot 3.
						// For the array [A, me, B] this gives 1→A, 2→me, 3→B. Any further entry
						// overwrites slot 3. This slot order, not demon_type, decides where names
						// and role pictures go.
						if (array.getJSONObject(i - 1).getString("user_nc")
								.equals(GlobalApplication.getUserinfo(mFragmentActivity)
										.getString("user_nc"))) {
							name.put(2, array.getJSONObject(i - 1));
						} else {
							if (name.get(1) == null) {
								name.put(1, array.getJSONObject(i - 1));
							} else {
								name.put(3, array.getJSONObject(i - 1));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// 设置角色名和头像
				int resID;
				ApplicationInfo appInfo = mFragmentActivity
						.getApplicationInfo();
				for (int i = 1; i < 4; i++) {
					if (name.get(i) == null)
						continue;
					try {
						// user_role_url is used as a drawable resource name in this package.
						resID = mFragmentActivity
								.getResources()
								.getIdentifier(
										name.get(i).getString("user_role_url"),
										"drawable", appInfo.packageName);
						map_text[i].setText(
								name.get(i).getString("user_nc"));
						pic[i].setImageResource(resID);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				Rl_right_user = (RelativeLayout) view
						.findViewById(R.id.right_user);
				// 右边动画
				StarRightAnimator(Rl_right_user);
				// 左边动画

				StarLeftAnimator(Rl_left_user, array);
				pk_action_gif.setImageDrawable(get());

			} else {
				xiangyao_content.setVisibility(View.GONE);
				gif_content.setVisibility(View.GONE);
			}
		}

		@Override
		public void showGs(JSONObject json) {
			TextView tip_one = (TextView) view.findViewById(R.id.tip_one);
			TextView tip_two = (TextView) view.findViewById(R.id.tip_two);
			try {
				// The eight leading spaces indent the first line of each tip.
				tip_one.setText("        " + json.getString("demon_gs"));
				tip_two.setText("        " + json.getString("demon_sm"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void OutQueue(Boolean is) {
			// True makes the leave button clickable with white text; false disables it with grey
			// text and the other background.
			if (is) {
				btn_queue_out.setClickable(true);
				btn_queue_out.setTextColor(Color.parseColor("#ffffff"));
				btn_queue_out
						.setBackgroundResource(R.drawable.queue_out_nomal);
			} else {
				btn_queue_out.setClickable(false);
				btn_queue_out.setTextColor(Color.parseColor("#80827f"));
				btn_queue_out
						.setBackgroundResource(R.drawable.queue_out_select);

			}
		}

	}

	/**
	 * 启动动画
	 * 
	 * @param v
	 */

	public void StarRightAnimator(View v) {
		int width = v.getWidth();
		float scale = mFragmentActivity.getResources().getDisplayMetrics().density;
		// Slides from half the screen width to 100 dp left of the view's own position. At density
		// 3 on a 1080 px screen: from 540 to -(300.5 truncated) = -300 px.
		TranslateAnimation toRight = new TranslateAnimation(
				dm.widthPixels / 2, -(int) (100 * scale + 0.5f),
				0, 0);
		toRight.setDuration(800);
		// Keeps the view at its end offset after the 800 ms slide instead of snapping back.
		toRight.setFillAfter(true);
		v.startAnimation(toRight);
	}

	public void StarLeftAnimator(View v, final JSONArray array) {
		int width = v.getWidth();
		float scale = mFragmentActivity.getResources().getDisplayMetrics().density;

		// Mirrors the right slide: at density 3 on a 1080 px screen it moves from -540 to +300 px.
		TranslateAnimation toLeft = new TranslateAnimation(-dm.widthPixels / 2,
				(int) (100 * scale + 0.5f), 0, 0);
		toLeft.setDuration(800);
		toLeft.setFillAfter(true);
		toLeft.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Passes the same array on to the timer, so the result dialog shows the entries
				// that filled the stage.
				pk_action_gif.setVisibility(View.VISIBLE);
				// 时间可以传！
				new_CountDownTimer(900, array);
				
			}
		});
		v.startAnimation(toLeft);

	}

	/**
	 * 设置时间 以及创建一个新的计时器
	 * 
	 * @param Start_time
	 */
	public void new_CountDownTimer(long Start_time, final JSONArray array) {
		pk_action_gif.setVisibility(View.VISIBLE);
		// frameAnim must already be set by get(); show() does this before the left slide ends.
		frameAnim.start();
		// 创建倒计时计时器
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		// With a 900 ms duration and a 1000 ms interval, the timer acts as a single delay before
		// onFinish.
		mCountDownTimer = new CountDownTimer(Start_time, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				frameAnim.stop();
				pk_action_gif.setVisibility(View.GONE);
				// 隐藏
				xy.show(false,new JSONArray());
				try {
					// 降妖结束弹窗
					xiangyaoEnd(array, new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// Clearing the field lets a later showDialog2 or xiangyaoEnd call
							// build its own dialog.
							if (dialog != null) {
								dialog.dismiss();
								dialog = null;
							}
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		mCountDownTimer.start();
	}
	
}
