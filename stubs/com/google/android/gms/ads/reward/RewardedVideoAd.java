// Stand-in for the AdMob SDK (no ad service can be reached here): a rewarded video, loaded when
// it has an ad unit ID; show plays it through at once and rewards it.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener listener;
	private String adUnitId;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		this.adUnitId = adUnitId;
		loaded = !TextUtils.isEmpty(adUnitId);
		Log.i("AdMob", "rewarded video " + adUnitId + (loaded ? " loaded" : " failed to load"));
		if (listener == null) return;
		if (loaded) listener.onRewardedVideoAdLoaded();
		else listener.onRewardedVideoAdFailedToLoad(3); // no fill
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		Log.i("AdMob", "rewarded video " + adUnitId + " shown");
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewardedVideoCompleted();
		listener.onRewarded(new RewardItem() {
		});
		listener.onRewardedVideoAdClosed();
	}

	public void pause(Context context) {
		Log.i("AdMob", "rewarded video paused");
	}

	public void resume(Context context) {
		Log.i("AdMob", "rewarded video resumed");
	}

	public void destroy(Context context) {
		Log.i("AdMob", "rewarded video destroyed");
	}
}
