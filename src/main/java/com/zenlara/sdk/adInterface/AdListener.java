/*
 * Events an app hears from banner, interstitial and floating ads; onAdFailed carries the reason
 * text.
 */
package com.zenlara.sdk.adInterface;

public interface AdListener {
	void onAdReady();

	void onAdShow();

	void onAdClick();

	void onAdClose();

	void onAdFailed(String reason);
}
