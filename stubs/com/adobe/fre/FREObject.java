package com.adobe.fre;

/**
 * Stand-in for Adobe AIR's FREObject, which the AIR runtime supplies: it holds a string only.
 */
public class FREObject {

	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	/**
	 * Declares no exceptions, unlike AIR's.
	 */
	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public String getAsString() {
		return value;
	}
}
