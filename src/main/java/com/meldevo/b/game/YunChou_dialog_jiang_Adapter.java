/*
 * Adapts a list of Strategybetnotice.Noticelist entries to ListView rows, one row per entry.
 * Inflated rows are reused through a ViewHolder stored as the view's tag. Each row joins user_nc,
 * a phrase chosen by notice_type and win_dabi into HTML that carries a dabi icon. gettime, given
 * as hours:minutes:seconds, is turned into a how-long-ago label. imageGetter resolves the icon's
 * src as a resource id.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.bean.Strategybetnotice;
import com.pelvolix.daci.R;

import java.util.List;

import org.json.JSONObject;

public class YunChou_dialog_jiang_Adapter extends BaseAdapter {
	/**
	 * Stored as passed rather than copied; getCount reads its current size on every call.
	 */
	private List<Strategybetnotice.Noticelist> noticelist;
	private LayoutInflater inflater;
	private Dialog dialog;
	private FragmentActivity context;
	JSONObject confirmwaitingringObj;
	private int type = 0;

	public String[] demon_type = { "", "大妖获得了金币", "中妖获得了金币", "小妖获得了金币" };
	public YunChou_dialog_jiang_Adapter(FragmentActivity context,
			List<Strategybetnotice.Noticelist> noticelist) {
		this.context = context;
		this.noticelist = noticelist;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return noticelist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the list entry.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// Inflates a row only when none is recycled. The chakan view is hidden here, and nothing
		// shows it again, so reused rows keep it hidden.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fragment_recurditme, parent,
					false);
			holder = new ViewHolder();

			holder.btn_chakan = (TextView) convertView
					.findViewById(R.id.btn_chakan);
			holder.tv_user_dabi = (TextView) convertView
					.findViewById(R.id.tv_user_dabi);
			holder.tv_demon_type = (TextView) convertView
					.findViewById(R.id.tv_demon_type);
			holder.btn_chakan.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// user_nc is HTML-encoded, so characters such as < or & in it show as text. win_dabi is
		// appended as is, inside a font tag that colours it #fecd01.
		holder.tv_demon_type.setText(Html.fromHtml("恭喜" + TextUtils.htmlEncode(String.valueOf(noticelist.get(position).user_nc)) + notice_type(noticelist
				.get(position).notice_type) + dabi + "<font color=\"#fecd01\">" + noticelist.get(position).win_dabi
				+ "</font>", imageGetter, null));
		holder.tv_user_dabi.setText(timeChange(noticelist.get(position).gettime));
		
		return convertView;
	}
	/**
	 * 通知类型对应的文字
	 * @param type
	 * @return
	 */
	private String notice_type(String type) {
		String str = "";
		// A type that is not numeric throws NumberFormatException. Type 1 gives 赢, type 2 gives a
		// phrase followed by a line break, type 3 gives another phrase, and any other number gives
		// an empty string.
		switch (Integer.valueOf(type)) {
		case 1:
			str = "赢";
			break;
		case 2:
			str = "押注卧虎全中获得<br>";
			break;
		case 3:
			str = "押注藏龙全中获得";
			break;
		default:
			break;
		}
		return str;
	}
	/**
	 * 将 时:分:秒 转换为多久之前
	 * @param s
	 * @return
	 */
	public String timeChange(String s) {
		// Adds the three parts up to total seconds and then reports the largest whole unit. For
		// example, "26:00:05" gives 93605 seconds, and 93605/86400 = 1, so the result is "1天前".
		// "00:05:30" gives 330 seconds, 0 hours and 5 minutes, so the result is "5分钟前". "00:00:42"
		// gives "42秒前". s needs three numeric parts separated by colons.
		String resultData = "";
		String[] times = s.split(":");
		long endTime = Long.valueOf(times[0]) * 60 * 60 + Long.valueOf(times[1])* 60
				+ Long.valueOf(times[2]);
		int date = (int) (endTime / (60 * 60 * 24));
		if (date < 1) {
			int hours = (int) (endTime / (60 * 60));
			if (hours < 1) {
				int minute = (int) (endTime / 60);
				if (minute < 1) {
					int Seconds = Integer.parseInt(times[2]);
					resultData = Seconds + "秒前";
				} else {
					resultData = minute + "分钟前";
				}
			} else {
				resultData = hours + "小时前";
			}
		} else {
			resultData = date + "天前";
		}
		return resultData;
	}
	String dabi = "<img src=\"2130838005\" />";
	private class ViewHolder {
		public TextView btn_chakan;
		public TextView tv_user_dabi;
		public TextView tv_demon_type;
		public RelativeLayout extraLayout1;
		public RelativeLayout extraLayout2;
		public RelativeLayout extraLayout3;
	}
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			int rId = Integer.parseInt(source);
			Drawable drawable = context.getResources().getDrawable(rId);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			return drawable;
		}
	};

}
