// Stand-in for the AdColony 2.x SDK (no ad service can be reached here): a rewarded video on the
// first configured zone, played through at once; it rewards only with an app ID and zone.
package com.jirbo.adcolony;

import android.text.TextUtils;
import android.util.Log;

public class AdColonyV4VCAd {
	private final String zoneId = AdColony.zoneIds.length > 0 ? AdColony.zoneIds[0] : null;

	public void show() {
		boolean success = !TextUtils.isEmpty(AdColony.appId) && !TextUtils.isEmpty(zoneId);
		Log.i(AdColony.TAG, "video in zone " + zoneId + " shown, reward " + success);
		for (AdColonyV4VCListener listener : AdColony.listeners) {
			listener.onAdColonyV4VCReward(new AdColonyV4VCReward(success));
		}
	}
}
