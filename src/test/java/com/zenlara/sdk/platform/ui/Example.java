/*
 * Runs one sample app twice, once per source, and prints what each ad shows and what each listener
 * hears. ExampleActivity creates all four wrappers in onCreate; run then starts AdService from the
 * intent the wrappers issued, idles the main looper so the posted answers arrive, calls showAd,
 * walks the view trees for their texts and finally clicks the banner to follow it into
 * ActivityWeb.
 */
package com.zenlara.sdk.platform.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlara.sdk.platform.service.AdService;
import com.zenlara.sdk.plugin.PluginAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: an app that embeds the SDK, run under Robolectric by `mvn -B test -Dtest=Example`. */
@RunWith(RobolectricTestRunner.class)
public class Example {

	/**
	 * An app screen with one box per ad and a skip text; the wrappers are kept in fields so run
	 * can call showAd and reach the banner later.
	 */
	public static class ExampleActivity extends Activity {
		LinearLayout screen;
		FrameLayout splash, banner, floating;
		PBannerAd bannerAd;
		PInterstitialAd interstitialAd;
		PSuspendAd suspendAd;

		/**
		 * Appends a new FrameLayout to screen, so the boxes sit in the order they are made.
		 */
		private FrameLayout box() {
			FrameLayout box = new FrameLayout(this);
			screen.addView(box);
			return box;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			screen = new LinearLayout(this);
			splash = box();
			banner = box();
			floating = box();
			TextView skip = new TextView(this);
			skip.setText("Skip");
			screen.addView(skip);
			setContentView(screen);
			// The splash needs no further calls; its events go straight to the Heard passed here.
			new PSplashAd(this, splash, "media-1", "splash-slot", skip, new Heard("splash"));
			bannerAd = new PBannerAd(this, banner, "media-1", "banner-slot");
			bannerAd.setAdListener(new Heard("banner"));
			bannerAd.setRefreshRate(30);
			bannerAd.setShowCloseButton(true);
			bannerAd.loadAd();
			interstitialAd = new PInterstitialAd(this, "media-1", "interstitial-slot");
			interstitialAd.setAdListener(new Heard("interstitial"));
			interstitialAd.loadAd();
			suspendAd = new PSuspendAd(this, floating, "media-1", "floating-slot");
			suspendAd.setAdListener(new Heard("floating"));
			suspendAd.setSize(200, 120);
			suspendAd.loadAd();
		}
	}

	@Test
	public void ownAds() {
		run(10000);
	}

	@Test
	public void fallbackNetwork() {
		run(1);
	}

	private static void run(int source) {
		System.out.println("=== the ad network answers source " + source);
		// Static, so it must be set before the activity is built, since onCreate already issues
		// every load.
		PluginAd.source = source;
		ExampleActivity app = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// Robolectric only records started services, so the recorded intent is used to build and
		// start AdService by hand.
		Intent service = shadowOf(app.getApplication()).getNextStartedService();
		Robolectric.buildService(AdService.class, service).create().startCommand(0, 1);
		System.out.println("AdService started with app id " + service.getStringExtra("appid") + ", receivers: "
				+ shadowOf(app.getApplication()).getRegisteredReceivers().size());
		// Every load posts its answer to the main looper; this one idle delivers them all, the
		// splash's included.
		shadowOf(Looper.getMainLooper()).idle();
		// With source 10000 each showAd adds the loaded ad; with source 1 the plug-in has nothing
		// loaded, and whatever the fallback ads put up is printed as found.
		app.bannerAd.showAd();
		app.interstitialAd.showAd();
		app.suspendAd.showAd();
		print("splash", app.splash);
		print("banner", app.banner);
		// The interstitial appears in a dialog, so its content is read from the latest dialog;
		// print receives null when no dialog appeared.
		Dialog dialog = ShadowDialog.getLatestDialog();
		print("interstitial", dialog == null ? null : dialog.findViewById(android.R.id.content));
		print("floating ad", app.floating);

		((ViewGroup) app.banner.getChildAt(0)).getChildAt(0).performClick();
		// After the click on the banner's first child, landing is the started ActivityWeb intent,
		// or null when that view started nothing, in which case the page step is skipped.
		Intent landing = shadowOf(app).getNextStartedActivity();
		if (landing != null) {
			Activity web = Robolectric.buildActivity(ActivityWeb.class, landing).setup().get();
			WebView page = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
			System.out.println("the click opened ActivityWeb on " + shadowOf(page).getLastLoadedUrl());
		}
		// Restores the static default so other tests in the same JVM see source 10000.
		PluginAd.source = 10000;
	}

	private static void print(String ad, View view) {
		String texts = view == null ? "" : texts(view);
		System.out.println(ad + " shows: " + (texts.isEmpty() ? "nothing" : texts));
	}

	/** The texts of the views shown. */
	private static String texts(View view) {
		// Hidden views count as showing nothing, so a banner hidden by its close button prints no
		// text.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			return "[" + ((TextView) view).getText() + "]";
		}
		String texts = "";
		// Only ViewGroups are descended; a view that is neither a TextView nor a group adds
		// nothing.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts += texts(((ViewGroup) view).getChildAt(i));
		}
		return texts;
	}
}
