/*
 * Shows one on/off switch whose state is stored under "is_keep" in the "DCuserinfo" preferences,
 * with true as the default. The drawable is switch_right when the value is true and switch_left
 * when it is false. Each click flips the flag, swaps the drawable and writes the new value back.
 */
package com.meldevo.a.task.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meldevo.base.BaseFragment;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

/**
 * 消息Fragment
 */

public class MessageFrament extends BaseFragment{
    private ImageView switch_change;
    /**
     * The initial true is replaced by the stored value in onActivityCreated before anything reads
     * it.
     */
    private Boolean is_keep=true;
    private SharedPreferences sp;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_message, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		mFragmentActivity.setTopLeftButton(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mFragmentActivity.getSupportFragmentManager().popBackStack();
			}
		}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);
		
		sp = mFragmentActivity.getSharedPreferences("DCuserinfo",Context.MODE_PRIVATE);
		switch_change=(ImageView)mFragmentActivity.findViewById(R.id.switch_change);
		// Start from the stored state so the first toggle flips what is shown
		is_keep = sp.getBoolean("is_keep", true);
		if(is_keep){
			switch_change.setBackgroundResource(R.drawable.switch_right);
		}else {
			switch_change.setBackgroundResource(R.drawable.switch_left);
		}
		switch_change.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Switch_change();
			}
			// The flag, the drawable and the stored value are changed together, so the screen and
			// the saved setting stay in step.
			private void Switch_change(){
				SharedPreferences.Editor spEd = sp.edit(); 
				if(is_keep){
					is_keep=false;
					switch_change.setBackgroundResource(R.drawable.switch_left);
				}else {
					is_keep=true;
					switch_change.setBackgroundResource(R.drawable.switch_right);
				}
				spEd.putBoolean("is_keep", is_keep);
				// commit writes synchronously and returns once the value is stored, so the next
				// visit reads the new state.
				spEd.commit();
			}
		});
	}
}
