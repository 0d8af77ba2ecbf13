package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.BannerAdInterface;
import com.zenlara.sdk.platform.core.AdConfig;
import com.zenlara.sdk.platform.core.ads.BannerAdImpl;
import com.zenlara.sdk.platform.framework.ConstructClass;

public class PBannerAd extends PBaseAd {
	private BannerAdInterface bannerAdInterface;
	private ViewGroup viewGroup;
	private AdListener adListener = null;
	/**
	 * This field is never read; the rate passed to setRefreshRate goes straight to the interface.
	 */
	private int refreshRate = 29;
	private boolean isSetShowCloseBtn = false;
	private boolean isShowCloseBtn = false;
	
	public PBannerAd(Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId) {
		super(activity, strMediaId);
		bannerAdInterface = new ConstructClass(activity).getBannerAd();
		bannerAdInterface.initialize(activity, adContainer, strMediaId, strSlotId);
		bannerAdInterface.setAdInternaInterface(this);
		viewGroup = adContainer;
	}
	
	@Override
	protected void gadCreate() {
		String mediaId = AdConfig.getAppId();
		String slotId = AdConfig.getBannerPosId();
		BannerAdImpl bannerAdImpl = BannerAdImpl.create(getActivity(), viewGroup, mediaId, slotId, bannerAdInterface);
		if (adListener != null)
			bannerAdImpl.setAdListener(adListener);
		
		// The close-button choice is copied across only if the caller set it, so the fallback view
		// keeps its own default otherwise.
		if (isSetShowCloseBtn && bannerAdImpl.adView != null)
		{
			bannerAdImpl.adView.setShowClose(isShowCloseBtn);
		}
		
		bannerAdImpl.loadAd();
	}

	public void loadAd() {
		if (bannerAdInterface != null) {
			bannerAdInterface.loadAd();
		}
	}

	public void setAdListener(AdListener listener) {
		if (bannerAdInterface != null) {
			adListener = listener;
			bannerAdInterface.setAdListener(listener);
		}
	}

	public void setRefreshRate(int rate) {
		if (bannerAdInterface != null) {
			bannerAdInterface.setRefreshRate(rate);
		}
	}
	
	public void setShowCloseButton(boolean bShow) {
		if (bannerAdInterface != null) {
			isSetShowCloseBtn = true;
			isShowCloseBtn = bShow;
			bannerAdInterface.setShowCloseButton(bShow);
		}
	}

	public void showAd() {
		// Nothing is shown unless the source is still the default of 10000.
		if (getAdSource() == 10000) {
			if (BannerAdImpl.instance != null) {
				BannerAdImpl.instance.showAd();
			}
			if (bannerAdInterface != null) {
				bannerAdInterface.showAd();
			}
		}
	}

}
