/*
 * Drives the mode menu screen: a circular ring of CircleImageView items plus two center buttons,
 * sized from the screen width, and a header with the player's name, coins, diamonds, level and
 * experience bar. A tap on a ring item or center button is decoded into a mode and index and
 * passed to the activity. The tapped item is then redrawn as selected. The header is refreshed
 * through getMyInfo, which sends a "myinfo" request. JSONBACK keeps at most one such request in
 * flight until HttpResult clears it and fills the views.
 */
package com.meldevo.a.task.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.digtask.DigTaskActivity;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.CircleImageView;
import com.meldevo.ui.CircleLayout;
import com.meldevo.ui.TabClickInvoke;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NineMainMenuFragment extends BaseFragment implements View.OnClickListener, TabClickInvoke{

	@ViewInject(R.id.main_circle_layout)
	private CircleLayout main_circle_layout;
	@ViewInject(R.id.center_menu)
	private CircleImageView center_menu;
	
	@ViewInject(R.id.center_menu2)
	private CircleImageView center_menu2;
	

	@ViewInject(R.id.btn_prize)
	private Button mPrizeBtn;
	@ViewInject(R.id.btn_dig_task)
	private Button mTaoTaskBtn;
	
	@ViewInject(R.id.iv_icon)
	private ImageView mIvIcon;
	@ViewInject(R.id.mTvNickname)
	private TextView mTvNickname; 
	@ViewInject(R.id.mTvCoin)
	private TextView mTvCoin;
	@ViewInject(R.id.mzhuanshi)
	private TextView mzhuanshi;
	@ViewInject(R.id.mTvLevel)
	private TextView mTvLevel;
	@ViewInject(R.id.pd_1)
	private LinearLayout pd_1;
	@ViewInject(R.id.pd_2)
	private LinearLayout pd_2;
	@ViewInject(R.id.mglodCoin)
	private TextView mglodCoin;
	@ViewInject(R.id.new_up)
	private TextView now_up;
	
	/**
	 * Set true in HttpResult.onStart and false on success or failure. getMyInfo sends nothing
	 * while it is true.
	 */
	private boolean JSONBACK = false;
	  @Override
	  public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
		  // The inflated view is cached across onCreateView calls. On reuse, it is detached from
		  // its previous parent so it can be attached again.
		  if(view==null)
		  {
			  view = inflater.inflate(R.layout.ninemainmenu_fragment, null);
			  ViewUtils.inject(this, view);
			  Drawable d = GlobalTool.readDrawable(mFragmentActivity ,R.drawable.mode_switch_bg, 1);
			  
			  view.setBackgroundDrawable(d);
			  d.setCallback(null);
			  initMenuEvent();
				DisplayMetrics dm = getResources().getDisplayMetrics();
				int scw = dm.widthPixels;  
				ViewGroup.LayoutParams main_circle_layoutLL = main_circle_layout.getLayoutParams();
				main_circle_layoutLL.width = scw;
				// The ring is as wide as the screen and taller by twice its dy. For example, scw
				// 1080 with dy 40 gives a 1080 by 1160 layout.
				main_circle_layoutLL.height = scw+(main_circle_layout.dy*2);
				main_circle_layout.setLayoutParams(main_circle_layoutLL);
				
				// One third of the width divided by 1.5. For example, 1080 gives 240, so each
				// center button becomes 480 by 480.
				int childWidth = (int) ((scw/3.0)/1.5);

				ViewGroup.LayoutParams ll = center_menu.getLayoutParams();
				ll.height=childWidth*2;
				ll.width=childWidth*2;
				center_menu.setLayoutParams(ll);
				
				
				ViewGroup.LayoutParams ll2 = center_menu2.getLayoutParams();
				ll2.height=childWidth*2;
				ll2.width=childWidth*2;
				center_menu2.setLayoutParams(ll2);
				mFragmentActivity.getHighlightify().highlight(mTaoTaskBtn,mPrizeBtn);
		  }else{
			  ((ViewGroup)view.getParent()).removeAllViews();
		  }
		  return view;
	  }
	  
	@Override
	public void onResume() {
		super.onResume();
		// The info request is only sent while tab index 2 is current.
		if(mFragmentActivity.getCurrentModeTabIndex()==2)
		getMyInfo(mFragmentActivity);
	}
	private void initMenuEvent()
	{
		main_circle_layout.setOnItemClickListener( new CircleLayout.OnItemClickListener() {
			
			@Override
			public void onItemClick(View view, int position, long id, String name) {
				onClick(view);
			}
			
		});
		center_menu.setOnClickListener(this);
		center_menu2.setOnClickListener(this);
		// Shows the initial selection: mode 0 marks center_menu2, and any other mode marks
		// center_menu.
		changeSelectBg(getMenuItemView(mFragmentActivity.getCurrentMode()));
		
		mTaoTaskBtn.setOnClickListener(btnClickListener);
		mPrizeBtn.setOnClickListener(btnClickListener);
	}
	private View getMenuItemView(int mode){
		main_circle_layout.getChildCount();
		if(mode==0){
			return center_menu2;
		}else
		{
			return center_menu;
		}
	}
	/**
	 * The two buttons are handled here rather than by the fragment's onClick, which expects a
	 * "mode,index" content description.
	 */
	View.OnClickListener btnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_prize:
				// Created by class name and shown as a frameless dialog fragment tagged "prize".
				PrizeMangeFragment f = (PrizeMangeFragment)Fragment.instantiate(mFragmentActivity, "com.meldevo.a.task.fragment.PrizeMangeFragment");
			 	f.setStyle(DialogFragment.STYLE_NO_FRAME, 0);
			 	FragmentTransaction ft =getFragmentManager().beginTransaction();
			 	f.show(ft, "prize");
				break;
			case R.id.btn_dig_task:
				Intent intent = new Intent(mFragmentActivity,DigTaskActivity.class);
				intent.putExtra("userid", mUserId);
				startActivity(intent);
				break;

			default:
				break;
			}
		}
	};
	@Override
	public void onClick(View v) {
		// The content description must read "mode,index". For example, "1,3" gives mode 1 and
		// index 3. A missing comma or a non-number throws. The selection image changes only when
		// changeCurrentPage returns true.
		String modeAndIndex = v.getContentDescription().toString();
		int mode = Integer.parseInt(modeAndIndex.split(",")[0]) ;
		int index = Integer.parseInt(modeAndIndex.split(",")[1]) ;
		boolean flg=mFragmentActivity.changeCurrentPage(mode
				, index,null);
		if(flg)
		{
			changeSelectBg(v);
		}
	}
	/**
	 * Each CircleImageView name is a comma list of drawable names: [0] is the normal image, [1]
	 * the selected image, and an optional [2] replaces both. getIdentifier returns 0 for an
	 * unknown name. Any failure, such as v not being a CircleImageView, is logged and the
	 * remaining images are left as they were.
	 */
	private void changeSelectBg(View v) {
		try{
			CircleImageView cv = (CircleImageView) v;
			String[] bg = cv.getName().split(",");
			int resId = mFragmentActivity.getResources().getIdentifier(bg[0], "drawable",mFragmentActivity.getPackageName());
			int resId2 = mFragmentActivity.getResources().getIdentifier(bg[1], "drawable",mFragmentActivity.getPackageName());
			int size = main_circle_layout.getChildCount();
			// center_menu gets its selected image and center_menu2 its normal one. Every ring
			// child shows [2] if present, otherwise its normal image.
			if(v==center_menu){
				center_menu.setImageResource(resId2);
				String[] cibg2 = center_menu2.getName().split(",");
				int center_menuId1 = mFragmentActivity.getResources().getIdentifier(cibg2[0], "drawable",mFragmentActivity.getPackageName());
				
				center_menu2.setImageResource(center_menuId1);
				
				for (int i = 0; i < size; i++) {
					CircleImageView ci = (CircleImageView)main_circle_layout.getChildAt(i);
					String[] cibg = ci.getName().split(",");
					int Id1 = mFragmentActivity.getResources().getIdentifier(cibg[0], "drawable",mFragmentActivity.getPackageName());
					if(cibg.length>2){
						int id = mFragmentActivity.getResources().getIdentifier(cibg[2], "drawable",mFragmentActivity.getPackageName());
						ci.setImageResource(id);
					}else{
						ci.setImageResource(Id1);
					}
				}
			}else if(v==center_menu2){
				center_menu2.setImageResource(resId2);
				String[] cibg2 = center_menu.getName().split(",");
				int center_menuId1 = mFragmentActivity.getResources().getIdentifier(cibg2[0], "drawable",mFragmentActivity.getPackageName());
				
				center_menu.setImageResource(center_menuId1);
			}else
			{
				String[] cibg2 = center_menu.getName().split(",");
				int center_menuId1 = mFragmentActivity.getResources().getIdentifier(cibg2[0], "drawable",mFragmentActivity.getPackageName());
				int center_menuId12 = mFragmentActivity.getResources().getIdentifier(cibg2[1], "drawable",mFragmentActivity.getPackageName());
				
				center_menu.setImageResource(center_menuId1);
				
				for (int i = 0; i < size; i++) {
					CircleImageView img = (CircleImageView)main_circle_layout.getChildAt(i);
					String[] cibg = img.getName().split(",");
					int Id1 = mFragmentActivity.getResources().getIdentifier(cibg[0], "drawable",mFragmentActivity.getPackageName());
					int Id2 = mFragmentActivity.getResources().getIdentifier(cibg[1], "drawable",mFragmentActivity.getPackageName());	
					if(img==cv){
						
						if(cibg.length>2){
							int id = mFragmentActivity.getResources().getIdentifier(cibg[2], "drawable",mFragmentActivity.getPackageName());
							img.setImageResource(id);
						}else{
							img.setImageResource(Id2);
						}
					}
					else{
						if(cibg.length>2){
							int id = mFragmentActivity.getResources().getIdentifier(cibg[2], "drawable",mFragmentActivity.getPackageName());
							img.setImageResource(id);
						}else{
							img.setImageResource(Id1);
						}
					}
				}
				
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	

	/**
	 * Sends the user_id with request code MY_INFO. It is skipped while a previous request is still
	 * pending.
	 */
	private void getMyInfo(MainActivity mainActivity) {
		if(!JSONBACK){
			try {
				 HashMap<String, String> Doin_map = new HashMap<String, String>();
				 Doin_map.put("user_id",GlobalApplication.getUserinfo(mainActivity).getString("user_id"));
				 GlobalApplication.HttpClient.set_BackError("myinfo", Doin_map, HttpConstants.MY_INFO, false, new HttpResult(),mainActivity );
			} catch (JSONException e) {e.printStackTrace();}
		}
	}
	
	/**
	 * Turns off the showRandomOccupation argument so the next response draws the avatar, then
	 * refetches.
	 */
	public void clearArgumentsShowRandomOccupation(){
		try{
			Bundle b = getArguments();
			if(b!=null){
				b.putBoolean("showRandomOccupation", false);
			}
			getMyInfo(mFragmentActivity);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void setUserInfoResult(JSONObject result, int code) {
		getMyInfo(mFragmentActivity);
	}
	/**
	 * Refreshes the header and hides the tab bar while on tab 2. The same check runs again on the
	 * next main-thread message and after 500 ms, each time re-reading the current tab index.
	 */
	@Override
	public void invoke(final MainActivity mainActivity) {
		getMyInfo(mainActivity);
		if(mainActivity.getCurrentModeTabIndex()==2){
			mainActivity.hideTabBar(View.GONE);//隐藏底部的tabbar
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if(mainActivity.getCurrentModeTabIndex()==2){
					mainActivity.hideTabBar(View.GONE);//隐藏底部的tabbar
				}
			}
		});
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if(mainActivity.getCurrentModeTabIndex()==2){
					mainActivity.hideTabBar(View.GONE);//隐藏底部的tabbar
				}
			}
		}, 500);
	}
	@Override
	public void leave_invoke(MainActivity mainActivity) {
	}
	
	
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback{

		@Override
		public void onStart(int  code) {
			JSONBACK = true ;
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = false ;
			try {
				// Status 0 fills the header. 138003 removes the container's child at index 1 and
				// shows a toast that the season pack was already claimed. Other statuses are
				// ignored.
				switch(result.getInt("status")){
				case 0:
					switch (code) {
					case HttpConstants.MY_INFO:
						GlobalApplication.setmodeUserinfo(result);
						try {
							mTvNickname.setText(result.getString("user_nc"));
							mTvCoin.setText(GlobalTool.changeCoin(result.getString("new_dabi_all")));
							try {
								// Any failure on the diamond count shows "0" instead.
								mzhuanshi.setText(GlobalTool.changeCoin(result.getString("diamonds_all")));
							}catch (Exception e) {
								e.printStackTrace();
								mzhuanshi.setText("0");
							}
							mTvLevel.setText(result.getString("level_name"));
							LinearLayout.LayoutParams pd_ll1 = null, pd_ll2 = null;
							// An empty "up_jy_num" means there is no next level, so the bar is
							// drawn full with weights 100 and 0. Otherwise the weights are current
							// and remaining experience. For example, jy_num 30 and up_jy_num 100
							// give weights 30 and 70, filling 30 percent.
							if(result.getString("up_jy_num").equals(""))
							{
								now_up.setText("Max");
								pd_ll1 = (LinearLayout.LayoutParams) pd_1.getLayoutParams();
								pd_ll1.weight = 100;
								pd_ll2 = (LinearLayout.LayoutParams) pd_2.getLayoutParams();
								pd_ll2.weight = 0;
							}else
							{
								try {
									int num1 = result.getInt("jy_num");                 //当前经验值
									int num2 = result.getInt("up_jy_num") - num1;       //升级还需要经验
									now_up.setText(result.getInt("jy_num")+"/"+result.getInt("up_jy_num"));
									pd_ll1 = (LinearLayout.LayoutParams) pd_1.getLayoutParams();
									pd_ll1.weight = num1;
									pd_ll2 = (LinearLayout.LayoutParams) pd_2.getLayoutParams();
									pd_ll2.weight = num2;
								} catch (NumberFormatException e) {
									e.printStackTrace();
								}	
							}
							// Params are applied only when a branch obtained them.
							if(pd_ll1 != null)pd_1.setLayoutParams(pd_ll1);
							if(pd_ll2 != null)pd_2.setLayoutParams(pd_ll2);
							try {
								mglodCoin.setText(GlobalTool.changeCoin(result.getString("dabi_all")));
							} catch (Exception e) {
								e.printStackTrace();
							}
							if(mIvIcon!=null){
								// The old icon is cleared first. With showRandomOccupation set, it
								// stays empty.
								mIvIcon.setImageResource(0);
								Bundle b = getArguments();
								if(b!=null && b.getBoolean("showRandomOccupation")){
								}else{
									try {
										if(mFragmentActivity.userInfo==null){
											// Without cached user info, getGameUserInfoInterface
											// is called and the icon stays cleared for now.
											getGameUserInfoInterface();
										}else{
											// headImgs is indexed by sex, then by g_each_pk minus
											// 1. For example, sex "1" and g_each_pk "3" select
											// headImgs[1][2]. Any parse or index failure falls
											// back to the logo drawable.
											mIvIcon.setImageResource(Constants.headImgs[Integer.parseInt(mFragmentActivity.userInfo.user_sex)][Integer.parseInt(mFragmentActivity.userInfo.g_each_pk)-1]);
										}
									} catch (Exception e)
									{
										try {
											BitmapDrawable btm = new BitmapDrawable(GlobalTool.decodeRawResource(mFragmentActivity, R.drawable.logo, null));
											mIvIcon.setImageDrawable(btm);
											btm.setCallback(null);
										} catch (Exception e2) {e2.printStackTrace();}
									}
								}
							}
						} catch (JSONException e) {e.printStackTrace();}
						break;
					}
					break;
				case 138003:
					try{
						mFragmentActivity.container.removeViewAt(1);
						mFragmentActivity.container.invalidate();
						Toast.makeText(mFragmentActivity, "赛季礼包已经领取", Toast.LENGTH_SHORT).show();
					}catch (Exception e)
					{
						e.printStackTrace();
					}
					break ;
				}
			} catch (JSONException e) {e.printStackTrace();}
		}

		@Override
		public void onFailure(int  code) {
			// Clears the guard so the next getMyInfo call can send again.
			JSONBACK=false;
		}
		
	}
}
