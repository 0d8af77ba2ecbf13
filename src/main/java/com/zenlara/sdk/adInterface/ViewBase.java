/*
 * Base for a view supplied by the plug-in; its hosting activity must pass on its resume and
 * destroy through the two abstract hooks.
 */
package com.zenlara.sdk.adInterface;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The plug-in's view shown by ActivityWeb; key presses reach it through View's own onKeyDown.
 */
public abstract class ViewBase extends FrameLayout {

	public ViewBase(Context context) {
		super(context);
	}

	public abstract void onActivityResume();

	public abstract void onActivityDestroy();
}
