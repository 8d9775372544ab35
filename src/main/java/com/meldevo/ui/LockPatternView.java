package com.meldevo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 gesture pattern. A finger drag adds each cell it passes over (within the middle 60% of
 * the cell) once, in order; a cell skipped over in a straight line (a row, a column or a
 * diagonal through the centre) is added before the one reached. The listener hears the start
 * (first cell), each added cell and, on release, the whole pattern. A disabled view ignores
 * touches. The drawn pattern stays until clearPattern() or the next touch.
 * Drawing is plain: the bitmaps from the attributes (btnNormal/btnTouched dots, circleNormal/
 * circleGreen/circleRed rings) where given, circles otherwise, and lines in the line colour;
 * DisplayMode.Wrong shows the pattern in red. The view is square, fitting the smaller side.
 */
public class LockPatternView extends View {

	/** Part of a cell's width and height, around its centre, in which a touch hits it. */
	private static final float HIT_FACTOR = 0.6f;

	/** A cell of the grid, row and column 0..2. There is one instance per cell. */
	public static class Cell {
		private static final Cell[][] sCells = new Cell[3][3];

		static {
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					sCells[i][j] = new Cell(i, j);
				}
			}
		}

		private final int row;

		private final int column;

		private Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		static Cell of(int row, int column) {
			return sCells[row][column];
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}

		@Override
		public String toString() {
			return "(row=" + row + ",clmn=" + column + ")";
		}
	}

	public enum DisplayMode {
		/** The pattern as drawn (the normal state). */
		Correct,
		/** The pattern was wrong: it is shown in red. */
		Wrong
	}

	public interface OnPatternListener {
		void onPatternStart();

		void onPatternCleared();

		void onPatternCellAdded(List<Cell> pattern);

		void onPatternDetected(List<Cell> pattern);
	}

	private OnPatternListener mOnPatternListener;

	private final ArrayList<Cell> mPattern = new ArrayList<Cell>(9);

	private final boolean[][] mPatternDrawLookup = new boolean[3][3];

	private DisplayMode mPatternDisplayMode = DisplayMode.Correct;

	private boolean mPatternInProgress;

	private boolean mTactileFeedbackEnabled = true;

	private float mInProgressX;

	private float mInProgressY;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int mLineColor = Color.argb(128, 255, 255, 255);

	private Bitmap mBitmapBtnNormal;

	private Bitmap mBitmapBtnTouched;

	private Bitmap mBitmapCircleNormal;

	private Bitmap mBitmapCircleGreen;

	private Bitmap mBitmapCircleRed;

	public LockPatternView(Context context) {
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LockPatternView);
			mLineColor = a.getColor(R.styleable.LockPatternView_line, mLineColor);
			mBitmapBtnNormal = bitmap(a, R.styleable.LockPatternView_btnNormal);
			mBitmapBtnTouched = bitmap(a, R.styleable.LockPatternView_btnTouched);
			mBitmapCircleNormal = bitmap(a, R.styleable.LockPatternView_circleNormal);
			mBitmapCircleGreen = bitmap(a, R.styleable.LockPatternView_circleGreen);
			mBitmapCircleRed = bitmap(a, R.styleable.LockPatternView_circleRed);
			a.recycle();
		}
		mPaint.setStrokeCap(Paint.Cap.ROUND);
	}

	private Bitmap bitmap(TypedArray a, int index) {
		int id = a.getResourceId(index, 0);
		return id == 0 ? null : BitmapFactory.decodeResource(getResources(), id);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		mOnPatternListener = onPatternListener;
	}

	public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
		mTactileFeedbackEnabled = tactileFeedbackEnabled;
	}

	public void setDisplayMode(DisplayMode displayMode) {
		mPatternDisplayMode = displayMode;
		invalidate();
	}

	/** Removes the pattern and goes back to DisplayMode.Correct. */
	public void clearPattern() {
		mPattern.clear();
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				mPatternDrawLookup[i][j] = false;
			}
		}
		mPatternDisplayMode = DisplayMode.Correct;
		mPatternInProgress = false;
		invalidate();
	}

	/** Frees the attribute bitmaps; the view draws plain circles afterwards. */
	public void recycleBitmap() {
		Bitmap[] bitmaps = { mBitmapBtnNormal, mBitmapBtnTouched, mBitmapCircleNormal,
				mBitmapCircleGreen, mBitmapCircleRed };
		for (Bitmap b : bitmaps) {
			if (b != null) {
				b.recycle();
			}
		}
		mBitmapBtnNormal = mBitmapBtnTouched = mBitmapCircleNormal = mBitmapCircleGreen = mBitmapCircleRed = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		int size = Math.min(width, height);
		setMeasuredDimension(size, size);
	}

	private float cellWidth() {
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
	}

	private float cellHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
	}

	private float centerX(int column) {
		return getPaddingLeft() + column * cellWidth() + cellWidth() / 2;
	}

	private float centerY(int row) {
		return getPaddingTop() + row * cellHeight() + cellHeight() / 2;
	}

	/** The row or column whose hit band holds the coordinate, or -1. */
	private int band(float coordinate, float start, float size) {
		float hitSize = size * HIT_FACTOR;
		for (int i = 0; i < 3; i++) {
			float bandStart = start + size * i + (size - hitSize) / 2;
			if (coordinate >= bandStart && coordinate <= bandStart + hitSize) {
				return i;
			}
		}
		return -1;
	}

	/** Adds the cell at x, y (and a skipped middle cell before it) if it is not in the pattern yet. */
	private void detectAndAddHit(float x, float y) {
		int row = band(y, getPaddingTop(), cellHeight());
		int column = band(x, getPaddingLeft(), cellWidth());
		if (row < 0 || column < 0 || mPatternDrawLookup[row][column]) {
			return;
		}
		if (!mPattern.isEmpty()) {
			Cell last = mPattern.get(mPattern.size() - 1);
			int dRow = row - last.getRow();
			int dColumn = column - last.getColumn();
			int middleRow = Math.abs(dRow) == 2 ? last.getRow() + dRow / 2 : -1;
			int middleColumn = Math.abs(dColumn) == 2 ? last.getColumn() + dColumn / 2 : -1;
			if (middleRow >= 0 && dColumn == 0) {
				middleColumn = column;
			}
			if (middleColumn >= 0 && dRow == 0) {
				middleRow = row;
			}
			if (middleRow >= 0 && middleColumn >= 0 && !mPatternDrawLookup[middleRow][middleColumn]) {
				addCell(Cell.of(middleRow, middleColumn));
			}
		}
		addCell(Cell.of(row, column));
		if (mTactileFeedbackEnabled) {
			performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
					HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
							| HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
		}
	}

	private void addCell(Cell cell) {
		if (mPattern.isEmpty()) {
			mPatternInProgress = true;
			mPatternDisplayMode = DisplayMode.Correct;
			if (mOnPatternListener != null) {
				mOnPatternListener.onPatternStart();
			}
		}
		mPatternDrawLookup[cell.getRow()][cell.getColumn()] = true;
		mPattern.add(cell);
		if (mOnPatternListener != null) {
			mOnPatternListener.onPatternCellAdded(new ArrayList<Cell>(mPattern));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			clearPattern();
			detectAndAddHit(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getHistorySize(); i++) {
				detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
			}
			detectAndAddHit(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			if (!mPattern.isEmpty()) {
				mPatternInProgress = false;
				if (mOnPatternListener != null) {
					mOnPatternListener.onPatternDetected(new ArrayList<Cell>(mPattern));
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (mPatternInProgress) {
				clearPattern();
				if (mOnPatternListener != null) {
					mOnPatternListener.onPatternCleared();
				}
			}
			break;
		}
		mInProgressX = event.getX();
		mInProgressY = event.getY();
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = Math.min(cellWidth(), cellHeight()) * HIT_FACTOR / 2;
		boolean wrong = mPatternDisplayMode == DisplayMode.Wrong;
		int selectedColor = wrong ? Color.RED : Color.GREEN;

		// Lines first, so the cells cover their ends.
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(radius / 3);
		mPaint.setColor(wrong ? Color.RED : mLineColor);
		for (int i = 1; i < mPattern.size(); i++) {
			Cell a = mPattern.get(i - 1);
			Cell b = mPattern.get(i);
			canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()),
					centerY(b.getRow()), mPaint);
		}
		if (mPatternInProgress && !mPattern.isEmpty()) {
			Cell last = mPattern.get(mPattern.size() - 1);
			canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), mInProgressX, mInProgressY, mPaint);
		}

		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				float cx = centerX(column);
				float cy = centerY(row);
				boolean selected = mPatternDrawLookup[row][column];
				Rect ring = new Rect((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
				Bitmap circle = !selected ? mBitmapCircleNormal : wrong ? mBitmapCircleRed : mBitmapCircleGreen;
				Bitmap dot = selected ? mBitmapBtnTouched : mBitmapBtnNormal;
				if (circle != null) {
					canvas.drawBitmap(circle, null, ring, null);
				} else {
					mPaint.setStyle(Paint.Style.STROKE);
					mPaint.setStrokeWidth(radius / 10);
					mPaint.setColor(selected ? selectedColor : Color.WHITE);
					canvas.drawCircle(cx, cy, radius, mPaint);
				}
				if (dot != null) {
					ring.inset(ring.width() / 4, ring.height() / 4);
					canvas.drawBitmap(dot, null, ring, null);
				} else if (selected) {
					mPaint.setStyle(Paint.Style.FILL);
					mPaint.setColor(selectedColor);
					canvas.drawCircle(cx, cy, radius / 3, mPaint);
				}
			}
		}
	}
}
