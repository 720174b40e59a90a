package com.adobe.fre;

/**
 * Stand-in for Adobe AIR's FREExtension, which the AIR runtime supplies.
 */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
