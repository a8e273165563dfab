package com.lantato.moduleads;

import android.app.Activity;

import ads.standin.AdUnit;

public class VungleSetup extends IAdNetwork implements AdUnit.Listener {
	AdUnit video;

	@Override
	public void init(Activity activity, Listener listener) {
		super.init(activity, listener);
		video = new AdUnit(activity, "Vungle video", this);
	}

	@Override
	public void showVideoAd() {
		video.show();
	}
	@Override
	public boolean isVideoAdAvailable() {
		return video.isLoaded();
	}

	public void loaded(AdUnit unit) {
		notifyListener_OnAdLoaded();
	}
	public void failed(AdUnit unit) {
		notifyListener_OnAdLoadingFailed();
	}
	public void closed(AdUnit unit) {
		sendVideoAdClosedMessage(null);
		notifyListener_OnAdClosed();
	}
}
