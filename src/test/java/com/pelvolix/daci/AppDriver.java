package com.pelvolix.daci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meldevo.b.game.EntertainmentFragment;
import com.meldevo.ui.LockPatternView;
import com.meldevo.welcome.MainActivity;
import com.meldevo.welcome.SplashActivity;

import gameserver.GameServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** Drives the app in the tests as a user would: starts its screens, lets time pass, taps, reads what shows. */
final class AppDriver {
	private static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The ready account saved as an earlier login leaves it: the start screen logs it in by itself. */
	static void saveReadyAccount() {
		app().getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE).edit()
				.putString("userName", GameServer.READY_PHONE).putString("userPW", GameServer.READY_PASSWORD)
				.putString("area_code", "330100").putString("area_name", "杭州").commit();
	}

	/** The mode (0 life, 1 entertainment) and tab the main screen opens on, as the app keeps them. */
	static void saveTab(int mode, int tabIndex) {
		app().getSharedPreferences("currentMode_currentModeTabIndex", Context.MODE_PRIVATE).edit()
				.putInt("currentMode", mode).putInt("currentModeTabIndex", tabIndex).commit();
	}

	/** Waits for the activity the app starts next, which must be cls: its intent. */
	static Intent nextStarted(Class<? extends Activity> cls) {
		TestServer.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The activity the app starts next, built and shown as Android would. */
	static <T extends Activity> ActivityController<T> startNext(Class<T> cls) {
		return Robolectric.buildActivity(cls, nextStarted(cls)).setup();
	}

	/** The start screen (with the account saved) logs in and asks for the main screen: its intent. */
	static Intent autoLogin() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		return nextStarted(MainActivity.class);
	}

	/** The main screen of this intent, shown, with the replies of its start in. */
	static MainActivity openMain(Intent intent) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		settle();
		return main;
	}

	/** Logged in by the start screen: the main screen on the tab last shown. */
	static MainActivity openMain() {
		return openMain(autoLogin());
	}

	/** Logged in by the start screen: the main screen on this mode's tab, as last shown. */
	static MainActivity openMain(int mode, int tabIndex) {
		saveTab(mode, tabIndex);
		return openMain();
	}

	/** Taps a tab of the main screen's bottom bar. */
	static void tab(MainActivity main, int index) {
		LinearLayout bar = main.findViewById(R.id.tab_container);
		click(((ViewGroup) bar.getChildAt(index)).getChildAt(0));
	}

	/** Taps a menu button of the 竞技 tab: the page it shows. */
	static Fragment arenaMenu(EntertainmentFragment arena, int index) {
		int id = arena.getResources().getIdentifier("radioButton" + index, "id", arena.getActivity().getPackageName());
		arena.getView().findViewById(id).performClick();
		settle(1000);
		return arena.getChildFragmentManager().findFragmentById(R.id.content2);
	}

	/** The main screen's title. */
	static String title(MainActivity main) {
		return text(main, R.id.tv_show_menu);
	}

	/** Runs the main looper for this much app time, in 50 ms steps with a short real pause each for the stand-in's replies. */
	static void settle(long millis) {
		for (int i = 0; i < millis / 50; i++) {
			idleFor(50);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs the main looper, 2 s of app time. */
	static void settle() {
		settle(2000);
	}

	/** Runs the main looper, 50 ms of app time a step, until cond holds (10 s at most, else it fails). */
	static void settleUntil(BooleanSupplier cond) {
		long deadline = System.currentTimeMillis() + 10000;
		while (!cond.getAsBoolean() && System.currentTimeMillis() < deadline) {
			settle(50);
		}
		assertTrue("waited in vain", cond.getAsBoolean());
	}

	/** Runs the main looper for this much app time at once, with no wait for replies. */
	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Taps the view and lets 2 s pass. */
	static void click(View view) {
		view.performClick();
		settle();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static String text(Dialog dialog, int id) {
		return text(dialog.getWindow().getDecorView(), id);
	}

	/** The text without its pictures (image spans) and the blanks around them. */
	static String textWithoutImages(View root, int id) {
		return text(root, id).replace("\uFFFC", "").trim();
	}

	static String textWithoutImages(Dialog dialog, int id) {
		return textWithoutImages(dialog.getWindow().getDecorView(), id);
	}

	/** The latest dialog, which must be showing. */
	static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** The showing dialog, latest first, that holds the view id; null if none (others, such as the season's gift, may show too). */
	static Dialog dialogWith(int id) {
		for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
			Dialog dialog = ShadowDialog.getShownDialogs().get(i);
			if (dialog.isShowing() && dialog.findViewById(id) != null) {
				return dialog;
			}
		}
		return null;
	}

	static void touch(View view, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** A finger drag down the middle of the view from fromY to toY, as PullToRefreshLayout gets it. */
	static void drag(View view, float fromY, float toY) {
		float x = view.getWidth() / 2f;
		touch(view, MotionEvent.ACTION_DOWN, x, fromY);
		touch(view, MotionEvent.ACTION_MOVE, x, toY);
		touch(view, MotionEvent.ACTION_UP, x, toY);
	}

	/** Draws the cells (row * 3 + column) with one finger, as a user does. */
	static void drawPattern(LockPatternView view, int... cells) {
		float w = view.getWidth() / 3f;
		float h = view.getHeight() / 3f;
		for (int i = 0; i < cells.length; i++) {
			float x = (cells[i] % 3 + 0.5f) * w;
			float y = (cells[i] / 3 + 0.5f) * h;
			touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
			if (i == cells.length - 1) {
				touch(view, MotionEvent.ACTION_UP, x, y);
			}
		}
	}

	/** Taps the login screen's area field and picks the first open area of the stand-in's list (杭州). */
	static void chooseArea(Activity login) {
		login.findViewById(R.id.tv_city).performClick();
		TestServer.waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
		ListView areas = (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
		areas.performItemClick(null, 0, 0);
	}

	/** An accelerometer for the app's shake listeners. */
	static Sensor addAccelerometer() {
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
		return accelerometer;
	}

	/** A shake: a strong change between two accelerometer readings. */
	static void shake(Sensor accelerometer) {
		reading(accelerometer, 100, 0f);
		reading(accelerometer, 200, 35f);
	}

	private static void reading(Sensor accelerometer, long millis, float x) {
		shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(SensorEventBuilder
				.newBuilder().setSensor(accelerometer).setValues(new float[] { x, 0f, 9.8f }).setTimestamp(millis * 1000000).build());
	}

	/** The picture an ImageView shows. */
	static Bitmap shownBitmap(View imageView) {
		return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
	}

	static String decodeQr(Bitmap bitmap) throws Exception {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		return new QRCodeReader()
				.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
	}

	private AppDriver() {
	}
}
