/*
 * Shows five arena rings in a ViewPager, one page per ring level, and lets the user challenge a
 * ring holder, send the setstandmb bishi and mobai actions, and ask for or join help. load sends
 * two requests, and HttpBack.onSuccess handles both replies: the user-info reply fills the header
 * through initHeadData, and the main reply builds RingListBeanMap and the adapter through
 * initData. instantiateItem copies each ring's fields into parallel five-slot arrays and posts
 * Runnables on mHandler, whose messages carry formatted texts back to that page's views. myThread
 * sends message 10 every ten seconds so mHandler reposts the held-time Runnables. A successful
 * challenge of an occupied ring plays FightingAnimView, reloads the rings and then shows a result
 * dialog, while the lifecycle methods interrupt the thread and remove posted Runnables.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.FightChallengeRingBean;
import com.meldevo.bean.FightForeverMainBean;
import com.meldevo.bean.FightForeverMainBean.Helpuserlist;
import com.meldevo.bean.FightForeverMainBean.RingListBean;
import com.meldevo.bean.UserInfoBean;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.FightingAnimView.OnAnimEnd;
import com.meldevo.ui.ObservableScrollView;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.meldevo.utill.StickerSpan;
import com.meldevo.utill.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pager and click callbacks are implemented here, but onClick, onPageScrolled,
 * onPageScrollStateChanged and onRefresh are empty, so only onPageSelected and the anonymous
 * listeners built in initData and instantiateItem react to input.
 */
public class BattleEndFragment extends BaseFragment implements OnClickListener, OnPageChangeListener,MenuClickListener,UserInfoUpdateListener{
	public static final int index = 3;
	@ViewInject(R.id.vp)
	private ViewPager mViewPager;
	@ViewInject(R.id.iv_icon)
	private ImageView ivIcon;
	@ViewInject(R.id.tv_nickname)
	private TextView tvNickName;
	@ViewInject(R.id.tv_coin)
	private TextView tvCoin;
	@ViewInject(R.id.tv_attack)
	private TextView tvAttack;
	@ViewInject(R.id.tv_jiangci)
	private TextView tvJiangJinChi;
	@ViewInject(R.id.tv_defense)
	private TextView tvDefense;
	@ViewInject(R.id.tv_juesha)
	private TextView tvJeuSha;
	@ViewInject(R.id.tv_title_name)
	private TextView tvTitleName;
	@ViewInject(R.id.iv_left_arrow)
	private ImageView ivLeftArrow;
	@ViewInject(R.id.iv_right_arrow)
	private ImageView ivRightArrow;
	@ViewInject(R.id.view_show_fighting)
	private FightingAnimView mFightingAnimView;
	/**
	 * Ticker started by initData. myThread sets this field back to null itself when its sleep is
	 * interrupted, which lets the next initData start a fresh ticker.
	 */
	private Thread thread;
	/**
	 * Ring beans keyed by pager position 0 to 4. initData fills it from ring_level 1 to 5, and
	 * instantiateItem reads it without a null check.
	 */
	HashMap<Integer, RingListBean>RingListBeanMap;
	LinearLayout llShowContentAnim;
	/**
	 * The single BattleEndDialog that the help, join and challenge buttons open. Each button
	 * dismisses the previous dialog before it builds a new one, so at most one is open from these
	 * buttons.
	 */
	private BattleEndDialog mDialog;
	/**
	 * Last challenge reply, parsed in onSuccess and handed to transactionView, which feeds it to
	 * getFightMap and the result dialog.
	 */
	private FightChallengeRingBean mFightChallengeRingBean;
	/**
	 * Latest built spans, shared by all five pages. Each Runnable overwrites them, so a message
	 * carries the text of whichever page last wrote them when the message was built.
	 */
	private Spanned spanned02;
	private Spanned spanned03;
	private Spanned spanned04;
	/**
	 * Inline image tags whose src is a drawable resource id. imageGetter parses that id back to an
	 * int, and the join-help dialog text uses them.
	 */
	String dabi="<img src=\"2130838005\" />";
	String sanbi="<img src=\"2130837884\" />";
	/**
	 * 把html中的图片资源id转换为图片
	 */
	protected Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// source must be a decimal resource id; any other text makes parseInt throw
			// NumberFormatException inside Html.fromHtml.
			Drawable drawable = getResources().getDrawable(Integer.parseInt(source));
			// Bounds have to be set or the image span has no size. Using the intrinsic size draws
			// the drawable at its own dimensions.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			return drawable;
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The @ViewInject fields above are bound from this inflated root by ViewUtils.inject and
		// stay null until that call runs.
		view = inflater.inflate(R.layout.b_game_battle_end2, container, false);
		ViewUtils.inject(this, view);
		// Shared animation for the floating gold text that the SETSTANDMB reply shows over a page.
		animation = AnimationUtils.loadAnimation(getActivity(), R.anim.nn);
		// Callback for requests that need no page position. The bishi and mobai buttons build
		// their own HttpBack carrying position and type instead.
		mHttpBack = new HttpBack();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		// The scroll view is looked up in the host activity, not in this fragment's view, so the
		// activity layout must contain R.id.scrollview.
		final ObservableScrollView content2 = (ObservableScrollView) mFragmentActivity.findViewById(R.id.scrollview);
		ViewTreeObserver vto = content2.getViewTreeObserver();
		// Waits for the first layout pass, because getHeight returns 0 before the scroll view is
		// measured. The listener removes itself first, so the ViewPager resize, which triggers
		// another layout, runs only once.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 布局完成后让ViewPager的高度与外层滚动视图一致
				content2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// Matches the ViewPager height to the measured scroll view height.
				ViewGroup.LayoutParams linearParams = mViewPager.getLayoutParams();
				linearParams.height = content2.getHeight();
				mViewPager.setLayoutParams(linearParams);
			}
		});
	}

	/**
	 * wing_sts is parsed as an int. A value of 1 selects the success title, background, image and
	 * text, any other number selects the failure ones, and non-numeric text throws before the
	 * dialog is built. The local mDialog hides the field of the same name, so the buttons' dismiss
	 * logic does not track this dialog.
	 */
	protected void showFightResultDialog(final FightChallengeRingBean mFightChallengeRingBean2) {
		int isWin = Integer.parseInt(mFightChallengeRingBean2.wing_sts);
		final Dialog mDialog = new Dialog(mFragmentActivity, R.style.dialog);
		mDialog.setContentView(R.layout.b_game_battle_end_202);
		Window window = mDialog.getWindow();
		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);
		window.setWindowAnimations(R.style.main_menu_animstyle);
		TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
		ImageView ivTitleBg = (ImageView) window
				.findViewById(R.id.iv_title_bg);
		TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
		Button btnOk = (Button) window.findViewById(R.id.btn_ok);
		if (isWin == 1) {
			tvTitle.setText("挑战成功");
			// Clearing the background first drops the previous drawable before the title
			// background for this result is set.
			tvTitle.setBackgroundResource(0);
			tvTitle.setBackgroundResource(R.drawable.tv_battle_end2_finish_dialog_title_bg);
			ivTitleBg.setVisibility(View.VISIBLE);
			tvContent.setText(" 恭喜您!挑战成功,获得擂主,\n守擂时间越长则能获得更多金币.");

		} else {
			tvTitle.setText("挑战失败");
			tvTitle.setBackgroundResource(0);
			tvTitle.setBackgroundResource(R.drawable.tv_battle_end2_finish_dialog_title_bg1);
			ivTitleBg.setVisibility(View.INVISIBLE);
			tvContent.setText("挑战失败");
		}
		btnOk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		mDialog.show();
	}
	/**
	 * Last parsed main reply. initData reads ring_list from it, so it must be set before initData
	 * runs.
	 */
	private FightForeverMainBean mFightForeverMainBean;
	@Override
	public void initData() {
		ring_list = mFightForeverMainBean.ring_list;
		// The map is kept across refreshes. A level missing from a new reply keeps the bean from
		// an earlier reply, and when a level repeats the last match wins.
		if (RingListBeanMap == null) {
			RingListBeanMap =new HashMap<Integer, FightForeverMainBean.RingListBean>();
		}
		// Maps ring_level text to pager position; for example, level "3" goes to position 2, the
		// middle page. Levels other than "1" to "5" are skipped.
		for (int i = 0; i < ring_list.size(); i++) {
			RingListBean ringListBean = ring_list.get(i);
			if ("1".equals(ringListBean.ring_level)) {
				RingListBeanMap.put(0, ringListBean);
			}else if ("2".equals(ringListBean.ring_level)) {
				RingListBeanMap.put(1, ringListBean);
			}else if ("3".equals(ringListBean.ring_level)) {
				RingListBeanMap.put(2, ringListBean);
			}else if ("4".equals(ringListBean.ring_level)) {
				RingListBeanMap.put(3, ringListBean);
			}else if ("5".equals(ringListBean.ring_level)) {
				RingListBeanMap.put(4, ringListBean);
			}
		}
		// The adapter's getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds
		// every page from the new beans.
		if (mAdapter==null) {
			mAdapter = new ViewPagerAdatapter();
		}else {
			mAdapter.notifyDataSetChanged();
		}
		
		// Setting the adapter again resets the pager, so the page is restored from
		// currentPosition, which starts at 2.
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(this);
		mViewPager.setCurrentItem(currentPosition);
		// Only one ticker runs at a time. A new one is created only when the field is null, which
		// happens the first time or after the ticker cleared itself.
		if (thread==null) {
			thread = new myThread();
			thread.start();
		}
		ivLeftArrow.setOnClickListener(
				new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Pre-decrement, then clamp. On page 0 the value becomes -1 and is reset
						// to 0, so the pager stays on the first page.
						currentPosition = (--currentPosition==-1)?(0):currentPosition;
						System.out.println("Click ivLeftArrow = "+currentPosition);
						mViewPager.setCurrentItem(currentPosition);
					}
				}
				);
		
		ivRightArrow.setOnClickListener(
				new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The same clamp at the other end: from page 4 the value reaches 5 and is
						// set back to 4.
						currentPosition = (++currentPosition==5)?(4):currentPosition;
						System.out.println("Click ivRightArrow = "+currentPosition);
						mViewPager.setCurrentItem(currentPosition);
					}
				}
				);
	}
	
	@Override
	public void onClick(View v) {

	}
	
	
	
	/**
	 * Swaps the pager for the fight animation. On the end callback the order matters: the pager
	 * comes back, the ring list is requested again so it shows the new holder, and only then does
	 * the result dialog open over it.
	 */
	private void transactionView(final FightChallengeRingBean mFightChallengeRingBean) {
		mViewPager.setVisibility(View.INVISIBLE);
		if (mFightingAnimView.getVisibility() == View.GONE
				|| mFightingAnimView.getVisibility() == View.INVISIBLE) {
			mFightingAnimView.setVisibility(View.VISIBLE);
		}
		// The animation reads its values from the map built by getFightMap. That map is empty when
		// the activity has no userInfo.
		mFightingAnimView.initView(mFragmentActivity, getFightMap(mFightChallengeRingBean));
		mFightingAnimView.setOnAnimEnd(new OnAnimEnd() {

			@Override
			public void animEnd() {
				mFightingAnimView.setVisibility(View.GONE);
				mViewPager.setVisibility(View.VISIBLE);
				getFightForeverMainInfo();
				showFightResultDialog(mFightChallengeRingBean);
			}
		});

	}
	/**
	 * Fills the help slots img_help1 to img_help5 of one page, finding them by id name. Slot i
	 * gets helper i's head from Constants.headImgs[user_sex][g_each_pk - 1]; for example, user_sex
	 * 1 and g_each_pk 2 pick headImgs[1][1]. Slots past the list size get noyuanzhu with no
	 * background, and any helpers past the fifth are not shown.
	 */
	public void setHelpImg(View view, List<Helpuserlist> helpuserlist) {
		for (int i = 0; i < 5; i++) {
			ImageView imghelp = null;
			imghelp = (ImageView) view.findViewById(getResources()
					.getIdentifier("img_help"+(i+1), "id", mFragmentActivity.getPackageName()));
			if (i < helpuserlist.size()) {
				imghelp.setImageResource(Constants.headImgs[Integer
																	.parseInt(helpuserlist.get(i).user_sex)][Integer
																	.parseInt(helpuserlist.get(i).g_each_pk) - 1]);
			} else {
				imghelp.setImageResource(R.drawable.noyuanzhu);
				imghelp.setBackgroundResource(0);
			}
		}
	}

	/**
	 * Builds the string map that FightingAnimView.initView reads. Both fighters' sex, job, attack,
	 * defense, crit and sanbi come from the challenge reply. The user's pet type and the two
	 * coefficients come from the activity's userInfo. When that userInfo is null, nothing is added
	 * and the map is empty.
	 */
	private HashMap<String, String> getFightMap(FightChallengeRingBean challengeRing) {
		HashMap<String, String> fightmap = new HashMap<String, String>();
		if (mFragmentActivity.userInfo != null) {
			fightmap.put("userFigure", challengeRing.userinfo.user_sex); // 我方性别
			fightmap.put("userFigureAttr", challengeRing.userinfo.user_g_each_pk); // 获取我方职业
			fightmap.put("userFigureAttack", challengeRing.userinfo.user_g_h_num); // 我方攻击
			fightmap.put("userFigureDefense", challengeRing.userinfo.user_g_x_num); // 我方防御
			fightmap.put("usercritValue", challengeRing.userinfo.user_g_b_num + "%");
			fightmap.put("rivalFigure", challengeRing.defierinfo.user_sex); // 敌方性别
			fightmap.put("rivalFigureAttr", challengeRing.defierinfo.user_g_each_pk); // 敌方职业
			fightmap.put("rivalFigureAttack", challengeRing.defierinfo.user_g_h_num); // 敌方攻击
			fightmap.put("rivalFigureDefense", challengeRing.defierinfo.user_g_x_num); // 敌方防御
			fightmap.put("rivalcritValue", challengeRing.defierinfo.user_g_b_num + "%");
			fightmap.put("firstTouch", "1");
			
			fightmap.put("fightProcess", challengeRing.duel_process);
			fightmap.put("userFigurePetType", mFragmentActivity.userInfo.petInfo.g_pet_type);
			fightmap.put("rivalFigurePetType", challengeRing.defierinfo.userpetinfo.g_pet_type);
			fightmap.put("userSanbiValue", challengeRing.userinfo.user_g_s_num + "%");
			fightmap.put("rivalSanbiValue", challengeRing.defierinfo.user_g_s_num + "%");
			// pk_property is divided by 100 and written as text, so "150" becomes "1.5".
			// Non-numeric text throws NumberFormatException, and pk_blast at the next entry
			// follows the same rule.
			fightmap.put("keCoe", (Double.parseDouble(mFragmentActivity.userInfo.pk_property)) / 100
					+ "");
			fightmap.put("critCoe", (Double.parseDouble(mFragmentActivity.userInfo.pk_blast) / 100)
					+ "");
		}
		return fightmap;
	}
	@Override
	public void onRefresh(JSONObject result) {
	}
	/**
	 * Replaces everything in the current root's parent with a freshly inflated layout, rebinds the
	 * injected fields to the new views, and asks the server again so the header and pages refill
	 * from the replies. The view must still be attached, because its parent is used directly.
	 */
	public void reload(){
		ViewGroup vg = (ViewGroup) view.getParent();
		vg.removeAllViews();
		view = null;
		view = mFragmentActivity.getLayoutInflater().inflate(
				R.layout.b_game_battle_end2, null);
		ViewUtils.inject(this, view);
		vg.addView(view);
		initView();
		getGameuUserInfo();
		getFightForeverMainInfo();
	}
	public int getRing_level() {
		return ring_level;
	}
	public void setRing_level(int ring_level) {
		this.ring_level = ring_level;
	}
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}
	/**
	 * Keeps the arrows and title in step with the visible page: the left arrow hides on page 0 and
	 * the right arrow on page 4. currentPosition is updated last, so the next arrow click steps
	 * from the page the user swiped to.
	 */
	@Override
	public void onPageSelected(int position) {
		switch (position){
		case 0 :
			ivLeftArrow.setVisibility(View.INVISIBLE);
			ivRightArrow.setVisibility(View.VISIBLE);
			tvTitleName.setText("雄霸天下");
			break;
		case 1:
			ivLeftArrow.setVisibility(View.VISIBLE);
			ivRightArrow.setVisibility(View.VISIBLE);
			tvTitleName.setText("只手遮天");
			break;
		case 2:
			ivLeftArrow.setVisibility(View.VISIBLE);
			ivRightArrow.setVisibility(View.VISIBLE);
			tvTitleName.setText("战无不胜");
			break;
		case 3:
			ivLeftArrow.setVisibility(View.VISIBLE);
			ivRightArrow.setVisibility(View.VISIBLE);
			tvTitleName.setText("傲视群雄");
			break;
		case 4:
			ivLeftArrow.setVisibility(View.VISIBLE);
			ivRightArrow.setVisibility(View.INVISIBLE);
			tvTitleName.setText("叱咤风云");
			break;
			default :
				break;
		}
		System.out.println("onPageSelected = "+position);
		currentPosition = position;
		System.out.println("onPageSelected1 = "+currentPosition);
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	/**
	 * Removes callbacks held in the XiaoDa, Button and Time arrays. The Runnables that
	 * instantiateItem posts live in three other arrays, and onDestroyView removes those through
	 * toRemoveCallbacks.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		for (int i = 0; i < XiaoDaRunnables.length; i++) {
			if (XiaoDaRunnables[i] != null) {
				mHandler.removeCallbacks(XiaoDaRunnables[i]);
			}
		}
		for (int i = 0; i < ButtonRunnables.length; i++) {
			if (ButtonRunnables[i] != null) {
				mHandler.removeCallbacks(ButtonRunnables[i]);
			}
		}
		
		for (int i = 0; i < TimeRunnables.length; i++) {
			if (TimeRunnables[i] != null) {
				mHandler.removeCallbacks(TimeRunnables[i]);
			}
		}
		// Drops the root view reference. reload calls view.getParent(), so it cannot run after
		// this.
		view = null;
	}
	/**
	 * Sends a challenge with an empty ring_id and tz_dabi through the shared
	 * FightChallengeRingMap. The reply is handled under FIGHT_CHALLENGE_RING, like the challenges
	 * sent from the buttons.
	 */
	private void getFightChallengeRingInfo() {
		try {
			FightChallengeRingMap.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
			FightChallengeRingMap.put("ring_id", "");
			FightChallengeRingMap.put("tz_dabi", "");
			GlobalApplication.HttpClient.set_BackError("fightchallengering", FightChallengeRingMap,
					HttpConstants.FIGHT_CHALLENGE_RING, true, mHttpBack, mFragmentActivity);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Starts a refresh. The user-info reply fills the header through initHeadData, and the main
	 * reply rebuilds the pages through initData.
	 */
	@Override
	public void load() {
		getGameuUserInfo();
		getFightForeverMainInfo();
	}
	/**
	 * Interrupting the ticker ends its loop, which stops the ten-second reposts. The thread field
	 * is cleared only when the interrupt arrives during the sleep.
	 */
	@Override
	public void unLoad() {
		for (int i = 0; i < ButtonsThreads.length; i++) {
			if (ButtonsThreads[i] != null) {
				ButtonsThreads[i].interrupt();
				ButtonsThreads[i] = null;
			}
		}
		if (thread!=null) {
			thread.interrupt();
		}
		
	}
	/**
	 * Before the base class runs, this clears callbacks in three arrays, interrupts any
	 * ButtonsThreads and stops the ticker, so no ten-second refresh arrives while the fragment is
	 * paused.
	 */
	@Override
	public void onPause() {
		for (int i = 0; i < XiaoDaRunnables.length; i++) {
			if (XiaoDaRunnables[i] != null) {
				mHandler.removeCallbacks(XiaoDaRunnables[i]);
			}
		}
		for (int i = 0; i < ButtonRunnables.length; i++) {
			if (ButtonRunnables[i] != null) {
				mHandler.removeCallbacks(ButtonRunnables[i]);
			}
		}
		
		for (int i = 0; i < TimeRunnables.length; i++) {
			if (TimeRunnables[i] != null) {
				mHandler.removeCallbacks(TimeRunnables[i]);
			}
		}
		for (int i = 0; i < ButtonsThreads.length; i++) {
			if (ButtonsThreads[i] != null) {
				ButtonsThreads[i].interrupt();
				ButtonsThreads[i] = null;
			}
		}
		if (thread!=null) {
			thread.interrupt();
		}
		System.out.println("执行了onPause");
		super.onPause();
	}
	@Override
	public void onDestroyView() {
		  // The page Runnables are removed first, because the views they update go away with the
		  // fragment view. The threads are stopped after that.
		  toRemoveCallbacks();
		  for (int i = 0; i < ButtonsThreads.length; i++) {
				if (ButtonsThreads[i] != null) {
					ButtonsThreads[i].interrupt();
					ButtonsThreads[i] = null;
				}
			}
			if (thread!=null) {
				thread.interrupt();
			}
		
		for (int i = 0; i < ButtonRunnables.length; i++) {
			mHandler.removeCallbacks(ButtonRunnables[i]);
		}
		System.out.println("onDestroyView执行了");
		super.onDestroyView();
	}
	
         /**
          * Removes the three kinds of Runnable that instantiateItem posts per page: the protection
          * countdown, the held-time tick and the attack/defense decay. Null slots belong to pages
          * that were never built or never needed that Runnable, and are skipped.
          */
         private void toRemoveCallbacks() {
        	 for (int i = 0; i < btnRunnableArr.length; i++) {
				if (btnRunnableArr[i]!=null) {
					mHandler.removeCallbacks(btnRunnableArr[i]);
				}
			}
        	 for (int i = 0; i < leftRightRunnableArr.length; i++) {
        		 if (leftRightRunnableArr[i]!=null) {
        			 mHandler.removeCallbacks(leftRightRunnableArr[i]);
				}
			}
        	 for (int i = 0; i < coinRunnableArr.length; i++) {
        		 if (coinRunnableArr[i]!=null) {
        			 mHandler.removeCallbacks(coinRunnableArr[i]);
				}
        		
 			}
		}
		 @Override
		 public void initView() {
			}
		 /**
		  * Requests the user's game info using the stored user_id. If reading user_id throws
		  * JSONException, the exception is printed and no request is sent. The reply reaches
		  * onSuccess under GET_GAME_USER_INFO.
		  */
		 private void getGameuUserInfo() {
			 try {
					GetGameUserInfoMap.put("user_id",
							GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
					GlobalApplication.HttpClient.set_BackError("getgameuserinfo", GetGameUserInfoMap,
							HttpConstants.GET_GAME_USER_INFO, false, mHttpBack, mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
		}
		 /**
		  * Reused request map. Each call overwrites user_id, so the same instance serves every
		  * refresh.
		  */
		 HashMap<String, String> FightForeverMainMap= new HashMap<String, String>();
		/**
		 * The reply is handled under FIGHT_FOREVER_MAIN, which parses FightForeverMainBean and
		 * calls initData.
		 */
		final void getFightForeverMainInfo() {
				try {
					FightForeverMainMap.put("user_id",
							GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
					GlobalApplication.HttpClient.set_BackError("fightforevermain", FightForeverMainMap,
							HttpConstants.FIGHT_FOREVER_MAIN, false, mHttpBack, mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		HashMap<String, String> FightChallengeRingMap= new HashMap<String, String>();
			/**
			 * Sends the setstandmb action for one ring: action_type 2 comes from the bishi button
			 * and 1 from the mobai button. The caller passes its own HttpBack so the reply knows
			 * which page's label to animate.
			 */
			private void setstandmb(String ring_id,String ring_level,int action_type,HttpBack mHttpBack){
				HashMap<String, String> setstandmbmap = new HashMap<String, String>();
				try {
					setstandmbmap.put("user_id",
							GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
					setstandmbmap.put("ring_id", ring_id + "");
					setstandmbmap.put("ring_level", ring_level + "");
					setstandmbmap.put("action_type",action_type + "");
					GlobalApplication.HttpClient.set_BackError("setstandmb", setstandmbmap,
							HttpConstants.SETSTANDMB, true, mHttpBack, mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			/**
			 * 请求援助
			 * @param ring_id
			 * @param ring_level
			 */
			private void getstandhelp(String ring_id,String ring_level){
				// The reply is handled under GETSTANDHELP, which refreshes the header and the
				// rings and shows a toast.
				HashMap<String, String> getstandhelp = new HashMap<String, String>();
				try {
					getstandhelp.put("user_id",
							GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
					getstandhelp.put("ring_id", ring_id + "");
					getstandhelp.put("ring_level", ring_level + "");
					GlobalApplication.HttpClient.set_BackError("getstandhelp", getstandhelp,
							HttpConstants.GETSTANDHELP, true, mHttpBack, mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
			/**
			 * 加入援助
			 * @param ring_id
			 * @param ring_level
			 */
			private void jionstandhelp(String ring_id,String ring_level){
				// The reply is handled under JIONSTANDHELP, which refreshes the header and the
				// rings without a toast.
				HashMap<String, String> jionstandhelp = new HashMap<String, String>();
				try {
					jionstandhelp.put("user_id",
							GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
					jionstandhelp.put("ring_id", ring_id + "");
					jionstandhelp.put("ring_level", ring_level + "");
					GlobalApplication.HttpClient.set_BackError("jionstandhelp", jionstandhelp,
							HttpConstants.JIONSTANDHELP, true, mHttpBack, mFragmentActivity);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
			
			/**
			 * Copies the numeric fields from the last user-info reply, reading an empty string as
			 * 0; for example, dabi_all "" gives 0 and "1200" gives 1200. A null or non-numeric
			 * value throws. Coin and jackpot are shown through GlobalTool.changeCoin, and the
			 * other numbers are shown as plain text.
			 */
			public void initHeadData() {
				 head_user_nc = mGetGameUserInfoBean.user_nc;
				head_dabi_all = ("".equals(mGetGameUserInfoBean.dabi_all) ? 0 : Integer
						.parseInt(mGetGameUserInfoBean.dabi_all));
				head_g_h_num = ("".equals(mGetGameUserInfoBean.g_h_num) ? 0 : Integer
						.parseInt(mGetGameUserInfoBean.g_h_num));
				head_pk_aways_win_dabi_actual = ("".equals(mGetGameUserInfoBean.pk_aways_win_dabi_actual) ? 0
						: Integer
						.parseInt(mGetGameUserInfoBean.pk_aways_win_dabi_actual));
				head_pk_jackpot = ("".equals(mGetGameUserInfoBean.pk_jackpot) ? 0 : Integer
						.parseInt(mGetGameUserInfoBean.pk_jackpot));
				head_tv_defense =  ("".equals(mGetGameUserInfoBean.g_x_num) ? 0 : Integer
						.parseInt(mGetGameUserInfoBean.g_x_num));
				ivIcon.setImageResource(GlobalTool.getRole_Img_ResId(
						mGetGameUserInfoBean.user_sex, mGetGameUserInfoBean.g_each_pk, 0));
				tvNickName.setText(head_user_nc);
				tvCoin.setText(GlobalTool.changeCoin(head_dabi_all+""));
				tvAttack.setText(head_g_h_num+"");
				tvJiangJinChi.setText(GlobalTool.changeCoin(head_pk_jackpot+""));
				tvJeuSha.setText(head_pk_aways_win_dabi_actual+"");
				tvDefense.setText(head_tv_defense+"");
				
			}
			private String head_user_nc;
			private int head_dabi_all;
			private int head_g_h_num;
			private UserInfoBean mGetGameUserInfoBean;
			private Animation animation;
			
			/**
			 * Receives every reply this class requests. victoryCode is the HttpConstants code
			 * passed with the request, and it selects the branch in onSuccess.
			 */
			class HttpBack implements MyAsyncHttpClientGet.HttpCallback {
				/**
				 * Page index and action type. Only the two-argument constructor used by the bishi
				 * and mobai buttons sets them: mType 2 picks the bishi label and 1 the mobai
				 * label. The no-argument instance leaves both at 0, so it animates nothing.
				 */
				private int position;
				private int mType;
				 public HttpBack(int position,int mType) {
					super();
					this.position = position;
					this.mType = mType;
				}
				 public HttpBack() {
						super();
					}
				 
				@Override
				public void onStart(int victoryCode) {

				}
				@Override
				public void onSuccess(JSONObject result, int victoryCode) {

					// If status cannot be read, the exception is printed and the code goes on to
					// the per-request switch with no status check at all.
					int status = -1;
					try {
						status = result.getInt("status");
						// Status 0 goes on to the per-request handling below. Every other status
						// ends here, with a toast only for the codes listed, except unlisted
						// challenge replies, which go on to their own status handling.
						switch (status) {
						case 0:
							break;
						case 138029:
							Toast.makeText(mFragmentActivity, "没有足够金币", Toast.LENGTH_SHORT).show();
							return;
						case 138109:
							GlobalApplication.mToast.showToast("你已经是擂主，不能挑战别人");
							return;
						case 138112:
							GlobalApplication.mToast.showToast("你不是黄金擂主，不能求援");
							return;
						case 138113:
							GlobalApplication.mToast.showToast("援助队列已满");
							return;
						case 138114:
							GlobalApplication.mToast.showToast("该位置上已经没有擂主");
							return;
						case 138115:  
							GlobalApplication.mToast.showToast("已经对该擂主进行了膜拜鄙视");
							return;
						case 138116:  
							GlobalApplication.mToast.showToast("开启了求援");
							return;
						case 138117:  
							GlobalApplication.mToast.showToast("你已经在援助队列");
							return;
						case 138118:  
							GlobalApplication.mToast.showToast("擂主还没开启求援");
							return;
						case 138119:  
							GlobalApplication.mToast.showToast("擂主还没开启求援");
							return;
						case 138123:
							Toast.makeText(mFragmentActivity, "你已经援助该擂主 不能挑战", Toast.LENGTH_SHORT).show();
							return;
						default:
							if (victoryCode != HttpConstants.FIGHT_CHALLENGE_RING) {
								return;
							}
							break;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					switch (victoryCode) {
					case HttpConstants.FIGHT_CHALLENGE_RING:
						// The bean is stored before the status check, so it is replaced even when
						// the reply is then rejected.
						mFightChallengeRingBean = mGson.fromJson(result.toString(),
								FightChallengeRingBean.class);
						try {
							// A second status check just for challenges. Only 0 continues; each
							// listed code shows its own message and returns, and any unlisted code
							// shows a generic network message.
							status = result.getInt("status");
							switch (status) {
							case 0:
								break;
							case 138049:
								//擂主已存在
								ToastUtil.makeText(mFragmentActivity, "擂主已存在，快去挑战他", 
										Toast.LENGTH_SHORT).show();
								getFightForeverMainInfo();
								return;
							case 138093:
								GlobalApplication.mToast.showToast("不能挑战自己!");
								return;
							case 138042:
								//擂主已被挑战
								ToastUtil.makeText(mFragmentActivity, " 擂主已被挑战", 
										Toast.LENGTH_SHORT).show();
								getFightForeverMainInfo();
								return;
							case 138029:
								//金币不够
								GlobalApplication.mToast.showToast("没有足够的金币");
								return;
							default:
									Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_LONG).show();
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// hasRing was set by whichever button sent the challenge. When true (an
						// occupied ring), the fight animation plays with the new bean. When false
						// (an empty ring), there is no fight and only the ring list is reloaded.
						if (hasRing) {
							getGameuUserInfo();
							transactionView(mFightChallengeRingBean);
						}else {
							getFightForeverMainInfo();
						}
					
						break;
					case HttpConstants.SETSTANDMB:// 鄙视/膜拜
						try {
							// get_gold must be present. If it is missing, the label is skipped,
							// but the refresh below still runs.
							String get_gold = result.getString("get_gold");
							if (mType==2) {
								tv_BiShidabiArr[position].setText(GlobalTool.getMobai(get_gold,mFragmentActivity));
								tv_BiShidabiArr[position].setVisibility(View.VISIBLE);
								tv_BiShidabiArr[position].startAnimation(animation);
								// The label is hidden again after 600 ms, so the gold text shows
								// only briefly. new Handler() binds to the looper of the thread
								// running onSuccess.
								new Handler().postDelayed(new Runnable() {
									
									@Override
									public void run() {
										tv_BiShidabiArr[position].setVisibility(View.GONE);
									}
								}, 600);
							}
							if (mType==1) {
								tv_MoBaidabiArr[position].setText(GlobalTool.getMobai(get_gold,mFragmentActivity));
								tv_MoBaidabiArr[position].setVisibility(View.VISIBLE);
								tv_MoBaidabiArr[position].startAnimation(animation);
								new Handler().postDelayed(new Runnable() {
									
									@Override
									public void run() {
										tv_MoBaidabiArr[position].setVisibility(View.GONE);
									}
								}, 600);
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Refreshes both requests so the new counts and the user's gold appear.
						// The main reply rebuilds all pages.
						getFightForeverMainInfo();
						getGameuUserInfo();
						break;
					case HttpConstants.GETSTANDHELP:// 请求援助
						getGameuUserInfo();
						getFightForeverMainInfo();
						GlobalApplication.mToast.showToast("求援成功");
						break;
					case HttpConstants.JIONSTANDHELP:// 加入援助
						getGameuUserInfo();
						getFightForeverMainInfo();
						break;
					// The parent fragment gets the raw reply first. A wrong parent type, or any
					// failure there, is caught so the header still fills.
					case HttpConstants.GET_GAME_USER_INFO:// 得到用户基本信息
						try {
							((EntertainmentFragment) getParentFragment()).setHeadUserInfo(result);
						} catch (Exception e) {
							e.printStackTrace();
						}
						mGetGameUserInfoBean = mGson.fromJson(result.toString(),
								UserInfoBean.class);
							initHeadData();
						break;
					// Rebuilds RingListBeanMap and refreshes the pager. Every refresh after an
					// action ends in this path.
					case HttpConstants.FIGHT_FOREVER_MAIN:
						mFightForeverMainBean = mGson.fromJson(result.toString(),
								FightForeverMainBean.class);
						initData();
						break;
					default:
						break;
					}
				}
				@Override
				public void onFailure(int victoryCode) {
					// Any transport failure shows the same toast, whatever the request was, and
					// changes no state.
					GlobalApplication.mToast.showToast("请求失败");
					
				}
			}
	private List<RingListBean> ring_list;
	private HttpBack mHttpBack;
	private int head_pk_aways_win_dabi_actual;
	private int head_pk_jackpot;
	private int head_tv_defense;
	HashMap<String, String> GetGameUserInfoMap= new HashMap<String, String>();
	private ViewPagerAdatapter mAdapter;
	/**
	 * Index 0 is empty. Entries 1 to 5 hold the same five titles that onPageSelected shows for
	 * pages 0 to 4.
	 */
	String[] Ring_Num = {"","雄霸天下","只手遮天","战无不胜","傲视群雄","叱咤风云"};
	 /**
	  * Glow background for each pager position 0 to 4, indexed directly by position in
	  * instantiateItem.
	  */
	 int [] DiBuGuangHuan = {com.pelvolix.daci.R.drawable.b_game_battle_end_img_bg_01,com.pelvolix.daci.R.drawable.b_game_battleend_img_bg_03,com.pelvolix.daci.R.drawable.b_game_battleend_img_bg_02,com.pelvolix.daci.R.drawable.b_game_battleend_img_bg_04,com.pelvolix.daci.R.drawable.b_game_battleend_img_bg_05};
	 /**
	  * Centre figure indexed by [ring_sex][g_each_pk]. Column 0 is 0, so jobs start at 1, and row
	  * 2 repeats one drawable. For example, sex 1 and job 3 give left_male_master, and an empty
	  * g_each_pk defaults to 2.
	  */
	 int [] [] ZhongJianTuPian = new int[][]{
			 {0,R.drawable.left_female_soldiers,R.drawable.left_female_archer,R.drawable.left_female_maste},
			 {0,R.drawable.left_male_soldiers,R.drawable.left_male_archers,R.drawable.left_male_master},
			 {0,R.drawable.daren_battle,R.drawable.daren_battle,R.drawable.daren_battle}
	 };
	 static class ViewHolder{
		 public RelativeLayout rlRoot1;
		 public ImageView ivCenterBg;
		 public ImageView ivCenter;
		 public TextView tvNobody;
		 public TextView tvTitleName;
		 public TextView tvEverySecondAward;
		 public Button btn;
		 public TextView tvNick;
		 public TextView tvGongji;
		 public Button btnNobodyTiaozhan;
	 }
			/**
			 * Set by the challenge buttons before the request goes out. onSuccess reads it to
			 * choose between the fight animation and a plain reload.
			 */
			protected boolean hasRing=false;
			/**
			 * Page shown after each initData. It starts at 2, the middle of the five pages.
			 */
			int currentPosition=2;
			 /**
			  * Built on the main thread, so the Runnables and the ticker reach the views only
			  * through its messages. what 10 is the ticker, and values 0 to 4 are page positions;
			  * 10 cannot clash with a position because there are only five pages.
			  */
			 Handler mHandler = new Handler(){
				 @Override
				public void handleMessage(Message msg) {
					if (msg.what == 10) {
						// 定时重新启动各擂台的守擂时间计时
						for (int i = 0; i < leftRightRunnableArr.length; i++) {
							if (leftRightRunnableArr[i] != null) {
								// Removing before posting keeps at most one copy of each Runnable
								// queued, even when ticks overlap.
								mHandler.removeCallbacks(leftRightRunnableArr[i]);
								mHandler.postDelayed(leftRightRunnableArr[i], 0);
							}
						}
					} else if (msg.what < viewArr.length && viewArr[msg.what] != null) {
						// msg.what为擂台位置
						Bundle data = msg.getData();
						// Only left, coin and right are read. A null entry leaves its view
						// unchanged, so a message carrying only btnTime changes nothing on screen.
						CharSequence left = data.getCharSequence("left");
						CharSequence coin = data.getCharSequence("coin");
						CharSequence right = data.getCharSequence("right");
						if (left != null) {
							tv_timeArr[msg.what].setText(left);
						}
						if (coin != null) {
							tvCoinArr[msg.what].setText(coin);
						}
						if (right != null) {
							tvGongjiArr[msg.what].setText(right);
						}
					}
				}
			};
			 private int ring_level;
			 Thread [] ButtonsThreads = new Thread[5];
			 Runnable[] ButtonRunnables = new Runnable[5];
			 Runnable[] TimeRunnables = new Runnable[5];
			 Runnable[] XiaoDaRunnables = new Runnable[5];
			 private static final int RGET_USER_DATA_FINISH=1;
			 protected static final int GUIUPDATEIDENTIFIER = 0;
			 /**
			  * Protection window in milliseconds. A ring held 6000 ms or less starts the countdown
			  * Runnable in instantiateItem.
			  */
			 private static final long PROTECTED_TIME = 6000;
			/**
			 * Per-page state. Every array from here on has five slots, one per pager position,
			 * matching getCount.
			 */
			protected String[] slTimeArr = new String[5];
			protected String[] slAwardArr = new String[5];
			protected Runnable[] btnRunnableArr = new Runnable[5];
			protected Runnable[] leftRightRunnableArr = new Runnable[5];
			protected Runnable[] coinRunnableArr = new Runnable[5];
			protected long[] timeLongArr = new long[5];
			/**
			 * Remaining protection time per page. It starts at 6000 minus the held time and drops
			 * by 1000 each time the countdown runs.
			 */
			protected long[] protectedTimeLongArr = new long[5];
			protected int[] getDabiEverySecondArr = new int[5];
			protected int[] attackIntArr = new int[5];
			protected int[] defenseIntArr = new int[5];
			protected int[] criticalIntArr = new int[5];
			protected String[] ringNameStrArr = new String[5];
			protected int[] sexIntArr= new int[5];
			protected String[] html01StrArr= new String[5];
			protected String[] html02StrArr= new String[5];
			protected String[] html03StrArr= new String[5];
			protected String[] html04StrArr= new String[5];
			protected String[] ringIdStrArr = new String[5];
			protected int[] xdAttenuationTimeIntArr = new int[5];
			protected int[] xdAttenuationAttackIntArr= new int[5];
			protected int[] xdAttenuationDefenseIntArr= new int[5];
	protected int[] ringLevelIntArr= new int[5];
	protected int[] tzDabiIntArr= new int[5];
	protected int[] challengeStatusIntArr= new int[5];
	protected int[] ringJobIntArr= new int[5];
	int showhelpnumber = 2;
	protected int ringId = 0;
	protected RelativeLayout[] rlRoot1Arr = new RelativeLayout[5];
	protected Button[] btn_helpArr = new Button[5];
 	protected TextView[] tvNobodyArr = new TextView[5];
	protected Button[] btnNobodyTiaozhanArr= new Button[5];
	protected TextView[] tvTitleNameArr= new TextView[5];
	protected ImageView[] ivCenterBgArr= new ImageView[5];
	protected ImageView[] ivCenterArr= new ImageView[5];
	protected TextView[] tvEverySecondAwardArr= new TextView[5];
	protected Button[] btnArr= new Button[5];
	protected TextView[] tvNickArr= new TextView[5];
	protected TextView[] tvGongjiArr= new TextView[5];
	protected TextView[] tvCoinArr= new TextView[5];
	protected TextView[] tv_timeArr= new TextView[5];
	protected TextView[] tv_BiShidabiArr= new TextView[5];
	protected TextView[] tv_MoBaidabiArr= new TextView[5];
	protected TextView[] tvBiShiArr= new TextView[5];
	protected TextView[] tvBiShiGongArr= new TextView[5];
	protected TextView[] tvMoBaiArr= new TextView[5];
	protected TextView[] tvMOBaiFangArr= new TextView[5];
	ImageView [] img_bishiArr= new ImageView[5];
	ImageView [] img_mobeiArr= new ImageView[5];
	protected View [] viewArr= new View[5];
	protected View [] ll_bishiArr= new View[5];
	protected View [] ll_mobaiArr= new View[5];
	protected LinearLayout [] LL_helpArr= new LinearLayout[5];
	protected ViewHolder[] holder = new ViewHolder[5];
			/**
			 * Converts the display text back to milliseconds. Text whose hour part is not two
			 * characters followed by 小时 gets 00小时 prepended, so "05分07秒" is read as zero hours.
			 * For example, "01小时02分03秒" gives 3600 + 120 + 3 = 3723 seconds, returned as 3723000.
			 * Text missing 分 or 秒 throws.
			 */
			public long getLongTime(String date) {
				String str = date;
				if (!str.startsWith("小时", 2)) {
					 StringBuffer sb = new StringBuffer();
					  sb.append("00小时").append(date);
					  str = sb.toString();
				}
				
				long i = 0;
				long j = 0;
				long k = 0;
				String[] arr = str.split("小时");
		          i = Integer.parseInt(arr[0]); 
		          arr = arr[1].split("分");
		          j = Integer.parseInt(arr[0]);
		         
		          arr = arr[1].split("秒");
			      k = Integer.parseInt(arr[0]);
		          k=60*i*60+60*j+k;
		          long seconds = k;
		          seconds=seconds*1000;
		          return seconds;
			}
	
	
	/**
	 * Compares the trimmed name with six fixed names and returns the drawable of the same name.
	 * Any other name gives 0.
	 */
	public int getDrawableId(String name) {
		int id=0;
		if("male_1".equals(name.trim())){
			id=R.drawable.male_1;
			
		}else if("male_2".equals(name.trim())){
			id=R.drawable.male_2;
			
		}else if("male_3".equals(name.trim())){
			id=R.drawable.male_3;
			
		}else if("female_1".equals(name.trim())){
			id=R.drawable.female_1;
			
		}else if("female_2".equals(name.trim())){
			id=R.drawable.female_2;
			
		}else if("female_3".equals(name.trim())){
			id=R.drawable.female_3;
			
		}
		return id;
	}
	
	/**
	 * 解析html，并把其中的StickerSpan替换为对齐方式为1的新StickerSpan
	 */
	protected Spanned getSpanned(String html, Html.ImageGetter imageGetter) {
		// The ImageGetter turns each img tag into an image span backed by a drawable.
		Spanned spanned = Html.fromHtml(html, imageGetter, null);
		// Spans can be swapped only when the result is a SpannableStringBuilder; otherwise the
		// parsed text is returned unchanged.
		if (spanned instanceof SpannableStringBuilder) {
			StickerSpan[] stickerSpan = spanned.getSpans(0, spanned.length(), StickerSpan.class);
			for (StickerSpan stickerS : stickerSpan) {
				int start = spanned.getSpanStart(stickerS);
				int end = spanned.getSpanEnd(stickerS);
				Drawable d = stickerS.getDrawable();
				// The replacement keeps the old span's drawable and its start and end, so the
				// image stays at the same place in the text.
				StickerSpan newImageSpan = new StickerSpan(d, 1, mFragmentActivity);
				((SpannableStringBuilder) spanned).setSpan(newImageSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				((SpannableStringBuilder) spanned).removeSpan(stickerS);
			}
			return spanned;
		}
		return spanned;
	}
	
		/**
		 * Always five pages, one per ring level. Views are cached in viewArr and reused. Because
		 * getItemPosition returns POSITION_NONE, every notifyDataSetChanged destroys and
		 * re-instantiates each page, which re-reads its bean and restarts its Runnables.
		 */
		public class ViewPagerAdatapter extends PagerAdapter{

			@Override
			public int getCount() {
				return 5;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
			@Override
			public int getItemPosition(Object object) {
				return POSITION_NONE;
			}
			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
					// Only detaches the view. The cached instance stays in viewArr for the next
					// instantiateItem.
					container.removeView((View)object);
			}
			@Override
			public Object instantiateItem(ViewGroup container, final int position){
				// Inflates the page and looks up its children only once per position. Later calls
				// reuse the cached views.
				if (viewArr[position]==null) {
					viewArr[position] = View.inflate(mFragmentActivity, R.layout.myendview, null);
					rlRoot1Arr[position] = (RelativeLayout) viewArr[position].findViewById(R.id.rl_root_1);
					
					tvNobodyArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_nobody);
					btnNobodyTiaozhanArr[position] = (Button) viewArr[position].findViewById(R.id.btn_nobody_tiaozhan);
					tvTitleNameArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_title_name);
					
					ivCenterBgArr[position] = (ImageView) viewArr[position].findViewById(R.id.iv_center_bg);
					
					ivCenterArr[position] = (ImageView) viewArr[position].findViewById(R.id.iv_center);
					
					tvEverySecondAwardArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_every_second_award);
					
					btnArr[position] = (Button) viewArr[position].findViewById(R.id.btn_tiaozhan);
					
					tvNickArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_nick);
					
						tvCoinArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_coin);
					tvGongjiArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_gongji);
					tv_timeArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_time);
					LL_helpArr[position] = (LinearLayout) viewArr[position].findViewById(R.id.ll_help);
					
					tvBiShiArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_bishi);
					tvBiShiGongArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_leizhu_gong);
					tvMoBaiArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_mobai);
					tvMOBaiFangArr[position] = (TextView) viewArr[position].findViewById(R.id.tv_leizhu_fang);
					btn_helpArr[position]=(Button) viewArr[position].findViewById(R.id.btn_help);
					ll_bishiArr[position]=(LinearLayout)viewArr[position].findViewById(R.id.ll_bishi);
					ll_mobaiArr[position]=(LinearLayout)viewArr[position].findViewById(R.id.ll_mobai);
					tv_BiShidabiArr[position]=(TextView) viewArr[position].findViewById(R.id.tv_bishidabi);
					tv_MoBaidabiArr[position]=(TextView) viewArr[position].findViewById(R.id.tv_mobaidabi);
					img_bishiArr[position]=(ImageView) viewArr[position].findViewById(R.id.img_bishi);
					img_mobeiArr[position]=(ImageView) viewArr[position].findViewById(R.id.img_mobei);
				}
					   // Reset before every fill. The held-ring branch shows the bishi and mobai
					   // parts again only when ring_sex is not 2, and the help row only when
					   // has_help is 3.
					   tvBiShiArr[position].setVisibility(View.GONE);
					   tvBiShiGongArr[position].setVisibility(View.GONE);
					   img_bishiArr[position].setVisibility(View.GONE);
					   img_mobeiArr[position].setVisibility(View.GONE);
					   tvMoBaiArr[position].setVisibility(View.GONE);
					   tvMOBaiFangArr[position].setVisibility(View.GONE);
					   btn_helpArr[position].setVisibility(View.GONE);
				System.out.println("instantiateItem = "+position);
				LL_helpArr[position].setVisibility(View.GONE);
				
					if (position==0) {
						tvTitleNameArr[position].setText("雄霸天下");
					}else if (position==1) {
						tvTitleNameArr[position].setText("只手遮天");
					}else if (position==2) {
						tvTitleNameArr[position].setText("战无不胜");
					}else if (position==3) {
						tvTitleNameArr[position].setText("傲视群雄");
					}else if (position==4) {
						tvTitleNameArr[position].setText("叱咤风云");
					}
					
				// Read without a null check, so initData must have put a bean under every position
				// 0 to 4.
				final RingListBean ringListBean = RingListBeanMap.get(position);
				// Formats sl_time (empty counts as 00:00:00) through getTime and drops the hour
				// part when it is 00. For example, "0:5:7" becomes 00小时05分07秒 and then 05分07秒.
				slTimeArr[position] = getTime(TextUtils.isEmpty(ringListBean.sl_time)?("00:00:00"):(ringListBean.sl_time)).startsWith("00")?
						(getTime(TextUtils.isEmpty(ringListBean.sl_time)?("00:00:00"):(ringListBean.sl_time)).split("小时")[1]):
						(getTime(TextUtils.isEmpty(ringListBean.sl_time)?("00:00:00"):(ringListBean.sl_time)))
						;
				// The award text is kept as digits so the tick Runnable can add to it.
				slAwardArr[position] = TextUtils.isEmpty(ringListBean.jl_dabi)?("0"):(ringListBean.jl_dabi);
				
				// The held time in milliseconds. Each run of the per-page timer adds 10000 to it, one tick.
				timeLongArr[position] = getLongTime(slTimeArr[position]);
				// Each field falls back when empty: most to 0, challenge_status and g_each_pk to
				// 2. A non-numeric value throws NumberFormatException.
				getDabiEverySecondArr[position] = TextUtils.isEmpty(ringListBean.get_dabi_every_s)?(0):(Integer.parseInt(ringListBean.get_dabi_every_s));
				ringNameStrArr[position] = TextUtils.isEmpty(ringListBean.ring_name)?(""):(ringListBean.ring_name);
				ringIdStrArr[position] = TextUtils.isEmpty(ringListBean.ring_id)?(""):(ringListBean.ring_id);
				attackIntArr[position] = TextUtils.isEmpty(ringListBean.g_h_num)?(0):(Integer.parseInt(ringListBean.g_h_num));
				defenseIntArr[position] = TextUtils.isEmpty(ringListBean.g_x_num)?(0):(Integer.parseInt(ringListBean.g_x_num));
				criticalIntArr[position] = TextUtils.isEmpty(ringListBean.g_b_num)?(0):(Integer.parseInt(ringListBean.g_b_num));
				sexIntArr[position] = TextUtils.isEmpty(ringListBean.ring_sex)?(0):(Integer.parseInt(ringListBean.ring_sex));
				xdAttenuationTimeIntArr[position] = TextUtils.isEmpty(ringListBean.failing_h_z_need_s)?(0):(Integer.parseInt(ringListBean.failing_h_z_need_s));
				xdAttenuationAttackIntArr[position] = TextUtils.isEmpty(ringListBean.failing_h_num)?(0):(Integer.parseInt(ringListBean.failing_h_num));
				xdAttenuationDefenseIntArr[position] = TextUtils.isEmpty(ringListBean.failing_x_num)?(0):(Integer.parseInt(ringListBean.failing_x_num));
				ringLevelIntArr[position] = TextUtils.isEmpty(ringListBean.ring_level)?(0):(Integer.parseInt(ringListBean.ring_level));
				tzDabiIntArr[position] = TextUtils.isEmpty(ringListBean.tz_dabi)?(0):(Integer.parseInt(ringListBean.tz_dabi));
				challengeStatusIntArr[position] = TextUtils.isEmpty(ringListBean.challenge_status)?(2):(Integer.parseInt(ringListBean.challenge_status));
				ringJobIntArr[position] = TextUtils.isEmpty(ringListBean.g_each_pk)?(2):(Integer.parseInt(ringListBean.g_each_pk));
				
				btnNobodyTiaozhanArr[position].setBackgroundResource(R.drawable.a_task_btn_insure);
				// Per-second reward line with an inline image tag, turned into spans when it is
				// set on the page.
				html01StrArr[position] = "(擂主每秒 <img src='2130838005'/>+"+getDabiEverySecondArr[position]+")";
				// A non-empty ring_id means the ring has a holder, so the holder layout is shown
				// and its timers start. Otherwise the else branch shows the empty-ring challenge.
				if (!TextUtils.isEmpty(ringIdStrArr[position])) {
							tvEverySecondAwardArr[position].setVisibility(View.VISIBLE);
							btnArr[position].setVisibility(View.VISIBLE);
							rlRoot1Arr[position].setVisibility(View.VISIBLE);
							tvNobodyArr[position].setVisibility(View.INVISIBLE);
							btnNobodyTiaozhanArr[position].setVisibility(View.INVISIBLE);
							
							String g_s_num = TextUtils.isEmpty(ringListBean.g_s_num)?("0"):(ringListBean.g_s_num);
							
							// Stats block: attack, defense, crit percent and g_s_num percent, each
							// after its own inline image. getSpanned turns it into spans.
							html02StrArr[position] = "<img src='2130837876'/> "+attackIntArr[position]+"<br> <img src='2130837879'/>"+defenseIntArr[position]+"<br> <img src='2130837878'/> "+criticalIntArr[position]+"%<br><img src='2130837884'/> "+g_s_num+"%";
							html04StrArr[position] = "<img src='2130838005'/> "+slAwardArr[position];
							spanned02=getSpanned(html02StrArr[position], imageGetter);
							spanned04=getSpanned(html04StrArr[position], imageGetter);
							// Clearing the image first releases the old drawable before
							// readDrawable loads the new one; the centre figure below does the
							// same.
							ivCenterBgArr[position].setImageResource(0);
							ivCenterBgArr[position].setImageDrawable(GlobalTool.readDrawable(mFragmentActivity, DiBuGuangHuan[position],2));
							
							
							ivCenterArr[position].setImageResource(0);
							// Picks ZhongJianTuPian[ring_sex][g_each_pk]. A sex outside 0 to 2 or
							// a job outside 0 to 3 throws ArrayIndexOutOfBoundsException.
							ivCenterArr[position].setImageDrawable(GlobalTool.readDrawable(mFragmentActivity, ZhongJianTuPian[sexIntArr[position]][ringJobIntArr[position]],2));
							tvEverySecondAwardArr[position].setText(Html.fromHtml(html01StrArr[position], imageGetter, null));
							tvNickArr[position].setText(ringNameStrArr[position]);
							tv_timeArr[position].setText("守擂时间:\n"+slTimeArr[position]);
							tvGongjiArr[position].setText(spanned02);
							tvCoinArr[position].setText(TextUtils.concat("守擂奖励:\n", spanned04));
							/**
							 * 保护时间倒计时
							 */
							if (timeLongArr[position]<=PROTECTED_TIME) {
								
								// For example, a ring held 2000 ms leaves 4000 ms of protection.
								protectedTimeLongArr[position]=PROTECTED_TIME-timeLongArr[position];
								// Built once per page and then reused. It captures position, so it
								// always updates the same page's slot.
								if (btnRunnableArr[position]==null) {
									btnRunnableArr[position] = new Runnable() {
										@Override
										public void run() {
											mHandler.removeCallbacks(btnRunnableArr[position]);
											//每次执行Bundle都会被清空
											Message msg = Message.obtain();
											Bundle bundle = new Bundle();
											
						            		// The message carries the value before the decrement:
						            		// 4000 is sent and 3000 remains. The Runnable does not
						            		// repost itself, so it runs once per post.
						            		bundle.putLong("btnTime", protectedTimeLongArr[position]);
						            		protectedTimeLongArr[position]-=1000;
											msg.setData(bundle);
											msg.what = position;
						            		 mHandler.sendMessage(msg);
										}
									};
								}
					             	 // Posted with no delay, so it runs on the next pass of the
					             	 // main looper, after instantiateItem returns.
					             	 mHandler.postDelayed(btnRunnableArr[position], 0);
								}
							/**
							 * 守擂时间计时
							 */
							if (leftRightRunnableArr[position]==null) {
								// Created once per page. Each run formats the held time, puts the
								// left and coin texts in a message for mHandler, and then advances
								// the counters for the next run. The ticker reposts it every ten
								// seconds.
								leftRightRunnableArr[position] = new Runnable() {
									@Override
									public void run() {
										//每次执行Bundle都会被清空
										mHandler.removeCallbacks(leftRightRunnableArr[position]);
										Message msg = Message.obtain();
										 Bundle bundle = new Bundle();
					            		 // Same hour trimming as slTimeArr: 00小时05分07秒 is shown as
					            		 // 05分07秒.
					            		 String date = dateFormat(timeLongArr[position]).startsWith("00")?dateFormat(timeLongArr[position]).split("小时")[1]:dateFormat(timeLongArr[position]);
					            		html03StrArr[position] = ringNameStrArr[position]+"守擂时间:<br>"+date;
					            		html04StrArr[position] = "守擂奖励:<br><img src='2130838005'/> "+slAwardArr[position];
					            		spanned03=getSpanned(html03StrArr[position], imageGetter);
					            		spanned04=getSpanned(html04StrArr[position], imageGetter);
					            		bundle.putLong("btnTime", protectedTimeLongArr[position]);
					            		bundle.putCharSequence("left", spanned03);
										bundle.putCharSequence("coin", spanned04);
										bundle.putInt("challengeStatus", challengeStatusIntArr[position]);
										bundle.putLong("every", timeLongArr[position]);
					            		 timeLongArr[position]+=10000;
					            		 // For example, a reward of "100" with 5 per second
					            		 // becomes "150". slAwardArr must hold digits only.
					            		 slAwardArr[position] = (Integer.parseInt(slAwardArr[position])+getDabiEverySecondArr[position]*10)+"";
										msg.setData(bundle);
										msg.what = position;
					            		 mHandler.sendMessage(msg);
									}
								};
							}
								// Removed before posting, so a page re-instantiated by
								// notifyDataSetChanged keeps only one queued copy.
								mHandler.removeCallbacks(leftRightRunnableArr[position]);
			             	 mHandler.postDelayed(leftRightRunnableArr[position], 0);
			                  /**
			                   * 攻防衰减
			                   */
			             	 if (sexIntArr[position]==2) {
			             		// ring_sex 2 selects the decay Runnable; any other value shows the
			             		// bishi and mobai counts, and possibly the help row, instead. Each
			             		// run shows the current attack and defense with crit forced to 0,
			             		// then lowers both by the failing amounts, never below 1. For
			             		// example, attack 50 with failing_h_num 20 shows 50 and keeps 30;
			             		// the next post shows 30 and keeps 10; the one after shows 10 and
			             		// keeps 1.
			             		if (coinRunnableArr[position]==null) {
									coinRunnableArr[position] = new Runnable() {
										@Override
										public void run() {
										//每次执行Bundle都会被清空
										mHandler.removeCallbacks(coinRunnableArr[position]);
										Message msg = Message.obtain();
										 Bundle bundle = new Bundle();
					            		bundle.putInt("position", position);
					            		bundle.putInt("xdAttenuationTime", xdAttenuationTimeIntArr[position]);
					            		criticalIntArr[position] = 0;
					            		 String g_s_num = TextUtils.isEmpty(ringListBean.g_s_num)?("0"):(ringListBean.g_s_num);
					            		html02StrArr[position] = "<img src='2130837876'/> "+attackIntArr[position]+"<br> <img src='2130837879'/>"+defenseIntArr[position]+"<br> <img src='2130837878'/> "+criticalIntArr[position]+"%<br><img src='2130837884'/> "+g_s_num+"%";
					            		 spanned02=getSpanned(html02StrArr[position], imageGetter);
					            		bundle.putCharSequence("right", spanned02);
					            		// left and coin reuse the shared spans from the tick
					            		// Runnable. That Runnable was posted just before this one
					            		// for the same page, so it ran first.
					            		bundle.putCharSequence("left", spanned03);
					            		bundle.putCharSequence("coin", spanned04);
					            		attackIntArr[position]=attackIntArr[position]-xdAttenuationAttackIntArr[position];
					            		if (attackIntArr[position]<1) {
					            			attackIntArr[position] = 1;
					            		}
					            		defenseIntArr[position] = defenseIntArr[position]-xdAttenuationDefenseIntArr[position];
					            		if (defenseIntArr[position]<1) {
					            			defenseIntArr[position] = 1;
					            		}
											msg.setData(bundle);
											msg.what = position;
					            		 mHandler.sendMessage(msg);
										}
									};
								}
					              mHandler.removeCallbacks(coinRunnableArr[position]);
					            	  // Posted only while either stat is above the floor of 1. It
					            	  // does not repost itself, so it runs once per
					            	  // instantiateItem.
					            	  if (attackIntArr[position]>1||defenseIntArr[position]>1) {
					                	 mHandler.postDelayed(coinRunnableArr[position], 0);
					                  }
			             	 }else {
									tvBiShiArr[position].setVisibility(View.VISIBLE);
								   	tvBiShiGongArr[position].setVisibility(View.VISIBLE);
								   	img_bishiArr[position].setVisibility(View.VISIBLE);
								   	tvMoBaiArr[position].setVisibility(View.VISIBLE);
								   	tvMOBaiFangArr[position].setVisibility(View.VISIBLE);
								   	img_mobeiArr[position].setVisibility(View.VISIBLE);
									tvBiShiArr[position].setText("鄙视    "+ringListBean.b_num);
									tvBiShiGongArr[position].setText("擂主攻-"+ringListBean.add_h);
									tvMoBaiArr[position].setText("膜拜    "+ringListBean.m_num);
									tvMOBaiFangArr[position].setText("擂主防+"+ringListBean.add_x);
									if (ringListBean.has_help!=null) {
										// A null has_help skips the switch, and an empty one
										// counts as 1. Only 3 shows the help row with its helper
										// heads.
										switch (TextUtils.isEmpty(ringListBean.has_help)?(1):(Integer.parseInt(ringListBean.has_help))) {
										case 3:
											LL_helpArr[position].setVisibility(View.VISIBLE);
											setHelpImg(viewArr[position],ringListBean.helpuserlist);
											
											break;
										default:
											break;
										}
									}
									
			             	 }
			             	 
									// The bishi image is greyed when the user has already used it
									// or holds this ring, and the same rule applies to mobai
									// below. has_b, has_m, ring_user_id and has_help_lz are
									// dereferenced directly, so they must be present in the bean.
									if (ringListBean.has_b.equals("1")||ringListBean.ring_user_id.equals(mUserId)) {
										img_bishiArr[position].setImageResource(R.drawable.b_game_bishi_false);
									}else {
										img_bishiArr[position].setImageResource(R.drawable.b_game_bishi_true);
									}
									if (ringListBean.has_m.equals("1")||ringListBean.ring_user_id.equals(mUserId)) {
										img_mobeiArr[position].setImageResource(R.drawable.b_game_mobai_false);
									}else {
										img_mobeiArr[position].setImageResource(R.drawable.b_game_mobai_true);
									}
									// has_help_lz equal to 1 hides the challenge button for this
									// ring.
									if (ringListBean.has_help_lz.equals("1")) {
										btnArr[position].setVisibility(View.GONE);
									}else {
										btnArr[position].setVisibility(View.VISIBLE);
									}
									/**
									 * 鄙视按钮事件
									 */
									ll_bishiArr[position].setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											// The check uses the has_b value from the last main
											// reply. Any other refusal comes back as a status code
											// in onSuccess.
											if (ringListBean.has_b.equals("1")) {
												GlobalApplication.mToast.showToast("已经鄙视或膜拜了该擂主");
											}else {
												// A fresh HttpBack carries the page and action type,
												// so the SETSTANDMB reply animates this page's bishi
												// label.
												setstandmb(ringListBean.ring_id,ringListBean.ring_level,2,new HttpBack(position,2));
											}
											
										}
									});
									/**
									 * 膜拜按钮事件
									 */
									ll_mobaiArr[position].setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											if (ringListBean.has_m.equals("1")) {
												GlobalApplication.mToast.showToast("已经鄙视或膜拜了该擂主");
											}else {
												setstandmb(ringListBean.ring_id,ringListBean.ring_level,1,new HttpBack(position,1));
											}
											
										}
									});
									/**
									 * 求援按钮事件
									 */
									btn_helpArr[position].setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											// Only one dialog at a time: the previous one is
											// dismissed before a new one is built.
											if (mDialog != null) {
												mDialog.dismiss();
												mDialog = null;
											}
											mDialog = new BattleEndDialog(
													mFragmentActivity);
											String dabi="<img src=\"2130838005\" />";
											String sanbi="<img src=\"2130837884\" />";
											// The text fills in lz_get_s and help_start_gold from
											// the bean. Confirming sends getstandhelp and closes
											// the dialog.
											mDialog.setContent("温馨提示", "   请求援助有机会获得其他达人为你提供助威,每一位为你援助的达人可使你获得"+sanbi+"<font color=\"#fecd01\">+"+ringListBean.lz_get_s+"%</font>"+",需要消耗"+dabi+ringListBean.help_start_gold+"激活援助。",
													new OnClickListener() {

														@Override
														public void onClick(View v) {
															getstandhelp(ringListBean.ring_id,ringListBean.ring_level);
															mDialog.dismiss();
														}
														
													});
											mDialog.show();
										}
									});
								
									/**
									 * 加入援助按钮事件
									 */
									LL_helpArr[position].setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											// Refused when has_help_lz is 1 or empty, or when the
											// ring belongs to the user. Otherwise a confirm dialog
											// sends jionstandhelp.
											if (ringListBean.has_help_lz.equals("1")||TextUtils.isEmpty(ringListBean.has_help_lz)) {
												GlobalApplication.mToast.showToast("已经援助了该擂主");
											}else if(ringListBean.ring_user_id.equals(mUserId)){
												GlobalApplication.mToast.showToast("不能援助自己");
											}else {
												if (mDialog != null) {
													mDialog.dismiss();
													mDialog = null;
												}
												mDialog = new BattleEndDialog(
														mFragmentActivity);
												mDialog.setContent("温馨提示", "援助成功可获得"+dabi+ringListBean.h_get_gold+",擂主"+sanbi+"<font color=\"#fecd01\">+"+ringListBean.lz_get_s+"%</font>",
														new OnClickListener() {

															@Override
															public void onClick(View v) {
																jionstandhelp(ringListBean.ring_id,ringListBean.ring_level);
																mDialog.dismiss();
															}
														});
												mDialog.show();
											}
										}
									});
									/**
									 * 挑战按钮点击事件
									 */
									btnArr[position].setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											if (mDialog != null) {
												mDialog.dismiss();
												mDialog = null;
											}
											mDialog = new BattleEndDialog(
													mFragmentActivity);
											String dabi="<img src=\"2130838005\" />";
											// The cost shown comes from this page's tz_dabi.
											mDialog.setContent("温馨提示", "挑战擂主需要花费"+tzDabiIntArr[position]+dabi+"\n"+"是否挑战？",
													new OnClickListener() {

														@Override
														public void onClick(View v) {
															// The request fields come from the page arrays.
															// ringId records the ring level of the challenged
															// page.
															HashMap<String, String> map = new HashMap<String, String>();
															ringId = ringLevelIntArr[position];
															map.put("user_id", mUserId);
															map.put("ring_id", ringIdStrArr[position] + "");
															map.put("tz_dabi", tzDabiIntArr[position] + "");
															map.put("ring_level", ringLevelIntArr[position] + "");
															GlobalApplication.HttpClient.set_BackError("fightchallengering", map,
																	HttpConstants.FIGHT_CHALLENGE_RING, true, mHttpBack, mFragmentActivity);
															// hasRing is set after the request is sent.
															// onSuccess reads it when the reply arrives to
															// decide whether to play the fight animation.
															getGameuUserInfo();
															hasRing=true;
															mDialog.dismiss();
														}

													});
											mDialog.show();
										}
									});
				}else {
					// No holder: this page's three Runnables are stopped so a former holder's
					// timers no longer update it, and then the empty state is shown.
					mHandler.removeCallbacks(coinRunnableArr[position]);
					mHandler.removeCallbacks(btnRunnableArr[position]);
					mHandler.removeCallbacks(leftRightRunnableArr[position]);
					tvEverySecondAwardArr[position].setVisibility(View.GONE);
					 btnArr[position].setVisibility(View.GONE);
					rlRoot1Arr[position].setVisibility(View.INVISIBLE);
					tvNobodyArr[position].setVisibility(View.VISIBLE);
					btnNobodyTiaozhanArr[position].setVisibility(View.VISIBLE);
					
					btnNobodyTiaozhanArr[position].setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// An empty ring_id asks for the vacant ring at this level. hasRing
							// false makes a successful reply simply reload the rings.
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("user_id", mUserId);
							map.put("ring_id", "");
							hasRing=false;
							map.put("tz_dabi", tzDabiIntArr[position] + "");
							map.put("ring_level", ringLevelIntArr[position]+ "");
							GlobalApplication.HttpClient.set_BackError("fightchallengering", map,
									HttpConstants.FIGHT_CHALLENGE_RING, true, mHttpBack, mFragmentActivity);
							getGameuUserInfo();
						}
					});
				}
				// A view can have only one parent, so a cached page still attached somewhere is
				// detached before addView.
				ViewGroup parent = (ViewGroup) viewArr[position].getParent();
				if(parent != null) {
					parent.removeAllViews();
				}
					container.addView(viewArr[position]);
				return viewArr[position];
			}
		
		}
		/**
		 * Empty input gives a fixed text with days. Other input goes through getTime; if that
		 * throws, the error is printed and null is returned.
		 */
		private String changTime(String time){
			String timeText = null;
			try {
				if ("".equals(time)) {
					timeText = "00天00小时00分00秒";
				}else {
					timeText = getTime(time);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return timeText;
		}
		
		/**
		 * Formats "H:M:S" text as HH小时MM分SS秒. Hours are taken modulo 24 and the day count is
		 * computed but not used, so "25:3:4" gives 01小时03分04秒. Minutes and seconds get a leading 0
		 * only when they are one character long, and fewer than three parts throws.
		 */
		private String getTime(String time) {
			String[] split = time.split(":");
			int tempDay = Integer.parseInt(split[0]) / 24;
			int tempHour = Integer.parseInt(split[0]) % 24;
			String hourText = "";
			String minuteText = "";
			String secondText = "";
			if (tempHour < 10) {
				hourText = "0" + tempHour;
			} else {
				hourText = "" + tempHour;
			}
			if (split[1].length() == 1) {
				minuteText = "0" + split[1];
			} else {
				minuteText= split[1];
			}
			if (split[2].length() == 1) {
				secondText = "0" + split[2];
			} else {
				secondText = split[2];
			}
			return hourText + "小时" + minuteText + "分" + secondText + "秒";
		}
		/**
		 * Parses text of the form D天H小时M分S秒 and rebuilds it with a smaller day count. A positive
		 * day is decremented, then one more is subtracted in the output, so 03天 becomes 1天. Hours,
		 * minutes and seconds are copied unchanged.
		 */
		private String cutDay(String time){
			String returnText = "";
			String[] splitDay = time.split("天");
			String day = splitDay[0];
			String[] splitHour = splitDay[1].split("小时");
			String hour = splitHour[0];
			String[] splitMinute = splitHour[1].split("分");
			String minute = splitMinute[0];
			String[] splitSecond = splitMinute[1].split("秒");
			String second = splitSecond[0];
			int dayInt = Integer.parseInt(day);
			if (dayInt>0) {
				dayInt--;
			}
			 returnText = (dayInt-1)+"天"+hour+"小时"+minute+"分"+second+"秒";
		return returnText;
		}
		/**
		 * Ticker: sleeps ten seconds, then sends message 10 so mHandler reposts every page's
		 * held-time Runnable. An interrupt during the sleep lands in the catch, which sets the
		 * interrupt flag again so the loop ends and clears the thread field so initData can start
		 * another ticker.
		 */
		class myThread extends Thread{

			private myThread() {
			}

			@Override
			public void run() {
				// 每10秒通知界面刷新一次
				while (!Thread.currentThread().isInterrupted()) {
					try {
						Thread.sleep(10000);
					
						Message msg = Message.obtain();
						 msg.what = 10;
						 mHandler.sendMessage(msg);
					} catch (InterruptedException e) {
						this.interrupt();
						thread = null;
						e.printStackTrace();
					}
				}
			}
		}
		/**
		 * Turns milliseconds into HH小时MM分SS秒 with hours modulo 24; the day text is built but not
		 * returned. For example, 3723000 ms is 1 h 2 min 3 s, giving 01小时02分03秒. The tick Runnable
		 * passes timeLongArr here.
		 */
		public  String dateFormat(long time){
	        String hourText="";
	        String minuteText = "";
			String secondText = "";
			String dayText = "";
			long tempDay = time / 1000 / 60 / 60 / 24;
	        long tempHour = time/1000/60/60%24;
	        long tempMinute = time/1000/60%60;
	        long tempSecond = time/1000%60;
			if (tempDay<10) {
				dayText="0"+tempDay;
			}else {
				dayText=""+tempDay;
			}
	        if(tempHour<10){
	        	hourText = "0"+tempHour;
	        }else{
	        	hourText=""+tempHour;
	        }
	        if(tempMinute<10){
	        	minuteText="0"+tempMinute;
	        }else{
	        	minuteText=""+tempMinute;
	        }
	        if (tempSecond<10) {
	        	secondText="0"+tempSecond;
	        }else {
	        	secondText=""+tempSecond;
	        }
			return hourText+"小时"+minuteText+"分"+secondText+"秒";
	    }
}
