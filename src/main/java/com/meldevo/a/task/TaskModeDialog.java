/*
 * Builds one of several small modal dialogs from a single class. The integer flag given to a
 * constructor picks the layout that init inflates and the texts and images it fills from the
 * string map. Later, onClick reads the same flag to decide what the confirm button does. Both
 * constructors store their arguments before calling init, so the switch can read taskFlag, map and
 * context, and then they size the window against the screen. The confirm button may only dismiss,
 * log the user out, or start another activity and finish the current one. The inner HttpResult
 * callback answers network replies by opening a follow-up dialog of this class or by passing the
 * reply JSON to the fragment in the main content container.
 */
package com.meldevo.a.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.ImageLoader;
import com.meldevo.welcome.LoginActivity;
import com.meldevo.welcome.MainActivity;
import com.meldevo.welcome.SplashActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskModeDialog extends Dialog implements View.OnClickListener{
	/**
	 * Host activity used to inflate layouts, measure the screen and read preferences; cases 3 and
	 * 11 in onClick also finish it.
	 */
	FragmentActivity context;
	/**
	 * Set only by the Fragment constructor. Cases 3 and 8 of onClick and HttpResult reach the
	 * hosting activity through it, so those uses need that constructor.
	 */
	Fragment content;
	TextView insure;
	TextView cancle;
	JSONObject obj;
	/**
	 * Chooses the branch in both init and onClick; a value with no case in init leaves the dialog
	 * without a content view.
	 */
	int taskFlag = 0;
	Boolean answerFlag = false;
	/**
	 * Case 4 indexes this with equip_pz minus one, so equip_pz must lie between 1 and 6.
	 */
	String[] textColorArray = {"#00ff12","#00a2ff","#c659ff","#ff3e02","#6f0009","#c2703a"};
	/**
	 * HttpResult sets this back to true on each success, before dispatching on the reply code.
	 */
	public boolean JSONBACK = true;
	/**
	 * Set only by the Activity constructor and read only by the back button of the case-10 layout.
	 */
	private Activity activity;
	/**
	 * Supplies the strings a case reads: award_name, award_pic, equip_pz and award_info for case
	 * 4, data for cases 8 and 11, level for 9, vb for 15 and title_name for 16.
	 */
	HashMap<String, String> map;
	public TaskModeDialog(FragmentActivity context, Activity activity,HashMap<String, String> map,int flag) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		this.activity =activity;
		this.map=map;
		this.taskFlag=flag;
		init();
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// Width is 80% of the screen and height keeps a 240:262 ratio: on a 1080-pixel screen the
		// width is 864, and 864*262 = 226368 in int, then divided by 240.0 gives 943.2, which
		// truncates to 943.
		p.width = (int) (d.getWidth() * 0.8);
		p.height = (int) (p.width*262/240.0);
		getWindow().setAttributes(p);
	}
	public TaskModeDialog(FragmentActivity context, Fragment content,HashMap<String, String> map,int flag) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		this.content = content;
		this.map=map;
		this.taskFlag=flag;
		init();
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		p.width = (int) (d.getWidth() * 0.8);
		p.height = (int) (p.width*262/240.0);
		getWindow().setAttributes(p);
	}
	/**
	 * Each case inflates its own layout and registers this dialog only on the buttons onClick
	 * knows. onClick tells them apart by view id, so every layout that reuses
	 * a_task_insure_give_up shares one handler, which is then split by taskFlag.
	 */
	private void init() {
		switch (taskFlag) {
		case 1://检测新版本
			View view1 = View.inflate(context,R.layout.a_task_show_setting_checkversion, null);
			setContentView(view1);
			LinearLayout layout1=(LinearLayout) view1.findViewById(R.id.ll_layout);

			TextView showVersion1 = (TextView)view1.findViewById(R.id.a_task_show_version);
			insure = (TextView)view1.findViewById(R.id.a_task_insure_give_up);
			cancle = (TextView)view1.findViewById(R.id.a_task_cancle_give_up);
			insure.setOnClickListener(this);
			cancle.setOnClickListener(this);
			showVersion1.setText("有新的版本，是否进行更新？");
			break;
		case 2://已经是最新版本
			View view2 = View.inflate(context,R.layout.a_task_show_currentversion_diolag, null);
			setContentView(view2);
			LinearLayout ll_layout_new=(LinearLayout) view2.findViewById(R.id.ll_layout_new);
			break;
		case 3://确定退出登陆
			View view3 = View.inflate(context,R.layout.a_task_show_setting_checkversion, null);
			setContentView(view3);
			TextView showContent = (TextView)view3.findViewById(R.id.a_task_show_version);
			insure = (TextView)view3.findViewById(R.id.a_task_insure_give_up);
			cancle = (TextView)view3.findViewById(R.id.a_task_cancle_give_up);
			insure.setOnClickListener(this);
			cancle.setOnClickListener(this);
			showContent.setText("确定要退出登录？");
			break;
		case 4://获得奖励弹出框
			View viewGiftAward = View.inflate(context,R.layout.a_task_show_get_award_diolag, null);
			setContentView(viewGiftAward);
			TextView showAward = (TextView)viewGiftAward.findViewById(R.id.a_task_show_get_award_name);
			ImageView showContent1=(ImageView) viewGiftAward.findViewById(R.id.a_task_show_award_pic);
			TextView show_dabi_num =(TextView)viewGiftAward.findViewById(R.id.show_dabi_num);
			insure =(TextView)viewGiftAward.findViewById(R.id.a_task_insure_give_up);
			insure.setOnClickListener(this);
			// equip_pz and award_info must be numeric strings; a missing key or non-numeric value
			// makes Integer.valueOf throw NumberFormatException while the dialog is being built.
			int equip_pz =Integer.valueOf(map.get("equip_pz"));
			showAward.setText("恭喜您获得了"+map.get("award_name"));
			// Replaces the plain text set just above with HTML that colours the award name by the
			// quality colour chosen from equip_pz.
			showAward.setText(Html.fromHtml("<html><div><ul>恭喜您获得了<font color=\""+textColorArray[equip_pz-1]+"\" weight=\"bold\">"+map.get("award_name")+"</font></ul></div></html>"));
			int awardType = Integer.valueOf(map.get("award_info"));
			if(awardType==4){
				showContent1.setBackgroundResource(R.drawable.jinbi);
				show_dabi_num.setVisibility(View.VISIBLE);
				String name = map.get("award_name");
				// Drops the last two characters and shows the rest after an X, so "250ab" becomes
				// "X250"; a name shorter than two characters throws
				// StringIndexOutOfBoundsException.
				name = name.substring(0,name.length()-2);
				show_dabi_num.setText("X"+name);
			} else {
				ImageLoader loader = new ImageLoader();
				loader.loadImage(map.get("award_pic"), showContent1);
			}
			break;
		case 5://积分关卡完成奖励
			View pointviewGiftAward = View.inflate(context,R.layout.a_task_show_get_award_diolag, null);
			setContentView(pointviewGiftAward);
			TextView pointshowAward = (TextView)pointviewGiftAward.findViewById(R.id.a_task_show_get_award_name);
			ImageView pointshowContent1=(ImageView) pointviewGiftAward.findViewById(R.id.a_task_show_award_pic);
			TextView  view=(TextView)pointviewGiftAward.findViewById(R.id.show_dabi_num);
			insure =(TextView)pointviewGiftAward.findViewById(R.id.a_task_insure_give_up);
			insure.setOnClickListener(this);
			pointshowAward.setText("关卡已完成获得了"+map.get("award_name"));
			ImageLoader loader1 = new ImageLoader();
			loader1.loadImage(map.get("award_pic"), pointshowContent1);
			break;
		case 6://关卡奖励物品详细信息
			View awarddetail = View.inflate(context, R.layout.a_task_show_click_award_diolag, null);
			setContentView(awarddetail);
			ImageView a_task_show_award_pic=(ImageView)awarddetail.findViewById(R.id.a_task_show_award_pic);
			TextView tv_show_content =(TextView)awarddetail.findViewById(R.id.tv_show_content);
			insure =(TextView)awarddetail.findViewById(R.id.a_task_insure_give_up);
			ImageLoader il = new ImageLoader();
			il.loadImage(map.get("award_pic"), a_task_show_award_pic);
			tv_show_content.setText(map.get("award_name"));
			insure.setOnClickListener(this);
			break;
		case 7:
			View view4 = View.inflate(context,R.layout.a_task_show_currentversion_diolag, null);
			setContentView(view4);
			TextView tt =(TextView) view4.findViewById(R.id.a_task_show_on_open_title);
		
			tt.setText("该任务未开启");
		
			break;
		case 8:
			View newuseraward = View.inflate(context,R.layout.a_task_show_newuser_getaward_diolag, null);
			setContentView(newuseraward);
			ImageView equipOne = (ImageView)newuseraward.findViewById(R.id.img_show_equip_one);
			ImageView equipTwo = (ImageView)newuseraward.findViewById(R.id.img_show_equip_two);
			ImageView equipThree = (ImageView)newuseraward.findViewById(R.id.img_show_equip_three);
			TextView tvShowCoinNum = (TextView)newuseraward.findViewById(R.id.tv_new_user_coin_show);
			TextView tvEquipOne = (TextView)newuseraward.findViewById(R.id.tv_new_user_equip_one_show);
			TextView tvEquipTwo  = (TextView)newuseraward.findViewById(R.id.tv_new_user_equip_two_show);
			TextView tvEquipThree = (TextView)newuseraward.findViewById(R.id.tv_new_user_equip_three_show);
			TextView tv_btn_insure= (TextView)newuseraward.findViewById(R.id.a_task_insure_give_up);
			tv_btn_insure.setOnClickListener(this);
			String data = map.get("data");
			TextView[] tv = new TextView[3];
			tv[0]=tvEquipOne;
			tv[1] = tvEquipTwo;
			tv[2] = tvEquipThree;
			ImageView[] img = new ImageView[3];
			img[0] = equipOne;
			img[1] = equipTwo;
			img[2] = equipThree;
			try {
				JSONObject newuserObj = new JSONObject(data);
				String coinNum = newuserObj.getString("dabi_num");
				String equipstr = newuserObj.getString("equip_str");
				// equip_str holds comma-separated entries of the form name#picture#colourIndex,
				// and the loop reads exactly three. For "Axe#p1#2" it shows Axe, loads the image
				// from p1 and uses Constants.equipColorArray[2]. Fewer entries throw
				// ArrayIndexOutOfBoundsException, which the JSONException catch does not handle.
				String [] equipArray = equipstr.split(",");
				tvShowCoinNum.setText("X "+coinNum);
				for(int i=0;i<3;i++){
					tv[i].setText(equipArray[i].split("#")[0]);
					tv[i].setTextColor(Constants.equipColorArray[Integer.valueOf(equipArray[i].split("#")[2])]);
					new ImageLoader().loadImage(equipArray[i].split("#")[1], img[i]);
				}
			} catch (JSONException e) {
				// A malformed data string or a missing key leaves the texts as the layout defines
				// them, and the dialog is still built.
				e.printStackTrace();
			}
			break;
		case 9:
			View toldview = View.inflate(context, R.layout.a_task_show_told_diolag, null);
			setContentView(toldview);
			TextView showDabiNum =(TextView)toldview.findViewById(R.id.show_dabi_num);
			String level =map.get("level");
			// Only level "1" sets this text; any other level keeps the text from the layout.
			if("1".equals(level)){
				showDabiNum.setText(Html.fromHtml("<html><div><ul>完成此关可随机获得<font color=\"#00a2ff\" weight=\"bold\">蓝色</font>/<font color=\"#c659ff\" weight=\"bold\">紫色</font>品质装备</ul></div></html>"));
			} 
			insure =(TextView)toldview.findViewById(R.id.a_task_insure_give_up);
			insure.setOnClickListener(this);
			break;
		case 10:
			View sceneModelView = View.inflate(context, R.layout.changemodel_diolag, null);
			setContentView(sceneModelView);
			TextView ok =(TextView)sceneModelView.findViewById(R.id.ok);
			TextView back =(TextView)sceneModelView.findViewById(R.id.back);
			ok.setOnClickListener(this);
			back.setOnClickListener(this);
			break;
		case 11:
			View gameView = View.inflate(context,R.layout.b_game_show_newuser_getaward_diolag, null);
			setContentView(gameView);
			ImageView equipImage = (ImageView)gameView.findViewById(R.id.img_show_equip_one);
			TextView  tvShowCoinNum1 			= (TextView)gameView.findViewById(R.id.tv_new_user_coin_show);
			TextView  tvEquipOne1 				= (TextView)gameView.findViewById(R.id.tv_new_user_equip_one_show);
			TextView tv_btn_insure1 = (TextView)gameView.findViewById(R.id.a_task_insure_give_up);
			tv_btn_insure1.setOnClickListener(this);
			String datagame = map.get("data");
			 try {
				JSONObject newuserObj = new JSONObject(datagame);
				String coinNum1 = newuserObj.getString("dabi_num");
				tvShowCoinNum1.setText("X "+coinNum1);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			 break;
		case 15:           //判断游戏中答题是否正确
			View answerview = View.inflate(context,R.layout.a_task_show_currentversion_diolag, null);
			setContentView(answerview);
			TextView  tt1 =(TextView) answerview.findViewById(R.id.a_task_show_on_open_title);
			// Any value other than "1", including an empty string, shows the failure text; a
			// missing vb key throws NullPointerException on equals.
			String svalue =map.get("vb");
		
			if(svalue.equals("1")){
				tt1.setText("恭喜您，答对了,获得奖励");
			}else{
				tt1.setText("抱歉，回答错误，再接再厉");
			}
			// A Handler built without a looper binds to the calling thread's looper, so the dialog
			// must be created on a thread that has one. The posted task closes the dialog after
			// 1000 ms, with no button involved.
			Handler hand = new Handler();
			hand.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					
					dismiss();
				}
			}, 1000);
			break;
		case 16:       //副本地点故事介绍
			View story = View.inflate(context, R.layout.a_task_show_story_diolag, null);
			setContentView(story);
			TextView  showAddressName  = (TextView)story.findViewById(R.id.tv_show_address_name);
			ImageView  showAddressPic	 = (ImageView)story.findViewById(R.id.iv_show_address_pic);
			TextView  showDescriptAddr = (TextView)story.findViewById(R.id.tv_show_description_addr);
			insure = (TextView)story.findViewById(R.id.a_task_insure_give_up);
			insure.setOnClickListener(this);
			showAddressName.setText(map.get("title_name"));
			// Picture and description are fixed here; only the title comes from the map.
			showAddressPic.setBackgroundResource(R.drawable.tmp_pic);
			showDescriptAddr.setText("  欢迎来到武汉最有历史氛围的商业街，在这里我们曾经遗失了一件上古兵器，现在需要勇士们去寻找。");
			break;
		case 17:

			View confirmswich = View.inflate(context,R.layout.a_task_show_confirmswich, null);
			setContentView(confirmswich);
			break;
		}

	}
	
	/**
	 * Use only with a layout that has okbtn and canclebtn. OK runs the callback first and then
	 * dismisses. Cancel cancels the dialog, as a touch outside does.
	 */
	public void setclick(final Runnable callback){
		((Button)getWindow().findViewById(R.id.okbtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.run();
				dismiss();
			}
		});
		((Button)getWindow().findViewById(R.id.canclebtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
	}
	/**
	 * Turns a marked-up string into HTML for Html.fromHtml: '@' separates list items and '#'
	 * toggles bold red text. For example "a#b#c@d" yields an item with a, a red b and c, then an
	 * item with d, each followed by an empty paragraph.
	 */
	public String stringToColor(String s){
		String bufHtml = "<html><div><ul>";
		String [] partStr = s.split("@");
		for(int u=0;u<partStr.length;u++){
			bufHtml = bufHtml + "<li>";
			String [] childStr = partStr[u].split("#");
			for(int v=0;v<childStr.length;v++){
				// Pieces at odd positions are the ones enclosed by a pair of '#', so only those
				// get the colour; an unpaired trailing '#' colours everything after it.
				if(v%2!=0)
					bufHtml = bufHtml+"<font color=\"#ae0404\" weight=\"bold\">"+childStr[v]+"</font>";
				else
					bufHtml = bufHtml+childStr[v];
			}
			bufHtml = bufHtml + "</li><p></p>";
		}
		bufHtml = bufHtml + "</ul></div></html>";
		return bufHtml;
	}
	@Override
	public void onClick(View v) {
		// The confirm button is handled per taskFlag, and flags with no inner case do nothing. The
		// cancel button always just dismisses, and the scene-change buttons come from the case-10
		// layout.
		switch (v.getId()) {
		case R.id.a_task_insure_give_up:
			switch (taskFlag) {
			case 3:
				dismiss();
				// Logout order: close the dialog, finish the fragment's activity, clear the push
				// alias and tags, and reset the stored preferences. commit writes synchronously,
				// so the password and scan text are already empty when LoginActivity starts.
				content.getActivity().finish();
	        	JPushInterface.setAlias(context, "", null);
	        	JPushInterface.setTags(context, new LinkedHashSet<String>(), null);
	        	SharedPreferences sp=context.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE);
	        	SharedPreferences.Editor spEd = sp.edit();
	        	spEd.putInt("isOpen", 1);
				spEd.putString("gesture", "0");
				spEd.putString("scanCodeText", "");
				spEd.putString("userPW", "");
				spEd.commit();
				content.startActivity(new Intent(content.getActivity(), LoginActivity.class));
				context.finish();
				
				break;
			case 4:
				dismiss();
				break;
			case 5:
				dismiss();
				break;
			case 6:
				dismiss();
				break;
			case 8:
				// The intent carries activityFlag 0 and squared 3 for MainActivity, and the
				// fragment's activity is finished so it does not stay beneath the new one.
				Intent intentgame = new Intent(content.getActivity(),MainActivity.class);
				intentgame.putExtra("activityFlag", 0);
				intentgame.putExtra("squared", 3);
				content.startActivity(intentgame);
				content.getActivity().finish();
				dismiss();
				break;
			case 9:
				dismiss();
				break;
			case 11:
				dismiss();
				// Restarts the app flow at SplashActivity and finishes the host activity.
				Intent to_SplashActivity = new Intent(context, SplashActivity.class);
				context.startActivity(to_SplashActivity);
				context.finish();
				break;
			case 16:
				dismiss();
				break;
			}
			break;
		case R.id.a_task_cancle_give_up:
			dismiss();
			break;
			case R.id.ok:    //场景切换
				dismiss();
				break;
			case R.id.back:
				// Uses the activity field, so the case-10 dialog must be built with the Activity
				// constructor.
				Intent tointent = new Intent(activity, SplashActivity.class);
				activity.startActivity(tointent);
				activity.finish();
				break;
		}
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}
	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Callback for MyAsyncHttpClientGet that dispatches on the request code passed back with the
	 * JSON result; it reuses the outer dialog's context and content.
	 */
	public class HttpResult implements MyAsyncHttpClientGet.HttponSuccess{

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			switch (code) {
			case 33://答题正确，弹出结果提示
				HashMap<String,String> map =new HashMap<String, String>();
				map.put("vb", "1");
				// Code 33 opens a case-15 dialog with vb "1", which shows the success text and
				// closes itself after one second.
				TaskModeDialog dialog = new TaskModeDialog(context, content, map, 15);
				dialog.show();
				dialog.setCanceledOnTouchOutside(true);
				break;
 			case 46:			
				// Both pointType branches do the same work; any other pointType value ignores the
				// reply.
				if(Constants.pointType==1){
 					Fragment details = content.getActivity().getSupportFragmentManager().findFragmentById(R.id.a_main_center_content_fl);
 					Bundle bundle = new Bundle();
 					bundle.putInt("flag", 2);
 					bundle.putString("awarddata", result.toString());
 					// The fragment already in the container gets new arguments, flag 2 plus the
 					// reply JSON as text, and is then replaced by itself so it is rebuilt with
 					// them.
 					details.setArguments(bundle);
 					FragmentTransaction ft = content.getActivity().getSupportFragmentManager().beginTransaction();
 					ft.replace(R.id.a_main_center_content_fl, details);
 					ft.commit();
				}
				else if(Constants.pointType==2){
 					Fragment details = content.getActivity().getSupportFragmentManager().findFragmentById(R.id.a_main_center_content_fl);
 					Bundle bundle = new Bundle();
 					bundle.putInt("flag", 2);
 					bundle.putString("awarddata", result.toString());
 					details.setArguments(bundle);
 					FragmentTransaction ft = content.getActivity().getSupportFragmentManager().beginTransaction();
 					ft.replace(R.id.a_main_center_content_fl, details);
 					ft.commit();
				}
 				break;	
		}
		}
		
		/**
		 * Required by the interface; this callback does nothing when it is invoked.
		 */
		@Override
		public void httpOK() {
		}
		
	}
}
