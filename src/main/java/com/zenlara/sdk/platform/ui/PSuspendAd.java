package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenlara.sdk.adInterface.AdListener;
import com.zenlara.sdk.adInterface.SuspendAdInterface;
import com.zenlara.sdk.platform.framework.ConstructClass;

public class PSuspendAd extends PBaseAd {

	private SuspendAdInterface suspendAdInterface = null;
	
	public PSuspendAd(Activity activity, ViewGroup adContainer, String strMediaId, String strSlotId) {
		super(activity, strMediaId);
		suspendAdInterface = new ConstructClass(activity).getSuspendAd();
		suspendAdInterface.initialize(activity, adContainer, strMediaId, strSlotId);
		suspendAdInterface.setAdInternaInterface(this);
	}
	
	@Override
	protected void gadCreate() {
		
	}

	public void loadAd() {
		if (suspendAdInterface != null) {
			suspendAdInterface.loadAd();
		}
	}

	/**
	 * Unlike the other wrappers, the listener is not kept here.
	 */
	public void setAdListener(AdListener listener) {
		if (suspendAdInterface != null) {
			suspendAdInterface.setAdListener(listener);
		}
	}

	public void setSize(int iWidth, int iHeight) {
		if (suspendAdInterface != null) {
			suspendAdInterface.setSize(iWidth, iHeight);
		}	
	}

	public void showAd() {
		if (suspendAdInterface != null) {
			suspendAdInterface.showAd();
		}
	}

}
