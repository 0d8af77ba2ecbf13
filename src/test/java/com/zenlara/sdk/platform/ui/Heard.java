/*
 * Records each callback as a short word in events, in arrival order, and echoes it with the
 * listener's name; tests compare events against lists such as ready, show, close. It implements
 * both listener types, so one object serves splash and non-splash ads.
 */
package com.zenlara.sdk.platform.ui;

import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.SplashAdListener;

import java.util.ArrayList;
import java.util.List;

/** An app's listener: prints and keeps what it is told. */
class Heard implements AdListener, SplashAdListener {
	final List<String> events = new ArrayList<>();
	private final String name;

	Heard(String name) {
		this.name = name;
	}

	/**
	 * The event is stored before it is printed, so events already holds it once the print runs.
	 */
	private void hear(String event) {
		events.add(event);
		System.out.println(name + " listener heard: " + event);
	}

	public void onAdReady() { hear("ready"); }
	public void onAdShow() { hear("show"); }
	public void onAdClick() { hear("click"); }
	public void onAdClose() { hear("close"); }
	public void onAdPresent() { hear("present"); }
	public void onAdDismissed() { hear("dismissed"); }
	public void onAdFailed(String reason) { hear("failed: " + reason); }
}
