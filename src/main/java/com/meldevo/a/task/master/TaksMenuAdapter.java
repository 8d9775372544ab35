/*
 * Turns a JSONArray of shop entries into list rows, one row per array element. Each row shows an
 * icon chosen by firm_status, the firm_name and firm_agio strings, and a rounded 70x28 badge
 * coloured from firm_ys. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.meldevo.a.task.master;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.tools.GlobalTool;
import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;

public class TaksMenuAdapter extends BaseAdapter {
	private JSONArray listbox = new JSONArray();
	private Context context;
	private LayoutInflater inflater;
	private int[] imgs = { 0, R.drawable.a_eat, R.drawable.a_drink,
			R.drawable.a_play };

	public TaksMenuAdapter(FragmentActivity fragmentActivity,
			JSONArray listbox2) {
		// The array is stored by reference, not copied.
		this.listbox = listbox2;
		this.context = fragmentActivity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listbox.length();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the JSON entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when no recycled view is offered; otherwise the holder saved with
		// setTag is reused, so findViewById runs once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.a_task_master_task_menu_item, parent, false);
			holder = new ViewHolder();
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.imageView1 = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.tv_shop_name = (TextView) convertView
					.findViewById(R.id.tv_shop_name);
			holder.tv_shop_quan = (TextView) convertView
					.findViewById(R.id.tv_shop_quan);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// A firm_status of "1" or "2" picks one of two icons; any other string, including an
			// empty one, gets the third.
			if (listbox.getJSONObject(position).getString("firm_status")
					.equals("1")) {
				holder.img.setImageResource(R.drawable.a_task_btn_eating);
			} else if (listbox.getJSONObject(position).getString("firm_status")
					.equals("2")) {
				holder.img.setImageResource(R.drawable.a_task_btn_drink);
			} else {
				holder.img.setImageResource(R.drawable.a_task_btn_havefun);
			}
			
			holder.tv_shop_name.setText(""
					+ listbox.getJSONObject(position).getString("firm_name"));
			holder.tv_shop_quan.setText(listbox.getJSONObject(position)
					.getString("firm_agio"));
			holder.imageView1.measure(0, 0);
			{
				//临时处理没有颜色的商铺
				String colorStr;
				// If firm_ys is missing or is a string Color.parseColor rejects, the catch falls
				// back to "blue", so every row that gets this far has a badge.
				try {
					colorStr = listbox.getJSONObject(position).getString("firm_ys");
					holder.imageView1.setBackgroundDrawable(new BitmapDrawable(GlobalTool
							.getRoundedCornerBitmap(70, 28, Color.parseColor(colorStr))));
				} catch (Exception e) {
					colorStr ="blue";
					holder.imageView1.setBackgroundDrawable(new BitmapDrawable(GlobalTool
							.getRoundedCornerBitmap(70, 28, Color.parseColor(colorStr))));
				}
			}	
			
			holder.tv_shop_quan.setGravity(Gravity.CENTER);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private class ViewHolder {
		public ImageView img;
		public ImageView imageView1;
		public TextView tv_shop_name;
		public TextView tv_shop_quan;// 折扣

	}

}
