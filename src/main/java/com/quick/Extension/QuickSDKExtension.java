/*
 * Extension entry point: each createContext call ignores contextType and returns the same shared
 * QuickSDKContext.
 */
package com.quick.Extension;

import android.util.Log;

import com.adobe.air.BaseExtension;
import com.adobe.fre.FREContext;

public class QuickSDKExtension extends BaseExtension {
	
	private static final String TAG = "QuickSDKExtension";

	@Override
	public FREContext createContext(String contextType) {
		Log.i(TAG, "Enter createContext ...");
		return QuickSDKContext.getInstance();
	}

}
