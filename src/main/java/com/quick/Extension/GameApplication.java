/*
 * Application class that only defers to the QuickSDK application setup.
 */
package com.quick.Extension;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
