/*
 * Runs the demon-subduing activity screen, which has three pages: an entry page with time slots
 * and a join button, a queue page with a ten-slot grid, and a battle page where player roles are
 * animated against a monster. Two background threads poll the server every 10 seconds by posting
 * request methods onto the main looper, and HttpRequest.onSuccess stores the parsed GetGhost,
 * GhostList or GhostAwardRecord into fields and switches pages. When a returned up_ghost_list
 * holds at least 10 entries, the fragment moves to the battle page and calls playAnimate(0), which
 * builds RoleInfo data and chains one AnimatorSet per attacker before showing a win or lose
 * dialog. mOldGhostList keeps that battle's data so replay and skip can rebuild it later.
 * onTabClick starts the main poll, and onTabUnClick or unLoad stop both threads.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.b.game.pk.PkMainFrament2;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.GetGhost;
import com.meldevo.bean.GhostAwardRecord;
import com.meldevo.bean.GhostAwardRecordItem;
import com.meldevo.bean.GhostList;
import com.meldevo.bean.GhostListItem;
import com.meldevo.bean.UpGhostList;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.MagicTextView;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.Constants;
import com.meldevo.utill.DateUtil;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.pelvolix.daci.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类处理 降妖 主界面碎片
 */

public class DemonFragment extends BaseFragment implements MenuClickListener {

	/**
	 * The three pages are injected by ViewUtils.inject in onCreateView; switchPage makes exactly
	 * one of them visible, and currentPage records which one it is.
	 */
	@ViewInject(R.id.page1)
	private LinearLayout fragment_demon_page1;
	@ViewInject(R.id.page2)
	private LinearLayout fragment_demon_page2;
	@ViewInject(R.id.page3)
	private LinearLayout fragment_demon_page3;
	@ViewInject(R.id.go_demon)
	private Button go_demon;
	@ViewInject(R.id.time_container)
	private LinearLayout time_container;
	@ViewInject(R.id.timescoll)
	private ScrollView timescoll;
	/**
	 * Grid of ten queue slots filled from mGhostList by queue_demon_gridAdapter; its height is set
	 * in onCreateView to fit two rows.
	 */
	@ViewInject(R.id.queue_demon_grid)
	private GridView queue_demon_grid;

	// 战斗角色显示层
	@ViewInject(R.id.canvas)
	private AbsoluteLayout canvas;

	/**
	 * Shared request parameters; getghost, ghostspeedyput, ghostleave, ghostfind and ghostlist all
	 * clear it and put just user_id before posting their request.
	 */
	HashMap<String, String> params = new HashMap<String, String>();
	/**
	 * Latest main-poll response, written in the GETGHOST branch; it drives the ad text, the time
	 * segments, the join button flow, and serves as fallback battle data when mGhostList has fewer
	 * than 10 up_ghost_list entries.
	 */
	public GetGhost mGetGhost;
	/**
	 * Latest queue response from the GHOSTLIST branch; the grid adapter reads ghost_list from it,
	 * and its up_ghost_list is the first choice of battle data once it has 10 or more entries.
	 */
	public GhostList mGhostList;

	/**
	 * Reset to false in both onSuccess and onFailure.
	 */
	public boolean isRequesting;
	/**
	 * Set from the "content_height" argument; when it stays 0 the page and grid heights from the
	 * layout are left as they are.
	 */
	private int content_height = 0;
	// 0 -- 页面1;1 -- 队列页面；2 -- 战斗动画页面
	private int currentPage = 0;

	/**
	 * Reused by showDialog and created lazily when null; the win dialog's button handlers set it
	 * back to null so the next showDialog builds a new Dialog.
	 */
	private Dialog dialog;
	/**
	 * Marquee TextView owned by the grandparent EntertainmentFragment; refreshAd shows, hides and
	 * animates it.
	 */
	private TextView ad_tip;

	/**
	 * Request codes passed to set_BackError and handed back as the code argument of onSuccess,
	 * where they select the branch that parses the response.
	 */
	public static final int GETGHOST = 0;
	private static final int GHOSTSPEEDYPUT = 1;
	private static final int GHOSTLEAVE = 2;
	private static final int GHOSTLIST = 3;
	private static final int GHOSTFIND = 4;
	/**
	 * Polling threads; a null field means no thread is running, which is how switchPage,
	 * onTabClick, onTabUnClick and unLoad avoid starting a second one.
	 */
	private GhostListQueryThread mGhostListQueryThread;
	private GhostMainQueryThread mGhostMainQueryThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screen size in pixels is cached here because the grid cell size and the ad slide-in
		// animation are computed from scw.
		DisplayMetrics dm = mFragmentActivity.getResources()
				.getDisplayMetrics();
		scw = dm.widthPixels;
		sch = dm.heightPixels;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_demon, null);
		// Injection has to come before refreshqueue_demonGrid, since that method uses the injected
		// queue_demon_grid.
		ViewUtils.inject(this, view);
		refreshqueue_demonGrid();
		Bundle b = getArguments();
		if (b != null) {
			content_height = b.getInt("content_height");
			switch_container_height = b.getInt("switch_container_height");
			if (content_height != 0) {
				fragment_demon_page1.getLayoutParams().height = content_height;
				LinearLayout.LayoutParams queue_demon_grid_ll = (LinearLayout.LayoutParams) queue_demon_grid
						.getLayoutParams();
				// Two grid rows, each a cell width of (scw - 60) / 5 plus 40, and 100 more; with
				// scw 1080 that gives (204 + 40) * 2 + 100 = 588 px.
				queue_demon_grid_ll.height = (((scw - 60) / 5 + 40) * 2 + 100);
				queue_demon_grid.setLayoutParams(queue_demon_grid_ll);
				// The battle page also covers the switch container, because switchPage(2) hides
				// the switch tab through showOrHideSwitchTab(false).
				fragment_demon_page3.getLayoutParams().height = content_height
						+ switch_container_height;
			}
			mFragmentActivity.getHighlightify().highlight(go_demon);
		}
		// Assumes the parent of the parent fragment is an EntertainmentFragment; any other host
		// makes this cast throw.
		ad_tip = ((EntertainmentFragment) getParentFragment()
				.getParentFragment()).getMarqueeTx();
		return view;
	}

	@OnClick({ R.id.record_btn })
	public void record_btnClick(View v) {
		// record_show blocks a second ghostfind until onSuccess or onFailure resets it, so a slow
		// response cannot open several record dialogs.
		if (CommonUtils.isFastDoubleClick()) {
			Log.w("OnClickListener", "===========点击过快================");
			return;
		}else if(!record_show){
			ghostfind();
			record_show = true;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Requires the target fragment to be a XiangyaoDemonFragment. Page 0 stops queue polling, page
	 * 1 starts it if it is not running, and page 2 only hides the switch tab; queue polling for
	 * page 2 is stopped by the GHOSTLIST branch.
	 */
	public void switchPage(int index) {
		currentPage = index;
		XiangyaoDemonFragment xdf = (XiangyaoDemonFragment) getTargetFragment();
		if (index == 0) {
			fragment_demon_page1.setVisibility(View.VISIBLE);
			fragment_demon_page2.setVisibility(View.GONE);
			fragment_demon_page3.setVisibility(View.GONE);
			xdf.showOrHideSwitchTab(true);
			// 队列详情线程停止
			if (mGhostListQueryThread != null) {
				// Clearing canThread and interrupting breaks the thread out of its 10 s sleep; the
				// field is then nulled because a finished Thread cannot be started again.
				mGhostListQueryThread.canThread = false;
				mGhostListQueryThread.interrupt();
				mGhostListQueryThread = null;
			}
		} else if (index == 1) {
			fragment_demon_page2.setVisibility(View.VISIBLE);
			fragment_demon_page1.setVisibility(View.GONE);
			fragment_demon_page3.setVisibility(View.GONE);
			xdf.showOrHideSwitchTab(true);

			// 队列详情线程启动
			if (mGhostListQueryThread == null) {
				mGhostListQueryThread = new GhostListQueryThread();
				mGhostListQueryThread.canThread = true;
				mGhostListQueryThread.start();
			}

		} else {
			fragment_demon_page3.setVisibility(View.VISIBLE);
			fragment_demon_page1.setVisibility(View.GONE);
			fragment_demon_page2.setVisibility(View.GONE);
			xdf.showOrHideSwitchTab(false);
		}
	}

	public void refreshqueue_demonGrid() {
		// A new adapter is set on each refresh instead of notifying the old one, so the grid
		// rebinds all ten cells from the current mGhostList; item clicks do nothing.
		queue_demon_grid.setAdapter(new queue_demon_gridAdapter());
		queue_demon_grid
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

					}
				});
	}

	/**
	 * Opens a dialog listing mGhostAwardRecord.ghost_award_list; the local dialog shadows the
	 * field and is closed by its own close button.
	 */
	public void refreshDemoRecordList() {
		View contentView = mLayoutInflater.inflate(
				R.layout.demon_record_list_diolag, null);
		final Dialog dialog = showDialog(contentView, false);
		dialog.show();
		contentView.findViewById(R.id.dialogclose).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		ListView demon_record_list = (ListView) contentView
				.findViewById(R.id.demon_record_list);
		TextView empty = (TextView) contentView.findViewById(R.id.empty);
		if (mGhostAwardRecord != null && mGhostAwardRecord.ghost_award_list != null && mGhostAwardRecord.ghost_award_list.size() > 0) {
			demon_record_list.setAdapter(new demon_record_listAdapter(
					mGhostAwardRecord.ghost_award_list));
			empty.setVisibility(View.GONE);
		} else {
			empty.setVisibility(View.VISIBLE);
			demon_record_list.setAdapter(new demon_record_listAdapter(
					new ArrayList<GhostAwardRecordItem>()));
		}

	}

	/**
	 * Reports a fixed 10 cells; cells whose position is past the size of ghost_list are drawn
	 * blank.
	 */
	class queue_demon_gridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return 10;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mFragmentActivity.getLayoutInflater().inflate(
						R.layout.queue_demon_grid_item, null);
				LinearLayout head_cantainer = (LinearLayout) convertView
						.findViewById(R.id.head_cantainer);
				// Cell width for five columns; with scw 1080, w = 1020 / 5 - 20 = 184, so a cell
				// is 184 x 244 and the head container 176 x 176.
				int w = (scw - 60) / 5 - 20;
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(w, w + 60);
				convertView.setLayoutParams(lp);
				RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
						w - 8, w - 8);
				head_cantainer.setLayoutParams(rlp);
			}
			TextView name = (TextView) convertView.findViewById(R.id.name);
			ImageView head = (ImageView) convertView.findViewById(R.id.head);
			if (mGhostList != null && mGhostList.ghost_list != null) {
				int size = mGhostList.ghost_list.size();
				if (position < size) {
					GhostListItem item = mGhostList.ghost_list.get(position);
					name.setText(item.user_nc);
					// The head image is picked by user_sex as the row and user_each_pk minus 1 as
					// the column, so sex "1" and pk "2" select headImgs[1][1]; non-numeric values
					// throw NumberFormatException.
					head.setImageResource(Constants.headImgs[Integer
							.parseInt(item.user_sex)][Integer
							.parseInt(item.user_each_pk) - 1]);
				} else {
					name.setText("");
					head.setBackgroundDrawable(new BitmapDrawable());
				}
			} else {
				name.setText("");
				head.setBackgroundDrawable(new BitmapDrawable());
			}
			return convertView;
		}
	}

	/**
	 * Shows the ad line only while both winner and equipment names are non-empty, and replays the
	 * slide-in only when they differ from the last pair shown, so repeated polls with the same
	 * winner do not restart it.
	 */
	public void refreshAd() {
		if (mGetGhost != null) {
			if (mGetGhost.ghost_gg_user_name != null
					&& mGetGhost.ghost_gg_equip_name != null
					&& !"".equals(mGetGhost.ghost_gg_user_name)
					&& !"".equals(mGetGhost.ghost_gg_equip_name)) {
				ad_tip.setVisibility(View.VISIBLE);
			} else {
				ad_tip.setVisibility(View.GONE);
			}

			if (mGetGhost.ghost_gg_user_name != null
					&& mGetGhost.ghost_gg_equip_name != null
					&& (!old_ghost_gg_user_name
							.equals(mGetGhost.ghost_gg_user_name) || !old_ghost_gg_equip_name
								.equals(mGetGhost.ghost_gg_equip_name))) {
				// Remembering the pair is what suppresses replays; onTabUnClick and unLoad reset
				// these to "" so the ad animates again the next time the tab is active.
				old_ghost_gg_user_name = mGetGhost.ghost_gg_user_name;
				old_ghost_gg_equip_name = mGetGhost.ghost_gg_equip_name;
				String html = "恭喜" + mGetGhost.ghost_gg_user_name
						+ "在伏魔活动中获得<font color=\""
						+ Constants.equipColorArray[Integer
								.parseInt(mGetGhost.ghost_gg_equip_pz)]
						+ "\" weight=\"bold\">" + mGetGhost.ghost_gg_equip_name
						+ "</font>奖励";
				ad_tip.setText(Html.fromHtml(html));

				// Slides the ad from fully off-screen left to horizontally centred; with scw 1080
				// and a 600 px wide view, translationX goes from -600 to 240 over one second.
				// getWidth returns 0 before layout, which makes the slide start at 0.
				final float x = ad_tip.getWidth();
				ValueAnimator amin1 = ValueAnimator.ofFloat(-x, (scw - x) / 2.0f);
				amin1.setDuration(1000);
				amin1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						ViewHelper.setTranslationX(ad_tip,
								(Float) animator.getAnimatedValue());
					}
				});
				amin1.addListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {

					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}
				});
				amin1.start();
			}
		}
	}

	public void refreshTimeSegment() {
		if (mGetGhost != null && mGetGhost.ghost_time != null) {
			// ghost_time holds "#"-separated segments laid out three per row, with rows =
			// ceil(count / 3); for example 7 segments give 3 rows.
			String[] times = mGetGhost.ghost_time.split("#");
			int size = times.length;
			if (size % 3 == 0) {
				size = size / 3;
			} else {
				size = size / 3 + 1;
			}
			time_container.removeAllViews();
			for (int i = 0; i < size; i++) {
				LinearLayout ll = new LinearLayout(mFragmentActivity);
				ll.setGravity(Gravity.LEFT);
				// In a partly filled last row the missing index throws
				// ArrayIndexOutOfBoundsException, which is caught, so that row just gets fewer
				// labels; for 7 segments the third row holds only times[6].
				try {
					TextView child = new MagicTextView(mFragmentActivity);
					child.setTextColor(mFragmentActivity.getResources().getColor(R.color.red));
					child.setText(times[i * 3]);
					child.setPadding(12, 24, 12, 24);
					ll.addView(child);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					TextView child = new MagicTextView(mFragmentActivity);
					child.setTextColor(mFragmentActivity.getResources().getColor(R.color.red));
					child.setText(times[i * 3 + 1]);
					child.setPadding(12, 24, 12, 24);
					ll.addView(child);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					TextView child = new MagicTextView(mFragmentActivity);
					child.setTextColor(mFragmentActivity.getResources().getColor(R.color.red));
					child.setText(times[i * 3 + 2]);
					child.setPadding(12, 24, 12, 24);
					ll.addView(child);
				} catch (Exception e) {
					e.printStackTrace();
				}
				time_container.addView(ll, new LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
	}

	// 定义角色属性
	private RoleInfo[] roleInfos;
	private int sch;
	private int scw;
	private int switch_container_height;
	protected ObjectAnimator overGameAnim;

	/**
	 * Reads the canvas size, so it only gives useful values once the battle page has been laid
	 * out; playAnimate posts its work 200 ms after the page switch.
	 */
	private void initRolesLocation() {
		int w = canvas.getWidth() - 50;
		int h = canvas.getHeight() - 200;
		roleInfos = new RoleInfo[] { new RoleInfo(), new RoleInfo(),
				new RoleInfo(), new RoleInfo(), new RoleInfo(), new RoleInfo(),
				new RoleInfo(), new RoleInfo(), new RoleInfo(), new RoleInfo(),
				new RoleInfo() };
		int padding = 24;
		// The monster is a third of the usable width and sits against the right edge, centred
		// vertically. With a 1080 x 1600 canvas, w = 1030 and h = 1400, giving a monster of 343 x
		// 507 at x = 663 and y = 447.
		roleInfos[0].width = w / 3;
		roleInfos[0].height = (int) (roleInfos[0].width * 1.48039215686274509803921568627451);
		roleInfos[0].x = w - padding - roleInfos[0].width;
		roleInfos[0].y = h / 2 - roleInfos[0].height / 2;
		roleInfos[0].oldX = roleInfos[0].x;
		roleInfos[0].oldY = roleInfos[0].y;
		for (int i = 1; i < roleInfos.length; i++) {
			// Players are a fifth of the width with a 1.335 aspect ratio and start at the left
			// padding; in the same example they are 206 x 275 at x = 24 and y = 563.
			roleInfos[i].width = w / 5;
			roleInfos[i].height = (int) (roleInfos[i].width * 1.335);
			roleInfos[i].x = padding;
			roleInfos[i].y = h / 2 - roleInfos[i].height / 2;
			roleInfos[i].oldX = roleInfos[i].x;
			roleInfos[i].oldY = roleInfos[i].y;
		}

	}

	/**
	 * Animation and battle state for one role: x and y are updated as the animators run, oldX and
	 * oldY keep the starting point, blood is the monster's remaining HP, and baoji is the damage
	 * multiplier taken from pk_process.
	 */
	class RoleInfo {
		float x;
		float y;
		float oldX;
		float oldY;
		int width;// role宽度 px
		int height;// role高度 px
		/**
		 * Only meaningful on the monster entry; it is lowered by attack times baoji as each
		 * attacker lands.
		 */
		long blood;
		long attack;
		long defence;
		float baoji;
		public String g_pet_type;
		String name;
		View view;
		AbsoluteLayout.LayoutParams lp;
		int sex;
		public String baojiRate;
		// 1 -- 士兵；2 -- 弓箭；其他 -- 法师
		String user_each_pk = "1";
		public boolean hasBaoji = false; // 是否有暴击
	}

	/**
	 * Rebuilds the canvas from roleInfos, so it must run after initRolesLocation and initRoleInfo.
	 * Player views start fully transparent because the first animation phase fades them in.
	 */
	private void initRoleViews() {
		canvas.removeAllViews();
		LayoutInflater inflater = mFragmentActivity.getLayoutInflater();
		roleInfos[0].view = inflater.inflate(R.layout.demon_role_monster, null);
		roleInfos[0].view.findViewById(R.id.role).setLayoutParams(
				new RelativeLayout.LayoutParams(roleInfos[0].width,
						roleInfos[0].height));
		// The monster's layout is 200 px taller than its image to leave room for its labels and
		// the floating damage text, which starts hidden at alpha 0.
		roleInfos[0].lp = new AbsoluteLayout.LayoutParams(roleInfos[0].width,
				roleInfos[0].height + 200, (int) roleInfos[0].x,
				(int) roleInfos[0].y);
		canvas.addView(roleInfos[0].view, roleInfos[0].lp);
		ViewHelper.setAlpha(roleInfos[0].view.findViewById(R.id.blood), 0);
		((TextView) roleInfos[0].view.findViewById(R.id.tv_defense))
				.setText(roleInfos[0].blood + "");

		for (int i = 1; i < roleInfos.length; i++) {
			roleInfos[i].view = inflater.inflate(R.layout.demon_role_girl, null);

			try {
				((ImageView) roleInfos[i].view.findViewById(R.id.bbimg))
						.setImageResource(GlobalTool.getPetImg(roleInfos[i].g_pet_type,0));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 1 -- 士兵；2 -- 弓箭；其他 -- 法师
			if ("1".equals(roleInfos[i].user_each_pk)) {
				((ImageView) roleInfos[i].view.findViewById(R.id.role))
						.setImageResource(PkMainFrament2.soldiersDrawable[0][roleInfos[i].sex]);
			} else if ("2".equals(roleInfos[i].user_each_pk)) {
				((ImageView) roleInfos[i].view.findViewById(R.id.role))
						.setImageResource(PkMainFrament2.archersDrawable[0][roleInfos[i].sex]);
			} else {
				((ImageView) roleInfos[i].view.findViewById(R.id.role))
						.setImageResource(PkMainFrament2.masteDrawable[0][roleInfos[i].sex]);
			}

			roleInfos[i].view.findViewById(R.id.role).setLayoutParams(
					new RelativeLayout.LayoutParams(roleInfos[i].width,
							roleInfos[i].height));
			// Players get 100 px extra width and 150 px extra height for name and stat labels, and
			// are laid out at y 120 rather than at their computed y.
			roleInfos[i].lp = new AbsoluteLayout.LayoutParams(roleInfos[i].width + 100,
					roleInfos[i].height + 150, (int) roleInfos[i].x, 120);
			canvas.addView(roleInfos[i].view, roleInfos[i].lp);
			ViewHelper.setAlpha(roleInfos[i].view, 0);
			((TextView) roleInfos[i].view.findViewById(R.id.tv_user_attack))
					.setText(roleInfos[i].attack + "");
			((TextView) roleInfos[i].view.findViewById(R.id.tv_user_defense))
					.setText(roleInfos[i].defence + "");
			((TextView) roleInfos[i].view.findViewById(R.id.tv_baoji))
					.setText(roleInfos[i].baojiRate + "%");
			((TextView) roleInfos[i].view.findViewById(R.id.rolename))
					.setText(roleInfos[i].name + "");
		}
	}

	/**
	 * @param type 0--正常打战斗,1--打回放
	 */
	private void initRoleInfo(int type) {
		GhostList mGhostList2 = null;
		if (mGhostList != null && mGhostList.up_ghost_list != null
				&& mGhostList.up_ghost_list.size() >= 10) {
			// 既定义了
			mGhostList2 = mGhostList;
		} else {
			// 如果mGhostList还没有定义，取mGetGhost的数据
			if (mGetGhost != null && mGetGhost.up_ghost_list != null
					&& mGetGhost.up_ghost_list.size() >= 10) {
				mGhostList2 = new GhostList();
				mGhostList2.ghost_hp = mGetGhost.ghost_hp;
				mGhostList2.up_ghost_win_status = mGetGhost.up_ghost_win_status;
				mGhostList2.pk_process = mGetGhost.pk_process;
				mGhostList2.up_ghost_list = new ArrayList<UpGhostList>(
						mGetGhost.up_ghost_list);
				mOldGhostList = mGhostList2;
			}
		}
		if (type == 1) {
			// 回放或skip的时候需要恢复战役数据
			mGhostList2 = mOldGhostList;
		}
		if (mGhostList2 == null || mGhostList2.up_ghost_list == null) {
			return;
		}
		try {
			// 设置怪物属性
			roleInfos[0].blood = Long.parseLong(mGhostList2.ghost_hp);
		} catch (NumberFormatException e1) {
			e1.printStackTrace();
		}
		for (int i = 0; i < mGhostList2.up_ghost_list.size(); i++) {
			UpGhostList item = mGhostList2.up_ghost_list.get(i);
			try {
				try {
					// Attack and defence parse failures are caught separately so one bad number
					// leaves the other fields of that role intact.
					roleInfos[i + 1].attack = (int) Long.parseLong(item.user_g);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					roleInfos[i + 1].defence = (int) Long
							.parseLong(item.user_f);
					roleInfos[i + 1].g_pet_type = item.petinfo.g_pet_type;
				} catch (Exception e) {
					e.printStackTrace();
				}
				roleInfos[i + 1].name = item.user_nc;
				// "0" maps to sex 0 and anything else, including null, to 1, keeping the drawable
				// column index within 0 and 1.
				if ("0".equals(item.user_sex)) {
					roleInfos[i + 1].sex = 0;
				} else {
					roleInfos[i + 1].sex = 1;
				}
				roleInfos[i + 1].user_each_pk = item.user_each_pk;
				roleInfos[i + 1].baojiRate = item.user_b;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Order matters: locations set the sizes the views need, and info must be filled before
	 * initRoleViews writes the attack, defence and name labels.
	 */
	private void initResRoles(int type) {
		initRolesLocation();
		initRoleInfo(type);
		initRoleViews();
	}

	/**
	 * Remembers whether the current run is a replay, so skipAnimate can choose the same data and
	 * dialog behaviour.
	 */
	private int playType;

	/**
	 * 播放动画（每个角色动画，发起动画队列）
	 * 
	 * @param type
	 *            0--正常打战斗,1--打回放
	 */
	private void playAnimate(final int type) {
		playType = type;
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				GhostList mGhostList2 = null;
				if (mGhostList != null && mGhostList.up_ghost_list != null
						&& mGhostList.up_ghost_list.size() >= 10) {
					// 既定义了
					mGhostList2 = mGhostList;

				} else {
					// 如果mGhostList还没有定义，取mGetGhost的数据
					if (mGetGhost != null && mGetGhost.up_ghost_list != null
							&& mGetGhost.up_ghost_list.size() >= 10) {
						mGhostList2 = new GhostList();
						mGhostList2.ghost_hp = mGetGhost.ghost_hp;
						mGhostList2.up_ghost_win_status = mGetGhost.up_ghost_win_status;
						mGhostList2.pk_process = mGetGhost.pk_process;
						mGhostList2.up_ghost_list = new ArrayList<UpGhostList>(
								mGetGhost.up_ghost_list);
						mOldGhostList = mGhostList2;
					} else {
						// 回放时只基于上次打战斗时的数据重放，不必关系mGhostList和mGetGhost数据
						if (playType != 1) {
							return;
						}
					}
				}
				if (type == 1) {
					// 回放或skip的时候需要恢复战役数据
					mGhostList2 = mOldGhostList;
				}

				// 初始化数据
				initResRoles(type);
				if (mGhostList2 != null && mGhostList2.up_ghost_list != null) {
					// Fallbacks when parsing fails; both values are parsed in one try, so a bad
					// ghost_hp also leaves up_ghost_win_status at 0, which animates a loss.
					long ghost_hp = 500;
					int up_ghost_win_status = 0;
					try {
						ghost_hp = Long.parseLong(mGhostList2.ghost_hp);
						up_ghost_win_status = Integer
								.parseInt(mGhostList2.up_ghost_win_status);
					} catch (NumberFormatException e1) {
						e1.printStackTrace();
					}
					String pk_process = mGhostList2.pk_process;
					// Default multipliers of 1 for the ten players; pk_process is a
					// comma-separated list of per-player multipliers, and any value above 1 marks
					// that player as a critical hit, so "1,1.5" gives player 2 a baoji of 1.5.
					float[] pk_baojis = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
					mGhostList2.pk_baojis = pk_baojis;
					if (pk_process != null) {
						String[] pks = pk_process.split(",");
						for (int i = 0, len = pks.length; i < len; i++) {
							pk_baojis[i] = Float.parseFloat(pks[i]);
						}
						for (int i = 0; i < mGhostList2.up_ghost_list.size(); i++) {
							UpGhostList list = mGhostList2.up_ghost_list.get(i);
							roleInfos[i + 1].baoji = pk_baojis[i];
							if (pk_baojis[i] > 1) {
								roleInfos[i + 1].hasBaoji = true;
							}
						}
					}
					// 播放动画
					if (up_ghost_win_status == 1) {
						// 挑战胜利
						int countWin = 1;
						long totalAttrack = 0;
						for (int i = 0; i < mGhostList2.up_ghost_list.size(); i++) {
							UpGhostList item = mGhostList2.up_ghost_list.get(i);
							totalAttrack += Long.parseLong(item.user_g)
									* pk_baojis[i];
							if (totalAttrack >= ghost_hp) {
								countWin++;
								break;
							}
							countWin++;
						}
						startAnimate(type, countWin, up_ghost_win_status);
					} else {
						// On a loss all ten players attack, since roleInfos.length is 11 and
						// startAnimate loops from 1.
						startAnimate(type, roleInfos.length,
								up_ghost_win_status);
					}
				}
			}
		}, 200);

	}

	/**
	 * Each attacker's set has a start delay of mDuration times its index minus 1 and lasts
	 * mDuration, so they run back to back; the result runnable fires after mDuration * (count -
	 * 1), for example 8000 ms when count is 5.
	 */
	private void startAnimate(final int type, int count,
			final int up_ghost_win_status) {
		for (int i = 1; i < count; i++) {
			getAnimatorSet(roleInfos[i], i, roleInfos[0]).start();
		}
		final int count2 = count;
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// On a win the monster tips over to -90 degrees with a bounce over half of
				// mDuration, and the win dialog appears only when that rotation ends.
				if (up_ghost_win_status == 1) {
					overGameAnim = ObjectAnimator.ofFloat(roleInfos[0].view,
							"rotation", 0, -90);
					overGameAnim.setInterpolator(new BounceInterpolator());
					overGameAnim
							.addListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {

								@Override
								public void onAnimationStart(Animator animation) {
									// Pivoting at the left edge, 100 px below the image height,
									// makes the monster fall backwards about a point near its
									// feet, and its name and HP labels are faded out first.
									ViewHelper.setPivotX(roleInfos[0].view, 0);
									ViewHelper
											.setPivotY(roleInfos[0].view,
													roleInfos[0].height + 100);
									ViewHelper.setAlpha(roleInfos[0].view
											.findViewById(R.id.rolename), 0);
									ViewHelper.setAlpha(roleInfos[0].view
											.findViewById(R.id.bloodc), 0);
								}

								@Override
								public void onAnimationRepeat(Animator animation) {
								}

								@Override
								public void onAnimationEnd(Animator animation) {
									showWinDialog(type);
								}

								@Override
								public void onAnimationCancel(Animator animation) {
								}
							});
					overGameAnim.setDuration(mDuration / 2);
					overGameAnim.start();
				} else {
					// 处理挑战失败的情况
					// 要把所有值恢复到初始化状态
					ViewHelper
							.setTranslationX(roleInfos[count2 - 1].view,
									roleInfos[count2 - 1].oldX);
					ViewHelper
							.setTranslationY(roleInfos[count2 - 1].view,
									roleInfos[count2 - 1].oldY);
					ViewHelper.setAlpha(roleInfos[count2 - 1].view, 1);
					showLostDialog(type);
				}
			}
		}, mDuration * (count - 1));

	}

	/**
	 * A replay goes straight back to page 0 with no dialog. Otherwise it rebuilds the reward list
	 * from mGhostList, or else from mOldGhostList, refreshed from mGetGhost when that has 10 or
	 * more entries.
	 */
	private void showWinDialog(int playType) {
		if (playType == 1) {
			// 回放直接回去
			switchPage(0);
		} else {
			GhostList mGhostList2 = null;
			if (mGhostList != null && mGhostList.up_ghost_list != null
					&& mGhostList.up_ghost_list.size() >= 10) {
				// 既定义了
				mGhostList2 = mGhostList;
			} else {
				// 如果mGhostList还没有定义，取mGetGhost的数据
				if (mGetGhost != null && mGetGhost.up_ghost_list != null
						&& mGetGhost.up_ghost_list.size() >= 10) {
					mGhostList2 = new GhostList();
					mGhostList2.ghost_hp = mGetGhost.ghost_hp;
					mGhostList2.up_ghost_win_status = mGetGhost.up_ghost_win_status;
					mGhostList2.pk_process = mGetGhost.pk_process;
					mGhostList2.up_ghost_list = new ArrayList<UpGhostList>(
							mGetGhost.up_ghost_list);
					mOldGhostList = mGhostList2;
				}
				mGhostList2 = mOldGhostList;
			}
			// Image sources in the reward HTML are drawable resource ids written as decimal
			// strings; the getter parses them back to ints and sizes the image to 40 x 40, using
			// an empty drawable if the id is not found.
			Html.ImageGetter imgGetter = new Html.ImageGetter() {
				@Override
				public Drawable getDrawable(String source) {
					Drawable drawable = null;
					int id = Integer.parseInt(source);
					try {
						drawable = mFragmentActivity.getResources()
								.getDrawable(id);
						drawable
								.setBounds(0, 0, 40 , 40 );
					} catch (Resources.NotFoundException e) {
						e.printStackTrace();
						drawable = new BitmapDrawable();
					}
					return drawable;
				}
			};
			String html = "<p align=\"center\" >恭喜各位<br/>伏魔成功</p>";
			if (mGhostList2 != null && mGhostList2.up_ghost_list != null) {
				// A reward line has three shapes: coins and equipment when both award_name and
				// user_dabi are non-empty, equipment alone when only award_name is, and otherwise
				// coins alone. user_nc is HTML-escaped before it is inserted.
				for (UpGhostList type : mGhostList2.up_ghost_list) {
					int colorIndex = 0;
					try {
						// Unparsable equip_pz falls back to colour index 0.
						colorIndex = Integer.parseInt(type.equip_pz);
					} catch (NumberFormatException e1) {
						e1.printStackTrace();
					}
					if (type.award_name != null
							&& !"".equals(type.award_name)
							&& type.user_dabi != null
							&& !"".equals(type.user_dabi)) {
						html += "<font color=\"#ebac5d\" >" + TextUtils.htmlEncode(String.valueOf(type.user_nc))
								+ "</font>获得<img src='" + R.drawable.jinbi
								+ "'/><font color=\"#ebac5d\" >"
								+ type.user_dabi + "</font>、<font color=\""
								+ Constants.equipColorArray[colorIndex]
								+ "\" weight=\"bold\">" + type.award_name
								+ "</font>奖励.<br/>";
					}else if(type.award_name != null	&& !"".equals(type.award_name)){
						html += "<font color=\"#ebac5d\" >" + TextUtils.htmlEncode(String.valueOf(type.user_nc))
								+ "</font>获得<font color=\""
								+ Constants.equipColorArray[colorIndex]
								+ "\" weight=\"bold\">" + type.award_name
								+ "</font>奖励.<br/>";
					} else {
						html += "<font color=\"#ebac5d\" >" + TextUtils.htmlEncode(String.valueOf(type.user_nc))
								+ "</font>获得<img src='" + R.drawable.jinbi
								+ "'/><font color=\"#ebac5d\" >"
								+ type.user_dabi + "</font>奖励.<br/>";
					}

				}
			}
			html += "</p>";
			Spannable span = (Spannable) Html
					.fromHtml(html, imgGetter, null);
			// Type 1 keeps the win layout. The confirm button returns to page 0 and the second
			// button replays with playAnimate(1); both null the dialog so the next one is built
			// fresh.
			showDialog("", 1, span, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switchPage(0);
					dialog = null;
				}
			}, true, "确定", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					playAnimate(1);
					dialog = null;
				}
			}, true, "回放");
			DisplayMetrics dm = mFragmentActivity.getResources()
					.getDisplayMetrics();
			int scw = dm.widthPixels;
			int sch = dm.heightPixels;
			// Resizes the window after showDialog, replacing its 80 % width sizing with three
			// quarters of the width and half of the height.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.width = scw / 4 * 3;
			lp.height = sch / 2;
			dialog.getWindow().setAttributes(lp);
			((TextView) dialog.getWindow().findViewById(R.id.content))
					.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * Like the win dialog but with the type 2 lose layout; a replay again returns to page 0
	 * directly.
	 */
	private void showLostDialog(int playType) {
		if (playType == 1) {
			switchPage(0);
		} else {
			String html = "你们没有战胜大魔王，请下次再来吧。";
			Spannable span = (Spannable) Html.fromHtml(html);
			showDialog("", 2, span, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switchPage(0);
				}
			}, true, "确定", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					playAnimate(1);
				}
			}, true, "回放");
		}
	}

	/**
	 * Shown when GETGHOST reports is_dismiss "1"; it has only a confirm button, which returns to
	 * page 0.
	 */
	private void showTimeOutDialog() {
		String html = "很遗憾，活动时间已结束。您的小队已解散。";
		Spannable span = (Spannable) Html.fromHtml(html);
		showDialog("", 3, span, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchPage(0);
			}
		}, true, "确定", null, false, "");
	}

	// 跳过动画
	@OnClick(R.id.btn_skip)
	public void skipAnimate(View v) {
		// Uses the same data choice as playAnimate, including mOldGhostList in replay, clears the
		// canvas and goes straight to the result dialog. Here an unparsable status defaults to 1,
		// a win, whereas playAnimate defaults to 0.
		GhostList mGhostList2 = null;
		if (mGhostList != null && mGhostList.up_ghost_list != null
				&& mGhostList.up_ghost_list.size() >= 10) {
			// 既定义了
			mGhostList2 = mGhostList;
		} else {
			// 如果mGhostList还没有定义，取mGetGhost的数据
			if (mGetGhost != null && mGetGhost.up_ghost_list != null
					&& mGetGhost.up_ghost_list.size() >= 10) {
				mGhostList2 = new GhostList();
				mGhostList2.ghost_hp = mGetGhost.ghost_hp;
				mGhostList2.up_ghost_win_status = mGetGhost.up_ghost_win_status;
				mGhostList2.pk_process = mGetGhost.pk_process;
				mGhostList2.up_ghost_list = new ArrayList<UpGhostList>(
						mGetGhost.up_ghost_list);
				mOldGhostList = mGhostList2;
			}
		}
		if (playType == 1) {
			mGhostList2 = mOldGhostList;
		}
		canvas.removeAllViews();
		if (mGhostList2 != null && mGhostList2.up_ghost_list != null) {
			int up_ghost_win_status = 1;
			try {
				up_ghost_win_status = Integer
						.parseInt(mGhostList2.up_ghost_win_status);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if (up_ghost_win_status == 1) {
				// 挑战胜利
				showWinDialog(playType);
			} else {
				// 挑战失败
				showLostDialog(playType);
			}
		} else {
			switchPage(0);
		}
	}

	/**
	 * Builds one attacker's sequence of four phases: drop into place while fading in, fly to the
	 * monster, fly back to the start, then fall off the bottom while fading out. With mDuration
	 * 2000 the phases last 400, 600, 600 and 400 ms, 2000 ms in total.
	 */
	private AnimatorSet getAnimatorSet(final RoleInfo role1,
			final int role1Index, final RoleInfo role2) {
		ValueAnimator anim0 = ValueAnimator.ofFloat(0, role1.y);
		anim0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				role1.y = (Float) animator.getAnimatedValue();
				ViewHelper.setTranslationY(role1.view, role1.y);
				// Alpha goes from 0 to 1 as y reaches oldY; with oldY 563, alpha is 0.5 at y
				// 281.5.
				ViewHelper.setAlpha(role1.view, role1.y / role1.oldY);
			}
		});

		ValueAnimator anim1 = ValueAnimator.ofFloat(role1.x, role2.x);
		anim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				role1.x = (Float) animator.getAnimatedValue();
				ViewHelper.setTranslationX(role1.view, role1.x);
			}
		});
		anim1.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				// 出击时隐藏角色信息
				role1.view.findViewById(R.id.rolename).setVisibility(View.GONE);
				role1.view.findViewById(R.id.attack_c).setVisibility(View.GONE);
				role1.view.findViewById(R.id.baoji_c).setVisibility(View.GONE);
				role1.view.findViewById(R.id.bbimg).setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// 攻击
				ValueAnimator va = ValueAnimator.ofInt(0, 30, 0);
				va.setDuration(300);
				va.setInterpolator(new AccelerateDecelerateInterpolator());
				va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						View view = role2.view.findViewById(R.id.role);
						ViewHelper.setPivotX(view, role2.width);
						ViewHelper.setPivotY(view, role2.height);
						ViewHelper.setRotation(view,
								(Integer) animator.getAnimatedValue());
					}
				});
				va.addListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator animation) {
						((ImageView) role2.view.findViewById(R.id.role))
								.setImageResource(R.drawable.niu_pic2);
						// HP drops by attack times baoji, truncated to long and floored at 0; with
						// 1000 HP, attack 300 and baoji 1.5 it becomes 550, and the damage label
						// shows "450.0".
						roleInfos[0].blood = (long) (roleInfos[0].blood
								- roleInfos[role1Index].attack * roleInfos[role1Index].baoji);
						if (roleInfos[0].blood < 0) {
							roleInfos[0].blood = 0;
						}
						((TextView) roleInfos[0].view.findViewById(R.id.blood))
								.setText(roleInfos[role1Index].attack * roleInfos[role1Index].baoji
										+ "");
						((TextView) roleInfos[0].view
								.findViewById(R.id.tv_defense))
								.setText(roleInfos[0].blood + "");
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						((ImageView) role2.view.findViewById(R.id.role))
								.setImageResource(R.drawable.niu_pic);
						role2.view.findViewById(R.id.baoji_img).setVisibility(
								View.GONE);
					}

					@Override
					public void onAnimationCancel(Animator animation) {
					}
				});
				va.start();

				final View bloodView = role2.view.findViewById(R.id.blood);
				// Floating damage text: value runs 0 to 80 over 1500 ms, with x = value and y =
				// (value - 20)^2, so it starts 400 px low, rises to 0 at value 20 and falls to
				// 3600 at 80; alpha is value / 60, reaching 1 at 60.
				ValueAnimator blood = ValueAnimator.ofFloat(0f, 80f);
				blood.addListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator animation) {
						// A critical hit shows the crit image and gold text, otherwise white; the
						// end of the animation hides the image and returns the text to red for the
						// next attacker.
						if (role1.hasBaoji) {
							role2.view.findViewById(R.id.baoji_img)
									.setVisibility(View.VISIBLE);
							((TextView) roleInfos[0].view
									.findViewById(R.id.blood))
									.setTextColor(mFragmentActivity
											.getResources().getColor(
													R.color.gold));
						} else {
							role2.view.findViewById(R.id.baoji_img)
									.setVisibility(View.GONE);
							((TextView) roleInfos[0].view
									.findViewById(R.id.blood))
									.setTextColor(mFragmentActivity
											.getResources().getColor(
													R.color.white));
						}
					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						ViewHelper.setTranslationX(bloodView, 0);
						ViewHelper.setTranslationY(bloodView, 0);
						ViewHelper.setAlpha(bloodView, 0);
						role2.view.findViewById(R.id.baoji_img).setVisibility(
								View.GONE);
						((TextView) roleInfos[0].view
								.findViewById(R.id.blood)).setTextColor(mFragmentActivity
								.getResources().getColor(R.color.red));
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}
				});
				blood.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						float value = (Float) animator.getAnimatedValue();
						ViewHelper.setTranslationX(bloodView, value);
						ViewHelper.setTranslationY(bloodView, (float) Math
								.pow(value - 20, 2));
						ViewHelper.setAlpha(bloodView, value / 60 >= 1 ? 1
								: value / 60);
					}
				});
				blood.setDuration(1500);
				blood.start();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});

		ValueAnimator anim2 = ValueAnimator.ofFloat(role2.x, role1.oldX);
		anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				role1.x = (Float) animator.getAnimatedValue();
				ViewHelper.setTranslationX(role1.view, role1.x);
			}
		});
		anim2.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// 战斗结束，返回队伍
				role1.view.findViewById(R.id.rolename)
						.setVisibility(View.VISIBLE);
				role1.view.findViewById(R.id.attack_c).setVisibility(
						View.VISIBLE);
				role1.view.findViewById(R.id.baoji_c).setVisibility(
						View.VISIBLE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});

		// The start value is read when the set is built, which is oldY; alpha is 1 at oldY and 0
		// when y reaches the canvas height, halfway to the end value of twice the height.
		ValueAnimator anim3 = ValueAnimator.ofFloat(role1.y,
				canvas.getHeight() * 2);
		anim3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				role1.y = (Float) animator.getAnimatedValue();
				ViewHelper.setTranslationY(role1.view, role1.y);
				ViewHelper
						.setAlpha(
								role1.view,
								1 - ((role1.y - role1.oldY) / (canvas
										.getHeight() - role1.oldY)));
			}
		});
		// 从天上飞到怪物肩上
		anim0.setDuration(mDuration * 4 / 20);
		anim0.setInterpolator(new LinearInterpolator());

		// 从自己飞到怪物肩上
		anim1.setDuration(mDuration * 6 / 20);
		anim1.setInterpolator(new AccelerateInterpolator());

		// 从怪物肩上飞回到自己
		anim2.setDuration(mDuration * 6 / 20);
		anim2.setInterpolator(new AccelerateInterpolator());

		// 从自己飞到天上
		anim3.setDuration(mDuration * 4 / 20);
		anim3.setInterpolator(new LinearInterpolator());

		AnimatorSet set = new AnimatorSet();
		// Delaying by index keeps attackers from overlapping, since each sequence lasts exactly
		// mDuration.
		set.setStartDelay(mDuration * (role1Index - 1));
		set.playSequentially(anim0, anim1, anim2, anim3);
		return set;
	}

	/**
	 * Length of one attacker's cycle in ms; getAnimatorSet splits it 4:6:6:4 across the phases and
	 * startAnimate uses it to schedule the result.
	 */
	private long mDuration = 2000;

	/**
	 * 弹出自定义的Dialog
	 * 
	 * @param title
	 *            dialog的title
	 * @param type
	 *            1 -- 胜利；2 -- 失败；其他 -- 普通提示
	 * @param span
	 *            dialog显示的文字
	 * @param ok
	 *            点击确定的line
	 * @param okShow
	 *            是否显示确定按钮
	 * @param oktv
	 *            点击确定的按钮命名
	 * @param cancel
	 *            取消监听
	 * @param cancelShow
	 *            是否显示取消按钮
	 * @param canceltv
	 *            取消命名
	 * @return 返回Dialog;
	 */
	private Dialog showDialog(final String title, final int type,
			final Spannable span, final View.OnClickListener ok,
			final boolean okShow, final String oktv,
			final View.OnClickListener cancel, final boolean cancelShow,
			final String canceltv) {
		if (dialog == null) {
			dialog = new Dialog(mFragmentActivity, R.style.dialog);
			dialog.setCanceledOnTouchOutside(false);
		}
		dialog.setContentView(R.layout.custom_dialog);
		final Button okbtn = (Button) dialog.getWindow().findViewById(
				R.id.btn_ok);
		final Button cancelbtn = (Button) dialog.getWindow().findViewById(
				R.id.btn_cancel);
		final ScrollView main = (ScrollView) dialog.getWindow().findViewById(
				R.id.main);
		FrameLayout sunshine_container = (FrameLayout) dialog.getWindow()
				.findViewById(R.id.sunshine_container);
		ImageView sunshine = (ImageView) dialog.getWindow().findViewById(
				R.id.sunshine);
		MagicTextView b_game_rank_num_show_title = (MagicTextView) dialog
				.getWindow().findViewById(R.id.b_game_rank_num_show_title);
		WindowManager m = mFragmentActivity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的80%
		p.height = (int) (p.width * 262 / 240.0); // 高度按宽度 262:240 的比例
		dialog.getWindow().setAttributes(p); // 设置生效
		try {
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Type 1 keeps the layout's win styling; type 2 hides the sunshine image, sets the failure
		// title and gives the content 30 % of the height; other types hide the whole sunshine area
		// and give the content 60 %.
		if (type == 1) {
		} else if (type == 2) {
			sunshine.setVisibility(View.GONE);
			b_game_rank_num_show_title.setBackgroundResource(R.drawable.pk_tip_bg2);
			b_game_rank_num_show_title.setText("挑战失败");
			LinearLayout.LayoutParams mainll = (android.widget.LinearLayout.LayoutParams) main
					.getLayoutParams();
			mainll.topMargin = 0;
			main.setLayoutParams(mainll);
			TextView content = (TextView) dialog.getWindow().findViewById(
					R.id.content);
			RelativeLayout.LayoutParams contentll = (android.widget.RelativeLayout.LayoutParams) content
					.getLayoutParams();
			contentll.height = (int) (p.height * 0.3);
			contentll.topMargin = 0;
			content.setLayoutParams(contentll);
			content.setGravity(Gravity.CENTER);
		} else {
			sunshine_container.setVisibility(View.GONE);
			LinearLayout.LayoutParams mainll = (android.widget.LinearLayout.LayoutParams) main
					.getLayoutParams();
			mainll.topMargin = 0;
			main.setLayoutParams(mainll);
			TextView content = (TextView) dialog.getWindow().findViewById(
					R.id.content);
			RelativeLayout.LayoutParams contentll = (android.widget.RelativeLayout.LayoutParams) content
					.getLayoutParams();
			contentll.height = (int) (p.height * 0.6);
			contentll.topMargin = 0;
			content.setLayoutParams(contentll);
			content.setGravity(Gravity.CENTER);
		}
		// Confirm dismisses and runs ok only when a listener was given; cancel dismisses first in
		// all cases and then runs its listener if present.
		okbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ok != null) {
					dialog.dismiss();
					ok.onClick(v);
				}
			}
		});
		cancelbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cancel != null) {
					cancel.onClick(v);
				}
			}
		});
		okbtn.setText(oktv);
		cancelbtn.setText(canceltv);
		if (span != null) {
			TextView et = (TextView) dialog.getWindow().findViewById(
					R.id.content);
			et.setText(span);
		}
		if (cancelShow) {
			cancelbtn.setVisibility(View.VISIBLE);
		} else {
			cancelbtn.setVisibility(View.GONE);
		}
		if (okShow) {
			okbtn.setVisibility(View.VISIBLE);
		} else {
			okbtn.setVisibility(View.GONE);
		}
		return dialog;
	}

	/**
	 * requestCode 1 marks a join attempt after the cost confirmation and 0 a background poll;
	 * HttpRequest uses it in the GETGHOST branch to decide whether to check coins and join.
	 */
	private void getghost(final int requestCode, final boolean showDialog) {
		params.clear();
		try {
			params.put("user_id", GlobalApplication.getUserinfo(
					mFragmentActivity).getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				GlobalApplication.HttpClient.set_BackError("getghost", params,
						GETGHOST, showDialog, new HttpRequest(requestCode),
						mFragmentActivity);
			}
		});
	}

	/**
	 * Joins the queue; the GHOSTSPEEDYPUT branch moves to page 1 and refreshes the user info on
	 * success.
	 */
	private void ghostspeedyput() {
		params.clear();
		try {
			params.put("user_id", GlobalApplication.getUserinfo(
					mFragmentActivity).getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				GlobalApplication.HttpClient.set_BackError("ghostspeedyput",
						params, GHOSTSPEEDYPUT, true, new HttpRequest(),
						mFragmentActivity);
				System.out
						.println("@@@@@@@@@@@@@@@@@@@@@ghostspeedyput@@@@@@@@@@@@@@@@@@@");
			}
		});
	}

	/**
	 * Leaves the queue; on success the GHOSTLEAVE branch returns to page 0 and marks the local
	 * state as not queued.
	 */
	private void ghostleave() {
		params.clear();
		try {
			params.put("user_id", GlobalApplication.getUserinfo(
					mFragmentActivity).getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				GlobalApplication.HttpClient.set_BackError("ghostleave", params,
						GHOSTLEAVE, true, new HttpRequest(), mFragmentActivity);
			}
		});
	}

	boolean record_show = false;

	/**
	 * Fetches the award records that refreshDemoRecordList shows; record_btnClick sets record_show
	 * right after this call.
	 */
	private void ghostfind() {
		params.clear();
		try {
			params.put("user_id", GlobalApplication.getUserinfo(
					mFragmentActivity).getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				GlobalApplication.HttpClient.set_BackError("ghostfind", params,
						GHOSTFIND, false, new HttpRequest(), mFragmentActivity);
			}
		});
	}

	/**
	 * Queue poll issued by GhostListQueryThread; it refreshes the grid and can start the battle
	 * when the queue is full.
	 */
	private void ghostlist() {
		params.clear();
		try {
			params.put("user_id", GlobalApplication.getUserinfo(
					mFragmentActivity).getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				GlobalApplication.HttpClient.set_BackError("ghostlist", params,
						GHOSTLIST, false, new HttpRequest(), mFragmentActivity);
			}
		});

	}

	// 判断是否在时间段内
	private boolean canEnterInTime() {
		if (mGetGhost != null && mGetGhost.ghost_time != null) {
			try {
				boolean can = false;
				String[] times = mGetGhost.ghost_time.split("#");
				Date date = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				String[] time = sdf.format(date).split(":");
				long currentTime = Long.parseLong(time[0]) * 60
						+ Long.parseLong(time[1]);
				for (int i = 0; i < times.length; i++) {
					String[] d = times[i].split("-");
					long t1 = Long.parseLong(d[0].split(":")[0]) * 60
							+ Long.parseLong(d[0].split(":")[1]);
					long t2 = Long.parseLong(d[1].split(":")[0]) * 60
							+ Long.parseLong(d[1].split(":")[1]);
					if (currentTime >= t1 && currentTime <= t2) {
						can = true;
						break;
					}
				}
				return can;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	// 判断挑战次数是否完成
	private boolean hasChanceTimes() {
		if (mGetGhost != null) {
			return true;
		}
		return false;
	}

	/**
	 * Counts GETGHOST responses that parsed successfully.
	 */
	int time = 0;
	/**
	 * Last ad winner and item shown, compared in refreshAd to avoid replaying the slide-in.
	 */
	String old_ghost_gg_user_name = "";
	String old_ghost_gg_equip_name = "";

	@OnClick(R.id.go_demon)
	public void go_demon(View v) {
		if (CommonUtils.isFastDoubleClick()) {
			Log.w("OnClickListener", "===========点击过快================");
			return;
		}
		if (mGetGhost != null) {
			// 判断是否队列中已有
			if ("1".equals(mGetGhost.ghost_is_dl)) {
				// 是的话直接跳队列页面
				switchPage(1);
			} else {
				// 判断次数和金币
				if ("0".equals(mGetGhost.ghost_dabi)) {
					// 判断是否在时间段内
					if (canEnterInTime()) {
						// 判断是否有剩余次数
						if (hasChanceTimes()) {
							// 直接换资金快速进入
							ghostspeedyput();
						} else {
							mFragmentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(mFragmentActivity,
											"该时间段，挑战次数已完成",
											Toast.LENGTH_SHORT).show();
								}
							});
						}
					} else {
						mFragmentActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(mFragmentActivity, "活动暂未开始",
										Toast.LENGTH_SHORT).show();
							}
						});
					}
				} else {
					String html = "参加伏魔活动将花费金币<img src='" + R.drawable.jinbi + "'/>"
							+ mGetGhost.ghost_dabi;
					Html.ImageGetter imgGetter = new Html.ImageGetter() {
						@Override
						public Drawable getDrawable(String source) {
							Drawable drawable = null;
							int id = Integer.parseInt(source);
							try {
								drawable = mFragmentActivity.getResources()
										.getDrawable(id);
								drawable.setBounds(0, 0, 40 , 40 );
							} catch (Resources.NotFoundException e) {
								e.printStackTrace();
								drawable = new BitmapDrawable();
							}
							return drawable;
						}
					};
					Spannable span = (Spannable) Html
							.fromHtml(html,imgGetter, null);
					showDialog("", 3, span, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getghost(1, true);
						}
					}, true, "参加", null, true, "取消");
				}
			}
		}
	}

	@OnClick(R.id.go_out)
	public void go_out(View v) {
		// Asks for confirmation before leaving, since leaving the queue forfeits the boss fight.
		String html = "&nbsp;&nbsp;&nbsp;&nbsp;离开伏魔队列将不能挑战Boss。";
		Spannable span = (Spannable) Html.fromHtml(html);
		showDialog("", 3, span, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ghostleave();
			}
		}, true, "确定", null, true, "取消");
	}

	@OnClick(R.id.back)
	public void go_back(View v) {
		switchPage(0);
	}

	@Override
	public void load() {

	}

	@Override
	public void unLoad() {
		if (mGhostMainQueryThread != null) {
			mGhostMainQueryThread.canThread = false;
			mGhostMainQueryThread.interrupt();
			mGhostMainQueryThread = null;
		}
		if (mGhostListQueryThread != null) {
			mGhostListQueryThread.canThread = false;
			mGhostListQueryThread.interrupt();
			mGhostListQueryThread = null;
		}
		old_ghost_gg_user_name = "";
		old_ghost_gg_equip_name = "";
	}

	public void onTabClick() {
		// 主信息轮询线程启动
		if (mGhostMainQueryThread == null) {
			mGhostMainQueryThread = new GhostMainQueryThread();
			mGhostMainQueryThread.canThread = true;
			mGhostMainQueryThread.start();
		}
	}

	public void onTabUnClick() {
		if (mGhostMainQueryThread != null) {
			mGhostMainQueryThread.canThread = false;
			mGhostMainQueryThread.interrupt();
			mGhostMainQueryThread = null;
		}
		if (mGhostListQueryThread != null) {
			mGhostListQueryThread.canThread = false;
			mGhostListQueryThread.interrupt();
			mGhostListQueryThread = null;
		}
		old_ghost_gg_user_name = "";
		old_ghost_gg_equip_name = "";
	}

	/**
	 * requestCode is 0 unless set through the one-argument constructor, which only getghost uses.
	 */
	class HttpRequest implements MyAsyncHttpClientGet.HttpCallback {
		private int requestCode = 0;

		public HttpRequest() {
		}

		public HttpRequest(int requestCode) {
			this.requestCode = requestCode;
		}

		@Override
		public void onSuccess(JSONObject result, int code) {
			try {
				isRequesting = false;
				record_show = false;
				int status = result.getInt("status");
				switch (status) {
				case 0:
					switch (code) {
					case GETGHOST:
						if (result != null) {
							time++;
							// mGetGhost is replaced before the status check, so a response whose
							// own status is not "0" still becomes the stored value.
							mGetGhost = MyAsyncHttpClientGet.getSerializableObject(
											result, GetGhost.class);
							if (mGetGhost == null
									|| !"0".equals(mGetGhost.status)) {
								break;
							}
							refreshTimeSegment();
							refreshAd();

							if (mGetGhost != null) {
								// The currentPage check keeps later polls from restarting the
								// battle while the battle page is showing.
								if (mGetGhost.up_ghost_list != null
										&& mGetGhost.up_ghost_list.size() >= 10
										&& currentPage != 2) {
									// 队伍已满，跳到战斗动画页面
									mOldGhostList = mGhostList;
									switchPage(2);
									new Handler(Looper.getMainLooper())
											.postDelayed(new Runnable() {
												@Override
												public void run() {
													playAnimate(0);
												}
											}, 200);
								}

								if ("1".equals(mGetGhost.is_dismiss)) {
									// 很遗憾，活动时间已结束。您的小队已解散。
									showTimeOutDialog();
								}
								// Each poll with ghost_is_dl "1" returns to the queue page and
								// switchPage(1) starts the queue poller if needed.
								if ("1".equals(mGetGhost.ghost_is_dl)) {
									go_demon.setText("返回伏魔");
									switchPage(1);
								} else {
									go_demon.setText("我要伏魔");
								}
							}
							// For a join attempt the fee is compared with the user's coins; with a
							// fee of 50 and a balance of 30 a toast shows and nothing is sent.
							// Without userInfo it only refreshes the user info and does not join.
							if (requestCode == 1 && result != null) {
								XiangyaoDemonFragment df = (XiangyaoDemonFragment) getParentFragment();
								if (mFragmentActivity.userInfo != null) {
									long dabi_all = Long
											.parseLong(mFragmentActivity.userInfo.dabi_all);
									long ghost_dabi = Long.parseLong(result
											.getString("ghost_dabi"));
									if (ghost_dabi > dabi_all) {
										mFragmentActivity
												.runOnUiThread(new Runnable() {
													@Override
													public void run() {
														Toast.makeText(
																mFragmentActivity,
																"金币不足",
																Toast.LENGTH_SHORT)
																.show();
													}
												});
									} else {
										// 判断是否在时间段内
										if (canEnterInTime()) {
											// 判断是否有剩余次数
											if (hasChanceTimes()) {
												// 直接换资金快速进入
												ghostspeedyput();
											} else {
												mFragmentActivity
														.runOnUiThread(new Runnable() {
															@Override
															public void run() {
																Toast.makeText(
																		mFragmentActivity,
																		"该时间段，挑战次数已完成",
																		Toast.LENGTH_SHORT)
																		.show();
															}
														});
											}
										} else {
											mFragmentActivity
													.runOnUiThread(new Runnable() {
														@Override
														public void run() {
															Toast.makeText(
																	mFragmentActivity,
																	"活动暂未开始",
																	Toast.LENGTH_SHORT)
																	.show();
														}
													});
										}
									}
								} else {
									df.refreshUserInfo();
								}
							}
						}
						break;
					case GHOSTSPEEDYPUT:
						if (result != null) {
							String status1 = result.getString("status");
							if ("0".equals(status1)) {
								switchPage(1);
								XiangyaoDemonFragment df = (XiangyaoDemonFragment) getParentFragment();
								df.refreshUserInfo();
							} else {
								mFragmentActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(mFragmentActivity,
												"加入伏魔失败", Toast.LENGTH_SHORT)
												.show();
									}
								});

							}
						}
						break;
					case GHOSTLEAVE:
						if (result != null) {
							String status1 = result.getString("status");
							if ("0".equals(status1)) {
								switchPage(0);
								XiangyaoDemonFragment df = (XiangyaoDemonFragment) getParentFragment();
								df.refreshUserInfo();
								if (mGetGhost != null) {
									// Marking the state "2" locally means go_demon stops jumping
									// to the queue page before the next poll brings fresh data.
									mGetGhost.ghost_is_dl = "2";
									go_demon.setText("我要伏魔");
								}
							} else {
								mFragmentActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(mFragmentActivity,
												"离队失败", Toast.LENGTH_SHORT)
												.show();
									}
								});
							}
						}
						break;
					case GHOSTLIST:
						if (result != null) {
							mGhostList = MyAsyncHttpClientGet
									.getSerializableObject(result,
											GhostList.class);
							if (mGhostList == null
									|| !"0".equals(mGhostList.status)) {
								break;
							}
							// A full queue starts the battle and stops queue polling here, because
							// switchPage(2) does not stop that thread itself.
							if (mGhostList.up_ghost_list != null
									&& mGhostList.up_ghost_list.size() >= 10) {
								// 队伍已满，跳到战斗动画页面
								mOldGhostList = mGhostList;
								switchPage(2);
								new Handler(Looper.getMainLooper())
										.postDelayed(new Runnable() {
											@Override
											public void run() {
												playAnimate(0);
											}
										}, 200);
								if (mGhostListQueryThread != null) {
									mGhostListQueryThread.canThread = false;
									mGhostListQueryThread.interrupt();
									mGhostListQueryThread = null;
								}
							}
							refreshqueue_demonGrid();
						}
						break;
					case GHOSTFIND:
						mGhostAwardRecord = MyAsyncHttpClientGet
								.getSerializableObject(result,
										GhostAwardRecord.class);
						if (!("0".equals(mGhostAwardRecord.status))
								|| mGhostAwardRecord.ghost_award_list == null) {
							break;
						}
						// An empty history shows a toast and returns, leaving record_show reset so
						// the button works again.
						if (mGhostAwardRecord.ghost_award_list.size() == 0) {
							mFragmentActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(mFragmentActivity, "暂无伏魔记录",
											Toast.LENGTH_SHORT).show();
								}
							});
							return;
						}
						refreshDemoRecordList();
						break;
					}
					break;
				case 138059:
					Toast.makeText(mFragmentActivity, "当前时段已参加过活动",
							Toast.LENGTH_SHORT).show();
					break;
				case 138055:
					Toast.makeText(mFragmentActivity, "队列位置上，已有人",
							Toast.LENGTH_SHORT).show();
					break;
				case 138056:
					Toast.makeText(mFragmentActivity, "未加入任何队列",
							Toast.LENGTH_SHORT).show();
					break;
				case 138058:
					Toast.makeText(mFragmentActivity, "队列已满",
							Toast.LENGTH_SHORT).show();
					break;
				case 138053:
					Toast.makeText(mFragmentActivity, "已存在于队列",
							Toast.LENGTH_SHORT).show();
					break;
				case 138029:
					Toast.makeText(mFragmentActivity, "没有足够的金币",
							Toast.LENGTH_SHORT).show();
					break;
				case 138057:
					Toast.makeText(mFragmentActivity, "队伍已解散,金币已返还",
							Toast.LENGTH_SHORT).show();
					break;
				case 138054:
					Toast.makeText(mFragmentActivity, "队列不存在",
							Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(mFragmentActivity, "网络异常",
							Toast.LENGTH_SHORT).show();
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(int code) {
		}

		@Override
		public void onFailure(int code) {
			isRequesting = false;
			record_show = false;
		}

	}

	public GhostAwardRecord mGhostAwardRecord;
	/**
	 * Battle data kept for replay (type 1) and skip, set when a full queue is detected or when a
	 * full copy is built from mGetGhost.
	 */
	public GhostList mOldGhostList;

	/**
	 * Posts ghostlist to the main looper, then sleeps 10 s. An interrupt during the sleep is
	 * caught and re-raised with interrupt(), so the loop condition sees it and ends.
	 */
	class GhostListQueryThread extends Thread {
		public boolean canThread = true;

		@Override
		public void run() {
			while (canThread && !currentThread().isInterrupted()) {
				try {
					if (canThread) {
						new Handler(Looper.getMainLooper())
								.post(new Runnable() {
									@Override
									public void run() {
										ghostlist();
									}
								});
					}
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					interrupt();
				}
			}
		}
	}

	class GhostMainQueryThread extends Thread {
		public boolean canThread = true;
		/**
		 * Only the first poll asks set_BackError for a dialog; the posted runnable clears the flag
		 * for later polls.
		 */
		private boolean showDialog = true;

		@Override
		public void run() {
			while (canThread && !currentThread().isInterrupted()) {
				try {
					if (canThread) {
						new Handler(Looper.getMainLooper())
								.post(new Runnable() {
									@Override
									public void run() {
										getghost(0, showDialog);
										showDialog = false;
									}
								});
					}
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					interrupt();
				}
			}
		}
	}

	// 伏魔记录列表适配器，显示伏魔活动中获得的奖励
	class demon_record_listAdapter extends BaseAdapter {
		private List<GhostAwardRecordItem> list;

		public demon_record_listAdapter(List<GhostAwardRecordItem> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mFragmentActivity.getLayoutInflater().inflate(
						R.layout.demon_record_list_item, null);
			}
			GhostAwardRecordItem item = this.list.get(position);
			TextView tv1 = (TextView) convertView
					.findViewById(R.id.textView1);
			TextView tv2 = (TextView) convertView
					.findViewById(R.id.textView2);
			tv1.setTextColor(mFragmentActivity.getResources().getColor(R.color.yellow2));
			tv1.setTextSize(12);
			if (item != null) {
				if (item.equip_pz != null && !"".equals(item.equip_pz)) {
					tv1.setText(Html.fromHtml("你在伏魔活动中获得<font color=\""
							+ Constants.equipColorArray[Integer
									.parseInt(item.equip_pz != null
											&& !"".equals(item.equip_pz) ? item.equip_pz
											: "0")] + "\" weight=\"bold\">"
							+ item.award_name + "</font>装备."));
				} else {
					tv1.setText(Html.fromHtml("你在伏魔活动中获得" + item.user_dabi
							+ "金币."));
				}
				tv2.setText(DateUtil.formatDateStr2Desc(item.ghost_time,
						DateUtil.dateFormatYMDHMS));
			}

			return convertView;
		}

	}

}
