/*
 * Registers two AIR functions. RalleRelUtils gets a new object bound to this context each time
 * getFunctions runs, while RalleRelTimeUtils is one shared instance used by every context.
 */
package com.rallerel.utils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class RalleRelUtilsContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("RalleRelUtils", new RalleRelUtilsFunction(this));
        functionMap.put("RalleRelTimeUtils", RalleRelTimeUtilsFunction.getInstance());
        return functionMap;
    }

    @Override
    public void dispose() {
    }
}
