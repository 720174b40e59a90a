package com.talnoro.helper.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide singleton that runs requests on a cached thread pool and hands async results to a
 * handler on the main looper.
 */
public class RequestManager {
	private static volatile RequestManager instance;
	private ExecutorService executor = Executors.newCachedThreadPool();
	
	Handler handler = new ResponseHandler(this, Looper.getMainLooper());
	
	/**
	 * Carries one outcome from a worker thread to the main-thread handler inside Message.obj.
	 */
	static final class ResultMessage {
		boolean success;
		ResultCallback<Object> callback;
		String message;
		Object data;
	}
	
	private RequestManager(){}
	
	
	public static RequestManager getInstance() {  
        if (instance == null) {  
            synchronized (RequestManager.class) {  
                if (instance == null) {
                    instance = new RequestManager();  
                }
            }  
        }  
        return instance;  
    }
	
	/**
	 * When async, the failure is posted to the main looper; otherwise the callback runs right away
	 * on the calling thread.
	 */
	final <T> void sendFailure(boolean async, final ResultCallback<T> callback, String msg) {
		if(async) {
			ResultMessage resultMessage = new ResultMessage();
			resultMessage.success = false;
			resultMessage.callback = (ResultCallback<Object>) callback;
			resultMessage.message = msg;
			Message message = Message.obtain();
			message.obj = resultMessage;
			handler.sendMessage(message);
		}else {
			callback.onFailure(msg);
		}
	}
	
	
	/**
	 * The param string must be "k=v" pairs joined by '&'. For example, "a=1&b=2" gives a→1 and
	 * b→2. "a=" gives a→"". A pair with no '=' throws on pp[1], and anything after a second '='
	 * is dropped.
	 */
	public final <T> void post(boolean multithreading, boolean async, String url,
							   String param,
							   ResultCallback<T> callback) {
		Request request = new Request();
		request.method = "post";
		request.url = url;
		FormBuilder formBuilder = new FormBuilder();
		for (String p : param.split("&")) {
			String[] pp = p.split("=", -1);
			formBuilder.params.put(pp[0], pp[1]);
		}
		request.body = new RequestBody(formBuilder);
		
		// always runs on the executor, delivering the result on the calling worker thread
		executor.execute(new RequestTask(this, request, false, callback));
	}
	
}
