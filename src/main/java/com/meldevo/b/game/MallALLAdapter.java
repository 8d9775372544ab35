/*
 * Turns each product of a list into one grid cell, reusing recycled cells through a holder kept in
 * the view's tag, so child views are looked up once per inflated cell. The picture of each cell is
 * fetched by the shared image loader with one option set built in the constructor, while name and
 * price are set directly from the item.
 */
package com.meldevo.b.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.a.task.vendors.bean.mallproductsBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.pelvolix.daci.R;

import java.util.List;

/**
 * The mall's goods grid: picture, name and price in 达币 of each product. The list is kept by
 * reference, so changes need notifyDataSetChanged.
 */
public class MallALLAdapter extends BaseAdapter {
	private Context context;
	private List<mallproductsBean.mallProductslist> list;
	private DisplayImageOptions options;

	public MallALLAdapter(Context context, List<mallproductsBean.mallProductslist> list) {
		this.context = context;
		this.list = list;
		// Built once and shared by every cell: an empty picture URL shows error_img, the old
		// picture is cleared before loading so a recycled cell does not keep its previous product,
		// and pictures are cached on disc but not in memory and scaled exactly to the view.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.error_img)
				.resetViewBeforeLoading(true)
				.cacheInMemory(false)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so ids do not stay with a product when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with no parent, so layout params from the item layout's root are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.b_game_mallframentitem, null);
			holder = new ViewHolder();
			holder.mAll_img = (ImageView) convertView.findViewById(R.id.mAll_img);
			holder.tv_shop_name = (TextView) convertView.findViewById(R.id.tv_shopname);
			holder.tv_dabi = (TextView) convertView.findViewById(R.id.tv_dabi);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		mallproductsBean.mallProductslist item = list.get(position);
		ImageLoader.getInstance().displayImage(item.mall_pic, holder.mAll_img, options);
		holder.tv_shop_name.setText(item.mall_name);
		holder.tv_dabi.setText(item.new_dabi_all);
		return convertView;
	}

	private class ViewHolder {
		public ImageView mAll_img;
		public TextView tv_shop_name, tv_dabi;
	}
}
