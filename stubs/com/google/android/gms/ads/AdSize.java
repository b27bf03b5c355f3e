// Stand-in for the AdMob SDK (no ad service can be reached here): the size of an ad view.
package com.google.android.gms.ads;

public class AdSize {
	public static final int FULL_WIDTH = -1;
	public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, -2);

	public AdSize(int width, int height) {
	}
}
