/*
 * A single static decoding step with no state.
 */
package com.talnoro.helper;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class ObtainFileHelper {

	/**
	 * The server's "data" field is Base64 of UTF-8 JSON; returns the decoded text.
	 */
	public static String parseData(String data) throws UnsupportedEncodingException {
		// Base64.DEFAULT tolerates line breaks in the input; malformed Base64 makes decode throw
		// IllegalArgumentException.
		return new String(Base64.decode(data, Base64.DEFAULT), "UTF-8");
	}
}
