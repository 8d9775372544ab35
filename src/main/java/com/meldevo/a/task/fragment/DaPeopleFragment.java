/*
 * Runs a task screen with two tabs, switched by the RadioGroup. One tab submits a six-character
 * verification code and shows the rewards; the other submits a merchant recommendation and shows
 * counts and partnership rewards. Each page view is inflated once in initView, stored in viewsMap,
 * and swapped into flPageDetail after a server reply. Every request goes through
 * GlobalApplication.HttpClient with an HttpConstants code and the shared MyHttpBack. MyHttpBack
 * parses the JSON into a bean with mGson and switches on that code to call a show or init method.
 * Order matters: onCreateView injects flPageDetail and rg, then onActivityCreated builds the
 * pages, request maps and callback before the first main-page request.
 */
package com.meldevo.a.task.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.DaFirmMainBean;
import com.meldevo.bean.DaFirmRecommendBean;
import com.meldevo.bean.DaMasterLogListBean;
import com.meldevo.bean.DaMasterMainBean;
import com.meldevo.bean.DaMasterVerifyBean;
import com.meldevo.utill.CommonUtils;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.MaskViewLayout;
import com.meldevo.tools.DensityUtil;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 打人 模块的界面 !
 */
@SuppressLint("UseSparseArrays") public class DaPeopleFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	
	/**
	 * One callback shared by all five request kinds. It is created in initView before the first
	 * request is sent, because it is handed to the HTTP client on every call.
	 */
	public DaPeopleFragment.MyHttpBack mHttpBack;
	
	@ViewInject(R.id.fl_page_detail) public FrameLayout flPageDetail;
	/**
	 * Holds page views keyed by the int constants below (0 to 5). It is filled once in initView,
	 * so each page keeps its widgets between tab switches.
	 */
	public HashMap<Integer, View> viewsMap;
	/**
	 * These request maps are fields reused across calls. Each call overwrites the same keys, so
	 * earlier values are replaced rather than accumulated.
	 */
	public HashMap<String, String> getDamasterMainMap;
	public HashMap<String, String> getDaMasterVerifyMap;
	public HashMap<String, String> getDaFirmMainMap;
	public HashMap<String, String> getDaFirmRecommendMap;
	
	
	public String daMasterMainContent;//主页面的描述内容
	public String daMasterMainDayTaskNum;//用户已经完成成的当日任务数量
	public String daMasterMainDayTaskLimit;//用户每日最多的任务数量
	/**
	 * Holds the last parsed main-page reply. initData and initViewData read it, so it must be set
	 * before they run, as the DA_MASTER_MAIN case of onSuccess does.
	 */
	public DaMasterMainBean mDaMasterMainBean;
	public DaFirmMainBean mDaFirmMainBean;//推荐更多家
	public DaMasterLogListBean mDaMasterLogListBean;
	
	/**
	 * 上面的RedioGroup 
	 */
	@ViewInject(R.id.rg) public RadioGroup rg;
	
	
	/**
	 * 传给Dialog的适配器
	 */
	public DaRecommendMerchantSucceedAwardDialogAdapter mDaRecommendMerchantSucceedAwardDialogAdapter;
	
	/**
	 * 控制FL里的view
	 */
	public RelativeLayout.LayoutParams flPageDetailLP;
	
	//DaMasterVerify 里面的字段
	public DaMasterVerifyBean mDaMasterVerifyBean;
	
	/**
	 * Keys into viewsMap. initView stores exactly one inflated view under each of these six
	 * values.
	 */
	public static final int DA_MAIN_VIEW = 0;//默认主页面
	public static final int DA_VERIFICATION_SUCCEED_VIEW = 1;//验证验证验证0码通过
	public static final int DA_VERIFICATION_FAIL_VIEW = 2;//验证验证验证吗失败,不通过任何条件限制
	public static final int DA_RECOMMEND_MERCHANT_VIEW = 3;//推荐商家的主页面
	public static final int DA_RECOMMEND_MERCHANT_CONTENT_DIALOG = 4;//推荐商家的点击提交后显示还是出现的Dialog里的内容
	public static final int DA_RECOMMEND_MERCHANT_SUCCEED_AWARD_DIALOG = 5;//推荐商家合作成功时所显示的Dialog
	
	/**
	 * Root view returned by onCreateView. The page views below are inflated separately and shown
	 * only inside flPageDetail.
	 */
	public View view;
	public View daMainView;
	public View daVerificationSucceedView;
	public View daVerificationFailView;
	public View daRecommendMerchantView;
	public View daRecommendMerchantContentDialogView;
	public View daRecommendMerchantSucceedAwardDialogView;
	
	/**
	 * 主页面上面的 控间
	 */
	//主接口的
	public TextView daMainTvDescrip;//主页面的描述ID
	public EditText daMainEtVerificationCode;//主页面里的验证码输入框
	public Button daMainBtnSubmit;//主页面里的提交按钮
	public TextView daMainTvNeedFinish;//主页面上的 需要完成的任务
	public TextView daMainTvCoin;//主页面上的 获取大币的数量
	public ImageView daMainIvGet1;//主页面上的 获取的装备空间位置
	public ImageView daMainIvGet2;//主页面上的 获取的装备空间位置
	public ImageView daMainIvGet3;//主页面上的 获取的装备空间位置
	/**
	 * Filled in initDaMainView with the three reward icons in the order get_1, get_2, get_3.
	 */
	public ImageView[] daMainIvArr = new ImageView[3];//打包主页面上的iv
	public Button daMainBtnDaPeopleLog;//主页面上的 查看打人记录:
	
	/**
	 * 验证通过接口下面的 控件
	 */
	public RelativeLayout daMainRlRoot;//主页面上的 控件的父布局
	public ImageView DaVerificationSucceedIvGet2;//验证通过时获得的空间
	public ImageView DaVerificationSucceedIvGet3;//验证通过时获得的空间
	public TextView DaVerificationSucceedTvCoin;//验证通过时获得的空间
	public TextView DaVerificationSucceedTvKind;//验证通过时获得的空间
	public TextView DaVerificationSucceedTvEquipment;//验证通过时获得的空间
	public Button DaVerificationSucceedBtnDaPeopleLog;//验证通过时获得的空间
	
	
	/**
	 * 验证失败时所要操作的界面上的控件
	 */
	public Button DaVerificationFailBtnOk;//验证失败页面上的确定按钮
	
	/**
	 * 推荐商家时所要操作的控件
	 */
	public TextView daRecommendMerchantTvDescrip;//推荐商家主页面描述内容
	public TextView DaRecommendMerchantTvEveryDayRecommendTime;//每天可完成的推荐次数
	public TextView DaRecommendMerchantTvRecommendMerchantCount;//已经推荐的商户数
	public TextView DaRecommendMerchantTvSucceedMerchantCount;//已经合作成功的商户数
	public EditText DaRecommendMerchantEtName;//称呼
	public EditText DaRecommendMerchantEtPhone;//联系电话
	public EditText DaRecommendMerchantEtName1;//店名
	public EditText DaRecommendMerchantEt_addr;//地址
	public Button DaRecommendMerchantBtnSubmit;//提交按钮
	public TextView DaRecommendMerchantTvCoin;//获取的物品
	public ImageView DaRecommendMerchantIvGet1;//获取物品的装备
	public ImageView DaRecommendMerchantIvGet2;//获取物品的装备
	public ImageView DaRecommendMerchantIvGet3;//获取物品的装备
	public ImageView[] DaRecommendMerchantIvArr = new ImageView[3];//打包推荐商家主页面上的iv
	
	
	/**
	 * 推荐商家成功提交后 出现的Dialog里的控件
	 */
	public Button DaRecommendMerchantContentDialogBtnOk;//确定按钮
	
	/**
	 * 推荐商家合作成功后领取的Dialog里的控件
	 */
	public Button DaRecommendMerchantSucceedAwardDialogBtnOk;//确定按钮


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.a_task_da_people, container, false);
		ViewUtils.inject(this, view);
		return view;
	}
	
	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Runs before the guide so the page widgets exist. initView also sends the first main-page
		// request.
		initView();//初始化View
		
		//新手引导
		showDaTaskNewUserTask();
	}
	
	/**
	 * 获取大师主界面信息
	 */
	public void getDaMasterMainInfo() {
		try {
			// user_id is read from the stored user info. Any exception while reading it or sending
			// is only printed, so the page then keeps its previous content.
			getDamasterMainMap.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
			// The HttpConstants code passed here is what MyHttpBack.onSuccess switches on to route
			// the reply to initData.
			GlobalApplication.HttpClient.set_BackError("damastermain", getDamasterMainMap, HttpConstants.DA_MASTER_MAIN, true, mHttpBack, mFragmentActivity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取大师记录接口信息
	 */
	public void getDaMasterLogListInfo() {
		try {
			// Unlike the other requests, this one builds a fresh map each time. Its reply reaches
			// showDaPeopleLogListDialog through the DA_MASTER_LOG_LIST case.
			HashMap<String, String> getDaMasterLogListMap = new HashMap<String, String>();
			getDaMasterLogListMap.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("damasterloglist", getDaMasterLogListMap, HttpConstants.DA_MASTER_LOG_LIST, true, mHttpBack, mFragmentActivity);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 获取推荐商家主界面信息
	 */
	public void getDaFirmMainInfo() {
		try {
			// The reply is routed to showRecommendMerchantPage. This method is also called from
			// the OK button of the recommendation result dialog to refresh the counts.
			getDaFirmMainMap.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
			GlobalApplication.HttpClient.set_BackError("dafirmmain", getDaFirmMainMap, HttpConstants.DA_FIRM_MAIN, true, mHttpBack, mFragmentActivity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 提交验证码到接口, 进行验证
	 * @param verification 验证码
	 */
	public void getDaMasterVerifyInfo(String verification) {
		// Only an empty code is rejected here. onClick already requires exactly six trimmed
		// characters before calling.
		if("".equals(verification)) {
			System.out.println("getDaMasterVerifyInfo(String verification) 验证码有误!");
			return;
		} else {
			System.out.println("getDaMasterVerifyInfo(String verification) 验证码 : " + verification);
		}
		
		try {
			getDaMasterVerifyMap.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
			// The code is sent as typed. onSuccess decides the outcome from the reply status,
			// where an empty status or 0 leads to the success page.
			getDaMasterVerifyMap.put("verify", verification);
			GlobalApplication.HttpClient.set_BackError("damasterverify", getDaMasterVerifyMap, HttpConstants.DA_MASTER_VERIFY, true, mHttpBack, mFragmentActivity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取 推荐的
	 * @param name
	 * @param phone
	 */
	public void getDaFirmRecommendInfo(String name, String phone, String firm_name, String firm_address) {
		// If name, phone or firm_name is empty, the method prints a log and returns without
		// sending. onClick has already rejected empty fields before calling.
		if("".equals(name) || "".equals(phone) || "".equals(firm_name) || "".equals(firm_name)) {  
			System.out.println("getDaFirmRecommendInfo(String name, String sex, String phone) 中的请求参数有误");
			System.out.println("name = " + name + "\nphone = " + phone);
			return;
		}
		try {
			System.out.println("getDaFirmRecommendInfo(String name, String sex, String phone) 中的请求参数有误");
			System.out.println("name = " + name + "\n;phone = " + phone);
			
			getDaFirmRecommendMap.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
			// Text fields are URL-encoded with the one-argument URLEncoder.encode, which uses the
			// platform default charset. name is sent as firm_nc, firm_name as firm_name, and
			// firm_tel is sent unencoded.
			getDaFirmRecommendMap.put("firm_nc", URLEncoder.encode(name));
			getDaFirmRecommendMap.put("firm_tel", phone);
			getDaFirmRecommendMap.put("firm_name", URLEncoder.encode(firm_name));
			getDaFirmRecommendMap.put("firm_address", URLEncoder.encode(firm_address));
			GlobalApplication.HttpClient.set_BackError("dafirmrecommend", getDaFirmRecommendMap, HttpConstants.DA_FIRM_RECOMMEND, true, mHttpBack, mFragmentActivity);
		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}
	
	/**
	 * Converts a dip count to pixels for this activity through com.meldevo.utill.ViewUtils, not
	 * the xUtils ViewUtils imported above.
	 */
	public int dip2px(int dip){
		return com.meldevo.utill.ViewUtils.getPixels(dip, mFragmentActivity);
	}

	/**
	 * 初始化打人界面
	 */
	@Override
	public void initView() {
		
		// Each map is created only when null, so a second call to initView keeps the existing maps
		// and their last values.
		if(viewsMap == null) {
			viewsMap = new HashMap<Integer, View>();
		}
		
		if(getDamasterMainMap == null) {
			getDamasterMainMap = new HashMap<String, String>();
		}
		if(getDaMasterVerifyMap == null) {
			getDaMasterVerifyMap = new HashMap<String, String>();
		}
		if(getDaFirmMainMap == null) {
			getDaFirmMainMap = new HashMap<String, String>();
		}
		if(getDaFirmRecommendMap == null) {
			getDaFirmRecommendMap = new HashMap<String, String>();
		}
		
		//获取FrameLayout的LP
		flPageDetailLP = (RelativeLayout.LayoutParams) flPageDetail.getLayoutParams();
		
		//打包初始化主页面load
		initDaMainView();
		
		//打包初始化验证验证验证0码通过页面
		initDaVerificationSucceedView();
		
		//打包初始化验证验证验证0码失败页面
		initDaVerificationFailView();
		
		//打包初始化推荐大商家页面
		initDaRecommendMerchantView();
		
		//初始化推荐商家成功提交后 page
		daRecommendMerchantContentDialogView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_recommend_merchant_content_dialog, null);
		// Stored under DA_RECOMMEND_MERCHANT_CONTENT_DIALOG. showDaRecommendMerchantResult builds
		// its dialog from the same layout via setContentView, which inflates a separate copy with
		// its own button.
		DaRecommendMerchantContentDialogBtnOk = (Button) daRecommendMerchantContentDialogView.findViewById(R.id.btn_ok);
		DaRecommendMerchantContentDialogBtnOk.setBackgroundResource(R.drawable.a_task_btn_insure_selector);
		viewsMap.put(DA_RECOMMEND_MERCHANT_CONTENT_DIALOG, daRecommendMerchantContentDialogView);
		
		//初始化推荐商家 合作成功后 弹出的Dialog
		daRecommendMerchantSucceedAwardDialogView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_recommend_merchant_succeed_award_dialog, null);
		DaRecommendMerchantSucceedAwardDialogBtnOk = (Button) daRecommendMerchantSucceedAwardDialogView.findViewById(R.id.btn_ok);
		DaRecommendMerchantSucceedAwardDialogBtnOk.setBackgroundResource(R.drawable.a_task_btn_insure_selector);
		viewsMap.put(DA_RECOMMEND_MERCHANT_SUCCEED_AWARD_DIALOG, daRecommendMerchantSucceedAwardDialogView);
		
		//设置 切换状态的监听
		rg.setOnCheckedChangeListener(this);
		//初始化回调监听
		if(mHttpBack == null) {
			// Created before the request below. Swapping the two would pass a null callback to the
			// HTTP client on first load.
			mHttpBack = new DaPeopleFragment.MyHttpBack();
		}
		
		//默认打人主界面
		getDaMasterMainInfo();
	}
	
	/**
	 * 打包推荐商家的View
	 */
	public void initDaRecommendMerchantView() {
		daRecommendMerchantView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_recommend_merchant, null);
		daRecommendMerchantTvDescrip = (TextView) daRecommendMerchantView.findViewById(R.id.tv_descrip);
		DaRecommendMerchantTvEveryDayRecommendTime = (TextView) daRecommendMerchantView.findViewById(R.id.tv_every_day_recommend_time);
		DaRecommendMerchantTvRecommendMerchantCount = (TextView) daRecommendMerchantView.findViewById(R.id.tv_recommend_merchant_count);
		DaRecommendMerchantTvSucceedMerchantCount = (TextView) daRecommendMerchantView.findViewById(R.id.tv_succeed_merchant_count);
		DaRecommendMerchantEtName = (EditText) daRecommendMerchantView.findViewById(R.id.et_store_name);
		DaRecommendMerchantEtName1 = (EditText) daRecommendMerchantView.findViewById(R.id.et_contacts);
		DaRecommendMerchantEt_addr = (EditText) daRecommendMerchantView.findViewById(R.id.et_addr);
		DaRecommendMerchantEtPhone = (EditText) daRecommendMerchantView.findViewById(R.id.et_phone);
		DaRecommendMerchantBtnSubmit = (Button) daRecommendMerchantView.findViewById(R.id.btn_submit);
		DaRecommendMerchantTvCoin = (TextView) daRecommendMerchantView.findViewById(R.id.tv_coin);
		DaRecommendMerchantIvGet1 = (ImageView) daRecommendMerchantView.findViewById(R.id.iv_get_1);
		DaRecommendMerchantIvGet2 = (ImageView) daRecommendMerchantView.findViewById(R.id.iv_get_2); 
		// Tapping the middle reward icon opens the equipment hint with flag 3
		// (DA_RECOMMEND_MERCHANT_VIEW), which showClickEquipDialog renders as the purple-quality
		// text.
		DaRecommendMerchantIvGet2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showClickEquipDialog(DA_RECOMMEND_MERCHANT_VIEW); 
			}
		});
		DaRecommendMerchantIvGet3 = (ImageView) daRecommendMerchantView.findViewById(R.id.iv_get_3);
		DaRecommendMerchantIvArr[0] = DaRecommendMerchantIvGet1;
		DaRecommendMerchantIvArr[1] = DaRecommendMerchantIvGet2;
		DaRecommendMerchantIvArr[2] = DaRecommendMerchantIvGet3;

		// Submit goes through the fragment-wide onClick, which checks all four fields before
		// calling getDaFirmRecommendInfo.
		DaRecommendMerchantBtnSubmit.setOnClickListener(this);
		
		viewsMap.put(DA_RECOMMEND_MERCHANT_VIEW, daRecommendMerchantView);
	}

	/**
	 * 打包初始化验证验证验证吗失败页面
	 */
	public void initDaVerificationFailView() {
		// Inflated and registered under DA_VERIFICATION_FAIL_VIEW. Failure replies are shown by
		// showVerificationDialog in a dialog built from the same layout.
		daVerificationFailView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_verification_fail, null);
		DaVerificationFailBtnOk = (Button) daVerificationFailView.findViewById(R.id.btn_ok);
		DaVerificationFailBtnOk.setOnClickListener(this);
		viewsMap.put(DA_VERIFICATION_FAIL_VIEW, daVerificationFailView);
	}
	
	/**
	 * 打包初始化验证验证验证0码通过页面页面
	 */
	public void initDaVerificationSucceedView() {
		daVerificationSucceedView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_verification_succeed, null);
		RelativeLayout rlRoot = (RelativeLayout) daVerificationSucceedView.findViewById(R.id.rl_root);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlRoot.getLayoutParams();
		lp.width = WP(0.8);
		lp.height = HP(0.5);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		rlRoot.setLayoutParams(lp);
		
		RelativeLayout rlroot01 = (RelativeLayout) daVerificationSucceedView.findViewById(R.id.rl_root1);
		RelativeLayout.LayoutParams rlroot01LP = (RelativeLayout.LayoutParams) rlroot01.getLayoutParams();
		// The inner panel is 0.95 of the root width and 0.68 of its height, with a top margin of
		// 0.03 of the root height. These are computed from lp's values set just above, so the root
		// box must be sized first.
		rlroot01LP.width= RLWP(lp.width, 0.95);
		rlroot01LP.height = RLHP(lp.height, 0.68);
		rlroot01LP.setMargins(0, RLHP(lp.height, 0.03), 0, 0);
		rlroot01.setLayoutParams(rlroot01LP);
		
		TextView tvTitle = (TextView) daVerificationSucceedView.findViewById(R.id.tv_title);
		RelativeLayout.LayoutParams tvTitleLP = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
		tvTitleLP.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		tvTitleLP.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		// The title's top margin is derived from rlroot01LP.height, so this block depends on the
		// inner panel being sized above it.
		tvTitleLP.setMargins(0, RLWP(rlroot01LP.height, 0.06), 0, 0);
		tvTitleLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
		tvTitle.setLayoutParams(tvTitleLP);
		
		TextView tvContent01 = (TextView) daVerificationSucceedView.findViewById(R.id.tv_content_01);
		RelativeLayout.LayoutParams tvContent01LP = (RelativeLayout.LayoutParams) tvContent01.getLayoutParams();
		tvContent01LP.width = RLWP(rlroot01LP.width, 0.9);
		tvContent01LP.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		tvContent01LP.addRule(RelativeLayout.CENTER_HORIZONTAL);
		tvContent01LP.addRule(RelativeLayout.BELOW, R.id.tv_title);
		tvContent01LP.setMargins(0, RLWP(tvTitleLP.height, 0.05), 0, 0);
		tvContent01.setLayoutParams(tvContent01LP);
		
		LinearLayout ll01 = (LinearLayout) daVerificationSucceedView.findViewById(R.id.ll_01);
		RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ll01.getLayoutParams();
		lp1.height = HP(0.07);
		lp1.addRule(RelativeLayout.BELOW, R.id.tv_content_01);
		lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp1.setMargins(WP(0.05), RLHP(lp.height, 0.03), WP(0.05), 0);
		ll01.setLayoutParams(lp1);
		
		// These reward fields are filled later by showVerificationSucceedDialog: coin text,
		// equipment name with icon 2, and kind name with icon 3.
		DaVerificationSucceedIvGet2 = (ImageView) daVerificationSucceedView.findViewById(R.id.iv_get_2);
		DaVerificationSucceedIvGet3 = (ImageView) daVerificationSucceedView.findViewById(R.id.iv_get_3);
		DaVerificationSucceedTvCoin = (TextView) daVerificationSucceedView.findViewById(R.id.tv_coin);
		DaVerificationSucceedTvEquipment = (TextView) daVerificationSucceedView.findViewById(R.id.tv_equipment);
		DaVerificationSucceedTvKind = (TextView) daVerificationSucceedView.findViewById(R.id.tv_kind);
		
		DaVerificationSucceedBtnDaPeopleLog = (Button) daVerificationSucceedView.findViewById(R.id.btn_get);
		RelativeLayout.LayoutParams btnlp1 = (RelativeLayout.LayoutParams) DaVerificationSucceedBtnDaPeopleLog.getLayoutParams();
		// The button is fixed at 70 by 35 dip converted to pixels, pinned bottom-centre with a
		// bottom margin of 0.03 of the root height.
		btnlp1.width = com.meldevo.utill.ViewUtils.getPixels(70, mFragmentActivity);
		btnlp1.height = com.meldevo.utill.ViewUtils.getPixels(35, mFragmentActivity);
		btnlp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		btnlp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btnlp1.setMargins(0, 0, 0, RLHP(lp.height, 0.03));
		DaVerificationSucceedBtnDaPeopleLog.setLayoutParams(btnlp1);
		// In onClick this button clears the code field and reloads the main page, which replaces
		// this success page.
		DaVerificationSucceedBtnDaPeopleLog.setOnClickListener(this);
		
		viewsMap.put(DA_VERIFICATION_SUCCEED_VIEW, daVerificationSucceedView);
	}

	/**
	 * 打包初始化主页面
	 */
	public void initDaMainView() {
		//打人item 找到空间初始化
		daMainView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_detail, null);
		daMainTvDescrip = (TextView) daMainView.findViewById(R.id.tv_descrip);
		// The code input uses the et_phone id of the page layout. onClick reads it and requires
		// exactly six trimmed characters.
		daMainEtVerificationCode= (EditText) daMainView.findViewById(R.id.et_phone);
		daMainBtnSubmit = (Button) daMainView.findViewById(R.id.btn_submit);
		daMainTvNeedFinish = (TextView) daMainView.findViewById(R.id.tv_need_finish);
		daMainTvCoin = (TextView) daMainView.findViewById(R.id.tv_coin);
		daMainIvGet1 = (ImageView) daMainView.findViewById(R.id.iv_get_1);
		daMainIvGet2 = (ImageView) daMainView.findViewById(R.id.iv_get_2);
		daMainIvGet2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Flag 1 selects the green-quality text in showClickEquipDialog.
				showClickEquipDialog(1);
			}
		});
		daMainIvGet3 = (ImageView) daMainView.findViewById(R.id.iv_get_3);
		daMainIvArr[0] = daMainIvGet1;
		daMainIvArr[1] = daMainIvGet2;
		daMainIvArr[2] = daMainIvGet3;
		daMainBtnDaPeopleLog = (Button) daMainView.findViewById(R.id.btn_da_people_log); 
		
		//监听,给view加载事件, 填写内容,跳转
		daMainBtnSubmit.setOnClickListener(this);
		// Both buttons go through onClick: submit checks and sends the code, and the log button
		// requests the history list.
		daMainBtnDaPeopleLog.setOnClickListener(this);
		
		viewsMap.put(DA_MAIN_VIEW, daMainView);
	}

	@Override
	public void initData() {
		//保存数据
		daMasterMainContent = "".equals(mDaMasterMainBean.content) ? "正在加载中..." : mDaMasterMainBean.content;
		daMasterMainDayTaskNum = "".equals(mDaMasterMainBean.day_task_num) ? "0" : mDaMasterMainBean.day_task_num;
		daMasterMainDayTaskLimit = "".equals(mDaMasterMainBean.day_task_limit) ? "0" : mDaMasterMainBean.day_task_limit;
		
		// Runs on every main-page reply, including after switching back to the first tab, so the
		// page is rebuilt from the newest bean each time.
		initViewData();
	}
	
	/**
	 * 初始化界面上的相应数据
	 */
	public void initViewData() {
		//打包View
		flPageDetail.removeAllViews();

		daMainTvDescrip.setText(daMasterMainContent);
		if(daMasterMainDayTaskNum == daMasterMainDayTaskLimit) {
			
			int num = 1;
			try {
				// Remaining count is limit minus done: limit "5" and done "2" give 3. A
				// non-numeric value leaves the default 1 and only prints the exception.
				num = Integer.parseInt(daMasterMainDayTaskLimit)-Integer.parseInt(daMasterMainDayTaskNum);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			daMainTvNeedFinish.setText("今天可完成次数: " + num);
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append("<font color=\"#269a20\">" + daMasterMainDayTaskNum + "</font>");
			int num = 1;
			try {
				num = Integer.parseInt(daMasterMainDayTaskLimit)-Integer.parseInt(daMasterMainDayTaskNum);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			daMainTvNeedFinish.setText(Html.fromHtml("今天可完成次数: "+num));
		}
		
		// Only awards whose award_info is "4" are read, and they set the coin text; if several
		// match, the last one wins. No other award type is shown on this page.
		for (int i = 0; i < mDaMasterMainBean.awardlist.size(); i++) {
			DaMasterMainBean.AwardListBean awardListBean = mDaMasterMainBean.awardlist.get(i);
			if("4".equals(awardListBean.award_info)) {
				daMainTvCoin.setText(awardListBean.dabi);
			}
		}
		
		//已经设置好所有文字 显示在界面上
		flPageDetail.addView(daMainView);
	}
	
	/**
	 * 点击装备的Dialog
	 * @param flag
	 */
	public void showClickEquipDialog(int flag) {
		// Each call builds a new dialog. Back, a tap outside, or OK dismisses it.
		final Dialog mDialog = new Dialog(mFragmentActivity, R.style.dialog);   
		mDialog.setContentView(R.layout.a_task_da_people_click_equip_dialog);   
		Window window = mDialog.getWindow();
		mDialog.setCancelable(true);    
		mDialog.setCanceledOnTouchOutside(true);    
		window.setWindowAnimations(R.style.main_menu_animstyle);  
		TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
		
		String html = "";
		// Flags 1 to 5 map to green, blue, purple, orange and red quality text. Any other flag
		// leaves html empty, so the message is blank.
		if(flag == 1) {
			html = "验证通过可随机获取<font color=\"#00ff7f\">绿色</font>品质装备";
		} else if(flag == 2) {
			html = "验证通过可随机获取<font color=\"#0000FF\">蓝色</font>品质装备";
		} else if(flag == 3) {
			html = "验证通过可随机获取<font color=\"#800080\">紫色</font>品质装备";
		} else if(flag == 4) {
			html = "验证通过可随机获取<font color=\"#FFA500\">橙色</font>品质装备";
		} else if(flag == 5) {
			html = "验证通过可随机获取<font color=\"#FF0000\">红色</font>品质装备";
		}
		tvContent.setText(Html.fromHtml(html));
		
		Button btnOk = (Button) window.findViewById(R.id.btn_ok);
		
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//取消
				mDialog.dismiss();
			}
		});
		
		mDialog.show();
	}
	
	/**
	 * 推荐商家更多Dialog显示的
	 * @param obj
	 */
	public void showRecommendMerchantPage(DaFirmMainBean obj) {
		if(obj != null) {
			
			// An empty status becomes the sentinel 210000, used only to print a log below when
			// there are no partnership results. A non-numeric status makes Integer.parseInt throw
			// out of this method.
			int status = "".equals(obj.status) ? 210000 : Integer.parseInt(obj.status);
			String day_recommend_num = "".equals(obj.day_recommend_num) ? "0" : obj.day_recommend_num;//推荐商家接口当日 总共推荐的次数
			String day_recommend_limit = "".equals(obj.day_recommend_limit) ? "0" : obj.day_recommend_limit;//推荐商家接口当日 ".总共能推荐的次数"
			String recommend_num = "".equals(obj.recommend_num) ? "0" : obj.recommend_num;//推荐商家接口的 总共推荐的次数
			String success_num = "".equals(obj.success_num) ? "0" : obj.success_num;//推荐商家接口的 总共成功的次数
			// Final copies let the Runnable below read the bean and the status.
			final DaFirmMainBean finalObj = obj;
			final int finalStatus = status;
			
			// Clears before adding daRecommendMerchantView again, since the same instance is
			// reused on every refresh.
			flPageDetail.removeAllViews();
			
			if(day_recommend_num == day_recommend_limit) {
				int num = 1;
				try {
					// Remaining is limit minus done: limit "3" and done "1" show 2. An unparsable
					// value leaves the default 1.
					num = Integer.parseInt(day_recommend_limit)-Integer.parseInt(day_recommend_num);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				DaRecommendMerchantTvEveryDayRecommendTime.setText("剩余可完成次数: " + num);
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append("<font color=\"#269a20\">" + day_recommend_num + "</font>");
				int num = 1;
				try {
					num = Integer.parseInt(day_recommend_limit)-Integer.parseInt(day_recommend_num);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				DaRecommendMerchantTvEveryDayRecommendTime.setText(Html.fromHtml("剩余可完成次数: "+num));
			}
			
			// As on the main page, only the award_info "4" entry sets the coin text, and the last
			// match wins.
			for (int i = 0; i < obj.awardlist.size(); i++) {
				DaFirmMainBean.AwardListBean awardListBean = obj.awardlist.get(i);
				if("4".equals(awardListBean.award_info)) {
					DaRecommendMerchantTvCoin.setText(awardListBean.dabi);
				}
			}
			DaRecommendMerchantTvRecommendMerchantCount.setText(recommend_num);
			DaRecommendMerchantTvSucceedMerchantCount.setText(success_num);
			
			flPageDetail.addView(daRecommendMerchantView);
			
			//如果 合作成功的不是0就弹出Dialog
			mFragmentActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if(finalObj.succuslist != null && finalObj.succuslist.size() > 0) {
						final Dialog mDialog = new Dialog(mFragmentActivity, R.style.dialog);
						mDialog.setContentView(R.layout.a_task_da_people_page_recommend_merchant_succeed_award_dialog);
						Window window = mDialog.getWindow();
						mDialog.setCancelable(false);    
						mDialog.setCanceledOnTouchOutside(false);    
						window.setWindowAnimations(R.style.main_menu_animstyle);
						ListView mListView = (ListView) window.findViewById(R.id.lv);
						Button btnOk = (Button) window.findViewById(R.id.btn_ok);
						
						// The adapter renders one row per succuslist entry. The instance is kept
						// in the field.
						mDaRecommendMerchantSucceedAwardDialogAdapter = new DaRecommendMerchantSucceedAwardDialogAdapter(finalObj.succuslist);
						mListView.setAdapter(mDaRecommendMerchantSucceedAwardDialogAdapter);
						btnOk.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								//取消
								mDialog.dismiss();
							}
						});
						mDialog.show();
					} else {
						if(finalStatus == 210000) {
							System.out.println("验证字段是空的");
						}
					}
				}
			});
			
		} else {
			System.out.println("showRecommendMerchantPage(DaFirmMainBean obj)中的obj是空的");
		}
	}
	
	/**
	 * 显示查看打人记录的Dialog
	 * @param obj
	 */
	public void showDaPeopleLogListDialog(DaMasterLogListBean obj) {
		if(obj == null) {
			System.out.println("showDaPeopleLogListDialog(DaMasterLogListBean obj) 中的 对象为空!");
		} else {
			
			final Dialog mDialog = new Dialog(mFragmentActivity, R.style.dialog);   
			mDialog.setContentView(R.layout.a_task_da_people_page_da_log_dialog);   
			Window window = mDialog.getWindow();  
			mDialog.setCancelable(true);    
			mDialog.setCanceledOnTouchOutside(true); 
			window.setWindowAnimations(R.style.main_menu_animstyle);
			ListView mListView = (ListView) window.findViewById(R.id.lv);
			Button btnClose = (Button) window.findViewById(R.id.btn_close);
			
			DaLogAdapter mDaLogAdapter = new DaLogAdapter(obj);
			mListView.setAdapter(mDaLogAdapter);
			
			btnClose.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//取消
					mDialog.dismiss();
				}
			});
			
			mDialog.show();
		}
	}
	
	/**
	 * 显示 推荐的商家的结果
	 * @param obj
	 */
	public void showDaRecommendMerchantResult(DaFirmRecommendBean obj) {
		if(obj != null) {
			// onSuccess already filters out an empty status, so 0 here comes from the reply itself
			// and selects the success texts.
			int status = "".equals(obj.status) ? 0 : Integer.parseInt(obj.status);
			
			//推荐商家成功提交后 page
			final Dialog mDialog = new Dialog(mFragmentActivity, R.style.dialog);   
			mDialog.setContentView(R.layout.a_task_da_people_page_recommend_merchant_content_dialog);   
			Window window = mDialog.getWindow();  
			mDialog.setCancelable(true);    
			mDialog.setCanceledOnTouchOutside(true); 
			TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
			TextView tvContent01 = (TextView) window.findViewById(R.id.tv_content_01);
			Button btnOk = (Button) window.findViewById(R.id.btn_ok);
			btnOk.setBackgroundResource(R.drawable.a_task_btn_insure_selector); 
			window.setWindowAnimations(R.style.main_menu_animstyle);
			// Status 0 also clears all four inputs so the next recommendation starts empty. Other
			// statuses keep the typed values.
			if(status == 0) {
				//推荐成功了
				tvTitle.setText("推荐成功");
				tvContent01.setText("我们客服人员正在处理中,请耐心等待");
				DaRecommendMerchantEtName.setText("");
				DaRecommendMerchantEtName1.setText("");
				DaRecommendMerchantEt_addr.setText("");
				DaRecommendMerchantEtPhone.setText("");
			} else if(status == 138065) {
				//该商家已被其他玩家抢先推荐了,请您推荐其它商家试试
				tvTitle.setText("不好意思");
				tvContent01.setText("该商家已被其他玩家抢先推荐了,请您推荐其它商家试试.");
			} else if(status == 138064 || status == 138066) {
				tvTitle.setText("不好意思");
				tvContent01.setText("您推荐的次数已经圆满,请等待客服人员处理!");
			} else {
				tvTitle.setText("请稍后");
				tvContent01.setText("正在加载中... 让您久等了");
			}

			btnOk.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					//刷新推荐商家页面并关闭
					getDaFirmMainInfo();
					mDialog.dismiss();
				}
			});

			mDialog.show();
			
		} else {
			System.out.println("showDaRecommendMerchantResult(DaFirmRecommendBean obj)中的对象为空");
		}
	}
	
	/**
	 * 显示验证验证验证吗通过后的Dialog
	 * @param obj
	 */
	public void showVerificationSucceedDialog(DaMasterVerifyBean obj) {
		if(obj != null) {
			// Swaps the success page into flPageDetail in place of whatever was showing; despite
			// the name, no Dialog is created.
			flPageDetail.removeAllViews();
			// Reads at most the first three awards. Type "4" sets the coin text; "2" sets the
			// equipment name, coloured by equip_pz 1 to 5, and icon 2; "3" sets the kind name and
			// icon 3. A later award of the same type overwrites an earlier one.
			for (int i = 0; i < obj.awardlist.size() && i < 3; i++) {
				DaMasterVerifyBean.AwardListBean awardListBean = obj.awardlist.get(i);
				String html = "";
				if("4".equals(awardListBean.award_info.trim())) {
					DaVerificationSucceedTvCoin.setText(awardListBean.dabi);
				} else if("2".equals(awardListBean.award_info.trim())){
					if("1".equals(awardListBean.equip_pz.trim())) {
						html += "<font color=\"#00ff7f\">" + awardListBean.award_name + "</font>";
					} else if("2".equals(awardListBean.equip_pz.trim())) {
						html += "<font color=\"#0000FF\">" + awardListBean.award_name + "</font>";
					} else if("3".equals(awardListBean.equip_pz.trim())) {
						html += "<font color=\"#800080\">" + awardListBean.award_name + "</font>";
					} else if("4".equals(awardListBean.equip_pz.trim())) {
						html += "<font color=\"#FFA500\">" + awardListBean.award_name + "</font>";
					} else if("5".equals(awardListBean.equip_pz.trim())) {
						html += "<font color=\"#FF0000\">" + awardListBean.award_name + "</font>";
					}
					DaVerificationSucceedTvEquipment.setText(Html.fromHtml(html));
					// ImageLoader loads award_pic into the icon asynchronously, so the image can
					// appear after the page is shown.
					ImageLoader.getInstance().displayImage(awardListBean.award_pic, DaVerificationSucceedIvGet2);
				} else if("3".equals(awardListBean.award_info.trim())){
					DaVerificationSucceedTvKind.setText(awardListBean.award_name);
					ImageLoader.getInstance().displayImage(awardListBean.award_pic, DaVerificationSucceedIvGet3);
				}
			}
			flPageDetail.addView(daVerificationSucceedView);
		} else {
			System.out.println("showVerificationSucceedDialog(DaMasterVerifyBean obj)中的对象为空");
		}
	}
	
	/**
	 * 显示验证验证验证吗失败后的Dialog
	 * @param obj
	 */
	public void showVerificationDialog(DaMasterVerifyBean obj) {
		if(obj != null) {
			
			// An empty status becomes 210001. That case toasts the number but still shows the
			// dialog with the layout's own texts. An unlisted status toasts a message and returns
			// without showing anything.
			int status = "".equals(obj.status) ? 210001 : Integer.parseInt(obj.status);
			final Dialog mDialog = new Dialog(mFragmentActivity, R.style.dialog);   
			mDialog.setContentView(R.layout.a_task_da_people_page_verification_fail);   
			Window window = mDialog.getWindow();  
			// Not cancellable: only OK dismisses it, and the main page and its input stay
			// unchanged.
			mDialog.setCancelable(false);    
			mDialog.setCanceledOnTouchOutside(false);   
			window.setWindowAnimations(R.style.main_menu_animstyle);
			TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
			TextView tvContent01 = (TextView) window.findViewById(R.id.tv_content_01);
			Button btnOk = (Button) window.findViewById(R.id.btn_ok);
			btnOk.setBackgroundResource(R.drawable.a_task_btn_insure_selector); 
			if(status == 210001) {
				ToastUtil.makeText(mFragmentActivity, status + "", Toast.LENGTH_SHORT).show();
			} else if(status == 138062) {
				tvTitle.setText("不好意思");
				tvContent01.setText("该条验证码无效，请重新输入有效验证码");
			} else if (status == 138063) {
				tvTitle.setText("不好意思");
				tvContent01.setText("您今天已在该达商家完成一次达人生活了,希望您去其他达商家去体验更多的生活和发现生活的乐趣");
			} else if(status == 138064 || status == 138066) {
				tvTitle.setText("不好意思");
				tvContent01.setText("您今天完成的次数已经圆满,请您明天再继续吧.");
			} else {
				ToastUtil.makeText(mFragmentActivity, "showVerificationDialog数据异常", Toast.LENGTH_SHORT).show();
				return;
			}
			
			btnOk.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					//取消
					mDialog.dismiss();
				}
			});

			mDialog.show();
			
		} else {
			System.out.println("showVerificationDialog(DaMasterVerifyBean obj)中的对象为空");
		}
	}

	/**
	 * Clicks that CommonUtils.isFastDoubleClick rejects are only logged.
	 */
	@Override public void onClick(View v) { 
		// Every branch below, including the validation toasts, runs only when this check passes.
		if(!CommonUtils.isFastDoubleClick()) {
			//提交验证码了
			if(v == daMainBtnSubmit) {
				String Verification = daMainEtVerificationCode.getText().toString().trim();
				// Exactly six characters are required after trim, so five or seven show the error
				// toast and send nothing.
				if(Verification.length() != 6) {
					ToastUtil.makeText(mFragmentActivity, "验证码有误请重新输入!", Toast.LENGTH_SHORT).show();
				} else {
					getDaMasterVerifyInfo(Verification);
				}
				
			} else if(v == daMainBtnDaPeopleLog) {
				getDaMasterLogListInfo();
			} else if(v == DaVerificationSucceedBtnDaPeopleLog) {
				//清空文本
				daMainEtVerificationCode.setText("");
				// Reloading the main page swaps the success page out, because initViewData clears
				// flPageDetail before adding the main view.
				getDaMasterMainInfo();
			} else if(v == DaVerificationFailBtnOk) {
				//点击确定 验证验证验证码的Dialog
			} else if(v == DaRecommendMerchantBtnSubmit) {
				// name is read from et_store_name and name1 from et_contacts.
				// getDaFirmRecommendInfo sends name as firm_nc and name1 as firm_name.
				String name = DaRecommendMerchantEtName.getText().toString().trim();
				String name1 = DaRecommendMerchantEtName1.getText().toString().trim();
				String addr = DaRecommendMerchantEt_addr.getText().toString().trim();
				String phone = DaRecommendMerchantEtPhone.getText().toString().trim();
				// Checks run in order: name1, name, phone length, address, and the first failure
				// shows its toast. A phone of 5 to 11 characters passes, so 4 or 12 characters are
				// rejected.
				if("".equals(name1)){
					ToastUtil.makeText(mFragmentActivity, "请输入店名", Toast.LENGTH_SHORT).show();}
				else if("".equals(name)){
					ToastUtil.makeText(mFragmentActivity, "请输入称呼", Toast.LENGTH_SHORT).show();}
				else if(phone.length() < 5 || phone.length() > 11) {
					ToastUtil.makeText(mFragmentActivity, "您输入的电话号码有误,请重新输入", Toast.LENGTH_SHORT).show();
				} else if("".equals(addr)){
					ToastUtil.makeText(mFragmentActivity, "请输入地址", Toast.LENGTH_SHORT).show();}
				else {
					//此提交
					getDaFirmRecommendInfo(name, phone, name1, addr);
				}
			} else if(v == DaRecommendMerchantContentDialogBtnOk) {
			
			} else if(v == DaRecommendMerchantSucceedAwardDialogBtnOk) {
				//领取合作Dialog
			} else {
				System.out.println("还没写");
			}
		} else {
			System.out.println("点击过快了!");
		}
	}

	/**
	 * 上面的RedioGroup 的 监听
	 */	
	@Override public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only rb_1 and rb_2 are handled. Each sends a request, and the matching page is drawn
		// when its reply arrives, not on the tap.
		switch (checkedId) {
		case R.id.rb_1:
			//打人主界面
			getDaMasterMainInfo();
			break;
		case R.id.rb_2:
			//推荐商家主界面
			getDaFirmMainInfo();
			break;
		}
	}
	
	/**
	 * 回调监听
	 *
	 */
	public class MyHttpBack implements MyAsyncHttpClientGet.HttpCallback {
		
		@Override
		public void onSuccess(JSONObject result, int code) {

			// Cases are the HttpConstants codes passed to set_BackError, one for each request
			// method above.
			switch (code) {
			case HttpConstants.DA_MASTER_MAIN:
				//解析json
				mDaMasterMainBean = mGson.fromJson(result.toString(), DaMasterMainBean.class);
				if(mDaMasterMainBean != null) {
					//填上数据, 一定要判断是否为空
					initData();
				} else {
					System.out.println("没有请求回主接口数据");
				}
				break;
			case HttpConstants.DA_MASTER_VERIFY:
				mDaMasterVerifyBean = mGson.fromJson(result.toString(), DaMasterVerifyBean.class);
				// An empty status counts as 0, the success path. Any other number goes to the
				// failure dialog, and a non-numeric value throws from parseInt.
				int status = "".equals(mDaMasterVerifyBean.status) ? 0 : Integer.parseInt(mDaMasterVerifyBean.status);
				//显示验证码信息
				if(status == 0) {
					//弹出验证通过的Dialog
					showVerificationSucceedDialog(mDaMasterVerifyBean);
				} else {
					//验证失败
					showVerificationDialog(mDaMasterVerifyBean);
					
				}
				break;
			case HttpConstants.DA_FIRM_MAIN:
				//解析 推荐更多Json
				mDaFirmMainBean = mGson.fromJson(result.toString(), DaFirmMainBean.class);
				showRecommendMerchantPage(mDaFirmMainBean);
				break;
			case HttpConstants.DA_FIRM_RECOMMEND:
				//解析 提交成功后的信息 
				DaFirmRecommendBean mDaFirmRecommendBean = mGson.fromJson(result.toString(), DaFirmRecommendBean.class);
				// An empty status is handled here with a toast, so showDaRecommendMerchantResult
				// sees only non-empty statuses.
				if("".equals(mDaFirmRecommendBean.status)) {
					//出错
					ToastUtil.makeText(mFragmentActivity, "出错啦", Toast.LENGTH_SHORT).show();
				} else {
					//显示结果
					showDaRecommendMerchantResult(mDaFirmRecommendBean);
				}
				
				break;
			case HttpConstants.DA_MASTER_LOG_LIST:
				mDaMasterLogListBean = mGson.fromJson(result.toString(), DaMasterLogListBean.class);
				// An empty loglist shows a toast instead of opening the dialog.
				if(mDaMasterLogListBean.loglist.size() == 0){
					ToastUtil.makeText(mFragmentActivity, "暂无达人记录", Toast.LENGTH_SHORT).show();
				}
				else{
					showDaPeopleLogListDialog(mDaMasterLogListBean); 
				}
			default:
				break;
			}
		}
		
		@Override
		public void onStart(int code) {
			System.out.println("开始请求了: "+code);
		}
		
		@Override
		public void onFailure(int code) {
			// Failures are only logged, so the page keeps whatever it last showed.
			System.out.println("请求失败了: "+code);
		}
		
	}
	
	/**
	 * 查看打人记录 的适配器
	 *
	 */
	public class DaLogAdapter extends BaseAdapter {
		
		/**
		 * Holds the whole log reply; rows come from its loglist in server order.
		 */
		public DaMasterLogListBean obj;
		
		public DaLogAdapter(DaMasterLogListBean obj) {
			this.obj = obj;
		}
		
		@Override
		public int getCount() {
			return obj.loglist.size();
		}

		@Override
		public Object getItem(int position) {
			return obj.loglist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LogListBeanViewHolder holder = null;
			// A new row is inflated only when convertView is null, and its two text views are
			// cached in the row's tag for reuse.
			if(convertView == null) {
				holder = new LogListBeanViewHolder();
				convertView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_da_log_dialog_item, null);
				holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
				holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
				convertView.setTag(holder);
			} else {
				holder = (LogListBeanViewHolder) convertView.getTag();
			}

			if(getCount() != 0){
				// Each img src in the HTML below is a drawable resource id written as decimal
				// text. This getter parses it back, loads that drawable and sizes it to 20 dip
				// square. A missing resource yields an empty BitmapDrawable so the text still
				// renders.
				Html.ImageGetter imgGetter = new Html.ImageGetter() { 
			        @Override
			        public Drawable getDrawable(String source) {
			            Drawable drawable = null;
			            int id = Integer.parseInt(source);
			            try {
			            	drawable = mFragmentActivity.getResources().getDrawable(id);
			                drawable.setBounds(0, 0, DensityUtil.dip2px(mFragmentActivity, 20.0F), DensityUtil.dip2px(mFragmentActivity, 20.0F));
			            } catch (Resources.NotFoundException e) {
			                e.printStackTrace(); 
			                drawable =new BitmapDrawable();
			            }
			            return drawable;
			        }
			    };
			    
				//显示数据
				DaMasterLogListBean.LogListBean obj = (DaMasterLogListBean.LogListBean) getItem(position);
				String html = "";
				// Awards are walked from last to first, so the output order is reversed. For a
				// list [equipment, coin], the coin sentence with the firm name comes first,
				// followed by "、" and the coloured equipment name.
				for (int i = obj.awardlist.size()-1; i >= 0; i--) {
					DaMasterLogListBean.LogListBean.AwardListBean awardListBean = obj.awardlist.get(i);
					if("4".equals(awardListBean.award_info.trim())) {
						html += "&nbsp;&nbsp;&nbsp;&nbsp;在&nbsp;<font color=\"#ffff00\">" +obj.firm_name+"&nbsp;</font>" + "享受一次达人生活,获得奖励&nbsp;"+"<img src='" + R.drawable.dabi + "'/>" + "<font color=\"#ffff00\">"+awardListBean.dabi+"</font>";
					} else if("2".equals(awardListBean.award_info)) {
						if("1".equals(awardListBean.equip_pz.trim())) {
							html += "、<font color=\"#00ff7f\">" + awardListBean.award_name + "</font>";
						} else if("2".equals(awardListBean.equip_pz.trim())) {
							html += "、<font color=\"#0000FF\">" + awardListBean.award_name + "</font>";
						} else if("3".equals(awardListBean.equip_pz.trim())) {
							html += "、<font color=\"#800080\">" + awardListBean.award_name + "</font>";
						} else if("4".equals(awardListBean.equip_pz.trim())) {
							html += "、<font color=\"#FFA500\">" + awardListBean.award_name + "</font>";
						} else if("5".equals(awardListBean.equip_pz.trim())) {
							html += "、<font color=\"#FF0000\">" + awardListBean.award_name + "</font>";
						}
					}
				}
				
				holder.tv_content.setText(Html.fromHtml(html, imgGetter, null));
				// finish_time is split on hyphens and parts 1 and 2 are shown, so the value needs
				// at least three hyphen-separated parts.
				String[] split = obj.finish_time.split("-");
				holder.tv_date.setText(split[1] + "-" + split[2]);
			}else{
				holder.tv_content.setText("暂无记录");
				holder.tv_date.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
	
	/**
	 * Caches the two text views of one log row in that row's tag.
	 */
	public class LogListBeanViewHolder {
		public TextView tv_content;
		public TextView tv_date;
	}
	
	/**
	 * 查看推荐的商家成功后Dailog的适配器
	 *
	 */
	public class DaRecommendMerchantSucceedAwardDialogAdapter extends BaseAdapter {
		
		public List<DaFirmMainBean.SuccusListBean> obj;
		
		
		public DaRecommendMerchantSucceedAwardDialogAdapter(List<DaFirmMainBean.SuccusListBean> obj) {
			this.obj = obj;
		}
		
		@Override
		public int getCount() {
			return obj.size();
		}

		@Override
		public Object getItem(int position) {
			return obj.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is the position.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SuccusListBeanViewHolder holder = null;
			if(convertView == null) {
				holder = new SuccusListBeanViewHolder();
				convertView = View.inflate(mFragmentActivity, R.layout.a_task_da_people_page_recommend_merchant_succeed_award_dialog_item, null);
				holder.tv_content_01 = (TextView) convertView.findViewById(R.id.tv_content_01);
				holder.iv_get_1 = (ImageView) convertView.findViewById(R.id.iv_get_1);
				holder.iv_get_2 = (ImageView) convertView.findViewById(R.id.iv_get_2);
				holder.iv_get_3 = (ImageView) convertView.findViewById(R.id.iv_get_3);
				holder.tv_coin = (TextView) convertView.findViewById(R.id.tv_coin);
				holder.tv_equipment = (TextView) convertView.findViewById(R.id.tv_equipment);
				holder.tv_kind = (TextView) convertView.findViewById(R.id.tv_kind);
				convertView.setTag(holder);
			} else {
				holder = (SuccusListBeanViewHolder) convertView.getTag();
			}

			// Points at the icons of the row most recently bound; the entries are overwritten on
			// every getView call.
			imageViews[0] = holder.iv_get_1;
			imageViews[1] = holder.iv_get_2;
			imageViews[2] = holder.iv_get_3;
			
			
			
			//显示数据
			DaFirmMainBean.SuccusListBean mSuccusListBean = (DaFirmMainBean.SuccusListBean) getItem(position);
			holder.tv_content_01.setText("您推荐的 " + mSuccusListBean.da_firm_name + " 商家，经过我们的确认，合作成功。");                                                                                                              
			// Follows the same rules as the verification success page: up to three awards, coin
			// text for "4", coloured equipment name plus icon 2 for "2", kind name plus icon 3 for
			// "3".
			for(int i=0; i<mSuccusListBean.awardlist.size() && i<3; i++) {
				DaFirmMainBean.SuccusListBean.AwardListBeanOfSuccusListBean awardListBeanOfSuccusListBean = mSuccusListBean.awardlist.get(i);
				String html = "";
				if("4".equals(awardListBeanOfSuccusListBean.award_info.trim())) {
					holder.tv_coin.setText(awardListBeanOfSuccusListBean.dabi);
				} else if("2".equals(awardListBeanOfSuccusListBean.award_info.trim())){
					if("1".equals(awardListBeanOfSuccusListBean.equip_pz.trim())) {
						html += "<font color=\"#00ff7f\">" + awardListBeanOfSuccusListBean.award_name + "</font>";
					} else if("2".equals(awardListBeanOfSuccusListBean.equip_pz.trim())) {
						html += "<font color=\"#0000FF\">" + awardListBeanOfSuccusListBean.award_name + "</font>";
					} else if("3".equals(awardListBeanOfSuccusListBean.equip_pz.trim())) {
						html += "<font color=\"#800080\">" + awardListBeanOfSuccusListBean.award_name + "</font>";
					} else if("4".equals(awardListBeanOfSuccusListBean.equip_pz.trim())) {
						html += "<font color=\"#FFA500\">" + awardListBeanOfSuccusListBean.award_name + "</font>";
					} else if("5".equals(awardListBeanOfSuccusListBean.equip_pz.trim())) {
						html += "<font color=\"#FF0000\">" + awardListBeanOfSuccusListBean.award_name + "</font>";
					}
					holder.tv_equipment.setText(Html.fromHtml(html));
					ImageLoader.getInstance().displayImage(awardListBeanOfSuccusListBean.award_pic, holder.iv_get_2);
				} else if("3".equals(awardListBeanOfSuccusListBean.award_info.trim())){
					holder.tv_kind.setText(awardListBeanOfSuccusListBean.award_name);
					ImageLoader.getInstance().displayImage(awardListBeanOfSuccusListBean.award_pic, holder.iv_get_3);
				}
			}
			
			return convertView;
		}

		public ImageView[] imageViews = new ImageView[3];
		
	}
	
	/**
	 * Caches the seven widgets of one partnership reward row.
	 */
	public class SuccusListBeanViewHolder {
		public TextView tv_content_01;
		public ImageView iv_get_1;
		public ImageView iv_get_2;
		public ImageView iv_get_3;
		public TextView tv_coin;
		public TextView tv_equipment;
		public TextView tv_kind;
	}
	
	
	/**
	 * 达人页面的新手引导介绍
	 */
	public void showDaTaskNewUserTask() {
		// The guide runs only when GlobalTool.IsOpengNovice returns true for key "1". Its first
		// mask has no target view, and tapping it opens a second mask.
		if(GlobalTool.IsOpengNovice(mFragmentActivity, "1")) {
				mFragmentActivity.showMask(null,
					Html.fromHtml("在这你可输入达商家给你提供的验证码或者推荐商家给我们都将有丰厚的奖励哟。<font color=\"red\">点击我</font>进入下一步。"), 
					new View.OnClickListener() {
						// The second step points at iv_tab_bottom_find with LocationMode.UP and
						// the value 8. It has no click handler of its own, so it is the last step
						// shown from this fragment.
						@Override public void onClick(View v) {
							//引导到发现按钮
							mFragmentActivity.showMask(
									mFragmentActivity.findViewById(R.id.iv_tab_bottom_find), 
									Html.fromHtml("赶紧<font color=\"red\">点击发现</font>按钮，体验不一样的生活方式。"),
									null,
									null,
									MaskViewLayout.LocationMode.UP,
									8);
							//改变 skip btn显示 为 DISMISS
							mFragmentActivity.setSkitBtnVisiable();
						}
					}, null, MaskViewLayout.LocationMode.DEFAULT, 0);
			//改变 skip btn显示 为 DISMISS
			mFragmentActivity.setSkitBtnVisiable();
		}
	}
	
}
