/*
 * Static helpers that read device details when called, from system services, display metrics and
 * Build; nothing is cached, so each call reflects the device's current state.
 */
package com.rallerel.sdkutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Device look-ups for the utilities extension.
 */
public class Utils {

    public static String getOperators(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperatorName();
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo().getTypeName();
    }

    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getImei();
    }

    /**
     * The display's width and height in pixels, as "WIDTHxHEIGHT".
     */
    public static String getDisplaySize(Context context) {
        // The metrics follow the current configuration. With the test's w360dp-h640dp-xhdpi
        // qualifiers, the xhdpi scale of 2 gives 360*2 by 640*2 = 720x1280.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    public static String getOsType() {
        // A fixed value that needs no Context.
        return "android";
    }

    public static String getDeviceType() {
        // Build.MODEL is the device's model name; the test sets it to TestPhone.
        return Build.MODEL;
    }
}
