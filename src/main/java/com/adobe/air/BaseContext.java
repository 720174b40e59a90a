/*
 * Base class for native-extension contexts that pass Android activity events on to subclasses. On
 * construction it subscribes to the shared AndroidActivityWrapper for activity results and
 * lifecycle changes. Each change is then routed to one of the abstract extension* hooks.
 * Subclasses supply the function map and the hook bodies, and can use mActivity when calling an
 * SDK. dispose removes both subscriptions and drops both references.
 */
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Map;

public abstract class BaseContext extends FREContext implements ExtensionLifeCycle
{
	private static final String TAG = "BaseContext";

	protected Activity mActivity = null;
	protected AndroidActivityWrapper mActivityWrapper = null;
	
	/**
	 * Registration happens here, so every subclass instance listens from the moment it exists;
	 * mActivity is read once at this point and is not refreshed later in this class.
	 */
	public BaseContext()
	{
		mActivityWrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
		mActivityWrapper.addActivityResultListener(this);
		mActivityWrapper.addActivityStateChangeListner(this);
		
		mActivity = mActivityWrapper.getActivity();
	}
	
	public abstract Map<String, FREFunction> getFunctions();
	
	/**
	 * The null check makes dispose run only once: after the first call both fields are null, so
	 * later calls do nothing.
	 */
	public void dispose()
	{
		if(mActivityWrapper != null)
		{
			
	    	mActivityWrapper.removeActivityResultListener(this);
			mActivityWrapper.removeActivityStateChangeListner(this);
			
			
			mActivity = null;
			mActivityWrapper = null;
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
    {
    } 
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.i(TAG, "onActivityResult");
        extensionActivityResult(requestCode, resultCode, data);
	}
        
    @Override
    public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state)
    {
        // Each lifecycle state maps to exactly one hook; a state not listed here is ignored
        // without logging.
        switch(state)
        {
            case STARTED:
            {
                Log.i(TAG, "onActivityStateChanged OnStart");
                extensionOnStart();
                break;
            }
            
            case RESTARTED:
            {
                Log.i(TAG, "onActivityStateChanged OnRestart");
            	extensionOnRestart();
                break;
            }
                
            case RESUMED:
            {
                Log.i(TAG, "onActivityStateChanged OnResume");
            	extensionOnResume();
                break;
            }
                
            case PAUSED:
            {
                Log.i(TAG, "onActivityStateChanged OnPause");
            	extensionOnPause();
                break;
            }
                
            case STOPPED:
            {
                Log.i(TAG, "onActivityStateChanged OnStop");
            	extensionOnStop();
                break;
            }
                
            case DESTROYED:
            {
                Log.i(TAG, "onActivityStateChanged OnDestroy");
            	extensionOnDestroy();
                break;
            }
        } 
    }
    
    public abstract void extensionOnRestart();
    public abstract void extensionOnStart();
    public abstract void extensionOnResume();
    public abstract void extensionOnPause();
    public abstract void extensionOnStop();
    public abstract void extensionOnDestroy();
    public abstract void extensionActivityResult(int requestCode, int resultCode, Intent data);
}
