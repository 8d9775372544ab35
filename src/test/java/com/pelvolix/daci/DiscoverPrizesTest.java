/*
 * Robolectric tests of the life mode reached from the main screen: the discover radar and its
 * tasks, the prize list with a prize's QR detail, and the mini-games screen with its scratch card,
 * wheel and diamond lottery. Each test starts the GameServer and saves the ready account. Its
 * helpers chain: openLifeTab opens the main screen and clicks a tab, scannedRadar scans and
 * acceptedFirstTask builds on it, and openMiniGames starts the games screen from the hub. Replies
 * are overridden with setReply before the screens ask for them. Some steps hold the server's
 * monitor, so that a reply is not handled until a chosen moment.
 */
package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meldevo.a.task.digtask.DigTaskActivity;
import com.meldevo.a.task.find.FindTaskDialog;
import com.meldevo.welcome.MainActivity;

import gameserver.GameServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The discover tab's radar and instant tasks, my prizes and a prize's detail, and the mini-games, from
 * the main screen the start screen logs into.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPrizesTest {
	/**
	 * Records each request by name; replies default to the server's stored ones unless setReply
	 * overrides them.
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

	/** Logged in by the start screen, the main screen on the life mode, then its tab clicked. */
	private static MainActivity openLifeTab(int tab) {
		// Goes through the start screen's login to the main screen on the life mode, then clicks
		// the given tab index.
		MainActivity main = openMain();
		tab(main, tab);
		return main;
	}

	/** The hub's 淘任务 button: the mini-games screen it starts, with the digtask reply in. */
	private DigTaskActivity openMiniGames() {
		MainActivity main = openLifeTab(2);
		main.findViewById(R.id.btn_dig_task).performClick();
		// The click only records the started Intent, so the games screen is built from it below.
		Intent next = nextStarted(DigTaskActivity.class);
		DigTaskActivity games;
		// the reply waits for the screen's first frame, where the pager makes its pages, as on a network
		synchronized (server) {
			games = Robolectric.buildActivity(DigTaskActivity.class, next).setup().get();
			idleFor(50);
		}
		settle();
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("digtask").get("user_id"));
		return games;
	}

	/** The discover tab's radar, scanned: the centre icon scans, and the tasks show when the radar's turn (4 s) is over. */
	private static ViewGroup scannedRadar() {
		// Tab 3 is discover, as the title check confirms.
		MainActivity main = openLifeTab(3);
		assertEquals("发现", title(main));
		ViewGroup radar = main.findViewById(R.id.myview);
		// The radar's own children before scanning. A scan adds one view per task, so two tasks
		// make fixed + 2.
		int fixed = radar.getChildCount();
		main.findViewById(R.id.iv_center_icon).performClick();
		// waitFor covers the radar's 4 s turn, after which the tasks are added.
		TestServer.waitFor(() -> radar.getChildCount() == fixed + 2);
		assertEquals(fixed + 2, radar.getChildCount());
		return radar;
	}

	/** The scanned radar's first task (kind 1) accepted through its story: the instant-task dialog. */
	private static Dialog acceptedFirstTask() {
		// Task views are found by ids 0 and 1 in reply order; 0 is the first task, which opens a
		// story.
		scannedRadar().findViewById(0).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		// Gives the accept request and the following dialog time to appear.
		settle(1000);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void scanShowsTheRepliesTasksAndAcceptingOneSendsItsIds() {
		ViewGroup radar = scannedRadar();
		assertNotNull(server.lastRequest("myjstask"));

		// the first task (kind 1) has a story; its OK accepts the task
		radar.findViewById(0).performClick();
		Dialog story = ShadowDialog.getLatestDialog();
		assertEquals("面馆老板说：今天第一位客人有惊喜。", text(story, R.id.tv_content));
		// Nothing is sent while the story is only shown; accepting happens on its OK.
		assertNull(server.lastRequest("insurechallenge"));
		story.findViewById(R.id.btn_ok).performClick();
		settle(1000);
		Map<String, String> accepted = server.lastRequest("insurechallenge");
		assertEquals("801", accepted.get("task_id"));
		assertEquals("61", accepted.get("firm_id"));
		assertEquals("2", accepted.get("task_species"));

		// the instant-task dialog with the task and its prize (myjstaskaward)
		Dialog task = ShadowDialog.getLatestDialog();
		assertTrue(task instanceof FindTaskDialog);
		assertEquals("吃一碗招牌面", text(task, R.id.tv_task_target));
		assertEquals("30", text(task, R.id.tv_show_coin_num));
		// The prize for the dialog is asked with the accepted task's id, 801.
		assertEquals("801", server.lastRequest("myjstaskaward").get("js_task_id"));
	}

	@Test
	public void aFinishedTaskShowsItsPrizeAndSkipsAnAwardWithoutKind() {
		// The first award has an empty award_info (no kind) and the second has kind 4 with 30. The
		// prize shows 30 and hides the equipment name, so the kindless entry is skipped.
		server.setReply("myjstaskaward", "{\"status\":0,\"awardlist\":[{\"award_name\":\"\",\"award_info\":\"\",\"award_pic\":\"\",\"equip_pz\":\"\",\"dabi\":\"\"},"
				+ "{\"award_name\":\"\",\"award_info\":\"4\",\"award_pic\":\"\",\"equip_pz\":\"\",\"dabi\":\"30\"}]}");
		// A finished status (task_status 1) makes the status poll replace the task dialog with the
		// prize.
		server.setReply("gettaskstatus", "{\"status\":0,\"user_task_id\":\"9001\",\"task_status\":\"1\"}");
		Dialog task = acceptedFirstTask();
		// The prize dialog is whatever dialog replaces the task dialog.
		settleUntil(() -> ShadowDialog.getLatestDialog() != task);
		Dialog prize = ShadowDialog.getLatestDialog();
		assertTrue(prize.isShowing());
		assertEquals("30", text(prize, R.id.tv_show_coin_num));
		assertEquals(View.GONE, prize.findViewById(R.id.tv_show_equip_name).getVisibility());
	}

	@Test
	public void aTaskDialogClosedWhileItsStatusIsAskedPollsNoMore() {
		Dialog task = acceptedFirstTask();
		// the status poll asks after 4 s; its reply (not finished) comes after the dialog is closed
		synchronized (server) {
			idleFor(5000);
			task.findViewById(R.id.btn_show_off).performClick();
		}
		// Twelve seconds would allow about three more 4 s polls. The count staying 1 shows that
		// closing stopped the polling.
		settle(12000);
		assertEquals(1, server.requests("gettaskstatus").size());
	}

	@Test
	public void aRecommendationDoneShowsItsEquipmentPrizeWithoutAQualityAndSkipsAnAwardWithoutKind() {
		// an award without kind first, then a sword without quality
		server.setReply("submittjtask", "{\"status\":0,\"awardlist\":[{\"award_name\":\"\",\"award_info\":\"\",\"award_pic\":\"\",\"equip_pz\":\"\",\"dabi\":\"\"},{\"award_name\":\"青铜剑\",\"award_info\":\"2\",\"award_pic\":\"\",\"equip_pz\":\"\",\"dabi\":\"\"}]}");
		// the second task (kind 2, 每日推荐) has no story: a tap accepts it
		scannedRadar().findViewById(1).performClick();
		settle(1000);
		Dialog task = ShadowDialog.getLatestDialog();
		assertTrue(task instanceof FindTaskDialog);
		// Completing the task sends submittjtask, whose reply opens the prize dialog.
		task.findViewById(R.id.btn_complete_status).performClick();
		settleUntil(() -> ShadowDialog.getLatestDialog() != task);
		// The sword comes from the second award; its empty equip_pz still shows its name.
		assertEquals("青铜剑", text(ShadowDialog.getLatestDialog(), R.id.tv_show_equip_name));
	}

	@Test
	public void myPrizesSplitsRealAndEquipmentPrizes() {
		MainActivity main = openLifeTab(2);
		main.findViewById(R.id.btn_prize).performClick();
		settle(1000);
		DialogFragment prizes = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("prize");
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("myaward").get("user_id"));
		// One ListView serves both tabs; the equipment tab refills the same list.
		ListView list = prizes.getView().findViewById(R.id.my_lottery_listview_one);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("电影票两张", text(list.getAdapter().getView(0, null, list), R.id.mytask_task_show));
		assertEquals("奶茶一杯", text(list.getAdapter().getView(1, null, list), R.id.mytask_task_show));

		prizes.getView().findViewById(R.id.id_my_lottery_equip).performClick();
		// After the switch, the same list holds the two equipment prizes.
		assertEquals(2, list.getAdapter().getCount());
		View sword = list.getAdapter().getView(0, null, list);
		assertEquals("青铜剑", text(sword, R.id.mytask_task_show));
		// Equipment values are shown after an attribute label, as "攻击： +12".
		assertEquals("攻击： +12", text(sword, R.id.my_equip_value_show));
		assertEquals("防御： +8", text(list.getAdapter().getView(1, null, list), R.id.my_equip_value_show));
	}

	@Test
	public void aPrizesDetailShowsTheQrCodeOfItsUserAwardId() throws Exception {
		MainActivity main = openLifeTab(2);
		main.findViewById(R.id.btn_prize).performClick();
		settle(1000);
		DialogFragment prizes = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("prize");
		ListView list = prizes.getView().findViewById(R.id.my_lottery_listview_one);
		// Clicking a prize opens its detail as a child fragment of the prize dialog and hides the
		// list's content1_layout.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		settle();

		Fragment detail = prizes.getChildFragmentManager().getFragments().get(0);
		assertEquals("电影票两张", text(detail.getView(), R.id.name));
		// The QR image in the detail is read back, and its payload is a JSON object with the
		// prize's user_award_id.
		assertEquals("{\"user_award_id\":\"5002\"}", decodeQr(shownBitmap(detail.getView().findViewById(R.id.erweima))));
		assertEquals(View.GONE, prizes.getView().findViewById(R.id.content1_layout).getVisibility());
		// the shop where it is picked up, and the status poll
		assertEquals("61", server.lastRequest("getshop").get("firm_id"));
		assertEquals("领取地址：湖滨路1号", text(detail.getView(), R.id.adress));
		assertEquals("5002", server.lastRequest("getawardstatus").get("user_award_id"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void scratchingRevealsTheRepliesPrizeAndCollectsIt() {
		DigTaskActivity games = openMiniGames();
		View card = games.findViewById(R.id.id_guaguaka);
		// The label shows the scratch prize as " x 200".
		assertTrue(text(games, R.id.tv_show_prize_up).endsWith(" x 200"));

		// scratch the whole card, then tap it
		touch(card, MotionEvent.ACTION_DOWN, 0, 0);
		// A zigzag in steps of 20 px: x is 0 when y is a multiple of 40 and the width otherwise.
		// For example, y = 0 → 0, y = 20 → width, y = 40 → 0, so the strokes sweep the whole card.
		for (int y = 0; y <= card.getHeight(); y += 20) {
			touch(card, MotionEvent.ACTION_MOVE, y % 40 == 0 ? 0 : card.getWidth(), y);
		}
		// the frame that draws the scratched card
		card.draw(new Canvas(Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888)));
		touch(card, MotionEvent.ACTION_UP, card.getWidth(), card.getHeight());
		settle(1000);
		// Scratching sends digtaskscrape for the user; the tap after it opens the prize.
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("digtaskscrape").get("user_id"));
		touch(card, MotionEvent.ACTION_DOWN, 10, 10);
		touch(card, MotionEvent.ACTION_UP, 10, 10);

		// dialogWith finds the open dialog that holds the given view.
		Dialog award = dialogWith(R.id.dabi_number);
		assertEquals("恭喜你获得", text(award, R.id.title));
		assertEquals("x 200", text(award, R.id.dabi_number));
		award.findViewById(R.id.OK).performClick();
		settle(1000);
		Map<String, String> collected = server.lastRequest("digtaskanswer");
		// Collecting the prize sends its type 1 and the 200 dabi shown on the card.
		assertEquals("1", collected.get("t_t_type"));
		assertEquals("200", collected.get("t_dabi"));
	}

	@Test
	public void theWheelSpinsToTheRepliesAward() {
		DigTaskActivity games = openMiniGames();
		// The right arrow moves the pager to the wheel page.
		games.findViewById(R.id.img_show_arrow_right).performClick();
		settle(500);
		assertEquals("可转次数：3", text(games, R.id.tv_show_time_turn));

		// The wheel page is read through the activity's turnPrizeFragment field.
		View wheelPage = games.turnPrizeFragment.getView();
		wheelPage.findViewById(R.id.btn_get_award).performClick();
		settle(500);
		assertNotNull(server.lastRequest("diggame"));
		// the spin lasts 5 s; then the reply's plume award (7 feathers x5 at seat 3)
		settle(6000);
		Dialog award = dialogWith(R.id.dabi_number);
		assertNotNull(award);
		assertEquals("X5", text(award, R.id.dabi_number));
	}

	@Test
	public void aRefusedSpinShowsNoPrizeAndFreesTheButton() {
		// Status 138083 refuses the spin. The toast shows its message, no wheel turns and the
		// button is enabled again.
		server.setReply("diggame", "{\"status\":138083}");
		DigTaskActivity games = openMiniGames();
		games.findViewById(R.id.img_show_arrow_right).performClick();
		settle(500);
		View button = games.turnPrizeFragment.getView().findViewById(R.id.btn_get_award);
		button.performClick();
		settle(500);
		assertNotNull(server.lastRequest("diggame"));
		assertEquals("宝石已经领取", ShadowToast.getTextOfLatestToast());
		// no spin, so no prize after its 5 s
		settle(6000);
		assertNull(dialogWith(R.id.dabi_number));
		assertTrue(button.isEnabled());
	}

	@Test
	public void aDiamondBetAboveTheBalanceIsRefused() {
		// A bet of 10 diamonds against a balance of 5. The bet is still sent, and the 138104 reply
		// is what refuses it.
		server.setReply("lotteryaward", "{\"status\":0,\"diamonds_bet_num\":\"10\",\"diamonds_all\":\"5\",\"lotterylist\":[]}");
		server.setReply("lotterybet", "{\"status\":138104}");
		DigTaskActivity games = openMiniGames();
		games.findViewById(R.id.img_show_arrow_right).performClick();
		// Two arrow clicks reach the third page, which is fragment index 2.
		games.findViewById(R.id.img_show_arrow_right).performClick();
		settle(1000);
		View page = games.getSupportFragmentManager().getFragments().get(2).getView();
		// The page ends with the balance from the reply, 5.
		assertTrue(text(page, R.id.tv_show_content).endsWith("5"));

		page.findViewById(R.id.btn_get_award).performClick();
		settle(1000);
		assertNotNull(server.lastRequest("lotterybet"));
		assertEquals("没有足够的钻石", ShadowToast.getTextOfLatestToast());
		assertNull(dialogWith(R.id.dabi_number));
	}
}
