/*
 * Shows last season's ranking from a GetupgamesortBean passed in the fragment arguments under
 * "upjson". Once the activity exists, it looks up the list view, sets the activity title and
 * installs a back button. The back button restores the parent fragment's ranking view, tab bar and
 * top container, resets the title, and pops this fragment off the back stack. An anonymous adapter
 * renders one row per sortlist entry: medal images on the first three rows and rank text below
 * them, plus nickname, area and award.
 */
package com.meldevo.b.game.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.GetupgamesortBean;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

public class UpRankFragment extends BaseFragment{
	
	private ListView mLvRankInfo;
	GetupgamesortBean mGetupgamesortBean;
	GetupgamesortBean.SortList mSortList;
	View view;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.b_game_up_rank, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView needs getView(), which works here because onCreateView has already returned the
		// inflated layout. The adapter set below relies on mLvRankInfo being assigned first.
		initView();
		mFragmentActivity.changeTitle("上赛季排行");
		// The arguments must carry this key. getCount reads sortlist from the bean on every call,
		// so a missing bean or list makes it throw.
		mGetupgamesortBean = (GetupgamesortBean) getArguments().getSerializable("upjson");
		mFragmentActivity.setTopLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The parent fragment's view must contain ll_show_rank_view_123. It is made
				// visible again before this fragment is popped.
				getParentFragment().getView().findViewById(R.id.ll_show_rank_view_123).setVisibility(View.VISIBLE);
				mFragmentActivity.hideTabBar(0);
				mFragmentActivity.hideTopcontainer(0);
				mFragmentActivity.setDefaultTopLeftButton(View.GONE);
				mFragmentActivity.changeTitle("排名");
				getFragmentManager().popBackStack();
			}
		}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);
			
		
		mLvRankInfo.setAdapter(new BaseAdapter() {
			
			@Override
			public long getItemId(int position) {
				return 0;
			}
			
			@Override
			public Object getItem(int position) {
				return null;
			}
			
			@Override
			public int getCount() {
				return mGetupgamesortBean.sortlist.size();
			}
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				if(convertView == null){
					holder = new ViewHolder();
					convertView = LayoutInflater.from(mFragmentActivity).inflate(
							R.layout.b_game_rank_up_season_item, null);
					holder.ivRanking = (ImageView)convertView.findViewById(R.id.iv_ranking);
					holder.tvRanking = (TextView)convertView.findViewById(R.id.tv_ranking);
					holder.tvNickname = (TextView)convertView.findViewById(R.id.tv_nickname);
					holder.tvArea = (TextView)convertView.findViewById(R.id.tv_area);
					holder.tvPrize = (TextView)convertView.findViewById(R.id.tv_show_prize);
					convertView.setTag(holder);
				}else {
					holder = (ViewHolder) convertView.getTag();
				}
				// Visibility is set in every branch because rows are recycled. For example, a view
				// first bound at row 0 and reused at row 4 must hide its medal and show the rank
				// text.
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
				
				// mSortList is a fragment field overwritten on every bind, so it holds only the
				// most recently bound row.
				mSortList = mGetupgamesortBean.sortlist.get(position);
				holder.tvRanking.setText(mSortList.user_stor);
				holder.tvNickname.setText(mSortList.user_nc);
				holder.tvArea.setText(mSortList.area_name);
				holder.tvPrize.setText(mSortList.award_name);
				return convertView;
			}
		});
	}
	
	/**
	 * Keeps a row's child views in that row's tag so recycled rows skip findViewById.
	 */
	class ViewHolder{
		
		public TextView tvPrize;
		public ImageView ivRanking;
		public TextView tvArea;
		public TextView tvNickname;
		public TextView tvRanking;
	}

	@Override
	public void initView() {
		// Must run after onCreateView, since getView() returns null before the layout has been
		// created.
		mLvRankInfo = (ListView)getView().findViewById(R.id.b_game_rank_up_listview);
	}
}
