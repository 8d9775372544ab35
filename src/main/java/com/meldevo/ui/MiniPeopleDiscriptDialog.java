/*
 * Shows one image in a dialog, loaded with the shared ImageLoader from the URL under the JSON key
 * faq_pic and drawn with the display options the caller passes. The constructor inflates and wires
 * the views at once, so the dialog is ready before show. GlobalTool.getModeStatus is used as an
 * index into resId to pick the background. A tap on the image dismisses the dialog, and every
 * dismiss resets Constants.dialogDisplay to 0.
 */
package com.meldevo.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.meldevo.tools.GlobalTool;
import com.meldevo.utill.Constants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvolix.daci.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniPeopleDiscriptDialog extends Dialog{
	Context context;
	JSONObject obj;
	ImageView picShow;
	ScrollView scrollview;
	/**
	 * Indexed by getModeStatus, so that call must return 0 or 1.
	 */
	int resId[] = { R.drawable.a_task_dialogbg, R.drawable.b_game_dialog_bg };
	private DisplayImageOptions options;
	/**
	 * Each dialog gets a new listener, so its list of shown URIs starts empty for each instance.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private JSONObject obj2;
	public MiniPeopleDiscriptDialog(Context context,JSONObject obj,DisplayImageOptions options) {
		super(context,R.style.MyDialogStyle);
		this.context = context;
		this.obj = obj;
		this.options=options;
		initMiniPeople();
	}
	
	private void initMiniPeople() {
		View contentView=View.inflate(context, R.layout.mini_people_diolag, null);
		setContentView(contentView);
		picShow = (ImageView)contentView.findViewById(R.id.pic_show);		
		scrollview = (ScrollView)contentView.findViewById(R.id.mini_ScrollView);	
		scrollview.setBackgroundResource(resId[GlobalTool
		                  					.getModeStatus(context)]);	
		picShow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MiniPeopleDiscriptDialog.this.dismiss();
			}
		});
		
		
		// If faq_pic is absent, the exception is printed and the image stays empty, but the dialog
		// still opens.
		try {
			ImageLoader.getInstance().displayImage(obj.getString("faq_pic"),picShow, options, animateFirstListener);
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}
	@Override
    public void show() {
        super.show();
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is gone, both for a tap on the image and for any other call to
        // dismiss.
        Constants.dialogDisplay = 0;
    }
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }
    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }
  
	private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The 500 ms fade plays only the first time a URI loads through this listener, and
				// null bitmaps are skipped.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
