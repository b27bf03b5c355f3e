// Stand-in for the AdColony 2.x SDK (no ad service can be reached here): configure starts it
// anew with an app ID and zones.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdColony {
	static final String TAG = "AdColony";
	static final List<AdColonyV4VCListener> listeners = new ArrayList<>();
	static String appId;
	static String[] zoneIds;

	public static void configure(Activity activity, String clientOptions, String app, String... zones) {
		appId = app;
		zoneIds = zones;
		listeners.clear();
		Log.i(TAG, "configured app " + app + " with options " + clientOptions);
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		listeners.add(listener);
	}

	public static void pause() {
		Log.i(TAG, "paused");
	}

	public static void resume(Activity activity) {
		Log.i(TAG, "resumed");
	}
}
