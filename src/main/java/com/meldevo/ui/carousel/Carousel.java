package com.meldevo.ui.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import com.meldevo.b.game.WorldFirstFragment;
import com.meldevo.bean.Daciworldfirst;
import com.meldevo.bean.Daciworldfirst.WorldListAttr;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The "天下第一" ring of six cards (CarouselItem), one per sex and profession. The cards stand on
 * a horizontal circle seen from the front: the selected card is in front and full size, the
 * others shrink with their depth and are drawn behind it. A horizontal swipe turns the ring one
 * card (to the left brings the right-hand card to the front), animated over the animation
 * duration. Reflections are not drawn.
 */
public class Carousel extends CarouselAdapter<SpinnerAdapter> {

	/** Sex + profession of each card, in card order (as CarouselItem.deskFlag). */
	private static final String[] DESK_FLAGS = { "11", "02", "12", "03", "13", "01" };

	/** Smallest scale, for the card at the back of the ring. */
	private static final float MIN_SCALE = 0.5f;

	/** The card in front. */
	public View mSelectedChild;

	private final ArrayList<CarouselItem> mItems = new ArrayList<CarouselItem>();

	/** Cards from the back to the front, the order they are drawn in. */
	private final ArrayList<CarouselItem> mDrawOrder = new ArrayList<CarouselItem>();

	private int mAnimationDuration = 200;

	/** Degrees the ring is turned away from the selected card, while it turns. */
	private float mRotation;

	private ValueAnimator mAnimator;

	private float mDownX;

	public Carousel(Context context) {
		this(context, null);
	}

	public Carousel(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Carousel);
			mAnimationDuration = a.getInt(R.styleable.Carousel_android_animationDuration, mAnimationDuration);
			mSelectedPosition = a.getInt(R.styleable.Carousel_SelectedItem, 0);
			a.recycle();
		}
		setChildrenDrawingOrderEnabled(true);
	}

	/**
	 * Builds the six cards from the main-screen reply: each user of userlist goes to the card of
	 * its game_sex + game_pro, cards with no user are empty (null). selectedItem is the card put
	 * in front.
	 */
	public void initView(WorldFirstFragment fragment, int selectedItem, int animationDuration,
			boolean useReflection, Daciworldfirst data) {
		ArrayList<WorldListAttr> slots = new ArrayList<WorldListAttr>();
		for (int i = 0; i < DESK_FLAGS.length; i++) {
			slots.add(null);
		}
		if (data.userlist != null) {
			for (WorldListAttr user : data.userlist) {
				int desk = desk(user.game_sex + user.game_pro);
				if (desk >= 0) {
					slots.set(desk, user);
				}
			}
		}
		int myselfDesk = desk(fragment.mFragmentActivity.userInfo.user_sex
				+ fragment.mFragmentActivity.userInfo.g_each_pk);

		if (mAnimator != null) {
			mAnimator.cancel();
		}
		removeAllViews();
		mItems.clear();
		for (int i = 0; i < DESK_FLAGS.length; i++) {
			CarouselItem item = new CarouselItem(this, getContext(), fragment, data, slots, i);
			item.setIndex(i);
			item.setMySelfDesk(myselfDesk);
			int img = fragment.getUserImg("0", DESK_FLAGS[i].substring(0, 1), DESK_FLAGS[i].substring(1), "1");
			item.setImageBitmap(BitmapFactory.decodeResource(getResources(), img));
			WorldListAttr user = slots.get(i);
			if (user != null) {
				item.setTextViewData("<img src='" + R.drawable.entertainment_top_attack + "'/>" + user.g_h_num
						+ " <img src='" + R.drawable.entertainment_top_defense + "'/>" + user.g_x_num
						+ "<br/><img src='" + R.drawable.entertainment_top_critical + "'/>" + user.g_b_num
						+ " <img src='" + R.drawable.entertainment_top_sanbi + "'/>" + user.g_s_num);
			}
			mItems.add(item);
		}
		mAdapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return mItems.size();
			}

			@Override
			public Object getItem(int position) {
				return mItems.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return mItems.get(position);
			}
		};
		for (int i = 0; i < mAdapter.getCount(); i++) {
			addView(mAdapter.getView(i, null, this));
		}
		mAnimationDuration = animationDuration;
		mRotation = 0;
		mSelectedPosition = selectedItem;
		mSelectedChild = mItems.get(selectedItem);
		requestLayout();
	}

	private static int desk(String flag) {
		for (int i = 0; i < DESK_FLAGS.length; i++) {
			if (DESK_FLAGS[i].equals(flag)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		arrange();
	}

	/** Puts each card on the ring for the selected position and the current turn. */
	private void arrange() {
		int count = mItems.size();
		if (count == 0) {
			return;
		}
		int width = getWidth();
		int height = getHeight();
		mDrawOrder.clear();
		for (int i = 0; i < count; i++) {
			CarouselItem item = mItems.get(i);
			int w = item.getMeasuredWidth();
			int h = item.getMeasuredHeight();
			float angle = 360f / count * (i - mSelectedPosition) + mRotation;
			double rad = Math.toRadians(angle);
			// z: 0 in front, width at the back (px, so that CarouselItem.compareTo can order it)
			float z = (float) (width * (1 - Math.cos(rad)) / 2);
			float x = (float) (width / 2 + Math.sin(rad) * (width - w) / 2);
			float scale = 1 - (1 - MIN_SCALE) * z / width;
			int left = (int) (x - w / 2);
			int top = (height - h) / 2;
			item.layout(left, top, left + w, top + h);
			item.setScaleX(scale);
			item.setScaleY(scale);
			item.setCurrentAngle(angle);
			item.setItemX(x);
			item.setItemY(top);
			item.setItemZ(z);
			mDrawOrder.add(item);
		}
		Collections.sort(mDrawOrder);
		invalidate();
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		return i < mDrawOrder.size() ? indexOfChild(mDrawOrder.get(i)) : i;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = event.getX();
			return true;
		case MotionEvent.ACTION_UP:
			float dx = event.getX() - mDownX;
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			if (Math.abs(dx) > slop * 3 && !mItems.isEmpty() && (mAnimator == null || !mAnimator.isRunning())) {
				turn(dx < 0 ? 1 : -1);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	/** Turns the ring one card: direction 1 brings the next card to the front, -1 the previous. */
	private void turn(final int direction) {
		final int count = mItems.size();
		mAnimator = ValueAnimator.ofFloat(0, -360f / count * direction);
		mAnimator.setDuration(mAnimationDuration);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mRotation = (Float) animation.getAnimatedValue();
				arrange();
			}
		});
		mAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mRotation = 0;
				mSelectedPosition = (mSelectedPosition + direction + count) % count;
				mSelectedChild = mItems.get(mSelectedPosition);
				arrange();
			}
		});
		mAnimator.start();
	}
}
