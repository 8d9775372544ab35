/*
 * Shows one row per equipment entry from a season-award JSON object. The constructor splits
 * "equip_str" on commas into entries of the form name#image#colourIndex, and getView splits each
 * entry on "#" to fill the row. Every position has its own view type, so a view is reused only for
 * the same position. The layout chosen depends on isCreateNewSeasion at the time a view is
 * inflated.
 */
package com.meldevo.a.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.tools.GlobalTool;
import com.meldevo.utill.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSeasonAwardListAdapter extends BaseAdapter {
	private ViewHolder holder;
	private LayoutInflater inflater;
    private Context mContext;
    private String mCoinNum; // 金币数
    /**
     * Read only when a row view is inflated, so it has to be set before the list first asks for
     * views.
     */
    public boolean isCreateNewSeasion = false; // 是否是新季获得装备  默认不是新季获得
    private String[] awardListArray;
    
    public NewSeasonAwardListAdapter(Context context,JSONObject mNewSeasionObj) {
    	mContext = context;
    	
		try {
			// Key names are read as written; a JSONException here is only printed.
			mCoinNum = mNewSeasionObj.getString("dabi_num"); // 金币数
			awardListArray = mNewSeasionObj.getString("equip_str").split(",");
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	inflater = LayoutInflater.from(mContext);
        mContext.getAssets();
	}

	@Override
	public int getCount() {
			return awardListArray.length;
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
	public int getItemViewType(int position) {
		// Paired with getViewTypeCount returning the entry count, each position is its own type,
		// so the list never hands one position's view to another.
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		return awardListArray.length;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			
			holder = new ViewHolder();
			if(isCreateNewSeasion){
				convertView = inflater.inflate(R.layout.a_task_new_season_awardlist2, null);
			}else {
				convertView = inflater.inflate(R.layout.a_task_new_season_awardlist, null);
			}
            
			holder.img = (ImageView) convertView.findViewById(R.id.image_mylottery);
			holder.awardName = (TextView) convertView
					.findViewById(R.id.tv_new_season_award_name);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// For an entry such as "a#b#2", the image is loaded from "b", the name shown is "a", and
		// the text colour is Constants.equipColorArray[2].
		ImageLoader.getInstance().displayImage(awardListArray[position].split("#")[1], holder.img, GlobalTool.setImageLoder());
		holder.awardName.setText(awardListArray[position].split("#")[0]);
		holder.awardName.setTextColor(Constants.equipColorArray[Integer.valueOf(awardListArray[position].split("#")[2])]);

		return convertView;
	}

	class ViewHolder {
		public TextView awardName;
		public ImageView img;
	}
	
}
