/*
 * Runs AdService under Robolectric. startService must start it with the app id as the "appid"
 * extra, but start nothing when the activity manager already lists it as running. A running
 * service must hold one package receiver and one user-present receiver, and must release both on
 * destroy.
 */
package com.zenlara.sdk.platform.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startsWithTheAppIdUnlessRunning() {
		AdService.startService(app, "app-1");
		// Robolectric records started services instead of running them, so the intent can be
		// inspected here.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(AdService.class.getName(), started.getComponent().getClassName());
		assertEquals("app-1", started.getStringExtra("appid"));

		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, AdService.class);
		// Faking the running-service list makes AdService appear to be running, so the second call
		// must start nothing.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		AdService.startService(app, "app-1");
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void registersBothReceiversWhileRunning() {
		// Two start commands must still leave two receivers, so a repeated start command must not
		// register them again.
		ServiceController<AdService> service = Robolectric.buildService(AdService.class,
				new Intent().putExtra("appid", "app-1")).create().startCommand(0, 1).startCommand(0, 2);
		List<ShadowApplication.Wrapper> receivers = shadowOf(app).getRegisteredReceivers();
		assertEquals(2, receivers.size());
		// Indexes 0 and 1 fix the order: the package receiver is expected to be registered first,
		// then the user-present one.
		assertTrue(receivers.get(0).intentFilter.hasAction(Intent.ACTION_PACKAGE_REMOVED));
		assertTrue(receivers.get(1).intentFilter.hasAction(Intent.ACTION_USER_PRESENT));

		// An added package must reach the receiver as well, so its filter must hold
		// ACTION_PACKAGE_ADDED besides the removal action checked above; idling the main looper
		// delivers the broadcast before the log is read.
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Intent.ACTION_PACKAGE_ADDED + " com.example.game", ShadowLog.getLogsForTag("AppSetupReceiver").get(0).msg);

		// Destroying the service must unregister both receivers and leave none behind.
		service.destroy();
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
	}
}
