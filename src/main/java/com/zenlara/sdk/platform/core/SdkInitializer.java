/*
 * Copies four meta-data values declared on AdService into AdConfig's static fields on every call,
 * so the latest values always win.
 */
package com.zenlara.sdk.platform.core;

import android.content.Context;

import com.zenlara.sdk.platform.service.AdService;

public class SdkInitializer {

	/**
	 * Reads the fallback ids from AdService's meta-data into AdConfig; a missing key gives null.
	 */
	public static void initialize(Context context) {
		// Each key is read on its own, so one absent key nulls only its own field; AdsTest expects
		// a banner with no FALLBACK_BANNER_POS_ID to fail with "no ad for position id null".
		AdConfig.appId = AdService.getMetaDataFromService(context, AdService.class, "FALLBACK_APP_ID");
		AdConfig.bannerPosId = AdService.getMetaDataFromService(context, AdService.class, "FALLBACK_BANNER_POS_ID");
		AdConfig.interstitialPosId = AdService.getMetaDataFromService(context, AdService.class, "FALLBACK_INTERSTITIAL_POS_ID");
		AdConfig.splashPosId = AdService.getMetaDataFromService(context, AdService.class, "FALLBACK_SPLASH_POS_ID");
	}
}
