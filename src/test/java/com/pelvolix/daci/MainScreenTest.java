/*
 * Drives the main screen under Robolectric against a local game server, with a ready account saved
 * before each test so the start screen's auto-login can reach it. Each test opens the screen
 * through the shared driver helpers and acts on its views. It then checks what is shown and which
 * requests the server recorded, read back by endpoint name through lastRequest and requests. setUp
 * starts the server and saves the account, and tearDown finishes the server after every test.
 */
package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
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

import gameserver.GameServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, reached by the auto-login of the start screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * The Robolectric application, used to read and change the stored login reply and to deliver
	 * the push message.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The server of the running test; its recorded requests are maps of parameter name to value,
	 * keyed by endpoint name.
	 */
	private GameServer server;

	@Before
	public void setUp() {
		server = TestServer.start();
		saveReadyAccount();
	}

	@After
	public void tearDown() throws Exception {
		TestServer.finish();
	}

	/**
	 * Returns the hub ring child whose content description equals the given text, written as mode
	 * and tab index joined by a comma. The last test step shows "0,3" landing on mode 0 with
	 * pages[0][3]. Fails the test rather than returning null when nothing matches.
	 */
	private static View ringItem(MainActivity main, String modeAndIndex) {
		ViewGroup ring = main.findViewById(R.id.main_circle_layout);
		for (int i = 0; i < ring.getChildCount(); i++) {
			if (modeAndIndex.equals(ring.getChildAt(i).getContentDescription())) {
				return ring.getChildAt(i);
			}
		}
		throw new AssertionError("no ring item " + modeAndIndex);
	}

	@Test
	public void tabsOfBothModesOpenTheirPagesAndTheLastOneIsKept() {
		Intent intent = autoLogin();
		MainActivity main = openMain(intent);
		// Expected tab fragment per mode (row) and tab index (column); column 2 of both rows is
		// the shared hub, which is why the tab bar is checked as hidden after tab(main, 2).
		Class<?>[][] pages = {
				{ DaTask2Fragment.class, DaPeopleFragment.class, NineMainMenuFragment.class, InstantTaskFragment.class,
						VendorsTabFragment.class },
				{ EntertainmentFragment.class, Game_Fragment.class, NineMainMenuFragment.class, MallFrament.class,
						RankFragment.class } };
		assertEquals(DaTask2Fragment.class, main.getCurrentTabFragment().getClass());
		for (int mode = 0; mode < 2; mode++) {
			// Mode 0 is where the screen starts, as asserted above, so only mode 1 has to be
			// entered, through the hub's centre button.
			if (mode == 1) {
				// the hub's centre button of the other mode
				click(main.findViewById(R.id.center_menu));
				assertEquals(1, main.getCurrentMode());
				assertEquals("娱乐模式", title(main));
			}
			for (int i = 0; i < 5; i++) {
				tab(main, i);
				assertEquals(pages[mode][i], main.getCurrentTabFragment().getClass());
			}
			// Ending each mode on tab 2 leaves the hub showing, so the next turn can press its
			// centre button and the ring item below can be tapped.
			tab(main, 2);
			assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
		}
		// a ring item of the hub goes to its page, here 发现 of the life mode
		click(ringItem(main, "0,3"));
		assertEquals(0, main.getCurrentMode());
		assertEquals(InstantTaskFragment.class, main.getCurrentTabFragment().getClass());
		assertEquals("发现", title(main));

		// A second screen built from the same intent starts on the tab the first one left (mode 0,
		// index 3), so the last tab outlives the activity.
		MainActivity again = openMain(intent);
		assertEquals(InstantTaskFragment.class, again.getCurrentTabFragment().getClass());
		assertEquals(3, again.getCurrentModeTabIndex());
	}

	@Test
	public void headerShowsTheUsersValuesFromTheReply() {
		// As the asserts in the push test show, openMain(1, 0) lands on mode 1's first tab,
		// EntertainmentFragment, where the header is shown.
		MainActivity main = openMain(1, 0);
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("getgameuserinfo").get("user_id"));
		assertEquals(View.VISIBLE, main.findViewById(R.id.top_container).getVisibility());
		// Each pair is a view id name, resolved at run time with getIdentifier, and its expected
		// text; the name also serves as the assert message, so a failure names the view.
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
		// These flags are written into the stored login reply before the screen opens, so the
		// screen reads them when it starts. Once the dialog is showing, the login info holds
		// is_day "2", not the "1" put here.
		GlobalApplication.setUserinfo(login.put("is_day", "1").put("is_sj", "2"));
		MainActivity main = openMain(intent);

		DialogFragment sign = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("sign_dialog");
		assertNotNull(sign);
		LinearLayout days = sign.getView().findViewById(R.id.layout_sign);
		// The dialog shows one day view per entry of the reply's sign_list, and the seventh child
		// shows day 7.
		assertEquals(login.getJSONArray("sign_list").length(), days.getChildCount());
		assertEquals("7", ((TextView) days.getChildAt(6).findViewById(R.id.tv_day)).getText().toString());
		assertEquals("2", GlobalApplication.getLoginInfo().is_day);

		click(sign.getView().findViewById(R.id.btn_sign));
		// today is login_day 2: "1,800"
		View award = sign.getChildFragmentManager().getFragments().get(0).getView();
		LinearLayout today = award.findViewById(R.id.content_layout);
		assertEquals(1, today.getChildCount());
		assertEquals("800", ((TextView) today.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

		click(award.findViewById(R.id.insure_bt));
		// Confirming the award removes the sign dialog before the season gift is asked for.
		assertFalse(sign.isAdded());
		// a new season: its gift follows
		assertNotNull(server.lastRequest("seasonpackage"));
		Dialog gift = ShadowDialog.getLatestDialog();
		assertTrue(gift.isShowing());
		assertEquals("x 500", ((TextView) gift.findViewById(R.id.tv_new_season_coinnum)).getText().toString());
	}

	@Test
	public void seasonGiftOfTheStartShowsAloneAndOneConfirmClosesIt() {
		MainActivity main = openMain();
		// The gift arrives asynchronously, so the test waits for its view. The container then
		// holds two children, the page and the gift overlay, and one confirm leaves only the page.
		settleUntil(() -> main.findViewById(R.id.tv_new_season_coinnum) != null);
		assertEquals(2, main.container.getChildCount());
		assertEquals("x 500", text(main, R.id.tv_new_season_coinnum));
		click(main.findViewById(R.id.next));
		assertEquals(1, main.container.getChildCount());
		assertNull(main.findViewById(R.id.tv_new_season_coinnum));
	}

	@Test
	public void paidJobChangeIsRefusedWhenDabiIsShort() {
		MainActivity main = openMain(1, 0);
		click(main.findViewById(R.id.iv_job));
		assertNotNull(server.lastRequest("changejob"));
		// the overlay on top: the price (500 dabi, the user has 200), then 换职业 and its confirmation
		View overlay = main.container.getChildAt(main.container.getChildCount() - 1);
		assertEquals("500", ((TextView) overlay.findViewById(R.id.changeoccpation_v)).getText().toString());
		click(overlay.findViewById(R.id.next));
		Dialog confirm = ShadowDialog.getLatestDialog();
		click(confirm.findViewById(R.id.btn_ok));
		assertEquals("达币不足", ShadowToast.getTextOfLatestToast());
		// The price of 500 exceeds the user's 200, so the refusal happens before any confirmjob
		// request is sent.
		assertNull(server.lastRequest("confirmjob"));
	}

	@Test
	public void pushWithPushType1OpensDiscover() {
		MainActivity main = openMain(1, 0);
		assertEquals(EntertainmentFragment.class, main.getCurrentTabFragment().getClass());

		// Sent while mode 1 is showing, a custom message with push_type 1 switches the screen to
		// mode 0 and its discover tab.
		JPushInterface.deliverCustomMessage(app, "发现新任务", "{\"push_type\":1}");
		settle();
		assertEquals(0, main.getCurrentMode());
		assertEquals(InstantTaskFragment.class, main.getCurrentTabFragment().getClass());
	}
}
