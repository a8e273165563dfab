/*
 * Serves Chartboost interstitials and videos as two AdUnits created in init, after super.init;
 * until init runs the fields are null, so the show and availability calls depend on it.
 */
package com.lantato.moduleads;

import android.app.Activity;

import ads.standin.AdUnit;

public class ChartboostSetup extends AdUnitNetwork {
	AdUnit interstitial, video;

	@Override
	public void init(Activity activity, Listener listener) {
		super.init(activity, listener);
		interstitial = new AdUnit(activity, "Chartboost interstitial", this);
		video = new AdUnit(activity, "Chartboost video", this);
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
		// The identity check sends the video-closed message only for the video unit, and the
		// interstitial-closed message for the interstitial or any other unit.
		if (unit == video)
			sendVideoAdClosedMessage(null);
		else
			sendInterstitialAdClosedMessage(null);
	}
}
