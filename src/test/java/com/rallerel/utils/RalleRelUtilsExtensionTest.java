/*
 * Runs the utilities extension against an AppEntry host. RalleRelUtils takes a plain action name
 * and returns device data planted through Robolectric shadows. RalleRelTimeUtils takes
 * action/params JSON and returns the system time as text.
 */
package com.rallerel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import air.com.yj.tfcq.quick.AppEntry;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The qualifiers give a 360x640 dp screen at xhdpi (scale 2), so the display is 720x1280 pixels,
 * which get_metris must return.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RalleRelUtilsExtensionTest {

	private Activity activity;
	private FREContext context;

	@Before
	public void startHost() {
		// AppEntry hands itself to the activity wrapper in onCreate, so the host exists before the
		// context is made.
		activity = Robolectric.buildActivity(AppEntry.class).setup().get();
		context = new RalleRelUtilsExtension().createContext("");
	}

	private String call(String function, String argument) {
		FREObject result = context.getFunctions().get(function).call(context, new FREObject[] {FREObject.newObject(argument)});
		// A null result stays null instead of becoming a string.
		return result == null ? null : result.getAsString();
	}

	private String time(String type) {
		return call("RalleRelTimeUtils", "{\"action\":\"get_system_time\",\"params\":{\"type\":\"" + type + "\"}}");
	}

	@Test
	public void deviceInfoComesFromTheDevice() {
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSimOperatorName("TestCarrier");
		shadowOf(telephony).setImei("356938035643809");
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// Sets the type name field directly so that getTypeName returns WIFI.
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(connectivity).setActiveNetworkInfo(wifi);
		ShadowBuild.setModel("TestPhone");

		assertEquals("TestCarrier", call("RalleRelUtils", "get_operator"));
		assertEquals("WIFI", call("RalleRelUtils", "get_network_type"));
		assertEquals("356938035643809", call("RalleRelUtils", "get_imei"));
		assertEquals("720x1280", call("RalleRelUtils", "get_metris"));
		assertEquals("android", call("RalleRelUtils", "get_os_type"));
		assertEquals("TestPhone", call("RalleRelUtils", "get_model"));
	}

	@Test
	public void emptyActionIsNamedAndUnknownActionGivesNull() {
		// An empty action answers with the text "action is null", while an unknown action answers
		// null.
		assertEquals("action is null", call("RalleRelUtils", ""));
		assertNull(call("RalleRelUtils", "get_battery"));
	}

	@Test
	public void systemTimeInSecondsOrMilliseconds() {
		long now = System.currentTimeMillis();
		// Types 1, 2 and 0 all give seconds within 2 of the test's clock; e.g. a clock of 5000123
		// ms allows 4998 to 5002. Type 3 gives milliseconds within 2000.
		for (String type : new String[] {"1", "2", "0"}) {
			long seconds = Long.parseLong(time(type));
			assertTrue(type + " gave " + seconds, Math.abs(seconds - now / 1000) <= 2);
		}
		long millis = Long.parseLong(time("3"));
		assertTrue(Math.abs(millis - now) < 2000);
	}

	@Test
	public void timeWithoutParamsOrWithUnknownActionGivesNull() {
		// Missing params gives null, as does an unknown action such as get_uptime.
		assertNull(call("RalleRelTimeUtils", "{\"action\":\"get_system_time\"}"));
		assertNull(call("RalleRelTimeUtils", "{\"action\":\"get_uptime\",\"params\":{\"type\":\"1\"}}"));
	}
}
