/*
 * Shows an intro screen before CreateShouShi. It sets Constants.advFlag to 1, paints a background
 * drawable and a top image sized from the screen width. Its button opens CreateShouShi with
 * myPageFlag 2 and passes on the showRandomOccupation flag it was started with, false when absent.
 * It then finishes. The back key is consumed so it does not close the screen, and the decoded
 * bitmap is recycled on destroy.
 */
package com.meldevo.a.task.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.meldevo.tools.GlobalTool;
import com.meldevo.utill.Constants;
import com.pelvolix.daci.R;

public class FirstShouShiActivity extends Activity {
	private Bitmap mBtpbg;
	private ScrollView login_toast;
	private ImageView mImgbg;
	private FirstShouShiActivity context;
	private Button mBtn;
	private int Screenwidth;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Constants.advFlag = 1;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width is read before the layout is built because it sets the image size below.
		Screenwidth = dm.widthPixels;
		setContentView(R.layout.shoushiactivity);
		login_toast = (ScrollView) findViewById(R.id.login_toast);
		mImgbg = (ImageView) findViewById(R.id.imgbg);
		mBtn = (Button) findViewById(R.id.btn_show_click);
		
		Drawable d = GlobalTool.readDrawable(context, R.drawable.mode_switch_bg,2);
		login_toast.setBackgroundDrawable(d);
		d.setCallback(null);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		mBtpbg = GlobalTool.decodeRawResource(context, R.drawable.gesture_top, options);
		mImgbg.setImageBitmap(mBtpbg);
		RelativeLayout.LayoutParams powerView = (RelativeLayout.LayoutParams) mImgbg.getLayoutParams();
		// The image is half the screen wide, with height = width*614/310 in integer math; a 1080
		// px screen gives 540 by 1069 px.
		powerView.width =Screenwidth*1/2;
		powerView.height = powerView.width*614/310;
		mImgbg.setLayoutParams(powerView);
		mBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent to_newuser_task = new Intent(context, CreateShouShi.class);
				to_newuser_task.putExtra("myPageFlag", 2);
				try {
					// Read from the intent that started this activity; any exception is printed
					// and the extra is left off.
					to_newuser_task.putExtra("showRandomOccupation", getIntent().getBooleanExtra("showRandomOccupation", false));
				} catch (Exception e) {
					e.printStackTrace();
				}
				startActivity(to_newuser_task);
				finish();
				}
		});
	}
    @Override  
    protected void onDestroy() {  
        // The isRecycled check keeps the bitmap from being recycled twice.
        if (!mBtpbg.isRecycled()) {
        	mBtpbg.recycle();
        	System.gc();
		}
    	super.onDestroy();  
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back press, so the user leaves only through the button.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
