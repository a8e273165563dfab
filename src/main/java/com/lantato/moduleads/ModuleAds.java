/*
 * Connects native game code to several ad network adapters and keeps the native side told which
 * ads are ready. initialize registers this object as an NDK receiver, stores it in the static
 * moduleAds, then creates and initializes every adapter on the UI thread with itself as listener.
 * The show and hide methods read a network name from their JSON parameters and forward the call to
 * the matching adapter. Each load, failure or close event from an adapter resends the full
 * availability map. The static lifecycle hooks reach the SDKs only after initialize has set
 * moduleAds.
 */
package com.lantato.moduleads;

import com.chartboost.sdk.Chartboost;
import com.easyndk.classes.AndroidNDKHelper;
import com.lantato.commonmodule.LogWrapper;
import com.lantato.commonmodule.ModuleCommon;
import com.sponsorpay.publisher.SponsorPayPublisher;

public class ModuleAds implements IAdNetwork.Listener {
	/**
	 * A null value is what the static hooks treat as not yet initialized.
	 */
	static private ModuleAds moduleAds = null;
	
	ChartboostSetup chartboost;
	VungleSetup vungle;
	NativeXSetup nativex;
	AdColonySetup adColony;
	FyberSetup fyber;
	AppLovinSetup applovin;
	AdMobSetup adMobSetup;
	
	/**
	 * Static so it can be set before any instance exists; it is consumed once in initialize's
	 * UI-thread task.
	 */
	static boolean fyberCallbackReceived = false;
	
	public void initialize()
	{
		LogWrapper.e("", "Success Module Ads initialize");
		
		AndroidNDKHelper.AddNDKReceiver(this, "ndk-receiver-ads-module");
		
		// Assigned before the UI-thread task runs, so the adapter fields may still be null for a
		// short time after this point.
		moduleAds = this;
		final IAdNetwork.Listener listener = this;
		
		ModuleCommon._context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				applovin = new AppLovinSetup();
				applovin.init(ModuleCommon._context, listener);
				nativex = new NativeXSetup();
				nativex.init(ModuleCommon._context, listener);
				fyber = new FyberSetup();
				fyber.init(ModuleCommon._context, listener);
				adColony = new AdColonySetup();
				adColony.init(ModuleCommon._context, listener);
				vungle = new VungleSetup();
				vungle.init(ModuleCommon._context, listener);
				chartboost = new ChartboostSetup();
				chartboost.init(ModuleCommon._context, listener);
				adMobSetup = new AdMobSetup();
				adMobSetup.init(ModuleCommon._context, listener);
				
				// replay an offer wall callback that arrived before the module was ready
				if (fyberCallbackReceived) {
					// Cleared first so the replay happens only once; the replayed call takes the
					// non-null branch because moduleAds is already set.
					fyberCallbackReceived = false;
					fyberOfferWallCallback(1002);				
				}
			}
		});
		
	}
	
	/**
	 * Queries each adapter's availability and sends the map, keyed by network and ad type, as one
	 * JSON object to setAdsCacheStatus; listener events call it with null.
	 */
	public void updateAdsCacheStatus(org.json.JSONObject prms)
	{
		java.util.HashMap<String, Boolean> status = new java.util.HashMap<String, Boolean>();
		status.put("VungleVideo", vungle.isVideoAdAvailable());
		status.put("AdColonyVideo", adColony.isVideoAdAvailable());
		status.put("AppLovinInterstitial", applovin.isInterstitialAdAvailable());
		status.put("AppLovinVideo", applovin.isVideoAdAvailable());
		status.put("ChartboostInterstitial", chartboost.isInterstitialAdAvailable());
		status.put("ChartboostVideo", chartboost.isVideoAdAvailable());
		status.put("NativeXInterstitial", nativex.isInterstitialAdAvailable());
		status.put("NativeXOfferWall", nativex.isOfferWallAvailable());
		status.put("FlurryOfferWall", fyber.isOfferWallAvailable());
		status.put("AdMobInterstitial", adMobSetup.isInterstitialAdAvailable());
		status.put("AdMobBanner", adMobSetup.isBannerAdAvailable());
		AndroidNDKHelper.SendMessageWithParameters("setAdsCacheStatus", new org.json.JSONObject(status));
	}
	
	/**
	 * getString throws JSONException when network is missing; names match exactly and
	 * case-sensitively, and an unknown name does nothing.
	 */
	public void showInterstitialAd(org.json.JSONObject prms) throws org.json.JSONException
	{
		String str = prms.getString("network");
		LogWrapper.e("Kestrel", "Kestrel::showInterstitialAd " + str);
		if (str.compareTo("chartboost") == 0) {
			chartboost.showInterstitialAd();
		} else if (str.compareTo("nativex") == 0) {
			nativex.showInterstitialAd();
		} else if (str.compareTo("applovin") == 0) {
			applovin.showInterstitialAd();
		} else if (str.compareTo("admob") == 0) {
			adMobSetup.showInterstitialAd();
		}
	}
	
	/**
	 * Only chartboost, vungle, adcolony and applovin are routed; any other name is ignored.
	 */
	public void showVideoAd(org.json.JSONObject prms) throws org.json.JSONException
	{
		String str = prms.getString("network");
		LogWrapper.e("Kestrel", "Kestrel::showVideoAd " + str);
		if (str.compareTo("chartboost") == 0) {
			chartboost.showVideoAd();
		} else if (str.compareTo("vungle") == 0) {
			vungle.showVideoAd();
		} else if (str.compareTo("adcolony") == 0) {						
			adColony.showVideoAd();	
		} else if (str.compareTo("applovin") == 0) {						
			applovin.showVideoAd();	
		}		
	}
	
	public void showOfferWall(org.json.JSONObject prms) throws org.json.JSONException
	{
		String str = prms.getString("network");
		LogWrapper.e("Kestrel", "Kestrel::showOfferWall " + str);
		if (str.compareTo("nativex") == 0) {
			nativex.showOfferWall();
		} else if (str.compareTo("fyber") == 0) {
			fyber.showOfferWall();
		} 
	}	
	
	/**
	 * Only admob banners are routed; any other name is ignored.
	 */
	public void showBannerAd(org.json.JSONObject prms) throws org.json.JSONException {
		String str = prms.getString("network");
	
		if (str.compareTo("admob") == 0) {
			adMobSetup.showBannerAd();
		} 			
		
	}
	public void hideBannerAd(org.json.JSONObject prms) throws org.json.JSONException {
		String str = prms.getString("network");
	
		if (str.compareTo("admob") == 0) {
			adMobSetup.hideBannerAd();			
		} 			
		
	}
	
	/**
	 * A 1002 request that arrives before initialize only sets the flag; after it, new coins are
	 * requested through Fyber with the Fyber adapter and offerWallClosedCallback is sent with null
	 * parameters. Any other request code is ignored.
	 */
	public static void fyberOfferWallCallback(int request) {
		// 1002 is the offer wall request code
		if (request == 1002) {
			if (moduleAds == null) {
				fyberCallbackReceived = true;
			} else {
				SponsorPayPublisher.requestNewCoins(ModuleCommon._context, moduleAds.fyber);						
				AndroidNDKHelper.SendMessageWithParameters("offerWallClosedCallback", null);
			}
			
		}
	}

	/**
	 * Chartboost lifecycle calls are made only after initialize has run.
	 */
	public static void onStart() {		
		LogWrapper.d("Chartboost", "Chartboost is onStart ModuleAds");
		if (moduleAds != null) {
			Chartboost.onStart(ModuleCommon._context);
		}
	}
	public static void onStop() {
		LogWrapper.d("Chartboost", "Chartboost is onStop ModuleAds");
		if (moduleAds != null) {
			Chartboost.onStop(ModuleCommon._context);
		}
	}

	public static void onResume() {
		if (moduleAds != null) {
			try {
				// Re-initializes the Fyber adapter on every resume; if one of these three calls
				// throws a RuntimeException, the calls after it are skipped and the error is
				// logged only when it has a message.
				moduleAds.fyber.init(ModuleCommon._context, moduleAds);
				moduleAds.adMobSetup.onResume();
				Chartboost.onResume(ModuleCommon._context);	
			} catch (RuntimeException e) {
		        if(e.getLocalizedMessage()!= null){
		            e.printStackTrace();
		            LogWrapper.d("Kestrel", e.getLocalizedMessage());
		        }
		    } 
			
		}
	}

	public static void onPause() {
		if (moduleAds != null) {
			moduleAds.adMobSetup.onPause();
			Chartboost.onPause(ModuleCommon._context);
		}
	}

	public static void onDestroy() {
		if (moduleAds != null) {
			Chartboost.onDestroy(ModuleCommon._context);
		}
	}
	
	

	/**
	 * All three events do the same thing: they resend the whole status map whichever network
	 * raised them.
	 */
	@Override
	public void onAdLoaded(IAdNetwork network) {
		updateAdsCacheStatus(null);
	}

	@Override
	public void onAdLoadingFailed(IAdNetwork network) {
		updateAdsCacheStatus(null);
	}
	
	@Override
	public void onAdClosed(IAdNetwork network) {
		updateAdsCacheStatus(null);
	}
}
