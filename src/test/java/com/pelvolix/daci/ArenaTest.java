package com.pelvolix.daci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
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
import com.meldevo.welcome.SplashActivity;

import gameserver.GameServer;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The arena tab 竞技 (jobs E1-E5, E11): the start screen logs the ready account in and the main
 * screen opens on the tab last shown, 竞技 of the entertainment mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private GameServer server;
	private MainActivity main;
	private EntertainmentFragment arena;
	private Sensor accelerometer;

	@Before
	public void setUp() {
		server = TestServer.start();
		app.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).edit()
				.putString("userName", GameServer.READY_PHONE).putString("userPW", GameServer.READY_PASSWORD)
				.putString("area_code", "330100").putString("area_name", "杭州").commit();
		app.getSharedPreferences("currentMode_currentModeTabIndex", Context.MODE_PRIVATE).edit()
				.putInt("currentMode", 1).putInt("currentModeTabIndex", 0).commit();
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors().addSensor(accelerometer);
		Robolectric.buildActivity(SplashActivity.class).setup();
		TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
		settle(2000);
		arena = (EntertainmentFragment) main.getCurrentTabFragment();
	}

	private ShadowSensorManager sensors() {
		return shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
	}

	/** Runs the main looper for ms of app time while the stand-in's replies come in. */
	private static void settle(int ms) {
		for (int i = 0; i < ms / 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs the main looper, 50 ms of app time a step, until cond holds (at most 10 s). */
	private static void until(BooleanSupplier cond) {
		long deadline = System.currentTimeMillis() + 10000;
		while (!cond.getAsBoolean() && System.currentTimeMillis() < deadline) {
			settle(50);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The rows of a list, without the pull-to-refresh header. */
	private static ListAdapter rows(ListView list) {
		ListAdapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The page shown in the arena's content2. */
	private Fragment page() {
		return arena.getChildFragmentManager().findFragmentById(R.id.content2);
	}

	private Fragment menu(int index) {
		int id = main.getResources().getIdentifier("radioButton" + index, "id", main.getPackageName());
		arena.getView().findViewById(id).performClick();
		settle(1000);
		return page();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString().replace("\uFFFC", "").trim();
	}

	private static Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return d;
	}

	@Test
	public void eachMenuButtonShowsItsPageAndSetsTheRuleKey() {
		assertEquals(PkMainFrament2.class, page().getClass());
		Class<?>[] pages = { YunChou_Fragment.class, PkMainFrament2.class, PK_first_Fragment2.class,
				BattleEndFragment.class, PkBossFragment.class, PkPartyFragment.class, LadderFragment.class,
				WorldFirstFragment.class };
		for (int i = 0; i < pages.length; i++) {
			Fragment shown = menu(i);
			assertEquals(pages[i], shown.getClass());
			assertTrue(shown.isVisible());
			assertEquals(1, arena.getChildFragmentManager().getFragments().size());
			// the season pool and streak reward tags belong to 运筹 only
			assertEquals(i == 0 ? View.VISIBLE : View.GONE, arena.getView().findViewById(R.id.pk_jl).getVisibility());
			main.findViewById(R.id.tv_rule).performClick();
			int asked = i + 1;
			TestServer.waitFor(() -> server.requests("getgameruleinfo").size() == asked);
			assertEquals("1_" + (i + 1), server.lastRequest("getgameruleinfo").get("rule_key"));
		}
	}

	@Test
	public void yunChouBetSendsTheDoorAndAmountAndRecordsReplayARound() {
		View yunchou = menu(0).getView();
		until(() -> text(yunchou, R.id.tv_left_alldabi).length() > 0 && server.lastRequest("strategybetinfo") != null);
		settle(500);
		assertEquals("21", server.lastRequest("strategybetinfo").get("g_strategy_id"));
		assertEquals("12000", text(yunchou, R.id.tv_left_alldabi));
		assertEquals("8000", text(yunchou, R.id.tv_right_alldabi));

		// right door, 300 on win/lose
		yunchou.findViewById(R.id.ll_right).performClick();
		Dialog bet = dialog();
		((SeekBar) bet.findViewById(R.id.pk_seekbar_win)).setProgress(300);
		bet.findViewById(R.id.btn_ok).performClick();
		until(() -> server.lastRequest("strategybet") != null);
		Map<String, String> sent = server.lastRequest("strategybet");
		assertEquals("b:300", sent.get("win_lose"));
		assertEquals("", sent.get("gender_b"));
		assertEquals(GameServer.READY_USER_ID, sent.get("user_id"));

		// 记录: the latest round is replayed, then its winner is named
		yunchou.findViewById(R.id.tv_jilu).performClick();
		until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
		ListView rounds = dialog().findViewById(R.id.list);
		assertEquals(1, rounds.getAdapter().getCount());
		rounds.getAdapter().getView(0, null, rounds).findViewById(R.id.tv_pk).performClick();
		assertEquals(View.GONE, yunchou.findViewById(R.id.rl_pk_main).getVisibility());
		yunchou.findViewById(R.id.btn_show_jump_over).performClick();
		assertEquals("赵灵儿获得胜利", text(dialog().getWindow().getDecorView(), R.id.text));
		assertEquals(View.VISIBLE, yunchou.findViewById(R.id.rl_pk_main).getVisibility());
	}

	@Test
	public void shakeMatchesOpponentsAndTheChosenCardFightsThatOpponent() {
		View pk = page().getView();
		until(() -> server.lastRequest("selectgameduelsset") != null);
		settle(500);
		// the bet bar: 300
		((SeekBar) pk.findViewById(R.id.pk_first_seekBar)).setProgress(300);
		assertEquals("300", ((TextView) pk.findViewById(R.id.keep)).getText().toString());
		// a shake: a strong change between two accelerometer readings
		shake(100, 0f);
		shake(200, 35f);
		assertEquals(View.VISIBLE, pk.findViewById(R.id.fl_pk_match).getVisibility());
		until(() -> pk.findViewById(R.id.card_layout_p).getVisibility() == View.VISIBLE);
		assertEquals("300", server.lastRequest("selectgameduel").get("s_set"));
		assertEquals(View.VISIBLE, pk.findViewById(R.id.card_layout_p).getVisibility());
		ViewGroup cards = pk.findViewById(R.id.card_layout);
		assertEquals(3, cards.getChildCount());
		settle(1000);

		cards.getChildAt(1).performClick();
		// the fight animation plays, then the result
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.receive_tx2) != null);
		assertEquals("20002", server.lastRequest("getgameduel").get("defier_id"));
		// won: the gold and exp of the reply
		assertEquals("100,\u00a0\u00a0\u00a0\u00a010", text(dialog().getWindow().getDecorView(), R.id.receive_tx2));
		assertEquals(View.VISIBLE, pk.findViewById(R.id.shake_img).getVisibility());
	}

	private void shake(long ms, float x) {
		sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { x, 0f, 9.8f }).setTimestamp(ms * 1000000).build());
	}

	/** PK 说明 icon → the records over the main screen. */
	private View openRecords() {
		page().getView().findViewById(R.id.title_icon_pk_info).performClick();
		settle(200);
		Fragment records = main.getSupportFragmentManager().findFragmentById(Constants.ll_details);
		assertEquals(MessageFragment.class, records.getClass());
		until(() -> ((ListView) records.getView().findViewById(R.id.b_game_listview_message)).getAdapter() != null);
		return records.getView();
	}

	@Test
	public void recordsListTheRepliesFightsByTab() {
		View records = openRecords();
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("getgamepk").get("user_id"));
		ListAdapter list = rows(records.findViewById(R.id.b_game_listview_message));
		// 进攻: the two fights the user started; only the lost one has 查看
		assertEquals(2, list.getCount());
		View lost = list.getView(1, null, null);
		assertTrue(text(lost, R.id.b_game_message_content_show).contains("林月如"));
		assertEquals(View.VISIBLE, lost.findViewById(R.id.b_game_button_message).getVisibility());
		assertEquals(View.GONE,
				list.getView(0, null, null).findViewById(R.id.b_game_button_message).getVisibility());

		records.findViewById(R.id.id_my_lottery_equip).performClick();
		list = rows(records.findViewById(R.id.b_game_listview_message));
		assertEquals(1, list.getCount());
		assertTrue(text(list.getView(0, null, null), R.id.b_game_message_content_show).contains("拜月"));

		records.findViewById(R.id.btn_close).performClick();
		settle(200);
		assertEquals(EntertainmentFragment.class,
				main.getSupportFragmentManager().findFragmentById(Constants.ll_details).getClass());
	}

	@Test
	public void profileShowsTheRepliesStats() {
		server.setReply("getgamerole", "{\"status\":0,\"guserinfo\":{\"user_id\":\"20002\",\"user_sex\":\"0\","
				+ "\"g_each_pk\":\"2\",\"g_h_num\":\"130\",\"g_x_num\":\"100\",\"g_b_num\":\"8\",\"g_s_num\":\"6\"},"
				+ "\"petInfo\":{\"pet_id\":\"\"},\"equipsetlist\":[{\"equip_name\":\"Sword\",\"equip_pic\":\"\","
				+ "\"equip_pz\":\"2\",\"equip_sx\":\"1\",\"equip_status\":\"1\",\"equip_value\":\"+20\"}]}");
		ListAdapter list = rows(openRecords().findViewById(R.id.b_game_listview_message));
		list.getView(1, null, null).findViewById(R.id.b_game_button_message).performClick();
		until(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.rl_root_role) != null);
		Map<String, String> asked = server.lastRequest("getgamerole");
		assertEquals("20002", asked.get("user_id"));
		assertEquals("2", asked.get("show_type"));
		View profile = dialog().getWindow().getDecorView();
		assertEquals("130", text(profile, R.id.tv_show_attack_value));
		assertEquals("100", text(profile, R.id.tv_show_defence_value));
		assertEquals("8%", text(profile, R.id.tv_show_baoji_value));
		assertEquals("6%", text(profile, R.id.tv_show_sanbi_value));
		assertEquals("+20", text(profile, R.id.tv_equip_value_01));
		profile.findViewById(R.id.btn_close).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void joiningAWhoIsFirstSlotSendsTeamAndBet() {
		View who = menu(2).getView();
		ViewGroup slots = who.findViewById(R.id.ll_pk_first);
		until(() -> slots.getChildCount() > 0 && text(slots.getChildAt(0), R.id.fs_tv_dabi).length() > 0);
		assertEquals(3, slots.getChildCount());
		// slot 0 is held by a defender with 300
		assertEquals("300", text(slots.getChildAt(0), R.id.fs_tv_dabi));

		slots.getChildAt(1).findViewById(R.id.fs_ll).performClick();
		Dialog join = dialog();
		// limits 100:1000: the slider starts at 100
		((SeekBar) join.findViewById(R.id.pk_first_seekBar)).setProgress(200);
		assertEquals("300", text(join.getWindow().getDecorView(), R.id.tv_yadabi));
		join.findViewById(R.id.btn_ok).performClick();
		until(() -> server.lastRequest("whogroup") != null);
		Map<String, String> sent = server.lastRequest("whogroup");
		assertEquals("0", sent.get("team_type"));
		assertEquals("300", sent.get("bet_number"));
		assertEquals("1", sent.get("position"));
		assertEquals("7", sent.get("g_who_id"));
	}
}
