/*
 * Shows the random_occupation layout with xUtils view binding. It also offers a helper that opens
 * MainActivity with activityFlag 3 and closes this screen with custom transition animations.
 */
package com.meldevo.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.pelvolix.daci.R;

public class RandomOccupationActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.random_occupation);
		ViewUtils.inject(this);
	}
	
	public void sureOccupation(View v){
		
	}
	
	/**
	 * Finishes after starting MainActivity so back does not return here; the transition override
	 * follows finish to replace the default animation.
	 */
	public void go2MainActivity() {
		Intent tointent = new Intent(RandomOccupationActivity.this,
				MainActivity.class);
		tointent.putExtra("activityFlag", 3);
		startActivity(tointent);
		finish();
		overridePendingTransition(R.anim.a2, R.anim.a1);
	}

}
