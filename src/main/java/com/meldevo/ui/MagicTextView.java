package com.meldevo.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelvolix.daci.R;

/**
 * TextView for game titles and numbers: the text can get an outline (strokeWidth, strokeColor,
 * strokeJoinStyle, strokeMiter) and an outer shadow (outerShadowColor, outerShadowRadius,
 * outerShadowDx, outerShadowDy), set from the layout (attrs of R.styleable.MagicTextView).
 */
public class MagicTextView extends TextView {

	private float strokeWidth;
	private int strokeColor = Color.BLACK;
	private Paint.Join strokeJoin = Paint.Join.MITER;
	private float strokeMiter = 10;
	/** True while onDraw swaps the text colour for the outline, so that swap redraws nothing. */
	private boolean frozen;

	public MagicTextView(Context context) {
		super(context);
	}

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public MagicTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MagicTextView);
		if (a.hasValue(R.styleable.MagicTextView_outerShadowColor)) {
			setShadowLayer(a.getFloat(R.styleable.MagicTextView_outerShadowRadius, 1),
					a.getFloat(R.styleable.MagicTextView_outerShadowDx, 0),
					a.getFloat(R.styleable.MagicTextView_outerShadowDy, 0),
					a.getColor(R.styleable.MagicTextView_outerShadowColor, Color.BLACK));
		}
		strokeWidth = a.getDimension(R.styleable.MagicTextView_strokeWidth, 0);
		strokeColor = a.getColor(R.styleable.MagicTextView_strokeColor, Color.BLACK);
		strokeMiter = a.getFloat(R.styleable.MagicTextView_strokeMiter, 10);
		switch (a.getInt(R.styleable.MagicTextView_strokeJoinStyle, 0)) {
		case 1:
			strokeJoin = Paint.Join.BEVEL;
			break;
		case 2:
			strokeJoin = Paint.Join.ROUND;
			break;
		default:
			strokeJoin = Paint.Join.MITER;
			break;
		}
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (strokeWidth > 0) {
			// The outline is the text drawn with a stroke in strokeColor, under the normal text.
			frozen = true;
			ColorStateList fill = getTextColors();
			TextPaint paint = getPaint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			paint.setStrokeJoin(strokeJoin);
			paint.setStrokeMiter(strokeMiter);
			setTextColor(strokeColor);
			super.onDraw(canvas);
			paint.setStyle(Paint.Style.FILL);
			setTextColor(fill);
			frozen = false;
		}
		super.onDraw(canvas);
	}

	@Override
	public void invalidate() {
		if (!frozen) {
			super.invalidate();
		}
	}

	@Override
	public void requestLayout() {
		if (!frozen) {
			super.requestLayout();
		}
	}
}
