package com.pelvolix.daci;

import static com.pelvolix.daci.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.meldevo.utill.Constants;
import com.meldevo.welcome.SplashActivity;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens of issue 13's entertainment share that the app reaches from its start. The others (巅峰
 * PK_First_Fragment, the 降妖 pages, MallShopInfoFrament, the guard and duel dialogs, RelayFmDialog)
 * have no way in from the first commit's code, so no test starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class EntertainmentExtrasTest {

	/** W8: a newer version than the app's stops the start at the update prompt (ui.MessageDialog). */
	@Test
	public void newerVersionStopsTheStartAtTheUpdatePromptWhichOpensTheDownload() {
		GameServer server = TestServer.start();
		Constants.UpdateMessage = null;
		saveReadyAccount();
		server.setReply("getversion", "{\"status\":0,\"version_code\":\"99\",\"version_name\":\"2.0\","
				+ "\"version_url\":\"http://127.0.0.1/daci.apk\",\"reg_sms_is_open\":1}");
		Robolectric.buildActivity(SplashActivity.class).setup();
		settleUntil(() -> dialogWith(R.id.tv_content) != null);

		Dialog prompt = dialogWith(R.id.tv_content);
		assertEquals("版本更新", text(prompt, R.id.tv_title));
		assertEquals("发现新版本2.0，请更新后继续使用。", text(prompt, R.id.tv_content));
		assertNull(server.lastRequest("login"));

		prompt.findViewById(R.id.btn_ok).performClick();
		Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/daci.apk", download.getDataString());
	}
}
