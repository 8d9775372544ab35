package com.meldevo.welcome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives the custom (pass-through) messages of the push service and hands them on, extras
 * included, as the "dacipush" broadcast that MainActivity.MessageReceiver listens for while the
 * main screen is open.
 */
public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
			msgIntent.putExtras(intent.getExtras());
			context.sendBroadcast(msgIntent);
		}
	}
}
