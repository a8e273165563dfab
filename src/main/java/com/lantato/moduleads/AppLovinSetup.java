/*
 * Serves AppLovin interstitials and videos through two AdUnits built in init, which must run first
 * because both fields are null until then; each show or availability call goes to the matching
 * unit.
 */
package com.lantato.moduleads;

import android.app.Activity;

import ads.standin.AdUnit;

public class AppLovinSetup extends AdUnitNetwork {
	AdUnit interstitial, video;

	@Override
	public void init(Activity activity, Listener listener) {
		super.init(activity, listener);
		interstitial = new AdUnit(activity, "AppLovin interstitial", this);
		video = new AdUnit(activity, "AppLovin video", this);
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
	public void showVideoAd() {
		video.show();
	}
	@Override
	public boolean isVideoAdAvailable() {
		return video.isLoaded();
	}

	@Override
	void sendClosedMessage(AdUnit unit) {
		// Units are compared by identity: the video unit gets the video-closed message, and any
		// other unit, here the interstitial, gets the interstitial one.
		if (unit == video)
			sendVideoAdClosedMessage(null);
		else
			sendInterstitialAdClosedMessage(null);
	}
}
