/*
 * Starts a local ConfigServer, posts the form from the form system property through
 * RequestManager, prints whichever callback arrives, and always stops the server afterwards.
 */
package com.talnoro.helper.net;

import com.talnoro.helper.ConfigServer;
import com.talnoro.helper.entity.EsResponseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Posts a form to the config server stand-in and prints the flags or the failure message:
 * mvn -q test -Dtest=PostFormExample -Dform='open=true&status=false'
 */
@RunWith(RobolectricTestRunner.class)
public class PostFormExample {

	@Test
	public void post() throws Exception {
		ConfigServer server = new ConfigServer();
		final CountDownLatch done = new CountDownLatch(1);
		// The form string is passed as given, so it must already be URL-encoded, e.g.
		// open=true&status=false.
		RequestManager.getInstance().post(true, true, server.url(), System.getProperty("form"),
				new ResultCallback<EsResponseResult>() {
					@Override
					public void onSuccess(EsResponseResult result) {
						System.out.println("open=" + result.isOpen() + " status=" + result.isStatus());
						done.countDown();
					}

					@Override
					public void onFailure(String message) {
						System.out.println("failure: " + message);
						done.countDown();
					}
				});
		// The result of await is not checked: if neither callback arrives within ten seconds, the
		// run just ends without output.
		done.await(10, TimeUnit.SECONDS);
		server.stop();
	}
}
