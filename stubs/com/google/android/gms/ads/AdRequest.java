// Stand-in for the AdMob SDK (no ad service can be reached here): an ad request.
package com.google.android.gms.ads;

import android.util.Log;

public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			Log.i("AdMob", "test device " + deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
