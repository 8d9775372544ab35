package com.meldevo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.pelvolix.daci.R;

/**
 * TextView that shrinks its text, one pixel at a time, until it fits its width (orientation2
 * horizontal, the default) or its height (vertical), but never below minTextSize. The size it
 * starts from is the text size it had when built.
 */
public class AutoScaleTextView extends TextView {

	private static final int HORIZONTAL = 0;

	/** Smallest text size in px (attribute minTextSize, default 10sp). */
	public float minTextSize;

	private int orientation;

	private float preferredTextSize;

	private final Paint testPaint = new Paint();

	public AutoScaleTextView(Context context) {
		this(context, null);
	}

	public AutoScaleTextView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.autoScaleTextViewStyle);
	}

	public AutoScaleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleTextView, defStyle, 0);
		minTextSize = a.getDimension(R.styleable.AutoScaleTextView_minTextSize,
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
		orientation = a.getInt(R.styleable.AutoScaleTextView_orientation2, HORIZONTAL);
		a.recycle();
		preferredTextSize = getTextSize();
	}

	private void refitText(String text, int width, int height) {
		int available = orientation == HORIZONTAL ? width - getPaddingLeft() - getPaddingRight()
				: height - getPaddingTop() - getPaddingBottom();
		if (available <= 0) {
			return;
		}
		float size = preferredTextSize;
		testPaint.set(getPaint());
		testPaint.setTextSize(size);
		while (size > minTextSize && measure(text) > available) {
			size -= 1;
			testPaint.setTextSize(size);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
	}

	private float measure(String text) {
		if (orientation == HORIZONTAL) {
			return testPaint.measureText(text);
		}
		Paint.FontMetrics fm = testPaint.getFontMetrics();
		return fm.descent - fm.ascent;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refitText(text.toString(), getWidth(), getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw || h != oldh) {
			refitText(getText().toString(), w, h);
		}
	}
}
