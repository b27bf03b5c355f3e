// Stand-in for the Unity Ads 1.x SDK (no ad service can be reached here): init fetches a video
// when it has a game ID; show plays it through at once.
package com.unity3d.ads.android;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

public class UnityAds {
	private static final String TAG = "UnityAds";
	private static IUnityAdsListener listener;
	private static boolean fetched;

	public static void init(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
		fetched = !TextUtils.isEmpty(gameId);
		Log.i(TAG, "video for game " + gameId + (fetched ? " fetched" : " failed to fetch"));
		if (fetched) listener.onFetchCompleted();
		else listener.onFetchFailed();
	}

	public static void changeActivity(Activity activity) {
	}

	public static void setListener(IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
	}

	public static boolean canShow() {
		return fetched;
	}

	public static boolean show() {
		if (!fetched) return false;
		fetched = false;
		Log.i(TAG, "video shown");
		listener.onShow();
		listener.onVideoStarted();
		listener.onVideoCompleted("reward", false);
		listener.onHide();
		return true;
	}
}
