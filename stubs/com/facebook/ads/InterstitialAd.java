// Stand-in for the Facebook Audience Network SDK (no ad service can be reached here): an
// interstitial, loaded when it has a placement ID; show displays and dismisses it at once.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void loadAd() {
		loaded = !TextUtils.isEmpty(placementId);
		Log.i("FacebookAds", "interstitial " + placementId + (loaded ? " loaded" : " failed to load"));
		if (listener == null) return;
		if (loaded) listener.onAdLoaded(this);
		else listener.onError(this, new AdError());
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		Log.i("FacebookAds", "interstitial " + placementId + " shown");
		if (listener == null) return;
		listener.onInterstitialDisplayed(this);
		listener.onInterstitialDismissed(this);
	}

	public void destroy() {
		Log.i("FacebookAds", "interstitial " + placementId + " destroyed");
	}
}
