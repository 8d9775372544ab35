package com.meldevo.utill;

import android.view.View;

/**
 * A View.OnClickListener whose subclasses implement onViewClick.
 */
public abstract class OnClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		onViewClick(v);
	}

	public abstract void onViewClick(View v);
}
