package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the QuickSDK channel SDK's entry point, which can't be had: init succeeds when the
 * product code and key are both given, exit always succeeds, and the lifecycle calls are logged.
 */
public class Sdk {

	private static final String TAG = "Sdk";
	private static final Sdk sInstance = new Sdk();

	boolean initialized = false;

	public static Sdk getInstance() {
		return sInstance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.i(TAG, "init productCode:" + productCode + " productKey:" + productKey);
		if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
			QuickSDK.getInstance().initNotifier.onFailed("-1", "product code and key are required");
		} else {
			initialized = true;
			QuickSDK.getInstance().initNotifier.onSuccess();
		}
	}

	public void exit(Activity activity) {
		Log.i(TAG, "exit");
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate " + activity);
	}

	public void onStart(Activity activity) {
		Log.i(TAG, "onStart " + activity);
	}

	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart " + activity);
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume " + activity);
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause " + activity);
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop " + activity);
	}

	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy " + activity);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
	}
}
