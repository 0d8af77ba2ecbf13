/*
 * Static holders with package-wide write access and public getters; all four read null before the
 * first SdkInitializer.initialize, and one reads null again after a run that finds its key absent.
 */
package com.zenlara.sdk.platform.core;

/**
 * The fallback network's app id and position ids, filled by SdkInitializer from AdService's
 * meta-data.
 */
public class AdConfig {
	static String appId;
	static String bannerPosId;
	static String interstitialPosId;
	static String splashPosId;

	public static String getAppId() {
		return appId;
	}

	public static String getBannerPosId() {
		return bannerPosId;
	}

	public static String getInterstitialPosId() {
		return interstitialPosId;
	}

	public static String getSplashPosId() {
		return splashPosId;
	}
}
