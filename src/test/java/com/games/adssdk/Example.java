/*
 * Builds a game Activity that wires GamesAds the way a game would: onCreate creates and
 * initializes it, each lifecycle callback forwards to the matching GamesAds method, and back
 * presses reach the Activity only when no Chartboost ad takes them. The test runs that Activity
 * under Robolectric, loads the AdMob banner, then shows an interstitial and a video, echoing every
 * SDK log line to standard output.
 */
package com.games.adssdk;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A game Activity that uses GamesAds as the README says, run under Robolectric by
 * `mvn -q test -Dtest=Example`: it prints what the SDKs logged and what the game received.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	public static class GameActivity extends Activity {
		GamesAds ads;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Arguments follow the order in GamesAdsTest.start; the five empty strings fill the
			// leadbolt, vungle, phToken, phSecret and tapjoy places.
			ads = new GamesAds(this, "flurry-key", "banner-unit", "interstitial-unit", "video-unit", "native-unit",
					"UA-0000-1", "chartboost-app", "chartboost-signature", "unity-game", "heyzap-publisher",
					"version:1.0", "adcolony-app", "adcolony-zone", "", "", "", "", "", "fb-banner", "fb-interstitial",
					"startapp-app");
			ads.initializeAds();
			ads.setResponseReceiver(() -> System.out.println("Game received: golden sword unlocked"));
		}

		@Override
		protected void onStart() {
			super.onStart();
			ads.onStart();
		}

		@Override
		protected void onResume() {
			super.onResume();
			ads.onResume();
		}

		@Override
		protected void onPause() {
			ads.onPause();
			super.onPause();
		}

		@Override
		protected void onStop() {
			ads.onStop();
			super.onStop();
		}

		@Override
		protected void onDestroy() {
			ads.onDestroy();
			super.onDestroy();
		}

		@Override
		public void onBackPressed() {
			// isShowingChartBoost turns true only once per shown Chartboost ad, so this press
			// closes the ad and the next one leaves the Activity.
			if (!ads.isShowingChartBoost()) super.onBackPressed();
		}
	}

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.ads.loadAdmob();
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		// With the banner unit set, the text reads "AdMob banner banner-unit".
		System.out.println("Banner on screen: \"" + GamesAds.adView.getText() + "\" at " + GamesAds.adView);
		game.ads.showAdMobInterstitial();
		game.ads.showVideoAd();
	}
}
