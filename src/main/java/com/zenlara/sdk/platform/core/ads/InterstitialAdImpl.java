/*
 * Wraps a fallback popup whose events reach the app through the inherited forwarder; no view is
 * attached here and there is no showAd. Each create replaces the static instance, so an older
 * interstitial can no longer be reached through it.
 */
package com.zenlara.sdk.platform.core.ads;

import android.app.Activity;

import com.qq.e.comm.ads.PopupView;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;

/**
 * The fallback network's interstitial, which shows itself as a popup once loaded.
 */
public class InterstitialAdImpl extends AdListenerForwarder {
	public static InterstitialAdImpl instance = null;
	public PopupView popupView;

	public static InterstitialAdImpl create(Activity activity, String appId, String posId,
			InterstitialAdInterface interstitialAdInterface) {
		instance = new InterstitialAdImpl();
		instance.popupView = new PopupView(activity, appId, posId);
		instance.popupView.setListener(instance);
		return instance;
	}

	public void loadAd() {
		popupView.loadAD();
	}
}
