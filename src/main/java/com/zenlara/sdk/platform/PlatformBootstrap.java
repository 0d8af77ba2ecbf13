/*
 * Entry point that loads the fallback network's ids into AdConfig and logs the app id; a repeated
 * call simply overwrites the ids with the current values.
 */
package com.zenlara.sdk.platform;

import android.content.Context;

import com.zenlara.sdk.platform.core.SdkInitializer;
import com.zenlara.sdk.platform.utils.LogUtil;

public class PlatformBootstrap {

	private static final String TAG = "PlatformBootstrap";

	/**
	 * Called on every start command of AdService, so it only (re)reads the configuration.
	 */
	public static void start(Context context, String appId) {
		SdkInitializer.initialize(context);
		LogUtil.debug(TAG, "start appId = " + appId);
	}
}
