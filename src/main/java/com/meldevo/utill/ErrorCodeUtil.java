/*
 * Stores the Context passed to its constructor, while init() takes no action as written.
 */
package com.meldevo.utill;

import android.content.Context;

import java.util.HashMap;

public class ErrorCodeUtil {
	private static HashMap<Integer, String> codes;
	Context cxt;

	public ErrorCodeUtil(Context cxt) {
		this.cxt = cxt;
	}

	public void init() {
	}

}
