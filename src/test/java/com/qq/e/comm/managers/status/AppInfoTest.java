/*
 * Checks AppInfo in both modes: with no delegate it answers from the test app's manifest and
 * passes the app id through, and with a delegate set every query goes to it. Setting the delegate
 * back to null must restore the manifest answers.
 */
package com.qq.e.comm.managers.status;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

	@Test
	public void answersFromTheManifestOrTheDelegate() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("com.zenlara.sdk", AppInfo.getAPPName(context));
		assertEquals("1.0", AppInfo.getAPPVersion(context));
		assertEquals("Zenlara SDK", AppInfo.getAPPRealName(context));
		// Without a delegate the id passes through unchanged: "1234" in, "1234" out.
		assertEquals("1234", AppInfo.getAPPID("1234"));

		AppInfo.setAppStatusDelegate(new APPStatusDelegate() {
			public String getAPPName(Context c) { return "name"; }
			public String getAPPVersion(Context c) { return "version"; }
			public String getAPPRealName(Context c) { return "real"; }
			// The prefix proves getAPPID receives the caller's argument: "1234" becomes "id-1234".
			public String getAPPID(String appid) { return "id-" + appid; }
		});
		try {
			assertEquals("name", AppInfo.getAPPName(context));
			assertEquals("version", AppInfo.getAPPVersion(context));
			assertEquals("real", AppInfo.getAPPRealName(context));
			assertEquals("id-1234", AppInfo.getAPPID("1234"));
		} finally {
			// The delegate is static, so it is reset in finally to keep a failed assertion from
			// leaking it into later tests in the same JVM.
			AppInfo.setAppStatusDelegate(null);
		}
		// Shows that null removes the delegate rather than being stored and called.
		assertEquals("com.zenlara.sdk", AppInfo.getAPPName(context));
	}
}
