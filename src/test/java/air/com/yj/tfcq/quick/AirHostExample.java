/*
 * Runs the real launch path first: the splash, then idling the main looper so its start request is
 * recorded, then the activity it started. Only after that is each line of the calls file sent to
 * an FREContext cached per extension class, so later lines see the state left by earlier ones.
 */
package air.com.yj.tfcq.quick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.quick.Extension.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the AIR host for both extensions: mvn -q test -Dtest=AirHostExample -Dcalls=FILE, where
 * each line of FILE is "extension-class function argument". It launches the app as Android does,
 * creates each named extension once, calls the function with the argument and prints the result;
 * the log (status events and what the SDK received) goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Builds AppEntry from the intent the splash started, so AppEntry launches as it would
		// when coming from the splash.
		ActivityController<AppEntry> entry = Robolectric.buildActivity(AppEntry.class,
				shadowOf(splash).getNextStartedActivity()).setup();

		Map<String, FREContext> contexts = new HashMap<String, FREContext>();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			if (line.trim().isEmpty()) {
				continue;
			}
			// Splits into at most three parts so the argument can contain spaces, as JSON does; a
			// line with only two words gets an empty argument.
			String[] call = line.trim().split(" ", 3);
			String argument = call.length > 2 ? call[2] : "";
			// One context per extension class name, created on first use with an empty context
			// type; a class that is not an FREExtension fails the cast.
			FREContext context = contexts.get(call[0]);
			if (context == null) {
				FREExtension extension = (FREExtension) Class.forName(call[0]).getDeclaredConstructor().newInstance();
				extension.initialize();
				context = extension.createContext("");
				contexts.put(call[0], context);
			}
			// An unknown function name gives null from the map, and the NullPointerException here
			// ends the run.
			FREObject result = context.getFunctions().get(call[1]).call(context, new FREObject[] {FREObject.newObject(argument)});
			System.out.println(call[1] + " " + argument + " => " + (result == null ? null : result.getAsString()));
		}
		// Takes AppEntry through pause, stop and destroy, so the lifecycle listeners see the
		// activity end.
		entry.pause().stop().destroy();
	}
}
