// Stand-in for the Facebook Audience Network SDK (no ad service can be reached here): a banner
// view, loaded when it has a placement ID, showing its placement as text.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	private final String placementId;
	private AdListener listener;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		this.placementId = placementId;
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.BLUE);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		boolean loaded = !TextUtils.isEmpty(placementId);
		Log.i("FacebookAds", "banner " + placementId + (loaded ? " loaded" : " failed to load"));
		if (loaded) setText("Facebook banner " + placementId);
		if (listener == null) return;
		if (loaded) listener.onAdLoaded(this);
		else listener.onError(this, new AdError());
	}

	public void destroy() {
		Log.i("FacebookAds", "banner " + placementId + " destroyed");
	}
}
