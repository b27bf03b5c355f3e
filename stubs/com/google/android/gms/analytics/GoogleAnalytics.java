// Stand-in for the Google Analytics SDK (its service can't be reached here).
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public void setLocalDispatchPeriod(int seconds) {
		Log.i(Tracker.TAG, "dispatch every " + seconds + " s");
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
