package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SplashAdListener;
import com.zenlara.sdk.platform.core.AdConfig;
import com.zenlara.sdk.platform.core.ads.SplashAdImpl;
import com.zenlara.sdk.platform.framework.ConstructClass;
import com.zenlara.sdk.platform.utils.LogUtil;

public class PSplashAd extends PBaseAd {
	
	private static final String TAG = "PSplashAd";
	/**
	 * Written by gadCreate and never read here.
	 */
	private SplashAdImpl gSplashAd = null;
	private SplashAdInterface splashAdInterface;
	private ViewGroup adContainer;
	private View skipView;
	private SplashAdListener splashAdListener;
	
	public PSplashAd(final Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId, View skipView,
			SplashAdListener listener) {
		super(activity, strMediaId);
		splashAdInterface = new ConstructClass(activity).getSplashAd();
		splashAdInterface.initialize(activity, adContainer, strMediaId, strSlotId,  skipView, listener);
		splashAdInterface.setAdInternaInterface(this);
		this.adContainer = adContainer;
		this.skipView = skipView;
		this.splashAdListener = listener ;

		// Called on every construction, after the interface is initialized.
		SplashAdImpl.prepare();
	}

	@Override
	protected void gadCreate() {
		String appId = AdConfig.getAppId();
		String posId = AdConfig.getSplashPosId();
		
		LogUtil.debug(TAG, "posId=" + posId);
		if (skipView != null)
			skipView.setVisibility(View.VISIBLE);
		
		// Constructing SplashAdImpl starts the fallback ad; there is no separate load call.
		gSplashAd = new SplashAdImpl(getActivity(), adContainer, skipView, appId, posId, splashAdListener, splashAdInterface);
		
	}
}
