package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zenlara.sdk.adInterface.AdInternalnterface;
import com.zenlara.sdk.platform.core.SdkInitializer;
import com.zenlara.sdk.platform.service.AdService;
import com.zenlara.sdk.platform.utils.LogUtil;

/**
 * Base class for the ad wrappers. Construction starts AdService and initializes the SDK, and a
 * source code of 1 triggers gadCreate.
 */
public abstract class PBaseAd implements AdInternalnterface {
	
	private static final String TAG = "PBaseAd";
	
	// action定义
	public static final String AD_TRACK_ACTION = "AD_ACTION";
	public static final String AD_TRACK_IMP = "AD_IMP";
	public static final String AD_TRACK_CLICK = "AD_CLICK";
	public static final String AD_TRACK_DOWNLOAD = "AD_DOWNLOAD";
	
	private Activity activity;
	private String appId;
	private int adSource = 10000;
	
	public PBaseAd(Activity activity, String strAppId) {
		this.activity = activity;
		this.appId = strAppId;
		
		// 开启服务
		AdService.startService(activity, strAppId);
		
		SdkInitializer.initialize(this.activity);
	}

	@Override
	public void descriptionContent(int iAdSource, String strJsonDescription) {
		// The source is recorded before the check, so a later call can change what getAdSource
		// returns.
		adSource = iAdSource;
		if (adSource != 1)
			return;
		// Posted to the main looper because subclasses create views in gadCreate; its exceptions
		// are logged and dropped.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					gadCreate();
				} catch (Exception e) {
					e.printStackTrace();
					LogUtil.error(TAG, e);
				}
			}

		});
	}

	protected abstract void gadCreate();

	public Activity getActivity() {
		return activity;
	}

	public int getAdSource() {
		return adSource;
	}
}
