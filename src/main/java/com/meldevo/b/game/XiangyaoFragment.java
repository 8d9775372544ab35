/*
 * Plays a face-off animation. load calls initView, which slides two user groups in from opposite
 * screen edges over 800 ms. When the left slide ends, a looping nine-frame animation plays for
 * about 900 ms on a countdown timer and is then cleared and hidden. onActivityCreated must run
 * before load, because it fills dm, which the slides read; it also sets the content height from
 * the arguments. unLoad cancels a pending countdown and hides the gif itself.
 */
package com.meldevo.b.game;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meldevo.base.BaseFragment;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.pelvolix.daci.R;

public class XiangyaoFragment extends BaseFragment implements MenuClickListener{

	private RelativeLayout Rl_content;

	private RelativeLayout Rl_right_user, Rl_left_user;

	/**
	 * Set by new_CountDownTimer; unLoad only does anything once this is non-null.
	 */
	private CountDownTimer mCountDownTimer;

	private ImageView pk_action_gif;
	
	private  AnimationDrawable frameAnim;
	
	private  Drawable frame;

	private DisplayMetrics dm;
	private View view;
	private int content_height;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_xiangyao, null);
		ViewUtils.inject(this, view);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle b = getArguments();
		if (b != null) {
			content_height = b.getInt("content_height");
			// A zero result, whether from a missing key or a stored 0, keeps the height from the
			// layout.
			if (content_height != 0) {
				Rl_content = (RelativeLayout) view.findViewById(R.id.content);
				Rl_content.getLayoutParams().height = content_height;
				Rl_content.getLayoutParams().height = content_height;

			}

		}
		dm = new DisplayMetrics();
		mFragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	}

	
	@Override
	public  void initView() {

		pk_action_gif = (ImageView) view
				.findViewById(R.id.gif1);
		 Rl_left_user = (RelativeLayout) view.findViewById(R.id.left_user);
		Rl_right_user = (RelativeLayout) view
				.findViewById(R.id.right_user);
		
		StarRightAnimator(Rl_right_user);
		StarLeftAnimator(Rl_left_user);

		// Each initView builds a new AnimationDrawable into frameAnim. This happens before the
		// left slide ends, when new_CountDownTimer starts it.
		pk_action_gif.setImageDrawable(get());
		

	}
	
	 // 由 b_game_xiangyang_gif0001 至 gif0009 组成的循环帧动画
	 public   AnimationDrawable get() {
	        frameAnim = new AnimationDrawable();
	        ApplicationInfo appInfo = mFragmentActivity.getApplicationInfo();
	        // Loads frames b_game_xiangyang_gif0001 to gif0009 at 50 ms each, so one loop takes
	        // 450 ms and about two loops fit in the 900 ms countdown.
	        for (int i = 1; i < 10; i++) {
	        	
	            int resID = mFragmentActivity.getResources().getIdentifier( "b_game_xiangyang_gif000"+i,"drawable", appInfo.packageName);
	            frame = getResources().getDrawable(resID);
	            frameAnim.addFrame(frame, 50);
	            frame.setCallback(null);
	        }
	        frameAnim.setOneShot(false);
	        return frameAnim;
	        
	    }

	@Override
	public void load() {
		initView();
		
	}

	 /**
	  * Cancelling drops the pending onFinish, so the gif is stopped and hidden here.
	  */
	 @Override
	public void unLoad() {
		 // frameAnim is non-null here, because the only code that sets mCountDownTimer first calls
		 // frameAnim.start().
		 if (mCountDownTimer != null) {

				mCountDownTimer.cancel();
				frameAnim.stop();
				pk_action_gif.setImageResource(0);
				pk_action_gif.setVisibility(View.GONE);

			}
	}
	

	/**
	 * Shows and starts the gif, then replaces any running countdown. With Start_time 900 and a
	 * 1000 ms interval, onFinish comes after about 900 ms with no full tick.
	 */
	public void new_CountDownTimer(long Start_time) {
		pk_action_gif.setVisibility(View.VISIBLE);
		frameAnim.start();
		if (mCountDownTimer != null) {

			mCountDownTimer.cancel();

		}
		mCountDownTimer = new CountDownTimer(Start_time, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {

				frameAnim.stop();
				pk_action_gif.setImageResource(0);
				pk_action_gif.setVisibility(View.GONE);

			}
		};
		mCountDownTimer.start();

	}

	/**
	 * Slides v from half the screen width to its right to 100 dp to its left over 800 ms. For
	 * example, at 1080 px and density 3 it moves from 540 to -300 px; fillAfter holds the end
	 * spot.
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
	 * Mirror of StarRightAnimator. When it ends, it starts the 900 ms gif countdown.
	 */
	public void StarLeftAnimator(View v) {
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
				new_CountDownTimer(900);
			}

		});
		v.startAnimation(ta);
	}
}
