/*
 * Stand-in for the fallback ad network SDK's interstitial: a plain placeholder in a popup that shows
 * itself once loaded, and no ad for an empty position id.
 */
package com.qq.e.comm.ads;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

public class PopupView {

	private final Activity activity;
	private final String posId;
	private AdEventListener listener;
	private Dialog dialog;

	public PopupView(Activity activity, String appId, String posId) {
		this.activity = activity;
		this.posId = posId;
	}

	public void setListener(AdEventListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		if (TextUtils.isEmpty(posId)) {
			listener.onNoAd("no ad for position id " + posId);
			return;
		}
		dialog = new Dialog(activity);
		dialog.setContentView(AdView.placeholder(activity, posId));
		dialog.show();
		listener.onAdShown();
	}

	public void closePopupWindow() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			listener.onAdClosed();
		}
	}
}
