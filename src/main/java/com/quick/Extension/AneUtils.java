/*
 * Returns the package name of the app that the given Context belongs to.
 */
package com.quick.Extension;

import android.content.Context;

public class AneUtils {

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}
}
