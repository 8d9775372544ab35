/*
 * Drives a PullToRefreshLayout that holds an empty PullableListView with synthetic touches under
 * Robolectric, and checks the state it reaches and how often each listener callback fires. Before
 * each test, setUp builds and lays out a fresh layout and counts the callbacks in refreshes and
 * loads. swipe plays one down-move-up gesture, and settle lets work posted to the main looper run.
 * A short pull stays in INIT, long pulls enter REFRESHING or LOADING when the finger lifts, and
 * the finish calls bring the layout back to INIT.
 */
package com.meldevo.a.task.vendors.lib.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.pelvolix.daci.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshLayoutTest {
	private PullToRefreshLayout layout;
	private int refreshes;
	private int loads;

	@Before
	public void setUp() {
		layout = new PullToRefreshLayout(RuntimeEnvironment.getApplication());
		PullableListView list = new PullableListView(RuntimeEnvironment.getApplication());
		// The tests later find the list by this id to check that its top returns to 0.
		list.setId(R.id.content_view);
		list.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(),
				android.R.layout.simple_list_item_1, new ArrayList<String>()));
		layout.addView(list);
		layout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout l) {
				refreshes++;
			}

			@Override
			public void onLoadMore(PullToRefreshLayout l) {
				loads++;
			}
		});
		// Exactly 480 by 800 px, so the layout and its children have sizes before any touch
		// arrives.
		layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		layout.layout(0, 0, 480, 800);
	}

	/** Drags the finger from y=400 by dy and lifts it. */
	private void swipe(float dy) {
		long t = SystemClock.uptimeMillis();
		for (float[] e : new float[][] { { MotionEvent.ACTION_DOWN, 400 }, { MotionEvent.ACTION_MOVE, 400 + dy },
				{ MotionEvent.ACTION_UP, 400 + dy } }) {
			// x is 240, the middle of the 480 px width, and all three events share time t, so only
			// y changes.
			MotionEvent ev = MotionEvent.obtain(t, t, (int) e[0], 240, e[1], 0);
			layout.dispatchTouchEvent(ev);
			ev.recycle();
		}
	}

	private void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void pullDownPastTheHeadRefreshesAndFinishReturnsToInit() {
		swipe(40); // moves the layout 20 px, less than the head's 60dp
		settle();
		assertEquals(PullToRefreshLayout.INIT, layout.state);
		assertEquals(0, refreshes);

		swipe(300);
		// This is asserted right after the swipe, without settle, so the state must change as the
		// finger lifts.
		assertEquals(PullToRefreshLayout.REFRESHING, layout.state);
		assertEquals(1, refreshes);

		layout.refreshFinish(PullToRefreshLayout.SUCCEED);
		settle();
		assertEquals(PullToRefreshLayout.INIT, layout.state);
		assertEquals(0, layout.findViewById(R.id.content_view).getTop());
	}

	@Test
	public void pullUpPastTheFootLoadsMoreAndFinishReturnsToInit() {
		swipe(-300);
		assertEquals(PullToRefreshLayout.LOADING, layout.state);
		assertEquals(1, loads);
		assertEquals(0, refreshes);

		layout.loadmoreFinish(PullToRefreshLayout.FAIL);
		settle();
		assertEquals(PullToRefreshLayout.INIT, layout.state);
		assertEquals(0, layout.findViewById(R.id.content_view).getTop());
	}
}
