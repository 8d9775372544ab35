package com.dralavio.highlightify;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * Darkens a view while it is pressed, as press feedback for views that have no pressed-state
 * art. Every {@link Target} is highlighted. The view keeps receiving its clicks.
 */
public class Highlightify {

	/** Multiplied into the highlighted colours while the view is pressed. */
	private final int highlightColor = 0xFFAAAAAA;

	/** Text colours of the pressed TextViews, to put back on release. */
	private final WeakHashMap<View, ColorStateList> textColors = new WeakHashMap<View, ColorStateList>();

	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				setHighlighted(v, true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setHighlighted(v, false);
				break;
			default:
				break;
			}
			// Not consumed, so the view still handles the touch and its click.
			return false;
		}
	};

	public Highlightify() {
	}

	/**
	 * Highlights each view while it is pressed. This sets the views' touch listener.
	 */
	public void highlight(View... views) {
		for (View view : views) {
			view.setOnTouchListener(touchListener);
		}
	}

	private void setHighlighted(View v, boolean on) {
		for (Target target : Target.values()) {
			switch (target) {
			case Background:
				if (!(v instanceof ImageView)) {
					filter(v.getBackground(), on);
				}
				break;
			case Text:
				if (v instanceof TextView) {
					highlightText((TextView) v, on);
				}
				break;
			case Compound:
				if (v instanceof TextView) {
					for (Drawable d : ((TextView) v).getCompoundDrawables()) {
						filter(d, on);
					}
				}
				break;
			case Image:
				if (v instanceof ImageView) {
					filter(((ImageView) v).getDrawable(), on);
				}
				break;
			case ImageBackground:
				if (v instanceof ImageView) {
					filter(v.getBackground(), on);
				}
				break;
			}
		}
		v.invalidate();
	}

	private void filter(Drawable d, boolean on) {
		if (d == null) {
			return;
		}
		// mutate() keeps the filter off other views that share the same drawable resource.
		if (on) {
			d.mutate().setColorFilter(highlightColor, PorterDuff.Mode.MULTIPLY);
		} else {
			d.mutate().clearColorFilter();
		}
	}

	private void highlightText(TextView tv, boolean on) {
		if (on) {
			if (!textColors.containsKey(tv)) {
				textColors.put(tv, tv.getTextColors());
			}
			tv.setTextColor(multiply(tv.getCurrentTextColor()));
		} else {
			ColorStateList colors = textColors.remove(tv);
			if (colors != null) {
				tv.setTextColor(colors);
			}
		}
	}

	private int multiply(int color) {
		return Color.argb(Color.alpha(color),
				Color.red(color) * Color.red(highlightColor) / 255,
				Color.green(color) * Color.green(highlightColor) / 255,
				Color.blue(color) * Color.blue(highlightColor) / 255);
	}
}
