/*
 * Splash events: present when shown, dismissed when closed or skipped, and failed with a reason.
 */
package com.zenlara.sdk.adInterface;

public interface SplashAdListener {
	void onAdPresent();

	void onAdDismissed();

	void onAdFailed(String reason);
}
