/*
 * One hook per AppInfo query; AppInfoTest expects each result passed back unchanged, and getAPPID
 * to receive the caller's id.
 */
package com.qq.e.comm.managers.status;

import android.content.Context;

/**
 * Replaces AppInfo's lookups once set with AppInfo.setAppStatusDelegate.
 */
public interface APPStatusDelegate {
	String getAPPName(Context context);

	String getAPPVersion(Context context);

	String getAPPRealName(Context context);

	String getAPPID(String appid);
}
