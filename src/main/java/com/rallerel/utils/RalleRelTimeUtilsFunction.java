/*
 * Serves one JSON action, "get_system_time", to the FRE runtime through a lazily created
 * singleton, and returns a time string picked by params.type. call parses args[0] with Hashon,
 * reads "action" and "params", dispatches, and wraps any non-null string result in an FREObject.
 * getSystemTime asks a fresh TimeUtils for native time strings, or reads the current milliseconds.
 * Every exception is caught in call, so a missing argument, missing params, a wrong cast or a
 * failed date parse all return null. mActivity and mFREContext are overwritten on each call, and
 * the singleton shares them across callers.
 */
package com.rallerel.utils;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.rallerel.sdkutils.Hashon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class RalleRelTimeUtilsFunction implements FREFunction {

    private static final String TAG = "RalleRelTimeUtilsFunction";

    protected Activity mActivity;
    protected FREContext mFREContext;

    //创建单例的内部类
    private static class SingleHolder
    {
        /**
         * The holder class is first loaded by getInstance, so the instance is built lazily and
         * once, with class loading giving the thread safety.
         */
        public static final RalleRelTimeUtilsFunction instance=new RalleRelTimeUtilsFunction();
    }

    private RalleRelTimeUtilsFunction()
    {
        super();
    }

    //获取单例类的方法
    public static RalleRelTimeUtilsFunction getInstance()
    {
        return SingleHolder.instance;
    }


    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject result = null;
        // Both fields are replaced on every call, so they always reflect the most recent caller's
        // context.
        this.mFREContext = context;
        this.mActivity = context.getActivity();

        try
        {
            String detail = (args[0] == null ? null : args[0].getAsString());
            Log.d(TAG, "call: json params is:" + detail);
            HashMap<String, Object> lMap = new Hashon().fromJson(detail);
            if(lMap != null && lMap.containsKey("action"))
            {
                String action = (String) lMap.get("action");
                HashMap params = (HashMap) lMap.get("params");
                Log.d(TAG, "call: after json parse, action is:" + action + " ,params is :" + params);
                String res = null;
                if("get_system_time".equals(action))
                {
                    // If params is absent, params.get throws; the outer catch handles it and call
                    // returns null.
                    res = getSystemTime((String) params.get("type"));
                }
                else
                {
                    Log.e(TAG, "unkonw action, please check!, action is " + action);
                }
                if(res != null)
                {
                    result =  FREObject.newObject(res);
                }
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    private String getSystemTime(String type) throws ParseException {
        String res;
        TimeUtils lTimeUtils = new TimeUtils();
        if("1".equals(type))
        {
            res = lTimeUtils.getTimeOfDayMethod();
        }
        else if("2".equals(type))
        {
            res = lTimeUtils.getClockTimeMethod();
        }
        else if("3".equals(type))
        {
            res = String.valueOf(System.currentTimeMillis());
        }
        else
        {
            // The pattern ends in "\n", so the native string must end with a newline for parse to
            // succeed. The result is whole seconds: for example, getTime() of 1700000000999 ms
            // becomes 1700000000.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy\n",Locale.US);
            Date lDate = sdf.parse(lTimeUtils.getTimeMethod());
            res = String.valueOf(lDate.getTime() / 1000);
        }
        return res;
    }

}
