/*
 * Animates a translucent white pie sector on a transparent SurfaceView placed above the window,
 * inside a square as wide as the screen. Each new surface starts two threads that share
 * current_state, startAngle and sweepAngle and sleep 5 ms per pass. One thread advances the
 * angles; the other locks the canvas and draws the current sector. surfaceDestroyed clears both
 * loop flags and joins the threads. Only iniSector registers the holder callback, so views built
 * with the XML constructors must call it before their surface is created.
 */
package com.meldevo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SectorView extends SurfaceView implements SurfaceHolder.Callback {
	private Context context;
	private SurfaceHolder sh;
	public Display display;
	
	private Canvas canvas;
	private Paint paint;
	public int screen_w, screen_h;

	private final byte DISPLAY_REFRESH_RATE=5;
	/**显示创建状态 绘制状态 销毁状态**/
	public final byte INIT=1;
	public final byte PLAY=2;
	public final byte DESTORY=3;
	public byte current_state;

	/**
	 * Volatile so that each loop sees the flags when another thread clears them.
	 */
	public volatile boolean isDraw, isDeal;
	private Thread dealThread, drawThread;

	public int startAngle;
	public int sweepAngle;
	public int marginOffset;

	public SectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public SectorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SectorView(Context context) {
		super(context);
	}

	public SectorView(Context context, Display dispaly, int marginOffset) {
		super(context);
		iniSector(context,dispaly,marginOffset);
	}
	
	public void iniSector(Context context,Display dispaly,int marginOffset){
		this.context = context;
		display = dispaly;
		// 生成SurfaceHolder对象
		sh = getHolder();
		sh.addCallback(this);
		canvas = new Canvas();
		paint = new Paint();
		paint.setAntiAlias(true);
		screen_w = display.getWidth();
		screen_h = display.getHeight();
		
		// Converts dp to px and then doubles the result with the shift: 10 dp at density 2 gives
		// 20 px, stored as 40.
		this.marginOffset = pxFormatDp(marginOffset) << 1;
		
		// On top and translucent, so the pixels cleared each frame show what lies beneath.
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Each new surface begins at INIT, and the logic thread moves it to PLAY after one pass.
		current_state=INIT;
		isDraw = true;
		isDeal = true;
		dealThread = new Thread(dealRun);
		drawThread = new Thread(drawRun);
		dealThread.start();
		drawThread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Stops the loops and waits for them to end. The angles are kept, so a new surface resumes
		// the sweep where it was.
		isDraw = false;
		isDeal = false;
		try {
			dealThread.join();
			drawThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * 处理开始
	 */
	private Runnable dealRun = new Runnable() {
		@Override
		public void run() {
			try {
				while (isDeal) {
					switch (current_state) {
					case INIT:
						dealInit();
						current_state = PLAY;
						break;
					case PLAY:
						dealPlay();
						break;
					case DESTORY:
						dealDestory();
						break;
					}
					try {
						Thread.sleep(DISPLAY_REFRESH_RATE);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private void dealInit() {

	}

	/**
	 * First the sweep grows from 0 to 360 while startAngle stays 0. Then startAngle rises as the
	 * sweep falls, so the far edge stays at 360 while the near edge chases it. At start 360 and
	 * sweep 0, both reset. One cycle takes about 720 passes, which is over 3.6 s.
	 */
	private void dealPlay() {
		postInvalidate();
		if(startAngle == 0 && sweepAngle < 360){
			sweepAngle++;  
		}else if(startAngle < 360){
			startAngle++;  
			sweepAngle--;  
		}else{
			startAngle = sweepAngle = 0; 
		}
	}

	private void dealDestory() {
		sweepAngle = startAngle = 0; 
		// Clearing both flags ends both loops after their current pass.
		isDraw = false;
		isDeal = false;
	}

	/**
	 * 处理结束
	 */

	/**
	 * 绘制开始
	 */
	private Runnable drawRun = new Runnable() {
		@Override
		public void run() {
			try {
				while (isDraw) {
					// get canvas
					canvas = sh.lockCanvas();
					switch (current_state) {
					case INIT:
						drawInit();
						break;
					case PLAY:
						drawPlay();
						break;
					case DESTORY:
						drawDestory();
						break;
					}
					// refresh canvas
					sh.unlockCanvasAndPost(canvas);
					try {
						Thread.sleep(DISPLAY_REFRESH_RATE);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private void drawInit() {

	}

	private void drawPlay() {
		// Clears the last frame to transparent so that old sectors do not remain.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		paint.setColor(0x5fffffff);
		RectF rectF = new RectF(0, 0, screen_w, screen_w);
		// With useCenter set to true, the arc is drawn as a wedge to the center. Angles are in
		// degrees, clockwise from the right.
		canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
	}
	private void drawDestory() {
		RectF rectF = new RectF(0, 0, screen_w, screen_w);
		canvas.drawArc(rectF, 0, 0, true, paint);
	}
	/**
	 * 绘制结束
	 */
	private int pxFormatDp(int px){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,px,getResources().getDisplayMetrics());  
	}
	/**
	 * Scales to new_w by new_h with separate factors: 200 by 100 scaled to 100 by 100 gives sx 0.5
	 * and sy 1.
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, float new_w, float new_h) {
	int w = bitmap.getWidth();
	int h = bitmap.getHeight();
	float sx = new_w / w;
	float sy = new_h / h;
	Matrix mt = new Matrix();
	mt.postScale(sx, sy);
	return Bitmap.createBitmap(bitmap, 0, 0, w, h, mt, true);
}
}
