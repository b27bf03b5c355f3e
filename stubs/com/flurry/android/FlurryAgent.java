// Stand-in for the Flurry analytics SDK (its service can't be reached here): build starts a
// session for an API key, and events are recorded only in a started session.
package com.flurry.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class FlurryAgent {
	private static String session;

	public static void logEvent(String eventId) {
		if (session != null) Log.i("Flurry", "event " + eventId + " in session " + session);
	}

	public static class Builder {
		public Builder withLogEnabled(boolean enabled) {
			return this;
		}

		public Builder withCaptureUncaughtExceptions(boolean capture) {
			return this;
		}

		public Builder withContinueSessionMillis(long millis) {
			return this;
		}

		public void build(Context context, String apiKey) {
			session = TextUtils.isEmpty(apiKey) ? null : apiKey;
			Log.i("Flurry", "session " + session + " started");
		}
	}
}
