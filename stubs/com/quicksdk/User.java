package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/**
 * Stand-in for the QuickSDK channel SDK's account service, which can't be had: login signs in a
 * new guest account once init has succeeded, logout always succeeds, and roles are logged.
 */
public class User {

	private static final String TAG = "User";
	private static final User sInstance = new User();

	private int guests = 0;

	public static User getInstance() {
		return sInstance;
	}

	public void login(Activity activity) {
		if (!Sdk.getInstance().initialized) {
			QuickSDK.getInstance().loginNotifier.onFailed("-1", "sdk is not initialized");
			return;
		}
		guests++;
		UserInfo userInfo = new UserInfo();
		userInfo.setUID("guest" + guests);
		userInfo.setToken(UUID.randomUUID().toString());
		QuickSDK.getInstance().loginNotifier.onSuccess(userInfo);
	}

	public void logout(Activity activity) {
		QuickSDK.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
		Log.i(TAG, "setGameRoleInfo " + roleInfo + " isCreateRole:" + isCreateRole);
	}
}
