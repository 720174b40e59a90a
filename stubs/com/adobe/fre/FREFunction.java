package com.adobe.fre;

/**
 * Stand-in for Adobe AIR's FREFunction, which the AIR runtime supplies.
 */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
