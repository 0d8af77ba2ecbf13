/*
 * Every ad getter returns a new PluginAd, which implements all four ad contracts, so each wrapper
 * owns its own object and state such as the slot id or the loaded flag is never shared.
 */
package com.zenlara.sdk.platform.framework;

import android.app.Activity;
import android.content.Context;

import com.zenlara.sdk.adInterface.BannerAdInterface;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;
import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SuspendAdInterface;
import com.zenlara.sdk.adInterface.ViewBase;
import com.zenlara.sdk.plugin.PluginAd;
import com.zenlara.sdk.plugin.PluginWebView;

/**
 * Creates the ad network plug-in's objects behind the wrappers and ActivityWeb.
 */
public class ConstructClass {
	/**
	 * The plug-in's objects take their activity in initialize, so the context is not kept.
	 */
	public ConstructClass(Context context) {
	}

	public BannerAdInterface getBannerAd() {
		return new PluginAd();
	}

	public InterstitialAdInterface getInterstitialAd() {
		return new PluginAd();
	}

	public SplashAdInterface getSplashAd() {
		return new PluginAd();
	}

	public SuspendAdInterface getSuspendAd() {
		return new PluginAd();
	}

	/**
	 * The only getter that binds its product to an activity, which becomes the context of the
	 * returned PluginWebView.
	 */
	public ViewBase getViewWeb(Activity activity) {
		return new PluginWebView(activity);
	}
}
