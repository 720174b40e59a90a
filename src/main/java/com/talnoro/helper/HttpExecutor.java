/*
 * execute opens one connection for the Request and applies the method and timeouts. It writes the
 * form body for a POST that has one, reads the whole reply as UTF-8 and always disconnects
 * afterwards. Nothing is reused, so each call makes a fresh connection.
 */
package com.talnoro.helper;

import com.talnoro.helper.net.HttpResponse;
import com.talnoro.helper.net.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Runs a Request over HttpURLConnection; a POST sends its form as the body.
 */
public class HttpExecutor {

	private final Request request;

	public HttpExecutor(Request request) {
		this.request = request;
	}

	/**
	 * Returns the status code and the body, the error body for a code outside 2xx.
	 */
	public HttpResponse execute() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
		try {
			// Uppercased with Locale.US so that "post" becomes POST whatever the device locale; in
			// a Turkish locale, for example, 'i' would not map to 'I'.
			connection.setRequestMethod(request.method.toUpperCase(Locale.US));
			// Both timeouts are in milliseconds, and zero means HttpURLConnection waits without a
			// limit.
			connection.setConnectTimeout(request.connectTimeout);
			connection.setReadTimeout(request.readTimeout);
			// Only a POST that has a body writes output; a GET or a POST without a body sends no
			// entity.
			if ("POST".equalsIgnoreCase(request.method) && request.body != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				// body.toString() gives the URL-encoded form, e.g. open=true&status=false, which
				// is sent as UTF-8 bytes.
				out.write(request.body.toString().getBytes("UTF-8"));
				out.close();
			}
			HttpResponse response = new HttpResponse();
			// Sends the request if it has not gone yet and blocks until the status line arrives.
			response.code = connection.getResponseCode();
			// For a status outside 2xx, getInputStream would throw, so the error stream is read
			// instead. That stream can be null when the server sent no body.
			InputStream in = (response.code >= 200 && response.code < 300)
					? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1; ) {
					body.write(buffer, 0, n);
				}
				in.close();
			}
			// With no stream, the body is an empty string rather than null.
			response.body = body.toString("UTF-8");
			return response;
		} finally {
			// Runs after the return or after an exception, so the connection is released either
			// way.
			connection.disconnect();
		}
	}
}
