/*
 * Feeds a Gallery with one full-size image view per picture address, taken from
 * PictureViewActivity.PIC_LIST when the adapter is built. getView builds each view fresh and hands
 * it to Universal Image Loader, which fills it asynchronously using the shared display options.
 * Those options show the loading drawable while loading, for an empty address and on failure, and
 * they cache on disk but not in memory.
 */
package com.meldevo.a.task.vendors.lib.gallery;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends BaseAdapter {

	List<String> mItems = new ArrayList<String>();
	Gallery.LayoutParams param = new Gallery.LayoutParams(
			Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT);
	Context context;
	TextView mPageTV;
	/**
	 * Static, so each new adapter replaces the options that every instance uses.
	 */
	public static DisplayImageOptions options;

	public GalleryAdapter(Context context, TextView pagetv) {
		super();
		this.context = context;
		this.mPageTV = pagetv;
		GalleryAdapter.options = GalleryAdapter.options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.loadpic_loading)
				.showImageForEmptyUri(R.drawable.loadpic_loading)
				.showImageOnFail(R.drawable.loadpic_loading)
				.resetViewBeforeLoading(true).cacheInMemory(false)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.build();
		setData(PictureViewActivity.PIC_LIST);
		notifyDataSetChanged();
	}

	/**
	 * Appends rather than replaces, so passing the same list twice shows each picture twice.
	 */
	public void setData(List<String> list) {
		mItems.addAll(list);
	}

	@Override
	public int getCount() {
		return mItems != null ? mItems.size() : 0;

	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Log.d("gallery", "position = " + position);
		MyImageView view = new MyImageView(context);
		view.setScaleType(ImageView.ScaleType.FIT_CENTER);

		view.setLayoutParams(param);
		// position indexes mItems directly, so it must be below getCount.
		String item = mItems.get(position);
		ImageLoader.getInstance().displayImage(item, view, options);
		return view;
	}

}
