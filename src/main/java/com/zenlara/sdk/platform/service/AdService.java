package com.zenlara.sdk.platform.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;

import com.zenlara.sdk.platform.PlatformBootstrap;
import com.zenlara.sdk.platform.receiver.AppSetupReceiver;
import com.zenlara.sdk.platform.receiver.ScreenReceiver;
import com.zenlara.sdk.platform.utils.LogUtil;

import java.util.List;

public class AdService extends Service {
	
	private static final String TAG =  "AdService";
	private static final String APPID_PARA =  "appid";
	private static String appId =  "";
	
	private AppSetupReceiver adAppSetupReceiver = null;
	private ScreenReceiver adScreenReceiver = null;
	
	/**
	 * 获取服务元数据
	 * @param context <pre>上下文</pre>
	 * @param serviceClass <pre>服务类名称</pre>
	 * @param key <pre>元数据key</pre>
	 * @return 元数据值
	 */
	static public String getMetaDataFromService(Context context, Class<? extends Service> serviceClass, String key) {
		try {
			ComponentName cn = new ComponentName(context, serviceClass);
			ServiceInfo info = context.getPackageManager().getServiceInfo(cn, PackageManager.GET_META_DATA);
			
			// Throws if the service declares no meta-data or lacks this key; the catch below then
			// turns that into a null return.
			return info.metaData.get(key).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			LogUtil.error(TAG, e);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.error(TAG, e);
		}
		return null;
	}
	
	/**
	 * 是否服务正在运行
	 * 
	 * @param context
	 *            上下文
	 * @return 是否服务正在运行
	 */
	private static boolean isServiceRunning(Context context) {
		boolean isRunning = false;
		String serviceName = AdService.class.getName();
		if ("".equals(serviceName) || null == serviceName)  {
			return isRunning;
		}

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// At most 3000 running services are listed, and a match is made on the class name only.
		List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(3000);
			
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(serviceName)) {
				isRunning = true;
				break;
			}
		}
		
		return isRunning;
	}
	
	/**
	 * Called on every onStartCommand, so each start first unregisters the previous pair of receivers
	 * and then registers a new pair into these fields.
	 */
	private void registerReceiver() {
		LogUtil.debug(TAG, "AdService -- registerReceiver");
		unregisterAppSetupReceiver();
		unregisterScreenReceiver();
		
		IntentFilter adAppSetupFilter = new IntentFilter();
		adAppSetupFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		adAppSetupFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		adAppSetupFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package broadcasts carry the package name as a "package:" URI, so without this data
		// scheme the filter matches none of them.
		adAppSetupFilter.addDataScheme("package");
		
		adAppSetupReceiver = new AppSetupReceiver();
		this.registerReceiver(this.adAppSetupReceiver, adAppSetupFilter);
		
		IntentFilter adScreenFilter = new IntentFilter();
		adScreenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		adScreenFilter.addAction(Intent.ACTION_SCREEN_ON);
		adScreenFilter.addAction(Intent.ACTION_USER_PRESENT);
		
		adScreenReceiver = new ScreenReceiver();
		this.registerReceiver(adScreenReceiver, adScreenFilter);
	}
	
	public static void  setAppId(String id) {	
		appId = id;
	}

	/**
	 * 开启服务
	 * 
	 * @param context
	 *            上下文
	 */
	public static void startService(Context context, String appId) {
		try {
			if (isServiceRunning(context)) {
				return;
			}
				
			Log.v(TAG, "AdService -- startService");
			
			setAppId(appId);
			Intent myIntent = new Intent(context, AdService.class);
			// Sets flags rather than adding them, so this replaces any flags already on the
			// intent.
			myIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			myIntent.putExtra(APPID_PARA, appId);
			context.startService(myIntent);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.error(TAG, e);
		}
	}
	
	private void unregisterAppSetupReceiver() {
		if (adAppSetupReceiver != null)  {
			unregisterReceiver(adAppSetupReceiver);
			adAppSetupReceiver = null;
		}
	}
	
	private void unregisterScreenReceiver() {
		if (adScreenReceiver != null)  {
			unregisterReceiver(adScreenReceiver);
			adScreenReceiver = null;
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		if (intent != null)  {
			// A missing extra overwrites the stored id with null.
			appId = intent.getStringExtra(APPID_PARA);
			LogUtil.debug(TAG, "onBind appId = " + appId);
		}
		
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both helpers null their field after unregistering, so a second call does nothing.
		unregisterAppSetupReceiver();
		unregisterScreenReceiver();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null)  {
			// A null intent, as on a sticky restart, keeps the last static app id; a missing extra
			// sets it to null.
			appId = intent.getStringExtra(APPID_PARA);
			LogUtil.debug(TAG, "onStartCommand appId = " + appId);
		}
			
		PlatformBootstrap.start(this, appId);
		registerReceiver();
		
		// Sticky, so the system may restart the service with a null intent.
		return START_STICKY;
	}
}
