// Stand-in for the AdMob SDK (no ad service can be reached here): an interstitial, loaded when it
// has an ad unit ID; it has no screen of its own, so show opens and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		loaded = !TextUtils.isEmpty(adUnitId);
		Log.i("AdMob", "interstitial " + adUnitId + (loaded ? " loaded" : " failed to load"));
		if (listener == null) return;
		if (loaded) listener.onAdLoaded();
		else listener.onAdFailedToLoad(3); // no fill
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		Log.i("AdMob", "interstitial " + adUnitId + " shown");
		if (listener == null) return;
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
