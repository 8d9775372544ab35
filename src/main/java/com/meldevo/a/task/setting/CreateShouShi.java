package com.meldevo.a.task.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.ui.LockPatternView;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.List;

/**
 * Creates or changes the gesture password: the pattern is drawn twice and, when both match, kept
 * as "gesture" in the "DCuserinfo" preferences (cells as row * 3 + column digits in drawing
 * order, as OpenShoushiActivity checks them). Extra "myPageFlag": 1 from the settings (back closes
 * it), 2 on the first login (back is blocked, and the app goes on to MainActivity with the
 * forwarded "showRandomOccupation").
 */
public class CreateShouShi extends Activity {
	/** The fewest cells a pattern may have. */
	private static final int MIN_PATTERN_CELLS = 4;

	private int myPageFlag;
	private LockPatternView mLockPatternView;
	private TextView mHeadTextView;
	/** The first drawing, waiting for its confirmation; null before it. */
	private String mFirstPattern = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesturepassword_create);
		Constants.advFlag = 1;
		myPageFlag = getIntent().getIntExtra("myPageFlag", 1);

		View back = findViewById(R.id.shoushi_back);
		if (myPageFlag == 2) {
			back.setVisibility(View.GONE);
		} else {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		mHeadTextView = (TextView) findViewById(R.id.gesturepwd_create_text);
		mHeadTextView.setText(R.string.lockpattern_recording_intro_header);
		mLockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_create_lockview);
		mLockPatternView.setOnPatternListener(mPatternListener);
		mLockPatternView.setTactileFeedbackEnabled(true);
	}

	private Runnable mClearPatternRunnable = new Runnable() {
		public void run() {
			mLockPatternView.clearPattern();
		}
	};

	protected LockPatternView.OnPatternListener mPatternListener = new LockPatternView.OnPatternListener() {

		public void onPatternStart() {
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
			mHeadTextView.setText(R.string.lockpattern_recording_inprogress);
			mHeadTextView.setTextColor(Color.WHITE);
		}

		public void onPatternCleared() {
			mLockPatternView.removeCallbacks(mClearPatternRunnable);
		}

		public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
		}

		public void onPatternDetected(List<LockPatternView.Cell> pattern) {
			if (pattern.size() < MIN_PATTERN_CELLS) {
				showWrong(R.string.lockpattern_recording_incorrect_too_short);
				return;
			}
			String number = toNumber(pattern);
			if (mFirstPattern == null) {
				mFirstPattern = number;
				mHeadTextView.setText(R.string.lockpattern_need_to_confirm);
				mLockPatternView.clearPattern();
			} else if (mFirstPattern.equals(number)) {
				saveGesture(number);
				Toast.makeText(CreateShouShi.this, R.string.lockpattern_pattern_confirmed_header, Toast.LENGTH_SHORT).show();
				goOn();
			} else {
				showWrong(R.string.lockpattern_need_to_unlock_wrong);
			}
		}
	};

	/** Shows the drawing as wrong with the message, and clears it 2 seconds later. */
	private void showWrong(int messageId) {
		mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
		mHeadTextView.setText(messageId);
		mHeadTextView.setTextColor(Color.RED);
		mLockPatternView.postDelayed(mClearPatternRunnable, 2000);
	}

	/** Each cell becomes the digit row * 3 + column, in drawing order: the top row is "012". */
	private static String toNumber(List<LockPatternView.Cell> pattern) {
		StringBuilder number = new StringBuilder();
		for (LockPatternView.Cell cell : pattern) {
			number.append(cell.getRow() * 3 + cell.getColumn());
		}
		return number.toString();
	}

	private void saveGesture(String number) {
		getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).edit().putString("gesture", number).commit();
	}

	/** After the first login the app goes on to the main screen, unless it is already open. */
	private void goOn() {
		if (myPageFlag == 2 && ((GlobalApplication) getApplication()).mMainActivity == null) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("activityFlag", 1);
			intent.putExtra("showRandomOccupation", getIntent().getBooleanExtra("showRandomOccupation", false));
			startActivity(intent);
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On the first login the gesture must be made: back does nothing.
		if (myPageFlag == 2 && keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
