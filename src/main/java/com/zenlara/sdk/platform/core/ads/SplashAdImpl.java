/*
 * Starts a fallback splash and passes its three events to the app's SplashAdListener as present,
 * dismissed and failed. The splash view lives in a static field shared by all instances; call
 * prepare before building a new one, because the constructor overwrites that reference without
 * dismissing the previous splash.
 */
package com.zenlara.sdk.platform.core.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.ads.AdEventListener;
import com.qq.e.comm.ads.SplashView;
import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SplashAdListener;

/**
 * The fallback network's splash; constructing it starts the splash in the container.
 */
public class SplashAdImpl implements AdEventListener {
	/** The last fallback splash, still shown until it is dismissed or a new splash is prepared. */
	private static SplashView splashView = null;
	private SplashAdListener splashAdListener;

	/**
	 * Dismisses and forgets the previous splash if there is one; with none it does nothing, so a
	 * second call has no further effect.
	 */
	public static void prepare() {
		if (splashView != null) {
			splashView.dismiss();
			splashView = null;
		}
	}

	public SplashAdImpl(Activity activity, ViewGroup adContainer, View skipView, String appId, String posId,
			SplashAdListener listener, SplashAdInterface splashAdInterface) {
		// Stored first, because the SplashView gets this object as its listener and may call it
		// before the constructor returns.
		splashAdListener = listener;
		splashView = new SplashView(activity, adContainer, skipView, appId, posId, this);
	}

	@Override
	public void onAdShown() {
		// All three callbacks drop the event when the app passed a null listener.
		if (splashAdListener != null) {
			splashAdListener.onAdPresent();
		}
	}

	@Override
	public void onAdClosed() {
		if (splashAdListener != null) {
			splashAdListener.onAdDismissed();
		}
	}

	@Override
	public void onNoAd(String reason) {
		if (splashAdListener != null) {
			splashAdListener.onAdFailed(reason);
		}
	}
}
