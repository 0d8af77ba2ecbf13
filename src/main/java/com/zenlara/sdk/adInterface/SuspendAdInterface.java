/*
 * Contract for the floating ad: the banner's call order, with setSize giving the ad's width and
 * height in its container and no refresh or close option.
 */
package com.zenlara.sdk.adInterface;

import android.app.Activity;
import android.view.ViewGroup;

public interface SuspendAdInterface {
	void initialize(Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId);

	void setAdInternaInterface(AdInternalnterface adInternalnterface);

	void setAdListener(AdListener listener);

	void setSize(int iWidth, int iHeight);

	void loadAd();

	void showAd();
}
