package com.meldevo.ui;

import android.app.Dialog;
import android.content.Context;

import com.pelvolix.daci.R;

import java.util.HashMap;

/**
 * 正在加载提示框: a small spinner with "加载中" shown while a request or page loads. The back key
 * closes it.
 */
public class LoadingDialog extends Dialog {

	/** The interface name of the request this dialog waits for, set by MyAsyncHttpClientGet. */
	public String interfaceName;
	/** That request's parameters. */
	public HashMap<String, String> requestParams;

	public LoadingDialog(Context context) {
		super(context, R.style.Loading_Dialog_style);
		setContentView(R.layout.wait_dialog);
		setCanceledOnTouchOutside(false);
	}
}
