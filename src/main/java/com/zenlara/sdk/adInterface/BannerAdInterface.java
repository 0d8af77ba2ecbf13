/*
 * Contract for the plug-in's banner: call initialize with the container and ids, then register
 * callbacks and options, then loadAd, and call showAd once the listener hears onAdReady.
 */
package com.zenlara.sdk.adInterface;

import android.app.Activity;
import android.view.ViewGroup;

public interface BannerAdInterface {
	void initialize(Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId);

	void setAdInternaInterface(AdInternalnterface adInternalnterface);

	void setAdListener(AdListener listener);

	void setRefreshRate(int rate);

	void setShowCloseButton(boolean bShow);

	void loadAd();

	void showAd();
}
