/*
 * Hosts the competitive game menu: a row of radio buttons picks one of the fragments listed in
 * fragmentNames, and changeMenuItem adds it as a child fragment in R.id.content2, shows it and
 * loads it after a short delay, while the other cached menu fragments are hidden and unloaded.
 * Once the activity exists, the menu row is sized from the screen width. The shown fragment's view
 * is stretched to the gap between the scroll view and the activity's tab bar. User data from the
 * host goes to the two reward labels and is forwarded to any menu fragment that implements
 * UserInfoUpdateListener.
 */
package com.meldevo.b.game;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.b.game.pk.PkMainFrament2;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.ui.ObservableScrollView;
import com.meldevo.ui.ObservableScrollViewCallbacks;
import com.meldevo.ui.ScrollState;
import com.meldevo.utill.Constants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对战类(游戏)
 */
public class EntertainmentFragment extends BaseFragment implements
		ObservableScrollViewCallbacks {

	private static final int RGET_USER_DATA_FINISH = 0x0001;// 用户信息获取完毕
	/** 请求完成并且返回数据了 */
	public boolean JSONBACK = true;

	/** 表情层 */
	@ViewInject(R.id.contentBg)
	private LinearLayout contentBg;

	//底部菜单
	@ViewInject(R.id.menucontainer)
	private LinearLayout menucontainer;
	@ViewInject(R.id.menu_radio_container)
	private RadioGroup menu_radio_container;
	/**
	 * Menu fragments currently attached as children; changeMenuItem scans only this list, and
	 * onDestroy sets it to null.
	 */
	private ArrayList<Fragment> menuItems = new ArrayList<Fragment>();
	int dy = 0;
	int dh = 0;

	class MenuItem {
		int key;
		String value;

		public MenuItem(int key, String value) {
			this.key = key;
			this.value = value;
		}
	}

	private int contentH;
	private int menu_radio_containerH;
	@ViewInject(R.id.head_container)
	private LinearLayout head_container;
	/**
	 *  奖励标签
	 */
	@ViewInject(R.id.tipcontainer)
	private LinearLayout tipcontainer;
	/**
	 *  竞技收集奖励
	 */
	@ViewInject(R.id.pk_jl)
	private LinearLayout pk_jl;
	/** 跑马灯 */
	@ViewInject(R.id.marqueeTx)
	private TextView marqueeTx;
	@ViewInject(R.id.sj_jl)
	private TextView sj_jl;
	@ViewInject(R.id.js_jl)
	private TextView js_jl;

	@ViewInject(R.id.scrollview)
	private ObservableScrollView scrollview;
	
	/**
	 * Indexed by menu position 0 to 7, so radioButtonN opens fragmentNames[N]. A fragment is
	 * matched to a position by its declared int field index, not by its place in this array, so
	 * that field must equal the position for the fragment to be shown.
	 */
	private String[] fragmentNames = {YunChou_Fragment.class.getName(), PkMainFrament2.class.getName(),
		PK_first_Fragment2.class.getName(),BattleEndFragment.class.getName(),PkBossFragment.class.getName(),
		PkPartyFragment.class.getName(),LadderFragment.class.getName(),WorldFirstFragment.class.getName() };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.b_game_entertainment, container, false);
		ViewUtils.inject(this, view);
		
		// Runs the novice check 100 ms after inflation; its boolean result is not used here.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				GlobalTool.IsOpengNovice(mFragmentActivity,"2");
			}
		}, 100);
		
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/** 获取模块可用高度 */
	private int getContentHeight() {
		// The first nonzero measurement is cached; a result of 0 is not kept, so the next call
		// measures again.
		if (contentH != 0) {
			return contentH;
		} else {
			try {
				// Blocks the calling thread for 350 ms before reading on-screen positions.
				Thread.sleep(350);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int[] location = new int[2];
			scrollview.getLocationOnScreen(location);

			int[] tabcoord = new int[2];
			// 此刻并不一定是当前显示的fragment
			mFragmentActivity.findViewById(R.id.tab_bg).getLocationOnScreen(
					tabcoord);
			// Available height is the vertical gap between the top of the scroll view and the top
			// of the tab bar; for example, a scroll view at y = 200 and tab_bg at y = 1700 give
			// 1500. A missing tab_bg view throws NullPointerException, which the runnable in
			// changeMenuItem catches.
			contentH = tabcoord[1] - location[1];
			return contentH;
		}
	}

	public void setParentScollViewCanScoll(boolean can) {

		if (scrollview != null) {
			scrollview.setCanScoll(can);
		}
	}

	/** 设置竞技菜单的宽高 */
	private void setMenuItemHW() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int scw = dm.widthPixels;
		int sch = dm.heightPixels;

		int margin = com.meldevo.utill.ViewUtils.getPixels(5, mFragmentActivity);
		int count = menu_radio_container.getChildCount();

		double ratio = 1.1063829787234043;

		// Tile width is the screen width minus a 5 dp margin, split evenly across the children,
		// and the height is that width times the ratio. On a 1080 px screen at density 3 with 8
		// buttons: (1080 - 15) / 8 = 133 by integer division, then 133 * 1.1063829787234043 =
		// 147.15, which is cast to 147.
		menu_radio_containerH = (int) (((scw - margin) / count) * ratio);

		int cc = menu_radio_container.getChildCount();
		for (int i = 0; i < cc; i++) {

			View c = menu_radio_container.getChildAt(i);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) c.getLayoutParams();
			lp.width = (scw - margin) / count;
			lp.height = menu_radio_containerH;
			c.setLayoutParams(lp);

		}
		// The outer container row gets the same height as each tile; getMenuHeight adds 16 dp on
		// top of this value.
		ViewGroup.LayoutParams ly = menucontainer.getLayoutParams();
		ly.height = menu_radio_containerH;
		menucontainer.setLayoutParams(ly);

	}

	/** 改变悬浮菜单的样子 */
	public void setMenuFloat(boolean isOpen) {
		RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) scrollview.getLayoutParams();
		if(isOpen){
		// A negative top margin pulls the scroll view up by the menu height plus the tip strip,
		// for example 147 + 48 = 195 px at density 3, while the header shows the pk_jjc_bg
		// background.
		l.topMargin = -getMenuHeight();
		head_container.setBackgroundResource(R.drawable.pk_jjc_bg);
		}else{
		l.topMargin = 0;
		// Resource id 0 clears the header background.
		head_container.setBackgroundResource(0);
		}
		scrollview.setLayoutParams(l);
	}

	/** 获取底部菜单的高度 */
	public int getMenuHeight() {
		// 16 dp converted to pixels for the tip strip, which is 48 px at density 3. Before
		// setMenuItemHW has run, menu_radio_containerH is still 0 and the result is only this
		// strip.
		int tips_h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,mFragmentActivity.getResources().getDisplayMetrics());
		return menu_radio_containerH+tips_h;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		

		//竞技菜单初始化
		changeMenuItem(1);
		
		// By this point changeMenuItem(1) has already opened position 1 without the listener, so
		// that first selection does not call setCompetitiveCurrentIndex.
		scrollview.setLongClickable(true);
		scrollview.setScrollViewCallbacks(this);
		
		setMenuItemHW();
		menu_radio_container
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						// Each radioButtonN opens menu position N and reports N + 1 as a string to
						// the activity; for positions 5 to 7 the index is reported before the
						// switch, and for 0 to 4 after it.
						switch (checkedId) {
						case R.id.radioButton0:
							changeMenuItem(0);
							mFragmentActivity.setCompetitiveCurrentIndex("1");
							break;
						case R.id.radioButton1:
							changeMenuItem(1);
							mFragmentActivity.setCompetitiveCurrentIndex("2");
							break;
						case R.id.radioButton2:
							changeMenuItem(2);
							mFragmentActivity.setCompetitiveCurrentIndex("3");
							break;
						case R.id.radioButton3:
							changeMenuItem(3);
							mFragmentActivity.setCompetitiveCurrentIndex("4");
							break;
						case R.id.radioButton4:
							changeMenuItem(4);
							mFragmentActivity.setCompetitiveCurrentIndex("5");
							break;
						case R.id.radioButton5:
							mFragmentActivity.setCompetitiveCurrentIndex("6");
							changeMenuItem(5);
							break;
						case R.id.radioButton6:
							mFragmentActivity.setCompetitiveCurrentIndex("7");
							changeMenuItem(6);
							break;
						case R.id.radioButton7:
							mFragmentActivity.setCompetitiveCurrentIndex("8");
							changeMenuItem(7);
							break;
						}

					}
				});

	}
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		
		super.onViewCreated(view, savedInstanceState);
		// Overwrites the global FAQ key each time this view is created.
		Constants.faq_key="V2_Information";

		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				showDaTaskNewUserTask();
				
			}
		}, 300);
	}
	
	private void showDaTaskNewUserTask() {
		if(GlobalTool.IsOpengNovice(mFragmentActivity,"2")){
			
			// 初始化imagegetter
			 Html.ImageGetter imageGetter = new Html.ImageGetter() { 
			     // Only runs when the novice check for "2" passes. Each image source is treated as
			     // a decimal drawable resource id and gets fixed 111 by 87 bounds. A missing
			     // resource yields an empty BitmapDrawable, and a non-numeric source throws an
			     // uncaught NumberFormatException.
			     public Drawable getDrawable(String id) { 
			         Drawable drawable = null;
			          int resId = Integer.parseInt(id);
			             try {
			                 drawable = getResources().getDrawable(resId); 
							drawable.setBounds(0, 0, 111, 87); 
			             } catch (Resources.NotFoundException e) {
							 e.printStackTrace();
							 
							 drawable = new BitmapDrawable();
						}
			         
			         return drawable;
			     } 
			 }; 
		}
		
	}

	@Override
	public void initView() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private ImageView backgroundImageView;

	/** 修改表情包 */
	public void changeEntertainmentBg(View bg) {
		// Null and contentBg itself are ignored; passing the view that is already installed still
		// clears it and adds it again.
		if (bg == null || bg == contentBg)
			return;
		contentBg.removeAllViews();
		// A View can have only one parent, so it is detached first; otherwise addView would throw
		// IllegalStateException.
		if (bg.getParent() != null) {
			((ViewGroup) bg.getParent()).removeView(bg);
		}
		contentBg.addView(bg, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		ViewGroup.LayoutParams w = contentBg.getLayoutParams();
		w.width = SCREEN_WIDTH;
		// Keeps a 638:848 aspect ratio; with SCREEN_WIDTH 1080, 1080 * 848 / 638 = 1435 after
		// integer division.
		w.height = SCREEN_WIDTH * 848 / 638;
		contentBg.setLayoutParams(w);
	}

	public void initEntertainmentBg() {
		backgroundImageView = new ImageView(mFragmentActivity);

		Drawable bg = GlobalTool.readDrawable(mFragmentActivity,
				R.drawable.entertainment_bg, 2);
		backgroundImageView.setBackgroundDrawable(bg);
		// Clears the drawable's callback after it is attached, so invalidations from the drawable
		// no longer reach backgroundImageView.
		bg.setCallback(null);
		changeEntertainmentBg(backgroundImageView);
	}

	@Override
	public void onDownMotionEvent() {
	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollState scrollState) {
	}

	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll,
			boolean dragging) {

	}

	public void refreshUserInfo() {
		getGameUserInfoInterface();
	}

	/** 填充数据,供其他界面调用 */
	@Override
	public void setUserInfoResult(final JSONObject json, int count) {
		// If pk_jackpot is missing, the JSONException skips the second label as well, but the
		// forwarding to fragments below still runs.
		try {
			sj_jl.setText(json.getString("pk_jackpot")+"");
			js_jl.setText(json.getString("pk_aways_win_dabi_actual")+"");
	
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		if (menuItems != null) {
			for (int i = 0; i < menuItems.size(); i++) {
				Fragment f = menuItems.get(i);
				// Only menu fragments that implement UserInfoUpdateListener receive the data.
				if(f instanceof UserInfoUpdateListener){
					
					((UserInfoUpdateListener) f).onRefresh(json);
				}
			}
		}

	}

	public void setHeadUserInfo(final JSONObject json) {
		// Posts to the main looper, so callers on any thread can hand data in; the activity update
		// runs later, not before this method returns.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				mFragmentActivity.setUserInfo(json, 1);

			}
		});

	}

	public void reload() {
	}

	private Fragment fragmentHasInstance(int index) {

		// setFragmentCache(false) first commits the removal of fragments from the child manager,
		// removes them from menuItems and calls unLoad on them, so the class-name check below runs
		// on whatever remains in the list.
		setFragmentCache(false);

		int length = menuItems.size();

		for (int i = 0; i < length; i++) {
			Fragment f = menuItems.get(i);

			if (f.getClass().getName().equals(fragmentNames[index])) {

				// Null means a fragment of this class is already cached, and initMenuItems then
				// adds nothing; otherwise a new instance is created by class name with no
				// arguments.
				return null;
			}
		}

		Fragment f = Fragment.instantiate(mFragmentActivity,
				fragmentNames[index]);

		return f;
	}

	private void setFragmentCache(boolean b) {
		if (!b) {
			FragmentTransaction ft = getChildFragmentManager()
					.beginTransaction();
			int length = menuItems.size();
			for (int i = 0; i < length; i++) {
				Fragment f = menuItems.get(i);
				ft.remove(f);
				menuItems.remove(f);
				((MenuClickListener) f).unLoad();
			}
			ft.commit();
			// Executes the removal immediately rather than leaving it queued, so later
			// transactions start from the updated child list.
			getChildFragmentManager().executePendingTransactions();
		}
	}

	/** 初始化竞技菜单 */
	private void initMenuItems(int cur) {
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();

		Fragment f = fragmentHasInstance(cur);
		if (f != null) {
			// The new fragment is added hidden, and the loop in changeMenuItem shows it if its
			// index field matches. This commit is only queued; executePendingTransactions in
			// changeMenuItem runs it.
			ft.add(R.id.content2, f);
			ft.hide(f);
			menuItems.add(f);
		}
		ft.commit();
	}

	public TextView getMarqueeTx() {
		return marqueeTx;
	}

	public void setTipVisibility(int visible) {
		tipcontainer.setVisibility(visible);
	}

	public void changeMenuItem(int cur) {
		initMenuItems(cur);
		// Clears any background view installed by changeEntertainmentBg each time the menu
		// changes.
		contentBg.removeAllViews();
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();

		int length = menuItems.size();
		// Resets the floating-menu layout and hides the tip strip; the matching branch below turns
		// them back on for the fragments that use them.
		setMenuFloat(false);
		setTipVisibility(View.INVISIBLE);
		ft.setCustomAnimations(R.anim.fadein, R.anim.fadeout, R.anim.fadein,
				R.anim.fadeout);
		for (int i = 0; i < length; i++) {
			final Fragment f = menuItems.get(i);
			int tag = 0;
			try {
				// 菜单页通过其 index 字段标识
				Field field = f.getClass().getDeclaredField("index");

				// Reads the int field index declared on the fragment's own class. If that field is
				// absent or inaccessible, the exception is logged and tag stays 0, so such a
				// fragment is treated as position 0.
				tag = field.getInt(f);

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			if (cur == tag) {
				// YunChou_Fragment shows the reward strip, XiangyaoDemonFragment shows the
				// marquee, and any other fragment shows neither; only LadderFragment switches to
				// the floating layout.
				ft.show(f);
				
				// 如果当前切换的是游戏菜单 - 显示底部菜单容器 & 跑马灯
				if (f instanceof YunChou_Fragment) {
					tipcontainer.setVisibility(View.VISIBLE);
					pk_jl.setVisibility(View.VISIBLE);
					marqueeTx.setVisibility(View.GONE);
				} else if (f instanceof XiangyaoDemonFragment) {
					tipcontainer.setVisibility(View.VISIBLE);
					marqueeTx.setVisibility(View.VISIBLE);
					pk_jl.setVisibility(View.GONE);
				} else {
					tipcontainer.setVisibility(View.INVISIBLE);
					marqueeTx.setVisibility(View.GONE);
					pk_jl.setVisibility(View.GONE);
				}

				if (f instanceof LadderFragment) {
					setMenuFloat(true);
				}
				// 菜单变更,整个模块需要刷新
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						((MenuClickListener) f).load();
						// Runs 10 ms after posting, after this method has committed and executed
						// the transaction below.
						try {
							// A zero height leaves the fragment at its own size, and
							// LadderFragment is never resized. Failures such as a null fragment
							// view are caught and logged.
							int h = getContentHeight();
							// 可以进行高度设定了,胜利之路不设定高度
							if (h != 0 && !(f instanceof LadderFragment)) {
								ViewGroup.LayoutParams wrapper = ((ViewGroup) f
										.getView()).getLayoutParams();
								wrapper.height = h;
								((ViewGroup) f.getView())
										.setLayoutParams(wrapper);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}, 10);
			} else {
				// Each non-matching cached fragment is hidden and unloaded, so only the selected
				// one stays loaded.
				ft.hide(f);
				((MenuClickListener) f).unLoad();
			}
		}

		ft.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
				R.anim.in_from_right, R.anim.out_to_left);
		ft.commit();
		// Runs this transaction together with the add queued by initMenuItems before returning, so
		// the selected fragment is attached and shown synchronously.
		getChildFragmentManager().executePendingTransactions();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Each cached fragment is unloaded before the list is dropped; scrollview is set to null
		// only in this branch.
		if (menuItems != null) {
			int length = menuItems.size();
			for (int i = 0; i < length; i++) {

				((MenuClickListener) menuItems.get(i)).unLoad();
			}
			menuItems.clear();
			menuItems = null;
			scrollview = null;
		}
		view = null;
	}

	public void setTitle(String string) {
		// Looks up the title view in the host activity, not in this fragment's layout, so the
		// activity must contain R.id.tv_show_menu.
		TextView tv_title = (TextView) mFragmentActivity
				.findViewById(R.id.tv_show_menu);
		tv_title.setText(string);

	}
}
