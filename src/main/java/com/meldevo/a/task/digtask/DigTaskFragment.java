/*
 * Runs a scratch-card dig screen. onActivityCreated sizes the title, frame and card from the host
 * activity's screen width and narrow flag, and hooks the card's callbacks. reRefreshView then
 * fills the twelve power icons, the recovery countdown, the daily-claim row and the prize panel
 * from a DigtaskBean. Scratching sends a scrape request. Tapping the revealed prize opens a reward
 * dialog or a timed multiple-choice question, and confirming it sends a claim request. Every
 * request shares one parameter map and reports to Httpback. mPowerNum, taskType and
 * mDigtaskBeanValue carry state between these steps.
 */
package com.meldevo.a.task.digtask;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.bean.DigtaskBean;
import com.meldevo.tools.CustomDigitalClock;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.DigTaskGuaGua;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DigTaskFragment extends Fragment {
	
	/**
	 * Values of taskType, parsed from t_task.t_t_type; the switches below branch on them, and any
	 * value outside this set matches no case.
	 */
	private static final int COIN=1;
	private static final int EQUIP=2;
	private static final int PHYSICAL=3;
	private static final int QUESTION=4;
	private static final int SHARE=5;
	private static final int POWER=6;
	private static final int EXP=7;
	private static final int TURNTIMES=8;
	private static final int DACOIN=9;
	private static final int MASONRY=10;
	
	View mView;
	
	/**
	 * Host activity, cast in onActivityCreated; it supplies userId, the narrow flag, showDialog
	 * and DigTaskMainHttp, so the fragment only works inside a DigTaskActivity.
	 */
	private DigTaskActivity mConx;
	
	@ViewInject(R.id.id_guaguaka)
	public DigTaskGuaGua mDigGuagua;
	
	@ViewInject(R.id.img_show_title)
	private ImageView mDigtaskTitle;
	
	@ViewInject(R.id.Rl_layout_id_guaguaka)
	private RelativeLayout mShowGuaAward;
	
	@ViewInject(R.id.ll_show_award)
	private RelativeLayout mShowAwardThing;
	
	/**
	 * Holds the twelve power icons, rebuilt from scratch by initPowerView.
	 */
	@ViewInject(R.id.rl_show_power)
	private RelativeLayout mShowPowerView;
	/**
	 * Counts down to the next power point; hidden whenever power is at twelve.
	 */
	@ViewInject(R.id.show_power_back_time)
	private CustomDigitalClock mPowerBackTime;
	
	@ViewInject(R.id.ll_show_info)
	private LinearLayout mShowGetPowerll;
	/**
	 * Shows the daily claim times built from vit_time in initGetPowerLayout.
	 */
	@ViewInject(R.id.tv_show_info_time_of_get)
	private TextView mShowTimeOfGet;
	/**
	 * Enabled only when is_vit is "1"; disabled again after a successful claim.
	 */
	@ViewInject(R.id.btn_show_get_power)
	private Button mShowGetDayPower;
	
	
	/**屏幕宽度*/
	private int screenWidth;
	
	private int screenHeight;
	
	/**体力*/
	private int mPowerNum;
	/**回复体力的时间*/
	private int mComebackTimes;
	
	/**
	 * Passed to every initGuaguaView call, so a change applies to the first card and to every
	 * reset after a question or claim.
	 */
	public int paintStrokeWidth = 120; //画刷粗细
	
	/**
	 * Reused by all four request builders; each clears it first so no key from an earlier request
	 * is carried into the next one.
	 */
	private HashMap<String, String> parmarMap=new HashMap<String, String>();
	
	/**奖励类型*/
	private int taskType;
	
	/**
	 * Set by the radio group listener when the checked letter equals question_answer, read and
	 * reset to false by the confirm button.
	 */
	Boolean answerFlag=false;
	
	// 判读当前是否存在网络请求
	private boolean JSONBACK=true;
	
	/**
	 * Bean from the latest reRefreshView; both dialogs read from it, so they show the data of the
	 * last refresh.
	 */
	DigtaskBean mDigtaskBeanValue;
	public DigTaskFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		mView=inflater.inflate(R.layout.digtask_fragment, container, false);
		// Injection must happen before returning so the views are ready when onActivityCreated
		// resizes them.
		ViewUtils.inject(this,mView);
		return mView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Throws ClassCastException if the fragment is hosted by any other activity.
		mConx=(DigTaskActivity) getActivity();
		
		// 获取屏幕
				screenWidth = DigTaskActivity.screenWidth;
				screenHeight = DigTaskActivity.srceenHeight;
				
				//设置标题图片
				RelativeLayout.LayoutParams titleView=(RelativeLayout.LayoutParams) mDigtaskTitle.getLayoutParams();
				// Sizes are scaled from a 640-unit-wide design, multiplying before dividing to
				// keep integer precision: with screenWidth 1080, width is 420*1080/640 = 708 and
				// height is 221*1080/640 = 372.
				titleView.width=420*screenWidth/640;
				titleView.height=221*screenWidth/640;
				// Narrow screens shrink the result to 80 percent, e.g. 708*80/100 = 566.
				if(mConx.narrow){
					titleView.width=titleView.width*80/100;
					titleView.height=titleView.height*80/100;
				}
				mDigtaskTitle.setLayoutParams(titleView);
				
				
				//设置刮奖外容器大小
				RelativeLayout.LayoutParams ShowAwardView=(RelativeLayout.LayoutParams) mShowGuaAward.getLayoutParams();
				// The outer frame uses the same 640-unit scale (493 by 443 units), also derived
				// from width only, so the aspect ratio holds on any screen.
				ShowAwardView.width=493*screenWidth/640;
				ShowAwardView.height=443*screenWidth/640;
				
				if(mConx.narrow){
					ShowAwardView.width=ShowAwardView.width*80/100;
					ShowAwardView.height=ShowAwardView.height*80/100;
				}
				mShowGuaAward.setLayoutParams(ShowAwardView);
				
				//设置刮奖框大小
				RelativeLayout.LayoutParams guaguaView=(RelativeLayout.LayoutParams) mDigGuagua.getLayoutParams();
				// The card and its top margin follow the same scale, so the card stays in the same
				// spot inside the frame after the 80 percent shrink.
				guaguaView.width=342*screenWidth/640;
				guaguaView.height=239*screenWidth/640;
				guaguaView.topMargin=134*screenWidth/640;
				
				if(mConx.narrow){
					guaguaView.width=guaguaView.width*80/100;
					guaguaView.height=guaguaView.height*80/100;
					guaguaView.topMargin=guaguaView.topMargin*80/100;
				}
				
				mDigGuagua.setLayoutParams(guaguaView);
				
				//初始换刮奖画布
				mDigGuagua.initGuaguaView((DigTaskActivity) getActivity(), null, paintStrokeWidth);
				// complete only shows a toast. ondigtaskscrape sends the scrape request.
				// onAwardclick branches on the taskType set by the last getAwardViewGuaGua, which
				// is 0 before the first refresh and so matches no case.
				mDigGuagua.setOnGuaGuaKaCompleteListener(new DigTaskGuaGua.OnGuaGuaKaCompleteListener() {

					@Override
					public void complete() {
						    Toast.makeText(getActivity(), "用户已经刮得差不多了", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void ondigtaskscrape() {
						Digtaskscrape();
					}

					@Override
					public void onAwardclick() {
						// SHARE and unknown types fall through the switch, so tapping such a prize
						// does nothing.
						switch (taskType) {
						case EQUIP:
						case PHYSICAL:
						case COIN:
						case DACOIN:
						case EXP:
						case POWER:
						case TURNTIMES:
						case MASONRY:
							awardDialogShow(1);
							break;

						case QUESTION:
							answerQuestionDialog();
							break;
						}
					}

				});
	}
	/**
	 * tl_vit and hours must be numeric strings, since both go through Integer.parseInt. The order
	 * matters: mPowerNum is set before initPowerView and initTimeCount read it, and
	 * getAwardViewGuaGua sets taskType for later taps.
	 */
	public void reRefreshView(DigtaskBean mDigtaskBean){
		mDigtaskBeanValue=mDigtaskBean;
		mPowerNum=Integer.parseInt(mDigtaskBean.tl_vit);
		mComebackTimes=Integer.parseInt(mDigtaskBean.hours);
		// With zero power the card's flag blocks scratching until the countdown or a refresh
		// restores a point.
		if(mPowerNum==0){
			mDigGuagua.setNoPowerFlag(true);
		}else{
			mDigGuagua.setNoPowerFlag(false);
		}
		initPowerView(mPowerNum);
		initTimeCount(mDigtaskBean);
		
		initGetPowerLayout(mDigtaskBean);
		
		// Both branches add one new prize view; clearing first keeps exactly one child after each
		// refresh.
		if(mShowAwardThing.getChildCount()!=0){
			mShowAwardThing.removeAllViews();
			mShowAwardThing.addView(getAwardViewGuaGua(mDigtaskBean));
		}else{
			mShowAwardThing.addView(getAwardViewGuaGua(mDigtaskBean));
		}
		
	}
	/**
	 * 初始化背包点亮
	 * @param powerNum 控制背包点亮的总数
	 * */
	private void initPowerView(int powerNum){
		
		// Icons are rebuilt rather than updated, so calling this after each power change redraws
		// the whole row.
		mShowPowerView.removeAllViews();
		// Icons 1..powerNum are lit and the rest dim; e.g. powerNum 5 lights icons 1 to 5 and dims
		// 6 to 12. A value above 12 lights all of them and a negative one lights none.
		for(int i=1;i<=12;i++){
			if(i<=powerNum){
				mShowPowerView.addView(getmyview(i, 0, false), setSnowballSize(i, 1));
			}else{
				mShowPowerView.addView(getmyview(i, 1, false), setSnowballSize(i, 1));
			}
		}
		if(powerNum>=12){
			mPowerBackTime.setVisibility(View.INVISIBLE);
		}else{
			mPowerBackTime.setVisibility(View.VISIBLE);
		}
	}
	private ImageView getmyview(int i,int size,Boolean isAnim){
		ImageView img2=new ImageView(mConx);
		img2.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// size 0 picks the lit drawable and any other value the dim one.
		if(size==0){
			img2.setBackgroundResource(R.drawable.dig_task_power_on);
		}else{
			img2.setBackgroundResource(R.drawable.dig_task_power_off);
		}
		// Icon index doubles as the view id.
		img2.setId(i);
		return img2;
	}
	/**
	 * 根据数字，设置display位置
	 * @param i
	 * @return
	 * */
	private RelativeLayout.LayoutParams setSnowballSize(int i,int size){
		
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Two rows of six icons stepped by an eighth of the container width. With a 640 px
		// container the step is 80, so icon 3 sits at left 160, and icon 9 sits at top 80, left
		// 160.
		if(i<=6){
			params.leftMargin=(mShowPowerView.getRight()-mShowPowerView.getLeft())/8*(i-1);
		}else{
			params.topMargin=(mShowPowerView.getRight()-mShowPowerView.getLeft())/8;
			params.leftMargin=(mShowPowerView.getRight()-mShowPowerView.getLeft())/8*(i-7);
		}
		
        // Icon is 34 of 640 units wide with a 34:45 ratio: with screenWidth 1080 the width is 57
        // and the height 57*45/34 = 75.
        params.width=34*screenWidth/640;
        params.height=params.width*45/34;
		
		return params;
	}
	private void initTimeCount(DigtaskBean mDigtaskBean){
		String timeCountStr=mDigtaskBean.tl_hm;
		// A countdown is only set up below twelve power and with a non-empty tl_hm, which must
		// have the form "H:M:S".
		if(mPowerNum<12&&!"".equals(timeCountStr)){
			//另外系统的当前时间
	        long curTime = System.currentTimeMillis();
	        
			String time[]=timeCountStr.split(":");
			// The time is converted to seconds, e.g. "01:30:15" gives 3600+1800+15 = 5415, and the
			// end is now plus 5,415,000 ms.
			Long endTime=(Long.valueOf(time[0])*60*60)+(Long.valueOf(time[1])*60)+Long.valueOf(time[2]);
			
			// Restarts a ticker that an earlier timeEnd or refresh left stopped.
			if(mPowerBackTime.mTickerStopped){
				mPowerBackTime.setTickerStopFlag(false);
			}
			mPowerBackTime.setFlag(2);
			mPowerBackTime.setEndTime(endTime*1000+curTime);
			
			// Each refresh installs a new listener. On each expiry it unblocks the card and adds
			// one power point. Below twelve it restarts the clock for mComebackTimes seconds, so
			// 11 becomes 12 and the clock is then hidden.
			mPowerBackTime.setClockListener(new CustomDigitalClock.ClockListener() {
				
				@Override
				public void timeEnd() {
					mDigGuagua.setNoPowerFlag(false);
					mPowerBackTime.setTickerStopFlag(true);
					if(mPowerNum<12){
						mPowerNum=mPowerNum+1;
						initPowerView(mPowerNum);
						mPowerBackTime.setTickerStopFlag(false);
						long curTime=System.currentTimeMillis();
						mPowerBackTime.setEndTime(mComebackTimes*1000+curTime);
					}
					if(mPowerNum==12){
						mPowerBackTime.setVisibility(View.INVISIBLE);
					}
				}
				
				@Override
				public void countSec(long distanceTime) {
					
				}
				
				@Override
				public void countMinZero() {
					
				}
			});
		}
	}
	private void initGetPowerLayout(DigtaskBean mDigtaskBean){
		
		// vit_time is '#'-separated: "8:00#12:00" gives "每天8:00,12:00可". An empty string splits
		// into one empty element and gives "每天可".
		String getTime[]=mDigtaskBean.vit_time.split("#");
		String ShowTimeStr = "每天";
		for(int i=0;i<getTime.length;i++){
			if(i==(getTime.length-1)){
				ShowTimeStr = ShowTimeStr+getTime[i]+"可";
			}else{
				ShowTimeStr = ShowTimeStr+getTime[i]+",";
			}
		}
		mShowTimeOfGet.setText(ShowTimeStr);
		// Only the exact string "1" enables the daily claim button.
		if("1".equals(mDigtaskBean.is_vit)){
			mShowGetDayPower.setClickable(true);
			mShowGetDayPower.setBackgroundResource(R.drawable.a_task_rg_btn_select);
		}else{
			mShowGetDayPower.setClickable(false);
			mShowGetDayPower.setBackgroundResource(R.drawable.dig_task_get_power_btn_off);
		}
		
	}
	/**
	 * 获得奖品view
	 * */
	private View getAwardViewGuaGua(DigtaskBean mDigtaskBean){
		// A fresh view is inflated on every refresh and replaces the previous one in
		// mShowAwardThing.
		View v=LayoutInflater.from(mConx).inflate(R.layout.dig_task_prize_view, null);
		ImageView ivShowPic=(ImageView) v.findViewById(R.id.img_show_equip);
		TextView tvShowUp=(TextView) v.findViewById(R.id.tv_show_prize_up);
		TextView tvShowDown=(TextView) v.findViewById(R.id.tv_show_prize_down);
		// On narrow screens fixed dp sizes replace the layout's, and text is squeezed horizontally
		// to 60 percent.
		if(mConx.narrow){
			RelativeLayout.LayoutParams imgView=(RelativeLayout.LayoutParams) ivShowPic.getLayoutParams();
			imgView.width=DensityUtil.dip2px(mConx, 30);
			imgView.height=DensityUtil.dip2px(mConx,30);
			imgView.topMargin=DensityUtil.dip2px(mConx,10);
			ivShowPic.setLayoutParams(imgView);
			
			RelativeLayout.LayoutParams textView1=(RelativeLayout.LayoutParams) tvShowUp.getLayoutParams();
			textView1.height=DensityUtil.dip2px(mConx,30);
			textView1.topMargin=DensityUtil.dip2px(mConx,10);
			tvShowUp.setLayoutParams(textView1);
			
			tvShowUp.setTextScaleX(0.6f);
			tvShowDown.setTextScaleX(0.6f);
		}
		
		// Each img src is parsed as an int and loaded as a drawable resource bounded to an 18 dp
		// square, so src must be numeric. A missing resource yields an empty BitmapDrawable
		// instead of failing the whole text.
		Html.ImageGetter imgGetter = new Html.ImageGetter()
		{
			
		  @Override  
		  public Drawable getDrawable(String source) {  
		  Drawable drawable = null;  
		  int id=Integer.parseInt(source);
		  try  
		  {  
		   
		   drawable = mConx.getResources().getDrawable(id);  
		   // 必须，为drawable设置边界  
		   drawable.setBounds(0, 0, DensityUtil.dip2px(mConx, 18), DensityUtil.dip2px(mConx, 18));  
		  } catch (Resources.NotFoundException e)  
		  {  
		   e.printStackTrace();  
		   drawable = new BitmapDrawable();  
		  
		  }  
		  return drawable;  
		  }  
		 };
		
		// taskType is shared state, read later by onAwardclick, awardDialogShow and the claim
		// button.
		taskType=Integer.parseInt(mDigtaskBean.t_task.t_t_type);
		String picUrlStr;
		picUrlStr=mDigtaskBean.t_task.award_pic;
		int equip_pz;
		switch (taskType) {
		// equip_pz indexes Constants.equipColorArray, so it must be numeric and within that
		// array's bounds.
		case EQUIP:
			ivShowPic.setVisibility(View.VISIBLE);
			equip_pz=Integer.parseInt(mDigtaskBean.t_task.equip_pz);
			ImageLoader.getInstance().displayImage(picUrlStr, ivShowPic, GlobalTool.setImageLoder());
			tvShowUp.setText(mDigtaskBean.t_task.award_name);
			tvShowUp.setTextColor(Constants.equipColorArray[equip_pz]);
			tvShowDown.setText("(点击领取奖励)");
			break;
		case QUESTION:
			tvShowUp.setText("答题挑战，赢取奖励");
			tvShowDown.setText("(点击领取题目)");
			break;
		case COIN:
			tvShowUp.setText(Html.fromHtml("<img src='2130838005'/> x "+mDigtaskBean.t_task.t_dabi, imgGetter, null));
			tvShowDown.setText("(点击领取奖励)");
			break;
		case POWER:
			tvShowUp.setText(Html.fromHtml("<img src='2130837860'/> x "+mDigtaskBean.t_task.t_dabi, imgGetter, null));
			tvShowDown.setText("(点击领取奖励)");
			break;
		case TURNTIMES:
			// The lucky-wheel prize is text only, so imgGetter is never called for it.
			tvShowUp.setText(Html.fromHtml("幸运转盘    x "+mDigtaskBean.t_task.t_dabi, imgGetter, null));
			tvShowDown.setText("(点击领取奖励)");
			break;
		case EXP:
			tvShowUp.setText(Html.fromHtml("<img src='2130837574'/> x "+mDigtaskBean.t_task.t_dabi, imgGetter, null));
			tvShowDown.setText("(点击领取奖励)");
			break;
		case DACOIN:
			tvShowUp.setText(Html.fromHtml("<img src='2130837822'/> x "+mDigtaskBean.t_task.t_dabi, imgGetter, null));
			tvShowDown.setText("(点击领取奖励)");
			break;
		case MASONRY:
			
			tvShowUp.setText(Html.fromHtml("<img src='2130837851'/> x "+mDigtaskBean.t_task.t_dabi, imgGetter, null));
			tvShowDown.setText("(点击领取奖励)");
			break;
		}
		
		return v;
	}
	
	// 显示领奖对话框
	public void awardDialogShow(final int flag){
		// flag 1 shows the scratched prize, 2 the plume reward and 3 the daily power claim; each
		// picks its image, amount and title below.
		View awardView=LayoutInflater.from(mConx).inflate(R.layout.a_taskdialog_default2, null);
		final Dialog awardDialog=mConx.showDialog(awardView, false);
		
		TextView title=(TextView) awardView.findViewById(R.id.title);
		ImageView img=(ImageView) awardView.findViewById(R.id.img);
		TextView dabi_number=(TextView) awardView.findViewById(R.id.dabi_number);
		
		TextView OK=(TextView) awardView.findViewById(R.id.OK);
		
		//flag 1.普通奖励 2.羽毛奖励 3.体力
		if(flag==1){
			// For flag 1 the unlisted types hit default and return before show, so no dialog
			// appears. QUESTION and SHARE still show the layout unchanged.
			switch (taskType) {
			case COIN:
				img.setImageResource(R.drawable.jinbi);
				dabi_number.setText("x "+mDigtaskBeanValue.t_task.t_dabi);
				break;
			case EQUIP:
				
				ImageLoader.getInstance().displayImage(mDigtaskBeanValue.t_task.award_pic, img, GlobalApplication.options);
				dabi_number.setText(mDigtaskBeanValue.t_task.award_name);
				int equip_pz=1;
				// An empty equip_pz falls back to index 1 here, whereas getAwardViewGuaGua parses
				// it unconditionally.
				if(!"".equals(mDigtaskBeanValue.t_task.equip_pz)){
					equip_pz=Integer.parseInt(mDigtaskBeanValue.t_task.equip_pz);
				}
				
				dabi_number.setTextColor(Constants.equipColorArray[equip_pz]);
				break;
			case PHYSICAL:
				ImageLoader.getInstance().displayImage(mDigtaskBeanValue.t_task.award_pic, img, GlobalApplication.options);
				break;
			case QUESTION:
				break;
			case SHARE:
				break;
			case POWER:
				img.setImageResource(R.drawable.dig_task_power_on);
				dabi_number.setText("x "+mDigtaskBeanValue.t_task.t_dabi);
				break;
			case EXP:
				img.setImageResource(R.drawable.a_task_exp);
				dabi_number.setText("x "+mDigtaskBeanValue.t_task.t_dabi);
				break;
			case TURNTIMES:
				img.setVisibility(View.GONE);
				dabi_number.setText("幸运转盘    x "+mDigtaskBeanValue.t_task.t_dabi);
				break;
			case DACOIN:
				img.setImageResource(R.drawable.dabi);
				dabi_number.setText("x "+mDigtaskBeanValue.t_task.t_dabi);
				break;
			case MASONRY:
				img.setImageResource(R.drawable.diamondspng);
				dabi_number.setText("x "+mDigtaskBeanValue.t_task.t_dabi);
				break;
			default:
				return;
			}
		}else if(flag==2){
			img.setImageResource(R.drawable.feather);
			dabi_number.setText("x "+mDigtaskBeanValue.plume.t_dabi);
		}else if(flag==3){
			img.setImageResource(R.drawable.dig_task_power_on);
			dabi_number.setText("x "+mDigtaskBeanValue.dig_vit);
		}
		
		// Only the daily claim (flag 3) gets its own title; the other flags share the
		// congratulation title.
		if(flag==3){
			title.setText("领取宝石成功");
		}else{
			title.setText("恭喜你获得");
		}
		
		
		// The dialog is dismissed first. A scratched prize is then claimed with the current
		// taskType, while plume and daily rewards only reload the screen through the activity.
		OK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				awardDialog.dismiss();

					if(flag==1){
						getDigtaskanswerNetwork(mDigtaskBeanValue,taskType);
    				}else if(flag==2||flag==3){
    					mConx.DigTaskMainHttp();
    				}
			}
		});
		awardDialog.show();
	}
	
	/**
	 * 领到物品之后请求接口
	 */
	public void getDigtaskanswerNetwork(DigtaskBean mDigtaskBean, int typeFlag) {
		
		// A claim made at zero power re-blocks the card, since the claim response resets it.
		if(mPowerNum==0){
			mDigGuagua.setNoPowerFlag(true);
		}
		parmarMap.clear();
		parmarMap.put("user_id", mConx.userId);
		// Only equipment and physical prizes send award_id; the other types are identified by type
		// and amount.
		if (typeFlag == EQUIP||typeFlag == PHYSICAL) {
			String awardID = mDigtaskBean.t_task.award_id;
			parmarMap.put("award_id", awardID);
		}
		parmarMap.put("award_info", mDigtaskBean.t_task.award_info);
		parmarMap.put("t_t_type", mDigtaskBean.t_task.t_t_type);
		parmarMap.put("t_dabi", mDigtaskBean.t_task.t_dabi);
		// The request code is how Httpback.onSuccess tells this response apart from the scrape and
		// daily-claim ones.
		GlobalApplication.HttpClient.set_BackError("digtaskanswer", parmarMap,
				HttpConstants.DIG_TASK_ANSWER, true, new Httpback(),mConx);
	}

	/**
	 * 领到物品之后请求接口
	 */
	public void getDigtaskanswerNetwork(DigtaskBean.Question mQuestion) {
		parmarMap.clear();
		parmarMap.put("user_id", mConx.userId);
		parmarMap.put("award_id", mQuestion.award_id);
		parmarMap.put("award_info", mQuestion.award_info);
		// The type is sent as "4", the QUESTION value, because the question's own data carries no
		// type field.
		parmarMap.put("t_t_type", "4");
		parmarMap.put("t_dabi", mQuestion.t_dabi);
		GlobalApplication.HttpClient.set_BackError("digtaskanswer", parmarMap,
				HttpConstants.DIG_TASK_ANSWER, true, new Httpback(),mConx);
	}
	/**
	 * 刮奖请求接口
	 * */
	private void Digtaskscrape(){
		// Power is not reduced here; it drops only when the response reports status 0.
		parmarMap.clear();
		parmarMap.put("user_id", mConx.userId);
		GlobalApplication.HttpClient.set_BackError("digtaskscrape", parmarMap,
				HttpConstants.DIG_TASK_SCRAPE, true, new Httpback(),mConx);
	}
		
		 public void answerQuestionDialog(){ 
				
				// The dialog offers four options with a countdown. Confirming sends a claim only
				// when the last selected letter matches question_answer; otherwise the card is
				// reset and the screen reloaded.
				View questionView=LayoutInflater.from(mConx).inflate(R.layout.a_task_show_get_question_diolag, null);
				  final Dialog questionDialog=mConx.showDialog(questionView, false);
				 
				  TextView showQuestion=(TextView) questionView.findViewById(R.id.show_question);
				  RadioGroup radioGroup = (RadioGroup) questionView.findViewById(R.id.radioGroup);
				  RadioButton answer_a = (RadioButton) questionView.findViewById(R.id.answer_a);
				  RadioButton answer_b = (RadioButton) questionView.findViewById(R.id.answer_b);
				  RadioButton answer_c = (RadioButton) questionView.findViewById(R.id.answer_c);
				  RadioButton answer_d = (RadioButton) questionView.findViewById(R.id.answer_d);
				  Button insure=(Button) questionView.findViewById(R.id.a_task_insure_give_up);
				  ImageView showqusImg=(ImageView) questionView.findViewById(R.id.show_question_img);
				  TextView showQesAwardName=(TextView) questionView.findViewById(R.id.show_name_award);
				  final CustomDigitalClock remainTime=(CustomDigitalClock) questionView.findViewById(R.id.show_anw_time);
				  
				  final String rightAnswer=mDigtaskBeanValue.question.question_answer;
				  
				  long curTime = System.currentTimeMillis();
				  // t_hours is taken as seconds of answer time, e.g. "30" ends the clock 30,000 ms
				  // from now.
				  int time=Integer.parseInt(mDigtaskBeanValue.question.t_hours);
					remainTime.setFlag(3);
					remainTime.setEndTime((time*1000)+curTime);
					// On expiry the ticker stops. If the dialog is still open it is closed, the
					// card reset and the screen reloaded, as for a wrong answer.
					remainTime.setClockListener(new CustomDigitalClock.ClockListener() {
						
						@Override
						public void timeEnd() {
							remainTime.setTickerStopFlag(true);
							if(questionDialog.isShowing()){
								questionDialog.dismiss();
								mDigGuagua.setVisibility(View.VISIBLE);
								mDigGuagua.initGuaguaView(mConx, null, paintStrokeWidth);
								mConx.DigTaskMainHttp();
							}
						}
						
						@Override
						public void countSec(long distanceTime) {
							
						}
						
						@Override
						public void countMinZero() {
							
						}
					}); 
				  
				  showQuestion.setText(mDigtaskBeanValue.question.question_title);
				  
				  answer_a.setText("A."+mDigtaskBeanValue.question.question_a_select);
				  answer_b.setText("B."+mDigtaskBeanValue.question.question_b_select);
				  answer_c.setText("C."+mDigtaskBeanValue.question.question_c_select);
				  answer_d.setText("D."+mDigtaskBeanValue.question.question_d_select);
				  
				  insure.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						 questionDialog.dismiss();
						 // answerFlag is cleared before the claim so the next question starts
						 // unanswered.
						 if(answerFlag){
							 answerFlag=false;
							 Toast.makeText(mConx, "恭喜你，回答正确", Toast.LENGTH_SHORT).show();
							 
							 getDigtaskanswerNetwork(mDigtaskBeanValue.question);
								
						 }else{
							 Toast.makeText(mConx, "非常遗憾，回答错误", Toast.LENGTH_SHORT).show();
							 
							 mDigGuagua.setVisibility(View.VISIBLE);
							 mDigGuagua.initGuaguaView(mConx, null, paintStrokeWidth);
							 mConx.DigTaskMainHttp();
						 }
					}
				});
				 // An empty t_dabi means the prize is an item with picture and quality colour;
				 // otherwise it is an amount shown with the coin image.
				 if("".equals(mDigtaskBeanValue.question.t_dabi)){
					 ImageLoader.getInstance().displayImage(mDigtaskBeanValue.question.award_pic, showqusImg, GlobalTool.setImageLoder());
					 showQesAwardName.setText(mDigtaskBeanValue.question.award_name);
					 showQesAwardName.setTextColor(Constants.equipColorArray[Integer.parseInt(mDigtaskBeanValue.question.equip_pz)]);
				  }else{
					  showqusImg.setBackgroundResource(R.drawable.jinbi);
					  showQesAwardName.setText("X "+mDigtaskBeanValue.question.t_dabi);
				  }

				  
				  radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			           
			            @Override
			            public void onCheckedChanged(RadioGroup mgroup, int checkedId) {
			            	// Every selection change re-evaluates answerFlag, so only the final
			            	// choice before confirming counts.
			            	int radioButtonId = mgroup.getCheckedRadioButtonId(); 
							String counts = setValueCount(radioButtonId);
							if(counts.equals(rightAnswer)){
				        		answerFlag = true;
				        	}else{
				        		answerFlag = false;
				        	}
			            }
			            // Maps the four option ids to letters and returns null for any other id.
			            private	String setValueCount(int radioButtonId) {
			            	String count = null;
							switch (radioButtonId) {
			                case R.id.answer_a:
			                    count ="A";
			                    break;
			                case R.id.answer_b:
			                    count ="B";
			                    break;
			                case R.id.answer_c:
			                    count ="C";
			                    break;
			                case R.id.answer_d:
			                    count ="D";
			                    break;
			                default:
			                    break;
			            	}
							return count;
			        	}
			        });     
					questionDialog.show();
					
					
			}
		 /**
		  * Bound by ViewUtils.inject; the daily claim button is the only id handled here.
		  */
		 @OnClick({R.id.btn_show_get_power})
			public void click(View v){
				switch (v.getId()) {
				case R.id.btn_show_get_power:
					digvitHttpGet();
					break;

				default:
					break;
				}
			}
		/**
		 * On status 0 the response disables the button and opens the flag 3 dialog.
		 */
		private void digvitHttpGet(){
			parmarMap.clear();
			parmarMap.put("user_id", mConx.userId);
			GlobalApplication.HttpClient.set_BackError("digvit", parmarMap,
					HttpConstants.DIG_VIT, true, new Httpback(),mConx);
		}
		/**
		 * A new instance is made for each request. onStart clears JSONBACK, and both success and
		 * failure set it back.
		 */
		public class Httpback implements MyAsyncHttpClientGet.HttpCallback{
			@Override
			public void onSuccess(JSONObject result, int code) {
				JSONBACK=true;
				try {
					// Status 0 is success and branches on the request code. Known non-zero
					// statuses show their own toast, and any other shows a generic message with
					// the status appended.
					switch (result.getInt("status")) {

					case 0:
						
						switch (code) {
						// The claim button is disabled locally so it cannot be pressed again
						// before the next refresh.
						case HttpConstants.DIG_VIT:
							mShowGetDayPower.setClickable(false);
							mShowGetDayPower.setBackgroundResource(R.drawable.dig_task_get_power_btn_off);
							awardDialogShow(3);
							break;
						// The server accepted the scrape, so one power point is taken and the
						// icons are redrawn.
						case HttpConstants.DIG_TASK_SCRAPE:
							//刮奖接口返回的成功状态（掉体力）
							mPowerNum=mPowerNum-1;
							initPowerView(mPowerNum);
							break;
						// A claim was accepted, so a new card is shown and reset, and the screen
						// reloads.
						case HttpConstants.DIG_TASK_ANSWER:
							//挖地答题返回的接口
							 mDigGuagua.setVisibility(View.VISIBLE);
								mDigGuagua.initGuaguaView(mConx, null, paintStrokeWidth);
							mConx.DigTaskMainHttp();
							break;
						default:
							break;
						}
						
						break;
					case 138067:
						Toast.makeText(mConx, "领取时间未到", Toast.LENGTH_SHORT).show();
						break;
					case 138083:
						Toast.makeText(mConx, "宝石已经领取", Toast.LENGTH_SHORT).show();
						break;
					case 138030:
						Toast.makeText(mConx, "体力不足", Toast.LENGTH_SHORT).show();
						break;
					default:
						Toast.makeText(mConx, "网络异常"+result.getInt("status"), Toast.LENGTH_SHORT).show();
						break;
					
					}
				} catch (JSONException e) {
					// A response without an integer status is only logged, and JSONBACK has
					// already been reset above.
					e.printStackTrace();
				}
			}

			@Override
			public void onStart(int code) {
				JSONBACK=false;
			}

			@Override
			public void onFailure(int code) {
				// Failures change no view; only the in-flight flag is reset.
				JSONBACK=true;
			}
			
		}
	
}
