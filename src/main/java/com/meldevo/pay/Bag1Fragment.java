/*
 * Shows the starter pack named by the "ware_name" argument and, on OK, replaces itself in
 * R.id.layout with a PayConfirmFragment; the transaction is not added to the back stack.
 */
package com.meldevo.pay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.daci.R;

/**
 * 1元大礼包: the starter pack page of the goods dialog. Buying goes on to PayConfirmFragment with
 * the same goods arguments, in the same container.
 */
public class Bag1Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pay_bag1_dialog, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView() is non-null here because onActivityCreated runs after onCreateView has
		// returned the inflated layout.
		View view = getView();
		((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("ware_name"));
		view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Fragment confirm = new PayConfirmFragment();
				// The confirm page gets its own copy of the arguments, so later changes to either
				// Bundle do not reach the other fragment.
				confirm.setArguments(new Bundle(getArguments()));
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				ft.replace(R.id.layout, confirm);
				ft.commit();
			}
		});
	}
}
