/*
 * Answers device-information queries from the FRE runtime, where args[0] is a plain action string
 * rather than JSON. Each matched action is delegated to a static Utils method, passing the
 * Activity taken from the current context. The string result is then wrapped in an FREObject. An
 * unknown action, a null Utils result or any exception makes call return null.
 */
package com.rallerel.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.rallerel.sdkutils.Utils;

public class RalleRelUtilsFunction implements FREFunction {

    private static final String TAG = "RalleRelUtilsFunction";

    protected Activity mActivity;
    protected FREContext mFREContext;

    private RalleRelUtilsContext exContext = null;
    //构造函数
    public RalleRelUtilsFunction(RalleRelUtilsContext extcontext)
    {
        exContext = extcontext;
    }


    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject result = null;
        this.mFREContext = context;
        this.mActivity = context.getActivity();

        try
        {
            String detail = (args[0] == null ? null : args[0].getAsString());
            // A null or empty argument does not return null: it returns the literal string "action
            // is null" as a normal result.
            if(TextUtils.isEmpty(detail))
            {
                return FREObject.newObject("action is null");
            }
            Log.d(TAG, "call: json params is:" + detail);
            String res = null;
            // Matching is exact and case-sensitive, so "GET_IMEI" falls to the else branch and
            // yields null.
            if("get_operator".equals(detail))
            {
               res = Utils.getOperators(mActivity);
            }
            else if("get_network_type".equals(detail))
            {
                res = Utils.getNetworkType(mActivity);
            }
            else if("get_imei".equals(detail))
            {
                res = Utils.getImei(mActivity);
            }
            else if("get_metris".equals(detail))
            {
                res = Utils.getDisplaySize(mActivity);
            }
            else if("get_os_type".equals(detail))
            {
                res = Utils.getOsType();
            }
            else if("get_model".equals(detail))
            {
                res = Utils.getDeviceType();
            }
            else
            {
                Log.e(TAG, "unkonw action, please check!, action is " + detail);
            }
            // A null from a Utils call is treated the same as an unknown action.
            if(res != null)
            {
                result =  FREObject.newObject(res);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return result;

    }


}
