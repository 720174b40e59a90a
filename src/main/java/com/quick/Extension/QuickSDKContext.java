/*
 * Extension context that exposes one ActionScript-callable function and forwards every activity
 * lifecycle event and activity result to the QuickSDK Sdk singleton, passing the activity captured
 * by BaseContext. Only one instance exists, so its listener registration with the activity wrapper
 * happens once per process.
 */
package com.quick.Extension;

import android.content.Intent;
import android.util.Log;

import com.adobe.air.BaseContext;
import com.adobe.fre.FREFunction;
import com.quicksdk.Sdk;

import java.util.HashMap;
import java.util.Map;

public class QuickSDKContext extends BaseContext {

	private static final String TAG = "QuickSDKContext";
	
	private QuickSDKContext(){

	}
		
	public static QuickSDKContext getInstance(){
		return QuickSDKContextHolder.instance;
	}
	
	/**
	 * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
	 * initialization makes that creation happen once even across threads.
	 */
	private static class QuickSDKContextHolder{
		private static final QuickSDKContext instance = new QuickSDKContext();
	}
	
	/**
	 * A new map is built on each call, but the name ANEUtils always maps to the same shared
	 * QuickSDKFunction instance.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("ANEUtils", QuickSDKFunction.getInstance());
		return functionMap;
	}
	
	@Override
    public void extensionActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.i(TAG, "onActivityResult call, requestCode:"+requestCode+" ,resultCode:"+resultCode);
        Sdk.getInstance().onActivityResult(this.mActivity, requestCode, resultCode, data);
    }

	@Override
	public void extensionOnRestart() {
		Log.i(TAG, "onRestart");
        Sdk.getInstance().onRestart(this.mActivity);
	}

	@Override
	public void extensionOnStart() {
		Log.i(TAG, "onStart");
        Sdk.getInstance().onStart(this.mActivity);
	}

	@Override
	public void extensionOnResume() {
		Log.i(TAG, "onResume");
        Sdk.getInstance().onResume(this.mActivity);
	}

	@Override
	public void extensionOnPause() {
		Log.i(TAG, "onPause");
        Sdk.getInstance().onPause(this.mActivity);
	}

	@Override
	public void extensionOnStop() {
		Log.i(TAG, "onStop");
        Sdk.getInstance().onStop(this.mActivity);
	}

	@Override
	public void extensionOnDestroy() {
		Log.i(TAG, "onDestory");
        Sdk.getInstance().onDestroy(this.mActivity); 
	}
	

}
