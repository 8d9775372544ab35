/*
 * Binds a growing list of CommontBean comments to rows that show the author, time, content and a
 * like count with a like button. VendorsDetailFragment supplies the rows through addCommonts and
 * handles like taps through requestZan2. The like state is applied only when the context is
 * MainActivity, whose userInfo.user_id identifies the current user.
 */
package com.meldevo.a.task.vendors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.meldevo.a.task.vendors.bean.CommontBean;
import com.meldevo.utill.OnClickListener;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.List;

public class CommontAdapter extends BaseAdapter {

	Context mContext;
	List<CommontBean> items = new ArrayList<CommontBean>();
	VendorsDetailFragment fragment;

	public CommontAdapter(Context context, VendorsDetailFragment fragment) {
		this.mContext = context;
		this.fragment = fragment;
	}

	/**
	 * Appends to the existing list rather than replacing it, and does not notify the list view, so
	 * callers refresh it themselves.
	 */
	public void addCommonts(List<CommontBean> data) {
		items.addAll(data);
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
		// Recycled rows skip inflation and reuse the ViewHolder that findView stored as the view's
		// tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.a_task_commont_item_layout, null);
			findView(convertView);
		}
		CommontBean ommontBean = items.get(position);
		ViewHolder holder = (ViewHolder) convertView.getTag();
		String name = ommontBean.user_name;
		String time = ommontBean.comment_time;
		String floor_num = ommontBean.floor_num;
		String content = ommontBean.content;
		holder.mNameTV.setText(name);
		holder.mTimeTV.setText(time);
		holder.mContentTV.setText(content);
		holder.mLevTV.setText(ommontBean.nice_num + "");
		// The click handler reads the bean back from this tag, so it always acts on the comment
		// the row is currently showing.
		holder.mLevIM.setTag(ommontBean);
		// Any exception in the like-state block is printed, and the row is returned with its text
		// fields already set.
		try {
			if (mContext instanceof MainActivity) {
				final String userid = ((MainActivity) mContext).userInfo.user_id;
				// A comment the user wrote, or already liked (is_nice "1"), shows the enabled icon
				// in red with no click listener. Any other comment gets the disabled icon, a gray
				// count, and a listener that passes the tagged bean to requestZan2.
				if (ommontBean.f_user_id.equals(userid) || "1".equals(ommontBean.is_nice)) {
					holder.mLevIM.setBackgroundResource(R.drawable.pickup_ok_enable);
					holder.mLevIM.setOnClickListener(null);
					holder.mLevTV.setTextColor(mContext.getResources().getColor(R.color.red));
				} else {
					holder.mLevIM.setBackgroundResource(R.drawable.pickup_ok_disable);
					holder.mLevIM.setOnClickListener(new OnClickListener() {
						@Override
						public void onViewClick(View v) {
							fragment.requestZan2((CommontBean)v.getTag());
						}
					});
					holder.mLevTV.setTextColor(mContext.getResources().getColor(R.color.gray));
				}
				// 最后判断一下是不是自己发表的评论
				if (ommontBean.f_user_id.equals(userid)) {
					holder.mLevIM.setBackgroundResource(R.drawable.pickup_ok_enable);
					holder.mLevTV.setText("赞" + ommontBean.nice_num);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Runs once per inflated row: it builds the holder, stores it as the plain tag, and asks
	 * MainActivity's highlight helper to decorate the like button.
	 */
	void findView(View view) {
		ViewHolder holder = new ViewHolder();
		holder.mNameTV = (TextView) view.findViewById(R.id.tv_name);
		holder.mTimeTV = (TextView) view.findViewById(R.id.tv_time);
		holder.mLevTV = (TextView)view.findViewById(R.id.tv_lev);
		holder.mLevIM = (Button) view.findViewById(R.id.pickup_btn); 
		holder.mContentTV = (TextView) view.findViewById(R.id.tv_content);
		view.setTag(holder);
		try {
			if (mContext instanceof MainActivity) {
				((MainActivity) mContext).getHighlightify().highlight(holder.mLevIM);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class ViewHolder {
		TextView mNameTV, mLevTV;
		Button mLevIM;
		TextView mTimeTV;
		TextView mContentTV;
	}
}
