/*
 * Inflates fragment_demon with a null root, so the layout's root params are not resolved against
 * the container, and gives load and unLoad empty bodies.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldevo.base.BaseFragment;
import com.meldevo.utill.MenuClickListener;
import com.pelvolix.daci.R;

public class testfragment extends BaseFragment implements MenuClickListener{


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_demon, null);
	}
	@Override
	public void load() {
		
	}

	@Override
	public void unLoad() {
		
	}

}
