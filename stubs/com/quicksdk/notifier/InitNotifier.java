package com.quicksdk.notifier;

/**
 * Stand-in for the QuickSDK channel SDK's InitNotifier, which can't be had.
 */
public interface InitNotifier {
	void onSuccess();

	void onFailed(String statusCode, String msg);
}
