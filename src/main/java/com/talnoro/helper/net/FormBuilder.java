/*
 * RequestBody keeps this same map, so fields put later still appear in the body.
 */
package com.talnoro.helper.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields, kept in the order they are put.
 */
public class FormBuilder {
	public final Map<String, String> params = new LinkedHashMap<String, String>();
}
