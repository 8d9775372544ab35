/*
 * Callback interface that delivers refreshed user info as a JSONObject.
 */
package com.meldevo.b.game;

import org.json.JSONObject;

public interface UserInfoUpdateListener {
	public void onRefresh(JSONObject obj);
}
