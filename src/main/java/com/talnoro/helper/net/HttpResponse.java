/*
 * Filled by HttpExecutor.execute with the status code and the body read as UTF-8.
 */
package com.talnoro.helper.net;

public class HttpResponse {
	public int code;
	public String body;

	public String getBody() {
		return body;
	}
}
