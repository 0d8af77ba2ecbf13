/*
 * Logs each package broadcast it receives as the action followed by the package name, for example
 * "android.intent.action.PACKAGE_ADDED com.example.game"; it changes no state.
 */
package com.zenlara.sdk.platform.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenlara.sdk.platform.utils.LogUtil;

public class AppSetupReceiver extends BroadcastReceiver {

	private static final String TAG = "AppSetupReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Package broadcasts carry the package name as a "package:" URI.
		LogUtil.debug(TAG, intent.getAction() + " " + intent.getData().getSchemeSpecificPart());
	}
}
