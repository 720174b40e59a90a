/*
 * Receives a request's outcome: parsed data on success, or a text message on failure.
 */
package com.talnoro.helper.net;

public interface ResultCallback<T> {
	void onSuccess(T data);

	void onFailure(String message);
}
