// Stand-in for the Firebase Analytics SDK (its service can't be reached here): it logs an event
// whose name Firebase takes, and drops any other.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
	public static FirebaseAnalytics getInstance(Context context) {
		return new FirebaseAnalytics();
	}

	public void logEvent(String name, Bundle params) {
		if (name.matches("[A-Za-z]\\w{0,39}")) Log.i("FirebaseAnalytics", "event " + name + " " + params);
		else Log.e("FirebaseAnalytics", "event name not allowed: " + name);
	}
}
