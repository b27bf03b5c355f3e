// Stand-in for the StartApp SDK (no ad service can be reached here): an interstitial, received
// once the SDK was started with an app ID.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
	private boolean ready;

	public StartAppAd(Context context) {
	}

	public void loadAd(AdEventListener listener) {
		ready = !TextUtils.isEmpty(StartAppSDK.appId);
		Log.i("StartApp", "interstitial " + (ready ? "received" : "failed to load"));
		if (ready) listener.onReceiveAd(this);
		else listener.onFailedToReceiveAd(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void showAd() {
		if (!ready) return;
		ready = false;
		Log.i("StartApp", "interstitial shown");
	}
}
