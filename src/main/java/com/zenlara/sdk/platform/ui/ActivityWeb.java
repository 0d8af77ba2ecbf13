package com.zenlara.sdk.platform.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zenlara.sdk.adInterface.ViewBase;
import com.zenlara.sdk.platform.framework.ConstructClass;

public class ActivityWeb extends BaseActivity {
	
	private ViewBase viewBase;

	@Override
	protected void onCreateFunc(Bundle savedInstanceState) {
		
		// The view may be null, and then no content view is set.
		viewBase = new ConstructClass(this).getViewWeb(this);
		if (viewBase != null) {
			setContentView(viewBase);
		}
	}

	@Override
	protected void onDestroy() {
		if (viewBase != null) {
			viewBase.onActivityDestroy();
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key goes to the view first, if there is one, and the default handling always runs afterwards.
		if (viewBase != null) {
			viewBase.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		if (viewBase != null) {
			viewBase.onActivityResume();
		}
		Toast.makeText(this, "加载中，请稍后", Toast.LENGTH_SHORT).show();
	}
}
