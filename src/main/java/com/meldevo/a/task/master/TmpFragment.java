/*
 * Shows a fixed story dialog when the title view is tapped. onActivityCreated calls initView,
 * which routes taps on the title view to onClick, and onClick opens the dialog through showDialog.
 * The dialog is filled with hard-coded text and a drawable, and it closes only through its confirm
 * view. An inner image-loading listener fades in an image the first time its URI finishes loading,
 * and it remembers those URIs in a synchronized list.
 */
package com.meldevo.a.task.master;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvolix.daci.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TmpFragment extends BaseFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.a_task_tmp, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView runs after super because its lookup goes through the activity's view tree,
		// which holds this fragment's layout only after onCreateView has returned.
		initView();
	}

	@Override
	public void initView() {
		TextView tv_show_title = (TextView) mFragmentActivity
				.findViewById(R.id.tv_show_title);
		// Passing this sends taps to onClick below, so any tap on the title opens a new dialog.
		tv_show_title.setOnClickListener(this);
	}

	@Override
	public void setViewData() {
	}

	@Override
	public void onClick(View v) {
		showDialog();

	}

	@Override
	public void httpGet() {
	}

	@Override
	public void showDialog() {
		AnimateFirstDisplayListener animateFirstListener = new AnimateFirstDisplayListener();
		final Dialog dialog = new Dialog(mFragmentActivity,
				R.style.dialog);
		dialog.setContentView(R.layout.a_task_show_story_diolag);
		Window window = dialog.getWindow();
		// With both cancel paths off, the back key and outside taps are ignored, so the listener
		// on the insure view is the only way to close the dialog.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		window.setWindowAnimations(R.style.main_menu_animstyle);

		// These lookups go through the dialog's window because the views belong to the dialog's
		// content layout, not to the fragment's layout.
		TextView showAddressName = (TextView) window
				.findViewById(R.id.tv_show_address_name);
		ImageView showAddressPic = (ImageView) window
				.findViewById(R.id.iv_show_address_pic);
		TextView showDescriptAddr = (TextView) window
				.findViewById(R.id.tv_show_description_addr);
		TextView insure = (TextView) window.findViewById(R.id.a_task_insure);
		insure.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		// 设置数据

		showAddressName.setText("江汉路");
		// The picture is set as the view background, so it is stretched to the view's bounds
		// rather than placed as image content.
		showAddressPic.setBackgroundResource(R.drawable.tmp_pic);
		showDescriptAddr
				.setText("  欢迎来到武汉最有历史氛围的商业街，在这里我们曾经遗失了一件上古兵器，现在需要勇士们去寻找。");
		dialog.show();

	}

	/**
	 * Fades in a loaded image only on the first successful load of its URI, for as long as the
	 * listener instance lives.
	 */
	private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Gains one entry for each distinct URI that loads successfully and is never pruned, so
		 * each URI fades in at most once per listener instance.
		 */
		final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());


		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap is skipped and its URI is not recorded, so a later successful load of
			// the same URI can still fade in.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Runs a 500 ms fade before the URI is recorded, and later loads of the same
					// URI appear without animation.
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
