/*
 * Wraps an android Dialog built in one of several layouts and exposes show and dismiss. The first
 * constructor picks the layout from Modell. Mode 1 shows a title with OK, mode 10 shows text with
 * OK and cancel, and mode 11 shows a live countdown to the date given in Title. The caller's click
 * listener goes on the buttons, and in mode 1 on the title too. The second constructor shows a QR
 * bitmap that closes when tapped. Any other Modell value leaves the dialog without content.
 */
package com.meldevo.a.task;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.tools.TimeTool;
import com.pelvolix.daci.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CreatTaskDialog {
	Dialog dialog;
	Window window;
	
	  private static final int DIALOG_6 =1;//默认界面
	  private static final int ZB = 2;
	  private static final int FX = 5;
	  
  public CreatTaskDialog(Context context ,int Modell,final String Title,View.OnClickListener onclick) {

	  dialog = new Dialog(context,R.style.dialog);

      switch(Modell){ 
      case DIALOG_6:
    	  dialog.setContentView(R.layout.a_taskdialog_default);
          window = dialog.getWindow();
          window.setWindowAnimations(R.style.main_menu_animstyle);
          TextView OK =(TextView) window.findViewById(R.id.OK);
          TextView title =(TextView) window.findViewById(R.id.title);
          title.setText(Title);
          OK.setOnClickListener(onclick);
          title.setOnClickListener(onclick);
       break;
      case 10:
    	  dialog.setContentView(R.layout.a_taskdialog_story);
          window = dialog.getWindow();
          window.setWindowAnimations(R.style.main_menu_animstyle);
          TextView Insure =(TextView) window.findViewById(R.id.OK);
          TextView cancel =(TextView) window.findViewById(R.id.cancel);
          TextView content =(TextView) window.findViewById(R.id.content);
          content.setText(Title);
          Insure.setOnClickListener(onclick);
          cancel.setOnClickListener(onclick);
       break;
      // 1 + 10 = 11 selects the countdown layout.
      case DIALOG_6+10:
    	  dialog.setContentView(R.layout.a_task_dialog_time_count);
    	  window = dialog.getWindow();
          window.setWindowAnimations(R.style.main_menu_animstyle);
          TextView Insure1 =(TextView) window.findViewById(R.id.OK);
          final TextView content1 =(TextView) window.findViewById(R.id.content);
          content1.setText(Title);
     	  // Each run of the runnable schedules the next one 1000 ms later on this handler, so the
     	  // countdown refreshes once a second.
     	  final Handler handler = new Handler();
         // 每秒刷新一次距目标时间的倒计时
         final Runnable runnable = new Runnable() {
             @Override
             public void run() {
            	 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
            	 Date date = null;
     			try {
     				// Title must follow the yyyy-MM-dd HH:mm:ss.s pattern to be parsed here.
     				date = sdf.parse(Title);
     			} catch (ParseException e) {
     				e.printStackTrace();
     			}
           	    Date datenow = new Date(); 
     			// diff is the target minus now, in milliseconds; for example, a target two hours
     			// ahead gives 7,200,000, which TimeTool.getDifference formats for display.
     			long diff = date.getTime()-datenow.getTime();
                content1.setText(TimeTool.getDifference(diff));
                handler.postDelayed(this, 1000);
             }
         };
          Insure1.setOnClickListener(onclick);
    	  // The first tick comes one second later, so until then the content shows the raw Title
    	  // string.
    	  handler.postDelayed(runnable, 1000);
       break;
      }
  }
  
  
  public CreatTaskDialog(FragmentActivity activity,Bitmap map) {
	  // Uses the qr_screen style instead of the dialog style used by the other constructor.
	  dialog = new Dialog(activity,R.style.qr_screen);
	  dialog.setContentView(R.layout.a_task_qr_big_dialog);
      window = dialog.getWindow();
      window.setWindowAnimations(R.style.main_menu_animstyle);
      ImageView img =(ImageView) window.findViewById(R.id.img_qr);
      img.setImageBitmap(map);
      img.setOnClickListener( new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
			 // Tapping the QR image closes the dialog.
			 dialog.dismiss();
		 }
	   });
}
  
 public void show(){
	 dialog.show();
 }

 public void dismiss(){
     dialog.dismiss();
 }

 
}
