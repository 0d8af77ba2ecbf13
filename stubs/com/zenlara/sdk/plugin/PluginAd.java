/*
 * Stand-in for the ad network's plug-in, the code that network delivers to the SDK (an ad service,
 * not rebuilt here). One plain class serves the banner, interstitial, splash and floating ad: it
 * answers each request with its source (10000, its own ad, unless a run or test sets source to 1),
 * shows a plain placeholder ad and opens ActivityWeb when the ad is clicked.
 */
package com.zenlara.sdk.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlara.sdk.adInterface.AdInternalnterface;
import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.BannerAdInterface;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;
import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SplashAdListener;
import com.zenlara.sdk.adInterface.SuspendAdInterface;
import com.zenlara.sdk.platform.ui.ActivityWeb;

public class PluginAd implements BannerAdInterface, InterstitialAdInterface, SplashAdInterface, SuspendAdInterface {

	/** The source the network answers: 10000 for its own ad, 1 to hand the slot to the fallback network. */
	public static int source = 10000;
	public static final String EXTRA_URL = "url";

	private Activity activity;
	/** Null for the interstitial, which shows in a dialog. */
	private ViewGroup container;
	private String slotId;
	private boolean splash;
	private View skipView;
	private SplashAdListener splashAdListener;
	private AdInternalnterface adInternalnterface;
	private AdListener adListener;
	private boolean showClose;
	private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
	private boolean loaded;
	private View adView;

	@Override
	public void initialize(Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId) {
		this.activity = activity;
		container = adContainer;
		slotId = strSlotId;
	}

	@Override
	public void initialize(Activity activity, String strMediaId, String strSlotId) {
		initialize(activity, null, strMediaId, strSlotId);
	}

	@Override
	public void initialize(Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId, View skipView,
			SplashAdListener listener) {
		initialize(activity, adContainer, strMediaId, strSlotId);
		splash = true;
		this.skipView = skipView;
		splashAdListener = listener;
	}

	@Override
	public void setAdInternaInterface(AdInternalnterface adInternalnterface) {
		this.adInternalnterface = adInternalnterface;
		if (splash) {
			loadAd();
		}
	}

	@Override
	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/** Taken as the network's setting; the stand-in runs no refresh timer. */
	@Override
	public void setRefreshRate(int rate) {
	}

	@Override
	public void setShowCloseButton(boolean bShow) {
		showClose = bShow;
	}

	@Override
	public void setSize(int iWidth, int iHeight) {
		width = iWidth;
		height = iHeight;
	}

	/** The network's answer comes later, on the main looper. */
	@Override
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			adInternalnterface.descriptionContent(source, "{\"slotId\":\"" + slotId + "\",\"source\":" + source + "}");
			loaded = source == 10000;
			if (loaded && splash) {
				showAd();
			} else if (loaded && adListener != null) {
				adListener.onAdReady();
			}
		});
	}

	/** Shows the loaded ad once; without an ad of its own it shows nothing. */
	@Override
	public void showAd() {
		if (!loaded) {
			return;
		}
		loaded = false;
		adView = createAdView();
		if (container == null) {
			Dialog dialog = new Dialog(activity);
			dialog.setContentView(adView);
			dialog.show();
		} else {
			container.addView(adView, new ViewGroup.LayoutParams(width, height));
		}
		if (splash) {
			if (skipView != null) {
				skipView.setOnClickListener(v -> close());
			}
			if (splashAdListener != null) {
				splashAdListener.onAdPresent();
			}
		} else if (adListener != null) {
			adListener.onAdShow();
		}
	}

	private View createAdView() {
		LinearLayout view = new LinearLayout(activity);
		TextView ad = new TextView(activity);
		ad.setText("Ad " + slotId);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(25, 118, 210));
		ad.setOnClickListener(v -> {
			if (adListener != null) {
				adListener.onAdClick();
			}
			activity.startActivity(new Intent(activity, ActivityWeb.class).putExtra(EXTRA_URL, "https://example.com/landing/" + slotId));
		});
		view.addView(ad);
		if (showClose) {
			Button close = new Button(activity);
			close.setText("Close");
			close.setOnClickListener(v -> close());
			view.addView(close);
		}
		return view;
	}

	private void close() {
		container.removeView(adView);
		if (splashAdListener != null) {
			splashAdListener.onAdDismissed();
		}
		if (adListener != null) {
			adListener.onAdClose();
		}
	}
}
