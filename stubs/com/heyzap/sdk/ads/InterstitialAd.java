// Stand-in for the HeyZap SDK (no ad service can be reached here): an interstitial, displayed
// once HeyZap was started with a publisher ID.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAd {
	public static void display(Activity activity) {
		if (!TextUtils.isEmpty(HeyzapAds.publisherId)) Log.i("Heyzap", "interstitial shown for " + HeyzapAds.publisherId);
	}
}
