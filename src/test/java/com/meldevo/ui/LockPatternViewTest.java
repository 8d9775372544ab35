/*
 * Drives a LockPatternView laid out at 300 by 300 px with touch events and records each finished
 * pattern from its OnPatternListener as a string of cell numbers (row * 3 + column). One drag
 * checks which cells a path adds and in what order. A second drag is made after disabling the
 * view, and the recorded list must still hold only the first entry.
 */
package com.meldevo.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The gesture lock reads a drag over the 3x3 grid as the cells crossed, in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockPatternViewTest {

    @Test
    public void dragGivesCrossedCellsAndDisabledViewIgnoresTouches() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication());
        // EXACTLY makes measure take 300 px whatever size the view would ask for, so the cell
        // centres used below stay fixed.
        int exactly300 = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        view.measure(exactly300, exactly300);
        view.layout(0, 0, 300, 300); // cells 100 px, centres at 50, 150, 250
        final List<String> detected = new ArrayList<String>();
        view.setOnPatternListener(new LockPatternView.OnPatternListener() {
            public void onPatternStart() {
            }

            public void onPatternCleared() {
            }

            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
            }

            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                String digits = "";
                for (LockPatternView.Cell c : pattern) {
                    // Adding an int to a String concatenates it. Cells (0,0), (0,1), (0,2) and
                    // (1,1) give 0, 1, 2 and 4, so the string is "0124". Cells run 0 to 8, so each
                    // takes one digit.
                    digits += c.getRow() * 3 + c.getColumn();
                }
                detected.add(digits);
            }
        });

        // top-left, straight on to top-right (top-middle skipped over), a gap between cells,
        // the centre, then back over top-left (already used)
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        // A y of 60 is still inside the top row (0 to 100 px), so this point lands in the
        // top-right cell.
        touch(view, MotionEvent.ACTION_MOVE, 250, 60);
        touch(view, MotionEvent.ACTION_MOVE, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 150, 150);
        touch(view, MotionEvent.ACTION_MOVE, 50, 50);
        touch(view, MotionEvent.ACTION_UP, 50, 50);
        // The 1 between 0 and 2 shows that the middle cell passed over is filled in. The point in
        // the gap and the return to the used top-left cell add nothing.
        assertEquals("[0124]", detected.toString());

        // lockout: a disabled view takes no pattern
        view.setEnabled(false);
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 250);
        touch(view, MotionEvent.ACTION_UP, 250, 250);
        assertEquals("[0124]", detected.toString());
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
