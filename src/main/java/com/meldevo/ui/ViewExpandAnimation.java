package com.meldevo.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens or closes a view by animating its height: a view that is not visible is shown and grows
 * from 0 to its full (measured) height; a visible one shrinks to 0 and is then hidden (GONE).
 * Each start on the same view toggles it. Its layout height is restored at the end.
 */
public class ViewExpandAnimation extends Animation {

	private final View mView;

	private final boolean mExpand;

	private final int mFullHeight;

	private final int mLayoutHeight;

	public ViewExpandAnimation(View view) {
		setDuration(300);
		mView = view;
		mExpand = view.getVisibility() != View.VISIBLE;
		View parent = (View) view.getParent();
		int widthSpec = parent != null && parent.getWidth() > 0
				? View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
				: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		mFullHeight = view.getMeasuredHeight();
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		mLayoutHeight = lp.height;
		if (mExpand) {
			// A GONE view is never drawn, so the animation would not run: show it at height 0.
			lp.height = 0;
			view.setLayoutParams(lp);
			view.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		ViewGroup.LayoutParams lp = mView.getLayoutParams();
		if (interpolatedTime < 1.0f) {
			float part = mExpand ? interpolatedTime : 1 - interpolatedTime;
			lp.height = (int) (mFullHeight * part);
		} else {
			lp.height = mLayoutHeight;
			if (!mExpand) {
				mView.setVisibility(View.GONE);
			}
		}
		mView.requestLayout();
	}
}
