// Stand-in for the Google Analytics SDK (its service can't be reached here): a tracker that
// queues each hit in the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	static final String TAG = "GoogleAnalytics";
	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
		Log.i(TAG, "tracker " + trackingId);
	}

	public void enableExceptionReporting(boolean enabled) {
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
	}

	public void enableAutoActivityTracking(boolean enabled) {
	}

	public void setScreenName(String name) {
		screenName = name;
	}

	public void send(Map<String, String> hit) {
		Log.i(TAG, "hit for " + trackingId + " on screen " + screenName + " " + hit);
	}
}
