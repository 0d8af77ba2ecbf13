package com.zenlara.sdk.platform.ui;

import android.app.Activity;

import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;
import com.zenlara.sdk.platform.core.AdConfig;
import com.zenlara.sdk.platform.core.ads.InterstitialAdImpl;
import com.zenlara.sdk.platform.framework.ConstructClass;

public class PInterstitialAd extends PBaseAd {
	private InterstitialAdInterface interstitialAdInterface = null;
	private AdListener adListener = null;

	public PInterstitialAd(Activity activity, String strMediaId, String strSlotId) {
		super(activity, strMediaId);
		interstitialAdInterface = new ConstructClass(activity).getInterstitialAd();
		interstitialAdInterface.initialize(activity, strMediaId, strSlotId);
		interstitialAdInterface.setAdInternaInterface(this);
	}
	
	@Override
	protected void gadCreate() {
		
		String mediaId = AdConfig.getAppId();
		String slotId = AdConfig.getInterstitialPosId();
		
		InterstitialAdImpl interstitialAdImpl = InterstitialAdImpl.create(getActivity(), mediaId, slotId, interstitialAdInterface);
		
		if (adListener != null)
			interstitialAdImpl.setAdListener(adListener);
		interstitialAdImpl.loadAd();
	}

	public void loadAd() {
		if (interstitialAdInterface != null) {
			interstitialAdInterface.loadAd();
		}
	}

	/**
	 * The listener is stored only when the interface exists, so gadCreate sees it only in that
	 * case.
	 */
	public void setAdListener(AdListener listener) {
		if (interstitialAdInterface != null) {
			adListener = listener;
			interstitialAdInterface.setAdListener(listener);
		}
	}
	
	public void showAd() {
		if (interstitialAdInterface != null && getAdSource() == 10000)
		{
			interstitialAdInterface.showAd();
			// After showing through the interface, it closes any popup still open on the fallback
			// instance.
			if (InterstitialAdImpl.instance != null && InterstitialAdImpl.instance.popupView != null)
			{
				InterstitialAdImpl.instance.popupView.closePopupWindow();
			}
		}
	}
}
