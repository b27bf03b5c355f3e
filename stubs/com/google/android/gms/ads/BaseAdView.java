// Stand-in for the AdMob SDK (no ad service can be reached here): an ad view, loaded when it has
// an ad unit ID, showing its kind and unit as text.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

public class BaseAdView extends TextView {
	private final String kind;
	private String adUnitId;
	private AdListener listener;

	BaseAdView(Context context, String kind) {
		super(context);
		this.kind = kind;
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		boolean loaded = !TextUtils.isEmpty(adUnitId);
		Log.i("AdMob", kind + " " + adUnitId + (loaded ? " loaded" : " failed to load"));
		if (loaded) setText("AdMob " + kind + " " + adUnitId);
		if (listener == null) return;
		if (loaded) listener.onAdLoaded();
		else listener.onAdFailedToLoad(3); // no fill
	}

	public void pause() {
		Log.i("AdMob", kind + " paused");
	}

	public void resume() {
		Log.i("AdMob", kind + " resumed");
	}

	public void destroy() {
		Log.i("AdMob", kind + " destroyed");
	}
}
