/*
 * Binds a GetgpowerranksBean's data list to ranking rows, one row per entry. Rows 0 to 2 show a
 * medal image in place of the rank text. The row whose user_id equals the owning RankFragment's
 * userId gets a highlighted background. A challenge button appears only when fight_flag is "1".
 * Tapping it calls RankFragment.userrankHttp with the fragment's userId and the row's user_id and
 * user_stor, so the fragment makes the request.
 */
package com.meldevo.b.game.rank;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevo.bean.GetgpowerranksBean;
import com.pelvolix.daci.R;

public class RankAdapter extends BaseAdapter{
	
	Context mContext;
	LayoutInflater inflater;
	int flag;
	GetgpowerranksBean mGetgpowerranksBean;
	GetgpowerranksBean.DataAttr mDataAttr;
	/**
	 * Owner fragment: its userId is compared on every bind and passed on every button tap.
	 */
	RankFragment rankFragment;
	
	public RankAdapter(FragmentActivity content, RankFragment rankFragment, GetgpowerranksBean mGetgpowersBean, int flag) {
		mContext = content;
		this.mGetgpowerranksBean = mGetgpowersBean;
		this.flag = flag;
		this.rankFragment = rankFragment;
		inflater = LayoutInflater.from(mContext);
		mContext.getAssets();
	}

	@Override
	public int getCount() {
		// data must be non-null; an empty list shows no rows.
		return mGetgpowerranksBean.data.size();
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
	 * Shared across calls and reassigned on every getView, so it only holds the row currently
	 * being bound.
	 */
	private ViewHolder holder;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.b_game_rank_item, null);
			holder.llRankItem = (LinearLayout)convertView.findViewById(R.id.ll_rank_item);
			holder.ivRanking = (ImageView) convertView
					.findViewById(R.id.iv_ranking);
			holder.tvRanking = (TextView) convertView
					.findViewById(R.id.tv_ranking);
			holder.tvNickname = (TextView) convertView
					.findViewById(R.id.tv_nickname);
			holder.tvArea = (TextView) convertView.findViewById(R.id.tv_area);
			holder.tvIntegral = (Button)convertView.findViewById(R.id.btn_integral);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each branch sets the visibility of both views because a recycled row may have been bound
		// at any position. For example, a view reused from row 1 for row 5 must hide the medal
		// again.
		if (position == 0) {
			holder.ivRanking.setImageResource(R.drawable.b_game_ranking_1);
			holder.ivRanking.setVisibility(View.VISIBLE);
			holder.tvRanking.setVisibility(View.GONE);
			holder.tvNickname.setTextSize(14);
		}else if (position == 1) {
			holder.ivRanking.setImageResource(R.drawable.b_game_ranking_2);
			holder.ivRanking.setVisibility(View.VISIBLE);
			holder.tvRanking.setVisibility(View.GONE);
			holder.tvNickname.setTextSize(14);
		}else if (position == 2) {
			holder.ivRanking.setImageResource(R.drawable.b_game_ranking_3);
			holder.ivRanking.setVisibility(View.VISIBLE);
			holder.tvRanking.setVisibility(View.GONE);
			holder.tvNickname.setTextSize(14);
		}else {
			holder.ivRanking.setVisibility(View.GONE);
			holder.tvRanking.setVisibility(View.VISIBLE);
			holder.tvNickname.setTextSize(14);
		}
		mDataAttr = mGetgpowerranksBean.data.get(position);
		// rankFragment.userId must be non-null because equals is called on it. A null user_id in
		// the row simply compares unequal.
		if(rankFragment.userId.equals(mDataAttr.user_id)){
			holder.llRankItem.setBackgroundResource(R.drawable.b_game_rank_item_bg_self);
		}else{
			holder.llRankItem.setBackgroundResource(R.drawable.b_game_rank_list_item_bg);
		}
		holder.tvRanking.setText(mDataAttr.user_stor);
		holder.tvNickname.setText(mDataAttr.user_nc);
		holder.tvArea.setText(mDataAttr.area_name);
		if("1".equals(mDataAttr.fight_flag)){
			holder.tvIntegral.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the button's space in the layout, unlike GONE.
			holder.tvIntegral.setVisibility(View.INVISIBLE);
		}
		holder.tvIntegral.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reads the entry again by position at tap time instead of using mDataAttr, which
				// by then belongs to whichever row was bound last.
				rankFragment.userrankHttp(rankFragment.userId, mGetgpowerranksBean.data.get(position).user_id, mGetgpowerranksBean.data.get(position).user_stor);
			}
		});
		return convertView;
	}

	class ViewHolder {
		public LinearLayout llRankItem;
		public ImageView ivRanking;
		public TextView tvArea;
		public TextView tvNickname;
		public TextView tvRanking;
		public Button tvIntegral;
	}

}
