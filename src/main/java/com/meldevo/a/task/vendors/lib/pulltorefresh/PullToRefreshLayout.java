package com.meldevo.a.task.vendors.lib.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvolix.daci.R;

/**
 * A layout that is pulled down to refresh and pulled up to load more. It puts a head
 * (refresh_head) above and a foot (load_more) below the content view it holds from the layout
 * XML; the view with the id content_view (a Pullable, or any view that reports its scroll
 * position) says when a pull may start. The listener's onRefresh/onLoadMore start the work, and
 * refreshFinish/loadmoreFinish end it: the result shows for a second, then the layout slides back
 * to its initial state.
 */
public class PullToRefreshLayout extends RelativeLayout {

	/** 初始状态 */
	public static final int INIT = 0;
	/** 释放刷新 */
	public static final int RELEASE_TO_REFRESH = 1;
	/** 正在刷新 */
	public static final int REFRESHING = 2;
	/** 释放加载 */
	public static final int RELEASE_TO_LOAD = 3;
	/** 正在加载 */
	public static final int LOADING = 4;
	/** 操作完毕 */
	public static final int DONE = 5;

	/** 刷新/加载结果：成功 */
	public static final int SUCCEED = 0;
	/** 刷新/加载结果：失败 */
	public static final int FAIL = 1;
	/** 加载结果：没有更多数据 */
	public static final int NO_MORE = 2;

	/** Finger moves are divided by this, so the layout follows the finger at half speed. */
	private static final float RADIO = 2;
	/** A pull longer than this (px) takes the gesture from the content: it gets a cancel. */
	private static final float TOUCH_SLOP = 8;
	/** How long the result of a refresh or load stays shown (ms). */
	private static final int RESULT_SHOW_TIME = 1000;

	/** The current state, one of INIT .. DONE. */
	public int state = INIT;
	/**
	 * True: whether a pull may start is asked of the layout's own content child (e.g. a ScrollView
	 * that holds the content_view list) instead of the content_view.
	 */
	public boolean doTouchSelf = false;
	/** True: the end of a touch is not passed on to the content, so its items get no clicks. */
	public boolean noTouchUp = false;

	private OnRefreshListener mListener;

	private float lastY;
	/** How far the content is pulled down (>= 0) and up (<= 0), in px. */
	private float pullDownY = 0;
	private float pullUpY = 0;

	private View refreshView;
	private ImageView pullView;
	private ImageView refreshingView;
	private ImageView refreshStateImageView;
	private TextView refreshStateTextView;

	private View loadmoreView;
	private ImageView pullUpView;
	private ImageView loadingView;
	private ImageView loadStateImageView;
	private TextView loadStateTextView;

	private TextView emptyView;

	private final Handler mHandler = new Handler();

	/** 刷新和加载的回调接口 */
	public interface OnRefreshListener {
		/** 刷新操作 */
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		/** 加载操作 */
		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	public PullToRefreshLayout(Context context) {
		super(context);
		initView(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		refreshView = inflater.inflate(R.layout.refresh_head, this, false);
		pullView = (ImageView) refreshView.findViewById(R.id.pull_icon);
		refreshingView = (ImageView) refreshView.findViewById(R.id.refreshing_icon);
		refreshStateImageView = (ImageView) refreshView.findViewById(R.id.state_iv);
		refreshStateTextView = (TextView) refreshView.findViewById(R.id.state_tv);
		loadmoreView = inflater.inflate(R.layout.load_more, this, false);
		pullUpView = (ImageView) loadmoreView.findViewById(R.id.pullup_icon);
		loadingView = (ImageView) loadmoreView.findViewById(R.id.loading_icon);
		loadStateImageView = (ImageView) loadmoreView.findViewById(R.id.loadstate_iv);
		loadStateTextView = (TextView) loadmoreView.findViewById(R.id.loadstate_tv);
		emptyView = new TextView(context);
		emptyView.setText("暂无数据");
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setVisibility(View.GONE);
		addView(refreshView);
		addView(loadmoreView);
		addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		changeState(INIT);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mListener = listener;
	}

	/**
	 * Shows (View.VISIBLE) or hides (View.GONE) the "no data" hint over the content.
	 */
	public void setViewType(int visibility) {
		emptyView.setVisibility(visibility);
	}

	/**
	 * Ends a refresh: SUCCEED or FAIL shows in the head for a second, then the layout goes back to
	 * its initial state.
	 */
	public void refreshFinish(int refreshResult) {
		refreshingView.clearAnimation();
		refreshingView.setVisibility(View.GONE);
		refreshStateImageView.setVisibility(View.VISIBLE);
		if (refreshResult == SUCCEED) {
			refreshStateTextView.setText(R.string.refresh_succeed);
			refreshStateImageView.setImageResource(R.drawable.refresh_succeed);
		} else {
			refreshStateTextView.setText(R.string.refresh_fail);
			refreshStateImageView.setImageResource(R.drawable.refresh_failed);
		}
		finish();
	}

	/**
	 * Ends a load (and a refresh still pending): SUCCEED, FAIL or NO_MORE shows in the foot for a
	 * second, then the layout goes back to its initial state.
	 */
	public void loadmoreFinish(int refreshResult) {
		loadingView.clearAnimation();
		loadingView.setVisibility(View.GONE);
		if (refreshResult == SUCCEED) {
			loadStateImageView.setVisibility(View.VISIBLE);
			loadStateTextView.setText(R.string.load_succeed);
			loadStateImageView.setImageResource(R.drawable.load_succeed);
		} else if (refreshResult == NO_MORE) {
			loadStateImageView.setVisibility(View.GONE);
			loadStateTextView.setText("没有更多了");
		} else {
			loadStateImageView.setVisibility(View.VISIBLE);
			loadStateTextView.setText(R.string.load_fail);
			loadStateImageView.setImageResource(R.drawable.load_failed);
		}
		finish();
	}

	private void finish() {
		changeState(DONE);
		mHandler.removeCallbacks(mBackStep);
		mHandler.postDelayed(mBackStep, pullDownY > 0 || pullUpY < 0 ? RESULT_SHOW_TIME : 0);
	}

	private void changeState(int to) {
		state = to;
		switch (state) {
		case INIT:
			refreshStateImageView.setVisibility(View.GONE);
			refreshStateTextView.setText(R.string.pull_to_refresh);
			pullView.setRotation(0);
			pullView.setVisibility(View.VISIBLE);
			loadStateImageView.setVisibility(View.GONE);
			loadStateTextView.setText(R.string.pullup_to_load);
			pullUpView.setRotation(0);
			pullUpView.setVisibility(View.VISIBLE);
			break;
		case RELEASE_TO_REFRESH:
			refreshStateTextView.setText(R.string.release_to_refresh);
			pullView.setRotation(180);
			break;
		case REFRESHING:
			pullView.setVisibility(View.GONE);
			refreshingView.setVisibility(View.VISIBLE);
			refreshingView.startAnimation(rotation());
			refreshStateTextView.setText(R.string.refreshing);
			break;
		case RELEASE_TO_LOAD:
			loadStateTextView.setText(R.string.release_to_load);
			pullUpView.setRotation(180);
			break;
		case LOADING:
			pullUpView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			loadingView.startAnimation(rotation());
			loadStateTextView.setText(R.string.loading);
			break;
		case DONE:
			break;
		}
	}

	private static Animation rotation() {
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		return rotate;
	}

	/**
	 * Slides the head and foot back: to their full height while refreshing or loading, else out of
	 * sight, and then the state is INIT again.
	 */
	private final Runnable mBackStep = new Runnable() {
		@Override
		public void run() {
			float downTarget = state == REFRESHING ? Math.min(pullDownY, refreshView.getMeasuredHeight()) : 0;
			float upTarget = state == LOADING ? Math.max(pullUpY, -loadmoreView.getMeasuredHeight()) : 0;
			pullDownY = approach(pullDownY, downTarget);
			pullUpY = approach(pullUpY, upTarget);
			requestLayout();
			if (pullDownY != downTarget || pullUpY != upTarget) {
				mHandler.postDelayed(this, 10);
			} else if (state != REFRESHING && state != LOADING) {
				changeState(INIT);
			}
		}
	};

	private static float approach(float value, float target) {
		float step = Math.max(4, Math.abs(value - target) / 3);
		if (Math.abs(value - target) <= step) {
			return target;
		}
		return value > target ? value - step : value + step;
	}

	private View getContentView() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != refreshView && child != loadmoreView && child != emptyView) {
				return child;
			}
		}
		return null;
	}

	/** The view asked whether a pull may start. */
	private View getPullableView() {
		return doTouchSelf ? getContentView() : findViewById(R.id.content_view);
	}

	private boolean canPullDown() {
		View v = getPullableView();
		return v instanceof Pullable ? ((Pullable) v).canPullDown() : !v.canScrollVertically(-1);
	}

	private boolean canPullUp() {
		View v = getPullableView();
		return v instanceof Pullable ? ((Pullable) v).canPullUp() : !v.canScrollVertically(1);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			mHandler.removeCallbacks(mBackStep);
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = (ev.getY() - lastY) / RADIO;
			lastY = ev.getY();
			if (pullDownY > 0 || (pullUpY == 0 && dy > 0 && state != LOADING && canPullDown())) {
				pullDownY = Math.max(0, Math.min(pullDownY + dy, getMeasuredHeight()));
				if (state == INIT || state == RELEASE_TO_REFRESH) {
					changeState(pullDownY >= refreshView.getMeasuredHeight() ? RELEASE_TO_REFRESH : INIT);
				}
			} else if (pullUpY < 0 || (dy < 0 && state != REFRESHING && canPullUp())) {
				pullUpY = Math.min(0, Math.max(pullUpY + dy, -getMeasuredHeight()));
				if (state == INIT || state == RELEASE_TO_LOAD) {
					changeState(-pullUpY >= loadmoreView.getMeasuredHeight() ? RELEASE_TO_LOAD : INIT);
				}
			}
			if (pullDownY - pullUpY > 0) {
				requestLayout();
			}
			if (pullDownY - pullUpY > TOUCH_SLOP) {
				ev.setAction(MotionEvent.ACTION_CANCEL);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (state == RELEASE_TO_REFRESH) {
				changeState(REFRESHING);
				if (mListener != null) {
					mListener.onRefresh(this);
				}
			} else if (state == RELEASE_TO_LOAD) {
				changeState(LOADING);
				if (mListener != null) {
					mListener.onLoadMore(this);
				}
			}
			mHandler.post(mBackStep);
			if (noTouchUp || pullDownY - pullUpY > TOUCH_SLOP) {
				ev.setAction(MotionEvent.ACTION_CANCEL);
			}
			break;
		}
		super.dispatchTouchEvent(ev);
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int offset = (int) (pullDownY + pullUpY);
		View content = getContentView();
		int contentBottom = offset + content.getMeasuredHeight();
		refreshView.layout(0, offset - refreshView.getMeasuredHeight(), refreshView.getMeasuredWidth(), offset);
		content.layout(0, offset, content.getMeasuredWidth(), contentBottom);
		loadmoreView.layout(0, contentBottom, loadmoreView.getMeasuredWidth(),
				contentBottom + loadmoreView.getMeasuredHeight());
		emptyView.layout(0, offset, emptyView.getMeasuredWidth(), offset + emptyView.getMeasuredHeight());
	}
}
