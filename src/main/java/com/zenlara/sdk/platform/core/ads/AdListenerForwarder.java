/*
 * Maps the fallback network's three callbacks onto AdListener: shown becomes onAdShow, closed
 * becomes onAdClose and no-ad becomes onAdFailed with the same reason. The fallback path never
 * calls onAdReady or onAdClick, and events that arrive while no listener is set are dropped.
 */
package com.zenlara.sdk.platform.core.ads;

import com.qq.e.comm.ads.AdEventListener;
import com.zenlara.sdk.adInterface.AdListener;

/**
 * Passes the fallback network's events on to the app's AdListener, when one is set.
 */
class AdListenerForwarder implements AdEventListener {
	private AdListener adListener;

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	@Override
	public void onAdShown() {
		if (adListener != null) {
			adListener.onAdShow();
		}
	}

	@Override
	public void onAdClosed() {
		if (adListener != null) {
			adListener.onAdClose();
		}
	}

	@Override
	public void onNoAd(String reason) {
		if (adListener != null) {
			adListener.onAdFailed(reason);
		}
	}
}
