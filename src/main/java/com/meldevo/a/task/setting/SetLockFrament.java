/*
 * Shows system settings with two image toggles backed by DCuserinfo preferences, plus a text row
 * that opens CreateShouShi. On setup it reads isOpen (default 0) and musicOpen (default 1), and
 * each toggle shows the right drawable only for 1. Each tap flips its field between 1 and 2, swaps
 * the drawable and commits the new value at once. The text row starts CreateShouShi with
 * myPageFlag set to 1.
 */
package com.meldevo.a.task.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.pelvolix.daci.R;

//系统设置
public class SetLockFrament extends BaseFragment {
    /**
     * Holds 1 when on and 2 after being turned off. It is 0 when never stored, which also shows as
     * off.
     */
    int isOpen;
    /**
     * Defaults to 1, so music shows as on until the first tap stores 2.
     */
    int musicOpen;
    TextView setLock;
    private ImageView toggle_button_music;
    ImageView toggle_button_lock;
    SharedPreferences sp;
    @Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_checkversion, container,false);
	}
    private int getStatus() {
		return mFragmentActivity.getSharedPreferences("DCuserinfo",Context.MODE_PRIVATE)
				.getInt("userModell", 0);
	}
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu)).setText("系统设置");
		// 设置左侧按钮
		mFragmentActivity.setSettingsItemLeftButton(this);
		// Found through getView(), so only this fragment's own layout is searched.
		toggle_button_lock=(ImageView) getView().findViewById(R.id.toggle_button_lock);
		toggle_button_music=(ImageView) getView().findViewById(R.id.toggle_button_music);
		setLock=(TextView) getView().findViewById(R.id.show_software_version);
		sp =mFragmentActivity.getSharedPreferences("DCuserinfo",Context.MODE_PRIVATE);
		isOpen =sp.getInt("isOpen", 0);
		musicOpen=sp.getInt("musicOpen", 1);
		if(isOpen==1){
			toggle_button_lock.setImageResource(R.drawable.switch_right);
		}else{
			toggle_button_lock.setImageResource(R.drawable.switch_left);
		}
		if(musicOpen==1){
			toggle_button_music.setImageResource(R.drawable.switch_right);
		}else{
			toggle_button_music.setImageResource(R.drawable.switch_left);
		}
		toggle_button_lock.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor spEd =sp.edit();
			   // Any value other than 1, including the default 0, switches to 1, so the first tap
			   // from a never-stored state turns the lock on.
			   if(isOpen==1){
				   isOpen=2;
				   toggle_button_lock.setImageResource(R.drawable.switch_left);
				   System.out.println("isOpen=="+isOpen);
			   }else{
				   isOpen=1;
				   toggle_button_lock.setImageResource(R.drawable.switch_right);
				   System.out.println("isOpen=="+isOpen);
			   }
				spEd.putInt("isOpen", isOpen);
				// commit() writes synchronously on the UI thread, so the stored value matches the
				// field before the click returns.
				spEd.commit();
			}
		});
		//音乐播放控制
		toggle_button_music.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						SharedPreferences.Editor spEd =sp.edit();
					   // Same flip as the lock toggle: 1 becomes 2 and anything else becomes 1.
					   if(musicOpen==1){
						   musicOpen=2;
						   toggle_button_music.setImageResource(R.drawable.switch_left);	
					   }else{
						   musicOpen=1;
						   toggle_button_music.setImageResource(R.drawable.switch_right);
					   }
						spEd.putInt("musicOpen", musicOpen);
						spEd.commit();
					}
				});
		
		//手势密码
		setLock.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(mFragmentActivity, CreateShouShi.class);
				intent.putExtra("myPageFlag", 1);
				
				startActivity(intent);
			}
		});
    }
}
