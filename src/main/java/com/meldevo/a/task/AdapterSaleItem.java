/*
 * Binds each JSON object in a JSONArray to a list row, using one of two layouts chosen by the flag
 * given at construction. With flag 3, a row shows an award picture, a name, a claim-state image
 * and a countdown clock parsed from an h:m:s string. With flag 2, it shows an equipment picture, a
 * name colored by quality, and an attack or defense bonus. getView reuses rows through a
 * ViewHolder kept in the view tag, and every countdown is measured from the moment the adapter was
 * created.
 */
package com.meldevo.a.task;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.tools.CustomDigitalClock;
import com.meldevo.tools.GlobalTool;
import com.meldevo.utill.Constants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;

public class AdapterSaleItem extends BaseAdapter{
	Context mContext;
	JSONArray mItems;
	LayoutInflater inflater;
	/**
	 * Holds the holder of the row bound most recently; every getView call reassigns it.
	 */
	private ViewHolder holder;
	private long endTime;
	/**
	 * Taken once at construction, so each row's countdown ends at this moment plus its remaining
	 * time, not at the moment the row is bound.
	 */
	long curTime = System.currentTimeMillis();
	private DisplayImageOptions options;
	/**
	 * 3 selects the award layout and 2 the equipment layout; the same value drives both inflation
	 * and data binding.
	 */
	int flag;
	public AdapterSaleItem(Context context, JSONArray items,int flag) {
		this.mContext = context;
		mItems = items;
		this.flag = flag;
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
		// A fresh row is inflated and its views cached in a new holder; a recycled row takes its
		// holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			if(flag == 3){
				convertView = inflater.inflate(R.layout.a_task_item_my_lottery_child_one, null);
			    holder.img = (ImageView) convertView.findViewById(R.id.image_mylottery);
			    holder.title = (TextView) convertView.findViewById(R.id.mytask_task_show);
			    holder.remainTime = (CustomDigitalClock) convertView.findViewById(R.id.mytask_tasktime_show);
			    holder.isGetImg = (ImageView) convertView.findViewById(R.id.img_show_isget);
			}else if(flag == 2){
				convertView = inflater.inflate(R.layout.a_task_item_my_lottery_child_two, null);
			    holder.img = (ImageView) convertView.findViewById(R.id.image_mylottery);
			    holder.title = (TextView) convertView.findViewById(R.id.mytask_task_show);
			    holder.equipVal = (TextView) convertView.findViewById(R.id.my_equip_value_show);
			}
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		String time_string = null;
		// show The Image and text
		try {
			String ImgUrl;
			String Text_string;
			if(flag == 3){
				 ImgUrl = mItems.getJSONObject(position).getString("award_pic");
				 Text_string = mItems.getJSONObject(position).getString("award_name");
				 time_string =  mItems.getJSONObject(position).getString("award_hm");
				 ImageLoader.getInstance().displayImage(ImgUrl, holder.img, GlobalTool.setImageLoder());
				 // award_isget picks the state image. 1 shows the first drawable and hides the
				 // clock, 0 shows the second and keeps the clock visible, and any other value
				 // shows the third with the clock visible.
				 if(mItems.getJSONObject(position).getInt("award_isget")==1){
		    		holder.isGetImg.setImageResource(R.drawable.a_task_award_is_no_get);
		    		holder.remainTime.setVisibility(View.INVISIBLE);
			    }else if(mItems.getJSONObject(position).getInt("award_isget")==0){
		    		holder.remainTime.setVisibility(View.VISIBLE);
		    		holder.isGetImg.setImageResource(R.drawable.a_task_award_is_yes_get);
			    }else{
			    	holder.remainTime.setVisibility(View.VISIBLE);
			    	holder.isGetImg.setImageResource(R.drawable.a_task_award_is_out);
			    }
			}else{
				 ImgUrl = mItems.getJSONObject(position).getString("award_pic");
				 Text_string = mItems.getJSONObject(position).getString("award_name");
				 int equip_sx =  mItems.getJSONObject(position).getInt("equip_sx");
				 String equip_string =  mItems.getJSONObject(position).getString("equip_value");
				 ImageLoader.getInstance().displayImage(ImgUrl, holder.img, GlobalTool.setImageLoder());
				 // An equip_sx of 1 labels the bonus as attack (攻击), and any other value labels it
				 // as defense (防御). The value gets a leading " +", and the formatted string
				 // resource is rendered as HTML.
				 if(equip_sx == 1){
					 holder.equipVal.setText(Html.fromHtml(mContext.getResources().getString(R.string.lottery_item_str, "攻击：", " +"+equip_string)));
				 }else{
					 holder.equipVal.setText(Html.fromHtml(mContext.getResources().getString(R.string.lottery_item_str, "防御：", " +"+equip_string)));
				 }
			}
			holder.title.setText(Text_string);
			if(flag == 2){
				// equip_pz is used directly as an index into Constants.equipColorArray, so it has
				// to lie within that array's bounds.
				holder.title.setTextColor(Constants.equipColorArray[mItems.getJSONObject(position).getInt("equip_pz")]);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if(flag == 3){
			// An empty or missing award_hm, including one lost to a JSON error above, leaves the
			// clock untouched.
			if(time_string != null && !time_string.equals("")){
				String time[] = time_string.split(":");
				// award_hm is read as hours:minutes:seconds and needs three numeric parts. For
				// example, "01:02:03" gives 3600 + 120 + 3 = 3723 seconds, so the clock ends
				// 3,723,000 ms after curTime.
				endTime = Long.valueOf(time[0])*60*60+Long.valueOf(time[1])*60+Long.valueOf(time[2]);
				holder.remainTime.setEndTime(curTime+endTime*1000);
				holder.remainTime.setClockListener(new CustomDigitalClock.ClockListener() {
					@Override
					public void timeEnd() {//定时器到点
						holder.remainTime.setTickerStopFlag(true);
					}
					@Override
					public void countSec(long distanceTime) {//秒倒计时
					}
					@Override
					public void countMinZero() {//分钟
					}
				});
			}
		}
		return convertView;
	}

	class ViewHolder {
	    public ImageView img;
	    public TextView title;
	    public CustomDigitalClock remainTime;
	    public ImageView isGetImg;
	    public TextView equipVal;
	}
}
