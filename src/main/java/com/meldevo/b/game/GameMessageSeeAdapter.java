/*
 * Fills a fixed twelve-cell grid of equipment slots from a map of equipment JSON objects keyed by
 * slot type, plus figures from a second JSON object. Each cell position maps through zb_type to a
 * key in listmap. A present entry shows its name, quality colour, value, picture and attack or
 * defense icon, while an absent entry shows the slot's placeholder background from zb_bg.
 * Positions 1 and 2 also show figures or a style icon from defData, reading the defier_ keys when
 * flag is 1. Pictures load through Universal Image Loader with one shared listener that fades each
 * URI in only the first time it loads.
 */
package com.meldevo.b.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevo.utill.Constants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvolix.daci.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class GameMessageSeeAdapter extends BaseAdapter {
	private Context context;
	JSONObject defData;
	int flag=0;//0 代表自己，1代表对方
	private HashMap<Integer, JSONObject> listmap = new HashMap<Integer, JSONObject>();
	private LayoutInflater inflater;
	/**
	 * Placeholder backgrounds, indexed by cell position; their length sets getCount, so zb_type
	 * must have the same length. The zero entries at positions 1, 2, 5 and 6 clear the background
	 * through setBackgroundResource(0).
	 */
	public int[] zb_bg = { R.drawable.b_back_1, 0, 0, R.drawable.b_back_2,
			R.drawable.b_back_5, 0, 0, R.drawable.b_back_4,
			R.drawable.b_back_3, R.drawable.b_back_6, R.drawable.b_back_7,
			R.drawable.b_back_8 };
	/**
	 * The caller's map is kept by reference, so later changes to it show up on the next redraw.
	 * The image options show a_task_logo for an empty URI and bb on failure, reset the view before
	 * each load, and cache in memory and on disc.
	 */
	public GameMessageSeeAdapter(Context context,
			HashMap<Integer, JSONObject> listmap,JSONObject defData,int flag) {
		this.context = context;
		this.listmap = listmap;
		this.defData=defData;
		this.flag=flag;
		this.inflater = LayoutInflater.from(context);
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.a_task_logo)
				.showImageOnFail(R.drawable.bb).resetViewBeforeLoading(true)
				.cacheInMemory(true).cacheOnDisc(true)
				.build();
		
	}

	/**
	 * Maps each cell position to its listmap key. For example, position 3 reads key 2 and position
	 * 8 reads key 5, while positions 1, 2, 5 and 6 all read key 0.
	 */
	public int[] zb_type = { 1, 0, 0, 2, 3, 0, 0, 4, 5, 6, 7, 8 };
	int[] picId = new int[] { R.drawable.ic_power, R.drawable.ic_agile,
			R.drawable.ic_intelligence };

	@Override
	public int getCount() {
		// Always twelve cells, however many entries listmap holds.
		return zb_bg.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the equipment JSON.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = convertView;
		// Views are inflated only when there is nothing to recycle; recycled views bring their
		// ViewHolder back through the tag, along with whatever they last displayed.
		if (view == null) {
			view = this.inflater.inflate(
					R.layout.b_game_message_scan_info, parent,
					false);

			holder = new ViewHolder();
			holder.img_show_style=(ImageView) view
					.findViewById(R.id.img_show_style);
			holder.ll_layout_num_two=(LinearLayout) view
					.findViewById(R.id.ll_layout_num_two);
			holder.tv_show_g_h_num=(TextView) view
					.findViewById(R.id.tv_attack);
			holder.tv_show_g_x_num=(TextView) view
					.findViewById(R.id.tv_defense);
			holder.image = (ImageView) view
					.findViewById(R.id.image);
			holder.image_equip_sx = (ImageView) view
					.findViewById(R.id.image_equip_sx);
			holder.imagename = (TextView) view
					.findViewById(R.id.image_name);
			holder.image_url = (TextView) view.findViewById(R.id.image_url);
			holder.tv_equip_value = (TextView) view.findViewById(R.id.tv_equip_value);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		try {
			if (listmap.get(zb_type[position]) != null) {
				holder.imagename.setText(listmap.get(zb_type[position])
						.getString("equip_name") + "");
				// equip_pz is used directly as an index into Constants.equipColorArray.
				holder.imagename.setTextColor(Constants.equipColorArray[listmap
						.get(zb_type[position]).getInt(
								"equip_pz")]);
				holder.tv_equip_value.setText(listmap.get(zb_type[position]).getString("equip_value"));
				// The hidden image_url text stores the URL last loaded into this view. A recycled
				// view already showing the same picture skips the reload, and in that case the
				// attack or defense icon is also left as it was.
				if (!holder.image_url
						.getText()
						.toString()
						.equals(listmap.get(zb_type[position]).getString(
								"equip_pic"))) {
					holder.image_url.setText(listmap.get(zb_type[position])
							.getString("equip_pic"));
					ImageLoader.getInstance().displayImage(
							listmap.get(zb_type[position]).getString(
									"equip_pic"), holder.image, options,
							animateFirstListener);
					// An equip_sx of 1 selects the attack icon; any other value selects the
					// defense icon.
					if (listmap.get(zb_type[position]).getInt("equip_sx") == 1) {
						holder.image_equip_sx
								.setBackgroundResource(R.drawable.ic_attack);
					} else {
						holder.image_equip_sx
								.setBackgroundResource(R.drawable.ic_defense);
					}
				}
			} else {
				// Cancelling first stops an earlier request on this recycled view from drawing
				// into the empty slot. Clearing image_url makes the next filled slot reload its
				// picture.
				ImageLoader.getInstance().cancelDisplayTask(holder.image);
				holder.image.setImageDrawable(null);
				holder.imagename.setText("");
				holder.image_url.setText("");
				holder.tv_equip_value.setText("");
				holder.image_equip_sx.setBackgroundResource(0);
				holder.image.setBackgroundResource(zb_bg[position]);
			}
			// These branches run whether or not the slot is filled, so they also reset the extra
			// views on cells that are reused for other positions.
			if(position==1){
				holder.ll_layout_num_two.setVisibility(View.VISIBLE);
				holder.img_show_style.setVisibility(View.GONE);
				if(flag==1){
					holder.tv_show_g_h_num.setText(defData.getString("defier_g_h_num"));
					holder.tv_show_g_x_num.setText(defData.getString("defier_g_x_num"));
				}else{
					holder.tv_show_g_h_num.setText(defData.getString("g_h_num"));
					holder.tv_show_g_x_num.setText(defData.getString("g_x_num"));
				}
				
			}else if(position==2){
				holder.ll_layout_num_two.setVisibility(View.GONE);
				holder.img_show_style.setVisibility(View.VISIBLE);
				if(flag==1){
					// A pk value from 1 to 3 picks power, agile or intelligence. For example, 2
					// gives picId[1], the agile icon. A value outside 1 to 3 throws inside the try
					// block.
					holder.img_show_style.setBackgroundResource(picId[defData.getInt("defier_g_each_pk")-1]);
				}else{
					holder.img_show_style.setBackgroundResource(picId[defData.getInt("g_each_pk")-1]);
				}
				
			}else{
				holder.ll_layout_num_two.setVisibility(View.GONE);
				holder.img_show_style.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		return view;
	}

	private DisplayImageOptions options;// 图片显示option

	private AnimateFirstDisplayListener animateFirstListener = new AnimateFirstDisplayListener();

	private class ViewHolder {
		public TextView imagename,image_url;
		public TextView text,tv_equip_value;
		public ImageView image, image_equip_sx,img_show_style;
		public TextView tv_show_g_h_num, tv_show_g_x_num;
		public LinearLayout ll_layout_num_two;
	}
	 
	/**
	 * A single instance serves every cell. It keeps every URI that has finished loading, so the
	 * 500 ms fade runs once per URI for the adapter's lifetime.
	 */
	private class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					
					displayedImages.add(imageUri);
				}
			}
		}
	}

}
