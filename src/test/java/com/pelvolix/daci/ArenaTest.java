/*
 * Robolectric tests that drive the arena tab of the main screen against a local GameServer,
 * checking both the parameters the app sends and what it shows from the replies. Each test begins
 * from setUp: the server starts, the ready account is saved, an accelerometer is added, and the
 * main screen opens on mode 1, tab 0, whose current fragment is kept as the arena. A test picks a
 * page with arenaMenu, waits with settleUntil or TestServer.waitFor until the server has seen the
 * page's request, and then clicks views and reads the latest dialog. A reply overridden with
 * setReply must be set before the screen asks for it, so every override comes before the page is
 * opened.
 */
package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.Sensor;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meldevo.b.game.BattleEndFragment;
import com.meldevo.b.game.EntertainmentFragment;
import com.meldevo.b.game.LadderFragment;
import com.meldevo.b.game.MessageFragment;
import com.meldevo.b.game.PK_first_Fragment2;
import com.meldevo.b.game.PkBossFragment;
import com.meldevo.b.game.PkPartyFragment;
import com.meldevo.b.game.WorldFirstFragment;
import com.meldevo.b.game.YunChou_Fragment;
import com.meldevo.b.game.pk.PkMainFrament2;
import com.meldevo.utill.Constants;
import com.meldevo.welcome.MainActivity;

import gameserver.GameServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The arena tab 竞技: the start screen logs the ready account in and the main
 * screen opens on the tab last shown, 竞技 of the entertainment mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
	/**
	 * Records each request by name; lastRequest gives the newest one's parameters, or null if none
	 * has been made.
	 */
	private GameServer server;
	private MainActivity main;
	private EntertainmentFragment arena;
	/**
	 * Added before openMain, so the sensor exists by the time any screen is created; the shake
	 * tests feed it through shake().
	 */
	private Sensor accelerometer;

	@Before
	public void setUp() {
		// The server comes up before the account is saved and the screen opens, so the login that
		// openMain triggers is answered.
		server = TestServer.start();
		saveReadyAccount();
		accelerometer = addAccelerometer();
		// Mode 1, tab 0 lands on the EntertainmentFragment, which the cast on the next line relies
		// on.
		main = openMain(1, 0);
		arena = (EntertainmentFragment) main.getCurrentTabFragment();
	}

	@After
	public void tearDown() throws Exception {
		// Stops the server started in setUp, so the next test starts a fresh one.
		TestServer.finish();
	}

	/** The rows of a list, without the pull-to-refresh header. */
	private static ListAdapter rows(ListView list) {
		// A ListView with a header wraps its adapter in a HeaderViewListAdapter. Unwrapping it
		// makes getCount and getView(0) count only the data rows, so index 0 is the first record
		// and not the header.
		ListAdapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The page shown in the arena's content2. */
	private Fragment page() {
		// The page is looked up in the arena's child fragment manager, not the activity's, because
		// the menu swaps pages inside the arena.
		return arena.getChildFragmentManager().findFragmentById(R.id.content2);
	}

	@Test
	public void eachMenuButtonShowsItsPageAndSetsTheRuleKey() {
		// Before any menu click, the arena shows the PK page.
		assertEquals(PkMainFrament2.class, page().getClass());
		// The array is indexed by menu position: arenaMenu(arena, i) must show pages[i].
		Class<?>[] pages = { YunChou_Fragment.class, PkMainFrament2.class, PK_first_Fragment2.class,
				BattleEndFragment.class, PkBossFragment.class, PkPartyFragment.class, LadderFragment.class,
				WorldFirstFragment.class };
		for (int i = 0; i < pages.length; i++) {
			Fragment shown = arenaMenu(arena, i);
			assertEquals(pages[i], shown.getClass());
			assertTrue(shown.isVisible());
			// Exactly one child fragment after each switch shows that the menu replaces the page
			// rather than stacking pages.
			assertEquals(1, arena.getChildFragmentManager().getFragments().size());
			// the season pool and streak reward tags belong to 运筹 only
			assertEquals(i == 0 ? View.VISIBLE : View.GONE, arena.getView().findViewById(R.id.pk_jl).getVisibility());
			// The rule button belongs to the activity's header, not to the arena's page.
			main.findViewById(R.id.tv_rule).performClick();
			// An effectively final copy of i for the lambda. The request count grows by one per
			// loop, so waiting for i + 1 ensures that this click's request has arrived and not the
			// previous one.
			int asked = i + 1;
			TestServer.waitFor(() -> server.requests("getgameruleinfo").size() == asked);
			// The key is "1_" plus the menu position from 1; for example, i = 0 gives "1_1" and i
			// = 7 gives "1_8".
			assertEquals("1_" + (i + 1), server.lastRequest("getgameruleinfo").get("rule_key"));
		}
	}

	@Test
	public void yunChouBetSendsTheDoorAndAmountAndRecordsReplayARound() {
		View yunchou = arenaMenu(arena, 0).getView();
		// Waits for both the door totals and the bet-info request. The extra 500 ms lets any later
		// replies land before the values are read.
		settleUntil(() -> textWithoutImages(yunchou, R.id.tv_left_alldabi).length() > 0 && server.lastRequest("strategybetinfo") != null);
		settle(500);
		assertEquals("21", server.lastRequest("strategybetinfo").get("g_strategy_id"));
		assertEquals("12000", textWithoutImages(yunchou, R.id.tv_left_alldabi));
		assertEquals("8000", textWithoutImages(yunchou, R.id.tv_right_alldabi));

		// right door, 300 on win/lose
		yunchou.findViewById(R.id.ll_right).performClick();
		// The bet dialog opened by the right door's click is the latest dialog.
		Dialog bet = dialog();
		((SeekBar) bet.findViewById(R.id.pk_seekbar_win)).setProgress(300);
		bet.findViewById(R.id.btn_ok).performClick();
		settleUntil(() -> server.lastRequest("strategybet") != null);
		Map<String, String> sent = server.lastRequest("strategybet");
		// The right door's bet is sent as "b:" followed by the amount; gender_b stays empty
		// because only the win/lose bar was moved.
		assertEquals("b:300", sent.get("win_lose"));
		assertEquals("", sent.get("gender_b"));
		assertEquals(GameServer.READY_USER_ID, sent.get("user_id"));

		// 记录: the latest round is replayed, then its winner is named
		yunchou.findViewById(R.id.tv_jilu).performClick();
		// The records dialog is ready once the latest dialog holds the round list.
		settleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
		ListView rounds = dialog().findViewById(R.id.list);
		assertEquals(1, rounds.getAdapter().getCount());
		// The row is built fresh by getView, so its tv_pk click listener comes from the adapter's
		// own getView.
		rounds.getAdapter().getView(0, null, rounds).findViewById(R.id.tv_pk).performClick();
		// During the replay the main panel is hidden. Skipping ends it, names the winner in a
		// dialog and shows the panel again.
		assertEquals(View.GONE, yunchou.findViewById(R.id.rl_pk_main).getVisibility());
		yunchou.findViewById(R.id.btn_show_jump_over).performClick();
		assertEquals("赵灵儿获得胜利", textWithoutImages(dialog(), R.id.text));
		assertEquals(View.VISIBLE, yunchou.findViewById(R.id.rl_pk_main).getVisibility());
	}

	@Test
	public void aDoorLeftWithoutABetLeavesTheOtherDoorItsWinLoseBet() {
		View yunchou = arenaMenu(arena, 0).getView();
		settleUntil(() -> server.lastRequest("strategybetinfo") != null);
		settle(500);
		// The left door's dialog is opened and cancelled without a bet. The right door's dialog
		// must then still offer its win/lose section ll_1.
		yunchou.findViewById(R.id.ll_lift).performClick();
		dialog().findViewById(R.id.btn_cancel).performClick();
		yunchou.findViewById(R.id.ll_right).performClick();
		assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_1).getVisibility());
	}

	@Test
	public void aDodgedHitLeavesTheDefenceAndTheFightGoesOn() {
		// round 1: each side hits once, the rival's hit (130, above the defence 90) is dodged; round 2 ends it
		server.setReply("strategybethistory", "{\"status\":0,\"strategylist\":[{\"rond\":\"1\",\"e_time\":\"00:10:00\",\"win_id\":\"1\",\"duel_process\":\"1,0#1,1\","
				+ "\"a_user_info\":{\"user_id\":\"20001\",\"user_nc\":\"赵灵儿\",\"user_sex\":\"0\",\"user_g_each_pk\":\"1\",\"user_g_h_num\":\"100\",\"user_g_x_num\":\"90\",\"user_g_b_num\":\"0\",\"user_g_s_num\":\"0\",\"userpetinfo\":{\"g_pet_type\":\"0\"}},"
				+ "\"b_user_info\":{\"user_id\":\"20002\",\"user_nc\":\"林月如\",\"user_sex\":\"0\",\"user_g_each_pk\":\"1\",\"user_g_h_num\":\"130\",\"user_g_x_num\":\"1000\",\"user_g_b_num\":\"0\",\"user_g_s_num\":\"0\",\"userpetinfo\":{\"g_pet_type\":\"0\"}}}]}");
		View yunchou = arenaMenu(arena, 0).getView();
		settleUntil(() -> server.lastRequest("strategybetinfo") != null);
		yunchou.findViewById(R.id.tv_jilu).performClick();
		settleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
		ListView rounds = dialog().findViewById(R.id.list);
		rounds.getAdapter().getView(0, null, rounds).findViewById(R.id.tv_pk).performClick();
		// The main panel shows again only when the replay has ended, so both rounds have been
		// played out by then.
		settleUntil(() -> yunchou.findViewById(R.id.rl_pk_main).getVisibility() == View.VISIBLE);
		// both rounds were fought: the rival took two hits of 100
		assertEquals("800", textWithoutImages(yunchou, R.id.tv_rival_defense));
	}

	@Test
	public void shakeMatchesOpponentsAndTheChosenCardFightsThatOpponent() {
		// The default page is the PK page.
		View pk = page().getView();
		// The bet-limit request marks the page as loaded; the 500 ms lets its reply set the bar's
		// range.
		settleUntil(() -> server.lastRequest("selectgameduelsset") != null);
		settle(500);
		// the bet bar: 300
		((SeekBar) pk.findViewById(R.id.pk_first_seekBar)).setProgress(300);
		// The keep label mirrors the bar's value.
		assertEquals("300", ((TextView) pk.findViewById(R.id.keep)).getText().toString());
		shake(accelerometer);
		// The match overlay shows at once on shaking. The cards appear only when the
		// selectgameduel reply is handled.
		assertEquals(View.VISIBLE, pk.findViewById(R.id.fl_pk_match).getVisibility());
		settleUntil(() -> pk.findViewById(R.id.card_layout_p).getVisibility() == View.VISIBLE);
		// The matching request carries the bar's 300 as s_set.
		assertEquals("300", server.lastRequest("selectgameduel").get("s_set"));
		assertEquals(View.VISIBLE, pk.findViewById(R.id.card_layout_p).getVisibility());
		ViewGroup cards = pk.findViewById(R.id.card_layout);
		assertEquals(3, cards.getChildCount());
		// Gives the dealing time to finish. The seven-card test shows that a card takes clicks
		// once it has reached its slot.
		settle(1000);

		// The second card is chosen; the next assertion shows that its opponent is 20002.
		cards.getChildAt(1).performClick();
		// the fight animation plays, then the result
		settleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.receive_tx2) != null);
		assertEquals("20002", server.lastRequest("getgameduel").get("defier_id"));
		// won: the gold and exp of the reply
		assertEquals("100,\u00a0\u00a0\u00a0\u00a010", textWithoutImages(dialog(), R.id.receive_tx2));
		// The shake image is back, so another shake can start a new match.
		assertEquals(View.VISIBLE, pk.findViewById(R.id.shake_img).getVisibility());
	}

	@Test
	public void sevenMatchedOpponentsAreAllDealt() {
		// the stand-in's match, with seven opponents
		StringBuilder list = new StringBuilder();
		// Builds seven opponents with ids 20001 to 20007. A comma goes before each entry except
		// the first, so the list is valid JSON.
		for (int i = 1; i <= 7; i++) {
			list.append(i > 1 ? "," : "").append("{\"user_id\":\"2000" + i + "\",\"user_nc\":\"赵灵儿\",\"user_sex\":\"0\",\"s_set\":\"100\","
					+ "\"user_g_each_pk\":\"1\",\"user_g_h_num\":\"150\",\"user_g_x_num\":\"90\",\"user_g_b_num\":\"10\",\"user_g_s_num\":\"5\",\"userpetinfo\":{\"g_pet_type\":\"0\"}}");
		}
		// Set before the page opens, so the shake's match gets seven opponents instead of the
		// default three.
		server.setReply("selectgameduel", "{\"status\":0,\"open_time\":\"1\",\"refresh_time\":\"20\",\"min_sset\":\"100\",\"max_sset\":\"1000\",\"guserinfolist\":[" + list + "]}");
		View pk = page().getView();
		settleUntil(() -> server.lastRequest("selectgameduelsset") != null);
		settle(500);
		shake(accelerometer);
		settleUntil(() -> pk.findViewById(R.id.card_layout_p).getVisibility() == View.VISIBLE);
		// Seven cards take longer to deal than three, hence the longer settle.
		settle(6000);
		ViewGroup cards = pk.findViewById(R.id.card_layout);
		assertEquals(7, cards.getChildCount());
		// the seventh card has come in from the right edge to its slot, and can be chosen
		assertTrue(cards.getChildAt(6).hasOnClickListeners());
	}

	/** PK 说明 icon → the records over the main screen. */
	private View openRecords() {
		// The info icon puts the MessageFragment in the activity's ll_details container, in place
		// of the EntertainmentFragment that closing restores.
		page().getView().findViewById(R.id.title_icon_pk_info).performClick();
		settle(200);
		Fragment records = main.getSupportFragmentManager().findFragmentById(Constants.ll_details);
		assertEquals(MessageFragment.class, records.getClass());
		// The adapter is set only when the getgamepk reply has been handled, so waiting on it
		// means the list is filled.
		settleUntil(() -> ((ListView) records.getView().findViewById(R.id.b_game_listview_message)).getAdapter() != null);
		return records.getView();
	}

	@Test
	public void recordsListTheRepliesFightsByTab() {
		View records = openRecords();
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("getgamepk").get("user_id"));
		ListAdapter list = rows(records.findViewById(R.id.b_game_listview_message));
		// 进攻: the two fights the user started; only the lost one has 查看
		assertEquals(2, list.getCount());
		// Row 1 is the lost fight. Only it shows the button; row 0 hides it.
		View lost = list.getView(1, null, null);
		assertTrue(textWithoutImages(lost, R.id.b_game_message_content_show).contains("林月如"));
		assertEquals(View.VISIBLE, lost.findViewById(R.id.b_game_button_message).getVisibility());
		assertEquals(View.GONE,
				list.getView(0, null, null).findViewById(R.id.b_game_button_message).getVisibility());

		// The second tab refills the list, so the adapter is read again and unwrapped.
		records.findViewById(R.id.id_my_lottery_equip).performClick();
		list = rows(records.findViewById(R.id.b_game_listview_message));
		assertEquals(1, list.getCount());
		assertTrue(textWithoutImages(list.getView(0, null, null), R.id.b_game_message_content_show).contains("拜月"));

		// Closing the records puts the EntertainmentFragment back in ll_details.
		records.findViewById(R.id.btn_close).performClick();
		settle(200);
		assertEquals(EntertainmentFragment.class,
				main.getSupportFragmentManager().findFragmentById(Constants.ll_details).getClass());
	}

	@Test
	public void profileShowsTheRepliesStats() {
		// Set before the records open, so clicking the lost row's button shows these stats.
		server.setReply("getgamerole", "{\"status\":0,\"guserinfo\":{\"user_id\":\"20002\",\"user_sex\":\"0\","
				+ "\"g_each_pk\":\"2\",\"g_h_num\":\"130\",\"g_x_num\":\"100\",\"g_b_num\":\"8\",\"g_s_num\":\"6\"},"
				+ "\"petInfo\":{\"pet_id\":\"\"},\"equipsetlist\":[{\"equip_name\":\"Sword\",\"equip_pic\":\"\","
				+ "\"equip_pz\":\"2\",\"equip_sx\":\"1\",\"equip_status\":\"1\",\"equip_value\":\"+20\"}]}");
		ListAdapter list = rows(openRecords().findViewById(R.id.b_game_listview_message));
		// Row 1 is the lost fight, whose button opens the rival's profile.
		list.getView(1, null, null).findViewById(R.id.b_game_button_message).performClick();
		settleUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.rl_root_role) != null);
		Map<String, String> asked = server.lastRequest("getgamerole");
		assertEquals("20002", asked.get("user_id"));
		assertEquals("2", asked.get("show_type"));
		// The decor view covers the whole dialog window, so every stat view can be found from it.
		View profile = dialog().getWindow().getDecorView();
		assertEquals("130", textWithoutImages(profile, R.id.tv_show_attack_value));
		assertEquals("100", textWithoutImages(profile, R.id.tv_show_defence_value));
		// Each rate is shown as its number followed by a percent sign; for example, g_b_num 8
		// gives "8%".
		assertEquals("8%", textWithoutImages(profile, R.id.tv_show_baoji_value));
		assertEquals("6%", textWithoutImages(profile, R.id.tv_show_sanbi_value));
		assertEquals("+20", textWithoutImages(profile, R.id.tv_equip_value_01));
		profile.findViewById(R.id.btn_close).performClick();
		// The close button dismisses the profile dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aWhoIsFirstReplaySkippedInItsSecondFightReplaysFromTheFirstAgain() {
		// A fighter template whose two %s are filled with the user id and the attack.
		String fighter = "{\"user_id\":\"%s\",\"user_nc\":\"\",\"user_sex\":\"0\",\"user_g_each_pk\":\"1\",\"user_g_h_num\":\"%s\",\"user_g_x_num\":\"100\","
				+ "\"user_g_b_num\":\"0\",\"user_g_s_num\":\"0\",\"userpetinfo\":{\"g_pet_type\":\"0\"}}";
		// The user's side is filled (attack 120). The rival's attack is formatted with the literal
		// "%s", so that placeholder survives for a second format per fight.
		String fight = "{\"rond\":\"1\",\"win\":\"1\",\"duel_process\":\"1,1\",\"userinfoa\":" + String.format(fighter, GameServer.READY_USER_ID, "120")
				+ ",\"userinfob\":" + String.format(fighter, "20002", "%s") + "}";
		// Two fights in one record: the rival's attack is 130 in the first and 140 in the second.
		server.setReply("whoinfo", "{\"status\":0,\"whoinfo\":[{\"f_user_id\":\"20001\",\"g_pet_up\":\"0\",\"win_dabi\":\"300\",\"win\":\"1\",\"gettime\":\"12:30\","
				+ "\"my_type\":\"0\",\"team_type\":\"0\",\"duel_process\":[" + String.format(fight, "130") + "," + String.format(fight, "140") + "]}]}");
		View who = arenaMenu(arena, 2).getView();
		settleUntil(() -> server.lastRequest("whomain") != null);
		// The second pass checks that a replay skipped in the second fight starts again from the
		// first. The rival's attack must read 130 again, not 140.
		for (int replay = 0; replay < 2; replay++) {
			who.findViewById(R.id.historybtn).performClick();
			settleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
			ListView records = dialog().findViewById(R.id.list);
			// An item click on row 0 starts the record's replay.
			records.performItemClick(records.getAdapter().getView(0, null, records), 0, 0);
			assertEquals("130", textWithoutImages(who, R.id.tv_rival_attack));
			// the first fight's loser is down and slides out; 跳过 there ends the replay
			settleUntil(() -> "0".equals(textWithoutImages(who, R.id.tv_rival_defense)));
			// The waits before and after the skip let the slide-out and the replay's end finish
			// before the next pass.
			settle(500);
			who.findViewById(R.id.btn_show_jump_over).performClick();
			settle(500);
		}
	}

	@Test
	public void joiningAWhoIsFirstSlotSendsTeamAndBet() {
		View who = arenaMenu(arena, 2).getView();
		ViewGroup slots = who.findViewById(R.id.ll_pk_first);
		settleUntil(() -> slots.getChildCount() > 0 && textWithoutImages(slots.getChildAt(0), R.id.fs_tv_dabi).length() > 0);
		// Three slots come from the default reply.
		assertEquals(3, slots.getChildCount());
		// slot 0 is held by a defender with 300
		assertEquals("300", textWithoutImages(slots.getChildAt(0), R.id.fs_tv_dabi));

		// Slot 1 is empty. Its click opens the join dialog, and its index is sent as position.
		slots.getChildAt(1).findViewById(R.id.fs_ll).performClick();
		Dialog join = dialog();
		// limits 100:1000: the slider starts at 100
		((SeekBar) join.findViewById(R.id.pk_first_seekBar)).setProgress(200);
		// The amount is the minimum plus the bar's progress: 100 + 200 = 300, which is also sent
		// as bet_number.
		assertEquals("300", textWithoutImages(join, R.id.tv_yadabi));
		join.findViewById(R.id.btn_ok).performClick();
		settleUntil(() -> server.lastRequest("whogroup") != null);
		Map<String, String> sent = server.lastRequest("whogroup");
		assertEquals("0", sent.get("team_type"));
		assertEquals("300", sent.get("bet_number"));
		assertEquals("1", sent.get("position"));
		assertEquals("7", sent.get("g_who_id"));
	}
}
