package com.meldevo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.pelvolix.daci.R;

import java.util.Random;

/**
 * Gold rain: coins (R.drawable.jinbi) fall from above the top edge to below the bottom edge,
 * each at its own column and start time. The 3 s animation starts when the view is attached, and
 * the listener given to the constructor gets its start and end.
 */
public class FlakeView extends View {

	private static final int FLAKE_COUNT = 30;

	private static final long DURATION = 3000;

	/** Part of the animation each coin takes to cross the view; start times fill the rest. */
	private static final float FALL = 0.5f;

	private final Drawable mCoin;

	private final int mCoinSize;

	private final float[] mColumn = new float[FLAKE_COUNT];

	private final float[] mStart = new float[FLAKE_COUNT];

	private final ValueAnimator mAnimator;

	private float mProgress;

	public FlakeView(Context context, Animator.AnimatorListener listener) {
		super(context);
		mCoin = getResources().getDrawable(R.drawable.jinbi);
		int size = mCoin.getIntrinsicWidth();
		mCoinSize = size > 0 ? size : (int) (30 * getResources().getDisplayMetrics().density);
		Random random = new Random();
		for (int i = 0; i < FLAKE_COUNT; i++) {
			mColumn[i] = random.nextFloat();
			mStart[i] = random.nextFloat() * (1 - FALL);
		}
		mAnimator = ValueAnimator.ofFloat(0f, 1f);
		mAnimator.setDuration(DURATION);
		mAnimator.setInterpolator(new LinearInterpolator());
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mProgress = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		mAnimator.addListener(listener);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mAnimator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth() - mCoinSize;
		int path = getHeight() + mCoinSize;
		for (int i = 0; i < FLAKE_COUNT; i++) {
			float t = (mProgress - mStart[i]) / FALL;
			if (t <= 0 || t >= 1) {
				continue;
			}
			int x = (int) (mColumn[i] * width);
			int y = (int) (t * path) - mCoinSize;
			mCoin.setBounds(x, y, x + mCoinSize, y + mCoinSize);
			mCoin.draw(canvas);
		}
	}
}
