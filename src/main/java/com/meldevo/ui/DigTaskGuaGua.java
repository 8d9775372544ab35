/*
 * A scratch-card view. initGuaguaView loads and scales a cover image into an offscreen bitmap,
 * touches build a finger path, and onDraw strokes that path into the bitmap so the stroked pixels
 * turn transparent before the bitmap is shown. After each finger lift, while the card is not yet
 * complete, a background thread counts the clear pixels and may set the completion flag.
 * initGuaguaView must run before any touch or draw, because it creates the path, the paint and the
 * bitmap.
 */
package com.meldevo.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.meldevo.a.task.digtask.DigTaskActivity;
import com.meldevo.tools.GlobalTool;
import com.pelvolix.daci.R;

public class DigTaskGuaGua extends View {
    private Path mPath;
    private Canvas mCanvas;
    private Bitmap mBitmap;
    private Paint mOutterPaint;
    private OnGuaGuaKaCompleteListener mListener;
    private int mLastX;  
    private int mLastY;
    /**
     * 0 before any touch, 1 after a down, 2 once a move passes the jitter threshold; a lift while
     * still 1 counts as a tap.
     */
    private int moveFlag=0;
    /**
     * Volatile because the counting thread writes it and the UI thread reads it.
     */
    private volatile boolean mComplete = false;
    /**
     * True until the first touch after init, which clears it so ondigtaskscrape fires once per
     * card.
     */
    private Boolean scrapeFlag = true;
    private Boolean noPowerFlag=false;
    /**
     * Pixel buffer reused across scans; init resets it to null so a new bitmap size gets a fresh
     * array.
     */
    int[] mPixels;
    public void setNoPowerFlag(Boolean noPowerFlag) {
		this.noPowerFlag = noPowerFlag;
	}

	public Boolean getScrapeFlag() {
		return scrapeFlag;
	}

	public void setScrapeFlag(Boolean scrapeFlag) {
		this.scrapeFlag = scrapeFlag;
	}

	public DigTaskGuaGua(Context context) {
        super(context);
    }

    public DigTaskGuaGua(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DigTaskGuaGua(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnGuaGuaKaCompleteListener(OnGuaGuaKaCompleteListener mListener) {
        this.mListener = mListener;
    }

    public interface OnGuaGuaKaCompleteListener {
        public void complete();
		public void ondigtaskscrape();
		public void onAwardclick();
    }
    // Marks the card complete once more than 80% of its pixels have been scraped clear.
    private Runnable mRunnable=new Runnable() {
		public void run() {
			int[] pixels;
			// Locks the bitmap as onDraw does, so the pixel read never overlaps stroking.
			synchronized (mBitmap) {
	            if (mPixels == null) {
	            	 mPixels = new int[mBitmap.getWidth()*mBitmap.getHeight()];
	            }
	            pixels = mPixels;
	            mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			}
			
			int firstcount=0;
			float totalcount = width*height;
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    int index = i + j * width;
                    // Only fully transparent pixels count; partly faded antialiased edges do not.
                    if (pixels[index] == 0) {
                        firstcount++;
                    }
                }
            }
            if(firstcount>0&&totalcount>0)
            {
                // Float division is truncated: for 28000 pixels, 22680 clear gives 81 and
                // completes, while 22400 gives 80 and does not.
                int wipeArea = (int) (firstcount * 100 / totalcount);
                if (wipeArea > 80) {
                    mComplete = true;
                }
            }
		}
	};
	
    public void initGuaguaView(DigTaskActivity digTaskActivity,View v,int paintStrokeWidth) {
    	setScrapeFlag(true);
    	mComplete = false;
		mPixels = null;
		moveFlag = 0;
		noPowerFlag=false;
        mOutterPaint = new Paint();
        mOutterPaint.setAlpha(0);
        // Under DST_IN the destination keeps its colour scaled by the source alpha, so this
        // zero-alpha paint clears what it strokes.
        mOutterPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mOutterPaint.setAntiAlias(true);
        mOutterPaint.setDither(true);
        mOutterPaint.setStyle(Paint.Style.STROKE);
        mOutterPaint.setStrokeJoin(Paint.Join.ROUND);
        mOutterPaint.setStrokeCap(Paint.Cap.ROUND);
        mOutterPaint.setStrokeWidth(paintStrokeWidth);
        mPath = new Path();
        Bitmap bmap = GlobalTool.readBitmap(digTaskActivity, R.drawable.dig_task_guagua_up,1);
        DisplayMetrics dm=new DisplayMetrics();  
        digTaskActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 342/640 of the screen width and height keeps the 342:239 ratio. A 1080-pixel
        // screen gives 577 by 403, or 461 by 322 when narrow.
        width=dm.widthPixels*342/640;
        height=width*239/342;
        if(digTaskActivity.narrow)
         {
        	 width=dm.widthPixels*342/640*80/100;
        	 height=width*239/342;
         }
        mBitmap = Bitmap.createScaledBitmap(bmap, width, height, true);
        bmap.recycle();
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.TRANSPARENT);
        invalidate();
    }
    int width,height;
    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent event) {
		// Returning false refuses this gesture, so the view gets no further events from it.
		if(noPowerFlag)
		{
			System.out.println("没有了体力");
			return false;
		}
		if(scrapeFlag)
		{
			setScrapeFlag(false);
			// mListener must already be set; it is called here without a null check.
			mListener.ondigtaskscrape();
		}
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                moveFlag=1;
                mLastX = x;
                mLastY = y;
                mPath.moveTo(mLastX, mLastY);
                break;
            case MotionEvent.ACTION_MOVE:
            	int dx = Math.abs(x - mLastX);
                int dy = Math.abs(y - mLastY);
                // Steps of 3 pixels or less on both axes add no segment and keep moveFlag at 1, so
                // slight jitter still counts as a tap.
                if (dx > 3 || dy > 3)
                {
                    mPath.lineTo(x, y);
                    moveFlag=2;
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            	System.out.println("进入了up事件");
            	if(moveFlag==1)
            	{
            		System.out.println("出发了点击事件");
            		if(mComplete)
            		{
                		mListener.onAwardclick();
            		}
            		
            	}
            // Completion is found only after a lift, so onAwardclick can fire only on a later tap.
            if (!mComplete)
            {
                new Thread(mRunnable).start();
            }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mBitmap) {
            // The path builds up across gestures and is stroked again on every frame.
            mCanvas.drawPath(mPath, mOutterPaint);
        }
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }
  

}
