/*
 * Stand-in for the fallback ad network's SDK (not served by any registry): what its banner, popup
 * and splash tell their listener.
 */
package com.qq.e.comm.ads;

public interface AdEventListener {
	void onAdShown();

	void onAdClosed();

	void onNoAd(String reason);
}
