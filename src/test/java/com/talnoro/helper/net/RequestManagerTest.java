/*
 * Each test gets its own ConfigServer. post blocks on an Outcome latch and fails if no callback
 * arrives within ten seconds.
 */
package com.talnoro.helper.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talnoro.helper.ConfigServer;
import com.talnoro.helper.entity.EsResponseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

	private ConfigServer server;

	@Before
	public void startServer() throws Exception {
		server = new ConfigServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Records what the callback received. Only onSuccess records the thread, which tests whether
	 * success is delivered off the test thread.
	 */
	private static final class Outcome implements ResultCallback<EsResponseResult> {
		final CountDownLatch done = new CountDownLatch(1);
		EsResponseResult data;
		String failure;
		Thread thread;

		@Override
		public void onSuccess(EsResponseResult data) {
			this.data = data;
			thread = Thread.currentThread();
			done.countDown();
		}

		@Override
		public void onFailure(String message) {
			failure = message;
			done.countDown();
		}
	}

	private static Outcome post(String url, String form) throws InterruptedException {
		Outcome outcome = new Outcome();
		RequestManager.getInstance().post(true, true, url, form, outcome);
		assertTrue(outcome.done.await(10, TimeUnit.SECONDS));
		return outcome;
	}

	@Test
	public void postedFormGivesFlagsOnExecutorThread() throws Exception {
		// With post(true, true, ...), success arrives on another thread, not the test thread,
		// which is why the latch is needed.
		Outcome outcome = post(server.url(), "open=true&status=false");

		assertTrue(outcome.data.isOpen());
		assertFalse(outcome.data.isStatus());
		assertNotSame(Thread.currentThread(), outcome.thread);

		// An empty open value parses as false, while status=true still reads true.
		Outcome emptyOpen = post(server.url(), "open=&status=true");
		assertFalse(emptyOpen.data.isOpen());
		assertTrue(emptyOpen.data.isStatus());
	}

	@Test
	public void badSchemeAndUnservedPathFail() throws Exception {
		// A non-http scheme fails with the exception's simple class name and the URL in the
		// message; a path the server does not serve fails on the status check.
		assertEquals("please check url or network,Exception===IllegalArgumentException url:ftp://127.0.0.1/config",
				post("ftp://127.0.0.1/config", "open=true").failure);
		assertEquals("response code != 200,please check url or network",
				post(server.url().replace("/config", "/missing"), "open=true").failure);
	}

	@Test
	public void asyncFailureReachesCallbackOnMainLooper() {
		Outcome outcome = new Outcome();
		// sendFailure(true, ...) delivers through the main looper, so the failure is seen only
		// after the looper is idled.
		RequestManager.getInstance().sendFailure(true, outcome, "down");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("down", outcome.failure);
	}
}
