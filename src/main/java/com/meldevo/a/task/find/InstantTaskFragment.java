/*
 * Shows a square radar of up to 15 tasks fetched for the current user. Tapping the centre icon
 * plays a four-second rotating scan with looping sound, refreshes the list and then reveals task
 * buttons. Each list response in Httpback reshuffles the seats, removes old buttons and queues
 * handler messages that add buttons at once for claimed tasks and for unclaimed tasks already in
 * the stored scanned-id list. The scan thread later queues the remaining unclaimed tasks, or a
 * no-task dialog. Both sides share notReceiveMap (also their lock), taskTypeArray, jsTaskIdValue
 * and seatOrder, all indexed by position in js_list, which is also each button's view id.
 */
package com.meldevo.a.task.find;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.MyjstaskBean;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.MaskViewLayout;
import com.meldevo.ui.TabClickInvoke;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即时任务fragment
 */
public class InstantTaskFragment extends BaseFragment implements
		View.OnClickListener, TabClickInvoke {

	/**
	 * Parsed list from the last successful list response; onClick indexes its js_list by the
	 * tapped button's id.
	 */
	private MyjstaskBean mMyjstaskBean;
	/**
	 * Task being acted on: set by onClick and read by showStoryDialog, toScanDoubleCode, HttpGet
	 * and the claim response; the list response loop also overwrites it.
	 */
	private MyjstaskBean.JSTaskListAttr mJSTaskListAttr;

	private ImageView mIvScan;
	private ImageView mIvCenterIcon;
	private RelativeLayout mRlView;

	private RelativeLayout mLinearLayout;
	/**
	 * Set false by onStart of any request made with Httpback and true again on success or failure;
	 * HttpGet sends nothing while it is false.
	 */
	public boolean JSONBACK = true;
	private HashMap<String, String> paramMap;
	/**
	 * True when a centre-icon tap may start a scan; onClick clears it and the handler sets it
	 * again.
	 */
	private boolean isClickLock;

	private FindTaskDialog findTaskDialog;
	private ArrayList<View> viewList;
	private View mView;
	/**
	 * Maps js_list index to itself for each task that already has a user_task_id.
	 */
	private HashMap<Integer, Integer> haveAcceptedMap;
	/**
	 * Keys run 0..n-1 over unclaimed tasks in list order, values are js_list indexes; e.g.
	 * unclaimed entries 0 and 2 give {0→0, 1→2}. Also the lock shared by the scan thread and the
	 * list response.
	 */
	private HashMap<Integer, Integer> notReceiveMap;
	/**
	 * Milliseconds, used both for one turn of the sweep animation and for the scan thread's wait.
	 */
	private final int CONTINUE_TIME = 4000;
	int radarCount, radarIndex, radarOffset;
	// 任务显示的类型
	private int[] taskTypeArray = { 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
			10, 10, 10, 10 };
	/**
	 * Task id per slot, indexed like taskTypeArray; written by the list response and read by
	 * doScanAfter and handler case 2.
	 */
	private String[] jsTaskIdValue = { "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "" };
	// 雷达默认坐标样式
	private int[] SeatStyleRandom = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
			13, 14 };

	/**
	 * seatOrder[i] is the createParams slot (0-14) for the task at js_list index i; replaced and
	 * reshuffled by random() on each list response.
	 */
	int[] seatOrder = new int[15];
	/**
	 * True while a list response is being applied; false after the first response or failure,
	 * which lets later centre taps request a fresh list.
	 */
	private boolean isFirstRequest;
	private int[] taskButtonDia = new int[3];// 直接写三个按钮大小
	/**
	 * Set to 1 by a 138004 response and consumed by the scan thread, which then queues the no-task
	 * dialog; volatile because both threads read and write it.
	 */
	private volatile int isHasTask = 0;

	public InstantTaskFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.a_task_radar, container, false);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must come first because initData registers the click listener on the icon it
		// finds; requestHttp needs the paramMap that initData creates.
		initView();
		initData();
		System.out.println("进入了发现任务");
		// The first list response already shows claimed and previously scanned tasks without any
		// scan.
		requestHttp();
		showDaTaskNewUserTask();

	}

	@Override
	public void initView() {
		// The title view belongs to the host activity, not to this fragment's layout.
		TextView showMenu = (TextView) mFragmentActivity
				.findViewById(R.id.tv_show_menu);
		showMenu.setText(getString(R.string.discover));
		mLinearLayout = (RelativeLayout) mView
				.findViewById(R.id.ll_show_find_bg);
		mIvScan = (ImageView) mView.findViewById(R.id.iv_scan);
		mIvCenterIcon = (ImageView) mView.findViewById(R.id.iv_center_icon);
		mRlView = (RelativeLayout) mView.findViewById(R.id.myview);
		RelativeLayout.LayoutParams rlview = (RelativeLayout.LayoutParams) mRlView
				.getLayoutParams();
		// The container is made SCREEN_WIDTH square because createParams uses SCREEN_WIDTH for
		// both axes.
		rlview.width = SCREEN_WIDTH;
		rlview.height = SCREEN_WIDTH;
		mRlView.setLayoutParams(rlview);
	}

	@Override
	public void initData() {
		paramMap = new HashMap<String, String>();
		haveAcceptedMap = new HashMap<Integer, Integer>();
		notReceiveMap = new HashMap<Integer, Integer>();
		viewList = new ArrayList<View>();
		isClickLock = true;
		isFirstRequest = true;
		// Integer division comes first: for SCREEN_WIDTH 1080, 1080/20 = 54, giving 162, 135 and
		// 108 px.
		taskButtonDia[0] = SCREEN_WIDTH / 20 * 3;
		taskButtonDia[1] = SCREEN_WIDTH / 20 * 5 / 2;
		taskButtonDia[2] = SCREEN_WIDTH / 20 * 2;
		mIvCenterIcon.setOnClickListener(this);
		super.initData();
	}

	public void requestHttp() {
		try {
			// paramMap is shared with HttpGet, so it is cleared before each request.
			paramMap.clear();
			paramMap.put(
					"user_id",
					GlobalApplication.getUserinfo(mFragmentActivity).getString(
							"user_id"));
			MyAsyncHttpClientGet.HttpCallback mHttpback = new Httpback();
			// Op code MY_JS_TASK routes the response to the list branch of Httpback.onSuccess.
			GlobalApplication.HttpClient.set_BackError("myjstask", paramMap, HttpConstants.MY_JS_TASK,
					false, mHttpback, mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void showDaTaskNewUserTask() {
		// The guide mask appears only when GlobalTool.IsOpengNovice reports true for "1".
		if (GlobalTool.IsOpengNovice(mFragmentActivity, "1")) {
			mFragmentActivity.showMask(null, Html.fromHtml("在这里你只需点击探索就能搜索出很多有趣的生活方式。"
					+ "<font color=\"red\">点击我</font>进入下一步。"), new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Tapping the mask restarts MainActivity with these extras and finishes the
					// current activity.
					Intent intentgame = new Intent(mFragmentActivity,
							MainActivity.class);
					intentgame.putExtra("activityFlag", 2);
					intentgame.putExtra("squared", 3);
					mFragmentActivity.startActivity(intentgame);
					mFragmentActivity.finish();
					mFragmentActivity.overridePendingTransition(R.anim.zoomin,
							R.anim.zoomout);
				}
			}, null, MaskViewLayout.LocationMode.DEFAULT, 0);
			mFragmentActivity.setSkitBtnVisiable();
		}

	}

	/**
	 * 雷达扫描效果
	 */
	@SuppressLint("NewApi")
	private void radarScanning() {
		// 开始旋转
		mIvScan.setVisibility(View.VISIBLE);

		// Pivot at 0.5/0.5 of the image itself, so the sweep spins in place; one turn per
		// CONTINUE_TIME, repeated until handler case 0 clears it.
		RotateAnimation animation = new RotateAnimation(0, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		LinearInterpolator actionAnim = new LinearInterpolator();
		animation.setInterpolator(actionAnim);
		animation.setDuration(CONTINUE_TIME);
		animation.setRepeatCount(Animation.INFINITE);
		mIvScan.startAnimation(animation);
		try {
			// A failure to play the sound is printed and does not stop the scan.
			GlobalApplication.soundTool.playSound(R.raw.radar_scanning, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		doScanAfter();

	}

	/**
	 * 扫描结束后的效果
	 */
	private void doScanAfter() {
		// Runs off the main thread, so every UI change goes through handler; the sleep makes the
		// reveal coincide with the end of one sweep.
		new Thread() {
			@Override
			public void run() {
				try {
					sleep(CONTINUE_TIME);
					// 扫描时间到后，去掉雷达扫描效果
					Message msg = Message.obtain();
					// Queued first, so the handler stops the scan before it shows the dialog or
					// any button.
					msg.what = 0;
					handler.sendMessage(msg);
					// Holding the lock keeps a list response from clearing or refilling
					// notReceiveMap during this loop.
					synchronized (notReceiveMap) {
					if (isHasTask == 1) {
						msg = Message.obtain();
						msg.what = 1;
						handler.sendMessage(msg);
						// Reset so each 138004 response produces the dialog only once.
						isHasTask=0;
					}

					// get(i) relies on the keys being consecutive from 0; with {0→0, 1→2} it
					// checks js_list indexes 0 and 2.
					for (int i = 0; i < notReceiveMap.size(); i++) {
						// Tasks already in the scanned-id list were added by the list response, so
						// they are skipped here.
						if (!getStatusScanId(jsTaskIdValue[notReceiveMap.get(i)])) {
							Message msg1 = Message.obtain();
							msg1.what = 2;
							// arg1 2 selects the normal image in createTaskButton; arg2 is the
							// js_list index.
							msg1.arg1 = 2;
							msg1.arg2 = notReceiveMap.get(i);
							handler.sendMessage(msg1);
						}

					}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages can arrive after the view is destroyed or while the activity is finishing;
			// they are dropped then.
			if (getView() == null || mFragmentActivity.isFinishing()) {
				return;
			}
			switch (msg.what) {
			case 0:
				isClickLock = true;

				// 雷达扫描结束后去掉扫描效果
				mIvScan.clearAnimation();
				mIvScan.setVisibility(View.GONE);
				if (GlobalApplication.soundTool != null) {
					if (GlobalApplication.soundTool.mp != null) {
						// Stops the looping sound started in radarScanning.
						GlobalApplication.soundTool.mp.stop();
					}
				}

				break;
			case 1://显示暂无任务
				// Cases 0, 1 and 2 unlock the centre icon, so a new scan can start once the scan
				// ends.
				isClickLock = true;
				// Same layout as the story dialog, filled with the no-task text.
				final Dialog dialog = new Dialog(mFragmentActivity,
						R.style.dialog);
				dialog.setContentView(R.layout.a_task_dialog_story);
				Window window = dialog.getWindow();
				window.setWindowAnimations(R.style.main_menu_animstyle);
				TextView tvTitle = (TextView) window
						.findViewById(R.id.tv_title);
				TextView tvContent = (TextView) window
						.findViewById(R.id.tv_content);
				Button btnOK = (Button) window.findViewById(R.id.btn_ok);
				tvTitle.setText(getString(R.string.hint));
				tvContent.setText(getString(R.string.non_task));
				btnOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				break;
			case 2:// 显示雷达任务按钮
				isClickLock = true;
				// Kind 5: with a non-empty scanned-id list, a button is added only for a matching
				// id, always with the selected image, and only if isFirstRequest is false when
				// this message is handled; an empty list adds it with msg.arg1.
				if (taskTypeArray[msg.arg2] == 5) {// 双扫任务处理
					// 获取扫描过的任务id
					String jsTaskId = GlobalTool
							.getFindScanCodeTaskArray(mFragmentActivity);
					if (!"".equals(jsTaskId)) {
						String[] jsTaskArray = jsTaskId.split(",");
						for (int k = 0; k < jsTaskArray.length; k++) {
							if (jsTaskIdValue[msg.arg2].equals(jsTaskArray[k])
									&& !isFirstRequest) {
								View view1 = createTaskButton(1, msg.arg2);
								// Position comes from the task's shuffled seat, size from its
								// kind.
								mRlView.addView(
										view1,
										createParams(seatOrder[msg.arg2],
												taskTypeArray[msg.arg2]));
								// viewList keeps every added button so the next list response can
								// remove it.
								viewList.add(view1);
							}
						}

					} else {
						View view1 = createTaskButton(msg.arg1, msg.arg2);
						mRlView.addView(view1,
								createParams(seatOrder[msg.arg2],
										taskTypeArray[msg.arg2]));
						viewList.add(view1);
					}

				} else {// 除双扫任务之外的任务处理
					View view1 = createTaskButton(msg.arg1, msg.arg2);
					mRlView.addView(view1,
							createParams(seatOrder[msg.arg2],
									taskTypeArray[msg.arg2]));
					viewList.add(view1);
				}
				break;
			default:
				break;
			}
		};
	};

	@Override
	public void onClick(View v) {

		// Taps that come too quickly get a toast and nothing else.
		if (CommonUtils.isFastDoubleClick()) {
			Toast.makeText(mFragmentActivity, "点击过快", Toast.LENGTH_SHORT).show();
			return;
		}
		switch (v.getId()) {
		case R.id.iv_center_icon:
			// isClickLock blocks a second scan until the handler ends the current scan.
			if (isClickLock) {
				radarScanning();

				// While the first list request is still pending, isFirstRequest is true and no
				// second request is sent; after that each scan also refreshes the list.
				if (!isFirstRequest) {
					requestHttp();
				}
				isClickLock = false;
			}
			break;
		default:
			try {
				// Button ids are js_list indexes, set in createTaskButton.
				mJSTaskListAttr = mMyjstaskBean.js_list.get(v.getId());
				// A non-empty user_task_id means the task is already claimed, so its dialog opens
				// without a server call.
				if (!"".equals(mJSTaskListAttr.user_task_id)) {
					findTaskDialog = new FindTaskDialog(mFragmentActivity,
							this, mJSTaskListAttr,
							Integer.parseInt(mJSTaskListAttr.js_task_kind));
					findTaskDialog.show();
				} else {
					switch (Integer.parseInt(mJSTaskListAttr.js_task_kind)) {
					// Kind 5 skips the claim request; toScanDoubleCode opens the dialog and
					// records the id.
					case 5:
						if (mJSTaskListAttr.js_story.length() == 0) {
							toScanDoubleCode();
						} else {
							showStoryDialog();
						}
						break;

					default:
						if (mJSTaskListAttr.js_story.length() == 0) {
							HttpGet();
						} else {
							showStoryDialog();
						}
						break;
					}
				}
			} catch (Exception e) {
				
				// A non-numeric js_task_kind or an id past the end of js_list lands here; the tap
				// then does nothing more.
				e.printStackTrace();
			}

			break;

		}

	}

	public Boolean getStatusScanId(String js_task_id_scan) {
		// The stored value is a comma-separated id list; "12,40" with "40" gives true, with "4"
		// false because whole tokens are compared. An empty stored value gives false.
		Boolean scanCodeFlag = false;
		// 扫描过的任务id
		String jsTaskId = GlobalTool.getFindScanCodeTaskArray(mFragmentActivity);
		if (!"".equals(jsTaskId)) {
			String[] jsTaskArray = jsTaskId.split(",");
			for (int k = 0; k < jsTaskArray.length; k++) {
				if (js_task_id_scan.equals(jsTaskArray[k])) {
					scanCodeFlag = true;
				}
			}
		}
		return scanCodeFlag;

	}

	/**
	 * 扫描二维码
	 */
	private void toScanDoubleCode() {
		// The dialog opens first; the id is then added to the stored scanned-id list.
		findTaskDialog = new FindTaskDialog(mFragmentActivity, this,
				mJSTaskListAttr,
				Integer.parseInt(mJSTaskListAttr.js_task_kind));
		findTaskDialog.show();

	
		// E.g. stored "12" and id 40 becomes "12,40"; id 12 leaves it unchanged; an empty stored
		// value becomes "40".
		String jsTaskId = GlobalTool
				.getFindScanCodeTaskArray(mFragmentActivity);
		int scanCodeFlag = 0;
		if (!"".equals(jsTaskId)) {
			String[] jsTaskArray = jsTaskId.split(",");
			for (int k = 0; k < jsTaskArray.length; k++) {
				if (mJSTaskListAttr.js_task_id.equals(jsTaskArray[k])) {
					scanCodeFlag = 1;
				}
			}
			if (scanCodeFlag == 0) {
				String jsTaskIdTmp = jsTaskId + "," + mJSTaskListAttr.js_task_id;
				GlobalTool.setFindScanCodeTaskArray(mFragmentActivity,jsTaskIdTmp);
			}
		} else {
			GlobalTool.setFindScanCodeTaskArray(mFragmentActivity,mJSTaskListAttr.js_task_id);
		}

	}

	/**
	 * 领取任务（除双扫）时请求服务器
	 */
	private void HttpGet() {
		// Nothing is sent while another Httpback request is pending.
		if (JSONBACK == true) {

			try {
				paramMap.clear();
				paramMap.put(
						"user_id",
						GlobalApplication.getUserinfo(mFragmentActivity)
								.getString("user_id"));
				// task_id and firm_id come from the selected task and task_species is fixed at
				// "2"; the other keys go out empty.
				paramMap.put("task_id", mJSTaskListAttr.js_task_id);
				paramMap.put("award_id_str", "");
				paramMap.put("attribute_task_id", "");
				paramMap.put("task_gk", "");
				paramMap.put("task_level", "");
				paramMap.put("task_gk", "");
				paramMap.put("task_species", "2");
				paramMap.put("firm_id", mJSTaskListAttr.firm_id);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			MyAsyncHttpClientGet.HttpCallback mHttpback = new Httpback();
			// On success the INSURE_CHALLENGE branch stores the returned user_task_id and opens
			// the task dialog.
			GlobalApplication.HttpClient.set_BackError("insurechallenge",
					paramMap, HttpConstants.INSURE_CHALLENGE, true, mHttpback, mFragmentActivity);

		}
	}

	/**
	 * 创建任务按钮
	 */
	@SuppressLint("NewApi")
	private ImageView createTaskButton(int flag, int id) {
		ImageView img = new ImageView(mFragmentActivity);
		// Flag 1 picks the selected drawables, anything else the normal ones; kinds 1 and 5 share
		// an image, and a kind without a case gets no image.
		if (flag == 1) {
			switch (taskTypeArray[id]) {
			case 1:
			case 5:
				GlobalTool.setViewImgDrawable(mFragmentActivity, img,
						R.drawable.a_task_btn_find_consume_select);
				break;
			case 2:
				GlobalTool.setViewImgDrawable(mFragmentActivity, img,
						R.drawable.a_task_btn_find_tui_select);
				break;
			case 4:
				GlobalTool.setViewImgDrawable(mFragmentActivity, img,
						R.drawable.a_task_btn_find_share_select);
				break;

			default:
				break;
			}
		} else {

			switch (taskTypeArray[id]) {
			case 1:
			case 5:
				GlobalTool.setViewImgDrawable(mFragmentActivity, img,
						R.drawable.a_task_btn_find_consume_normal);
				break;
			case 2:
				GlobalTool.setViewImgDrawable(mFragmentActivity, img,
						R.drawable.a_task_btn_find_tui_normal);
				break;
			case 4:
				GlobalTool.setViewImgDrawable(mFragmentActivity, img,
						R.drawable.a_task_btn_find_share_normal);
				break;
			default:
				break;
			}
		}

		// The id is the js_list index, read back by onClick.
		img.setId(id);
		img.setOnClickListener(this);
		return img;
	}

	/**
	 * 任务按钮布局
	 */
	private RelativeLayout.LayoutParams createParams(int i, int taskType) {
		RelativeLayout.LayoutParams params = null;
		// 小卫星大小
		int miniWidth = SCREEN_WIDTH * 3 / 20;
		// 屏幕高度一半
		int centerY = SCREEN_HEIGHT / 2;
		// 轨道半径
		int radius = SCREEN_WIDTH / 2 - DensityUtil.dip2px(mFragmentActivity,
				10);
		// 卫星轨道半径
		int innerRadius = radius - miniWidth / 2;

		int specialWidth = DensityUtil.dip2px(mFragmentActivity, 20);

		// Size by kind: 1, 3 and 5 get taskButtonDia[0], 2 gets [1], 4 gets [2].
		if (taskType == 5
				|| taskType == 3
				|| taskType == 1) {
			params = new RelativeLayout.LayoutParams(taskButtonDia[0], taskButtonDia[0]);
		} else if (taskType == 2) {
			params = new RelativeLayout.LayoutParams(taskButtonDia[1], taskButtonDia[1]);
		} else if (taskType == 4) {
			params = new RelativeLayout.LayoutParams(taskButtonDia[2], taskButtonDia[2]);
		}

		// Slots 0-7 lie on the outer ring at 45° steps clockwise from the top. Margins are
		// computed from miniWidth, so smaller buttons share the top-left corner rather than the
		// centre. E.g. slot 2 with width 1080: miniWidth 162, topMargin 540 - 81 = 459.
		switch (i) {
		case 0:// 12点钟方向
			params.leftMargin = radius - miniWidth / 2
					+ DensityUtil.dip2px(mFragmentActivity, 10);
			params.topMargin = DensityUtil.dip2px(mFragmentActivity, 10);
			break;
		case 1:// 1-2点钟方向
			// cos 45° ≈ 0.707 places the button on the diagonal of the ring.
			params.leftMargin = (int) ((radius - miniWidth / 2) * (1 + Math
					.cos(Math.toRadians(45))))
					+ DensityUtil.dip2px(mFragmentActivity, 10);
			params.topMargin = (int) (SCREEN_WIDTH / 2 - innerRadius
					* Math.cos(Math.toRadians(45)) - miniWidth / 2);
			break;
		case 2:// 3点钟方向
			params.leftMargin = SCREEN_WIDTH - miniWidth
					- DensityUtil.dip2px(mFragmentActivity, 10);
			params.topMargin = SCREEN_WIDTH / 2 - miniWidth / 2;
			break;
		case 3:// 4-5点钟方向
			params.leftMargin = (int) ((radius - miniWidth / 2) * (1 + Math
					.cos(Math.toRadians(45))))
					+ DensityUtil.dip2px(mFragmentActivity, 10);
			params.topMargin = (int) (SCREEN_WIDTH / 2 + innerRadius
					* Math.cos(Math.toRadians(45)) - miniWidth / 2);

			break;
		case 4:// 6点钟方向
			params.leftMargin = radius - miniWidth / 2
					+ DensityUtil.dip2px(mFragmentActivity, 10);
			params.topMargin = SCREEN_WIDTH - miniWidth
					- DensityUtil.dip2px(mFragmentActivity, 10);
			break;
		case 5:// 7-8点钟方向
			params.leftMargin = (int) (SCREEN_WIDTH / 2 - innerRadius
					* Math.cos(Math.toRadians(45)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 + innerRadius
					* Math.cos(Math.toRadians(45)) - miniWidth / 2);
			break;
		case 6:
			// 卫星布局
			params.leftMargin = DensityUtil.dip2px(mFragmentActivity, 10);
			params.topMargin = SCREEN_WIDTH / 2 - miniWidth / 2;
			break;
		case 7:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 - innerRadius
					* Math.cos(Math.toRadians(45)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 - innerRadius
					* Math.cos(Math.toRadians(45)) - miniWidth / 2);
			break;
		// Slots 8-14 lie on an inner circle of radius/2, 22.5° off the axes: 8 and 9 flank the
		// top, 10 and 11 the right, 12 and 13 the bottom, and 14 sits just below the left axis.
		// radius/2 is integer division.
		case 8:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 - radius / 2
					* Math.sin(Math.toRadians(22.5)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 - radius / 2
					* Math.cos(Math.toRadians(22.5)) - miniWidth / 2);
			break;
		case 9:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.sin(Math.toRadians(22.5)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 - radius / 2
					* Math.cos(Math.toRadians(22.5)) - miniWidth / 2);
			break;
		case 10:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.cos(Math.toRadians(22.5)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 - radius / 2
					* Math.sin(Math.toRadians(22.5)) - miniWidth / 2);
			break;
		case 11:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.cos(Math.toRadians(22.5)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.sin(Math.toRadians(22.5)) - miniWidth / 2);
			break;
		case 12:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.sin(Math.toRadians(22.5)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.cos(Math.toRadians(22.5)) - miniWidth / 2);
			break;
		case 13:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 - radius / 2
					* Math.sin(Math.toRadians(22.5)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.cos(Math.toRadians(22.5)) - miniWidth / 2);
			break;
		case 14:
			// 卫星布局
			params.leftMargin = (int) (SCREEN_WIDTH / 2 - radius / 2
					* Math.cos(Math.toRadians(22.5)) - miniWidth / 2);
			params.topMargin = (int) (SCREEN_WIDTH / 2 + radius / 2
					* Math.sin(Math.toRadians(22.5)) - miniWidth / 2);
			break;
		}
		return params;
	}

	/**
	 * 产生不重复的随机数0-14
	 */
	public void random() {
		// Rejection sampling: an index 0-14 is drawn and kept only if unseen, until all 15 are
		// placed, so seatOrder becomes a permutation of 0-14; temp holds 0-14, so each value
		// equals the drawn index.
		ArrayList<Integer> temp = new ArrayList<Integer>();
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < 15; i++) {
			temp.add(i);
		}
		int index = 0;
		while (list.size() != 15) {
			int value = temp.get((int) (Math.random() * 15));
			if (!list.contains(value)) {
				seatOrder[index] = value;
				list.add(value);
				index++;
			}
		}
	}

	private void showStoryDialog() {
		final Dialog dialog = new Dialog(mFragmentActivity, R.style.dialog);
		dialog.setContentView(R.layout.a_task_dialog_story);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
		Button btnOK = (Button) window.findViewById(R.id.btn_ok);
		tvContent.setText(mJSTaskListAttr.js_story);
		// OK continues like the no-story path: kind "5" goes to toScanDoubleCode, any other kind
		// to HttpGet.
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if ("5".equals(mJSTaskListAttr.js_task_kind)) {
					toScanDoubleCode();
				} else{
					HttpGet();
				}
			}
		});
		dialog.show();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The looping radar sound is stopped when the fragment pauses, and again in onDestroyView.
		if (GlobalApplication.soundTool != null) {
			if (GlobalApplication.soundTool.mp != null) {
				GlobalApplication.soundTool.mp.stop();
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (GlobalApplication.soundTool != null) {
			if (GlobalApplication.soundTool.mp != null) {
				GlobalApplication.soundTool.mp.stop();
			}
		}
	}

	@Override
	public void invoke(MainActivity fa) {

	}

	@Override
	public void leave_invoke(MainActivity fa) {

	}

	/** 网络请求返回类 **/
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(JSONObject json, int op_code) {
			// Reset before parsing, so a bad status or JSON error still lets HttpGet send again.
			JSONBACK = true;
			try {
				switch (json.getInt("status")) {
				case 0:
					switch (op_code) {
					case HttpConstants.INSURE_CHALLENGE:
						// Stored on the current task, so a later tap on it takes the
						// already-claimed path.
						mJSTaskListAttr.setUser_task_id(json
								.getString("user_task_id"));
						findTaskDialog = new FindTaskDialog(mFragmentActivity,
								InstantTaskFragment.this, mJSTaskListAttr,
								Integer.parseInt(mJSTaskListAttr.js_task_kind));
						findTaskDialog.show();
						break;

					case HttpConstants.MY_JS_TASK:

						isHasTask = 0;
						mMyjstaskBean = MyAsyncHttpClientGet
								.getSerializableObject(json,
										MyjstaskBean.class);

						synchronized (notReceiveMap) {
						haveAcceptedMap.clear();
						notReceiveMap.clear();
						// Seats are reshuffled for every list response.
						seatOrder = new int[15];
						random();
						// Old buttons are removed before the new messages are queued.
						for (View vv : viewList) {
							mRlView.removeView(vv);
						}
						isFirstRequest = true;
						int j = 0;
						for (int i = 0; i < mMyjstaskBean.js_list.size(); i++) {
							// Only the first 15 entries get a slot, matching the 15 seats.
							if (i > 14) {
								continue;
							}
							mJSTaskListAttr = mMyjstaskBean.js_list.get(i);
							if (!"".equals(mJSTaskListAttr.user_task_id)) {
								// Always true inside this loop, since it was set just above.
								if (isFirstRequest) {
									Message msg = new Message();
									msg.what = 2;
									// arg1 1 selects the selected image for claimed tasks.
									msg.arg1 = 1;
									msg.arg2 = i;
									taskTypeArray[i] = Integer
											.parseInt(mJSTaskListAttr.js_task_kind);
									jsTaskIdValue[i] = mJSTaskListAttr.js_task_id;
									handler.sendMessage(msg);
									haveAcceptedMap.put(i, i);
								}
							} else {
								// j counts only unclaimed tasks, which keeps the keys consecutive
								// for doScanAfter.
								notReceiveMap.put(j, i);
								j++;
								taskTypeArray[i] = Integer
										.parseInt(mJSTaskListAttr.js_task_kind);
								jsTaskIdValue[i] = mJSTaskListAttr.js_task_id;
								if (isFirstRequest) {
									// Unclaimed tasks already scanned show at once with the normal
									// image; the others wait for the next scan to finish.
									if (getStatusScanId(mJSTaskListAttr.js_task_id)) {// 扫描过的还是要显示按钮
										Message msg = Message.obtain();
										msg.what = 2;
										msg.arg1 = 2;
										msg.arg2 = i;
										handler.sendMessage(msg);

									}

								}

							}

						}
						}
						// From now on centre taps request a fresh list.
						isFirstRequest = false;
						break;
					}
					break;
				// No tasks: buttons and maps are cleared, and the next scan to finish shows the
				// no-task dialog.
				case 138004:// 暂无任务
					synchronized (notReceiveMap) {
						haveAcceptedMap.clear();
						notReceiveMap.clear();
					}
					for (View vv : viewList) {
						mRlView.removeView(vv);
					}
					isHasTask = 1;
					isFirstRequest = false;
					break;
				default:
					// Any other status only shows a network-error toast.
					Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT)
							.show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onStart(int op_code) {

			// Blocks HttpGet until this request succeeds or fails.
			JSONBACK = false;
		}

		@Override
		public void onFailure(int op_code) {

			JSONBACK = true;
			// Lets later centre taps request the list even when the first request failed.
			isFirstRequest = false;

		}
	}

}
