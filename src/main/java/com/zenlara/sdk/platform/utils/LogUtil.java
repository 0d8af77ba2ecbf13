/*
 * Thin wrappers over android.util.Log; error logs the exception's text as the message, plus its
 * stack trace.
 */
package com.zenlara.sdk.platform.utils;

import android.util.Log;

public class LogUtil {

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void error(String tag, Exception e) {
		Log.e(tag, e.toString(), e);
	}
}
