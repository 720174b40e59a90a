/*
 * Plain fields read by HttpExecutor, which uses the method, url, body and both timeouts.
 */
package com.talnoro.helper.net;

/**
 * One HTTP request: its method, url, form body, scheme and timeouts in milliseconds.
 */
public class Request {
	public String method;
	public String url;
	public RequestBody body;
	public boolean https;
	public int connectTimeout;
	public int readTimeout;
}
