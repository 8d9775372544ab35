package com.meldevo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.daci.R;

/**
 * Lays its children (CircleImageView items) out evenly on a ring around its centre, the first
 * one at firstChildPosition degrees (0 = right, 90 = bottom, 270 = top, the default), and reports
 * a tap on an item with its position, id and name. Each item is a square of (width / 3) / 1.5,
 * the size the menu screen also uses for its centre buttons. dy is the space kept free above and
 * below the ring, which callers add twice to the layout's height.
 */
public class CircleLayout extends ViewGroup {

	/** Free space above and below the ring, in px (10dp). */
	public int dy;

	private float firstChildPosition = 270;

	private OnItemClickListener mOnItemClickListener;

	public interface OnItemClickListener {
		void onItemClick(View view, int position, long id, String name);
	}

	public CircleLayout(Context context) {
		this(context, null);
	}

	public CircleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dy = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Circle);
			Drawable bg = a.getDrawable(R.styleable.Circle_circleBackground);
			if (bg != null) {
				setBackgroundDrawable(bg);
			}
			firstChildPosition = a.getFloat(R.styleable.Circle_firstChildPosition, firstChildPosition);
			a.recycle();
		}
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	private int childSize(int width) {
		return (int) ((width / 3.0) / 1.5);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = resolveSize(width + dy * 2, heightMeasureSpec);
		int spec = MeasureSpec.makeMeasureSpec(childSize(width), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(spec, spec);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int size = childSize(width);
		int cx = width / 2;
		int cy = (b - t) / 2;
		int radius = (Math.min(width, b - t) - size) / 2;
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			double angle = Math.toRadians(firstChildPosition + 360.0 * i / count);
			int x = cx + (int) (radius * Math.cos(angle)) - size / 2;
			int y = cy + (int) (radius * Math.sin(angle)) - size / 2;
			child.layout(x, y, x + size, y + size);
		}
	}

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		child.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener != null) {
					String name = v instanceof CircleImageView ? ((CircleImageView) v).getName() : null;
					mOnItemClickListener.onItemClick(v, indexOfChild(v), v.getId(), name);
				}
			}
		});
	}
}
