// Stand-in for the HeyZap SDK (no ad service can be reached here): start it with a publisher ID.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {
	static String publisherId;

	public static void start(String id, Activity activity) {
		publisherId = id;
		Log.i("Heyzap", "started with " + id);
	}
}
