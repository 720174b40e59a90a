package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/**
 * Stand-in for the QuickSDK channel SDK's billing, which can't be had: it logs the order and
 * answers unpaid.
 */
public class Payment {

	private static final Payment sInstance = new Payment();

	public static Payment getInstance() {
		return sInstance;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.i("Payment", "pay " + orderInfo + " for " + roleInfo + ": unpaid");
	}
}
