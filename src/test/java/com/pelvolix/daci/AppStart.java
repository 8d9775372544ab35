package com.pelvolix.daci;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevo.a.task.setting.CreateShouShi;
import com.meldevo.a.task.setting.FirstShouShiActivity;
import com.meldevo.ui.LockPatternView;
import com.meldevo.welcome.LoginActivity;

import gameserver.GameServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app under Robolectric as a launcher would, with the game-server stand-in
 * up and the app's server setting pointed at it, follows the screens the app opens itself, then
 * saves a screenshot of the screen reached and prints its visible texts. Its name matches no
 * surefire pattern, so plain `mvn test` skips it:
 *   mvn test -Dtest=AppStart [-Dstart.login=true] [-Dstart.screenshot=path.png]
 * With start.login the ready account is typed into the login screen first (area, phone, password),
 * and the gesture password that the first login asks for is drawn (GESTURE, twice).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
	/** The gesture the start draws when the first login asks for one: an L down the left side. */
	private static final int[] GESTURE = { 0, 3, 6, 7 };
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<Activity> started = new ArrayList<Activity>();

	@Test
	public void start() throws Exception {
		TestServer.start();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
		open(launch);
		Activity screen = follow();
		if (Boolean.getBoolean("start.login") && screen instanceof LoginActivity) {
			logIn(screen);
			screen = follow();
			// the first login asks for a gesture password before the main screen
			if (screen instanceof FirstShouShiActivity) {
				screen.findViewById(R.id.btn_show_click).performClick();
				screen = follow();
			}
			if (screen instanceof CreateShouShi) {
				LockPatternView pad = screen.findViewById(R.id.gesturepwd_create_lockview);
				AppDriver.drawPattern(pad, GESTURE);
				AppDriver.drawPattern(pad, GESTURE);
				System.out.println("Gesture password drawn: " + Arrays.toString(GESTURE) + " (cells row * 3 + column)");
				screen = follow();
			}
		}
		File out = new File(System.getProperty("start.screenshot",
				System.getProperty("build.dir", "target") + "/screenshots/start.png"));
		save(screen, out);
		System.out.println("Screen reached: " + screen.getClass().getName() + "; screenshot " + out.getAbsolutePath());
		for (String text : visibleTexts(screen)) {
			System.out.println("  " + text);
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("  (last toast) " + ShadowToast.getTextOfLatestToast());
		}
	}

	/** Types the ready account into the login screen as a user would: area, phone, password, button. */
	private void logIn(Activity login) {
		if (((TextView) login.findViewById(R.id.tv_city)).getText().length() == 0) {
			AppDriver.chooseArea(login);
		}
		((EditText) login.findViewById(R.id.userEditext)).setText(GameServer.READY_PHONE);
		((EditText) login.findViewById(R.id.pwEditext)).setText(GameServer.READY_PASSWORD);
		login.findViewById(R.id.dengluButton).performClick();
	}

	private void open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		started.add(Robolectric.buildActivity(cls, intent).setup().get());
	}

	/**
	 * Lets the app run, starting each activity it starts, until nothing new has been started for
	 * start.quietMillis (2 s); returns the latest activity that has not finished.
	 */
	private Activity follow() throws Exception {
		long quiet = Long.getLong("start.quietMillis", 2000L);
		long last = System.currentTimeMillis();
		long deadline = last + 60000;
		while (System.currentTimeMillis() - last < quiet && System.currentTimeMillis() < deadline) {
			AppDriver.idleFor(20);
			Thread.sleep(20);
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				last = System.currentTimeMillis();
				if (next.getComponent() != null) {
					open(next);
				}
			}
		}
		for (int i = started.size() - 1; i > 0; i--) {
			if (!started.get(i).isFinishing()) {
				return started.get(i);
			}
		}
		return started.get(0);
	}

	/** The texts shown: the screen's, then those of a dialog showing over it. */
	private static List<String> visibleTexts(Activity screen) {
		List<String> texts = new ArrayList<String>();
		collect(screen.getWindow().getDecorView(), texts);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			texts.add("(dialog)");
			collect(dialog.getWindow().getDecorView(), texts);
		}
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			if (tv.getText().length() > 0) {
				texts.add(tv.getText().toString());
			} else if (tv.getHint() != null && tv.getHint().length() > 0) {
				texts.add("[" + tv.getHint() + "]");
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	/** Draws the screen's window, and a dialog showing over it centred on top, into a PNG. */
	private static void save(Activity screen, File out) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View decor = screen.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		decor.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View d = dialog.getWindow().getDecorView();
			canvas.translate((bmp.getWidth() - d.getWidth()) / 2f, (bmp.getHeight() - d.getHeight()) / 2f);
			d.draw(canvas);
		}
		out.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream os = new FileOutputStream(out)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
	}
}
