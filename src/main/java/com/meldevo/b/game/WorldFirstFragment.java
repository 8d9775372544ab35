/*
 * Loads the current user's "world first" champion data and shows it in a carousel, and lets the
 * user challenge a champion, worship one or open a worship record. All four requests share
 * paramsMap and are answered by Httpback, which dispatches on the request code and then on the
 * server's status field. A challenge reply whose result is not "0" hides the carousel and plays a
 * fight animation built from both fighters' stats. When the animation ends it shows a result
 * dialog and reinflates the layout, which starts a fresh main load. JSONBACK is cleared when any
 * request starts and set again when it ends, and only the main load checks it.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.Daciworldfirst;
import com.meldevo.bean.Daciworlduser;
import com.meldevo.bean.WorldfirstformblistBean;
import com.meldevo.utill.CommonUtils;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.TimeFormatTool;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.MagicTextView;
import com.meldevo.ui.carousel.Carousel;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WorldFirstFragment extends BaseFragment implements View.OnClickListener,
		ViewPager.OnPageChangeListener, MenuClickListener, UserInfoUpdateListener {
	public static final int index = 7;
	/**
	 * Carousel position passed to mCarousel.initView when main data arrives, so setSelectIndex
	 * must be called before that reply to take effect.
	 */
	public int mSelectIndex;
	public int screenWith;
	public String userAttr;
	public String userSex;
	/**
	 * Shared holder that the record adapter's getView reassigns for every row it binds.
	 */
	ViewHolderup holderup;
	@ViewInject(R.id.carousel)
	private Carousel mCarousel;// 轮换视图
	@ViewInject(R.id.btn_show_record)
	private Button mBtnRecord;
	@ViewInject(R.id.view_show_fighting)
	private FightingAnimView mFightAnimView;
	private Animation animation;
	/**
	 * Latest deserialized main reply, handed straight to the carousel.
	 */
	private Daciworldfirst mDaciworldfirst;
	private Daciworlduser mDaciworlduser;
	/**
	 * Read once in onActivityCreated; if the stored user info lacks user_id the JSONException is
	 * only printed and every request sends a null user_id.
	 */
	public String userId;
	/**
	 * False while any request is in flight; getWorldFirstMainHttp sends nothing in that state, so
	 * a main reload requested mid-request is dropped rather than queued.
	 */
	private boolean JSONBACK = true;
	/**
	 * Reused by every request method, each of which clears it first so keys from an earlier
	 * request, such as tx_user_id, are not sent again.
	 */
	HashMap<String, String> paramsMap = new HashMap<String, String>();;
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
	View mView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.b_game_world_first_main, container,
				false);
		// Loaded once and reused for the floating effect after each successful worship.
		animation = AnimationUtils.loadAnimation(getActivity(), R.anim.nn);
		// Binds the @ViewInject fields and the @OnClick handler to views inside mView; reloadView
		// repeats this after swapping the layout.
		ViewUtils.inject(this, mView);
		return mView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			userId = GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		screenWith = SCREEN_WIDTH;
		// The first main load happens here rather than in onCreateView because the request and its
		// callback use mFragmentActivity.
		getWorldFirstMainHttp();

	}

	/**
	 * Bound by ViewUtils.inject to the record button; the dialog opens only when the
	 * WORLD_FIRST_FORM_BLIST reply arrives.
	 */
	@OnClick(R.id.btn_show_record)
	public void click(View v) {
		worldFirstFormblist();
	}

	public void setSelectIndex(int selectIndex) {
		mSelectIndex = selectIndex;
	}
/**
 * 请求第一屏,所有主角数据
 */
	private void getWorldFirstMainHttp() {
		paramsMap.clear();
		paramsMap.put("user_id", userId);
		// Skips the request while another one is pending.
		if (JSONBACK) {
			GlobalApplication.HttpClient.set_BackError("daciworldfirst", paramsMap,
					HttpConstants.DACI_WORLD_FIRST, false, new Httpback(), mFragmentActivity);
		}
	}

	/**
	 * 进入比武页面
	 */
	public void getWorldUserHttp(String sex, String attr, String txUserId) {
		paramsMap.clear();
		paramsMap.put("user_id", userId);
		paramsMap.put("user_sex", sex);
		paramsMap.put("g_each_pk", attr);
		paramsMap.put("tx_user_id", txUserId);
		GlobalApplication.HttpClient.set_BackError("daciworlduser", paramsMap, HttpConstants.DACI_WORLD_USER,
				true, new Httpback(), mFragmentActivity);
	}

	/**
	 * 膜拜天下第一
	 */
	public void getWorldShip(final String sex, final String attr,
			final String txUserId) {
		paramsMap.clear();
		paramsMap.put("user_id", userId);
		paramsMap.put("game_pro", attr);
		paramsMap.put("game_sex", sex);
		paramsMap.put("tx_user_id", txUserId);
		GlobalApplication.HttpClient.set_BackError("worldfirstforusermb", paramsMap,
				HttpConstants.DACI_WORLD_WORSHIP, true, new Httpback(), mFragmentActivity);
	}

	/**
	 * 
	 * 膜拜记录
	 */
	public void worldFirstFormblist() {
		paramsMap.clear();
		paramsMap.put("user_id", userId);
		GlobalApplication.HttpClient.set_BackError("worldfirstformblist", paramsMap,
				HttpConstants.WORLD_FIRST_FORM_BLIST, true, new Httpback(), mFragmentActivity);
	}

	/**
	 * 以最省内存的方式读取本地资源的图片
	 * 
	 * @param context
	 * @param resId
	 * @return Bitmap
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inSampleSize = 2;
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		return GlobalTool.decodeRawResource(context, resId, opt);
	}

	/**
	 * Clicks that arrive faster than CommonUtils.isFastDoubleClick allows are only logged.
	 */
	@Override
	public void onClick(View v) {
		// 防止快速重复点击
		if (!CommonUtils.isFastDoubleClick()) {
			switch (v.getId()) {
			default:
				break;
			}
		} else {
			System.out.println("点击过快了!");
		}
	}

	/**
	 * 膜拜记录对话框
	 */
	private void worldFirstRecordDialog(final WorldfirstformblistBean mWorldfirstformblistBean) {
		// Builds a dialog listing one row per worship record, closed by its own button.
		View v = mLayoutInflater.inflate(R.layout.b_game_ladder_record, null);
		final Dialog worldFirstUpDialog=showDialog(v, false);
		ListView contentList = (ListView) v.findViewById(R.id.b_game_ladder_record_lsitview);
		Button btnShowOff = (Button) v.findViewById(R.id.btn_show_off);
		btnShowOff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				worldFirstUpDialog.dismiss();
			}
		});
		contentList.setAdapter(new BaseAdapter() {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
			
				// Rows map one-to-one onto worshipList, so position indexes it directly.
				final WorldfirstformblistBean.WorshipList worshipList=mWorldfirstformblistBean.worshipList.get(position);
				// A recycled row already carries its holder as the tag; only new rows inflate the
				// item layout and look up their text views.
				if (convertView == null) {
					holderup = new ViewHolderup();
					convertView = inflater.inflate(R.layout.b_game_message_worldfirst_item, null);
					holderup.tvShowContent = (TextView) convertView.findViewById(R.id.b_game_message_content_show);
					holderup.tvShowTime = (TextView) convertView.findViewById(R.id.tv_show_time);
					convertView.setTag(holderup);
				} else {
					holderup = (ViewHolderup) convertView.getTag();
				}
				holderup.tvShowContent.setText(Html
						.fromHtml(getHtmlText(worshipList)));
				holderup.tvShowTime.setText(timeFarmat(worshipList.cr_date));
				return convertView;
			}
			private String getHtmlText(WorldfirstformblistBean.WorshipList worshipList) {
				// Rows are chosen by game_pro minus one and columns by game_sex, so game_pro must
				// be "1" to "3" and game_sex "0" or "1"; game_pro "2" with game_sex "1" picks
				// textTmpArray[1][1], 天下第一男射手.
				String[][] textTmpArray = { { "天下第一女战士", "天下第一男战士" },
						{ "天下第一女射手", "天下第一男射手" }, { "天下第一女法师", "天下第一男法师" } };
				StringBuilder sb = new StringBuilder();
				// The award amount is wrapped in a font tag so Html.fromHtml colours it in the row
				// text.
				return sb
						.append(textTmpArray[(Integer.parseInt(worshipList.game_pro)-1)][Integer
						                   						.parseInt(worshipList.game_sex)])
						.append("被").append(worshipList.user_nc)
						.append("膜拜").append(",获得")
						.append("<font color=\"#eaad5d\" >")
						.append(worshipList.award_num).append("金币").append("</font>")
						.append("奖励").toString();
			}
			/**
			 * 时间格式化处理
			 * @param recevedate
			 * @return
			 */
			private String timeFarmat(String recevedate) {
				String resultData = "";
				// Flag 1 prefixes 今天 and flag 2 prefixes 昨天 to the part after the first space, so
				// the date must contain a space; flag 3 drops everything up to the first "-",
				// turning a yyyy-MM-dd HH:mm value into MM-dd HH:mm; any other flag yields an
				// empty string.
				int dateFlag = TimeFormatTool.formatDateTime(recevedate);
				if (dateFlag == 1) {
					resultData = "今天 " + recevedate.split(" ")[1];

				} else if (dateFlag == 2) {
					resultData = "昨天 " + recevedate.split(" ")[1];
				} else if (dateFlag == 3) {
					int index = recevedate.indexOf("-") + 1;
					resultData = recevedate.substring(index,
							recevedate.length());
				}
				return resultData;
			}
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
				return mWorldfirstformblistBean.worshipList.size();
			}

			@Override
			public int getItemViewType(int position) {
				// Each position is its own view type, so a convertView is reused only for the same
				// position; this stays valid because every type is below getViewTypeCount, which
				// equals the list size.
				return position;
			}

			@Override
			public int getViewTypeCount() {
				// ListView 要求至少一种视图类型
				return Math.max(1, mWorldfirstformblistBean.worshipList.size());
			}
		});
		worldFirstUpDialog.show();
	}

	/**
	 * 将轮换页隐藏并显示战斗主角动画
	 */
	private void switchFightPage(final Daciworlduser daciworlduser) {
		// The carousel and record button are hidden for the whole fight and come back only through
		// reloadView.
		mCarousel.setVisibility(View.GONE);
		mBtnRecord.setVisibility(View.GONE);
		if (mFightAnimView.getVisibility() != View.VISIBLE) {
			mFightAnimView.setVisibility(View.VISIBLE);
		}
		// The view is initialised with the map from getFightintMap before the end listener is set.
		mFightAnimView.initView(mFragmentActivity, getFightintMap(daciworlduser));
		mFightAnimView.setOnAnimEnd(new FightingAnimView.OnAnimEnd() {
			
			@Override
			public void animEnd() {
				// The fight view is hidden, the result dialog shown and the old view's bitmaps
				// recycled before reloadView swaps the layout, after the animation has ended.
				mFightAnimView.setVisibility(View.GONE);
				showFightResultDialog(daciworlduser);
				mFightAnimView.recycleBitmap();
				reloadView();
			}
		});
	}

	/**
	 * 展示挑战结果
	 */
	private void showFightResultDialog(final Daciworlduser daciworlduser) {
		// Each entry is the challenger's user_sex digit followed by user_g_each_pk and matches the
		// title at the same index; sex "1" with g_each_pk "1" gives "11", index 0, 天下第一男战. With no
		// match tmpname stays empty.
		String[] deskFlag = { "11", "02", "12", "03", "13", "01" };
		String[] textTmpName = { "天下第一男战", "天下第一女射", "天下第一男射", "天下第一女法",
				"天下第一男法", "天下第一女战" };
		String result;
		int flag;// 标识1 挑战成功 2挑战失败
		String tmpname = "";
		// Only result "1" counts as a win; any other value takes the failure text.
		if ("1".equals(daciworlduser.result)) {
			String mydesk = new StringBuilder()
					.append(daciworlduser.auser.user_sex)
					.append(daciworlduser.auser.user_g_each_pk).toString();
			for (int j = 0; j < 6; j++) {
				if (mydesk.equals(deskFlag[j])) {
					tmpname = textTmpName[j];
				}
			}
			result = "<font color=\"#FFFFFF\">恭喜您获得" + tmpname
					+ "！</font><br>属性全面提升<br>并可享受别人膜拜获得丰厚金币奖励";
			flag = 1;
		} else {
			result = "挑战失败,再接再厉";
			flag = 2;
		}
		final View v = mLayoutInflater.inflate(R.layout.b_game_show_dialog_battle_end_insure, null);
		final Dialog fightdialog = showDialog(v, false);
		ImageView showImgview = (ImageView) v.findViewById(R.id.img_show_pic);
		MagicTextView showResultTitleText = (MagicTextView) v.findViewById(R.id.b_game_pk_result_show_title);
		TextView showResultContent = (TextView) v.findViewById(R.id.a_task_show_content);
		Button btnShow = (Button) v.findViewById(R.id.btn_ok);
		btnShow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fightdialog.dismiss();
			}
		});
		// A win shows the HTML text left-aligned; a loss hides the picture and shows plain text.
		if (flag == 1) {
			showResultTitleText.setBackgroundResource(R.drawable.pk_tip_bg);
			showResultTitleText.setText("挑战成功");
			showResultContent.setText(Html.fromHtml(result));
			showResultContent.setGravity(Gravity.LEFT);
		} else {
			showImgview.setVisibility(View.GONE);
			showResultTitleText.setBackgroundResource(R.drawable.b_game_fight_fail);
			showResultTitleText.setText("挑战失败");
			showResultContent.setText(result);
		}
		fightdialog.show();
	}

	/**
	 * 构建一个符合条件的挑战数据Map
	 * 
	 * @param daciworlduser
	 * @return
	 */
	private HashMap<String, String> getFightintMap(final Daciworlduser daciworlduser) {
		// Packs both fighters' stats under user and rival keys for FightingAnimView.initView; crit
		// and sanbi values get a percent sign, so "15" becomes "15%".
		HashMap<String, String> fightmap = new HashMap<String, String>();
		fightmap.put("userFigure", daciworlduser.auser.user_sex);
		fightmap.put("userFigureAttr", daciworlduser.auser.user_g_each_pk);
		fightmap.put("userFigurePetType",
				daciworlduser.auser.userpetinfo.g_pet_type);
		fightmap.put("userFigureAttack", daciworlduser.auser.user_g_h_num);
		fightmap.put("userFigureDefense", daciworlduser.auser.user_g_x_num);
		fightmap.put("usercritValue", daciworlduser.auser.user_g_b_num + "%");
		fightmap.put("userSanbiValue", daciworlduser.auser.user_g_s_num + "%");

		fightmap.put("rivalFigure", daciworlduser.buser.user_sex);
		fightmap.put("rivalFigureAttr", daciworlduser.buser.user_g_each_pk);
		fightmap.put("rivalFigurePetType",
				daciworlduser.buser.userpetinfo.g_pet_type);
		fightmap.put("rivalFigureAttack", daciworlduser.buser.user_g_h_num);
		fightmap.put("rivalFigureDefense", daciworlduser.buser.user_g_x_num);
		fightmap.put("rivalcritValue", daciworlduser.buser.user_g_b_num + "%");
		fightmap.put("rivalSanbiValue", daciworlduser.buser.user_g_s_num + "%");

		fightmap.put("firstTouch", "1");
		fightmap.put("fightProcess", daciworlduser.duel_process);

		// Both coefficients are the activity's stored percentages divided by 100, so pk_property
		// "120" gives "1.2"; a non-numeric value throws NumberFormatException.
		fightmap.put("keCoe",
				Double.parseDouble(mFragmentActivity.userInfo.pk_property) / 100 + "");
		fightmap.put("critCoe",
				Double.parseDouble(mFragmentActivity.userInfo.pk_blast) / 100 + "");

		return fightmap;
	}

	/**
	 * 加载布局
	 */
	public void reloadView() {
		// Needs mView to be attached, since it clears mView's parent and puts a newly inflated
		// layout there; re-injecting makes mCarousel, mBtnRecord and mFightAnimView point at the
		// new views before the main data is requested again.
		ViewGroup vg =(ViewGroup)mView.getParent();
		vg.removeAllViews();
		mView = null;
		mView = mFragmentActivity.getLayoutInflater().inflate(R.layout.b_game_world_first_main, null);
		ViewUtils.inject(this,mView);
		vg.addView(mView);
		// This load is sent only if JSONBACK is true; in the fight flow the challenge reply has
		// already restored it.
		getWorldFirstMainHttp();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * One callback type for every request; the code argument tells which request answered.
	 */
	public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
		public Httpback() {
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			// Restored before parsing, so a JSONException below still leaves later main loads
			// unblocked.
			JSONBACK = true;
			try {
				// Status 0 means success and is further split by request code; the listed nonzero
				// codes each show a fixed message, and any other status shows 网络异常 with its
				// number.
				switch (result.getInt("status")) {
				case 0:
					switch (code) {
					case HttpConstants.DACI_WORLD_FIRST:
						mDaciworldfirst = MyAsyncHttpClientGet.getSerializableObject(result,
								Daciworldfirst.class);
						System.out.println("Daciworldfirst==" + result);
						mCarousel.initView(WorldFirstFragment.this, mSelectIndex, 200, false, mDaciworldfirst);
						break;
					case HttpConstants.DACI_WORLD_USER:
						((EntertainmentFragment)getParentFragment()).refreshUserInfo();
						mDaciworlduser = MyAsyncHttpClientGet
						.getSerializableObject(result, Daciworlduser.class);
						// Result "0" reloads the champions instead of playing a fight.
						if ("0".equals(mDaciworlduser.result)) {
							getWorldFirstMainHttp();
						} else {
							switchFightPage(mDaciworlduser);
						}
						break;
					case HttpConstants.DACI_WORLD_WORSHIP:
						Toast.makeText(mFragmentActivity, "膜拜成功", Toast.LENGTH_SHORT).show();
						// The floating text on the selected carousel item is shown, animated, and
						// hidden again 600 ms later.
						mCarousel.mSelectedChild.findViewById(R.id.tv_show_anim_data).setVisibility(View.VISIBLE);
						mCarousel.mSelectedChild.findViewById(R.id.tv_show_anim_data).startAnimation(animation);
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								mCarousel.mSelectedChild.findViewById(R.id.tv_show_anim_data).setVisibility(View.GONE);
							}
						}, 600);	
						mFragmentActivity.refreshUserInfo();
						break;
						
					case HttpConstants.WORLD_FIRST_FORM_BLIST:
						WorldfirstformblistBean mWorldfirstformblistBean=MyAsyncHttpClientGet.getSerializableObject(result, WorldfirstformblistBean.class);
						worldFirstRecordDialog(mWorldfirstformblistBean);
						break;
					}
					break;
				case 138100: // 挑战保护时间内
					Toast.makeText(mFragmentActivity, "保护时间内",
							Toast.LENGTH_SHORT).show();
					break;
				case 138110: // 您不能对自己膜拜！
					Toast.makeText(mFragmentActivity, "不能对自己膜拜",
							Toast.LENGTH_SHORT).show();
					break;
				case 138029: // 金币不足
					Toast.makeText(mFragmentActivity, "金币不足",
							Toast.LENGTH_SHORT).show();
					break;
				case 138121: // 无人无法膜拜
					Toast.makeText(mFragmentActivity, "无人无法膜拜",
							Toast.LENGTH_SHORT).show();
					break;
				case 138120: // 职业或者性别不符，不能挑战
					Toast.makeText(mFragmentActivity, "职业或者性别不符，不能挑战",
							Toast.LENGTH_SHORT).show();
					break;
				case 138128:/// 天下第一对象已变换
					Toast.makeText(mFragmentActivity, "天下第一对象已变换",
							Toast.LENGTH_SHORT).show();
					break;
				case 138122:/// 膜拜次数已经用完
					Toast.makeText(mFragmentActivity, "膜拜次数已经用完",
							Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(mFragmentActivity,
							"网络异常" + result.getInt("status"),
							Toast.LENGTH_SHORT).show();
					break;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int code) {
			// Cleared for every request code, so any pending request blocks the main load.
			JSONBACK = false;
		}

		@Override
		public void onFailure(int code) {
			JSONBACK = true;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {

	}
	/**
	 * Caches a record row's two text views in the row's tag.
	 */
	class ViewHolderup {
		public TextView tvShowContent;
		public TextView tvShowTime;
	}
	@Override
	public void onRefresh(JSONObject result) {
		
	}

	@Override
	public void load() {
		if (!"5".equals(mFragmentActivity.mCompetitiveCurrentIndex)) {
			
		}
	}

	@Override
	public void unLoad() {
		
	}
	
	
}
