/*
 * Each call saves the calling context and its activity, parses the JSON argument with Hashon and
 * picks one of seven abstract sdk methods by exact action string. A subclass implements those
 * methods and can answer later through dispatchEventWithParams, which needs the context saved by
 * an earlier call. Any failure along the way ends in a logged null result.
 */
package com.adobe.air;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.rallerel.sdkutils.Hashon;

import java.util.HashMap;

/**
 * The single "ANEUtils" function: args[0] is JSON {"action": NAME, "params": {...}}, and the
 * action names the method that runs. An exception or an unknown action is logged and gives null.
 */
public abstract class BaseFunction implements FREFunction
{
	/**
	 * Log tag; QuickSDKExtensionTest looks for the unknown-action message under this tag.
	 */
	private static final String TAG = "BaseFunction";

	/**
	 * Both fields are overwritten on every call, so they hold the latest caller's context and
	 * activity, and they are null before the first call.
	 */
	protected FREContext mFREContext;
	protected Activity mActivity;

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		this.mFREContext = context;
		this.mActivity = context.getActivity();
		try
		{
			// With no argument (an empty args array), reading args[0] throws, and the catch below
			// turns that into a null result.
			String detail = (args[0] == null ? null : args[0].getAsString());
			Log.d(TAG, "call: json params is:" + detail);
			// Text that is not a JSON object makes fromJson return null, so lMap.get throws a
			// NullPointerException, which the catch logs.
			HashMap<String, Object> lMap = new Hashon().fromJson(detail);
			String action = (String) lMap.get("action");
			@SuppressWarnings("unchecked")
			HashMap<String, Object> params = (HashMap<String, Object>) lMap.get("params");
			String res = null;
			if("sdkInitializeWithParams".equals(action))
			{
				res = sdkInitializeWithParams(params);
			}
			else if("sdkLogin".equals(action))
			{
				res = sdkLogin(params);
			}
			else if("sdkLogout".equals(action))
			{
				res = sdkLogout(params);
			}
			else if("sdkSetRoleWithParams".equals(action))
			{
				res = sdkSetRoleWithParams(params);
			}
			else if("sdkCreateRole".equals(action))
			{
				res = sdkCreateRole(params);
			}
			else if("sdkPayWithParams".equals(action))
			{
				res = sdkPayWithParams(params);
			}
			else if("sdkExitGame".equals(action))
			{
				res = sdkExitGame(params);
			}
			else
			{
				Log.e(TAG, "unknown action, please check!, action is " + action);
			}
			// A null from the chosen method, or an unknown action, leaves result null, so the
			// ActionScript side receives null.
			if(res != null)
			{
				result = FREObject.newObject(res);
			}
		}
		catch(Exception e)
		{
			// Catches every exception, so a failure never reaches the AIR runtime; the caller just
			// gets null.
			Log.e(TAG, "call failed", e);
		}
		return result;
	}

	/**
	 * Sends the map as JSON to the ActionScript side as a status event named by event.
	 */
	protected void dispatchEventWithParams(String event, HashMap<String, Object> params)
	{
		// The event code is the name and the level is the map as JSON, e.g. {"code":"1"}.
		// mFREContext must already be set by call, or this throws.
		mFREContext.dispatchStatusEventAsync(event, new Hashon().fromHashMap(params));
	}

	protected abstract String sdkInitializeWithParams(HashMap<String, Object> params);

	protected abstract String sdkLogin(HashMap<String, Object> params);

	protected abstract String sdkLogout(HashMap<String, Object> params);

	protected abstract String sdkSetRoleWithParams(HashMap<String, Object> params);

	protected abstract String sdkCreateRole(HashMap<String, Object> params);

	protected abstract String sdkPayWithParams(HashMap<String, Object> params);

	protected abstract String sdkExitGame(HashMap<String, Object> params);
}
