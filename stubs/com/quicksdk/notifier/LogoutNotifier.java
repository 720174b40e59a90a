package com.quicksdk.notifier;

/**
 * Stand-in for the QuickSDK channel SDK's LogoutNotifier, which can't be had.
 */
public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String statusCode, String msg);
}
