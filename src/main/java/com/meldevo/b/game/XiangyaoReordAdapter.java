/*
 * Adapter that lists WhoMainBean.WhoInfo records. For each record getView builds one HTML line
 * holding the team name, a win or loss word, an inline image and the amount in a coloured font,
 * and shows gettime beneath it. Only the first row shows btn_chakan. timeChange turns an "h:m:s"
 * duration into a relative-time label.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.bean.WhoMainBean;
import com.pelvolix.daci.R;

import java.util.List;

import org.json.JSONObject;

/**
 * 谁与争锋记录适配器
 */
public class XiangyaoReordAdapter extends BaseAdapter {
	JSONObject confirmwaitingringObj;
	private FragmentActivity context;
	private Dialog dialog;
	private LayoutInflater inflater;
	private int type = 0;
	private List<WhoMainBean.WhoInfo> whoinfo;
	public String[] demon_type = new String[] { "", "大妖获得了金币", "中妖获得了金币",
	"小妖获得了金币" };
	/**
	 * The src is handled by imageGetter, and the trailing space separates the image from the
	 * amount that follows it.
	 */
	String img_dabi="<img src='2130838005'/> ";
	/**
	 * 图文混排回调
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		// Draws the resource at its full intrinsic size, with a numeric src read as the resource
		// id.
		@Override
		public Drawable getDrawable(String source) {
			int rId = Integer.parseInt(source);
			Drawable drawable = context.getResources().getDrawable(rId);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			return drawable;
		}
	};
	

	/**
	 * The list is kept as given and must not be null, because getCount calls size() on it.
	 */
	public XiangyaoReordAdapter(FragmentActivity context,List<WhoMainBean.WhoInfo> whoInfo) {
		this.context = context;
		this.whoinfo = whoInfo;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return whoinfo.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.fragment_recurditme, parent,
					false);
			holder.btn_chakan = (TextView) convertView
					.findViewById(R.id.btn_chakan);
			holder.tv_user_dabi = (TextView) convertView
					.findViewById(R.id.tv_user_dabi);
			holder.tv_demon_type = (TextView) convertView
					.findViewById(R.id.tv_demon_type);
			
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// For team_type "1", win "0" and win_dabi "50" this renders 你在谁与争锋中攻队, a line break, 输,
		// the image and a coloured 50.
		holder.tv_demon_type.setText(Html.fromHtml("你在谁与争锋中"
				+getTeam_type(whoinfo.get(position).team_type)
				+ "<br>"+(whoinfo.get(position).win.equals("0")?"输":"赢")+img_dabi+"<font color=\"#fecd01\">"+whoinfo.get(position).win_dabi+"</font>",
				imageGetter, null));
		holder.tv_user_dabi
				.setText(whoinfo.get(position).gettime);
		
		// The view for position 0 shows the button and every other row hides it, which also resets
		// recycled views.
		if(position==0){
			holder.btn_chakan.setVisibility(View.VISIBLE);
		}else{
			holder.btn_chakan.setVisibility(View.GONE);	
		}
		return convertView;
	}
	
	private String getTeam_type(String team_type) {
		
		String result;
		// Any value other than "0", including an empty string, yields 攻队.
		if(team_type.equals("0")){
			
			result="守队";
		}else{
			result="攻队";
		}
		return result;
	}



	private class ViewHolder {
		public RelativeLayout xy1;
		public RelativeLayout xy2;
		public RelativeLayout xy3;
		public TextView btn_chakan;
		public TextView tv_demon_type;
		public TextView tv_user_dabi;
	}

	public String timeChange(String time){
		
		
		// Needs at least three colon-separated numeric parts, otherwise it throws.
		String[] times = time.split(":");
		long endTime = Long.valueOf(times[0]) * 60 * 60 + Long.valueOf(times[1])
				* 60 + Long.valueOf(times[2]);
		String resultData;
		
		// For "25:00:00", endTime is 90000 s and 90000/86400 = 1, giving "1天前"; for "0:05:30", 330
		// s gives minute 5 and "5分钟前".
		int date=(int) (endTime/86400);
		if(date<1){
			
			int hours=(int) (endTime/3600);
				if(hours<1){
					int minute=(int) (endTime/60);
					if(minute<1){
						// Under one minute the label uses the seconds field directly.
						int Seconds=Integer.parseInt(times[2]);
						resultData=Seconds+"秒前";
					}else{
						resultData=minute+"分钟前";
					}
				}else{
					resultData=hours+"小时前";
				}
			
		}else{
			resultData=date+"天前";
		}
		return resultData;
		
	}
	
	
	
	
}
