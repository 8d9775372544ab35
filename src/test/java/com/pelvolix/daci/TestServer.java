package com.pelvolix.daci;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import gameserver.GameServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** One game-server stand-in for the test JVM, and the app pointed at it. */
final class TestServer {
	private static GameServer server;

	/**
	 * Call in @Before: the server back to its ready account with no recorded requests, and the
	 * "daci_settings"/"web_name" preference of this test's application set to its URL.
	 */
	static synchronized GameServer start() {
		if (server == null) {
			server = GameServer.start();
		}
		server.reset();
		// the fast-click guard's one timestamp outlives the test's clock, which starts again each test
		try {
			java.lang.reflect.Field last = com.meldevo.utill.CommonUtils.class.getDeclaredField("lastClickTime");
			last.setAccessible(true);
			last.setLong(null, Long.MIN_VALUE / 2);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// the animation library keeps its running animators per thread, and their frames were posted
		// on the last test's looper, which is emptied: left there, they would stop the next test's
		// animators from being stepped
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		RuntimeEnvironment.getApplication().getSharedPreferences("daci_settings", Context.MODE_PRIVATE)
				.edit().putString("web_name", server.baseUrl()).commit();
		return server;
	}

	/**
	 * Call in @After: waits until the app's HTTP client has no request running, so that the replies
	 * of this test are posted before its looper is emptied and none lands in the next test's start.
	 */
	static void finish() throws Exception {
		java.lang.reflect.Field client = com.meldevo.tools.MyAsyncHttpClientGet.class.getDeclaredField("client");
		client.setAccessible(true);
		Object http = client.get(com.meldevo.utill.GlobalApplication.HttpClient);
		if (http != null) {
			java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor)
					((com.loopj.android.http.AsyncHttpClient) http).getThreadPool();
			long deadline = System.currentTimeMillis() + 10000;
			while (pool.getActiveCount() > 0 && System.currentTimeMillis() < deadline) {
				Thread.sleep(10);
			}
		}
	}

	/** The stand-in's reply file for iface, with ${user_id} filled by the ready account's id: to change a part of it. */
	static String storedReply(String iface) throws IOException {
		return new String(Files.readAllBytes(Paths.get(GameServer.REPLIES, iface + ".json")), StandardCharsets.UTF_8)
				.replace("${user_id}", GameServer.READY_USER_ID);
	}

	/** Idles the main looper (where the HTTP callbacks land) until cond holds or 10 s have passed. */
	static void waitFor(BooleanSupplier cond) {
		long deadline = System.currentTimeMillis() + 10000;
		while (!cond.getAsBoolean() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private TestServer() {
	}
}
