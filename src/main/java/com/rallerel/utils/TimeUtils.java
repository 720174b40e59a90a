/*
 * Provides three native methods that return time strings, backed by a library loaded at class
 * initialisation.
 */
package com.rallerel.utils;

public class TimeUtils {

    static {
        System.loadLibrary("nativetime-lib");
    }

    public native String getTimeOfDayMethod();

    public native String getClockTimeMethod();

    public native String getTimeMethod();
}
