/*
 * Renders each LotteryBean as one line of prize-win text plus its date, choosing among four string
 * resources by the bean's type and user_sts. The constructor keeps the caller's list by reference,
 * so changes to it appear after the list view refreshes.
 */
package com.meldevo.a.task.vendors;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldevo.a.task.vendors.bean.LotteryBean;
import com.pelvolix.daci.R;

import java.util.List;

public class LotteryAdapter extends BaseAdapter {

	Context mContext;
	List<LotteryBean> items;

	public LotteryAdapter(Context context, List<LotteryBean> items) {
		this.mContext = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.a_task_lottery_item_layout, null);
			findView(convertView);
		}
		LotteryBean lotteryBean = items.get(position);
		ViewHolder holder = (ViewHolder) convertView.getTag();
		String vendorName = lotteryBean.shop_name;
		String product_name = lotteryBean.product_name;
		String userName = lotteryBean.user_name;
		String reward = lotteryBean.award_name;
		String date = lotteryBean.win_prize_date;
		String content = "";
		// Any type other than "1", including null, takes the lottery_str pair; TextUtils.equals
		// also treats a null user_sts as not "1".
		if ("1".equals(lotteryBean.type)) {
			if (TextUtils.equals(lotteryBean.user_sts, "1")) {
				// With user_sts "1" the format gets three arguments (shop, user, award); the other
				// variants get four, with the award twice. For example, type "2" with user_sts "0"
				// formats lottery_strother with shop, award, user, award.
				content = mContext.getResources().getString(R.string.lottery_str2, vendorName, userName, reward);
			} else {
				content = mContext.getResources().getString(R.string.lottery_strother2, vendorName, reward, userName, reward);
			}			
		} else {
			if (TextUtils.equals(lotteryBean.user_sts, "1")) {
				content = mContext.getResources().getString(R.string.lottery_str, vendorName, userName, reward);
			} else {
				content = mContext.getResources().getString(R.string.lottery_strother, vendorName, reward, userName, reward);
			}			
		}
		// The text is parsed with Html.fromHtml, so markup in the string resources renders as
		// styling.
		holder.mLotteryTV.setText(Html.fromHtml(content));
		holder.mDateTV.setText(date);
		return convertView;
	}

	void findView(View view) {
		ViewHolder holder = new ViewHolder();
		holder.mLotteryTV = (TextView) view.findViewById(R.id.tv_content);
		holder.mDateTV = (TextView) view.findViewById(R.id.tv_date);
		view.setTag(holder);
	}

	class ViewHolder {
		TextView mLotteryTV;
		TextView mDateTV;
	}
}
