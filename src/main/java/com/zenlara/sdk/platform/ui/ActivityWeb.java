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
		// Throws when the view was never created, because this call is not null-checked.
		viewBase.onActivityDestroy();
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key goes to the view first, and the default handling always runs afterwards.
		viewBase.onKeyDown(keyCode, event);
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
