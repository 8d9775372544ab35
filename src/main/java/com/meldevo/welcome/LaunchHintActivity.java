/*
 * Shows a live countdown to a fixed target time, in days, hours, minutes and seconds. onCreate
 * posts the first tick to a main-thread Handler. Each tick redraws the text and reposts itself
 * after 100 ms until isStop is set, either by the back button or by onDestroy, which also removes
 * any pending tick.
 */
package com.meldevo.welcome;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvolix.daci.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class LaunchHintActivity extends BaseActivity{
	
	private TextView mTvCountdown;
	private Button mBtnBack;
	Handler mHandler;
	boolean isStop;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.launch_hint_activity);
		iniView();
		mHandler = new Handler();
		mHandler.post(countdownRun);
		
	}

	@Override
	protected void onDestroy() {
		isStop = true;
		mHandler.removeCallbacks(countdownRun);
		super.onDestroy();
	}

	private void iniView() {
		mTvCountdown = (TextView) findViewById(R.id.tv_countdown);
		mBtnBack = (Button) findViewById(R.id.btn_back);
		
		mBtnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isStop = true;
				finish();
			}
		});
	}
	
	Runnable countdownRun = new Runnable(){
		@Override
		public void run() {
			// Removing pending copies first keeps at most one tick queued.
			mHandler.removeCallbacks(countdownRun);
			if (!isStop) {
				refreshTime();
				// Ticks are spaced about 100 ms plus refresh time.
				mHandler.postDelayed(countdownRun, 100);
			}
		}
    };
    
    
    final void refreshTime(){
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
	     Date startDate = new Date(System.currentTimeMillis());  
	     Date endDate = null; // 可能拋出ParseException。  
	     try {  
	         // Parsed in the device's default time zone, so the countdown depends on the phone's
	         // zone setting.
	         endDate = sdf.parse("2014-11-07 21:00:00");
	     } catch (ParseException e) {
	         e.printStackTrace();
	     }

	    // Example: te = 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. After the target
	    // passes, te is negative, and since Java division and % keep the sign, every part is shown
	    // negative.
	    long te = endDate.getTime() - startDate.getTime();   
	    long day = te/(1000 * 60 * 60 * 24);   
	    long hour =(te/(1000 * 60 * 60))%24;  
	    long min =(te/(1000 * 60))%60; 
	    long s = (te/1000)%60;
	    mTvCountdown.setText(day+" 日 "+hour+" 时 "+min+" 分 "+s+" 秒 ");
	}
}
