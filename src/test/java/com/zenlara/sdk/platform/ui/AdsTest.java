/*
 * The static PluginAd.source picks the path: 10000 gives the plug-in's own ad with ready and show
 * events, while 1 hands the slot to the fallback network, whose ads report only show, close or
 * failure. Each test checks both the views left in the container and the exact order of events
 * held by one Heard. Since source is static, the @After method puts it back to 10000 so that a
 * fallback test cannot leak into the next one.
 */
package com.zenlara.sdk.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlara.sdk.platform.core.ads.BannerAdImpl;
import com.zenlara.sdk.plugin.PluginAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The wrappers as an app calls them, with the plug-in answering its own ads or source 1. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * JUnit builds a new test instance for each method, so every test gets a fresh activity,
	 * container, skip view and listener.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final FrameLayout container = new FrameLayout(activity);
	private final View skip = new View(activity);
	private final Heard heard = new Heard("test");

	@After
	public void answerOwnAds() {
		PluginAd.source = 10000;
	}

	/**
	 * Loads, then idles so the answer posted to the main looper arrives and onAdReady fires, then
	 * shows; with the plug-in's own ad, showing before the idle would find nothing loaded and add
	 * no view.
	 */
	private PBannerAd loadBanner() {
		PBannerAd banner = new PBannerAd(activity, container, "media", "banner-slot");
		banner.setAdListener(heard);
		// Asked for so that bannerShowsAndCloses has a close button to click.
		banner.setShowCloseButton(true);
		banner.loadAd();
		idle();
		banner.showAd();
		return banner;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bannerShowsAndCloses() {
		// Afterwards child 0 of the container is the ad's layout and its child 1 is the close
		// button; clicking that button must remove the whole ad and report close.
		loadBanner();
		((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
		assertEquals(0, container.getChildCount());
		assertEquals(Arrays.asList("ready", "show", "close"), heard.events);
	}

	@Test
	public void clickOpensTheLandingPageUntilDestroyed() {
		// Child 0 of the ad's layout is the ad text, whose click must report onAdClick and start
		// ActivityWeb with the slot's landing URL.
		loadBanner();
		((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
		// The recorded intent is replayed into a real ActivityWeb, whose content view holds the
		// WebView as child 0 of its first child.
		ActivityController<ActivityWeb> web = Robolectric.buildActivity(ActivityWeb.class,
				shadowOf(activity).getNextStartedActivity()).setup();
		ViewGroup content = web.get().findViewById(android.R.id.content);
		WebView webView = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals("https://example.com/landing/banner-slot", shadowOf(webView).getLastLoadedUrl());
		// ActivityWeb is expected to show a toast with exactly this text when it starts.
		assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
		// Destroying the activity must reach the WebView's destroy.
		web.destroy();
		assertTrue(shadowOf(webView).wasDestroyCalled());
		assertEquals(Arrays.asList("ready", "show", "click"), heard.events);
	}

	@Test
	public void splashPresentsUntilSkipped() {
		// No loadAd is called: building the wrapper and idling once must be enough to present the
		// splash.
		new PSplashAd(activity, container, "media", "splash-slot", skip, heard);
		idle();
		assertEquals(1, container.getChildCount());
		// The skip view got its click listener when the ad was shown; clicking it must remove the
		// ad and report dismissed.
		skip.performClick();
		assertEquals(0, container.getChildCount());
		assertEquals(Arrays.asList("present", "dismissed"), heard.events);
	}

	@Test
	public void floatingAdTakesItsSize() {
		PSuspendAd suspend = new PSuspendAd(activity, container, "media", "suspend-slot");
		suspend.setAdListener(heard);
		// 120 by 80 must become the ad's layout params in the container; only the width is
		// checked.
		suspend.setSize(120, 80);
		suspend.loadAd();
		idle();
		suspend.showAd();
		assertEquals(120, container.getChildAt(0).getLayoutParams().width);
		assertEquals(Arrays.asList("ready", "show"), heard.events);
	}

	@Test
	public void fallbackBannerTakesTheConfigAndTheCallersChoices() {
		// With source 1 the banner is expected to come from BannerAdImpl, so the container's only
		// child is the fallback view.
		PluginAd.source = 1;
		loadBanner();
		assertEquals(1, container.getChildCount());
		// The text carries the banner position id from meta-data (banner-0001) rather than the
		// wrapper's slot, and two children show that the close-button choice reached the fallback
		// view; only "show" is heard, because the fallback path has no ready event.
		assertEquals("Fallback ad banner-0001", ((TextView) BannerAdImpl.instance.adView.getChildAt(0)).getText());
		assertEquals(2, BannerAdImpl.instance.adView.getChildCount());
		assertEquals(Arrays.asList("show"), heard.events);
	}

	@Test
	public void fallbackPopupClosesOnALaterOwnAd() {
		// The first load falls back, and the fallback popup must appear after the idle with no
		// showAd call.
		PluginAd.source = 1;
		PInterstitialAd interstitial = new PInterstitialAd(activity, "media", "interstitial-slot");
		interstitial.setAdListener(heard);
		interstitial.loadAd();
		idle();
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());

		// The next load gets the plug-in's own ad; showing it must close the fallback popup and
		// open a new dialog, the close event arriving after the new show.
		PluginAd.source = 10000;
		interstitial.loadAd();
		idle();
		interstitial.showAd();
		assertFalse(popup.isShowing());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(Arrays.asList("show", "ready", "show", "close"), heard.events);
	}

	@Test
	public void fallbackSplashPresentsUntilSkipped() {
		PluginAd.source = 1;
		// Skip starts hidden; the fallback splash path is expected to make it visible again.
		skip.setVisibility(View.GONE);
		new PSplashAd(activity, container, "media", "splash-slot", skip, heard);
		idle();
		assertEquals(View.VISIBLE, skip.getVisibility());
		// The fallback splash text carries the splash position id from meta-data, not the
		// wrapper's slot.
		assertEquals("Fallback ad splash-0001", ((TextView) container.getChildAt(0)).getText());
		skip.performClick();
		assertEquals(0, container.getChildCount());
		assertEquals(Arrays.asList("present", "dismissed"), heard.events);
	}

	@Test
	public void missingMetaDataEndsInTheListenersFailure() {
		PluginAd.source = 1;
		// Removing the banner key from every service's meta-data in the package manager makes the
		// fallback position id null; the test expects the configuration to be read after this
		// edit, so the failure text ends in "null".
		for (ServiceInfo service : shadowOf(activity.getPackageManager())
				.getInternalMutablePackageInfo(activity.getPackageName()).services) {
			service.metaData.remove("FALLBACK_BANNER_POS_ID");
		}
		PBannerAd banner = new PBannerAd(activity, container, "media", "banner-slot");
		banner.setAdListener(heard);
		banner.loadAd();
		idle();
		assertEquals(Arrays.asList("failed: no ad for position id null"), heard.events);
	}
}
