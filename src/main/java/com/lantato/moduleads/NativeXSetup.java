/*
 * Serves NativeX interstitials and an offer wall, both as AdUnits built in init; unlike Fyber's,
 * this offer wall is shown through its unit, and its close sends the offer-wall-closed message.
 */
package com.lantato.moduleads;

import android.app.Activity;

import ads.standin.AdUnit;

public class NativeXSetup extends AdUnitNetwork {
	AdUnit interstitial, offerWall;

	@Override
	public void init(Activity activity, Listener listener) {
		super.init(activity, listener);
		interstitial = new AdUnit(activity, "NativeX interstitial", this);
		offerWall = new AdUnit(activity, "NativeX offerWall", this);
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
	public void showOfferWall() {
		offerWall.show();
	}
	@Override
	public boolean isOfferWallAvailable() {
		return offerWall.isLoaded();
	}

	@Override
	void sendClosedMessage(AdUnit unit) {
		// Only the offerWall unit maps to the offer-wall message; the interstitial and any other
		// unit get the interstitial-closed message.
		if (unit == offerWall)
			sendOfferWallClosedMessage(null);
		else
			sendInterstitialAdClosedMessage(null);
	}
}
