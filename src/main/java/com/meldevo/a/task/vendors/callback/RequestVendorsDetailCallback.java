/*
 * Turns product-detail responses for a VendorsDetailFragment into UI updates. Flag 4 redraws the
 * whole detail view, adds the comment page and sets the tip counters on both the parent
 * VendorsTabFragment and the fragment, without touching the refresh layout. Flag 5 adds comments
 * according to the pull-to-refresh state. Other flags, a non-"0" status and a failed request reach
 * onFailure, which closes the pending refresh or load-more with code 1.
 */
package com.meldevo.a.task.vendors.callback;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.meldevo.a.task.vendors.VendorsDetailFragment;
import com.meldevo.a.task.vendors.VendorsTabFragment;
import com.meldevo.a.task.vendors.bean.CommontBean;
import com.meldevo.a.task.vendors.bean.LotteryBean;
import com.meldevo.a.task.vendors.bean.ProduceDetailBean;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RequestVendorsDetailCallback implements
		MyAsyncHttpClientGet.HttpCallback {

	public final static String HTTP_URL_GETPRODUCEINFO = "productuserinfo";

	private VendorsDetailFragment mFragment;
	private PullToRefreshLayout mRefreshLayout;

	public RequestVendorsDetailCallback(VendorsDetailFragment fragment) {
		this.mFragment = fragment;
		// Taken from the fragment's field at construction, so that field must already be set.
		mRefreshLayout = mFragment.mRefreshLayout;
	}

	@Override
	public void onStart(int flag) {
	}

	@Override
	public void onSuccess(JSONObject result, int flag) {
		if (4 == flag) {
			ProduceDetailBean j = JSON.parseObject(result.toString(),
					ProduceDetailBean.class);
			if ("0".equals(j.getStatus())) {
				mFragment.refreshView(j);
				// comment_list and lottery_list are read without null checks, so a success
				// response must carry both. Comments go in with true, the same as the state 2
				// refresh below.
				if (j.comment_list.size() > 0) {
					mFragment.addPageIndex();
					mFragment.addItemCommens(true, j.comment_list);
				}
				if (j.lottery_list.size() > 0) {
					((VendorsTabFragment) mFragment.getParentFragment())
							.sendShowLottery(toLotteryStr(j.lottery_list));
				}
				VendorsTabFragment.ZAN_CONTENT = j.nice_num;
				VendorsTabFragment.PINGLUN_CONTENT = j.comment_num;
				((VendorsTabFragment) mFragment.getParentFragment())
						.setTips();
				// Only flag 4 also refreshes the fragment's own tips.
				mFragment.setTips();
				return;
			}
		} else if (5 == flag) {
			ProduceDetailBean j = JSON.parseObject(result.toString(),
					ProduceDetailBean.class);
			if ("0".equals(j.getStatus())) {
				// State 2 adds comments with true and finishes the refresh. State 4 adds with
				// false and finishes load-more with 2 for an empty or missing page or 0 otherwise.
				if (2 == mRefreshLayout.state) {
					mRefreshLayout.refreshFinish(0);
					// Here comment_list must be non-null; a null list is handled only in state 4.
					if (j.comment_list.size() > 0) {
						mFragment.addPageIndex();
						mFragment.addItemCommens(true, j.comment_list);
					}
				} else if (4 == mRefreshLayout.state) {
					if (j.comment_list != null) {
						if (j.comment_list.size() == 0) {
							mRefreshLayout
									.loadmoreFinish(2);
						} else {
							if (j.comment_list.size() > 0) {
								mFragment.addPageIndex();
								mFragment.addItemCommens(false, j.comment_list);
							}
							mRefreshLayout
									.loadmoreFinish(0);
						}
					} else {
						mRefreshLayout
								.loadmoreFinish(2);
					}
				}
				if (j.lottery_list.size() > 0) {
					((VendorsTabFragment) mFragment.getParentFragment())
							.sendShowLottery(toLotteryStr(j.lottery_list));
				}
				VendorsTabFragment.ZAN_CONTENT = j.nice_num;
				VendorsTabFragment.PINGLUN_CONTENT = j.comment_num;
				((VendorsTabFragment) mFragment.getParentFragment())
						.setTips();
				return;
			}
		}

		onFailure(flag);
	}

	/**
	 * Makes one white 13sp TextView per lottery bean, always using the lottery_item format with
	 * shop, product and award names and rendering its HTML. The views share one LayoutParams with
	 * a 5-pixel bottom margin.
	 */
	public List<TextView> toLotteryStr(List<LotteryBean> bean) {
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		param.bottomMargin = 5;
		List<TextView> tv = new ArrayList<TextView>();
		for (LotteryBean lotteryBean : bean) {
			String s = mFragment.getResources().getString(
					R.string.lottery_item, lotteryBean.shop_name,
					lotteryBean.product_name, lotteryBean.award_name);
			TextView t = new TextView(
					mFragment.mFragmentActivity);
			t.setTextSize(13);
			t.setTextColor(mFragment.getResources().getColor(R.color.white));
			t.setLayoutParams(param);
			t.setText(Html.fromHtml(s));
			tv.add(t);
		}
		return tv;
	}

	/**
	 * Ten beans numbered 0 to 9, with names ending in the index; type is not set.
	 */
	public List<LotteryBean> createLottery() {
		List<LotteryBean> lotteryBeans = new ArrayList<LotteryBean>();
		for (int i = 0; i < 10; i++) {
			LotteryBean l = new LotteryBean();
			l.product_name = "产品 " + " 名称" + i;
			l.shop_name = "店铺 " + " 名称" + i;
			l.award_name = "奖品 " + i;
			l.user_name = "username " + i;
			lotteryBeans.add(l);
		}
		return lotteryBeans;

	}

	/**
	 * Ten comments where floor_num is the 1-based index as text, so i = 0 gives "1" and i = 9
	 * gives "10", all with the same comment_time.
	 */
	public List<CommontBean> createCommon() {
		List<CommontBean> commontBeans = new ArrayList<CommontBean>();
		for (int i = 0; i < 10; i++) {
			CommontBean commontBean = new CommontBean();
			commontBean.comment_time = "2015-03-01";
			commontBean.content = "还不错   daci " + i;
			commontBean.floor_num = (i + 1) + "";
			commontBean.user_name = "username " + i;
			commontBeans.add(commontBean);
		}
		return commontBeans;

	}

	@Override
	public void onFailure(int flag) {
		// State 2 closes with refreshFinish(1) and state 4 with loadmoreFinish(1); other states
		// have nothing to close.
		if (2 == mRefreshLayout.state) {
			mRefreshLayout.refreshFinish(1);
		} else if (4 == mRefreshLayout.state) {
			mRefreshLayout.loadmoreFinish(1);
		}
	}
}
