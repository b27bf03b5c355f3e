// Stand-in for the AdMob SDK (no ad service can be reached here): the Native Express ad view.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BaseAdView {
	public NativeExpressAdView(Context context) {
		super(context, "native ad");
	}
}
