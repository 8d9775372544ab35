/*
 * Turns list responses for a VendorsListFragment into updates on its pull-to-refresh layout and
 * its parent VendorsTabFragment. Flag 1 fills the product list and flag 2 fills the lottery list.
 * Each is parsed with fastjson and needs status "0"; the items are then added, the pending refresh
 * or load-more is finished, and the counters are stored in VendorsTabFragment's static fields
 * before the parent redraws its tips. Other flags, a non-"0" status and a failed request go to
 * onFailure.
 */
package com.meldevo.a.task.vendors.callback;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.meldevo.a.task.vendors.VendorsListFragment;
import com.meldevo.a.task.vendors.VendorsTabFragment;
import com.meldevo.a.task.vendors.bean.LotteryBean;
import com.meldevo.a.task.vendors.bean.LotteryDataBean;
import com.meldevo.a.task.vendors.bean.VendorsDataBean;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RequestVendorsCallback implements
		MyAsyncHttpClientGet.HttpCallback {

	public final static int REQUEST_FLAG_CHOUJIANG = 2;
	public final static int REQUEST_FLAG_WANLE = 1;
	public final static int REQUEST_FLAG_CHIHE = 0;
	public final static int REQUEST_FLAG_MAIN = -1;

	public final static String HTTP_URL_GETVENDORS = "productlistbyuser";
	public final static String HTTP_URL_GETVENDDORS_TIPS = "commentlimit";
	public final static String HTTP_URL_COMMENTLIST = "commentlist";
	public final static String HTTP_URL_GETLOTTERY = "productuserlottery";
	public final static String HTTP_URL_GETVENDOR_DETAIL = "getproductinfo";
	public final static String HTTP_URL_ZAN = "nice";
	public final static String HTTP_URL_COMMENT = "comment";

	VendorsListFragment mFragment;

	/**
	 * Read once in the constructor, so the fragment's refresh layout must exist before this
	 * callback is built; its state field picks which finish call is made.
	 */
	PullToRefreshLayout mRefreshLayout;

	public RequestVendorsCallback(VendorsListFragment mfragment) {
		this.mFragment = mfragment;
		mRefreshLayout = mfragment.getRefreshLayout();
	}

	@Override
	public void onStart(int flag) {
	}

	@Override
	public void onSuccess(JSONObject result, int flag) {
		if (REQUEST_FLAG_WANLE == flag) {
			VendorsDataBean j = JSON.parseObject(result.toString(),
					VendorsDataBean.class);
			if ("0".equals(j.getStatus())) {
				// State 2 pairs with refreshFinish and addItemProduces(true, ...), where an empty
				// page adds nothing. State 4 pairs with loadmoreFinish and false, finishing with 2
				// for an empty or null page and 0 once a page is added.
				if (2 == mRefreshLayout.state) {
					mRefreshLayout.refreshFinish(0);
					if (j.product_list != null && j.product_list.size() > 0) {
						mFragment.addPageIndex();
						mFragment.addItemProduces(true, j.product_list);
					}
				} else if (4 == mRefreshLayout.state) {
					if (j.product_list != null) {
						if (j.product_list.size() == 0) {
							mRefreshLayout
									.loadmoreFinish(2);
						} else {
							if (j.product_list.size() > 0) {
								mFragment.addPageIndex();
								mFragment.addItemProduces(false, j.product_list);
							}
							mRefreshLayout
									.loadmoreFinish(0);
						}
					} else {
						mRefreshLayout.loadmoreFinish(2);
					}
				}
				// lottery_list is read without a null check, so a success response must include
				// it. The parent cast requires the fragment to sit inside a VendorsTabFragment.
				if (j.lottery_list.size() > 0) {
					((VendorsTabFragment) mFragment.getParentFragment())
							.sendShowLottery(toLotteryStr(j.lottery_list));
				}
				// These fields are static, so the last successful response of either flag
				// overwrites the counts.
				VendorsTabFragment.ZAN_CONTENT = j.nice_num;
				VendorsTabFragment.PINGLUN_CONTENT = j.comment_num;
				((VendorsTabFragment) mFragment.getParentFragment())
						.setTips();
				return;
			}

		} else if (REQUEST_FLAG_CHOUJIANG == flag) {
			LotteryDataBean j = JSON.parseObject(result.toString(),
					LotteryDataBean.class);
			if ("0".equals(j.getStatus())) {
				if (2 == mRefreshLayout.state) {
					mRefreshLayout.refreshFinish(0);
					// On refresh the lottery items are passed on even when the list is empty or
					// null, and the page index is not advanced.
					mFragment.addItemLottery(true, j.lottery_list);
				} else if (4 == mRefreshLayout.state) {
					if (j.lottery_list != null) {
						if (j.lottery_list.size() == 0) {
							mRefreshLayout
									.loadmoreFinish(2);
						} else {
							mFragment.addPageIndex();
							mRefreshLayout
									.loadmoreFinish(0);
							mFragment.addItemLottery(false, j.lottery_list);
						}
					} else {
						mRefreshLayout.loadmoreFinish(2);
					}
				}
				VendorsTabFragment.ZAN_CONTENT = j.nice_num;
				VendorsTabFragment.PINGLUN_CONTENT = j.comment_num;
				((VendorsTabFragment) mFragment.getParentFragment()).setTips();
				return;
			}
		}
		onFailure(flag);
	}

	/**
	 * Builds one white 13sp TextView per bean, formatting the shop, product and award names into
	 * lottery_item2 when type is "1" and into lottery_item otherwise, then rendering that string
	 * as HTML. All views share one LayoutParams with a 5-pixel bottom margin, and an empty input
	 * gives an empty list.
	 */
	public List<TextView> toLotteryStr(List<LotteryBean> bean) {
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		param.bottomMargin = 5;
		List<TextView> tv = new ArrayList<TextView>();
		for (LotteryBean lotteryBean : bean) {
			String s = null;
			if("1".equals(lotteryBean.type)){
				s = mFragment.getResources().getString(
						R.string.lottery_item2, lotteryBean.shop_name,
						lotteryBean.product_name, lotteryBean.award_name);
			}else {
				s = mFragment.getResources().getString(
						R.string.lottery_item, lotteryBean.shop_name,
						lotteryBean.product_name, lotteryBean.award_name);
			}
			TextView t = new TextView(mFragment.mFragmentActivity);
			t.setTextSize(13);
			t.setTextColor(mFragment.getResources().getColor(R.color.white));
			t.setLayoutParams(param);
			t.setText(Html.fromHtml(s));
			tv.add(t);
		}
		return tv;
	}

	/**
	 * Returns ten beans numbered 0 to 9, so i = 3 gives award_name "奖品 3"; type is left unset.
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

	@Override
	public void onFailure(int flag) {
		// Only states 2 and 4 have a pending operation to close, each with code 1; other states
		// are left alone.
		if (2 == mRefreshLayout.state) {
			mRefreshLayout.refreshFinish(1);
		} else if (4 == mRefreshLayout.state) {
			mRefreshLayout.loadmoreFinish(1);
		}
	}
}
