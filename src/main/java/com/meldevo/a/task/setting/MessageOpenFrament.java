/*
 * Shows one on/off image switch for a stored setting. On setup it reads the current value with
 * GlobalTool.getDarenStatus, picks the drawable and keeps is_keep in step with it. Each tap writes
 * 0 or 1 through GlobalTool.setDaRenOpenValue, then swaps the drawable and flips the flag. The
 * back button restores the default top-left button and pops the parent fragment's child back
 * stack.
 */
package com.meldevo.a.task.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

public class MessageOpenFrament extends BaseFragment{

	  /**
	   * True means the switch shows as on (right drawable). onActivityCreated overwrites it, so
	   * the initial true only holds before then.
	   */
	  private Boolean is_keep=true;
	  private ImageView switch_change;
	    @Override
		public View onCreateView(LayoutInflater inflater,
				ViewGroup container, Bundle savedInstanceState) {
			return inflater.inflate(R.layout.a_task_message, container,false);
		}
	    private int getStatus() {
    		return mFragmentActivity.getSharedPreferences("DCuserinfo",Context.MODE_PRIVATE)
    				.getInt("userModell", 0);
    	}
	    @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	    	super.onActivityCreated(savedInstanceState);
	    	mFragmentActivity.changeTitle("达人设置");
	    	// 设置左侧按钮
			mFragmentActivity.setTopLeftButton(new OnClickListener() {

				@Override
				public void onClick(View v) {

					mFragmentActivity.setDefaultTopLeftButton(0);
					// Pops through the parent's child manager, so this fragment must be hosted as
					// a child fragment; getParentFragment() returns null when it is attached
					// directly to an activity.
					getParentFragment().getChildFragmentManager().popBackStack();
				}
			}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);
			
			//开关
			switch_change=(ImageView) mFragmentActivity.findViewById(R.id.switch_change);
			// Only a status of exactly 1 counts as on; any other value, such as 0 or 2, shows the
			// left drawable.
			if(GlobalTool.getDarenStatus(mFragmentActivity)==1){
				switch_change.setBackgroundResource(R.drawable.switch_right);
				is_keep=true;
			}else{
				is_keep=false;
				switch_change.setBackgroundResource(R.drawable.switch_left);
			}
			switch_change.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				   // The stored value written here follows the flag, not the current stored
				   // status: on writes 0, off writes 1.
				   if(is_keep){
					   GlobalTool.setDaRenOpenValue(mFragmentActivity, 0);
					   switch_change.setBackgroundResource(R.drawable.switch_left);
					   is_keep=false;
				   }else{
					   GlobalTool.setDaRenOpenValue(mFragmentActivity, 1);
					   switch_change.setBackgroundResource(R.drawable.switch_right);
					   is_keep=true;
				   }
				}
			});
	    }
              
}
