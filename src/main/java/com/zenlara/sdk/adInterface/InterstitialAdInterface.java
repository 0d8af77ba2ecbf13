/*
 * Same call order as the banner, but initialize takes no container, so the app supplies no view of
 * its own for the ad.
 */
package com.zenlara.sdk.adInterface;

import android.app.Activity;

public interface InterstitialAdInterface {
	void initialize(Activity activity, String strMediaId, String strSlotId);

	void setAdInternaInterface(AdInternalnterface adInternalnterface);

	void setAdListener(AdListener listener);

	void loadAd();

	void showAd();
}
