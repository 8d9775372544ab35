package com.pelvolix.daci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.meldevo.a.task.find.InstantTaskFragment;
import com.meldevo.a.task.fragment.DaPeopleFragment;
import com.meldevo.a.task.fragment.NineMainMenuFragment;
import com.meldevo.a.task.master.DaTask2Fragment;
import com.meldevo.a.task.vendors.VendorsTabFragment;
import com.meldevo.b.game.EntertainmentFragment;
import com.meldevo.b.game.Game_Fragment;
import com.meldevo.b.game.MallFrament;
import com.meldevo.b.game.rank.RankFragment;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.welcome.MainActivity;
import com.meldevo.welcome.SplashActivity;

import gameserver.GameServer;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen (jobs M1, M3, M6, M9, L7), reached by the auto-login of the start screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private GameServer server;

	@Before
	public void setUp() {
		server = TestServer.start();
		app.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).edit()
				.putString("userName", GameServer.READY_PHONE).putString("userPW", GameServer.READY_PASSWORD)
				.putString("area_code", "330100").putString("area_name", "杭州").commit();
	}

	/** The start screen logs the ready account in and asks for the main screen: its intent. */
	private Intent autoLogin() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return next;
	}

	private static MainActivity open(Intent intent) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		settle();
		return main;
	}

	/** Runs the main looper, 2 s of app time, while the stand-in's replies come in. */
	private static void settle() {
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static void tab(MainActivity main, int index) {
		LinearLayout bar = main.findViewById(R.id.tab_container);
		((ViewGroup) bar.getChildAt(index)).getChildAt(0).performClick();
		settle();
	}

	private static View ringItem(MainActivity main, String modeAndIndex) {
		ViewGroup ring = main.findViewById(R.id.main_circle_layout);
		for (int i = 0; i < ring.getChildCount(); i++) {
			if (modeAndIndex.equals(ring.getChildAt(i).getContentDescription())) {
				return ring.getChildAt(i);
			}
		}
		throw new AssertionError("no ring item " + modeAndIndex);
	}

	private static String title(MainActivity main) {
		return ((TextView) main.findViewById(R.id.tv_show_menu)).getText().toString();
	}

	@Test
	public void tabsOfBothModesOpenTheirPagesAndTheLastOneIsKept() {
		Intent intent = autoLogin();
		MainActivity main = open(intent);
		Class<?>[][] pages = {
				{ DaTask2Fragment.class, DaPeopleFragment.class, NineMainMenuFragment.class, InstantTaskFragment.class,
						VendorsTabFragment.class },
				{ EntertainmentFragment.class, Game_Fragment.class, NineMainMenuFragment.class, MallFrament.class,
						RankFragment.class } };
		assertEquals(DaTask2Fragment.class, main.getCurrentTabFragment().getClass());
		for (int mode = 0; mode < 2; mode++) {
			if (mode == 1) {
				// the hub's centre button of the other mode
				main.findViewById(R.id.center_menu).performClick();
				settle();
				assertEquals(1, main.getCurrentMode());
				assertEquals("娱乐模式", title(main));
			}
			for (int i = 0; i < 5; i++) {
				tab(main, i);
				assertEquals(pages[mode][i], main.getCurrentTabFragment().getClass());
			}
			tab(main, 2);
			assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
		}
		// a ring item of the hub goes to its page, here 发现 of the life mode
		ringItem(main, "0,3").performClick();
		settle();
		assertEquals(0, main.getCurrentMode());
		assertEquals(InstantTaskFragment.class, main.getCurrentTabFragment().getClass());
		assertEquals("发现", title(main));

		MainActivity again = open(intent);
		assertEquals(InstantTaskFragment.class, again.getCurrentTabFragment().getClass());
		assertEquals(3, again.getCurrentModeTabIndex());
	}

	/** The entertainment mode, where the header shows, as the app left it: its arena page. */
	private MainActivity openEntertainment() {
		app.getSharedPreferences("currentMode_currentModeTabIndex", Context.MODE_PRIVATE).edit()
				.putInt("currentMode", 1).putInt("currentModeTabIndex", 0).commit();
		return open(autoLogin());
	}

	@Test
	public void headerShowsTheUsersValuesFromTheReply() {
		MainActivity main = openEntertainment();
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("getgameuserinfo").get("user_id"));
		assertEquals(View.VISIBLE, main.findViewById(R.id.top_container).getVisibility());
		String[][] shown = { { "tv_user_name", GameServer.READY_NICKNAME }, { "tv_grade", "Lv3新手" },
				{ "tv_jinbi", "5000" }, { "tv_dabi", "200" }, { "tv_zhuanshi", "10" }, { "tv_attack", "120" },
				{ "tv_defense", "80" }, { "tv_critical", "5%" }, { "tv_dodge", "5%" }, { "tv_exp", "30/100" } };
		for (String[] s : shown) {
			int id = main.getResources().getIdentifier(s[0], "id", main.getPackageName());
			assertEquals(s[0], s[1], ((TextView) main.findViewById(id)).getText().toString());
		}
		// exp bar: 30 of 100
		assertEquals(30f, ((LinearLayout.LayoutParams) main.findViewById(R.id.pb_exp11).getLayoutParams()).weight, 0);
		assertEquals(70f, ((LinearLayout.LayoutParams) main.findViewById(R.id.pb_exp12).getLayoutParams()).weight, 0);
	}

	@Test
	public void signInShowsTheDaysOfTheLoginReplyAndClaimsTodaysReward() throws Exception {
		Intent intent = autoLogin();
		// the day's first login: the reply asks for the sign-in
		JSONObject login = GlobalApplication.getUserinfo(app);
		GlobalApplication.setUserinfo(login.put("is_day", "1").put("is_sj", "2"));
		MainActivity main = open(intent);

		DialogFragment sign = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("sign_dialog");
		assertNotNull(sign);
		LinearLayout days = sign.getView().findViewById(R.id.layout_sign);
		assertEquals(login.getJSONArray("sign_list").length(), days.getChildCount());
		assertEquals("7", ((TextView) days.getChildAt(6).findViewById(R.id.tv_day)).getText().toString());
		assertEquals("2", GlobalApplication.getLoginInfo().is_day);

		sign.getView().findViewById(R.id.btn_sign).performClick();
		settle();
		// today is login_day 2: "1,800"
		View award = sign.getChildFragmentManager().getFragments().get(0).getView();
		LinearLayout today = award.findViewById(R.id.content_layout);
		assertEquals(1, today.getChildCount());
		assertEquals("800", ((TextView) today.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

		award.findViewById(R.id.insure_bt).performClick();
		settle();
		assertFalse(sign.isAdded());
		// a new season: its gift follows
		assertNotNull(server.lastRequest("seasonpackage"));
		Dialog gift = ShadowDialog.getLatestDialog();
		assertTrue(gift.isShowing());
		assertEquals("x 500", ((TextView) gift.findViewById(R.id.tv_new_season_coinnum)).getText().toString());
	}

	@Test
	public void paidJobChangeIsRefusedWhenDabiIsShort() {
		MainActivity main = openEntertainment();
		main.findViewById(R.id.iv_job).performClick();
		settle();
		assertNotNull(server.lastRequest("changejob"));
		// the overlay on top: the price (500 dabi, the user has 200), then 换职业 and its confirmation
		View overlay = main.container.getChildAt(main.container.getChildCount() - 1);
		assertEquals("500", ((TextView) overlay.findViewById(R.id.changeoccpation_v)).getText().toString());
		overlay.findViewById(R.id.next).performClick();
		settle();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btn_ok).performClick();
		settle();
		assertEquals("达币不足", ShadowToast.getTextOfLatestToast());
		assertNull(server.lastRequest("confirmjob"));
	}

	@Test
	public void pushWithPushType1OpensDiscover() {
		app.getSharedPreferences("currentMode_currentModeTabIndex", Context.MODE_PRIVATE).edit()
				.putInt("currentMode", 1).putInt("currentModeTabIndex", 0).commit();
		Intent intent = autoLogin();
		MainActivity main = open(intent);
		assertEquals(EntertainmentFragment.class, main.getCurrentTabFragment().getClass());

		JPushInterface.deliverCustomMessage(app, "发现新任务", "{\"push_type\":1}");
		settle();
		assertEquals(0, main.getCurrentMode());
		assertEquals(InstantTaskFragment.class, main.getCurrentTabFragment().getClass());
	}
}
