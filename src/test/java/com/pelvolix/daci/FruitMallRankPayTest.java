/*
 * Robolectric tests of the entertainment mode's tabs, switched with changeCurrentPage(1, tab,
 * null): the fruit machine (tab 1), the mall (tab 3) and the ranking (tab 4). They also cover the
 * header's gold exchange and pay buttons, and the role panel with its bag and pet dialogs. setUp
 * starts the GameServer, saves the ready account and logs in through the start screen. Tests that
 * need the user's gold or role first call userInfoFromTheRankPage, which opens the ranking page
 * and waits until main.userInfo is set. Replies are overridden with setReply before the screen
 * that asks for them is opened.
 */
package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.meldevo.b.game.Game_Fragment;
import com.meldevo.welcome.MainActivity;

import gameserver.GameServer;

import java.net.URLDecoder;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The entertainment mode's 娱乐, 商城 and 排名 tabs and the header's exchange and pay buttons, and the
 * role panel's pet dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class FruitMallRankPayTest {
	private GameServer server;
	private MainActivity main;

	@Before
	public void setUp() {
		server = TestServer.start();
		saveReadyAccount();
		// the start screen logs the ready account in and opens the main screen
		main = openMain();
	}

	@After
	public void tearDown() throws Exception {
		TestServer.finish();
	}

	private void page(int tab) {
		// Mode 1 with the given tab; the settle lets the tab's first requests be answered.
		main.changeCurrentPage(1, tab, null);
		settle();
	}

	/**
	 * The main screen drops a user info refresh asked while another of its requests is in flight,
	 * as the one of its start may be: the 排名 page asks for it again when it opens.
	 */
	private void userInfoFromTheRankPage() {
		page(4);
		// The ranking page asks for the user info again, and userInfo is set once that reply is
		// handled.
		TestServer.waitFor(() -> main.userInfo != null);
	}

	@Test
	public void fruitMachineSendsTheEightBetsAndShowsTheWin() {
		page(1);
		assertEquals(Game_Fragment.class, main.getCurrentTabFragment().getClass());
		View root = main.getCurrentTabFragment().getView();
		// The eight-digit balance before any bet: 20.
		assertEquals("00000020", text(root, R.id.tv_right));
		// no bet yet: start is refused
		click(root.findViewById(R.id.Btn_start));
		assertNull(server.lastRequest("tigerstart"));
		click(dialogWith(R.id.dialog_title).findViewById(R.id.btn_ok));

		click(root.findViewById(R.id.ll_operation0));
		click(root.findViewById(R.id.ll_operation0));
		click(root.findViewById(R.id.ll_operation3));
		// Three bets (two on slot 0, one on slot 3) take the balance from 20 to 17.
		assertEquals("00000017", text(root, R.id.tv_right));
		click(root.findViewById(R.id.Btn_start));
		// One count per slot from 0 to 7: slot 0 has 2 bets and slot 3 has 1.
		assertEquals("2,0,0,1,0,0,0,0", server.lastRequest("tigerstart").get("bet_type_list"));
		// the light runs two laps to the reply's stop position, then the win shows
		TestServer.waitFor(() -> "00000015".equals(text(root, R.id.tv_left)));
		assertEquals("00000015", text(root, R.id.tv_left));
		assertEquals("00001010", text(root, R.id.tv_prizepool));
	}

	@Test
	public void aBetSlotHoldThatGetsCancelledStopsBetting() {
		page(1);
		View root = main.getCurrentTabFragment().getView();
		View slot = root.findViewById(R.id.ll_operation0);
		long t = SystemClock.uptimeMillis();
		// held: the first bet at once; then the touch is taken away (cancelled), not lifted
		slot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		settleUntil(() -> "00000019".equals(text(root, R.id.tv_right)));
		// A cancel instead of a lift must still stop the repeating bets. After 6 s the balance is
		// still 19 and slot 0 shows one bet.
		slot.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, 5, 5, 0));
		settle(6000);
		assertEquals("00000019", text(root, R.id.tv_right));
		assertEquals("01", text(root, R.id.tv_operation0));
	}

	@Test
	public void mallExchangeSendsTheTypedDeliveryAndA138073ReplyShowsItsMessage() throws Exception {
		page(3);
		GridView goods = main.findViewById(R.id.content_view);
		TestServer.waitFor(() -> goods.getAdapter().getCount() == 2);
		// The list is asked from page 1.
		assertEquals("1", server.lastRequest("mallproductslist").get("page"));
		assertEquals("充电宝", text(goods.getAdapter().getView(0, null, goods), R.id.tv_shopname));
		// Position 1 is the second product, whose id 32 is sent to fetch its details.
		goods.performItemClick(null, 1, 1);
		settle();
		assertEquals("32", server.lastRequest("mallproducts").get("id"));
		Dialog form = dialogWith(R.id.btnExchange);
		assertEquals("150", text(form, R.id.tv_daprice));
		((EditText) form.findViewById(R.id.ed_name)).setText("李逍遥");
		((EditText) form.findViewById(R.id.ed_phone)).setText("13800000000");
		((EditText) form.findViewById(R.id.ed_address)).setText("杭州市西湖区");
		click(form.findViewById(R.id.btnExchange));
		Map<String, String> sent = server.lastRequest("malldetailedadd");
		assertEquals("32", sent.get("mall_productsid"));
		// name and address come URL-encoded by the app itself
		assertEquals("李逍遥", URLDecoder.decode(sent.get("mall_realname"), "UTF-8"));
		assertEquals("13800000000", sent.get("mall_mobile"));
		assertEquals("杭州市西湖区", URLDecoder.decode(sent.get("mall_address"), "UTF-8"));
		Dialog done = dialogWith(R.id.dialog_title);
		assertEquals("恭喜您", text(done, R.id.dialog_title));
		click(done.findViewById(R.id.btn_ok));

		// From here the product request is refused with 138073.
		server.setReply("mallproducts", "{\"status\":138073}");
		// The mAll button goes back to the list, where another product is clicked.
		click(main.findViewById(R.id.mAll));
		goods.performItemClick(null, 0, 0);
		settle();
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rankingCountsDownToTheSeasonEnd() {
		page(4);
		View root = main.getCurrentTabFragment().getView();
		// The countdown label is filled within 3 s of the page opening.
		settle(3000);
		assertTrue(text(root, R.id.tv_show_end_time), text(root, R.id.tv_show_end_time).startsWith("离赛季结束还剩"));
	}

	@Test
	public void rankingListsTheReplyAndAChallengeSendsThatPlayer() {
		page(4);
		ListView list = main.findViewById(R.id.b_game_rank_listview);
		TestServer.waitFor(() -> list.getAdapter() != null);
		assertEquals(4, list.getAdapter().getCount());
		// The user's own rank, 4, is read from the page's header.
		assertEquals("我的排名：4", text(main.getCurrentTabFragment().getView(), R.id.tv_show_self_rank));
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("林月如", text(second, R.id.tv_nickname));
		click(second.findViewById(R.id.btn_integral));
		Map<String, String> sent = server.lastRequest("userrank");
		assertEquals("20002", sent.get("bfight_id"));
		// The second row challenges rank 2, with the user as fight_id and the row's player as
		// bfight_id.
		assertEquals("2", sent.get("rank_num"));
		assertEquals(GameServer.READY_USER_ID, sent.get("fight_id"));
		// the fight plays, then its result
		TestServer.waitFor(() -> dialogWith(R.id.a_task_show_content) != null);
		assertEquals("您的排名上升至2名",
				text(dialogWith(R.id.a_task_show_content), R.id.a_task_show_content));
	}

	@Test
	public void goldExchangeSendsTheChosenAmountAndRefusesMoreThanOwned() {
		// the header's user info (the gold owned), which the 排名 page refreshes when it opens
		userInfoFromTheRankPage();
		click(main.findViewById(R.id.recharge));
		assertNotNull(server.lastRequest("goldtodabimain"));
		// 1000 gold a dabi, 5000 gold owned: the sixth dabi is refused
		View add = main.findViewById(R.id.btn_add);
		for (int i = 0; i < 6; i++) {
			add.performClick();
		}
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertTrue(text(main, R.id.tv_get).endsWith(" 5"));
		click(main.findViewById(R.id.btn_recharge));
		assertEquals("5000", server.lastRequest("goldtodabi").get("gold_coins_num"));
		assertEquals("兑换达币", text(dialogWith(R.id.tv_01), R.id.tv_01));
	}

	@Test
	public void starterPackPurchaseEndsUnpaid() {
		page(3);
		click(main.findViewById(R.id.recharge2));
		// The pay dialog is found by its fragment tag "paymain".
		DialogFragment pay = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("paymain");
		GridView goods = pay.getView().findViewById(R.id.grid_goods);
		TestServer.waitFor(() -> goods.getAdapter().getCount() == 3);
		// the starter pack, not bought yet
		goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
		settle();
		assertEquals("1元大礼包", text(pay.getView(), R.id.title));
		// The OK button is clicked twice: once on the pack's detail and once on the next step,
		// after which the order request is sent.
		click(pay.getView().findViewById(R.id.btn_ok));
		click(pay.getView().findViewById(R.id.btn_ok));
		Map<String, String> order = server.lastRequest("getpayorder");
		assertEquals("com.pelvolix.daci.jinbi_1w", order.get("ware_key"));
		assertEquals("1", order.get("pay_type"));
		// the billing stand-in answers unpaid: no completepay
		TestServer.waitFor(() -> "支付失败".equals(text(pay.getView(), R.id.title)));
		assertEquals("支付失败", text(pay.getView(), R.id.title));
		assertTrue(text(pay.getView(), R.id.fail_tv).contains("4000"));
		assertNull(server.lastRequest("completepay"));
	}

	@Test
	public void tappingABagItemPutsItOnAndTheRefreshedRoleShowsItWorn() {
		userInfoFromTheRankPage();
		click(main.findViewById(R.id.role_img));
		View role = main.getSupportFragmentManager().findFragmentById(R.id.ll_details2).getView();
		ListView bag = role.findViewById(R.id.list);
		// The bag starts with two items, and nothing is worn in tv_01.
		TestServer.waitFor(() -> bag.getAdapter().getCount() == 2);
		assertEquals("", text(role, R.id.tv_01));
		// Tapping the first item sends setequip with its id 2001. The refreshed bag then holds one
		// item, and the worn slot shows the sword.
		bag.performItemClick(bag.getAdapter().getView(0, null, bag), 0, 0);
		settleUntil(() -> bag.getAdapter().getCount() == 1);
		Map<String, String> sent = server.lastRequest("setequip");
		assertEquals(GameServer.READY_USER_ID, sent.get("user_id"));
		assertEquals("2001", sent.get("user_equip_id"));
		assertEquals("新手剑", text(role, R.id.tv_01));
		assertEquals("布衣", text(bag.getAdapter().getView(0, null, bag), R.id.name));
	}

	@Test
	public void buyingAPetFromTheStoreShowsTheRepliesPet() {
		userInfoFromTheRankPage();
		click(main.findViewById(R.id.role_img));
		// The role request marks the role panel as loaded.
		assertNotNull(server.lastRequest("getgamerole"));
		// the role has no pet: its picture opens the pet store
		click(main.findViewById(R.id.img_show_attr_value));
		DialogFragment pets = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("pet");
		ListView store = pets.getView().findViewById(R.id.lv);
		TestServer.waitFor(() -> store.getAdapter().getCount() == 2);
		// Position 1 is the second pet. The buy sends pet_id 2, and the result views show the
		// names from the buypet reply.
		store.performItemClick(null, 1, 1);
		settle();
		assertEquals("火麒麟", text(pets.getView(), R.id.tv3));
		click(pets.getView().findViewById(R.id.btn1));
		assertEquals("2", server.lastRequest("buypet").get("pet_id"));
		assertEquals("购买成功", text(pets.getView(), R.id.tv1));
		assertEquals("小狐狸", text(pets.getView(), R.id.tv2));
	}

	@Test
	public void aPetDetailAnsweredWithAnErrorStaysOnTheDetail() throws Exception {
		// the role has pet 1, whose detail the server refuses
		server.setReply("getgamerole", TestServer.storedReply("getgamerole")
				.replace("\"user_pet_id\":\"\"", "\"user_pet_id\":\"1\""));
		// The detail request is refused with a status given as a string.
		server.setReply("showpet", "{\"status\":\"138000\"}");
		userInfoFromTheRankPage();
		click(main.findViewById(R.id.role_img));
		TestServer.waitFor(() -> server.lastRequest("getgamerole") != null);
		settle();
		click(main.findViewById(R.id.img_show_attr_value));
		DialogFragment pets = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("pet");
		settleUntil(() -> server.lastRequest("showpet") != null);
		settle();
		// The detail was asked for pet 1 even though it was refused.
		assertEquals("1", server.lastRequest("showpet").get("user_pet_id"));
		// 提升 with no pet shown: nothing to raise
		click(pets.getView().findViewById(R.id.btn1));
		assertNull(server.lastRequest("leveluppetmain"));
		assertTrue(pets.getView().findViewById(R.id.btn1).isShown());
	}
}
