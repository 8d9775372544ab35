/*
 * Hosts a three-page swipeable screen. On creation it stores the display size in static fields
 * that the pages read, sizes the arrow images, sends the dig-task request, and fills a ViewPager
 * with the dig, turn-prize and masonry fragments in that order. The arrows move currentPosition
 * within 0..2, and touching the pager swaps both arrows between two image sets. The request's
 * callback, Httpback, parses the reply into mDigtaskBean and pushes it into the dig fragment, and
 * into the turn-prize fragment when that page is showing.
 */
package com.meldevo.a.task.digtask;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.meldevo.bean.DigtaskBean;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.MagicTextView;
import com.meldevo.ui.ViewPager;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DigTaskActivity extends BaseActivity {

	 /**ViewPager用来存放Fragment**/
	 ArrayList<Fragment> mFragmentList;
	 /**当前ViewPager里面显示的Fragment的position **/	 
	 public int currentPosition;
	 
	 /**
	  * Kept as fields so Httpback can refresh these pages when a response arrives.
	  */
	 public DigTaskFragment digTaskFragment;
	 public TurnPrizeFragment turnPrizeFragment;
	 private MasonryGetFragment masonryGetFragment;
	 
     /**
      * Static so fragments can read it as DigTaskActivity.screenWidth without a reference; both
      * stay 0 until onCreate has run.
      */
     public static int screenWidth, srceenHeight;
	 private Context mContx;
	 
	 /**
	  * Read from the launching intent and sent as user_id by this activity's request and by every
	  * request in MasonryGetFragment.
	  */
	 public String userId;
	 
	 //xUtils 框架注入
	 @ViewInject(R.id.img_show_digtask_bg)
	 private ImageView imgShowDigtaskBg;
	 @ViewInject(R.id.view_pager)
	 private ViewPager mViewPager;
	 
	 @ViewInject(R.id.img_show_arrow_left)
	 public ImageView mImgArrowLeft;
	 @ViewInject(R.id.img_show_arrow_right)
	 public ImageView mImgArrowRight;
		 
	 @ViewInject(R.id.btn_back)
	 private Button mBtnBack;
		 
	 @ViewInject(R.id.tv_show_menu)
	 private MagicTextView mShowPageTitle;
	
	 public DigtaskBean mDigtaskBean;

	 
	 /**
	  * Shared by requests: cleared and refilled before each call.
	  */
	 HashMap<String, String> parmarMap = new HashMap<String, String>();
	 /**
	  * Set false in onStart and back to true after success or failure.
	  */
	 boolean JSONBACK = true;
	 
	 	 
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.digtask_main);
		 ViewUtils.inject(this);
		 
		 DisplayMetrics dm = new DisplayMetrics(); 
		  getWindowManager().getDefaultDisplay().getMetrics(dm);
		  screenWidth  = dm.widthPixels;
		  srceenHeight = dm.heightPixels;
		  
		 mContx = this;  
		 
		  // Integer aspect test: 1080x1920 gives 19200/1080 = 17, and 800x1280 gives 16, so
		  // neither is narrow; 480x720 gives 15 and sets narrow, which the fragments use to shrink
		  // views.
		  if(srceenHeight*10/screenWidth<16){
				narrow=true;
			 }
		 
		  // getExtras() is null when the intent carries no extras, so callers must put "userid" in
		  // the intent.
		  userId = getIntent().getExtras().getString("userid");
		 
		 Drawable d = GlobalTool.readDrawable(mContx, R.drawable.digtask_main_bg, 2);
		 imgShowDigtaskBg.setBackgroundDrawable(d);
		 d.setCallback(null);
		
			
			//布局参数
			RelativeLayout.LayoutParams llbg1 = (RelativeLayout.LayoutParams) mImgArrowLeft.getLayoutParams();
			// Widths scale from a 640-px-wide design: on a 1080-px screen, 1080*52/640 = 87 px.
			llbg1.width = screenWidth*33/640;
			llbg1.width = screenWidth*52/640;
			mImgArrowLeft.setLayoutParams(llbg1);
			
			RelativeLayout.LayoutParams llbg2 = (RelativeLayout.LayoutParams) mImgArrowRight.getLayoutParams();
			llbg2.width = screenWidth*33/640;
			llbg2.width = screenWidth*52/640;
			mImgArrowRight.setLayoutParams(llbg2);
			
			mShowPageTitle.setText("小游戏");
			
			
			// Sent before the fragments below are created; the callback dereferences
			// digTaskFragment, so it depends on the response arriving after onCreate finishes.
			DigTaskMainHttp();
		 		
		 /**ViewPager用来存放Fragment**/
		 mFragmentList = new ArrayList<Fragment>();
			
		 digTaskFragment = new DigTaskFragment();
		 turnPrizeFragment = new TurnPrizeFragment();
		 masonryGetFragment = new MasonryGetFragment();
			
		 mFragmentList.add(digTaskFragment);
		 mFragmentList.add(turnPrizeFragment);
		 mFragmentList.add(masonryGetFragment);
			
		 // Page 0 is shown first, so there is nothing to the left and that arrow starts hidden.
		 currentPosition = 0;
		 mImgArrowLeft.setVisibility(View.INVISIBLE);
		 
		 //设置给ViewPager添加适配器
		 mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
		 mViewPager.setCurrentItem(currentPosition); //设置显示第1个界面
		 //添加页卡改变的监听器
		 mViewPager.setOnPageChangeListener(new MyOnPageChangeListener(this,mViewPager,mFragmentList));
		 mImgArrowLeft.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Pre-decrement, then clamp: from 0 the value becomes -1 and is reset to 0;
					// from 2 it becomes 1.
					currentPosition = --currentPosition == -1 ? 0 : currentPosition;
					mViewPager.setCurrentItem(currentPosition);
				}
			});
		
		mImgArrowRight.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The 3 and 2 match the three fragments added above, so adding a page means
					// changing both.
					currentPosition = ++currentPosition == 3 ? 2 : currentPosition;
					mViewPager.setCurrentItem(currentPosition);
				}
			});
			
			
		 // While a finger is down both arrows show the _02 images; on release they return to _01.
		 mViewPager.setTouchListener(new ViewPager.TouchListener() {
				
				@Override
				public void onTouchUp() {
					mImgArrowLeft.setImageResource(R.drawable.yellow_arrow_left_01);
					mImgArrowRight.setImageResource(R.drawable.yellow_arrow_right_01);
				}
				
				@Override
				public void onTouchDown() {
					mImgArrowLeft.setImageResource(R.drawable.yellow_arrow_left_02);
					mImgArrowRight.setImageResource(R.drawable.yellow_arrow_right_02);
				}
			});
	 }
	 	 
	
	/**
	 * Also called by MasonryGetFragment after energy or wheel prizes; the reply reaches Httpback
	 * with code DIG_TASK.
	 */
	public void DigTaskMainHttp(){
			parmarMap.clear();
			parmarMap.put("user_id", userId);
			GlobalApplication.HttpClient.set_BackError("digtask", parmarMap, HttpConstants.DIG_TASK, true, new Httpback(),mContx);
	}
	
	/**
	 * Bound to two buttons, but only btn_back has a case; a click on the other reaches default and
	 * does nothing.
	 */
	@OnClick(value = { R.id.btn_back, R.id.btn_show_get_power })	
	public void click(View v) {

		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		default:
			break;
		}
	}

	 
     public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

 		@Override
 		public void onSuccess(JSONObject result, int code) {
 			JSONBACK = true;
 			try {
				// Status 0 means success and is dispatched by request code; two known statuses get
				// their own messages, and any other status is shown after a generic one.
				switch (result.getInt("status")) {
				
				case 0:
					switch (code) {
					
					case HttpConstants.DIG_TASK:
						mDigtaskBean = MyAsyncHttpClientGet.getSerializableObject(result, DigtaskBean.class);
						System.out.println("digtask_resrult=="+mDigtaskBean.plume.t_dabi);
						digTaskFragment.reRefreshView(mDigtaskBean);
						
						System.out.println("mViewPager.getCurrentItem()=="+mViewPager.getCurrentItem());
						// Index 1 is turnPrizeFragment; it is refreshed only while visible, with
						// its award button re-enabled first.
						if(mViewPager.getCurrentItem()==1){
							turnPrizeFragment.mBtnGetAward.setEnabled(true);
							turnPrizeFragment.reRefreshTurnView(mDigtaskBean);
						}
						
						break;
					default:
						break;
					}
					break;
				case 138067://领取时间未到
					Toast.makeText(mContx, "领取时间未到", Toast.LENGTH_SHORT).show();
					break;
				case 138083:
					Toast.makeText(mContx, "宝石已经领取", Toast.LENGTH_SHORT).show();
					
					break;
				default:
					Toast.makeText(mContx, "网络异常"+result.getInt("status"), Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				// A missing or non-integer status ends here with a stack trace and no message to
				// the user.
				e.printStackTrace();
			}
 		}

 		@Override
 		public void onStart(int code) {
 			JSONBACK = false;
 		}

 		@Override
 		public void onFailure(int code) {
 			JSONBACK = true;
 		}
 	}
     
     /**
      * Set in onCreate before any fragment exists; the fragments read it to scale their views and
      * text.
      */
     public Boolean narrow = false;
}
