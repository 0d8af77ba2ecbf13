/*
 * Stand-in for the fallback ad network SDK's banner view: a plain placeholder, with a close button
 * when asked for, and no ad for an empty position id.
 */
package com.qq.e.comm.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

	private final String posId;
	private AdEventListener listener;
	private boolean showClose;

	public AdView(Activity activity, String appId, String posId) {
		super(activity);
		this.posId = posId;
	}

	static View placeholder(Context context, String posId) {
		TextView view = new TextView(context);
		view.setText("Fallback ad " + posId);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.rgb(56, 142, 60));
		return view;
	}

	public void setListener(AdEventListener listener) {
		this.listener = listener;
	}

	public void setShowClose(boolean showClose) {
		this.showClose = showClose;
	}

	public void loadAD() {
		if (TextUtils.isEmpty(posId)) {
			listener.onNoAd("no ad for position id " + posId);
			return;
		}
		removeAllViews();
		addView(placeholder(getContext(), posId));
		if (showClose) {
			Button close = new Button(getContext());
			close.setText("Close");
			close.setOnClickListener(v -> {
				setVisibility(View.GONE);
				listener.onAdClosed();
			});
			addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
		}
		listener.onAdShown();
	}
}
