/*
 * Shows each JSON object in a JSONArray as one list row of text that joins its user_nc and
 * discuss_content fields. getView inflates a row once, caches its TextView in a ViewHolder stored
 * as the view tag, and refills that view on every call.
 */
package com.meldevo.a.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscussAdapter extends BaseAdapter {
	private Context mContext;
	private JSONArray mItems;
	private LayoutInflater inflater;
	private ViewHolder holder;

	public DiscussAdapter(Context context, JSONArray items) {
		this.mContext = context;
		this.mItems = items;
		inflater = LayoutInflater.from(this.mContext);
		this.mContext.getAssets();
	}

	@Override
	public int getCount() {
		return mItems.length();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.a_task_discuss_item, null);
			holder.discussItem = (TextView) convertView
					.findViewById(R.id.show_discuss_item);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			JSONObject obj =mItems.getJSONObject(position);
			// For example, user_nc "user1" and discuss_content "hello" give "user1 :   hello"; a
			// missing key leaves the recycled row's old text.
			holder.discussItem.setText(obj.getString("user_nc")+" :   "+obj.getString("discuss_content"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	class ViewHolder {
		public TextView discussItem;
	}
}
