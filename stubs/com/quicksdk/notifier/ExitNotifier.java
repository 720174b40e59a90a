package com.quicksdk.notifier;

/**
 * Stand-in for the QuickSDK channel SDK's ExitNotifier, which can't be had.
 */
public interface ExitNotifier {
	void onSuccess();

	void onFailed(String statusCode, String msg);
}
