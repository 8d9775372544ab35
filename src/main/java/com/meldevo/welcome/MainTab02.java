/*
 * Shows a web page whose address comes from the "url" intent extra. JavaScript and its window
 * opening are enabled, a loading dialog is shown while a page loads, and the page title goes into
 * the header. The back area opens MainActivity and closes this screen. The activity also finishes
 * itself whenever it is paused, so it does not remain behind another screen.
 */
package com.meldevo.welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.ui.LoadingDialog;
import com.meldevo.utill.Constants;
import com.pelvolix.daci.R;

@SuppressLint("SetJavaScriptEnabled")
public class MainTab02 extends Activity {
	private MainTab02 context;
	private WebView webView;
	private TextView title;
	private String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.acitivy_advertising);
		Constants.advFlag = 1;
		// The launching intent must carry a url extra; without it, getStringExtra returns null and
		// this call throws.
		url = super.getIntent().getStringExtra("url").toString();
		RelativeLayout back = (RelativeLayout) this.findViewById(R.id.RL_Back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stored modes 0 and 1 take the same path; any other stored value makes the back
				// tap do nothing.
				if(getStatus() == 0){
					Intent i = new Intent(context, MainActivity.class);
					context.startActivity(i);
					finish();
				} else if(getStatus() == 1){
					Intent i = new Intent(context, MainActivity.class);
					context.startActivity(i);
					finish();
				}

			}
		});

		setGG(url);
	}

	private int getStatus() {
		// Reads userModell from the DCuserinfo preferences, defaulting to 0 when it was never
		// saved.
		return context.getSharedPreferences("DCuserinfo", MODE_PRIVATE).getInt("userModell", 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void setGG(String url) {
		webView = (WebView) findViewById(R.id.webview);
		title = (TextView)findViewById(R.id.title);
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewClient() {
			// The null check keeps repeated onPageStarted calls, such as redirects, from stacking
			// several dialogs.
			private LoadingDialog HttpDialog = null;
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				if (HttpDialog == null) {
					HttpDialog = new LoadingDialog(context);
					HttpDialog.show();
				}
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// The failed page is replaced with an inline UTF-8 message.
				view.loadData("您当前网络有问题,无法加载数据!",
						"text/html ;charset=UTF-8", null);
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if (HttpDialog != null) {
					HttpDialog.dismiss();
					// Reset to null so the next page load shows a fresh dialog.
					HttpDialog = null;
				}
				title.setText(view.getTitle());
			}
		});

	}

	@Override
	protected void onPause() {
		// Finishing on every pause means leaving this screen by any route ends it.
		finish();
		super.onPause();
	}

}
