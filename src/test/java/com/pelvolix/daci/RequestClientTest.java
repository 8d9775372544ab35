/*
 * Drives the app's shared HTTP client, GlobalApplication.HttpClient, against the GameServer that
 * TestServer restarts for each test, and checks a few static rules the welcome screens use. Every
 * request goes through get with the server's ready user id, and the shared callback writes each
 * outcome into heard, so a test reads what was called back and in what order. Replies that come
 * over the network land on the main looper and are waited for with TestServer.waitFor. tearDown
 * waits until the client's thread pool is idle, so that no reply reaches the next test.
 */
package com.pelvolix.daci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.welcome.LoginActivity;

import gameserver.GameServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The request client (MyAsyncHttpClientGet) against the stand-in, and the rules the welcome screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RequestClientTest {
	private GameServer server;
	private Activity screen;
	/** What reached the callback: "onSuccess index status", "onFailure index". */
	private final List<String> heard = new ArrayList<String>();
	/**
	 * Only onFailure and onSuccess add an entry, so heard holds outcomes in arrival order and
	 * onStart never shows up.
	 */
	private final MyAsyncHttpClientGet.HttpCallback callback = new MyAsyncHttpClientGet.HttpCallback() {
		public void onStart(int index) {
		}

		public void onFailure(int index) {
			heard.add("onFailure " + index);
		}

		public void onSuccess(JSONObject json, int index) {
			// optInt gives 0 when status is absent, so a reply without a status also reads as
			// "onSuccess index 0".
			heard.add("onSuccess " + index + " " + json.optInt("status"));
		}
	};

	@Before
	public void setUp() {
		server = TestServer.start();
		screen = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		TestServer.finish();
	}

	private void get(String iface, int index) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", GameServer.READY_USER_ID);
		// The index is handed back unchanged to the callback, which is what lets heard tell apart
		// requests sent with different indexes.
		GlobalApplication.HttpClient.set_BackError(iface, params, index, false, callback, screen);
	}

	@Test
	public void statusZeroReplyReachesTheCallbackWithItsIndex() {
		get("getgameuserinfo", 1);
		// The reply is posted to the main looper, which waitFor idles until the callback has
		// written something, for at most 10 s.
		TestServer.waitFor(() -> !heard.isEmpty());
		assertEquals("[onSuccess 1 0]", heard.toString());
		// The server records each request's parameters, so this confirms the user_id that get put
		// into params was actually sent.
		assertEquals(GameServer.READY_USER_ID, server.lastRequest("getgameuserinfo").get("user_id"));
	}

	@Test
	public void loggedInElsewhereOpensTheLoginScreenAndBlanksTheSavedPassword() {
		// Both fields are saved first so the test can show that the reply clears only the password
		// and keeps the phone number.
		screen.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).edit()
				.putString("userName", GameServer.READY_PHONE).putString("userPW", GameServer.READY_PASSWORD).commit();
		server.setReply("getgameuserinfo", "{\"status\":310000}");
		get("getgameuserinfo", 1);
		Intent login = AppDriver.nextStarted(LoginActivity.class);
		assertEquals(1, login.getIntExtra("isOpNetWork", 0));
		assertEquals("", screen.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getString("userPW", null));
		assertEquals(GameServer.READY_PHONE, screen.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).getString("userName", null));
		assertEquals("你的账号已在其他设备登陆，请重新登陆", ShadowToast.getTextOfLatestToast());
		// With this status the client starts the login screen and shows a toast instead of calling
		// back, so heard stays empty.
		assertTrue(heard.isEmpty());
	}

	@Test
	public void cachedReplyIsServedWithoutTheNetwork() {
		server.setReply("getquestion", "{\"status\":0,\"questionlist\":[]}");
		get("getquestion", 7);
		TestServer.waitFor(() -> !heard.isEmpty());
		// Clearing the list leaves only the second call's outcomes to be checked.
		heard.clear();
		// the second time the stored reply answers at once: onStart, onSuccess, onFailure
		get("getquestion", 7);
		// No waitFor comes before this check: the entries are already there when get returns, so
		// they were delivered during the call itself.
		assertEquals("[onSuccess 7 0, onFailure 7]", heard.toString());
		// The server saw only the first request, so the second reply came from the client's store.
		assertEquals(1, server.requests("getquestion").size());
	}

	@Test
	public void rulesOfTheLoginAndRegisterScreens() {
		// the server setting, pointed at the stand-in; without it the manifest's WEB_NAME
		assertEquals(server.baseUrl(), Constants.getWebName(screen));
		// Removing web_name makes getWebName fall back to its default address.
		screen.getSharedPreferences("daci_settings", Context.MODE_PRIVATE).edit().clear().commit();
		assertEquals("http://127.0.0.1:8080/", Constants.getWebName(screen));
		// phone numbers (register, referrer) and nicknames (login's rename, create role)
		assertTrue(GlobalTool.isMobileNO("13912345678"));
		// Rejected for its second digit, 2, while the first number, starting 13, passes.
		assertFalse(GlobalTool.isMobileNO("12912345678"));
		// Ten digits instead of eleven.
		assertFalse(GlobalTool.isMobileNO("1391234567"));
		assertTrue(GlobalTool.isChinese("李逍遥"));
		// A single Latin letter among Chinese characters makes the whole name fail.
		assertFalse(GlobalTool.isChinese("李xy"));
		assertFalse(GlobalTool.isChinese(""));
	}
}
