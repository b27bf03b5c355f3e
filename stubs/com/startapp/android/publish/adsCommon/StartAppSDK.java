// Stand-in for the StartApp SDK (no ad service can be reached here): init starts it with an app ID.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	static String appId;

	public static void init(Context context, String id, boolean returnAds) {
		appId = id;
		Log.i("StartApp", "started with " + id);
	}
}
