/*
 * Robolectric tests drive the ad module through AppActivity. game() acts as the C++ side calling a
 * ModuleAds method by name for one network, and sent() reads back the messages the stub bridge
 * logged for the game. The static ModuleAds instance is reached by reflection, either to call
 * networks directly or to clear it. The assertions rest on the stubs: every AdUnit reports loaded
 * from the main looper and closes as soon as it is shown.
 */
package com.lantato.moduleads;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.easyndk.classes.AndroidNDKHelper;
import com.lantato.wheelslots.AppActivity;
import com.sponsorpay.publisher.SponsorPayPublisher;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModuleAdsTest {
	/**
	 * Collects the message text of each log entry under tag, in the order ShadowLog recorded them.
	 */
	static List<String> logs(String tag) {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			out.add(item.msg);
		return out;
	}
	/**
	 * The stub bridge logs each outgoing game message as "method params" under its class name, so
	 * this is the list of messages sent to the game.
	 */
	static List<String> sent() {
		return logs("AndroidNDKHelper");
	}
	/**
	 * Logs are cleared first, so index 0 of sent() or logs() is the first effect of this call; the
	 * stub bridge then invokes the named method on every registered receiver.
	 */
	static void game(String method, String network) throws Exception {
		ShadowLog.clear();
		AndroidNDKHelper.ReceiveCppMessage(method, new JSONObject().put("network", network));
	}
	/**
	 * moduleAds is private and static, so get(null) reads the current instance and set(null, null)
	 * clears it.
	 */
	static Field instance() throws Exception {
		Field field = ModuleAds.class.getDeclaredField("moduleAds");
		field.setAccessible(true);
		return field;
	}

	@Test
	public void startReportsEveryAdCached() throws Exception {
		buildActivity(AppActivity.class).setup();
		String status = sent().get(sent().size() - 1);
		assertFalse(status.contains("false"));
		// substring(18) drops the 18-character prefix "setAdsCacheStatus " and leaves the JSON.
		// Its 11 keys equal the ad types the seven network classes offer: AdColony 1, AdMob 2,
		// AppLovin 2, Chartboost 2, Fyber 1, NativeX 2, Vungle 1.
		assertEquals(11, new JSONObject(status.substring(18)).length());
	}

	@Test
	public void lifecycleReachesChartboost() {
		// setup() covers create, start and resume, so Chartboost must log the five later steps in
		// this order; no Chartboost entry is expected for create.
		buildActivity(AppActivity.class).setup().pause().stop().destroy();
		assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("Chartboost"));
	}

	@Test
	public void shownAdsCloseThenRefreshStatus() throws Exception {
		buildActivity(AppActivity.class).setup();
		// Each string is a game method followed by the networks it is sent to; closed holds, at
		// the same index, the message each of those shows must send first.
		String[] shows = {"showInterstitialAd chartboost nativex applovin admob", "showVideoAd chartboost vungle adcolony applovin", "showOfferWall nativex"};
		String[] closed = {"interstatialAdClosedCallback null", "videoAdClosedCallback null", "offerWallClosedCallback null"};
		for (int i = 0; i < shows.length; i++) {
			String[] words = shows[i].split(" ");
			for (int j = 1; j < words.length; j++) {
				game(words[0], words[j]);
				// For "admob", the logged unit name "AdMob interstitial" lowercases to a match.
				// Because the stub closes the ad at once, the closed message comes first and a
				// fresh status second.
				assertTrue(logs("AdUnit").get(0).toLowerCase().startsWith(words[j]));
				assertEquals(closed[i], sent().get(0));
				assertTrue(sent().get(1).startsWith("setAdsCacheStatus {"));
			}
		}
	}

	@Test
	public void bannerShowsAndHides() throws Exception {
		buildActivity(AppActivity.class).setup();
		View banner = ((ModuleAds) instance().get(null)).adMobSetup.banner;
		// isShown() is true only while the view and every ancestor are VISIBLE, so it follows the
		// GONE/VISIBLE toggling in AdMobSetup.
		assertFalse(banner.isShown());
		game("showBannerAd", "admob");
		assertTrue(banner.isShown());
		game("hideBannerAd", "admob");
		assertFalse(banner.isShown());
	}

	@Test
	public void failedLoadRefreshesStatusAndRequestsFollowRules() throws Exception {
		buildActivity(AppActivity.class).setup();
		ModuleAds ads = (ModuleAds) instance().get(null);
		ShadowLog.clear();
		// failed() ignores its unit, so passing null is enough to trigger the listener, whose
		// reply is a status message.
		ads.vungle.failed(null);
		assertTrue(sent().get(0).startsWith("setAdsCacheStatus {"));
		game("showVideoAd", "unknown");
		assertTrue(sent().isEmpty());
		// An unknown network sends nothing, while a request with no network key throws instead.
		assertThrows(JSONException.class, () -> ads.showVideoAd(new JSONObject()));
	}

	@Test
	public void baseNetworkSupportsNoAdType() {
		IAdNetwork network = new IAdNetwork();
		Class<IAdNetwork.AdNetworkAdTypeNotSupported> unsupported = IAdNetwork.AdNetworkAdTypeNotSupported.class;
		// Subclasses inherit these refusals for the ad types they don't serve; VungleSetup, for
		// example, answers false to isInterstitialAdAvailable.
		assertFalse(network.isVideoAdAvailable() || network.isInterstitialAdAvailable() || network.isOfferWallAvailable() || network.isBannerAdAvailable());
		assertThrows(unsupported, network::showVideoAd);
		assertThrows(unsupported, network::showInterstitialAd);
		assertThrows(unsupported, network::showOfferWall);
		assertThrows(unsupported, network::showBannerAd);
		assertThrows(unsupported, network::hideBannerAd);
	}

	@Test
	public void fyberWallRewardsCreditedCoins() throws Exception {
		ShadowActivity activity = shadowOf(buildActivity(AppActivity.class).setup().get());
		game("showOfferWall", "fyber");
		SponsorPayPublisher.creditCoins(25);
		// Returning a result for the started intent runs onActivityResult with 1002, which sends
		// the 25 credited coins and then the close.
		activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertEquals(List.of("offerWallRewardReceivedCallback {\"coins\":25}", "offerWallClosedCallback null"), sent());
		ShadowLog.clear();
		// A second 1002 callback reports 0, matching the stub's 25 credited minus 25 already
		// delivered, and the zero is still sent.
		ModuleAds.fyberOfferWallCallback(1002);
		assertEquals("offerWallRewardReceivedCallback {\"coins\":0}", sent().get(0));
	}

	@Test
	public void earlyOfferWallCallbackIsReplayedOnce() throws Exception {
		// With no instance, the callback sends nothing; setup must then replay it once, sending
		// the reward first and a single close after it. Code 1001 is not the offer wall's 1002.
		instance().set(null, null);
		ModuleAds.fyberOfferWallCallback(1002);
		assertTrue(sent().isEmpty());
		buildActivity(AppActivity.class).setup();
		assertEquals(List.of("offerWallRewardReceivedCallback {\"coins\":0}", "offerWallClosedCallback null"), sent().subList(0, 2));
		assertEquals(1, Collections.frequency(sent(), "offerWallClosedCallback null"));
		ShadowLog.clear();
		ModuleAds.fyberOfferWallCallback(1001);
		assertTrue(sent().isEmpty());
	}
}
