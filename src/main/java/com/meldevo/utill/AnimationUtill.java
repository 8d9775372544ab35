package com.meldevo.utill;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationUtill {

	/** Turns the view around its centre at an even speed, one turn every 8 s, without end. */
	public static void setRotateAnimation(ImageView view) {
		RotateAnimation animation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(8000);
		animation.setRepeatCount(Animation.INFINITE);
		view.startAnimation(animation);
	}
}
