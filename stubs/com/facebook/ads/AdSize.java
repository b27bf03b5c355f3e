// Stand-in for the Facebook Audience Network SDK (no ad service can be reached here): a banner size.
package com.facebook.ads;

public enum AdSize {
	BANNER_320_50
}
