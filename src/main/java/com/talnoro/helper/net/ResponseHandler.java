/*
 * Messages run on the Looper the handler is built with, so the callback runs on that thread. The
 * success flag chooses onSuccess with the data, otherwise onFailure with the message.
 */
package com.talnoro.helper.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands a RequestManager.ResultMessage to its callback on the handler's looper.
 */
final class ResponseHandler extends Handler {

	ResponseHandler(RequestManager manager, Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		// Every message's obj must be a ResultMessage; any other object throws ClassCastException
		// here.
		RequestManager.ResultMessage result = (RequestManager.ResultMessage) msg.obj;
		if (result.success) {
			result.callback.onSuccess(result.data);
		} else {
			result.callback.onFailure(result.message);
		}
	}
}
