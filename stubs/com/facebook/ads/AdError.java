// Stand-in for the Facebook Audience Network SDK (no ad service can be reached here): a failed load.
package com.facebook.ads;

public class AdError {
}
