package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.meldevo.b.game.BattleEndFragment;
import com.meldevo.b.game.EntertainmentFragment;
import com.meldevo.b.game.LadderFragment;
import com.meldevo.b.game.PkBossFragment;
import com.meldevo.b.game.PkPartyFragment;
import com.meldevo.b.game.WorldFirstFragment;
import com.meldevo.welcome.MainActivity;

import gameserver.GameServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The arena tab 竞技, menus 3-7: 擂台, BOSS PK, PK大会, 诛仙台 and 天下第一. The start
 * screen logs the ready account in and the main screen opens on the tab last shown, 竞技 of the
 * entertainment mode (as in ArenaTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ArenaEventsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private GameServer server;
	private MainActivity main;
	private EntertainmentFragment arena;
	private Sensor accelerometer;

	@Before
	public void setUp() {
		server = TestServer.start();
		saveReadyAccount();
		// The accelerometer is registered before the main screen opens, and shake() later sends
		// readings through this same sensor.
		accelerometer = addAccelerometer();
		// Mode 1 and tab 0 are saved as the last shown, so the main screen opens on 竞技 and
		// getCurrentTabFragment below is the EntertainmentFragment.
		main = openMain(1, 0);
		arena = (EntertainmentFragment) main.getCurrentTabFragment();
	}

	@After
	public void tearDown() throws Exception {
		TestServer.finish();
	}

	/** The view of the PkPartyAlertFragment shown last. */
	private View alert() {
		Fragment f = main.getSupportFragmentManager().findFragmentByTag("pk_dialog");
		// Fails unless the dialog fragment tagged pk_dialog is showing right now, so the checks
		// never read an alert that was already dismissed.
		assertTrue(((DialogFragment) f).getDialog().isShowing());
		return f.getView();
	}

	/** Ends the fight animation of the page (through its 跳过 button if it still runs). */
	private static void skipFight(View page) {
		View fighting = page.findViewById(R.id.view_show_fighting);
		// The first 300 ms let a short fight end by itself; the skip button is pressed only if the
		// fighting view is still visible.
		settle(300);
		if (fighting.getVisibility() == View.VISIBLE) {
			fighting.findViewById(R.id.btn_show_jump_over).performClick();
		}
		settleUntil(() -> fighting.getVisibility() != View.VISIBLE);
		// A further 300 ms lets the result alert or dialog appear after the fight view hides.
		settle(300);
	}

	/** The 擂台 page of the ring held by 林月如 (level 3, the page shown first). */
	private View heldRing(View ring) {
		ViewPager pager = ring.findViewById(R.id.vp);
		// Waits up to 10 s until some pager child shows the nickname. textWithoutImages strips the
		// image spans around the name so the plain text can be compared.
		settleUntil(() -> {
			for (int i = 0; i < pager.getChildCount(); i++) {
				if ("林月如".equals(textWithoutImages(pager.getChildAt(i), R.id.tv_nick))) {
					return true;
				}
			}
			return false;
		});
		// The loop has no bound on i because the wait above proved a matching child exists, so it
		// returns before passing the child count.
		for (int i = 0;; i++) {
			if ("林月如".equals(textWithoutImages(pager.getChildAt(i), R.id.tv_nick))) {
				return pager.getChildAt(i);
			}
		}
	}

	@Test
	public void ringChallengeSendsRingAndStakeAndShowsTheResult() {
		Fragment page = arenaMenu(arena, 3);
		assertEquals(BattleEndFragment.class, page.getClass());
		View held = heldRing(page.getView());
		assertEquals("战无不胜", textWithoutImages(page.getView(), R.id.tv_title_name));

		held.findViewById(R.id.btn_tiaozhan).performClick();
		dialog().findViewById(R.id.btn_ok).performClick();
		settleUntil(() -> server.lastRequest("fightchallengering") != null);
		Map<String, String> sent = server.lastRequest("fightchallengering");
		assertEquals("33", sent.get("ring_id"));
		assertEquals("300", sent.get("tz_dabi"));
		assertEquals("3", sent.get("ring_level"));
		skipFight(page.getView());
		assertEquals("挑战成功", textWithoutImages(dialog(), R.id.tv_title));
	}

	@Test
	public void anEmptyRingTakenAfterARingFightRefreshesTheRingsWithoutAFight() {
		Fragment page = arenaMenu(arena, 3);
		View held = heldRing(page.getView());
		held.findViewById(R.id.btn_tiaozhan).performClick();
		dialog().findViewById(R.id.btn_ok).performClick();
		settleUntil(() -> server.lastRequest("fightchallengering") != null);
		skipFight(page.getView());
		dialog().findViewById(R.id.btn_ok).performClick();

		// an empty ring next to it: taken without a fight, the rings are asked for again
		ViewPager pager = page.getView().findViewById(R.id.vp);
		View empty = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			// There is no break, so the last pager child with a visible empty-ring button is the
			// one taken.
			if (pager.getChildAt(i).findViewById(R.id.btn_nobody_tiaozhan).getVisibility() == View.VISIBLE) {
				empty = pager.getChildAt(i);
			}
		}
		int asked = server.requests("fightforevermain").size();
		empty.findViewById(R.id.btn_nobody_tiaozhan).performClick();
		settleUntil(() -> server.requests("fightchallengering").size() == 2);
		// An empty ring is sent with an empty ring_id, unlike the 33 of the held ring.
		assertEquals("", server.lastRequest("fightchallengering").get("ring_id"));
		settle(1000);
		// The 1 s settle gives the page time to ask for fightforevermain again. After it,
		// dialogWith must find no showing dialog that holds the result title background.
		assertTrue(server.requests("fightforevermain").size() > asked);
		// no fight: no fight result shows
		assertNull(dialogWith(R.id.iv_title_bg));
	}

	@Test
	public void ringWorshipAndDespiseSendTheirActionType() {
		View held = heldRing(arenaMenu(arena, 3).getView());
		held.findViewById(R.id.ll_mobai).performClick();
		settleUntil(() -> server.lastRequest("setstandmb") != null);
		// 1 marks the ll_mobai tap and 2 marks the ll_bishi tap below; both carry the held ring's
		// id.
		assertEquals("1", server.lastRequest("setstandmb").get("action_type"));
		assertEquals("33", server.lastRequest("setstandmb").get("ring_id"));
		// the gold the reply gives shows over 膜拜
		settleUntil(() -> "+20".equals(textWithoutImages(held, R.id.tv_mobaidabi)));

		held.findViewById(R.id.ll_bishi).performClick();
		// Waiting for a second setstandmb request, not just any, keeps the first request from
		// satisfying the check.
		settleUntil(() -> server.requests("setstandmb").size() == 2);
		assertEquals("2", server.lastRequest("setstandmb").get("action_type"));
	}

	@Test
	public void bossChallengeShowsTheDamageAndTheRankingLoadsMoreOnPull() {
		Fragment page = arenaMenu(arena, 4);
		assertEquals(PkBossFragment.class, page.getClass());
		View boss = page.getView();
		// The challenge button turning visible is taken as the page having loaded; the ranking
		// preview then holds 2 rows.
		settleUntil(() -> boss.findViewById(R.id.pkbtn).getVisibility() == View.VISIBLE);
		assertEquals(2, ((ViewGroup) boss.findViewById(R.id.rank_layout)).getChildCount());

		boss.findViewById(R.id.pkbtn).performClick();
		settleUntil(() -> server.lastRequest("bosspk") != null);
		assertEquals("0", server.lastRequest("bosspk").get("use_dabi"));
		skipFight(boss);
		assertEquals("本次挑战对大魔王造成1234伤害", textWithoutImages(alert(), R.id.tv1));
		alert().findViewById(R.id.btn1).performClick();
		settle(200);

		// 排行更多: the popup pulls itself to refresh (page 1); a pull up loads page 2
		boss.findViewById(R.id.rankmore_btn).performClick();
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		ListView list = popup.getContentView().findViewById(R.id.content_view);
		// Page 1 of the ranking holds 5 rows, and no_self_tv shows 12 from the same reply.
		settleUntil(() -> list.getAdapter().getCount() == 5);
		assertEquals("1", server.lastRequest("bosspkrank").get("page"));
		assertEquals("12", textWithoutImages(popup.getContentView(), R.id.no_self_tv));
		// Gives the popup's own refresh 1.5 s to finish before the list is scrolled and pulled
		// again.
		settle(1500);
		list.setSelection(4); // scrolled to the end
		settle(200);
		// Dragging from y 600 up to 100 with the list at its end is an upward pull of 500 px. The
		// rows then grow from 5 to 10, and page 2 is sent.
		drag(popup.getContentView().findViewById(R.id.refresh_view), 600, 100);
		settleUntil(() -> list.getAdapter().getCount() == 10);
		assertEquals("2", server.lastRequest("bosspkrank").get("page"));
	}

	/** Shakes at the PK大会 page and returns the alert shown after the fight. */
	private View pkPartyResult() {
		Fragment page = arenaMenu(arena, 5);
		assertEquals(PkPartyFragment.class, page.getClass());
		// peoplepkmian is the page's load request; the extra 500 ms lets its reply take effect
		// before the shake.
		settleUntil(() -> server.lastRequest("peoplepkmian") != null);
		settle(500);
		// Sends readings of 0 and then 35 m/s² on x, 100 ms apart, the same kind of change
		// ShakeListenerTest counts as a shake.
		shake(accelerometer);
		settleUntil(() -> server.lastRequest("peoplepk") != null);
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("peoplepk").get("user_id"));
		skipFight(page.getView());
		return alert();
	}

	@Test
	public void pkPartyShakeSendsPeoplepkAndShowsThePoints() {
		View alert = pkPartyResult();
		// "连胜2" and "积分+15" come from g_aways_win_num 2 and integral 15 in the stored peoplepk
		// reply, the values the next test rewrites.
		assertTrue(textWithoutImages(alert, R.id.tv1).contains("连胜2"));
		assertEquals("积分+15", textWithoutImages(alert, R.id.tv2));
	}

	@Test
	public void pkPartyWinWithoutAStreakShowsThePointsAlone() throws Exception {
		// Rewrites the stored reply so the streak of 2 becomes 0 and integral 15 becomes 9. The
		// alert must then show 积分+9 and no 连胜 text.
		server.setReply("peoplepk", TestServer.storedReply("peoplepk").replace("\"g_aways_win_num\":\"2\"", "\"g_aways_win_num\":\"0\"")
				.replace("\"integral\":\"15\"", "\"integral\":\"9\""));
		View alert = pkPartyResult();
		assertFalse(textWithoutImages(alert, R.id.tv1).contains("连胜"));
		assertEquals("积分+9", textWithoutImages(alert, R.id.tv2));
	}

	@Test
	public void aFightStuckOnItsPageIsOfferedAgainWhenThePageIsOpenedAgain() throws Exception {
		// replies that name no first move: the fight shows nothing and never ends, so only leaving the page gets out
		for (String fight : new String[] { "peoplepk", "bosspk" }) {
			server.setReply(fight, TestServer.storedReply(fight).replace("\"is_sente\":\"1\"", "\"is_sente\":\"\""));
		}
		arenaMenu(arena, 5);
		settleUntil(() -> server.lastRequest("peoplepkmian") != null);
		settle(500);
		shake(accelerometer);
		settleUntil(() -> server.lastRequest("peoplepk") != null);
		// Switching to BOSS PK while the PK大会 fight still hangs is the leaving that the later
		// reopening depends on.
		View boss = arenaMenu(arena, 4).getView();
		settleUntil(() -> boss.findViewById(R.id.pkbtn).getVisibility() == View.VISIBLE);
		boss.findViewById(R.id.pkbtn).performClick();
		settleUntil(() -> server.lastRequest("bosspk") != null);
		settle(500);

		// PK大会 opened again: a shake matches again; BOSS PK opened again: its challenge button shows
		arenaMenu(arena, 5);
		// Counting to 2 proves the reopened page sent a fresh request instead of reusing the
		// first.
		settleUntil(() -> server.requests("peoplepkmian").size() == 2);
		settle(500);
		shake(accelerometer);
		settleUntil(() -> server.requests("peoplepk").size() == 2);
		View again = arenaMenu(arena, 4).getView();
		settleUntil(() -> again.findViewById(R.id.pkbtn).getVisibility() == View.VISIBLE);
	}

	@Test
	public void ladderSeatChallengeSendsTheSeatNumber() {
		Fragment page = arenaMenu(arena, 6);
		assertEquals(LadderFragment.class, page.getClass());
		ViewGroup seats = page.getView().findViewById(R.id.rl_ladder);
		settleUntil(() -> seats.getChildCount() == 10);
		// the player sits on seat 3: only seat 2, the one above, can be challenged
		for (int i = 0; i < 10; i++) {
			assertEquals("seat " + (i + 1), i == 1 ? View.VISIBLE : View.INVISIBLE,
					seats.getChildAt(i).findViewById(R.id.btn_show_battle_status).getVisibility());
		}
		seats.getChildAt(1).findViewById(R.id.btn_show_battle_status).performClick();
		dialog().findViewById(R.id.btn_show_insure).performClick();
		settleUntil(() -> server.lastRequest("ladderbet") != null);
		// Child index 1 is seat 2, and that seat number is what ladderbet carries.
		assertEquals("2", server.lastRequest("ladderbet").get("ladder_num"));
	}

	@Test
	public void worldFirstCardFightSendsThatUser() {
		Fragment page = arenaMenu(arena, 7);
		assertEquals(WorldFirstFragment.class, page.getClass());
		ViewGroup carousel = page.getView().findViewById(R.id.carousel);
		settleUntil(() -> carousel.getChildCount() == 6);
		// the card of the player's sex and job (male soldier), held by 林月如
		View card = carousel.getChildAt(0);
		assertEquals("林月如", textWithoutImages(card, R.id.tv_show_title));
		card.findViewById(R.id.btn_image_battle_first).performClick();
		dialog().findViewById(R.id.btn_show_insure).performClick();
		settleUntil(() -> server.lastRequest("daciworlduser") != null);
		Map<String, String> sent = server.lastRequest("daciworlduser");
		// tx_user_id names the holder of the card tapped, and user_sex and g_each_pk are both sent
		// as 1 for it.
		assertEquals("20002", sent.get("tx_user_id"));
		assertEquals("1", sent.get("user_sex"));
		assertEquals("1", sent.get("g_each_pk"));
	}
}
