package air.com.yj.tfcq.quick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;

/**
 * Stand-in for the AIR runtime's entry activity: it hands itself to the activity wrapper and
 * reports its lifecycle states and activity results to the wrapper, and nothing else.
 */
public class AppEntry extends Activity {

	private final AndroidActivityWrapper mWrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mWrapper.setActivity(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mWrapper.onActivityStateChanged(ActivityState.STARTED);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mWrapper.onActivityStateChanged(ActivityState.RESTARTED);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mWrapper.onActivityStateChanged(ActivityState.RESUMED);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mWrapper.onActivityStateChanged(ActivityState.PAUSED);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mWrapper.onActivityStateChanged(ActivityState.STOPPED);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mWrapper.onActivityStateChanged(ActivityState.DESTROYED);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mWrapper.onActivityResult(requestCode, resultCode, data);
	}
}
