/*
 * Builds the fallback banner view, subscribes itself as its listener and attaches the view to the
 * app's container at once, before any load. Each call to create replaces the static instance, so
 * only the newest banner is reachable through it.
 */
package com.zenlara.sdk.platform.core.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.ads.AdView;
import com.zenlara.sdk.adInterface.BannerAdInterface;

/**
 * The fallback network's banner, placed in the wrapper's container.
 */
public class BannerAdImpl extends AdListenerForwarder {
	public static BannerAdImpl instance = null;
	public AdView adView;

	public static BannerAdImpl create(Activity activity, ViewGroup adContainer, String appId, String posId,
			BannerAdInterface bannerAdInterface) {
		instance = new BannerAdImpl();
		instance.adView = new AdView(activity, appId, posId);
		// The listener is set before the view is added or loaded, so every load result finds this
		// forwarder.
		instance.adView.setListener(instance);
		adContainer.addView(instance.adView);
		return instance;
	}

	public void loadAd() {
		// Results reach the app only through the inherited forwarder, so setAdListener must run
		// before this or they are lost.
		adView.loadAD();
	}

	/** Shows the banner again after its close button hid it. */
	public void showAd() {
		adView.setVisibility(View.VISIBLE);
	}
}
