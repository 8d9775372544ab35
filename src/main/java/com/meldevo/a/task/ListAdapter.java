/*
 * Binds the entries of a JSON task list to rows that show a category icon, a store name and a
 * discount line. The constructor counts the entries of "randomnTaskList" once, and getView reads
 * the entry at each position from that same array on every call. The row background depends only
 * on whether a position is first, last or in between. The category field selects the icon and the
 * name colour.
 */
package com.meldevo.a.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvolix.daci.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务点列表
 */
public class ListAdapter extends BaseAdapter {
	/**
	 * Reassigned on every getView call; it holds only the current row's holder and carries no
	 * state between rows.
	 */
	private ViewHolder holder;
	private LayoutInflater inflater = null;
	private JSONObject obj = null;
	private Context mContext;
	
	/**
	 * Text colours for the three store categories, indexed by firm_status minus one.
	 */
	int[] textColor = new int[]{-17920, -374011, -190384};
	
	/**
	 * Fixed when the adapter is built; if "randomnTaskList" is missing, it stays 0 and the list
	 * shows no rows.
	 */
	int length = 0;
	
	public ListAdapter(Context content, JSONObject obj) {
		mContext = content;
		this.obj = obj;
		inflater = LayoutInflater.from(mContext);
		
		try {
			length = obj.getJSONArray("randomnTaskList").length();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getCount() {
		return length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Scratch field overwritten by each getView call with the entry being bound.
	 */
	JSONObject taskChildobj;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.a_task_child_points_task_info, null);
			
			// Looked up only once per inflated view; reused views get the holder back through
			// setTag/getTag.
			holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item_store);
			holder.tv_show_pic = (TextView) convertView.findViewById(R.id.tv_show_pic);
			holder.tv_show_store_name = (TextView) convertView.findViewById(R.id.tv_show_store_name);
			holder.tv_show_discounts = (TextView) convertView.findViewById(R.id.tv_show_discounts);
			
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		try {
			// Position 0 is checked first, so a one-row list gets the top background. With length
			// 3, rows 0, 1 and 2 get top, center and bottom.
			if(position == 0){
				holder.rl_item.setBackgroundResource(R.drawable.a_task_store_select_top);
			}else if(position == length -1){
				holder.rl_item.setBackgroundResource(R.drawable.a_task_store_select_bottom);
			}else{
				holder.rl_item.setBackgroundResource(R.drawable.a_task_store_select_center);
			}
			
			taskChildobj = obj.getJSONArray("randomnTaskList").getJSONObject(position);
			
			int storeType = taskChildobj.getInt("firm_status");
			
			// Any firm_status other than 1, 2 or 3 sets neither the icon nor the colour, so the
			// row keeps what the inflated or reused view already had.
			if(storeType == 1){
				holder.tv_show_pic.setBackgroundResource(R.drawable.a_task_eat);
				holder.tv_show_store_name.setTextColor(textColor[0]);
			}else if(storeType == 2){
				holder.tv_show_pic.setBackgroundResource(R.drawable.a_task_drink);
				holder.tv_show_store_name.setTextColor(textColor[1]);
			}else if(storeType == 3){
				holder.tv_show_pic.setBackgroundResource(R.drawable.a_task_havefun);
				holder.tv_show_store_name.setTextColor(textColor[2]);
			}
			
			holder.tv_show_store_name.setText(taskChildobj.getString("firm_name"));
			holder.tv_show_discounts.setText(taskChildobj.getString("firm_agio"));
			
			// The discount background depends on whether the discount text contains this fixed
			// substring.
			if(taskChildobj.getString("firm_agio").contains("江汉路")){
				holder.tv_show_discounts.setBackgroundResource(R.drawable.a_task_store_one_bg);
			}else{
				holder.tv_show_discounts.setBackgroundResource(R.drawable.a_task_store_two);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	class ViewHolder {
		public RelativeLayout rl_item;
		public TextView tv_show_pic;
		public TextView tv_show_store_name;
		public TextView tv_show_discounts;
	}
}
