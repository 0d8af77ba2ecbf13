/*
 * Logs only the action of each broadcast it receives under its own tag; it reads no extras and
 * changes no state.
 */
package com.zenlara.sdk.platform.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenlara.sdk.platform.utils.LogUtil;

public class ScreenReceiver extends BroadcastReceiver {

	private static final String TAG = "ScreenReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.debug(TAG, intent.getAction());
	}
}
