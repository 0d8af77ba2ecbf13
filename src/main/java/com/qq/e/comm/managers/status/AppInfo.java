/*
 * Static helpers that report the host app's package name, version name, display label and app ID.
 * Each getter first checks one shared APPStatusDelegate and returns its answer if one is set.
 * Otherwise, version and label look up PackageInfo for the package name from getAPPName, and any
 * lookup failure becomes null.
 */
package com.qq.e.comm.managers.status;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.qq.e.comm.util.StringUtil;

/**
 * 获取APP信息的管理类
 *
 */
public class AppInfo {

    /**
     * Shared by every getter; null selects the built-in lookups, and setting it back to null
     * restores them.
     */
    private static APPStatusDelegate appStatusDelegate = null;

    /**
     * 获取APP的安装包名称
     * 
     * @param context : Context对象
     * @return 返回APP的安装包名称
     */
    public static String getAPPName(Context context) {
        if (null != appStatusDelegate) {
            return appStatusDelegate.getAPPName(context);
        }
        return context.getPackageName();
    }

    /**
     * 获取APP的版本名称
     * 
     * @param context : Context对象
     * @return 返回App版本名称，获取失败返回null
     */
    public static String getAPPVersion(Context context) {
        if (null != appStatusDelegate) {
            return appStatusDelegate.getAPPVersion(context);
        }
        String packageName = getAPPName(context);
        // An empty package name returns null without querying the PackageManager.
        if (StringUtil.isEmpty(packageName)) {
            return null;
        } else {
            try {
                // Flags 0 asks for basic package info only; an unknown package makes this throw,
                // which is caught below and returned as null.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                return packageInfo.versionName;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 获取APP的包名对应的APP名称
     * 
     * @param context : Context对象
     * @return 返回App名称，获取失败返回null
     */
    public static String getAPPRealName(Context context) {
        if (null != appStatusDelegate) {
            return appStatusDelegate.getAPPRealName(context);
        }
        String packageName = getAPPName(context);
        if (StringUtil.isEmpty(packageName)) {
            return null;
        } else {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                // Resolves the label through the PackageManager; any exception yields null.
                return packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 设置自定义APPStatusDelegate，可以自定义本类各获取函数的逻辑，非必要不要设置
     * 
     * @param delegate : APPStatusDelegate对象
     */
    public static void setAppStatusDelegate(APPStatusDelegate delegate) {
        // Takes effect for all later calls of every getter, including getAPPID.
        appStatusDelegate = delegate;
    }

    /**
     * 获取APP的APPID
     * 
     * @param appid : 未设置appStatusDelegate时作为返回值，
     *      否则传给appStatusDelegate.getAPPID(String appid)并返回其结果
     */
    public static String getAPPID(String appid) {
        if (null != appStatusDelegate) {
            return appStatusDelegate.getAPPID(appid);
        }
        // Without a delegate, the given appid is returned unchanged, even if null.
        return appid;
    }

}
