/*
 * Serves AdMob interstitials and a banner. init builds both units and adds the banner, hidden, to
 * the activity's content. The show and hide calls only toggle the banner's visibility, and
 * availability reports whether each unit has loaded; onResume and onPause are passed on to the
 * banner.
 */
package com.lantato.moduleads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ads.standin.AdBanner;
import ads.standin.AdUnit;

public class AdMobSetup extends AdUnitNetwork {
	AdUnit interstitial;
	AdBanner banner;

	@Override
	public void init(Activity activity, Listener listener) {
		super.init(activity, listener);
		interstitial = new AdUnit(activity, "AdMob interstitial", this);
		banner = new AdBanner(activity, "AdMob banner", this);
		banner.setVisibility(View.GONE);
		// The banner starts GONE and spans the full width at the bottom, 150 pixels tall;
		// showBannerAd later only makes it VISIBLE and loads nothing.
		activity.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
	}

	@Override
	public void showInterstitialAd() {
		interstitial.show();
	}
	@Override
	public boolean isInterstitialAdAvailable() {
		return interstitial.isLoaded();
	}

	@Override
	public void showBannerAd() {
		banner.setVisibility(View.VISIBLE);
	}
	@Override
	public void hideBannerAd() {
		banner.setVisibility(View.GONE);
	}
	@Override
	public boolean isBannerAdAvailable() {
		return banner.isLoaded();
	}
	public void onResume() {
		banner.resume();
	}
	public void onPause() {
		banner.pause();
	}

	/**
	 * Every close reported to this network, whichever unit sends it, reaches the game as an
	 * interstitial close.
	 */
	@Override
	void sendClosedMessage(AdUnit unit) {
		sendInterstitialAdClosedMessage(null);
	}
}
