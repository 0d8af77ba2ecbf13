/*
 * Stand-in for the ad network plug-in's landing page view (see PluginAd): a WebView that loads the
 * landing URL which PluginAd put on the activity's intent.
 */
package com.zenlara.sdk.plugin;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.zenlara.sdk.adInterface.ViewBase;

public class PluginWebView extends ViewBase {

	private WebView webView;

	public PluginWebView(Activity activity) {
		super(activity);
		webView = new WebView(activity);
		addView(webView);
		webView.loadUrl(activity.getIntent().getStringExtra(PluginAd.EXTRA_URL));
	}

	@Override
	public void onActivityResume() {
		webView.onResume();
	}

	@Override
	public void onActivityDestroy() {
		webView.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
