// Stand-in for the AdMob SDK (no ad service can be reached here): the banner view.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
	public AdView(Context context) {
		super(context, "banner");
	}
}
