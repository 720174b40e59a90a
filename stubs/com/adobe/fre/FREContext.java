package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;

/**
 * Stand-in for Adobe AIR's FREContext, which the AIR runtime supplies: it gives the wrapper's
 * activity and logs each status event in place of the absent ActionScript side.
 */
public abstract class FREContext {

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
	}

	/**
	 * Only logs, where AIR sends a StatusEvent to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		Log.i("FREContext", code + " " + level);
	}
}
