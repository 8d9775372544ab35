/*
 * Runs a ten-slot prize wheel whose sizes scale from the screen width and shrink to 80% when the
 * activity is narrow. onActivityCreated must run before reRefreshTurnView, because slot placement
 * reads screenWidth and featherRadius set there. reRefreshTurnView builds the slots from the
 * bean's award list, takes the winning slot from t_seat and wires the spin button, whose click
 * sends a request. On status 0 the callback starts a five-second rotation to the winning slot.
 * When the rotation ends, the award dialog opens, the dig fragment's scratch view is reset and the
 * activity reloads its data.
 */
package com.meldevo.a.task.digtask;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.bean.DigtaskBean;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nineoldandroids.view.ViewHelper;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TurnPrizeFragment extends Fragment {
	private DigTaskActivity mConx;
	private View mView;
	private int screenWidth;
	@ViewInject(R.id.img_show_turn_title)
	private ImageView mDigtaskTitle;
	@ViewInject(R.id.ll_show_task_turn_bg)
	private RelativeLayout llShowTaskTurnBg;
	@ViewInject(R.id.tv_show_time_turn)
	private TextView mShowTimeTurn;
	@ViewInject(R.id.rl_show_turn_layout)
	private RelativeLayout llShowTurnView;
	@ViewInject(R.id.ll_show_award_view)
	private RelativeLayout llShowAward;
	String[] list;
	@ViewInject(R.id.btn_get_award)
	Button mBtnGetAward;
	int endValueTmp, endtAngle;// 结束角度临时记录, 记录最后停止角度
	private HashMap<String, String> parmarMap = new HashMap<String, String>();
	int winNum;// 设置中奖的格子数 范围0-9
	/**
	 * Offset of 2 to 33 degrees, redrawn in everyAngle and subtracted from each stop angle.
	 */
	int randomNum = 0;
	private int featherRadius;//羽毛半径 根据屏幕宽度设置适合的比例
	DigtaskBean.PlumeList mPlumeList;
	int startAngle;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.turn_prize_fragment, container, false);
		ViewUtils.inject(this, mView);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mConx = (DigTaskActivity) getActivity();
		this.screenWidth = DigTaskActivity.screenWidth;

		RelativeLayout.LayoutParams titleView = (RelativeLayout.LayoutParams) mDigtaskTitle.getLayoutParams();
		// Sizes are fractions of a 640-wide design: at screenWidth 1080 the title is 1080*425/640
		// = 717 by 394, or 573 by 315 when narrow.
		titleView.width = screenWidth * 425 / 640;
		titleView.height = screenWidth * 234 / 640;
		if (mConx.narrow) {
			titleView.width = titleView.width * 80 / 100;
			titleView.height = titleView.height * 80 / 100;
		}
		mDigtaskTitle.setLayoutParams(titleView);

		RelativeLayout.LayoutParams llbg = (RelativeLayout.LayoutParams) llShowTaskTurnBg.getLayoutParams();
		llbg.width = screenWidth;
		llbg.height = screenWidth * 666 / 640;
		// Uses the title height after its narrow scaling, so the background starts three quarters
		// of the way down the title and is not scaled again here.
		llbg.topMargin = titleView.height * 3 / 4;
		if (mConx.narrow) {
			llbg.width = llbg.width * 80 / 100;
			llbg.height = llbg.height * 80 / 100;
		}
		llShowTaskTurnBg.setLayoutParams(llbg);

		RelativeLayout.LayoutParams awardViewLayout = (RelativeLayout.LayoutParams) llShowAward.getLayoutParams();
		awardViewLayout.width = screenWidth * 327 / 640;
		// The container is square; StartTurnAnim pivots on its centre, and setParams places slots
		// on a circle of half this width.
		awardViewLayout.height = awardViewLayout.width;
		awardViewLayout.topMargin = screenWidth * 205 / 640;
		if (mConx.narrow) {
			awardViewLayout.width = awardViewLayout.width * 80 / 100;
			awardViewLayout.height = awardViewLayout.height * 80 / 100;
			awardViewLayout.topMargin = awardViewLayout.topMargin * 80 / 100;
		}
		llShowAward.setLayoutParams(awardViewLayout);

		RelativeLayout.LayoutParams trunButton = (RelativeLayout.LayoutParams) mBtnGetAward.getLayoutParams();
		trunButton.width = screenWidth * 109 / 640;
		trunButton.height = screenWidth * 138 / 640;
		trunButton.topMargin = screenWidth * 280 / 640;
		if (mConx.narrow) {
			trunButton.width = trunButton.width * 80 / 100;
			trunButton.height = trunButton.height * 80 / 100;
			trunButton.topMargin = trunButton.topMargin * 80 / 100;
		}
		mBtnGetAward.setLayoutParams(trunButton);
		
		// Multiplying before dividing keeps integer precision: screenWidth 640 gives 640*520/4580
		// = 72, or 57 when narrow.
		this.featherRadius = screenWidth * 5 * 104 / 4580;
		if (mConx.narrow) {
			featherRadius = featherRadius * 80 / 100;
		}
	}

	/**
	 * Needs at least ten comma-separated awardlist entries of the form type:count and a numeric
	 * t_seat, or parsing and indexing throw. Each call replaces the slots and the click listener,
	 * and the new listener keeps this bean.
	 */
	public void reRefreshTurnView(final DigtaskBean mDigtaskBean) {
		mPlumeList = mDigtaskBean.plume;
		mShowTimeTurn.setText("可转次数：" + mDigtaskBean.num_all);
		list = mDigtaskBean.plume.awardlist.split(",");
		winNum = Integer.valueOf(mDigtaskBean.plume.t_seat);
		// Without clearing, each refresh would add ten more slots on top of the old ones.
		if (llShowAward.getChildCount() != 0) {
			llShowAward.removeAllViews();
		}
		for (int i = 0; i < 10; i++) {
			View v = getAwardView(list[i], i);
			// The slot index doubles as the view id.
			v.setId(i);
			llShowAward.addView(v, setParams(i));
		}
		mBtnGetAward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mDigtaskBean != null) {
					// num_all is compared as text, so only the exact string "0" blocks the spin.
					if ("0".equals(mDigtaskBean.num_all)) {
						Toast.makeText(mConx, "次数不足", Toast.LENGTH_SHORT).show();
					} else {
						// Stays disabled while the request is pending; Httpback re-enables it on
						// failure or on a non-zero status.
						mBtnGetAward.setEnabled(false);
						// The spin starts once the server accepts the draw. Its target comes from t_seat
						// of the bean already loaded, not from this request's reply.
						parmarMap.clear();
						parmarMap.put("user_id", mConx.userId);
						GlobalApplication.HttpClient.set_BackError("diggame", parmarMap, HttpConstants.DIG_GAME, true, new Httpback(), mConx);
					}
				}
			}

		});
	}

	/**
	 * Rotates the award ring from the last stop angle to the new total from everyAngle, so the
	 * wheel continues from where it stopped instead of snapping back.
	 */
	private void StartTurnAnim() {
		endValueTmp = endtAngle;
		int tmpEveryAngle = everyAngle(winNum, 0);
		int angleDiff = tmpEveryAngle - endValueTmp;

		System.out.println("角度差为==" + angleDiff);
		// Both pivots are 0.5 relative to the view, so the ring turns about its centre.
		RotateAnimation rotateAnimation = new RotateAnimation(endValueTmp, tmpEveryAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		AccelerateDecelerateInterpolator actionAnim = new AccelerateDecelerateInterpolator();
		actionAnim.getInterpolation(0.3f);
		rotateAnimation.setInterpolator(actionAnim); // 插值器
		rotateAnimation.setDuration(5000);
		// Keeps the ring at its final angle after the run; the next spin starts from that same
		// angle through endtAngle.
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				mBtnGetAward.setEnabled(false);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Shows the prize first, then resets and shows the dig page's scratch view with
				// its stroke width, then reloads the activity data.
				awardDialogShow();
				mConx.digTaskFragment.mDigGuagua.setVisibility(View.VISIBLE);
				mConx.digTaskFragment.mDigGuagua.initGuaguaView(mConx, null, mConx.digTaskFragment.paintStrokeWidth);
				mConx.DigTaskMainHttp();
			}
		});
		llShowAward.startAnimation(rotateAnimation);
	}

	/**
	 * Any award_info other than 7 or 11 returns before the dialog is shown, and a non-numeric one
	 * throws from parseInt.
	 */
	public void awardDialogShow() {
		View awardView = LayoutInflater.from(mConx).inflate(R.layout.a_taskdialog_default2, null);
		final Dialog awardDialog = mConx.showDialog(awardView, false);
		TextView title = (TextView) awardView.findViewById(R.id.title);
		ImageView img = (ImageView) awardView.findViewById(R.id.img);
		TextView dabi_number = (TextView) awardView.findViewById(R.id.dabi_number);
		TextView OK = (TextView) awardView.findViewById(R.id.OK);

		switch (Integer.parseInt(mPlumeList.award_info)) {
		// 7 羽毛  11 宠物蛋
		case 7:
			img.setImageResource(R.drawable.feather);
			dabi_number.setText("X" + mPlumeList.t_dabi);
			break;
		case 11:
			img.setImageResource(R.drawable.pet_dan);
			dabi_number.setText("X" + mPlumeList.t_dabi);
			break;
		default:
			return;
		}
		title.setText("恭喜你获得");
		
		OK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing the dialog reloads the activity data as well.
				awardDialog.dismiss();
				mConx.DigTaskMainHttp();
			}
		});
		
		awardDialog.show();
	}

	// 计算下一次停止的总角度：转若干整圈后落在中奖格，并减去一个随机偏移
	private int everyAngle(int winNum, int time) {
		// The stop lands at 360 - winNum*36 - randomNum modulo 360 whatever the previous angle.
		// Example: from 0 with winNum 3 and randomNum 10, num = 7560 - 108 - 0 = 7452 and
		// endtAngle = 7442, which is twenty turns plus 242 degrees. Next, winNum 5 and randomNum
		// 20 add 7560 - 180 - 242 - 20, giving 14560, which is 160 modulo 360.
		int num = (21 * 360 - winNum * 36) - endtAngle % 360;
		// Math.random() is below 1, so this yields 2 to 33.
		randomNum = (int) (Math.random() * 32) + 2;

		endtAngle += num - randomNum;
		return endtAngle;
	}

	/**
	 * Parses one type:count entry: type 7 or 11 picks the icon, other types keep the layout's
	 * image, and the count is shown as xN.
	 */
	private View getAwardView(String i, int cou) {
		View v = LayoutInflater.from(mConx).inflate(R.layout.a_task_dig_task_turn_to_award_view, null);
		ImageView img = (ImageView) v.findViewById(R.id.img_show_award);
		TextView tv = (TextView) v.findViewById(R.id.tv_show_num);

		int awardInfo = Integer.parseInt(i.split(":")[0]);
		String awardNum = i.split(":")[1];
		switch (awardInfo) {
		case 7:
			img.setImageResource(R.drawable.dig_task_feather_);
			break;
		case 11:
			img.setImageResource(R.drawable.pet_dan);
			break;
		}
		tv.setText("x" + awardNum);
		// Narrow screens get a fixed 22-pixel icon and text squeezed to 60% width.
		if (mConx.narrow) {
			RelativeLayout.LayoutParams imgView = (RelativeLayout.LayoutParams) img.getLayoutParams();
			imgView.width = 22;
			imgView.height = 22;
			img.setLayoutParams(imgView);
			tv.setTextScaleX((float) 0.6);
		}
		// Each slot is turned 36 degrees per index to match its place on the ring.
		float rotation = 36 * cou;
		ViewHelper.setRotation(v, rotation);
		return v;
	}

	/**
	 * 动态设置圆周布局中的每个view的位置
	 */
	private RelativeLayout.LayoutParams setParams(int i) {
		// 每个view的大小
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// 圆心所在的位置
		int Radius = screenWidth * 327 / 1280;
		int awardRadius = featherRadius / 2;
		if (mConx.narrow) {
			Radius = Radius * 80 / 100;
		}
		// Slot i sits at 18 + 36*i degrees clockwise from the top, so slot 2 at 90 degrees is on
		// the right and slot 7 at 270 on the left. Margins set the top-left of a box inset by
		// awardRadius: at width 640, Radius 163 and awardRadius 36 put slot 2 at left 254, top
		// 127.
		switch (i) {
		case 0:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 + Math.sin(Math.toRadians(18))));
			params.topMargin = (int) (Radius * (1 - Math.cos(Math.toRadians(18))));
			break;
		case 1:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 + Math.sin(Math.toRadians(54))));
			params.topMargin = (int) ((Radius - awardRadius) * (1 - Math.cos(Math.toRadians(54))));
			break;
		case 2:
			params.leftMargin = (Radius - awardRadius) * 2;
			params.topMargin = Radius - awardRadius;
			break;
		case 3:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 + Math.cos(Math.toRadians(36))));
			params.topMargin = (int) ((Radius - awardRadius) * (1 + Math.sin(Math.toRadians(36))));
			break;
		case 4:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 + Math.sin(Math.toRadians(18))));
			params.topMargin = (int) ((Radius - awardRadius) * (1 + Math.cos(Math.toRadians(18))));
			break;
		case 5:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 - Math.sin(Math.toRadians(18))));
			params.topMargin = (int) ((Radius - awardRadius) * (1 + Math.cos(Math.toRadians(18))));
			break;
		case 6:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 - Math.cos(Math.toRadians(36))));
			params.topMargin = (int) ((Radius - awardRadius) * (1 + Math.sin(Math.toRadians(36))));
			break;
		case 7:
			params.leftMargin = 0;
			params.topMargin = Radius - awardRadius;
			break;
		case 8:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 - Math.cos(Math.toRadians(36))));
			params.topMargin = (int) ((Radius - awardRadius) * (1 - Math.sin(Math.toRadians(36))));
			break;
		case 9:
			params.leftMargin = (int) ((Radius - awardRadius) * (1 - Math.sin(Math.toRadians(18))));
			params.topMargin = (int) (Radius * (1 - Math.cos(Math.toRadians(18))));
			break;

		default:
			break;
		}
		// Every slot box is a square twice awardRadius wide.
		params.width = awardRadius * 2;
		params.height = awardRadius * 2;
		return params;
	}
	
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

		/**
		 * False from onStart until onSuccess or onFailure.
		 */
		private boolean JSONBACK = true;

		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			try {
				// Status 0 starts the spin. Other statuses show a message and re-enable the button.
				switch (result.getInt("status")) {
				case 0:// 成功
					StartTurnAnim();
					switch (code) {
					default:
						break;
					}
					break;
				case 138067:
					mBtnGetAward.setEnabled(true);
					Toast.makeText(mConx, "领取时间未到", Toast.LENGTH_SHORT).show();
					break;
				case 138083:
					mBtnGetAward.setEnabled(true);
					Toast.makeText(mConx, "宝石已经领取", Toast.LENGTH_SHORT).show();
					break;
				default:
					mBtnGetAward.setEnabled(true);
					Toast.makeText(mConx, "网络异常" + result.getInt("status"), Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int code) {
			JSONBACK = false;
		}

		@Override
		public void onFailure(int code) {
			// Re-enables the button so the draw can be tried again.
			JSONBACK = true;
			mBtnGetAward.setEnabled(true);
		}
	}
}
