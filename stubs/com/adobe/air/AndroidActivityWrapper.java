package com.adobe.air;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Adobe AIR's AndroidActivityWrapper, which the AIR runtime supplies: it holds the
 * app's activity and hands its lifecycle states and activity results to the listeners.
 */
public class AndroidActivityWrapper {

	public enum ActivityState {
		STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
	}

	private static final AndroidActivityWrapper sWrapper = new AndroidActivityWrapper();

	private Activity mActivity;
	private final List<ExtensionLifeCycle> mResultListeners = new ArrayList<ExtensionLifeCycle>();
	private final List<ExtensionLifeCycle> mStateListeners = new ArrayList<ExtensionLifeCycle>();

	public static AndroidActivityWrapper GetAndroidActivityWrapper() {
		return sWrapper;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	public void addActivityResultListener(ExtensionLifeCycle listener) {
		mResultListeners.add(listener);
	}

	public void removeActivityResultListener(ExtensionLifeCycle listener) {
		mResultListeners.remove(listener);
	}

	public void addActivityStateChangeListner(ExtensionLifeCycle listener) {
		mStateListeners.add(listener);
	}

	public void removeActivityStateChangeListner(ExtensionLifeCycle listener) {
		mStateListeners.remove(listener);
	}

	public void onActivityStateChanged(ActivityState state) {
		for (ExtensionLifeCycle listener : mStateListeners) {
			listener.onActivityStateChanged(state);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (ExtensionLifeCycle listener : mResultListeners) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}
}
