/*
 * Feeds a list view with one row per entry in the bean's awardlist, each row showing an icon and a
 * name. Rows are reused through a ViewHolder kept as the view's tag. Each row is filled according
 * to its numeric award_info code. For code 2 the name first goes through colorChange, whose HTML
 * font tags Html.fromHtml then renders in color.
 */
package com.meldevo.a.task.find;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.bean.MyjstaskAwardBean;
import com.meldevo.utill.ImageLoader;
import com.pelvolix.daci.R;

public class PrizeAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Reassigned on every getView call, so it only ever holds the holder of the row being bound.
	 */
	private ViewHolder holder;
	MyjstaskAwardBean.JSTaskListAwardAttr mJsTaskListAwardAttr;
	private MyjstaskAwardBean mJsAwardBean;
	Activity activity;
	public PrizeAdapter(Activity activity, MyjstaskAwardBean mJsAwardValue) {
		mJsAwardBean = mJsAwardValue;
		inflater = activity.getLayoutInflater();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return mJsAwardBean.awardlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mJsAwardBean.awardlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A null convertView means no recycled row is available, so one is inflated and its holder
		// stored as the tag. Otherwise the stored holder is reused and findViewById is not
		// repeated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.a_task_prize_item, null);

			holder = new ViewHolder();
			holder.ivPrizeIcon = (ImageView) convertView
					.findViewById(R.id.iv_prize_icon);
			holder.tvPrizeName = (TextView) convertView
					.findViewById(R.id.tv_prize_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		mJsTaskListAwardAttr = mJsAwardBean.awardlist.get(position);

		// award_info must be a numeric string, or parseInt throws NumberFormatException. Codes
		// other than 2, 3, 4, 6 and 7 leave the row's views as they were.
		switch (Integer.parseInt(mJsTaskListAwardAttr.award_info)) {
		case 2:// 装备

			holder.ivPrizeIcon
					.setBackgroundResource(R.drawable.a_task_equip_no_bg);

			new ImageLoader().loadImage(mJsTaskListAwardAttr.award_pic,
					holder.ivPrizeIcon);

			String tmp = colorChange(mJsTaskListAwardAttr.award_name);


			holder.tvPrizeName.setText(Html.fromHtml(tmp));
			
			break;
		case 3:// 实物

			// Both image and background are cleared because rows are recycled. Without this, a row
			// could still show the picture or background of the reward it displayed before.
			holder.ivPrizeIcon.setImageDrawable(null);
			holder.ivPrizeIcon.setBackgroundResource(0);
			holder.tvPrizeName.setText("实物");
			break;
		case 4:// 大币
			holder.ivPrizeIcon.setImageDrawable(null);
			holder.ivPrizeIcon
					.setBackgroundResource(R.drawable.dabi);

			holder.tvPrizeName.setText("X "+mJsTaskListAwardAttr.dabi);

			break;

		case 6:

			holder.ivPrizeIcon.setImageDrawable(null);
			holder.ivPrizeIcon.setBackgroundResource(0);
			holder.tvPrizeName.setText(mJsTaskListAwardAttr.dabi );
			break;

		case 7:

			holder.ivPrizeIcon.setImageDrawable(null);
			holder.ivPrizeIcon.setBackgroundResource(0);
			holder.tvPrizeName.setText(mJsTaskListAwardAttr.equip_value);
			break;
		default:
			break;
		}

		return convertView;
	}

	class ViewHolder {
		ImageView ivPrizeIcon;
		TextView tvPrizeName;
	}
	
	/**
	 * Wraps each occurrence of five fixed characters in a font tag of a fixed color. The inserted
	 * markup is plain ASCII, so a later replacement never matches inside an earlier tag. A null
	 * argument throws NullPointerException at the first contains call.
	 */
	public String colorChange(String s){
		

		if (s.contains("绿")) {

			s = s.replace("绿", "<font color=\"#00ff12\">绿</font>");


		}
		if (s.contains("蓝")) {
			s = s.replace("蓝", "<font color=\"#00a2ff\">蓝</font>");

		}

		if (s.contains("紫")) {
			s = s.replace("紫", "<font color=\"#c659ff\">紫</font>");


		}
		if (s.contains("橙")) {

			s= s.replace("橙", "<font color=\"#ff3e02\">橙</font>");

		}
		if (s.contains("红")) {

			s= s.replace("红", "<font color=\"#ff0000\">红</font>");

		}

		return s;
	}
}
