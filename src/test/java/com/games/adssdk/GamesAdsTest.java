/*
 * Checks each GamesAds job against what can be observed: views laid over the Activity's content,
 * toasts, dialogs, calls to the response receiver and the messages each SDK class logs under its
 * tag. start builds a GamesAds with every ID set to its own name, so logs show which ID reached
 * which SDK, and emptying an ID makes that network fail. The SDK classes keep static state, so a
 * second start in one test reconfigures them, while its log lines add to the first's.
 */
package com.games.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job of GamesAds as a game calls it, seen through its views, toasts, receiver and SDK logs. */
@RunWith(RobolectricTestRunner.class)
public class GamesAdsTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets a fresh Activity with empty
	 * content and a zero received count.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Counts receiver calls from every GamesAds started in the current test, not just the last
	 * one.
	 */
	private int received;

	/** Starts GamesAds with every ID set to its own name, except the named ones, left empty. */
	private GamesAds start(String... emptyIds) {
		// Order must match the GamesAds constructor parameters; each value doubles as its name, so
		// "cbApp" shows up as "started with cbApp".
		String[] id = {"flurryKey", "bannerUnit", "interUnit", "videoUnit", "nativeUnit", "UA-1", "cbApp", "cbSig",
				"unityGame", "heyzapPub", "acOptions", "acApp", "acZone", "leadbolt", "vungle", "phToken", "phSecret",
				"tapjoy", "fbBanner", "fbInter", "startApp"};
		// Only exact name matches are emptied; a name not in the array changes nothing.
		for (int i = 0; i < id.length; i++) if (Arrays.asList(emptyIds).contains(id[i])) id[i] = "";
		GamesAds ads = new GamesAds(activity, id[0], id[1], id[2], id[3], id[4], id[5], id[6], id[7], id[8], id[9],
				id[10], id[11], id[12], id[13], id[14], id[15], id[16], id[17], id[18], id[19], id[20]);
		ads.initializeAds();
		ads.setResponseReceiver(() -> received++);
		return ads;
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static int count(String tag, String message) {
		return Collections.frequency(log(tag), message);
	}

	private static void assertLogged(String tag, String... messages) {
		// containsAll ignores order and repeats, so use count where the number of times matters;
		// the failure message lists the whole log.
		assertTrue(log(tag).toString(), log(tag).containsAll(Arrays.asList(messages)));
	}

	/** The ad view of that type laid out last over the Activity's content, or null. */
	private View laidOut(Class<? extends View> type) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Walks from the last child back so the most recently added wrapper wins; each ad sits as
		// child 0 of a RelativeLayout, and any other child maps to null and is skipped.
		for (int i = content.getChildCount() - 1; i >= 0; i--) {
			View child = content.getChildAt(i) instanceof RelativeLayout ? ((ViewGroup) content.getChildAt(i)).getChildAt(0) : null;
			if (type.isInstance(child)) return child;
		}
		return null;
	}

	private static int[] rules(View view) {
		// The array is indexed by verb constant and holds RelativeLayout.TRUE where that rule was
		// added.
		return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules();
	}

	@Test
	public void startsEverySdk() {
		start();
		// These messages come from start alone, with no show call yet.
		assertLogged("Chartboost", "started with cbApp", "onCreate", "interstitial Default cached");
		assertLogged("UnityAds", "video for game unityGame fetched");
		assertLogged("AdColony", "configured app acApp with options acOptions");
		assertLogged("AdMob", "interstitial interUnit loaded", "rewarded video videoUnit loaded");
		assertLogged("GoogleAnalytics", "dispatch every 1800 s", "tracker UA-1");
		assertLogged("FacebookAds", "interstitial fbInter loaded");
		assertLogged("Flurry", "session flurryKey started");
		assertLogged("Heyzap", "started with heyzapPub");
	}

	@Test
	public void flurryRecordsEventsOnlyInAStartedSession() {
		GamesAds ads = start();
		ads.logFlurryEvent("Level 1");
		ads.logFlurryEvent("Level 2");
		assertLogged("Flurry", "event Level 1 in session flurryKey", "event Level 2 in session flurryKey");
		// An empty key leaves Flurry with no session, so "Level 3" is not logged and the event
		// count stays 2.
		start("flurryKey").logFlurryEvent("Level 3");
		assertEquals(2, log("Flurry").stream().filter(message -> message.startsWith("event")).count());
	}

	@Test
	public void bannerSitsAtTopCentreAndHides() {
		GamesAds ads = start();
		ads.loadAdmob();
		View banner = laidOut(com.google.android.gms.ads.AdView.class);
		assertEquals(RelativeLayout.TRUE, rules(banner)[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, rules(banner)[RelativeLayout.CENTER_HORIZONTAL]);
		ads.hideBannerAd();
		assertEquals(View.GONE, banner.getVisibility());
		ads.showBannerAd();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void bannerFallsBackToFacebook() {
		GamesAds ads = start("bannerUnit");
		ads.loadAdmob();
		assertLogged("FacebookAds", "banner fbBanner loaded");
		ads.hideBannerAd();
		// Only the Facebook banner is hidden; the AdMob view that failed stays VISIBLE under it.
		assertEquals(View.GONE, laidOut(AdView.class).getVisibility());
		assertEquals(View.VISIBLE, laidOut(com.google.android.gms.ads.AdView.class).getVisibility());
	}

	@Test
	public void failedBannerLoadsKeepOneViewEach() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		GamesAds ads = start("bannerUnit", "fbBanner");
		ads.loadAdmob();
		ads.loadAdmob();
		// The empty placement leaves two spaces in the message; two failures still leave one
		// wrapper each for the AdMob and Facebook banners, not four.
		assertEquals(2, count("FacebookAds", "banner  failed to load"));
		assertEquals(2, content.getChildCount());

		// A failed refresh of a loaded AdMob banner keeps it, with no Facebook banner over it.
		start().loadAdmob();
		GamesAds.adView.setAdUnitId("");
		GamesAds.adView.loadAd(null);
		// start adds only the AdMob banner's wrapper, making 3; after the empty-unit reload fails,
		// the count stays 3, so no Facebook banner was added.
		assertEquals(3, content.getChildCount());
	}

	@Test
	public void nativeAdSitsAtBottomAndHidesOnceLoaded() {
		GamesAds ads = start();
		ads.loadNativeAd(false);
		View nativeAd = laidOut(NativeExpressAdView.class);
		assertEquals(RelativeLayout.TRUE, rules(nativeAd)[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		ads.hideNativeAd();
		assertEquals(View.GONE, nativeAd.getVisibility());

		ads = start("nativeUnit");
		ads.loadNativeAd(false);
		ads.loadNativeAd(false);
		// Both loads fail, so hideNativeAd leaves the view VISIBLE.
		ads.hideNativeAd();
		assertLogged("AdMob", "native ad  failed to load");
		assertEquals(View.VISIBLE, laidOut(NativeExpressAdView.class).getVisibility());
	}

	@Test
	public void adMobInterstitialShowsAndReloadsOnClose() {
		start().showAdMobInterstitial();
		assertEquals(1, count("AdMob", "interstitial interUnit shown"));
		// One load comes from start and one from the reload after close, since show opens and
		// closes the interstitial at once.
		assertEquals(2, count("AdMob", "interstitial interUnit loaded"));
	}

	@Test
	public void adMobInterstitialNotLoadedRequestsOneAndShowsFacebook() {
		start("interUnit").showAdMobInterstitial();
		// One failure comes from start and one from the request that showAdMobInterstitial makes
		// before it falls back to Facebook.
		assertEquals(2, count("AdMob", "interstitial  failed to load"));
		assertLogged("FacebookAds", "interstitial fbInter shown");
	}

	@Test
	public void networksShowTheirOwnInterstitials() {
		GamesAds ads = start();
		ads.showFBInterstitial();
		ads.showChartBoost();
		ads.showCrossPromo();
		ads.showStartApp();
		assertLogged("FacebookAds", "interstitial fbInter shown");
		// Both calls show the "Default" location; a show removes it from the cache, so 2 means it
		// was cached again in between.
		assertEquals(2, count("Chartboost", "interstitial Default shown"));
		assertLogged("StartApp", "started with startApp", "interstitial shown");
		assertEquals(0, count("AdMob", "interstitial interUnit shown"));
	}

	@Test
	public void networksWithoutAnAdFallBackToAdMob() {
		GamesAds ads = start("fbInter", "cbApp", "startApp");
		ads.showFBInterstitial();
		ads.showChartBoost();
		ads.showStartApp();
		// Each of the three networks lacks an ad, so each call shows AdMob's, which must be
		// reloaded after every close for the count to reach 3.
		assertEquals(3, count("AdMob", "interstitial interUnit shown"));
	}

	@Test
	public void unityVideoUnlocksItem() {
		start().showVideoAd();
		assertEquals("Congratulations!\nItem Unlocked", ShadowToast.getTextOfLatestToast());
		assertEquals(1, received);
		assertLogged("FirebaseAnalytics", "event Unity_Video_Completed_false null");
	}

	@Test
	public void adMobVideoUnlocksItemWithoutUnity() {
		// With no Unity game ID, isVideoAdAvailable and showVideoAd rely on the AdMob rewarded
		// video; it reads available again after the show because it was reloaded.
		GamesAds ads = start("unityGame");
		assertTrue(ads.isVideoAdAvailable());
		ads.showVideoAd();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(1, received);
		assertTrue(ads.isVideoAdAvailable());
	}

	@Test
	public void noVideoShowsDialog() {
		GamesAds ads = start("unityGame", "videoUnit");
		assertFalse(ads.isVideoAdAvailable());
		ads.showVideoAd();
		assertEquals("No Video Available!", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals(0, received);
	}

	@Test
	public void adColonyRewardsOnlySuccess() {
		// The first show rewards; the second has no zone, so its reward has success false and
		// received stays at 1.
		start().showAdColonyAd();
		start("acZone").showAdColonyAd();
		assertEquals(1, received);
	}

	@Test
	public void logEventReachesFirebaseAndAnalytics() {
		GamesAds ads = start();
		ads.logEvent("Level 2");
		ads.logEvent("Admob Video Completed ");
		ads.logEvent("Unlocked the golden sword in the last castle");
		// Firebase names turn spaces into underscores, drop the trailing space and are cut to 40
		// characters ("Unlocked_the_golden_sword_in_the_last_ca"), while Google Analytics gets the
		// raw text as the screen name.
		assertLogged("FirebaseAnalytics", "event Level_2 null", "event Admob_Video_Completed null",
				"event Unlocked_the_golden_sword_in_the_last_ca null");
		assertLogged("GoogleAnalytics", "hit for UA-1 on screen Level 2 {action=Playing, category=Game, label=Game}",
				"hit for UA-1 on screen Admob Video Completed  {action=Playing, category=Game, label=Game}");
	}

	@Test
	public void heyzapDisplaysOnlyWhenStartedWithPublisher() {
		start().showHeyzAp();
		// The second start sets the static publisher ID to empty, so its display logs nothing.
		start("heyzapPub").showHeyzAp();
		assertEquals(1, count("Heyzap", "interstitial shown for heyzapPub"));
	}

	@Test
	public void lifecycleReachesSdks() {
		GamesAds ads = start();
		ads.onStart();
		ads.onStop();
		ads.onPause();
		ads.onResume();
		ads.onDestroy();
		// Calls run in any order here, since assertLogged ignores order.
		assertLogged("Chartboost", "onStart", "onStop", "onPause", "onResume", "onDestroy");
		assertLogged("AdMob", "banner paused", "rewarded video resumed", "native ad destroyed", "rewarded video destroyed");
		assertLogged("AdColony", "paused", "resumed");
		assertLogged("FacebookAds", "interstitial fbInter destroyed");
	}

	@Test
	public void backButtonClosesChartboostOnce() {
		GamesAds ads = start();
		assertFalse(ads.isShowingChartBoost());
		ads.showChartBoost();
		assertTrue(ads.isShowingChartBoost());
		// The first call after a show closes the ad, so the second finds nothing on screen.
		assertFalse(ads.isShowingChartBoost());
	}
}
