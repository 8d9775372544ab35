/*
 * Shows one product's detail page with a paged comment list, and lets the user like the product,
 * post a comment, view its large pictures or call its phone number. The detail and comment loads
 * go to the same HTTP endpoint through RequestVendorsDetailCallback, and the public refreshView
 * and addItemCommens put returned data into the views and the list. Like and comment posts go
 * through RequestOperateCallback, and the public dialog methods report their results. refreshView
 * sets mProduceBean, and clicks do nothing until it has run. mPageIndex holds the comment paging
 * state, and each request asks for page mPageIndex + 1.
 */
package com.meldevo.a.task.vendors;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.vendors.bean.CommontBean;
import com.meldevo.a.task.vendors.bean.ProduceDetailBean;
import com.meldevo.a.task.vendors.bean.ProduceInfoBean;
import com.meldevo.a.task.vendors.callback.RequestOperateCallback;
import com.meldevo.a.task.vendors.callback.RequestVendorsDetailCallback;
import com.meldevo.a.task.vendors.lib.gallery.PictureViewActivity;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout;
import com.meldevo.a.task.vendors.lib.pulltorefresh.PullToRefreshLayout.OnRefreshListener;
import com.meldevo.base.BaseFragment;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.welcome.MainActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own Html.ImageGetter, click listener and pull-to-refresh listener, so the HTML tips,
 * the buttons and the list gestures all call back into this one instance.
 */
public class VendorsDetailFragment extends BaseFragment implements
		Html.ImageGetter, OnClickListener, OnRefreshListener {
	int currentCommentPageNo = 0;

	public void setCommentPageNoAdd() {
		this.currentCommentPageNo++;

	}

	private static final String TAG = "VendorsDetailActivity";

	@ViewInject(R.id.tv_producename)
	TextView mProduceNameTV;

	@ViewInject(R.id.ib_img)
	ImageView mImg;

	@ViewInject(R.id.ib_imgflag)
	ImageView mFlagImg;

	@ViewInject(R.id.tv_vendorname)
	TextView mVendorNameTV;

	@ViewInject(R.id.tv_groupprice)
	TextView mGroupPriceTV;

	@ViewInject(R.id.tv_daprice)
	TextView mDaPriceTV;

	@ViewInject(R.id.ib_zan)
	ImageButton mZanBtn;

	@ViewInject(R.id.tv_zancount)
	TextView mZanCountTV;

	@ViewInject(R.id.tv_zantips)
	TextView mZantipsTV;

	@ViewInject(R.id.ib_pinglun)
	ImageButton mPinglunBtn;

	@ViewInject(R.id.tv_pincount)
	TextView mPinlunCountTV;

	@ViewInject(R.id.pinlun_zantips)
	TextView mPingluntipsTV;

	@ViewInject(R.id.tv_rulecontent)
	TextView mRuleTV;

	@ViewInject(R.id.tv_adresscontent)
	TextView mAdressTV;

	@ViewInject(R.id.tv_phonecontent)
	TextView mPhoneTV;

	@ViewInject(R.id.tv_opentimecontent)
	TextView mOpentimeTV;

	@ViewInject(R.id.tv_recommontcontent)
	TextView mRecommontTV;

	@ViewInject(R.id.tv_tips)
	TextView mTipsTV;
	
	
	@ViewInject(R.id.scroll)
	ScrollView mScroll;

	@ViewInject(R.id.ib_fangda)
	ImageView mFangdaImg;

	@ViewInject(R.id.content_view)
	ListView mListView;
	
	@ViewInject(R.id.phone_layout)
	View mPhoneLayout;

	/**
	 * Created in initView; addItemCommens changes its items list directly and then notifies it.
	 */
	private CommontAdapter mAdapter;

	@ViewInject(R.id.refresh_view)
	public PullToRefreshLayout mRefreshLayout;
	
	/**
	 * Read from the "produce_id" argument and sent as product_id for detail and comment loads,
	 * while like and comment posts send mProduceBean.product_id instead.
	 */
	private String mVendorId;
	/**
	 * Stays null until refreshView runs; onClick ignores every click while it is null, and both
	 * packageZanParam and packagePinglunParam read it.
	 */
	private ProduceInfoBean mProduceBean;
	private Context mContext;
	/**
	 * Also set by refreshView; the success dialogs read nice_dabi and comment_dabi from it.
	 */
	private ProduceDetailBean mDetailBean;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null root means the layout's root layout params are not resolved
		// against any container here.
		return inflater.inflate(R.layout.a_task_vendors_detail_layout, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Requires arguments that carry "produce_id"; getArguments() is read without a null check.
		mVendorId = getArguments().getString("produce_id");
		mFragmentActivity.changeTitle("商家详情");

		// The back button hides itself, shows the parent's main_tab_layout again and pops the
		// parent's child back stack, so this fragment must be hosted as a child fragment whose
		// parent view contains main_tab_layout.
		mFragmentActivity.setTopLeftButton(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mFragmentActivity.setDefaultTopLeftButton(View.GONE);
						getParentFragment().getView().findViewById(R.id.main_tab_layout).setVisibility(View.VISIBLE);

						getParentFragment().getChildFragmentManager()
								.popBackStack();

					}
				}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);
		// Views are injected and the adapter is attached before the first request goes out; with
		// mPageIndex at its default 0, that request asks for page "1".
		initView();
		requestVendors((mPageIndex+1) + "");

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}		

	@Override
	public void initView() {
		// Must run first, because every listener and adapter call below goes through injected
		// fields.
		ViewUtils.inject(this, getView());
		
	    mRefreshLayout.doTouchSelf = true;
        mRefreshLayout.setOnRefreshListener(this);
        
		mImg.setOnClickListener(this);
		mZanBtn.setOnClickListener(this);
		mPinglunBtn.setOnClickListener(this);
		mPhoneLayout.setOnClickListener(this);
		mAdapter = new CommontAdapter(mFragmentActivity, this);
		mListView.setAdapter(mAdapter);
		setTips();
	}
	
	

	@Override
	public void onClick(View v) {
	// The product bean comes only from refreshView, so taps made before the detail arrives are
	// dropped.
	if(mProduceBean!=null){
		switch (v.getId()) {
		case R.id.ib_img:
			// The picture viewer opens only when the big-picture list string is non-empty, and
			// that string is passed unchanged as "pic_list".
			if(!TextUtils.isEmpty(mProduceBean.product_big_pic_list)){
				Intent intent = new Intent(mFragmentActivity,PictureViewActivity.class);
				intent.putExtra("pic_list", mProduceBean.product_big_pic_list);
				startActivity(intent);
			}

			break;
		case R.id.ib_zan:
			requestZan();
			break;
		case R.id.ib_pinglun:
			showPinlunDialog();
			break;
		case R.id.phone_layout:
			// The check uses the bean's phone, but the number dialled is the text in mPhoneTV,
			// which refreshView filled from mProduceBean.phone; ACTION_CALL places the call
			// without a dialer step.
			if(!TextUtils.isEmpty(mProduceBean.getPhone())){
				Intent intent = new Intent(
						Intent.ACTION_CALL, Uri.parse("tel:"
								+ mPhoneTV.getText()));
				startActivity(intent);
			}

			break;

		default:
			break;
		}
	  }
	}
	
	
	public void setTips(){
			// Formats vendor_tips with the two static strings from VendorsTabFragment.
			String tipsContent = 
					GlobalApplication.getInstance().getResources().getString(R.string.vendor_tips, VendorsTabFragment.ZAN_CONTENT,VendorsTabFragment.PINGLUN_CONTENT);

		mTipsTV.setText(tipsContent);
	}


	/**
	 * Uses the same endpoint and parameters as requestCommens; only the integer argument differs,
	 * 4 here against 5 there.
	 */
	private void requestVendors(String page) {
		RequestVendorsDetailCallback callBack = new RequestVendorsDetailCallback(
				this);
		GlobalApplication.HttpClient.set_BackError("productuserinfo",
				packageDetailParam(page), 4, false, callBack, mFragmentActivity);
	}
	
	
	private void requestCommens(String page) {
		RequestVendorsDetailCallback callBack = new RequestVendorsDetailCallback(
				this);
		GlobalApplication.HttpClient.set_BackError("productuserinfo",
				packageDetailParam(page), 5, false, callBack, mFragmentActivity);
	}
	
	/**
	 * Likes the whole product; packageZanParam needs mProduceBean, which the onClick guard
	 * ensures.
	 */
	private void requestZan() {
		RequestOperateCallback callBack = new RequestOperateCallback(this);
		GlobalApplication.HttpClient.set_BackError("productusernice",
				packageZanParam(), 6, false, callBack, mFragmentActivity);
	}
	
	/**
	 * Likes one comment. ZAN_CONTENT must hold two integers split by '/': for "3/3" the parts are
	 * equal, so only the limit dialog appears and no request is sent, while "2/3" sends the like.
	 */
	public void requestZan2(CommontBean commontBean) {
		String[] zan = VendorsTabFragment.ZAN_CONTENT.split("/");
		if(Integer.parseInt(zan[0]) ==Integer.parseInt(zan[1])){
		   showZanOverDialog();
		}else{
			RequestOperateCallback callBack = new RequestOperateCallback(this);
			GlobalApplication.HttpClient.set_BackError("commentusernice",
					packageZanParam2(commontBean), 6, true, callBack, mFragmentActivity);
		}
	}

	private HashMap<String, String> packageZanParam() {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", mUserId);
		param.put("product_id", mProduceBean.product_id);

		return param;
	}
	
	private HashMap<String, String> packageZanParam2(CommontBean commontBean) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", mUserId);
		param.put("comment_id", commontBean.comment_id);

		return param;
	}

	
	/**
	 * Posts the text typed in the comment dialog, so it may run only after showPinlunDialog has
	 * set content.
	 */
	private void requestPinglun() {
		RequestOperateCallback callBack = new RequestOperateCallback(this);
		GlobalApplication.HttpClient.set_BackError("productusercomment",
				packagePinglunParam(), 7, true, callBack, mFragmentActivity);
	}

	/**
	 * The EditText of the most recently built comment dialog; each call to showPinlunDialog
	 * replaces it.
	 */
	EditText content;

	private HashMap<String, String> packagePinglunParam() {
		HashMap<String, String> param = new HashMap<String, String>();

		param.put("user_id", mUserId);
		param.put("product_id", mProduceBean.product_id);
		// The text is URL-encoded as UTF-8, so "a b" is sent as "a+b". UTF-8 is always supported
		// in Java, so the catch branch, which would leave "content" out, is not expected to run.
		try {
			param.put("content",
					URLEncoder.encode(content.getText().toString(), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return param;
	}

	private HashMap<String, String> packageDetailParam(String page) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_id", mUserId);
		param.put("product_id", mVendorId);
		param.put("page", page);
		return param;

	}

	/**
	 * Stores both beans, which enables clicks and the dialogs, and then fills every detail view
	 * from them.
	 */
	public void refreshView(ProduceDetailBean detailBean) {

		mDetailBean = detailBean;
		mProduceBean = detailBean.product_info;
		ImageLoader.getInstance().displayImage(mProduceBean.product_small_pic,
				mImg, GlobalApplication.optionsWithCacle);
		// The magnifier icon appears only when big pictures exist, and this method never hides it
		// again on later refreshes.
		if (!TextUtils.isEmpty(mProduceBean.product_big_pic_list)) {
		   mFangdaImg.setVisibility(View.VISIBLE);
		}
		mVendorNameTV.setText(mProduceBean.shop_name);
		mProduceNameTV.setText(mProduceBean.product_name);

		String groupPrice = getResources().getString(
				R.string.vendor_group_price, mProduceBean.group_price);
		String darenPrice = getResources().getString(
				R.string.vendor_daren_price, mProduceBean.man_price);

		// Price strings are built from resource templates and rendered as HTML.
		mGroupPriceTV.setText(Html.fromHtml(groupPrice));
		mDaPriceTV.setText(Html.fromHtml(darenPrice));

		setTypeImg(mFlagImg, mProduceBean.product_type);

		// Only "1" enables the like button with its selector icon; any other value, null included
		// (TextUtils.equals accepts null), disables it and shows the plain icon.
		if (TextUtils.equals(detailBean.is_nice, "1")) {
			mZanBtn.setClickable(true);
			mZanBtn.setImageResource(R.drawable.selector_zan);
		} else {
			mZanBtn.setClickable(false);
			mZanBtn.setImageResource(R.drawable.zan_normal);
		}

		if (TextUtils.equals(detailBean.is_comment, "1")) {
			mPinglunBtn.setClickable(true);
			mPinglunBtn.setImageResource(R.drawable.selector_pinlun);
		} else {
			mPinglunBtn.setClickable(false);
			mPinglunBtn.setImageResource(R.drawable.pinglun_normal);
		}

		mZanCountTV.setText("(" + mProduceBean.product_nice_num + ")");
		String zanTips = getResources().getString(R.string.vendor_zan_tips,
				detailBean.nice_dabi);
		// Passing this as ImageGetter turns every <img> in the tip into the coin drawable from
		// getDrawable.
		mZantipsTV.setText(Html.fromHtml(zanTips, this, null));

		// Shows the two counts, for example "(3/10)" when 3 of 10 comments are used.
		mPinlunCountTV.setText("(" + mProduceBean.product_comment_num + "/"
				+ mProduceBean.product_comment_all_num + ")");

		String pinlunTips = getResources().getString(
				R.string.vendor_pinglun_tips2, detailBean.comment_dabi,
				detailBean.nice_dabi + "", detailBean.nice_comment_dabi + "");
		mPingluntipsTV.setText(Html.fromHtml(pinlunTips, this, null));
		
		String ruleString = getResources().getString(
				R.string.vendor_rule,
				mProduceBean.product_comment_all_num,mProduceBean.award_name);	
		mRuleTV.setText(Html.fromHtml(ruleString));

		mAdressTV.setText(mProduceBean.address);
		mPhoneTV.setText(mProduceBean.phone);
		mOpentimeTV.setText(mProduceBean.open_time);
		mRecommontTV.setText(mProduceBean.recommend_commodity);
	}

	public void addItemCommens(boolean isClear, List<CommontBean> produces) {
		List<CommontBean> list = mAdapter.items;

		// Pass true for the first page so the list is replaced; pass false to append a loaded
		// page.
		if (isClear) {
			list.clear();
		}

		list.addAll(produces);
		mListView.setFocusable(false);
		mAdapter.notifyDataSetChanged();
		mListView.setFocusable(true);
	}

	/**
	 * Types "1", "2" and "3" pick a flag. Any other type keeps the image already set, and the view
	 * is still made visible.
	 */
	void setTypeImg(ImageView imgView, String type) {
		if ("1".equals(type)) {
			imgView.setImageResource(R.drawable.chihe_flag);
		} else if ("2".equals(type)) {
			imgView.setImageResource(R.drawable.wanle_flag);
		} else if ("3".equals(type)) {
			imgView.setImageResource(R.drawable.gou_flag);
		}

		if (!imgView.isShown()) {
			imgView.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public Drawable getDrawable(String source) {
		// Ignores source, so every image in the HTML is the same coin icon, sized 18 × DENSITY px
		// square; at a density of 2.0 that is 36 × 36.
		Drawable d = getResources().getDrawable(R.drawable.jinbi);
		int px = (int) (18 * DENSITY);
		d.setBounds(0, 0, px, px);
		return d;
	}

	public void showZanSucessDialog() {
		final Dialog equipDialog = new Dialog(mFragmentActivity, R.style.dialog);
		equipDialog.setContentView(R.layout.a_task_vendor_dialog);
		equipDialog.setCancelable(true);
		equipDialog.setCanceledOnTouchOutside(true);
		Window window = equipDialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		TextView content = (TextView) window.findViewById(R.id.tv_content);

		content.setText(Html.fromHtml(getResources().getString(
				R.string.vendor_zan, mDetailBean.nice_dabi), this, null));

		// The detail reload starts at once, before the user dismisses the dialog.
		requestVendors("1");
		btnOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				equipDialog.dismiss();
			}
		});

		equipDialog.show();
	}
	
	public void showZanOverDialog() {
		final Dialog equipDialog = new Dialog(mFragmentActivity, R.style.dialog);
		equipDialog.setContentView(R.layout.a_task_vendor_dialog);
		equipDialog.setCancelable(true);
		equipDialog.setCanceledOnTouchOutside(true);
		Window window = equipDialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		TextView titileTV = (TextView) window.findViewById(R.id.title);
		titileTV.setText("点赞失败");
		TextView content = (TextView) window.findViewById(R.id.tv_content);

		// Reloads the detail the same way the success dialog does, even though no like was sent.
		content.setText(Html.fromHtml("点赞超出今日最大次数", this, null));

		requestVendors("1");
		btnOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				equipDialog.dismiss();
			}
		});

		equipDialog.show();
	}

	public void showPinlunSucessDialog() {
		final Dialog equipDialog = new Dialog(mFragmentActivity, R.style.dialog);
		equipDialog.setContentView(R.layout.a_task_vendor_dialog);
		equipDialog.setCancelable(true);
		equipDialog.setCanceledOnTouchOutside(true);
		Window window = equipDialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		TextView content = (TextView) window.findViewById(R.id.tv_content);
		TextView title = (TextView) window
				.findViewById(R.id.tv_show_dialog_title);
		title.setText("评论");
		String product_comment_num = mProduceBean.product_comment_num;
		String product_comment_all_num = mProduceBean.product_comment_all_num;
		int intCommenNum = Integer.parseInt(product_comment_num);
		int intCommentAllNum = Integer.parseInt(product_comment_all_num);

		// Comments left after this one: with all = 10 and used = 3 the result is 6, so
		// vendor_pinlun shows 6; with all = 4 and used = 3 the result is 0, so vendor_pinlunover
		// is used.
		int result = intCommentAllNum - intCommenNum - 1;
		
		
		if (result > 0) {
			String pinlunContent = getResources().getString(
					R.string.vendor_pinlun, mDetailBean.comment_dabi,
					result + "");
			content.setText(Html.fromHtml(pinlunContent, this, null));
		} else {
			String pinlunContent = getResources().getString(
					R.string.vendor_pinlunover, mDetailBean.comment_dabi);
			content.setText(Html.fromHtml(pinlunContent, this, null));
		}
		requestVendors("1");

		btnOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				equipDialog.dismiss();
			}
		});

		equipDialog.show();
	}

	public void showResut(String returnCode, String title, String content) {
		final Dialog equipDialog = new Dialog(mFragmentActivity, R.style.dialog);
		equipDialog.setContentView(R.layout.a_task_vendor_result_dialog);
		equipDialog.setCancelable(true);
		equipDialog.setCanceledOnTouchOutside(true);
		Window window = equipDialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		TextView titleTV = (TextView) window.findViewById(R.id.tv_resulttitle);
		TextView contentTV = (TextView) window
				.findViewById(R.id.tv_resultcontent);

		titleTV.setText(title);

		// These three return codes replace the caller's content with fixed messages. Code "0"
		// keeps the caller's content and reloads the detail, and any other code shows the content
		// unchanged.
		if ("138078".equals(returnCode)) {
			content = "该产品评论(点赞)已结束或今天已评论(点赞)";
		} else if ("138079".equals(returnCode)) {
			content = "今天的评论次数已超出";
		} else if ("138080".equals(returnCode)) {
			content = "今天的点赞次数已超出";
		} else if ("0".equals(returnCode)) {
			requestVendors("1");
		}
		contentTV.setText(content);
		btnOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				equipDialog.dismiss();
			}
		});

		equipDialog.show();
	}
	
	
	public void showPinlunDialog() {
        final Dialog equipDialog = new Dialog(mFragmentActivity, R.style.dialog);
		
		equipDialog.setContentView(R.layout.a_task_vendor_commont_dialog);
		equipDialog.setCancelable(true);
		equipDialog.setCanceledOnTouchOutside(true);
		Window window = equipDialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		// Stored in the field so that packagePinglunParam can read it after the dialog closes.
		content= (EditText) window.findViewById(R.id.tv_pinlun);
		Button pinlunBtn = (Button) window.findViewById(R.id.btn_pinlun);
		Button cancelBtn = (Button) window.findViewById(R.id.btn_cancle);
		
		cancelBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			   equipDialog.dismiss();	
			}
		});
		
		pinlunBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Counts characters of the text, so 14 characters show the toast and leave the
				// dialog open, while 15 or more close it and post.
				if(content.length()<15){
					Toast.makeText(mFragmentActivity, "请输入至少15个字符。", Toast.LENGTH_SHORT).show();
				}else{
				   equipDialog.dismiss();
				   requestPinglun();
				}
			}
		});

		equipDialog.show();
	}

	public void resetPageIndex() {
		mPageIndex = 0;
	}

	public void addPageIndex() {
		mPageIndex++;
	}
	
	/**
	 * Starts at 0; the page number sent is always this value plus one.
	 */
	int mPageIndex;

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Pull-down resets paging and asks for page "1" again.
		resetPageIndex();
		requestCommens((mPageIndex+1) + "");	
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Does not advance mPageIndex itself; the page requested changes only after addPageIndex
		// is called.
		requestCommens((mPageIndex+1) + "");	
	}
	
	/**
	 * Sums the measured height of each adapter row plus the dividers between them; three rows of
	 * 100 px with a 2 px divider give 300 + 2 × 2 = 304 px.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView) {   
        // 获取ListView对应的Adapter   
        ListAdapter listAdapter = listView.getAdapter();   
        if (listAdapter == null) {   
            return;   
        }   
  
        int totalHeight = 0;   
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目   
            View listItem = listAdapter.getView(i, null, listView);   
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural size.
            listItem.measure(0, 0); // 计算子项View 的宽高   
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度   
        }   
  
        ViewGroup.LayoutParams params = listView.getLayoutParams();   
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));   
        // listView.getDividerHeight()获取子项间分隔符占用的高度   
        // params.height最后得到整个ListView完整显示需要的高度   
        listView.setLayoutParams(params);   
    } 

}
