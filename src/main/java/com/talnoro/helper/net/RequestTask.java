/*
 * Runs one prepared Request on a worker thread and turns the HTTP reply into either success or
 * failure on a ResultCallback. It checks the scheme, moves GET form parameters into the URL,
 * defaults the timeouts, and runs HttpExecutor. It then expects a JSON body with "status" and
 * "data", and decodes data with ObtainFileHelper.parseData into an EsResponseResult. When async is
 * true, results are posted as ResultMessage objects to the manager's main-looper handler.
 * Otherwise the callback runs on this thread.
 */
package com.talnoro.helper.net;

import android.os.Message;
import android.text.TextUtils;

import com.talnoro.helper.HttpExecutor;
import com.talnoro.helper.ObtainFileHelper;
import com.talnoro.helper.entity.EsResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

final class RequestTask implements Runnable{
	
	private RequestManager manager;
	private final Request request;
	private final boolean async;
	private final ResultCallback callback;
	
	RequestTask(RequestManager manager, Request request, boolean async, ResultCallback callback) {
		this.manager = manager;
		this.request = request;
		this.async = async;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			if (TextUtils.isEmpty(request.url)) {
				throw new IllegalArgumentException("url can not be empty.");
			}
			boolean validScheme;
			if (request.url.regionMatches(true, 0, "http:", 0, 5)) {
				request.https = false;
				validScheme = true;
			} else if (!request.url.regionMatches(true, 0, "https:", 0, 6)) {
				validScheme = false;
			} else {
				request.https = true;
				validScheme = true;
			}
			if (!validScheme) {
				throw new IllegalArgumentException("IllegalArgumentException url:" + request.url);
			}
			// GET requests carry the form parameters in the query string
			if (request.method.equalsIgnoreCase("GET") && request.body != null && request.body.params.size() > 0) {
				if (request.url.contains("=")) {
					request.url = request.url + "&";
				} else {
					request.url = request.url + "?";
				}
				request.url = request.url + request.body.toString();
			}
			// Zero or negative timeouts fall back to 5000.
			if (request.connectTimeout <= 0) {
				request.connectTimeout = 5000;
			}
			if (request.readTimeout <= 0) {
				request.readTimeout = 5000;
			}
			HttpResponse  resp = new HttpExecutor(request).execute();
			
			// A null response ends the task without calling the callback at all.
			if(resp == null) {
				return;
			}
			// Only codes 200–299 pass; for example, 204 continues and 302 fails.
			if(resp.code < 200 || resp.code >= 300) {
				manager.sendFailure(async, callback,"response code != 200,please check url or network");
				return;
			}
			JSONObject json = null;
			try {
				// A body that is not a JSON object leaves json null, and the raw body is then
				// reported.
				json = new JSONObject(resp.getBody());
			} catch (JSONException e) {}
			if(json == null) {
				manager.sendFailure(async, callback,"resp.onFailed msg==="+resp.getBody());
				return;
			}
			
			String status = null;
			String data = null;
			try {
				// getString throws on a missing key. Because status is read first, its absence
				// leaves both values null and is the one reported.
				status = json.getString("status");
				data = json.getString("data");
			} catch (Exception e){
			}
			if(status == null) {
				manager.sendFailure(async, callback,"resp json str no contain status,json==="+json.toString());
			}else if(data == null) {
				manager.sendFailure(async, callback,"resp json str no contain data,json==="+json.toString());
			}else {
				// Only the exact string "true" counts as success.
				if(status.equals("true")) {
					try {
						String parseData = ObtainFileHelper.parseData(data);
						
						EsResponseResult esResponseResult = new EsResponseResult();
						// Parse errors in the decoded data are swallowed. The result is still
						// delivered as a success, carrying whichever flags were set before the
						// error.
						try {
							JSONObject jsonObject = new JSONObject(parseData);
							if(jsonObject.has("open")) {
								// Each flag is set only when its key is present; "true" gives true
								// and any other value gives false.
								if(jsonObject.getString("open").equals("true")) {
									esResponseResult.setOpen(true);
								}else {
									esResponseResult.setOpen(false);
								}
							}
							if(jsonObject.has("status")) {
								if(jsonObject.getString("status").equals("true")) {
									esResponseResult.setStatus(true);
								}else {
									esResponseResult.setStatus(false);
								}
							}
							
						} catch (Exception e) {
						}
						
						if(async) {
							RequestManager.ResultMessage resultMessage = new RequestManager.ResultMessage();
							resultMessage.success = true;
							resultMessage.callback = callback;
							resultMessage.data = esResponseResult;
							Message message = Message.obtain();
							message.obj = resultMessage;
							manager.handler.sendMessage(message);
						}else {
							callback.onSuccess(esResponseResult);
						}
					} catch (Exception e) {
						manager.sendFailure(async, callback,"resp json str parse data failed,Exception==="+e.getMessage());
					}
				}else {
					manager.sendFailure(async, callback,"resp json str status=false,json==="+json.toString());
				}
			}	
		} catch (Exception ex) {
			manager.sendFailure(async, callback,"please check url or network,Exception==="+ex.getMessage());
		}
	}
	
}
