// Stand-in for the StartApp SDK (no ad service can be reached here): an ad.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
