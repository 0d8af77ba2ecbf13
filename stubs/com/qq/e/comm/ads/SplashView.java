/*
 * Stand-in for the fallback ad network SDK's splash: it starts when constructed, shows a plain
 * placeholder in the container until the skip view is clicked, and has no ad for an empty position id.
 */
package com.qq.e.comm.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class SplashView {

	private final ViewGroup container;
	private final View adView;
	private final AdEventListener listener;

	public SplashView(Activity activity, ViewGroup container, View skipView, String appId, String posId,
			AdEventListener listener) {
		this.container = container;
		this.listener = listener;
		adView = AdView.placeholder(activity, posId);
		if (TextUtils.isEmpty(posId)) {
			listener.onNoAd("no ad for position id " + posId);
			return;
		}
		container.addView(adView);
		if (skipView != null) {
			skipView.setOnClickListener(v -> dismiss());
		}
		listener.onAdShown();
	}

	public void dismiss() {
		if (adView.getParent() != null) {
			container.removeView(adView);
			listener.onAdClosed();
		}
	}
}
