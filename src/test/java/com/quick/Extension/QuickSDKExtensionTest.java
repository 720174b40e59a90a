/*
 * Each test builds a fresh AppEntry host and a context from QuickSDKExtension, then sends JSON
 * through the ANEUtils function. Results are checked only through Robolectric's log: events under
 * FREContext as the name followed by JSON, and SDK calls under the Sdk, User and Payment tags.
 */
package com.quick.Extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import air.com.yj.tfcq.quick.AppEntry;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * QuickSDKFunction, QuickSDKContext and the SDK stand-in are singletons that outlive each test, so
 * the one test that needs the SDK not yet initialised sorts first by name; every other test
 * initialises first, which once done only sends PayInit again.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QuickSDKExtensionTest {

	/**
	 * INIT carries both gameAppId and appKey; the a_ test leaves out appKey to make init fail.
	 */
	private static final String INIT = "{\"action\":\"sdkInitializeWithParams\",\"params\":{\"gameAppId\":\"1001\",\"appKey\":\"key\"}}";
	private static final String LOGIN = "{\"action\":\"sdkLogin\",\"params\":{}}";
	private static final String LOGOUT = "{\"action\":\"sdkLogout\",\"params\":{}}";

	/**
	 * The host activity the extension works against; the exit test checks that it is finishing.
	 */
	private ActivityController<AppEntry> host;
	private FREContext context;

	@Before
	public void startHost() {
		host = Robolectric.buildActivity(AppEntry.class).setup();
		context = new QuickSDKExtension().createContext("");
	}

	private FREObject call(String json) {
		// Wraps the JSON as the single FREObject argument of ANEUtils and returns the raw result,
		// which is null when there is none.
		return context.getFunctions().get("ANEUtils").call(context, new FREObject[] {FREObject.newObject(json)});
	}

	/**
	 * Robolectric clears ShadowLog between tests, so each test starts with empty lists and indexes
	 * count from that test's first entry.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Each FREContext log line is read as the event name, a space, then the JSON level; the name
	 * is the text before the first space.
	 */
	private static List<String> eventNames() {
		List<String> names = new ArrayList<String>();
		for (String event : logs("FREContext")) {
			names.add(event.substring(0, event.indexOf(' ')));
		}
		return names;
	}

	/**
	 * index counts FREContext lines in order; e.g. after INIT, LOGOUT and LOGIN, event(2) is the
	 * PayLogin event.
	 */
	private static JSONObject event(int index) throws Exception {
		String event = logs("FREContext").get(index);
		return new JSONObject(event.substring(event.indexOf(' ') + 1));
	}

	/**
	 * Without appKey, init reports code 0, and a login tried afterwards still sends PayLogin, also
	 * with code 0.
	 */
	@Test
	public void a_initWithoutKeyFailsAndLoginBeforeInitFails() throws Exception {
		call("{\"action\":\"sdkInitializeWithParams\",\"params\":{\"gameAppId\":\"1001\"}}");
		call(LOGIN);

		assertEquals(List.of("PayInit", "PayLogin"), eventNames());
		assertEquals("0", event(0).getString("code"));
		assertEquals("0", event(1).getString("code"));
	}

	@Test
	public void appStartsWithWhiteSplashThenAppEntry() {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppEntry.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void appEntryLifecycleReachesSdk() {
		ActivityController<AppEntry> entry = Robolectric.buildActivity(AppEntry.class).setup();
		Intent request = new Intent(Intent.ACTION_PICK);
		// The pick request and its RESULT_OK reply pass through AppEntry.onActivityResult, which
		// must reach the SDK as onActivityResult.
		entry.get().startActivityForResult(request, 7);
		shadowOf(entry.get()).receiveResult(request, Activity.RESULT_OK, null);
		entry.pause().stop().restart().destroy();

		List<String> calls = new ArrayList<String>();
		for (String message : logs("Sdk")) {
			calls.add(message.substring(0, message.indexOf(' ')));
		}
		assertTrue(calls.toString(), calls.containsAll(List.of("onStart", "onResume", "onActivityResult",
				"onPause", "onStop", "onRestart", "onDestroy")));
	}

	@Test
	public void initSendsPayInitEachTime() throws Exception {
		call(INIT);
		call(INIT);

		assertEquals(List.of("PayInit", "PayInit"), eventNames());
		assertEquals("1", event(0).getString("code"));
		assertEquals("1", event(1).getString("code"));
	}

	@Test
	public void loginSendsUserAndSecondLoginOnlyResets() throws Exception {
		call(INIT);
		call(LOGOUT);
		call(LOGIN);
		call(LOGIN);

		assertEquals(List.of("PayInit", "PayLogout", "PayLogin"), eventNames());
		JSONObject login = event(2);
		assertEquals("1", login.getString("code"));
		assertFalse(login.getString("userId").isEmpty());
		assertFalse(login.getString("token").isEmpty());
	}

	@Test
	public void logoutSendsPayLogout() throws Exception {
		call(INIT);
		call(LOGOUT);

		assertEquals(List.of("PayInit", "PayLogout"), eventNames());
		assertEquals("1", event(1).getString("code"));
	}

	@Test
	public void accountSwitchSendsLogoutThenLogin() throws Exception {
		call(INIT);
		UserInfo user = new UserInfo();
		user.setUID("u2");
		user.setToken("t2");
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(user);

		assertEquals(List.of("PayInit", "PayLogout", "PayLogin"), eventNames());
		assertEquals("u2", event(2).getString("userId"));
		assertEquals("t2", event(2).getString("token"));
	}

	@Test
	public void roleReachesSdkTwiceAtLevelOneAndNotWithBadLevel() {
		call(INIT);
		call("{\"action\":\"sdkSetRoleWithParams\",\"params\":{\"roleId\":\"r1\",\"roleName\":\"hero\",\"roleLevel\":\"1\",\"zoneId\":\"s1\",\"zoneName\":\"one\"}}");

		List<String> roles = logs("User");
		assertEquals(2, roles.size());
		assertTrue(roles.get(0).contains("gameRoleID=r1") && roles.get(0).endsWith("isCreateRole:true"));
		assertTrue(roles.get(1).endsWith("isCreateRole:false"));

		assertNull(call("{\"action\":\"sdkSetRoleWithParams\",\"params\":{\"roleId\":\"r1\",\"roleLevel\":\"ten\",\"zoneId\":\"s1\"}}"));
		assertEquals(2, logs("User").size());
	}

	@Test
	public void payNeedsRoleAndSendsOrder() {
		call(INIT);
		call("{\"action\":\"sdkPayWithParams\",\"params\":{\"amount\":\"6\",\"productId\":\"p6\"}}");
		assertTrue(logs("Payment").isEmpty());
		assertTrue(logs("QuickSDKFunction").contains("can not pay, for roleId or serverId  is null"));

		call("{\"action\":\"sdkSetRoleWithParams\",\"params\":{\"roleId\":\"r1\",\"roleLevel\":\"5\",\"zoneId\":\"s1\"}}");
		call("{\"action\":\"sdkPayWithParams\",\"params\":{\"amount\":\"6\",\"productId\":\"p6\",\"cpOrderId\":\"o1\"}}");
		call("{\"action\":\"sdkPayWithParams\",\"params\":{\"amount\":\"1\",\"productName\":\"gold\"}}");

		List<String> orders = logs("Payment");
		assertEquals(2, orders.size());
		// amount 6 gives count 600, and amount 1 below gives 100, so count is amount times 100.
		assertTrue(orders.get(0), orders.get(0).contains("cpOrderID=o1, goodsName=元宝, count=600, amount=6, goodsID=p6"));
		// Without productId, the productName value gold is used as goodsID.
		assertTrue(orders.get(1), orders.get(1).contains("count=100, amount=1, goodsID=gold"));
	}

	@Test
	public void exitConfirmedExitsThroughSdkAndFinishes() {
		call(INIT);
		call("{\"action\":\"sdkExitGame\",\"params\":{}}");

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(logs("Sdk").contains("exit"));
		assertTrue(host.get().isFinishing());
	}

	@Test
	public void createRoleOnlyLogsAndUnknownActionGivesNull() {
		assertNull(call("{\"action\":\"sdkCreateRole\",\"params\":{}}"));
		assertTrue(logs("QuickSDKFunction").contains("enter sdkCreateRole ..."));

		assertNull(call("{\"action\":\"sdkDance\",\"params\":{}}"));
		assertTrue(logs("BaseFunction").contains("unknown action, please check!, action is sdkDance"));
	}
}
