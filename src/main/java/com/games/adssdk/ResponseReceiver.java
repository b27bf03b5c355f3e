/*
 * Callback that GamesAds invokes after each granted video reward and its toast.
 */
package com.games.adssdk;

public interface ResponseReceiver {
	public void onResponseReceive();
}
