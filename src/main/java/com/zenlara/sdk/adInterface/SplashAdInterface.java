/*
 * Splash contract: the skip view and the listener are given at initialize, and the app hears no
 * ready event, only present, dismissed or failed through SplashAdListener.
 */
package com.zenlara.sdk.adInterface;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface SplashAdInterface {
	void initialize(Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId, View skipView,
			SplashAdListener listener);

	/**
	 * The splash has no loadAd: its request starts once this is set.
	 */
	void setAdInternaInterface(AdInternalnterface adInternalnterface);
}
