/*
 * Renders a FormBuilder's fields as an application/x-www-form-urlencoded string, which
 * HttpExecutor writes as the body of a POST.
 */
package com.talnoro.helper.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class RequestBody {
	public final Map<String, String> params;

	public RequestBody(FormBuilder formBuilder) {
		// Keeps the builder's map itself, not a copy, so the body and the builder share one set of
		// fields.
		this.params = formBuilder.params;
	}

	/**
	 * The URL-encoded form, "k=v&k2=v2".
	 */
	@Override
	public String toString() {
		StringBuilder form = new StringBuilder();
		try {
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				// Keys and values are encoded separately and joined in the map's insertion order;
				// URLEncoder turns a space into +, so "a b" becomes a+b.
				form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// Java guarantees UTF-8 support, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
		return form.toString();
	}
}
