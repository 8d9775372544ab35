/*
 * Exercises the merchants tab and the settings pages reached from the hub's top-left button, each
 * test opening the main screen against the local game server with the ready account saved. Tests
 * drive views, then check the requests the server recorded per endpoint, the toasts and dialogs
 * shown and the activities started. openSettings finds the SettingFragment among the activity's
 * fragments. page taps a settings row and returns the fragment placed in the settings'
 * child_layout. Replies a test depends on are set with setReply before the screen opens, as
 * openAreaPage does for the area list.
 */
package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.a.task.setting.AboutUsFrament;
import com.meldevo.a.task.setting.CreateShouShi;
import com.meldevo.a.task.setting.SettingFragment;
import com.meldevo.a.task.vendors.VendorsDetailFragment;
import com.meldevo.a.task.vendors.VendorsListFragment;
import com.meldevo.a.task.vendors.lib.gallery.PictureViewActivity;
import com.meldevo.tools.GlobalTool;
import com.meldevo.welcome.LoginActivity;
import com.meldevo.welcome.MainActivity;

import gameserver.GameServer;

import java.net.URLDecoder;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchants tab and the settings pages of the hub's top-left button. */
@RunWith(RobolectricTestRunner.class)
public class MerchantsSettingsTest {
	/**
	 * Gives access to the app's "DCuserinfo" preferences, where the settings tests check the
	 * stored values, and to the activities it starts.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The server of the running test, holding its recorded requests and the replies set for it.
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

	@Test
	public void merchantTabListsTheProductsAndWinnersAndLoadMoreAsksForTheNextPage() throws Exception {
		// a reply that carries lottery results
		server.setReply("productlistbyuser", TestServer.storedReply("productlistbyuser").replace("\"lottery_list\":[]",
				"\"lottery_list\":[{\"shop_name\":\"老街火锅\",\"product_name\":\"双人套餐\",\"award_name\":\"代金券50元\"}]"));
		MainActivity main = openMain(0, 4);
		Fragment tab = main.getCurrentTabFragment();
		// Opening the tab shows a dialog of lottery results; each row joins shop, product and
		// award names into one sentence.
		LinearLayout results = ShadowDialog.getLatestDialog().findViewById(R.id.result_layout);
		assertEquals("恭喜您在 老街火锅 的 双人套餐 中抽中 代金券50元", ((TextView) results.getChildAt(0)).getText().toString());
		// the tab 吃喝 (product_type 1)
		click(tab.getView().findViewById(R.id.rb_0));
		// Radio button 0 asks for product_type 1, so the type is the button index plus one; the
		// first page asked is 1.
		Map<String, String> asked = server.lastRequest("productlistbyuser");
		assertEquals("1", asked.get("product_type"));
		assertEquals("1", asked.get("page"));
		// Each radio button's list fragment is tagged "tag_" plus its index, here tag_0 and later
		// tag_3.
		Fragment list = tab.getChildFragmentManager().findFragmentByTag("tag_0");
		ListView products = list.getView().findViewById(R.id.content_view);
		assertEquals(2, products.getAdapter().getCount());
		View row = products.getAdapter().getView(0, null, products);
		assertEquals("老街火锅", text(row, R.id.tv_producename));
		// The tip line shows today's likes and comments as used out of 5 each.
		assertEquals("今日点赞：0/5　评论：0/5", text(tab.getView(), R.id.tv_tips));

		// scrolled to the end, then pulled up
		products.setSelection(1);
		settle();
		View refresh = ((VendorsListFragment) list).getRefreshLayout();
		drag(refresh, refresh.getHeight() * 0.8f, 0);
		settle();
		assertEquals("2", server.lastRequest("productlistbyuser").get("page"));
		assertEquals(4, products.getAdapter().getCount());

		// Button 3 lists winners from the productuserlottery reply; unlike the dialog, its rows
		// leave out the product name.
		click(tab.getView().findViewById(R.id.rb_3));
		assertNotNull(server.lastRequest("productuserlottery"));
		ListView winners = tab.getChildFragmentManager().findFragmentByTag("tag_3").getView().findViewById(R.id.content_view);
		assertEquals(2, winners.getAdapter().getCount());
		assertEquals("恭喜您在 老街火锅 抽中 代金券50元", text(winners.getAdapter().getView(0, null, winners), R.id.tv_content));
	}

	@Test
	public void merchantTabListsAgainAfterTheScreenIsBuiltAgain() {
		// As the sibling test shows, saveTab(0, 4) makes the screen open on the merchants tab,
		// whose view has rb_0, without openMain.
		saveTab(0, 4);
		// The controller is kept so the same activity can be rebuilt below with recreate.
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, autoLogin()).setup();
		settle();
		click(screen.get().getCurrentTabFragment().getView().findViewById(R.id.rb_0));
		click(screen.get().getCurrentTabFragment().getView().findViewById(R.id.rb_3));
		// the phone turned: the screen is built again, with the tab lists Android keeps
		screen.recreate();
		settle();
		MainActivity main = screen.get();
		tab(main, 4);
		Fragment tab = main.getCurrentTabFragment();
		click(tab.getView().findViewById(R.id.rb_0));
		ListView products = tab.getChildFragmentManager().findFragmentByTag("tag_0").getView().findViewById(R.id.content_view);
		assertEquals("老街火锅", text(products.getAdapter().getView(0, null, products), R.id.tv_producename));
	}

	@Test
	public void productDetailSendsLikesAndCommentsAndOpensItsPictures() throws Exception {
		MainActivity main = openMain(0, 4);
		Fragment tab = main.getCurrentTabFragment();
		// waitFor runs before any product is opened, so the detail's requests start only after the
		// screen has its userInfo.
		TestServer.waitFor(() -> main.userInfo != null);
		// the main list (all types): its first product
		ListView products = tab.getView().findViewById(R.id.content_view);
		// The product is tapped through its laid-out child view; the first product has id 201.
		products.performItemClick(products.getChildAt(0), 0, 0);
		settle();
		assertEquals("201", server.lastRequest("productuserinfo").get("product_id"));
		// The detail page is the tab's child fragment in vendor_layout, and its views sit under
		// mRefreshLayout.
		View detail = ((VendorsDetailFragment) tab.getChildFragmentManager().findFragmentById(R.id.vendor_layout)).mRefreshLayout;
		assertEquals("双人套餐", text(detail, R.id.tv_producename));
		assertEquals("(3/10)", text(detail, R.id.tv_pincount));

		click(detail.findViewById(R.id.ib_zan));
		assertEquals("201", server.lastRequest("productusernice").get("product_id"));
		// When the dialog has no tv_content, the ternary yields null, so the assert fails on the
		// value instead of with a NullPointerException; textWithoutImages reads the text without
		// its images.
		assertEquals("点赞成功，获得 5", ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) == null ? null
				: textWithoutImages(ShadowDialog.getLatestDialog(), R.id.tv_content));

		// a comment needs 15 characters
		detail.findViewById(R.id.ib_pinglun).performClick();
		EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.tv_pinlun);
		input.setText("很好吃");
		click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pinlun));
		// "很好吃" has 3 characters and is refused before any request. The next comment has 21, which
		// meets the 15-character minimum.
		assertEquals("请输入至少15个字符。", ShadowToast.getTextOfLatestToast());
		assertNull(server.lastRequest("productusercomment"));
		String comment = "味道很好，环境也不错，服务热情周到，推荐！";
		input.setText(comment);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pinlun));
		// The content reaches the server URL-encoded and is decoded as UTF-8 for the comparison.
		assertEquals(comment, URLDecoder.decode(server.lastRequest("productusercomment").get("content"), "UTF-8"));

		// another user's comment can be liked
		ListView comments = detail.findViewById(R.id.content_view);
		click(comments.getChildAt(0).findViewById(R.id.pickup_btn));
		// The first comment row has id 301, and its like button sends that id.
		assertEquals("301", server.lastRequest("commentusernice").get("comment_id"));

		detail.findViewById(R.id.ib_img).performClick();
		// The picture button starts PictureViewActivity, whose gallery holds the product's two
		// pictures in order.
		PictureViewActivity view = startNext(PictureViewActivity.class).get();
		Gallery gallery = view.findViewById(R.id.pic_gallery);
		assertEquals("http://127.0.0.1:9/pic/201_2.jpg", gallery.getAdapter().getItem(1));
		assertEquals(2, gallery.getAdapter().getCount());
	}

	/** The hub's top-left button opens the settings menu. */
	private static SettingFragment openSettings(MainActivity main) {
		// The same top-left button opens the settings menu from the hub and, on a settings page,
		// goes back to the menu. The menu is looked up among the activity's fragments, and the
		// failure message lists them.
		click(main.findViewById(R.id.btn_left_top));
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof SettingFragment) {
				return (SettingFragment) f;
			}
		}
		throw new AssertionError("no settings: " + main.getSupportFragmentManager().getFragments());
	}

	/** A row of the settings menu: the page it opens. */
	private static Fragment page(MainActivity main, SettingFragment settings, int row) {
		// Returns whatever fragment the row placed in the settings' child_layout, or null when the
		// row put nothing there.
		click(main.findViewById(row));
		return settings.getChildFragmentManager().findFragmentById(R.id.child_layout);
	}

	@Test
	public void settingsRowsOpenTheirPages() {
		MainActivity main = openMain(0, 2);
		SettingFragment settings = openSettings(main);
		assertEquals("设置", title(main));
		assertEquals("1.0", text(settings.getView(), R.id.tv_show_version));

		Fragment about = page(main, settings, R.id.Rl_gy);
		assertTrue(about instanceof AboutUsFrament);
		assertTrue(text(about.getView(), R.id.show_about_us0).contains("乐途"));
		// Going back leaves child_layout empty and the title back at "设置".
		click(main.findViewById(R.id.btn_left_top));
		assertEquals("设置", title(main));
		assertNull(settings.getChildFragmentManager().findFragmentById(R.id.child_layout));

		Fragment faq = page(main, settings, R.id.Rl_cj);
		assertEquals("常见问题", title(main));
		assertNotNull(server.lastRequest("getquestion"));
		assertEquals(2, ((ListView) faq.getView().findViewById(R.id.problem_listview)).getAdapter().getCount());
		click(main.findViewById(R.id.btn_left_top));

		Fragment lock = page(main, settings, R.id.Rl_lockset);
		assertEquals("系统设置", title(main));
		// One tap on each toggle flips its stored value from the read default: isOpen 0 to 1, and
		// musicOpen 1 to 2.
		lock.getView().findViewById(R.id.toggle_button_lock).performClick();
		lock.getView().findViewById(R.id.toggle_button_music).performClick();
		assertEquals(1, app.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getInt("isOpen", 0));
		assertEquals(2, app.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getInt("musicOpen", 1));
		// This row starts CreateShouShi with myPageFlag 1, read from the next started intent.
		lock.getView().findViewById(R.id.show_software_version).performClick();
		Intent gesture = shadowOf(app).getNextStartedActivity();
		assertEquals(CreateShouShi.class.getName(), gesture.getComponent().getClassName());
		assertEquals(1, gesture.getIntExtra("myPageFlag", 0));
		click(main.findViewById(R.id.btn_left_top));

		// this build is the latest: "up to date"
		int asked = server.requests("getversion").size();
		click(main.findViewById(R.id.Rl_checkVersion));
		assertEquals(asked + 1, server.requests("getversion").size());
		assertEquals("已经是最新版本",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.a_task_show_on_open_title)).getText().toString());

		Fragment daren = page(main, settings, R.id.Rl_push);
		assertEquals("达人设置", title(main));
		assertEquals(1, GlobalTool.getDarenStatus(main));
		daren.getView().findViewById(R.id.switch_change).performClick();
		// One tap on the switch takes the stored status from 1 to 0.
		assertEquals(0, GlobalTool.getDarenStatus(main));
	}

	@Test
	public void feedbackWithEmptyTextIsRefused() throws Exception {
		MainActivity main = openMain(0, 2);
		Fragment feedback = page(main, openSettings(main), R.id.Rl_fk);
		EditText input = feedback.getView().findViewById(R.id.user_feedback_content);
		// Two spaces count as empty: the refusal toast shows and no useresponse request is made.
		input.setText("  ");
		click(feedback.getView().findViewById(R.id.user_feedback_submit_button));
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(server.lastRequest("useresponse"));

		input.setText("希望多一些商家");
		click(feedback.getView().findViewById(R.id.user_feedback_submit_button));
		Map<String, String> sent = server.lastRequest("useresponse");
		assertEquals(GameServer.READY_USER_ID, sent.get("user_id"));
		assertEquals("希望多一些商家", URLDecoder.decode(sent.get("response_info"), "UTF-8"));
		assertEquals("感谢您的反馈，如有需要我们会及时与您联系，谢谢！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nicknameChangeAnswered138072ShowsNotEnoughDabi() throws Exception {
		// The reply is set before the screen opens; the test expects this status to surface as the
		// "达币不足" toast.
		server.setReply("confirmmodifyusernc", "{\"status\":138072}");
		MainActivity main = openMain(0, 2);
		Fragment nickname = page(main, openSettings(main), R.id.Rl_change_nickname);
		assertNotNull(server.lastRequest("modifyuserncmain"));
		// The explanation ends with the price of a change, 100.
		assertTrue(text(nickname.getView(), R.id.tv_show_change_nickname_explain).endsWith("100"));
		((EditText) nickname.getView().findViewById(R.id.user_nickname_content)).setText("张无忌");
		nickname.getView().findViewById(R.id.user_change_nickname_submit_button).performClick();
		// The new nickname is sent only after the confirmation dialog's OK.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.okbtn));
		assertEquals("张无忌", URLDecoder.decode(server.lastRequest("confirmmodifyusernc").get("new_user_nc"), "UTF-8"));
		assertEquals("达币不足", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void passwordChangeRefusesMismatchedPasswordsAndAWrongOldOneThenReturnsToLogin() {
		MainActivity main = openMain(0, 2);
		View page = page(main, openSettings(main), R.id.Rl_change_passwd).getView();
		((TextView) page.findViewById(R.id.tv_setting_current_pw)).setText(GameServer.READY_PASSWORD);
		((TextView) page.findViewById(R.id.tv_setting_new_pw)).setText("654321");
		((TextView) page.findViewById(R.id.tv_setting_insure_pw)).setText("654322");
		// A confirm password differing from the new one is refused before any resetpassword
		// request.
		click(page.findViewById(R.id.btn_change_pw_insure));
		assertEquals("确认密码不相同", ShadowToast.getTextOfLatestToast());
		assertNull(server.lastRequest("resetpassword"));

		((TextView) page.findViewById(R.id.tv_setting_insure_pw)).setText("654321");
		((TextView) page.findViewById(R.id.tv_setting_current_pw)).setText("654321");
		// With a wrong old password the screen stays open and starts no activity.
		click(page.findViewById(R.id.btn_change_pw_insure));
		assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());

		((TextView) page.findViewById(R.id.tv_setting_current_pw)).setText(GameServer.READY_PASSWORD);
		click(page.findViewById(R.id.btn_change_pw_insure));
		Map<String, String> sent = server.lastRequest("resetpassword");
		// Both passwords are sent as typed. After a success the app starts LoginActivity and
		// finishes the main screen.
		assertEquals(GameServer.READY_PASSWORD, sent.get("raw_password"));
		assertEquals("654321", sent.get("user_password"));
		nextStarted(LoginActivity.class);
		assertTrue(main.isFinishing());
	}

	@Test
	public void areaChangeLogsInAgainWithTheNewArea() {
		View page = openAreaPage();
		assertEquals("杭州", text(page, R.id.tv_city_name));
		ListView areas = page.findViewById(R.id.list_city);
		// The reply lists two open areas, but the current one, 杭州, shows in the header and only 南京
		// is listed.
		assertEquals(1, areas.getAdapter().getCount());
		areas.performItemClick(areas.getChildAt(0), 0, 0);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.okbtn));
		// Confirming the new area logs in again with the new area code and the stored phone, then
		// updates the header and the stored area_code.
		Map<String, String> login = server.lastRequest("login");
		assertEquals("320100", login.get("login_area_code"));
		assertEquals(GameServer.READY_PHONE, login.get("user_phone"));
		assertEquals("南京", text(page, R.id.tv_city_name));
		assertEquals("320100", app.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getString("area_code", ""));
	}

	@Test
	public void areaLeftUnconfirmedStaysTheArea() {
		View page = openAreaPage();
		ListView areas = page.findViewById(R.id.list_city);
		areas.performItemClick(areas.getChildAt(0), 0, 0);
		Dialog asked = dialog();
		// Cancel leaves the area as it was, so tapping 南京 again builds a new confirmation dialog
		// rather than reusing this one.
		asked.findViewById(R.id.canclebtn).performClick();
		settle();
		// 南京 is not the area yet: choosing it asks again
		areas.performItemClick(areas.getChildAt(0), 0, 0);
		assertNotSame(asked, dialog());
	}

	/** The settings' area page, with 杭州 (the ready account's area) and 南京 open. */
	private View openAreaPage() {
		// Both areas are marked open so the area page lists a choice besides the current one.
		server.setReply("getarea", "{\"status\":0,\"arealist\":[{\"area_code\":\"330100\",\"area_name\":\"杭州\",\"area_is_open\":\"1\"},"
				+ "{\"area_code\":\"320100\",\"area_name\":\"南京\",\"area_is_open\":\"1\"}]}");
		MainActivity main = openMain(0, 2);
		View page = page(main, openSettings(main), R.id.Rl_city).getView();
		return page;
	}

	@Test
	public void logOutReturnsToLoginWithThePasswordCleared() {
		MainActivity main = openMain(0, 2);
		openSettings(main);
		main.findViewById(R.id.Rl_loginout).performClick();
		click(ShadowDialog.getLatestDialog().findViewById(R.id.a_task_insure_give_up));
		nextStarted(LoginActivity.class);
		assertTrue(main.isFinishing());
		// The stored password is set to the empty string, not removed; a removed key would read
		// back as the null default.
		assertEquals("", app.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getString("userPW", null));
	}
}
