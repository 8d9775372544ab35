/*
 * Shows a daily sign-in dialog sized to 80% of the screen width with a 240 to 262 shape. It lists
 * one row per day from the login info in GlobalApplication. Each row shows its day, a mark for
 * claimed days and reward icons parsed from its award string, and days before login_day count as
 * claimed. onActivityCreated must inject the views and set the dp sizes before refreshLayout,
 * which uses them. The sign button swaps a SignResultDialogFragment into the child area and passes
 * it today's award string.
 */
package com.meldevo.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.bean.LoginInfoBean;
import com.meldevo.utill.GlobalApplication;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.List;

public class SignDialogFragment extends DialogFragment {

	
	/**
	 * Filled by ViewUtils.inject in onActivityCreated and null before then.
	 */
	@ViewInject(R.id.layout_sign)
	LinearLayout mLayout;
	
	@ViewInject(R.id.btn_sign)
	Button mSignBtn;
	
	LoginInfoBean mLoginInfo;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.sign_dialog, null);
	
		  return contentView;
	
	}

	@Override
	public void onActivityCreated(Bundle arg0) {
	
		super.onActivityCreated(arg0);
		  ViewUtils.inject(SignDialogFragment.this,getView());
	
		this.getDialog().setCanceledOnTouchOutside(true);
		Window window = this.getDialog().getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		
		WindowManager m = this.getActivity().getWindowManager();
		Display d = m.getDefaultDisplay(); 
		WindowManager.LayoutParams p = window.getAttributes();

		// A display 1080 px wide gives 864 by 943, since 864 times 262 divided by 240 is 943.2.
		p.width =(int)(d.getWidth()*0.8);
		p.height = (int) (p.width*262/240.0);
		window.setAttributes(p);
		
		// The cast applies after multiplying. Density 1.5 gives 75, and 2.75 gives 137.
		length_50 = (int) (getResources().getDisplayMetrics().density*50);
		length_35 = (int) (getResources().getDisplayMetrics().density*35);
		// A 5 dp gap to the right of each reward icon.
		margin = (int) (getResources().getDisplayMetrics().density*5);
		
		mLoginInfo = GlobalApplication.getLoginInfo();
		refreshLayout();
	}
	
	
	/**
	 * Appends rows to mLayout without removing old ones, so a second call would repeat them. All
	 * rows share one params object, full width and 50 dp high.
	 */
	void refreshLayout(){   
      String login_day = mLoginInfo.login_day;
      List<LoginInfoBean.SignBean> signList = mLoginInfo.sign_list;
      RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, length_50);
      for(LoginInfoBean.SignBean bean:signList)
      {
    	  View itemLayout = View.inflate(getActivity(), R.layout.sign_item_layout, null);
    	  // Compared as numbers: day 3 with login day 5 counts as claimed, while today's row does
    	  // not. Both values must be integer strings, or parseInt throws.
    	  boolean hasGet = Integer.parseInt(bean.sign_day)<Integer.parseInt(login_day);
    	  setViewValue(itemLayout,bean,hasGet);
    	  
    	  String award = bean.award_str;
    	  // Matched as text, not as numbers. If no row matches, TODAY_AWARD stays null and the
    	  // result fragment receives null.
    	  if(TextUtils.equals(bean.sign_day, login_day))
    	  {
    		  TODAY_AWARD = award;
    	  }
    	  
    	  LinearLayout contentLayout = (LinearLayout)itemLayout.findViewById(R.id.content_layout);
    	  refreshChild(contentLayout,award,hasGet);
    	  mLayout.addView(itemLayout,param);
      }
	}
	 
	void setViewValue(View layout,LoginInfoBean.SignBean bean,boolean hasGet)
	{
		TextView dayTv = (TextView)layout.findViewById(R.id.tv_day);
		ImageView markImg = (ImageView)layout.findViewById(R.id.img_mark);
		
		dayTv.setText(bean.sign_day);
		if(hasGet)
			markImg.setImageResource(R.drawable.sign_mark2);
		else
			markImg.setImageResource(R.drawable.sign_mark1);
	}
	int length_50;
	int length_35;
	int margin;
	void refreshChild(ViewGroup layout,String awardStr,boolean hasGet)
	{
		// Rewards are split on '#', each written as type,count: "1,100#4,20" gives two icons, type
		// 1 with count 100 and type 4 with count 20.
		String[] award = awardStr.split("#");
		// A single 35 dp square params object is shared by every icon in the row.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(length_35, length_35);
		param.rightMargin = margin;
		for(String itemStr:award)
		{
			View childView = View.inflate(getActivity(), R.layout.sign_jiangping_layout, null);
			setChildValue(childView,itemStr,hasGet);
			childView.setLayoutParams(param);
			layout.addView(childView);
		}
		
	
	}
	
	void setChildValue(View childView,String valueStr,boolean hasGet)
	{
		ImageView img = (ImageView)childView.findViewById(R.id.img_jiangpin);
		ImageView gouImg = (ImageView)childView.findViewById(R.id.img_gou);
		TextView numTv = (TextView)childView.findViewById(R.id.tv_num);
		String[] values = valueStr.split(",");
		// Types 1 to 5 pick an icon, and any other type keeps the layout's own image. An item with
		// no comma has no values[1] and throws below.
		if(TextUtils.equals(values[0], "1"))
		{
			img.setImageResource(R.drawable.jinbi);
		}else if(TextUtils.equals(values[0], "2"))
		{
			img.setImageResource(R.drawable.baoxiang_icon);
		}else if(TextUtils.equals(values[0], "3"))
		{
			img.setImageResource(R.drawable.dabi);
		}else if(TextUtils.equals(values[0], "4"))
		{
			img.setImageResource(R.drawable.b_game_exp);
		}else if(TextUtils.equals(values[0], "5"))
		{
			img.setImageResource(R.drawable.shouliechang_langya);
		}
		
		numTv.setText(values[1]);
		// The check mark shows only on claimed days.
		gouImg.setVisibility(hasGet?View.VISIBLE:View.GONE);
	}
	String TODAY_AWARD;
	@OnClick(R.id.btn_sign)
	public void payClick(View v){
	    Fragment f = new SignResultDialogFragment();
	    // Clears this view's background before the result fragment replaces whatever fills
	    // fragment_layout.
	    getView().findViewById(R.id.layout).setBackgroundResource(0);
	    Bundle bundle = new Bundle();
	    bundle.putString("award_str", TODAY_AWARD);
	    f.setArguments(bundle);
	    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
	    ft.replace(R.id.fragment_layout, f);
	    ft.commit();
	}

}
