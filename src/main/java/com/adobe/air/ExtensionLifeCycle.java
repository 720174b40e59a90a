/*
 * AndroidActivityWrapper's listener lists hold this type, so a context added there receives the
 * host activity's results and state changes.
 */
package com.adobe.air;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * The activity callbacks that an extension context takes from AndroidActivityWrapper.
 */
public interface ExtensionLifeCycle
{
	void onConfigurationChanged(Configuration newConfig);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onActivityStateChanged(AndroidActivityWrapper.ActivityState state);
}
