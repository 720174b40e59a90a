/*
 * Hands the runtime a new RalleRelUtilsContext for every context request, ignoring contextType;
 * initialize and dispose do nothing.
 */
package com.rallerel.utils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class RalleRelUtilsExtension implements FREExtension {

    @Override
    public void initialize() {

    }

    @Override
    public FREContext createContext(String contextType) {
        return new RalleRelUtilsContext();
    }

    @Override
    public void dispose() {
    }
}
