/*
 * Shows the change_occupation layout and lets xUtils ViewUtils bind any annotated views and
 * handlers of this activity.
 */
package com.meldevo.welcome;

import android.os.Bundle;

import com.lidroid.xutils.ViewUtils;
import com.pelvolix.daci.R;

public class ChangeOccupationActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_occupation);
		ViewUtils.inject(this);
	}

}
