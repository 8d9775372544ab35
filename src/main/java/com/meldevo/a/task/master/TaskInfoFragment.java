/*
 * Shows one task's shop details, a QR code, an optional Baidu map marker and the award icons for a
 * level, then polls the server until the task is done and shows the awards. onActivityCreated
 * parses the arguments into obj, mObj and cp and lays out the award icons. It then calls initView
 * to bind views and setViewData to fill the text, build the QR code and start the checkTaskState
 * loop. That loop shares handler, countdown and paramMap, and asks the server on every fifth tick.
 * Httpback either restarts the loop or clears the level's task cache and opens the award dialog,
 * whose confirm button swaps in a DaTask2Fragment.
 */
package com.meldevo.a.task.master;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.meldevo.a.task.CreatTaskDialog;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.CheckPoint;
import com.meldevo.tools.CreateQRImageTest;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.HtmlTextView;
import com.meldevo.utill.Constants;
import com.meldevo.utill.DataCacheUtils;
import com.meldevo.utill.GlobalApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务详情页面
 */
public class TaskInfoFragment extends BaseFragment {
	/**
	 * These views are bound once in initView; the text shown in tvContactWay is also the number
	 * the phone icon dials.
	 */
	TextView mTvShowTitle, mTvTaskTarget,tvDetailsAdress,tvShopOpenHours, mtvTaskRequest, tvContactWay;//地址 营业时间 电话
	ImageView mShopAddress,mShopPhone, mShowQr;// 地址定位，电话， 二维码定位
	Button mBtnShowBack;
	Button mBackbtn;
	/** 商家商圈定位View */
	private MapView shoreMapView;
	/** 地图 */
	BaiduMap storeBaiduMap;
	/** 商家位置定位 */
	Marker shopMaeker;
	/** 显示二维码的父容器 */
	private LinearLayout mRlShowQrContent, jlcontainer ;
	/** 显示地图的父容器 */
	private LinearLayout llShowMapView;
	/** 复用的view */
	private View mMainView;

	/**
	 * obj holds the parsed itemTaskData argument and feeds the shop text, the map coordinates and
	 * the QR firm_id; mObj holds taskData and is only read to build the cache key.
	 */
	JSONObject obj = null;
	private JSONObject mObj;
	public boolean JSONBACK = true;
	public JSONArray awardListArray;// 奖励列表数组
	/**
	 * This map is reused by every status request and is cleared before it is filled.
	 */
	HashMap<String, String> paramMap = new HashMap<String, String>(); //任务状态查询的请求参数
	/**
	 * The bitmap is set by createQr and shown enlarged when the small QR image is tapped.
	 */
	Bitmap qrBmap;
	/**
	 * The handler is created in onActivityCreated; checkTaskState posts itself on it.
	 */
	public Handler handler = null;
	public String userTaskId = null;
	/**
	 * Static, so every instance sees the same value; checkTaskState only ticks while it is 0.
	 */
	public static int endThread = 0;
	private CheckPoint cp;
	private boolean isback;
	/**
	 * Counts the ticks from 1 to 5 and is reset to 0 once a request is sent.
	 */
	private int countdown;



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated once and reused. On a later call it is detached by clearing all
		// children of its old parent, so it can be returned again.
		if (mMainView == null) {
			 mMainView = inflater.inflate(R.layout.a_task_info, null);
		} else {
		  ViewGroup p = (ViewGroup) mMainView.getParent();
		  p.removeAllViews();
		}
		jlcontainer = (LinearLayout) mMainView.findViewById(R.id.jlcontainer);
		return mMainView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new Handler();
		// The arguments read here are itemTaskData, isback, taskData and checkpoint.
		Bundle b = getArguments();
		String objStr =b.getString("itemTaskData");
		isback =b.getBoolean("isback");
		// A parse failure only prints the trace and leaves obj null.
		try {
			obj = new JSONObject(objStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			mObj = new JSONObject(getArguments().getString("taskData"));
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		Bundle bundle =  getArguments();
		if(bundle !=null){  
			cp = (CheckPoint) bundle.getSerializable("checkpoint");
			// The award container shows only on every fifth level: a title_gk of 10 shows it, and
			// 7 hides it.
			int gknum = Integer.parseInt(cp.title_gk);
			if(gknum%5==0){
				jlcontainer.setVisibility(View.VISIBLE);
			}else{
				jlcontainer.setVisibility(View.GONE);
			}
			if(cp.awardgklist!=null){
				try {
					JSONArray array = new JSONArray(cp.awardgklist);
					// The awards sit in fixed slots (chest, exp, item, gold). The int passed is a
					// visibility value, 8 for GONE and 0 for VISIBLE, for the separator after an
					// icon, which is hidden when no later slot is filled. With only slots 0 and 2
					// filled, showZB gets 0 and showSW gets 8.
					JSONObject[] datas = sortJSONArray(array);
					for (int i = 0; i < 4; i++) {
						if(datas[i]!=null){
							switch (i) {
							case 0:
								showZB(datas[0], ((datas[1] == null) && (datas[2] == null) && (datas[3] == null)) ? 8 : 0);
								break;
							case 1:
								showJY(datas[1], ((datas[2] == null) && (datas[3] == null)) ? 8 : 0);
								break;
							case 2:
								showSW(datas[2], ((datas[3] == null)) ? 8 : 0);
								break;
							case 3:
								showDabi(datas[3].getString("dabi"));
								break;
							default:
								break;
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// initView must run before setViewData because it binds the text views that setViewData
		// fills.
		initView();
		setViewData();
	}

	@Override
	public void initView() {
		// The null check binds the views and listeners only once, even when the cached view is
		// returned again.
		if(mTvShowTitle==null){
			System.out.println("进入了这个函数");
		mTvShowTitle = (TextView) getView().findViewById(R.id.tv_show_title);
		mTvTaskTarget = (TextView) getView().findViewById(R.id.tv_across_point_target);
		mtvTaskRequest = (TextView) getView().findViewById(R.id.tv_across_task_request);
		tvDetailsAdress = (TextView) getView().findViewById(R.id.tv_across_details_adress);
		tvShopOpenHours = (TextView) getView().findViewById(R.id.tv_across_open_hours);
		tvContactWay  = (TextView) getView().findViewById(R.id.tv_across_contact_way);
		mBackbtn = (Button) getView().findViewById(R.id.btn_back);
		// The isback argument decides whether the back button is shown.
		if(!isback){
			mBackbtn.setVisibility(View.GONE);
		}else{
			mBackbtn.setVisibility(View.VISIBLE);
		}
		mShopAddress = (ImageView) getView().findViewById(R.id.iv_map_click);
		mShopPhone = (ImageView) getView().findViewById(R.id.iv_call_phone);
		mShowQr = (ImageView) getView().findViewById(R.id.iv_show_qr);
		
		shoreMapView = (MapView) getView().findViewById(R.id.show_mapView);
		mRlShowQrContent = (LinearLayout) getView().findViewById(R.id.rl_show_qr_content);
		llShowMapView =  (LinearLayout) getView().findViewById(R.id.ll_show_map_view);
		mBtnShowBack = (Button) getView().findViewById(R.id.btn_show_map_back);
		// All five clickable views report to this fragment's onClick, which switches on the view
		// id.
		mShopAddress.setOnClickListener(this);
		mShopPhone.setOnClickListener(this);
		mBackbtn.setOnClickListener(this);
		mBtnShowBack.setOnClickListener(this);
		mShowQr.setOnClickListener(this);	
	 }
	}


	
	/**
	 * Builds two HTML lines from the award list. Codes 2 (chest), 4 (gold with its dabi amount)
	 * and 6 (exp with its dabi amount) go in the first line, code 3 (item picture) goes in the
	 * second, and other codes are dropped. For example, [2, 4 with dabi 50, 3] gives a chest icon
	 * x1 and a gold icon 50 in line one, and the picture x1 in line two. The dialog cannot be
	 * cancelled, so only the confirm button closes it.
	 */
	@SuppressWarnings("deprecation")
	public void showAwardDialog(JSONArray awardgklist){
		final Dialog dialog = new Dialog(mFragmentActivity, R.style.dialog);
		dialog.setContentView(R.layout.a_task_show_info_diolag);
		Window window = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		window.setWindowAnimations(R.style.main_menu_animstyle);
		HtmlTextView htmlTextView1 = (HtmlTextView)window.findViewById(R.id.htmlTextView1);
		HtmlTextView htmlTextView2 = (HtmlTextView)window.findViewById(R.id.htmlTextView2);
		String tx1 = "<font size=\"10\" color=\"#eee602\">";
		String tx2 = "<font size=\"10\" color=\"#eee602\">";
		String flg = "";
		String flg2 = "";
		// Chests, gold and experience go into the first line and physical items into the second.
		// flg separates awards in the first line and flg2 in the second, so each line puts a
		// comma only between its own awards.
		for (int i = 0; i < awardgklist.length(); i++) {
			// An entry that fails to parse is skipped, and the loop goes on to the next one.
			try {
				JSONObject obj= awardgklist.getJSONObject(i);
				int award_info =obj.getInt("award_info"); 
				switch (award_info) {
				case 2:
					//宝箱
					tx1 += flg+"<img src=\"baoxiang_icon\"/>x1"  ;
					flg = ",";
					break;
				case 3:
					//实物
					tx2 += flg2+"<img src=\""+obj.getString("award_pic")+"\"/>x1"  ;
					flg2 = ",";
					break;
				case 4:
					//金币
					tx1 += flg+"<img src=\"jinbi\"/>"+obj.getString("dabi")  ;
					flg = ",";
					break;
				case 6:
					 //经验
					tx1 += flg+"<img src=\"a_task_exp\"/>"+obj.getString("dabi")  ;
					flg = ",";
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}				   
		}
		tx1 += "</font>" ;
		tx2 += "</font>" ;
		// Each inline icon is drawn as a square whose side comes from a dimension resource.
		int wh = (int) mResources.getDimension(R.dimen.da_people_recommend_iv_za_w_h);
		
		try {
			htmlTextView1.setImgHW(wh, wh);
			htmlTextView1.setHtmlFromString(tx1, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			htmlTextView2.setImgHW(wh, wh);
			htmlTextView2.setHtmlFromString(tx2, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		TextView insure = (TextView) window
				.findViewById(R.id.a_task_insure);
		insure.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
					dialog.dismiss();
		            // Confirming the dialog replaces the tab's page with a DaTask2Fragment, joined to
		            // the tab, and tells it that the award has been received.
		            FragmentTransaction ft = mFragmentActivity.getSupportFragmentManager().beginTransaction();
					DaTask2Fragment details = new DaTask2Fragment();
					Bundle b = new Bundle();
					b.putBoolean("has_getaward", true);
					details.setArguments(b);
					ft.replace(Constants.ll_details, details);
					ft.commit();
					mFragmentActivity.joinCurrentTab(details);
				}
			
		});
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			// 返回键
			getFragmentManager().popBackStack();
			break;
		case R.id.btn_show_map_back:
			// The map and the QR code share one area, so closing the map brings the QR panel back.
			llShowMapView.setVisibility(View.GONE);
			mRlShowQrContent.setVisibility(View.VISIBLE);
			break;
		case R.id.iv_map_click:
			// Tapping the address gets the map, runs shopLocation to place the marker and centre
			// the view, then swaps the QR panel out for the map.
			storeBaiduMap = shoreMapView.getMap();
			storeBaiduMap.setMyLocationEnabled(true);
			shopLocation();
			// 隐藏二维码,显示地图
			mRlShowQrContent.setVisibility(View.GONE);
			llShowMapView.setVisibility(View.VISIBLE);
			break;
		case R.id.iv_call_phone:
			// The number is read from the displayed text. A blank one gives a toast; otherwise
			// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
			String phoneno = tvContactWay.getText().toString().trim();
			if (phoneno == null || "".equals(phoneno.trim())) {
				Toast.makeText(mFragmentActivity, "没有电话号码", Toast.LENGTH_SHORT).show();
			} else {
				// 调用手机电话
				 Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneno));
				 startActivity(intent);
			}
			break;
		case R.id.iv_show_qr:
			//点击显示大二维码
			CreatTaskDialog Dialog=new CreatTaskDialog(mFragmentActivity,qrBmap);
			Dialog.show();
			break;
		default:
			break;
		}
	}
	/** 商家定位 */
	private void shopLocation() {
		// LatLng takes latitude first, so firm_wd is used as latitude and firm_jd as longitude.
		// The marker is added at z-index 9, and the map is centred on it at zoom 18. If either
		// field fails to parse, the error is only printed, and nothing after the failing step
		// runs.
		try {
			// 定位显示商家位置
			BitmapDescriptor bdA = BitmapDescriptorFactory
					.fromResource(R.drawable.a_task_btn_map);
			LatLng llA = new LatLng(Double.parseDouble(obj.getString("firm_wd")), Double.parseDouble(obj.getString("firm_jd")));
			OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA)
					.zIndex(9);
			shopMaeker = (Marker) (storeBaiduMap.addOverlay(ooA));
			MapStatus mMapStatus = new MapStatus.Builder().target(llA).zoom(18)
					.build();
			MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
					.newMapStatus(mMapStatus);
			storeBaiduMap.setMapStatus(mMapStatusUpdate);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** 创建二维码 */
	@SuppressWarnings("deprecation")
	private void createQr() {
		// Builds a JSON-like text from four key/value pairs and encodes it as a QR bitmap. Because
		// HashMap does not fix its order, the order of keys in the payload can differ between
		// runs.
		HashMap<String, String> vmap = new HashMap<String, String>();
		try {
			vmap.put("firm_id", obj.getString("firm_id"));
			vmap.put("attribute_task_id", Constants.attribute_task_id);
			vmap.put("index_gk", Constants.task_gk_num);
			vmap.put("dalivesweepcore", "uu");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String qtInfoStr = "";
		for (Map.Entry<String, String> entry : vmap.entrySet()) {
			qtInfoStr += "\"" + entry.getKey() + "\"" + ":" + "\""
					+ entry.getValue() + "\"" + ",";
		}
		// Drops the comma left after the last pair; for example "a":"1","b":"2", becomes
		// "a":"1","b":"2".
		qtInfoStr = qtInfoStr.substring(0, qtInfoStr.length() - 1);
		CreateQRImageTest qrImage = new CreateQRImageTest();
		qrBmap = qrImage.createQRImage("{" + qtInfoStr + "}");
		mShowQr.setImageBitmap(qrBmap);
	}
	
	/**
	 * Handles the responses to the status request sent by checkTaskState with bean_choose 19.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(JSONObject result, int bean_choose) {
			JSONBACK = true;
			try {
				// A status of 0 is handled below, 138011 is ignored without a message, and any
				// other status shows a network error toast.
				switch (result.getInt("status")) {
				case 0: // 访问成功 status 为0时
					switch (bean_choose) {
					case 19:
						//检测该任务是否完成
						if (result.getString("task_status").equals("2")) {
							handler.post(checkTaskState);
							System.out.println("未完成");
						}else{
							/**发放奖励**/
							System.out.println("已经完成"+result);
							// 删除该关卡的任务缓存
							HashMap<String, String> TASK_CACHE_KEY = Constants.getDaTask2Cache(mFragmentActivity);
							// The cache key joins task_gk_num, index_id and area_code. Removing
							// the key and saving the map drops this level's cached task.
							TASK_CACHE_KEY.remove((Constants.task_gk_num+ mObj.getString("index_id") + mObj.getString("area_code")));
							// 保存缓存数据
							DataCacheUtils.getAppConfig(mFragmentActivity).saveObject(TASK_CACHE_KEY,
									Constants.TASK_CACHE_KEY);
							// The response's award list goes straight to the award dialog.
							JSONArray awardgklist = result.getJSONArray("awardgklist");
							showAwardDialog(awardgklist);
						}
						break;
					}
					break;
				case 138011:
					break;
				default:
					Toast.makeText(mFragmentActivity, "网络异常",
							Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int bean_choose) {

		}

		@Override
		public void onFailure(int bean_choose) {

		}
	}

	@Override
	public void showDialog() {

	}

	@Override
	public void httpGet() {

	}

	@Override
	public void setViewData() {
		// All the setText calls share one try block, so a missing key leaves that field and every
		// later one unfilled.
		try {
			mTvShowTitle.setText(obj.getString("firm_name"));
			mTvTaskTarget.setText(obj.getString("firm_name"));
			mtvTaskRequest.setText(obj.getString("task_content"));
			tvDetailsAdress.setText(obj.getString("firm_adress"));// 详细地址
			tvShopOpenHours.setText(obj.getString("firm_open_time"));// 营业时间
			tvContactWay.setText(obj.getString("user_phone"));// 联系电话
		} catch (JSONException e) {
			e.printStackTrace();
		}
		createQr(); //创建二维码
		// Starts the polling loop. The first run is tick 1, so the first request is sent after
		// about four seconds.
		handler.post(checkTaskState);
	}
	

	
	private void showDabi(String dabi){
		// Shows the gold icon and its amount; this slot is always last, so it has no separator.
		final ImageView iv = (ImageView) mMainView.findViewById(R.id.item4);
		final TextView tv = (TextView) mMainView.findViewById(R.id.item44);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv.setText(dabi);
	}
	/**
	 * Shows the chest icon; tapping it opens the award info dialog for this level.
	 */
	private void showZB(final JSONObject obj,int show){
		ImageView iv = (ImageView) mMainView.findViewById(R.id.item1);
		TextView tv = (TextView) mMainView.findViewById(R.id.item11);
		TextView tv1 = (TextView) mMainView.findViewById(R.id.item111);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv1.setVisibility(show);
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAwardInfoDialog(obj,cp.title_gk);
			}
		});
	}
	/**
	 * Shows the item icon; tapping it opens the award info dialog for this level.
	 */
	private void showSW(final JSONObject obj, int show){
		ImageView iv = (ImageView) mMainView.findViewById(R.id.item3);
		TextView tv = (TextView) mMainView.findViewById(R.id.item33);
		TextView tv1 = (TextView) mMainView.findViewById(R.id.item333);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv1.setVisibility(show);
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAwardInfoDialog(obj,cp.title_gk);
			}
		});
	}
	/**
	 * Shows the exp icon with its amount and adds no click listener.
	 */
	private void showJY(final JSONObject obj,int show){
		ImageView iv = (ImageView) mMainView.findViewById(R.id.item2);
		TextView tv = (TextView) mMainView.findViewById(R.id.item22);
		TextView tv1 = (TextView) mMainView.findViewById(R.id.item222);
		iv.setVisibility(View.VISIBLE);
		tv.setVisibility(View.VISIBLE);
		tv1.setVisibility(show);
		try {
			tv.setText(obj.getString("dabi"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Places each award into a fixed slot by award_info: 2 goes to 0, 6 to 1, 3 to 2 and 4 to 3.
	 * Unknown codes are dropped, a later duplicate overwrites an earlier one, and a parse error
	 * stops the loop, leaving later slots empty. For example, [4, 2, 2'] gives [2', null, null,
	 * 4].
	 */
	public JSONObject[] sortJSONArray(JSONArray array){
		
		JSONObject[] list = new JSONObject[4];
		
		int size = array .length();
		for (int i = 0; i < size; i++) {
			try {
				JSONObject item = (JSONObject) array.get(i);
				int award_info =item.getInt("award_info"); 
				switch (award_info) {
				case 2:
					//宝箱
					list[0] = item ;
					break;
				case 6:
					 //经验
					list[1] = item ;
					break;
				case 3:
					//实物
					list[2] = item ;
					break;
				case 4:
					//金币
					list[3] = item ;
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// 解析出错时停止排序
				break;
			}				   
		}
		return list;
	}
	/**
	 * 每秒检测一次，第5次时向服务器查询任务是否完成
	 */
	Runnable checkTaskState = new Runnable() {

		// Removing pending posts first keeps the several places that post this runnable from
		// stacking into parallel loops.
		@SuppressWarnings("deprecation")
		@Override
		public void run() {
			handler.removeCallbacks(checkTaskState);
			if (endThread == 0) {
				countdown++;
				if (countdown == 5) {
					/*
					 * 计数到5次时向服务器提出状态请求，由请求结果决定是否再启用循环
					 */
					paramMap.clear(); // 清空
					try {
						// The user id comes from the stored user info. If it cannot be read, the
						// trace is printed and the request is still sent without it.
						paramMap.put("user_id",
								GlobalApplication.getUserinfo(TaskInfoFragment.this.getActivity())
										.getString("user_id"));
						paramMap.put("attribute_task_id", Constants.attribute_task_id);
						paramMap.put("index_gk", Constants.task_gk_num);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					// The 19 passed here is the bean_choose that Httpback switches on.
					GlobalApplication.HttpClient.set_BackError("dalivetaskstatus", paramMap, 19,
									false, new Httpback(),
									mFragmentActivity);
					countdown = 0;
				} else {
					handler.postDelayed(checkTaskState, 1000);
				}
			}
		}

	};
	
	/**
	 * Maps a quality level from 1 to 6 to a colour name; any other value gives an empty string.
	 */
	public String getColorName(int index){
		String s = "";
		switch (index) {
		case 1:
			s = "绿色";
			break;
		case 2:
			s = "蓝色";
			break;
		case 3:
			s = "紫色";
			break;
		case 4:
			s = "橙色";
			break;
			
		case 5:
			s = "红色";
			break;
		case 6:
			s = "金色";
			break;
		}
		return s;
		
	}

	@SuppressWarnings("deprecation")
	public void showAwardInfoDialog(JSONObject obj,String gk){
		// isBig is true on every fifth level and only changes the chest text's prefix. For a
		// chest, equip_pz is a comma-separated list of quality levels, each shown in its colour
		// from Constants.equipColorArray at that index. Any other award type shows the award
		// picture and its name.
		boolean isBig = false;
		int gknum = Integer.parseInt(gk);
		isBig = gknum%5==0;
		final Dialog dialog = new Dialog(mFragmentActivity, R.style.dialog);
		dialog.setContentView(R.layout.a_task_show_awardinfo_diolag);
		Window window = dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		window.setWindowAnimations(R.style.main_menu_animstyle);
		ImageView imageView1 = (ImageView)window.findViewById(R.id.imageView1);
		HtmlTextView htmlTextView1 = (HtmlTextView)window.findViewById(R.id.htmlTextView1);
		HtmlTextView htmlTextView2 = (HtmlTextView)window.findViewById(R.id.htmlTextView2);
		String tx1 = "";
		try {
			int award_info =obj.getInt("award_info"); 
			@SuppressWarnings("unused")
			int eqipPz =0; 
			try {
				eqipPz =Integer.parseInt( obj.optString("equip_pz")); 
			} catch (NumberFormatException e2) {
				e2.printStackTrace();
			}
			switch (award_info) {
			case 2:
				//宝箱
				if(isBig){
					String equip_pz = obj.getString("equip_pz"); 
					String[] equip_pzs = equip_pz.split(",");
					int len = equip_pzs.length ;
					tx1 = "有几率获取" ;
					String flg = "" ;
					// The word 或 joins the entries and is cleared before the last one, so "3,4"
					// gives purple 或 orange, while "5" gives red alone.
					if(len>1){
						flg  = "或";
					}
					for(int i=0;i<len;i++){
						if(i==len-1){
							flg  = "";
						}
						tx1 += "<font color=\""+Constants.equipColorArray[Integer.parseInt(equip_pzs[i])]+"\" weight=\"bold\">"+getColorName(Integer.parseInt(equip_pzs[i]))+"</font>" +flg  ;
					}
					tx1 += "品质装备一件" ;
				}else{
					String equip_pz = obj.getString("equip_pz"); 
					String[] equip_pzs = equip_pz.split(",");
					int len = equip_pzs.length ;
					tx1 = "随机获取" ;
					String flg = "" ;
					if(len>1){
						flg  = "或";
					}
					for(int i=0;i<len;i++){
						if(i==len-1){
							flg  = "";
						}
						tx1 += "<font color=\""+Constants.equipColorArray[Integer.parseInt(equip_pzs[i])]+"\" weight=\"bold\">"+getColorName(Integer.parseInt(equip_pzs[i]))+"</font>" +flg  ;
					}
					tx1 += "品质装备一件" ;
				}
				break;
			 default:
				//实物
				 imageView1.setVisibility(View.VISIBLE);
				 ImageLoader.getInstance()
				.displayImage(obj.getString("award_pic"), imageView1, GlobalTool.setImageLoder());
				tx1 = "随机获取"+obj.getString("award_name") + "实物" ;
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}				   
		try {
			htmlTextView1.setHtmlFromString(tx1, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		TextView insure = (TextView) window
				.findViewById(R.id.a_task_insure);
		insure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog cannot be cancelled, so this button is the only way to close it.
				dialog.dismiss();
				}
			
		});
		dialog.show();
	}
	

}
