package com.meldevo.utill;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	/** A toast of text on the application context; the caller shows it. */
	public static Toast makeText(Context context, String text, int duration) {
		return Toast.makeText(context.getApplicationContext(), text, duration);
	}
}
