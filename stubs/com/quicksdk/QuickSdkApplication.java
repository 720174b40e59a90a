package com.quicksdk;

import android.app.Application;

/**
 * Stand-in for the QuickSDK channel SDK's Application, which can't be had; it adds nothing.
 */
public class QuickSdkApplication extends Application {
}
