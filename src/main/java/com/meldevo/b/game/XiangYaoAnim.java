/*
 * Plays a short face-off animation inside a fragment's layout. show hides the main layout, reveals
 * the xiangyao_content panel, and fills up to three slots from the JSON entries with a nickname, a
 * role picture and a soldiers, archers or maste figure. It then slides the right and left user
 * groups in from opposite screen edges. When the left slide ends, the frame animation from
 * GlobalTool plays for about 900 ms on a countdown timer, after which the panel is hidden and the
 * main layout is shown again. show must run first, because it sets dm, pk_action_gif, mAnimator,
 * xiangyao_content and main, which the slide and timer methods read.
 */
package com.meldevo.b.game;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.tools.GlobalTool;
import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;

public class XiangYaoAnim {
	private RelativeLayout Rl_right_user, Rl_left_user;
	private FragmentActivity mFragmentActivity;
	/**
	 * Kept so that starting a new countdown can cancel one that is still running.
	 */
	private CountDownTimer mCountDownTimer;
	private AnimationDrawable mAnimator;
	private RelativeLayout xiangyao_content;
	/**
	 * Filled in show from the default display; its widthPixels sets where both slides start.
	 */
	private DisplayMetrics dm;
	private ImageView pk_action_gif;
	private LinearLayout main;
	private View view;
	
	private XiangyaoDemonFragment fm;

	public XiangYaoAnim(FragmentActivity mFragmentActivity,View view,XiangyaoDemonFragment fm) {
		this.mFragmentActivity = mFragmentActivity;
		this.fm=fm;
		this.view=view;
		
	}

	/*
	 * 兵、弓手、maste 图片：第一维为左/右，第二维为女/男
	 */
	public static int soldiersDrawable[][] = {
			{ R.drawable.left_female_soldiers,
					R.drawable.left_male_soldiers },
			{ R.drawable.right_female_soldiers,

			R.drawable.right_male_soldiers } };
	/**
	 * Uses the same [side][sex] layout as soldiersDrawable. show only reads row 0, so user_sex
	 * must be 0 or 1.
	 */
	public static int archersDrawable[][] = {
			{ R.drawable.left_female_archer, R.drawable.left_male_archers },
			{ R.drawable.right_female_archer, R.drawable.right_male_archers } };
	public static int masteDrawable[][] = {
			{ R.drawable.left_female_maste, R.drawable.left_male_master },
			{ R.drawable.right_female_maste, R.drawable.right_male_master } };


	/**
	 * When is is false, only the panel swap and the metrics read happen: no slot is filled and
	 * nothing animates.
	 */
	public void show(Boolean is, JSONArray array) {
		xiangyao_content = (RelativeLayout) view
				.findViewById(R.id.xiangyao_content);
		xiangyao_content.setVisibility(View.VISIBLE);
		main=(LinearLayout) view.findViewById(R.id.main);
		main.setVisibility(View.GONE);
		
		// Must be filled before StarRightAnimator and StarLeftAnimator run, since both divide
		// dm.widthPixels by 2 for their start offset.
		dm = new DisplayMetrics();
		mFragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		if (is) {
			pk_action_gif = (ImageView) view.findViewById(R.id.gif1);
			Rl_left_user = (RelativeLayout) view.findViewById(R.id.left_user);
			ImageView user1 = (ImageView) view.findViewById(R.id.user1);
			ImageView user2 = (ImageView) view.findViewById(R.id.user2);
			ImageView user3 = (ImageView) view.findViewById(R.id.user3);
			TextView xy_tv1 = (TextView) view.findViewById(R.id.xytv1);
			TextView xy_tv2 = (TextView) view.findViewById(R.id.xytv2);
			TextView xy_tv3 = (TextView) view.findViewById(R.id.xytv3);
			ImageView xy_pic1 = (ImageView) view.findViewById(R.id.xypic1);
			ImageView xy_pic2 = (ImageView) view.findViewById(R.id.xypic2);
			ImageView xy_pic3 = (ImageView) view.findViewById(R.id.xypic3);
			
			// 下标为 demon_type（1-3）
			ImageView[] user = {null,user1,user2,user3};
			TextView[] tv ={null,xy_tv1, xy_tv2, xy_tv3};
			ImageView[] pic ={null,xy_pic1, xy_pic2, xy_pic3};


			ApplicationInfo appInfo = mFragmentActivity.getApplicationInfo();
			for (int i = 0; i < array.length(); i++) {
				try {

					// Resolves user_role_url as a drawable name in this app's package;
					// getIdentifier returns 0 when no such drawable exists.
					int resID = mFragmentActivity.getResources().getIdentifier(
							array.getJSONObject(i).getString("user_role_url"),
							"drawable", appInfo.packageName);
					// demon_type picks the slot directly; for example, 2 writes to xy_tv2, xy_pic2
					// and user2. Values must be 1 to 3, since index 0 holds null.
					tv[array.getJSONObject(i).getInt("demon_type")].setText(array.getJSONObject(i).getString("user_nc"));
					pic[array.getJSONObject(i).getInt("demon_type")].setImageResource(resID);
					// g_each_pk picks the figure table (1 soldiers, 2 archers, 3 maste); any other
					// value leaves that slot's figure unchanged.
					switch (array.getJSONObject(i).getInt("g_each_pk")) {
					case 1:
						user[array.getJSONObject(i).getInt("demon_type")].setImageResource(soldiersDrawable[0][array.getJSONObject(i).getInt("user_sex")]);
						break;
					case 2:
						user[array.getJSONObject(i).getInt("demon_type")].setImageResource(archersDrawable[0][array.getJSONObject(i).getInt("user_sex")]);
						break;
					case 3:
						user[array.getJSONObject(i).getInt("demon_type")].setImageResource(masteDrawable[0][array.getJSONObject(i).getInt("user_sex")]);
						break;
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}
			}
			Rl_right_user = (RelativeLayout) view.findViewById(R.id.right_user);
			StarRightAnimator(Rl_right_user);
			StarLeftAnimator(Rl_left_user, array);
			// Assigned right after the slides start; the left slide needs 800 ms to end, and its
			// end handler calls mAnimator.start().
			mAnimator = GlobalTool.getXiangyaoAnim(mFragmentActivity);
			pk_action_gif.setImageDrawable(mAnimator);

		}
	}

	/**
	 * Slides v from half the screen width to its right to 100 dp to its left. For example, at 1080
	 * px wide and density 3 it moves from 540 to -300 px in 800 ms, and fillAfter keeps it at the
	 * end spot.
	 */
	public void StarRightAnimator(View v) {
		v.getWidth();
		float density = mFragmentActivity.getResources().getDisplayMetrics().density;
		TranslateAnimation ta = new TranslateAnimation(dm.widthPixels / 2,
				-(int) (100.0f * density + 0.5f), 0.0f, 0.0f);
		ta.setDuration(800);
		ta.setFillAfter(true);
		v.startAnimation(ta);
	}

	/**
	 * Mirror of StarRightAnimator: starts half a screen to the left and ends 100 dp to the right.
	 * Its end handler is what starts the gif countdown.
	 */
	public void StarLeftAnimator(View v, final JSONArray array) {
		v.getWidth();
		float density = mFragmentActivity.getResources().getDisplayMetrics().density;

		TranslateAnimation ta = new TranslateAnimation(-dm.widthPixels / 2,
				(int) (100.0f * density + 0.5f), 0.0f, 0.0f);
		ta.setDuration(800);
		ta.setFillAfter(true);
		ta.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				pk_action_gif.setVisibility(View.VISIBLE);
				new_CountDownTimer(900, array);
			}

		});
		v.startAnimation(ta);
	}

	/**
	 * With Start_time 900 and an interval of 1000, onFinish fires after about 900 ms, before any
	 * full tick.
	 */
	public void new_CountDownTimer(long Start_time, final JSONArray array) {
		pk_action_gif.setVisibility(View.VISIBLE);
		mAnimator.start();
		if (mCountDownTimer != null) {

			mCountDownTimer.cancel();

		}
		mCountDownTimer = new CountDownTimer(Start_time, 1000) {

			private XiangYaoDialog xiaoyaodilog;

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {

				// Undoes show: it stops and hides the gif, hides the panel and brings back the
				// main layout.
				mAnimator.stop();
				pk_action_gif.setBackgroundDrawable(null);
				pk_action_gif.setVisibility(View.GONE);
				     xiangyao_content.setVisibility(View.GONE);
					    main.setVisibility(View.VISIBLE);
					    
			
			}
		};
		mCountDownTimer.start();

	}

}
