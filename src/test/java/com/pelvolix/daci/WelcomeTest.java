/*
 * Walks the welcome flow as a user would, starting at SplashActivity each time, against the
 * GameServer that TestServer resets before every test. Each step clicks or types into real views,
 * then takes the next started activity through AppDriver's startNext or nextStarted. It then
 * checks the requests the server recorded, or the toasts, dialogs and text the screens show. setUp
 * also clears static fields on Constants and LoginActivity, because they would otherwise carry one
 * test's state into the next in the same JVM. settled and shows are the waits and view searches
 * the tests share.
 */
package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevo.a.task.setting.CreateShouShi;
import com.meldevo.a.task.setting.FirstShouShiActivity;
import com.meldevo.a.task.setting.OpenShoushiActivity;
import com.meldevo.ui.LockPatternView;
import com.meldevo.utill.Constants;
import com.meldevo.welcome.CreateUserActivity;
import com.meldevo.welcome.LoginActivity;
import com.meldevo.welcome.MainActivity;
import com.meldevo.welcome.RegsiterActivity;
import com.meldevo.welcome.SplashActivity;

import gameserver.GameServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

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

/** The welcome flow, each screen reached from the start as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
	/**
	 * Needed for shadowOf(app) to read the activities that were started, and to write the app's
	 * shared preferences directly.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private GameServer server;

	@Before
	public void setUp() {
		server = TestServer.start();
		// the app's statics outlive an activity; a fresh start has none of them
		Constants.area_code = "";
		Constants.advFlag = 0;
		Constants.afterLockResult = null;
		Constants.UpdateMessage = null;
		LoginActivity.mJSON_City = null;
	}

	@After
	public void tearDown() throws Exception {
		TestServer.finish();
	}

	/** The start with no saved account: the launcher's SplashActivity opens the login screen. */
	private LoginActivity start() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		return settled(startNext(LoginActivity.class).get());
	}

	/** Lets the login screen's own requests (version, areas) come back: until then its button only says "正在登陆". */
	private static LoginActivity settled(LoginActivity login) {
		// Both parts of the condition must hold, so this waits at least 500 ms even when JSONBACK
		// is already true. It gives up when waitFor's 10 s limit runs out and does not fail at
		// that point.
		long end = System.currentTimeMillis() + 500;
		TestServer.waitFor(() -> System.currentTimeMillis() > end && login.JSONBACK);
		return login;
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Whether a shown TextView in the view tree has this text. */
	static boolean shows(View view, String text) {
		// isShown is false if the view or any parent is hidden, so nothing under a hidden branch
		// can match.
		if (!view.isShown()) {
			return false;
		}
		// Only the whole text counts: "张三丰" does not match a view that shows "张三丰 Lv1".
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return true;
		}
		// The instanceof test is part of the loop condition, so a leaf view skips the loop and
		// returns false.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (shows(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void newPhoneRegistersLogsInAndCreatesItsRoleOnTheMainScreen() {
		start().findViewById(R.id.Regist_text).performClick();
		RegsiterActivity register = startNext(RegsiterActivity.class).get();
		type(register, R.id.uname, "13912345678");
		register.findViewById(R.id.get_yzm).performClick();
		// The verification code request is sent in the background, so the test waits until the
		// server has recorded it before reading its parameters.
		TestServer.waitFor(() -> server.lastRequest("getverifycode") != null);
		assertEquals("13912345678", server.lastRequest("getverifycode").get("user_phone"));
		type(register, R.id.pwd1, "654321");
		type(register, R.id.pwd2, "654321");
		type(register, R.id.et_yzm, "1234");
		register.findViewById(R.id.tv_ok).performClick();

		// back on the login screen with the new phone filled in
		LoginActivity login = settled(startNext(LoginActivity.class).get());
		// After registering, the login screen comes back with the phone number already filled in,
		// so only the password needs typing.
		assertEquals("13912345678", ((EditText) login.findViewById(R.id.userEditext)).getText().toString());
		type(login, R.id.pwEditext, "654321");
		chooseArea(login);
		login.findViewById(R.id.dengluButton).performClick();

		// no role yet: the role screen
		CreateUserActivity create = startNext(CreateUserActivity.class).get();
		type(create, R.id.userEditext, "张三丰");
		create.findViewById(R.id.Button_GO).performClick();
		MainActivity main = startNext(MainActivity.class).get();
		// user_nc arrives URL-encoded, so it is decoded before being compared with the Chinese
		// name.
		assertEquals("张三丰", URLDecoder.decode(server.lastRequest("createrole").get("user_nc"), StandardCharsets.UTF_8));
		// The main screen fills in the role's name only when its own replies arrive, so the test
		// waits for the name to be drawn.
		settleUntil(() -> shows(main.getWindow().getDecorView(), "张三丰"));
		assertTrue(shows(main.getWindow().getDecorView(), "张三丰"));
	}

	/** The share link is not needed to start: a link reply with an error leaves the auto-login on the main screen. */
	@Test
	public void linkErrorLeavesTheAutoLoginOnTheMainScreen() {
		// With a saved account the splash screen logs in by itself instead of opening the login
		// screen.
		saveReadyAccount();
		server.setReply("getlink", "{\"status\":1}");
		Robolectric.buildActivity(SplashActivity.class).setup();
		TestServer.waitFor(() -> server.lastRequest("login") != null);
		settle(1000);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The second call returns null, so MainActivity was the only screen started and the error
		// reply opened nothing else.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void loginRefusesAnEmptyFieldItselfAndShowsTheWrongPasswordStatus() {
		LoginActivity login = start();
		login.findViewById(R.id.dengluButton).performClick();
		assertEquals("请输入完整", ShadowToast.getTextOfLatestToast());
		// The empty fields are refused on the device: the server received no login request.
		assertTrue(server.requests("login").isEmpty());

		chooseArea(login);
		type(login, R.id.userEditext, GameServer.READY_PHONE);
		type(login, R.id.pwEditext, "999999");
		login.findViewById(R.id.dengluButton).performClick();
		// The toast appears only after the reply is handled, so the wait needs both the recorded
		// request and the toast text.
		TestServer.waitFor(() -> !server.requests("login").isEmpty() && "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		// A wrong password starts no activity, so the user stays on the login screen.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void gestureMadeAtFirstLoginUnlocksTheAppAndFiveWrongOnesLockIt() {
		LoginActivity login = start();
		chooseArea(login);
		type(login, R.id.userEditext, GameServer.READY_PHONE);
		type(login, R.id.pwEditext, GameServer.READY_PASSWORD);
		login.findViewById(R.id.dengluButton).performClick();
		startNext(FirstShouShiActivity.class).get().findViewById(R.id.btn_show_click).performClick();
		CreateShouShi create = startNext(CreateShouShi.class).get();
		LockPatternView pad = create.findViewById(R.id.gesturepwd_create_lockview);
		// The pattern is drawn twice, once to set it and once to confirm it; only then is
		// MainActivity started.
		drawPattern(pad, 0, 3, 6, 7);
		drawPattern(pad, 0, 3, 6, 7);
		ActivityController<MainActivity> main = startNext(MainActivity.class);

		// with the lock switched on (settings), coming back to the app asks for the gesture
		app.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).edit().putInt("isOpen", 1).commit();
		// Taking the activity through pause, stop and restart is what sends the app to the
		// background and back, and so asks for the gesture.
		main.pause().stop().restart().start().resume();
		OpenShoushiActivity unlock = startNext(OpenShoushiActivity.class).get();
		LockPatternView lock = unlock.findViewById(R.id.gesturepwd_unlock_lockview);
		TextView head = unlock.findViewById(R.id.gesturepwd_unlock_text);
		// Five wrong patterns, 0-1-2, use up all the tries and trigger the 30 s lockout that the
		// two messages report.
		for (int i = 0; i < 5; i++) {
			drawPattern(lock, 0, 1, 2);
		}
		assertEquals("密码错误，还可以再输入0次", head.getText().toString());
		assertEquals("您已5次输错密码，请30秒后再试", ShadowToast.getTextOfLatestToast());
		// After 2 s the pad is disabled and the countdown text is already running.
		idleFor(2000);
		assertFalse(lock.isEnabled());
		assertEquals("29 秒后重试", head.getText().toString());

		// 31 s covers the whole 30 s lockout, so the set pattern is accepted again and the unlock
		// screen finishes.
		idleFor(31000);
		drawPattern(lock, 0, 3, 6, 7);
		TestServer.waitFor(unlock::isFinishing);
		assertTrue(unlock.isFinishing());
	}

	@Test
	public void maintenanceReplyOpensTheNoticeThatCountsDownToTheStart() {
		server.setReply("getversion", "{\"status\":300000,\"daci_maintenance_start_time\":\"00:00:05\"}");
		Robolectric.buildActivity(SplashActivity.class).setup();
		// The notice dialog is shown once the login screen has started, so the test reads it from
		// ShadowDialog.
		startNext(LoginActivity.class);
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		assertEquals("公告", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
		// the countdown to the start: 5 s plus the 10 s the app adds (wall-clock time)
		TextView clock = notice.findViewById(R.id.tv_time);
		settleUntil(() -> clock.getText().length() > 0);
		// The countdown starts at 5 + 10 = 15 s and loses real seconds while the test runs, hence
		// any value from 10 to 15. The message shows the actual text if it fails.
		assertTrue(clock.getText().toString(), clock.getText().toString().matches("00:00:1[0-5]"));
	}

	/** A version reply that is no JSON (an error page) still moves the start on to the login screen. */
	@Test
	public void unreadableVersionReplyGoesOnToTheLoginScreen() {
		server.setReply("getversion", "<html>502 Bad Gateway</html>");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		nextStarted(LoginActivity.class);
		// The splash screen closes itself after it hands over to the login screen.
		assertTrue(splash.isFinishing());
	}

	/** A newer version than the app's stops the start at the update prompt, which opens the download. */
	@Test
	public void newerVersionStopsTheStartAtTheUpdatePromptWhichOpensTheDownload() {
		saveReadyAccount();
		// version_code 99 is meant to be above the app's own code, so the reply counts as newer.
		server.setReply("getversion", "{\"status\":0,\"version_code\":\"99\",\"version_name\":\"2.0\","
				+ "\"version_url\":\"http://127.0.0.1/daci.apk\",\"reg_sms_is_open\":1}");
		Robolectric.buildActivity(SplashActivity.class).setup();
		// The prompt is built after the version reply arrives, so the test waits until a dialog
		// with the content view exists.
		settleUntil(() -> dialogWith(R.id.tv_content) != null);

		Dialog prompt = dialogWith(R.id.tv_content);
		assertEquals("版本更新", text(prompt, R.id.tv_title));
		assertEquals("发现新版本2.0，请更新后继续使用。", text(prompt, R.id.tv_content));
		// No login request was sent, although an account is saved: the update prompt stopped the
		// start.
		assertNull(server.lastRequest("login"));

		prompt.findViewById(R.id.btn_ok).performClick();
		// Pressing OK starts an ACTION_VIEW intent on the reply's version_url.
		Intent download = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/daci.apk", download.getDataString());
	}
}
