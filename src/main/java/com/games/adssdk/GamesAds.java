/*
 * Wraps several ad and analytics SDKs behind one object that a host Activity drives. The
 * constructor starts Chartboost. initializeAds creates the AdMob banner, native, interstitial and
 * rewarded objects and starts most other networks. The show and load methods then pick a network
 * and fall back to another when the first has nothing ready, and interAdNum records which network
 * was last requested. Rewarded completions from AdMob, Unity Ads and AdColony each log an event,
 * show a toast and call the ResponseReceiver. The host forwards its lifecycle calls, and loaded
 * flags keep the banner and native views from being laid out or loaded twice.
 */
package com.games.adssdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.heyzap.sdk.ads.HeyzapAds;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the Unity Ads and AdColony reward listeners itself, so their callbacks arrive on this
 * object once initUnityAds, onResume and initAdColony register it.
 */
public class GamesAds implements IUnityAdsListener, AdColonyV4VCListener {
	private InterstitialAd mInterstitialAd;
	/**
	 * Static and shared by every instance; each initializeAds call replaces it with a new view,
	 * and all banner methods act on the latest one.
	 */
	static AdView adView;
	/**
	 * Called on every granted reward without a null check, so setResponseReceiver must run before
	 * any video can finish.
	 */
	private ResponseReceiver responseReceiver;
	private RewardedVideoAd admobVideoAd;
	
	/**
	 * Network IDs are stored as given and never checked; each is read only when its network starts
	 * or loads.
	 */
	private String FLURRY_ID;
	private String ADMOB_Banner_ID;
	private String ADMOB_Interstitial_ID;
	private String ADMOB_VideoAd_ID;
	private String NativeAd_ID;
	private String Google_Analytics_ID;
	private String ChartBoost_App_ID;
	private String ChartBoost_Signature;
	private String UnityAds_ID;
	private String HeyzAp_ID;
	private String AdColony_ID;
	private String AdColony_Zone_ID;
	private String AdColony_Client_Options;
	private String LeadBolt_ID;
	private String Vungle_ID;
	private String PlayHaven_Token;
	private String PlayHaven_Secret;
	private String Tapjoy_Key;
	private String FB_Banner_ID;
	private String FB_Interstitial_ID;
	private String StartApp_ID;
	private String appPackage;
	
	/**
	 * The host Activity: ad layouts are added over its content, and every SDK receives it for
	 * setup and lifecycle calls.
	 */
	private Activity context = null;
	
	/**
	 * Null until initializeAds creates it, hence the null checks in the Facebook show paths and in
	 * onDestroy.
	 */
	private com.facebook.ads.InterstitialAd fb_interstitialAd = null;
	
	/**
	 * Stores the IDs and starts only Chartboost here; the package name is read from the Activity,
	 * and the remaining networks wait for initializeAds.
	 */
	public GamesAds(Activity _context, String _FLURRY_ID, String _ADMOB_Banner_ID, String _ADMOB_Interstitial_ID, String _ADMOB_VideoAd_ID,
			String _NativeAd_ID, String _Google_Analytics_ID, String _ChartBoost_App_ID, String _ChartBoost_Signature, String _UnityAds_ID,
			String _HeyzAp_ID, String _AdColony_Client_Options, String _AdColony_ID, String _AdColony_Zone_ID,
			String _LeadBolt_ID, String _Vungle_ID, String _PlayHaven_Token, String _PlayHaven_Secret, String _Tapjoy_Key,
			String _FB_Banner_ID, String _FB_Interstitial_ID, String _StartApp_ID){
		
		context = _context;
		
		FLURRY_ID = _FLURRY_ID;
		ADMOB_Banner_ID = _ADMOB_Banner_ID;
		ADMOB_Interstitial_ID = _ADMOB_Interstitial_ID;
		ADMOB_VideoAd_ID = _ADMOB_VideoAd_ID;
		NativeAd_ID = _NativeAd_ID;
		Google_Analytics_ID = _Google_Analytics_ID;
		ChartBoost_App_ID = _ChartBoost_App_ID;
		ChartBoost_Signature = _ChartBoost_Signature;
		UnityAds_ID = _UnityAds_ID;
		HeyzAp_ID = _HeyzAp_ID;
		AdColony_ID = _AdColony_ID;
		AdColony_Zone_ID = _AdColony_Zone_ID;
		AdColony_Client_Options = _AdColony_Client_Options;
		LeadBolt_ID = _LeadBolt_ID;
		Vungle_ID = _Vungle_ID;
		PlayHaven_Token = _PlayHaven_Token;
		PlayHaven_Secret = _PlayHaven_Secret;
		Tapjoy_Key = _Tapjoy_Key;
		FB_Banner_ID = _FB_Banner_ID;
		FB_Interstitial_ID = _FB_Interstitial_ID;
		StartApp_ID = _StartApp_ID;
		appPackage = context.getPackageName();
		

		// Chartboost starts in the constructor, not in initializeAds, so its Default interstitial
		// is already requested for caching before initializeAds runs.
		initChartBoost();
		UnityAds.changeActivity(context);
	}
	/**
	 * Must run before any show, load, event or lifecycle method. It starts Flurry and HeyZap and
	 * creates adView, nativeAdView, mInterstitialAd, admobVideoAd and tracker, which those methods
	 * use without null checks. StartApp is not started here; showStartApp starts it on first use.
	 */
	public void initializeAds() {
		initFlurry();
		initAdMob();
		initNativeAd();
		initAdMobInterstitial();
		initAdMobVideoAds();
		initGoogleAnalytics();
		initUnityAds();
		initAdColony();
		initFBInterAd();
		initHeyzAp();
		EventBus.getDefault().post("Hello everyone!");
		Picasso.with(context).load("http://i.imgur.com/DvpvklR.png");
	}
    
    public void setResponseReceiver(ResponseReceiver _responseReceiver){
    	responseReceiver = _responseReceiver;
    }
	
	/**
	 * Starts the Flurry session with logging and uncaught-exception capture; logFlurryEvent
	 * depends on this having run.
	 */
	private void initFlurry(){
		new FlurryAgent.Builder()

		    .withLogEnabled(true)
		    .withCaptureUncaughtExceptions(true)
		    .withContinueSessionMillis(10)
		    .withLogEnabled(true)
		    .build(context, FLURRY_ID);
		
	}
	/**
	 * Creates the smart-size banner but does not load it; loadAdmob installs its own listener
	 * before the first request.
	 */
	private void initAdMob(){
		adView = new AdView(context);
		adView.setAdSize(AdSize.SMART_BANNER);
		
		adView.setAdUnitId(ADMOB_Banner_ID);
	
		adView.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        	bannerAdLoaded = true;
	        }
	    });
	}
	/**
	 * The first request goes out here and onAdClosed requests the next, so after each close a
	 * fresh ad starts loading for the next showAdMobInterstitial.
	 */
	private void initAdMobInterstitial(){
		mInterstitialAd = new InterstitialAd(context);
		mInterstitialAd.setAdUnitId(ADMOB_Interstitial_ID);
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
	}
	private NativeExpressAdView nativeAdView;
	/**
	 * Sized full width by 80; loadNativeAd chooses top or bottom, and nativeAdLoaded, set by this
	 * listener, makes later loadNativeAd calls return early.
	 */
	private void initNativeAd(){
		nativeAdView = new NativeExpressAdView(context);
		nativeAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 80));
		nativeAdView.setAdUnitId(NativeAd_ID);
		nativeAdView.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        	nativeAdLoaded = true;
	        }
	    });
	}
	/**
	 * The rewarded video loads once here and again after every close and every reward, so
	 * showVideoAd and isVideoAdAvailable find a ready ad between views.
	 */
	private void initAdMobVideoAds() {
		admobVideoAd = MobileAds.getRewardedVideoAdInstance(context);
		admobVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewardedVideoStarted() {
			}

			@Override
			public void onRewardedVideoAdOpened() {
			}

			@Override
			public void onRewardedVideoAdLoaded() {
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onRewardedVideoAdClosed() {
				admobVideoAd.loadAd(ADMOB_VideoAd_ID, new AdRequest.Builder().build());
			}

			@Override
			public void onRewarded(RewardItem reward) {
				// Handled like the Unity and AdColony rewards: event, toast, then the receiver.
				// The RewardItem's type and amount are never read.
				logEvent("Admob Video Completed "); 
				Toast.makeText(context.getApplicationContext(), "Congratulations!\nItem Unlocked", Toast.LENGTH_SHORT).show();
				responseReceiver.onResponseReceive();
                admobVideoAd.loadAd(ADMOB_VideoAd_ID, new AdRequest.Builder().build());
			}

			@Override
			public void onRewardedVideoCompleted() {
			}
		});
		admobVideoAd.loadAd(ADMOB_VideoAd_ID, new AdRequest.Builder().build());	
	}
	
	/**
	 * Static fields, so every instance shares them and logGoogleAnalyticsEvent uses the tracker
	 * that the last initializeAds created.
	 */
	private static GoogleAnalytics analytics;
    private static Tracker tracker;
	private void initGoogleAnalytics(){
		analytics = GoogleAnalytics.getInstance(context);
		// Hits are queued locally and dispatched every 1800 seconds, that is every 30 minutes, not
		// sent at once.
		analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker(Google_Analytics_ID);
		
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
	}
	
	private static final String TAG = "Chartboost";
	/**
	 * Every delegate callback is empty; what showChartBoost and showCrossPromo rely on is the
	 * caching of the Default location at the end.
	 */
	private void initChartBoost(){
		final ChartboostDelegate delegate =
		         new ChartboostDelegate() {
		             @Override
		             public void didDisplayInterstitial(String location) {
		            } 
		 
		             @Override
		             public void didCacheInterstitial(String location) {
		            	
		             }
		 
		             @Override
		             public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
		            	
		             }
		 
		             @Override
		             public void didDismissInterstitial(String location) {
		            	
		             }
		 
		             @Override
		             public void didCloseInterstitial(String location) {
		            	 
		             }
		 
		             @Override
		             public void didClickInterstitial(String location) {
		                
		             }
			};
			
        Chartboost.startWithAppId(context, ChartBoost_App_ID, ChartBoost_Signature);
        Chartboost.setDelegate(delegate);
        Chartboost.onCreate(context);
        // Caches the Default location so that hasInterstitial can already be true on the first
        // showChartBoost.
        Chartboost.cacheInterstitial("Default");
	}
	private void initUnityAds(){
		// Registers this object as the Unity listener; onResume sets it again after the Activity
		// resumes.
		UnityAds.init(context, UnityAds_ID, this);
	}
	/**
	 * Loads one interstitial now and another after each dismissal, so isAdLoaded in
	 * showFBInterstitial and showLoadedFBInterstitial reflects whether an ad is ready.
	 */
	private void initFBInterAd(){
		fb_interstitialAd = new com.facebook.ads.InterstitialAd(context, FB_Interstitial_ID);
		fb_interstitialAd.setAdListener(new InterstitialAdListener() {
				
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    	
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                    	
					}
                    @Override
                    public void onAdClicked(Ad ad) {
                    	
                    }
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    	
                    	fb_interstitialAd.loadAd();
               
                    }
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    	
                    }
					@Override
					public void onLoggingImpression(Ad ad) {
						
					}
               });
		fb_interstitialAd.loadAd();
	}
	private void initHeyzAp(){
		HeyzapAds.start(HeyzAp_ID, context);
	}
	//*************************Start App*********************************************
	private StartAppAd startAppAd;
	/**
	 * Runs only from the first showStartApp call, and the load it starts shows the ad as soon as
	 * it arrives.
	 */
	private void initStartApp(){
		StartAppSDK.init(context, StartApp_ID, false);
		startAppAd = new StartAppAd(context);
		loadStartAppAd();
	}
	private void loadStartAppAd(){
		startAppAd.loadAd(new AdEventListener() {
			
			@Override
			public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
				// Any received ad is shown at once, so every loadStartAppAd call ends in a display
				// or in the AdMob fallback.
				startAppAd.showAd();
			}
			
			@Override
			public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
				// fall back to the AdMob interstitial
				showAdMobInterstitial();
			}
		});
	}
	/**
	 * Trace of a first call: startAppAd is null, so initStartApp runs, then loadStartAppAd, then
	 * onReceiveAd shows the ad. Later calls show a ready ad or load one that shows on arrival.
	 */
	public void showStartApp(){
		// Records StartApp (3) as the last requested network; a fallback through
		// showAdMobInterstitial sets it back to 1.
		interAdNum = 3;
		if(startAppAd == null){
			initStartApp();
			// Returns here because the initial load already shows the ad when it arrives.
			return;
		}
		if(startAppAd.isReady()){
			startAppAd.showAd();
		}
		else{
			loadStartAppAd();
		}
	}
	//*******************************************************************************
	private void initAdColony(){
		// Configures AdColony with the client options, app ID and zone, then registers this object
		// so rewards reach onAdColonyV4VCReward.
		AdColony.configure(context, AdColony_Client_Options, AdColony_ID, AdColony_Zone_ID);
		AdColony.addV4VCListener(this);
	}
	
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
		// Only a successful reward unlocks the item; an unsuccessful one is ignored without any
		// message.
		if (reward.success()) {
			logEvent("AdColony Video Completed"); 
			Toast.makeText(context.getApplicationContext(), "Congratulations!\nItem Unlocked", Toast.LENGTH_SHORT).show();
			responseReceiver.onResponseReceive();
        }
	}
    
    /************* Event ***********************/    
    private static int level_no = 1;
    private static int eventLabel = 1;
    /**
     * Sends the name to Flurry only. logEvent does not route here, so Flurry sees only direct
     * calls.
     */
    public void logFlurryEvent(final String _eventName){
    	
    	FlurryAgent.logEvent( _eventName);
    	
    }
    public void logGoogleAnalyticsEvent(final String _eventName){
    	// The event name becomes the tracker's screen name, which stays set for later hits.
    	// Category, action and label are always Game, Playing and Game, so hits differ only by
    	// screen name.
    	tracker.setScreenName(_eventName);
		tracker.send(new HitBuilders.EventBuilder()
	        .setCategory("Game")
	        .setAction("Playing")
	        .setLabel("Game")
	        .build());
    	
    }
    public void logFirebaseEvent(String _eventName){
    	// Firebase takes only letters, digits and underscores, at most 40 of them.
    	String name = _eventName.trim().replaceAll("\\W+", "_");
    	// Example: "Admob Video Completed " trims to "Admob Video Completed" and becomes
    	// "Admob_Video_Completed". A 50-character result keeps its first 40 characters. Null
    	// params logs the event with no parameters.
    	FirebaseAnalytics.getInstance(context).logEvent(name.substring(0, Math.min(40, name.length())), null);
    }
    /**
     * Sends to Firebase and Google Analytics but not Flurry; each reward callback reports through
     * here.
     */
    public void logEvent(String _eventName) {
    	logFirebaseEvent(_eventName);
    	logGoogleAnalyticsEvent(_eventName);
    }
	
	/************* AdMob Layout ********************/
	private boolean bannerAdLoaded = false;
	/**
	 * True while a Facebook fallback banner is loaded; the AdMob onAdLoaded in loadAdmob clears it
	 * and destroys that view.
	 */
	private boolean fbBannerAdLoaded = false;
	/**
	 * Gates hideNativeAd and showNativeAd as well as repeat loads.
	 */
	private boolean nativeAdLoaded = false;
	/**
	 * Once the AdMob banner has loaded, further calls do nothing. Before that, each call sets a
	 * new listener and sends a new request, and addOverContent keeps the view from being added
	 * twice.
	 */
	public void loadAdmob(){

    	if(bannerAdLoaded) {
    		
    		return;
    	}
    	
		// Devices listed with addTestDevice receive test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("217868EDA85C912947152ABCB80B7AF9")
			.build();
		
		adView.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        	adView.resume();
	        	adView.setBackgroundColor(Color.TRANSPARENT);
	        	bannerAdLoaded = true;
	        	
	        	// the AdMob banner replaces the Facebook fallback banner
	        	if(fbBannerAdLoaded){
		        	fbBannerAdLoaded = false;
		        	fbAdView.destroy();
		        	fbAdView = null;
	        	}
	        }
	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        	// An AdMob banner that has not loaded falls back to a Facebook banner; a failed refresh
	        	// keeps the loaded one. If an AdMob load succeeds after that, onAdLoaded above destroys
	        	// the Facebook view.
	        	if(!bannerAdLoaded) loadFBBanner();
	        } 
	        @Override
			public void onAdOpened() {
				
			}
			@Override
			public void onAdLeftApplication() {
				
			}
			@Override
			public void onAdClosed() {
				
			}
	    });
		
		// Added before loadAd, so the view already sits at the top centre when content arrives.
		addOverContent(adView, RelativeLayout.ALIGN_PARENT_TOP);
		adView.loadAd(adRequest);
		
    }
	
	/************* Native Ad Layout ********************/
	private com.facebook.ads.AdView fbAdView = null;
	
	/**
	 * showOnTop matters only on the call that first lays the view out; later calls keep that
	 * position because addOverContent returns early.
	 */
	public void loadNativeAd(boolean showOnTop){  
		if(nativeAdLoaded) return;
		
		addOverContent(nativeAdView, showOnTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
		nativeAdView.loadAd(new AdRequest.Builder().build());
    }
	/**
	 * Wraps the view in a full-screen layout over the existing content, centred horizontally and
	 * aligned at the top or bottom by verticalRule. A view laid out by an earlier load stays where
	 * it is.
	 */
	private void addOverContent(View view, int verticalRule){
		// A view with any parent is skipped, so repeat loads neither stack layouts nor fail by
		// adding a child that already has a parent.
		if(view.getParent() != null) return;
		RelativeLayout layout = new RelativeLayout(context);
    	RelativeLayout.LayoutParams layoutParams =
			    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

    	RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		viewParams.addRule(verticalRule, RelativeLayout.TRUE);
		viewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		
		layout.addView(view, viewParams);
		context.addContentView(layout, layoutParams);
	}
	/**
	 * Only a finished load sets fbBannerAdLoaded, so this guard skips a call only when a Facebook
	 * banner has already loaded; otherwise the same view loads again. The banner has a fixed 320x50
	 * size and sits at the top centre.
	 */
	public void loadFBBanner(){
		if(fbBannerAdLoaded) return;
		
		// Created once and reused. The AdMob success path sets it back to null, so a later
		// fallback builds a fresh view.
		if(fbAdView == null) fbAdView = new com.facebook.ads.AdView(context, FB_Banner_ID, com.facebook.ads.AdSize.BANNER_320_50);
		
		addOverContent(fbAdView, RelativeLayout.ALIGN_PARENT_TOP);
		
		// The listener is replaced on every call. Only onAdLoaded changes state, so an error
		// leaves the flag false.
		fbAdView.setAdListener(new com.facebook.ads.AdListener() {
			
			@Override
			public void onLoggingImpression(Ad ad) {
				
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
				fbBannerAdLoaded = true;
			}
			
			@Override
			public void onAdClicked(Ad ad) {
				
			}
			
			@Override
			public void onError(Ad ad, AdError adError) {
				
			}
		});
		
		fbAdView.loadAd();
	}
	/**
	 * AdMob takes precedence when both flags are set. With neither loaded nothing changes, so
	 * hiding before a load does not stop the banner from appearing later.
	 */
	public void hideBannerAd(){
		if(bannerAdLoaded){
			adView.setVisibility(View.GONE);
		}
		else if(fbBannerAdLoaded){
			fbAdView.setVisibility(View.GONE);
		}
	}
	/**
	 * Makes a hidden banner visible again but never loads one; with no loaded banner it does
	 * nothing.
	 */
	public void showBannerAd(){
		if(bannerAdLoaded){
			adView.setVisibility(View.VISIBLE);
		}
		else if(fbBannerAdLoaded){
			fbAdView.setVisibility(View.VISIBLE);
		}
	}
	public void hideNativeAd(){
		if(nativeAdLoaded){
			nativeAdView.setVisibility(View.GONE);
		}
	}
	public void showNativeAd(){
		if(nativeAdLoaded){
			nativeAdView.setVisibility(View.VISIBLE);
		}
	}
	
	/**************************Admob*********************************************/
	public void showAdMobInterstitial(){
		// Set to 1 even when reached as a fallback from another network, which overwrites that
		// network's number.
		interAdNum = 1;
		if(mInterstitialAd.isLoaded())
			mInterstitialAd.show();
		else{
			// With nothing loaded, a new request starts, and a Facebook interstitial shows only if
			// one is already loaded; otherwise this call shows nothing.
			requestNewInterstitial();
			showLoadedFBInterstitial();
		}
	}
	
	public void showChartBoost(){ 
		// Records Chartboost (4); the AdMob fallback below replaces this with 1.
		interAdNum = 4;
		if(Chartboost.hasInterstitial("Default"))
			Chartboost.showInterstitial("Default");
		else{
			showAdMobInterstitial();
		}
		// Caches again after every call, shown or not, so the next call has a chance at a loaded
		// ad.
		Chartboost.cacheInterstitial("Default");
	}
	
	public void showFBInterstitial(){
		interAdNum = 2;
		
		// Any exception from the Facebook calls ends in the AdMob fallback and never reaches the
		// caller.
		try
	    {
			if(fb_interstitialAd != null){
				if(fb_interstitialAd.isAdLoaded()){
					fb_interstitialAd.show();
				}else{
					showAdMobInterstitial();
					// The fallback shows AdMob now, and this load readies Facebook for the next
					// call.
					fb_interstitialAd.loadAd();
				}
			}else{
				showAdMobInterstitial();
				
			}
	    }
	    catch (Exception exception)
	    {
	    	showAdMobInterstitial();
	    }
		
	}
	/**
	 * Shows a Facebook interstitial only when one is ready and swallows any exception. As AdMob's
	 * fallback it never starts a load.
	 */
	private void showLoadedFBInterstitial(){
		
		try
		{
		
			if(fb_interstitialAd != null){
				if(fb_interstitialAd.isAdLoaded()){
					fb_interstitialAd.show();
				}
			}		
		}
		catch (Exception exception)
		{
		
		}
	}
	/**
	 * Unity Ads first, then the AdMob rewarded video. With neither ready, the user gets an info
	 * dialog whose OK button just dismisses it.
	 */
	public void showVideoAd(){
		if(UnityAds.canShow())showUnityVideoAd();
		else if(admobVideoAd.isLoaded())admobVideoAd.show();
		else{
			new AlertDialog.Builder(context)
	    	.setTitle("No Video Available!")
	    	.setMessage("Currently no videos are available. Please try again later.")
	    	.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
	    	
				
	    		public void onClick(DialogInterface dialog, int which) { 
	        } 
	     })
     .setIcon(android.R.drawable.ic_dialog_info)
     .show();
			
		}
		
	}
	/**
	 * Checks canShow again, so a direct call with no Unity ad ready does nothing.
	 */
	public void showUnityVideoAd(){
		if(UnityAds.canShow())UnityAds.show();
	}
	/**
	 * Unlike showChartBoost, it shows without checking hasInterstitial and has no fallback, then
	 * caches the next ad.
	 */
	public void showCrossPromo(){
		Chartboost.showInterstitial("Default");
	
		Chartboost.cacheInterstitial("Default");
	}
	public void showHeyzAp(){
		// Relies on HeyzapAds.start having run in initializeAds.
		com.heyzap.sdk.ads.InterstitialAd.display(context);
	}
	public void showAdColonyAd(){
		// Each call builds a new V4VC ad; rewards come back through onAdColonyV4VCReward, not from
		// this method.
		AdColonyV4VCAd ad = new AdColonyV4VCAd();
		ad.show();
	}
	
		/**
		 * Runs on first setup, after each close and on a show with nothing loaded; each call sends
		 * a fresh AdRequest.
		 */
		private void requestNewInterstitial(){
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
		/**
		 * Reflects Unity Ads and the AdMob rewarded video, matching showVideoAd.
		 */
		public boolean isVideoAdAvailable(){
			return UnityAds.canShow() || admobVideoAd.isLoaded();
		}
		
		@Override
		public void onHide() {
			
		}
		@Override
		public void onShow() {
			
		}
		@Override
		public void onVideoCompleted(String rewardItemKey, boolean skipped) {
			// Unity completions always unlock the item; the skipped flag is only written into the
			// event name.
			logEvent("Unity Video Completed "+skipped);
			Toast.makeText(context.getApplicationContext(), "Congratulations!\nItem Unlocked", Toast.LENGTH_SHORT).show();
			responseReceiver.onResponseReceive();
		}
		@Override
		public void onVideoStarted() {
			
		}
		@Override
		public void onFetchCompleted() {
			
		}
		@Override
		public void onFetchFailed() {
			
		}
	/**
	 * Forward from the Activity's onStart and onStop; only Chartboost needs these two.
	 */
	public void onStart(){
		Chartboost.onStart(context);
	}
	public void onStop() {
		Chartboost.onStop(context);
	}
	
	/**
	 * Forward this from the Activity's onPause. It needs initializeAds first, because adView,
	 * nativeAdView and admobVideoAd are used directly.
	 */
	public void onPause(){
		adView.pause();
		nativeAdView.pause();
		admobVideoAd.pause(context);
		Chartboost.onPause(context);
		AdColony.pause();
	}
	 public void onResume(){
		 adView.resume();
		 nativeAdView.resume();
		 admobVideoAd.resume(context);
		 Chartboost.onResume(context);
		 // Points Unity Ads at this Activity and listener again after resume, so Unity callbacks
		 // keep arriving on this object.
		 UnityAds.changeActivity(context);
		 UnityAds.setListener(this);
		 AdColony.resume(context);
	}
	/**
	 * The Facebook objects exist only if their load paths ran, hence the null checks. The AdMob
	 * banner, native ad and video always exist after initializeAds.
	 */
	public void onDestroy(){
		 Chartboost.onDestroy(context);
		 
		 if(fbAdView!= null){
			 fbAdView.destroy();
		 }
		if(fb_interstitialAd != null)
		{
			fb_interstitialAd.destroy();
		}
		 
		 adView.destroy();
		 nativeAdView.destroy();
		 admobVideoAd.destroy(context);
	}
	/**
	 * Returns Chartboost.onBackPressed; true means Chartboost handled the back press, so the
	 * Activity should not act on it as well.
	 */
	public boolean isShowingChartBoost(){
		return Chartboost.onBackPressed();
	}
	/**
	 * Last network an interstitial call targeted: 1 AdMob, 2 Facebook, 3 StartApp, 4 Chartboost,
	 * matching the switch below.
	 */
	private int interAdNum = 1;
	private int adFailCount = 1;
	/**
	 * Acts only with a connected network. The counter moves before the switch: 1 becomes 2 and
	 * shows Facebook, while 2, 3 or 4 resets to 1 and shows AdMob.
	 */
	private void interstitialAdFailed(){
		if(getNetworkStatus()){
			if (interAdNum<2) {
				interAdNum++;
			}else{
					interAdNum=1;
				}
			switch (interAdNum) {
			case 1:
				showAdMobInterstitial();
				break;
			case 2:
				showFBInterstitial();
				break;
			case 3:
				showStartApp();
				break;
			case 4:
				showChartBoost();
				break;
			
			default:
				break;
			}
		}
	}
	/**
	 * True only when an active network exists and reports connected; a network still connecting
	 * counts as offline.
	 */
	private boolean getNetworkStatus(){
		boolean networkAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
              networkAvailable = true;
        }
        return networkAvailable;
        	
	}
}
