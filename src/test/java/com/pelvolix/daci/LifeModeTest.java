package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.a.task.master.DaTask2Fragment;
import com.meldevo.utill.Constants;
import com.meldevo.welcome.MainActivity;

import gameserver.GameServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Life mode: the 生活 tab's checkpoints, comments, tasks and merchant task; the 达人 tab. */
@RunWith(RobolectricTestRunner.class)
public class LifeModeTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private GameServer server;
	private MainActivity main;

	@Before
	public void setUp() {
		server = TestServer.start();
		saveReadyAccount();
		// the task lists the app keeps per checkpoint, left by an earlier test
		Constants.clearDaTask2Cache(app);
		// the start screen logs the ready account in and opens the main screen on 生活
		main = openMain();
	}

	@After
	public void tearDown() throws Exception {
		TestServer.finish();
	}

	/** The checkpoint tip of the 生活 map with this title. */
	private View checkpoint(String title) {
		ViewGroup panel = main.findViewById(R.id.taskpanel);
		for (int i = 0; i < panel.getChildCount(); i++) {
			View v = panel.getChildAt(i);
			if (v instanceof TextView && title.equals(((TextView) v).getText().toString())) {
				return v;
			}
		}
		throw new AssertionError("no checkpoint " + title);
	}

	/** Taps the open checkpoint 茶馆听书 and accepts its story: its task list opens. */
	private void openTaskList() {
		click(checkpoint("茶馆听书"));
		Dialog story = dialog();
		assertEquals("茶馆听书", text(story, R.id.tv_show_address_name));
		assertTrue(text(story, R.id.tv_show_description_addr).contains("说书人"));
		click(story.findViewById(R.id.a_task_insure));
	}

	@Test
	public void checkpointOpensItsStoryAndItsTaskListWhichIsKeptPerCheckpoint() {
		assertEquals(DaTask2Fragment.class, main.getCurrentTabFragment().getClass());
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("dalivemain").get("user_id"));
		// entering the tab scrolls the map to the first locked checkpoint (a 2 s scroll after the
		// checkpoints appear); entered again, as the stand-in may answer before the first layout
		tab(main, 1);
		tab(main, 0);
		settleUntil(() -> checkpoint("夜市寻宝").getTop() == main.findViewById(R.id.task).getScrollY());
		openTaskList();

		assertEquals("茶馆听书", text(main, R.id.tv_show_address_name));
		Map<String, String> asked = server.lastRequest("dalivetask");
		assertEquals("1", asked.get("index_id"));
		assertEquals("2", asked.get("index_gk"));
		assertEquals("330100", asked.get("area_code"));
		ListView tasks = main.findViewById(R.id.lv_task_list);
		assertEquals(2, tasks.getAdapter().getCount());
		View row = tasks.getAdapter().getView(1, null, tasks);
		assertEquals("河坊面馆", text(row, R.id.tv_shop_name));
		// the checkpoint's awards: coins 120, experience 60, an equipment box
		assertEquals("120", text(main, R.id.item44));
		assertEquals("60", text(main, R.id.item22));
		assertEquals(View.VISIBLE, main.findViewById(R.id.item1).getVisibility());

		// closed and opened again: the list comes from the cache, not the server
		click(main.findViewById(R.id.dialogclose));
		openTaskList();
		assertEquals(1, server.requests("dalivetask").size());
		assertEquals(2, ((ListView) main.findViewById(R.id.lv_task_list)).getAdapter().getCount());
	}

	@Test
	public void commentUnder15CharactersIsRefusedALongerOneIsSentWithTheTaskId() throws Exception {
		// the comment icon lists the comments
		click(main.findViewById(R.id.comment));
		assertNotNull(server.lastRequest("discussfindlist"));
		ListView list = dialog().findViewById(R.id.iv_show_address_pic);
		assertEquals(2, list.getAdapter().getCount());
		assertTrue(text(list.getAdapter().getView(0, null, list), R.id.show_discuss_item).startsWith("王小二"));
		dialog().dismiss();

		// 初入江湖 is finished: its dialog offers the comment
		click(checkpoint("初入江湖"));
		Dialog d = dialog();
		assertEquals("20", text(d, R.id.dabisum));
		click(d.findViewById(R.id.coment));
		EditText content = d.findViewById(R.id.editText1);
		content.setText("面很好吃");
		click(d.findViewById(R.id.sendComment));
		assertEquals("反馈内容过少", ShadowToast.getTextOfLatestToast());
		assertEquals(0, server.requests("adddiscuss").size());

		String words = "面馆的牛肉面分量足，老板人也很好，下次还来。";
		content.setText(words);
		int mains = server.requests("dalivemain").size();
		click(d.findViewById(R.id.sendComment));
		Map<String, String> sent = server.lastRequest("adddiscuss");
		assertEquals("501", sent.get("user_task_id"));
		assertEquals(words, URLDecoder.decode(sent.get("discuss_content"), StandardCharsets.UTF_8));
		assertEquals("评价成功，谢谢您宝贵的评价！", ShadowToast.getTextOfLatestToast());
		assertEquals(mains + 1, server.requests("dalivemain").size());
	}

	@Test
	public void taskDetailShowsAQrCodeOfItsFirmAndTaskAndGivesTheAwardWhenDone() throws Exception {
		openTaskList();
		ListView tasks = main.findViewById(R.id.lv_task_list);
		tasks.performItemClick(tasks.getAdapter().getView(0, null, tasks), 0, 0);
		settle();
		View page = main.findViewById(R.id.iv_show_qr).getRootView();
		assertEquals("老街茶馆", text(page, R.id.tv_show_title));
		assertEquals("0571-87000001", text(page, R.id.tv_across_contact_way));

		Bitmap qr = shownBitmap(main.findViewById(R.id.iv_show_qr));
		JSONObject code = new JSONObject(decodeQr(qr));
		assertEquals("32", code.getString("firm_id"));
		assertEquals("7", code.getString("attribute_task_id"));
		assertEquals("2", code.getString("index_gk"));
		// tapped, the code is shown big
		click(main.findViewById(R.id.iv_show_qr));
		assertEquals(qr, shownBitmap(dialog().findViewById(R.id.img_qr)));
		dialog().dismiss();
		// the map shows instead of the code
		click(main.findViewById(R.id.iv_map_click));
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_show_map_view).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.rl_show_qr_content).getVisibility());

		// the page asks every few seconds whether the merchant has scanned it
		for (int i = 0; i < 5 && server.lastRequest("dalivetaskstatus") == null; i++) {
			settle();
		}
		assertEquals("7", server.lastRequest("dalivetaskstatus").get("attribute_task_id"));
		assertEquals("2", server.lastRequest("dalivetaskstatus").get("index_gk"));
		server.setReply("dalivetaskstatus", "{\"status\":0,\"task_status\":\"1\",\"awardgklist\":"
				+ "[{\"award_info\":\"4\",\"dabi\":\"120\"}]}");
		for (int i = 0; i < 5 && ShadowDialog.getLatestDialog().findViewById(R.id.htmlTextView1) == null; i++) {
			settle();
		}
		Dialog award = dialog();
		assertTrue(text(award, R.id.htmlTextView1).contains("120"));
		int mains = server.requests("dalivemain").size();
		click(award.findViewById(R.id.a_task_insure));
		// back on the map, which has let go of the task page, loads the checkpoints again and
		// opens the comment dialog of the checkpoint just done, once
		assertEquals(null, main.findViewById(R.id.iv_show_qr));
		settleUntil(() -> dialogWith(R.id.sendComment) != null);
		assertEquals(mains + 1, server.requests("dalivemain").size());
		assertNotNull(checkpoint("茶馆听书"));
		dialogWith(R.id.sendComment).dismiss();
		// the tab keeps that map and refreshes it
		tab(main, 1);
		assertTrue(main.findViewById(R.id.fl_page_detail).isShown());
		tab(main, 0);
		assertEquals(mains + 2, server.requests("dalivemain").size());
		assertNotNull(checkpoint("茶馆听书"));
		settle();
		assertNull(dialogWith(R.id.sendComment));
	}

	@Test
	public void verificationCodeReachesTheServerAndTheSuccessShowsTheAward() {
		tab(main, 1);
		assertNotNull(server.lastRequest("damastermain"));
		View page = main.findViewById(R.id.fl_page_detail);
		assertEquals("今天可完成次数: 3", text(page, R.id.tv_need_finish));
		// the log of earlier verifications
		click(page.findViewById(R.id.btn_da_people_log));
		assertNotNull(server.lastRequest("damasterloglist"));
		ListView log = dialog().findViewById(R.id.lv);
		assertEquals("12-15", text(log.getAdapter().getView(0, null, log), R.id.tv_date));
		dialog().dismiss();
		((EditText) page.findViewById(R.id.et_phone)).setText("A1B2C3");
		click(page.findViewById(R.id.btn_submit));
		assertEquals("A1B2C3", server.lastRequest("damasterverify").get("verify"));
		assertEquals("100", text(page, R.id.tv_coin));
		assertEquals("青铜护腕", text(page, R.id.tv_equipment));
		assertNotNull(page.findViewById(R.id.btn_get));
	}

	@Test
	public void merchantRecommendationWithABadPhoneIsRefused() {
		tab(main, 1);
		click(main.findViewById(R.id.rb_2));
		assertNotNull(server.lastRequest("dafirmmain"));
		View page = main.findViewById(R.id.fl_page_detail);
		assertEquals("500", text(page, R.id.tv_coin));
		((EditText) page.findViewById(R.id.et_store_name)).setText("张老板");
		((EditText) page.findViewById(R.id.et_contacts)).setText("好味小馆");
		((EditText) page.findViewById(R.id.et_addr)).setText("杭州市西湖区文三路1号");
		EditText phone = page.findViewById(R.id.et_phone);
		phone.setText("1234");
		click(page.findViewById(R.id.btn_submit));
		assertEquals("您输入的电话号码有误,请重新输入", ShadowToast.getTextOfLatestToast());
		assertEquals(0, server.requests("dafirmrecommend").size());

		phone.setText("13912345678");
		click(page.findViewById(R.id.btn_submit));
		assertEquals("13912345678", server.lastRequest("dafirmrecommend").get("firm_tel"));
		assertEquals("推荐成功", text(dialog(), R.id.tv_title));
	}
}
