// Stand-in for the Chartboost SDK (no ad service can be reached here): a location caches an
// interstitial once started with an app ID and signature; a shown ad stays on screen until the
// back button closes it.
package com.chartboost.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static final Set<String> cached = new HashSet<>();
	private static boolean started;
	private static ChartboostDelegate delegate;
	private static String onScreen;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		started = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSignature);
		cached.clear();
		onScreen = null;
		Log.i(TAG, "started with " + appId + (started ? "" : ", without app ID or signature"));
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	/**
	 * In this stub the delegate is called before the method returns, and caching succeeds only
	 * when startWithAppId got both IDs; the Chartboost SDK fetches the ad over the network and
	 * reports to the delegate later.
	 */
	public static void cacheInterstitial(String location) {
		Log.i(TAG, "interstitial " + location + (started ? " cached" : " failed to load"));
		if (started) cached.add(location);
		if (delegate == null) return;
		if (started) delegate.didCacheInterstitial(location);
		else delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		if (!cached.remove(location)) return;
		onScreen = location;
		Log.i(TAG, "interstitial " + location + " shown");
		if (delegate != null) delegate.didDisplayInterstitial(location);
	}

	public static boolean onBackPressed() {
		if (onScreen == null) return false;
		Log.i(TAG, "interstitial " + onScreen + " closed");
		if (delegate != null) {
			delegate.didDismissInterstitial(onScreen);
			delegate.didCloseInterstitial(onScreen);
		}
		onScreen = null;
		return true;
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}
}
