/*
 * Serves Vungle video through one AdUnit made in init, which must come before showVideoAd or
 * isVideoAdAvailable because video is null until then; each close sends the video-closed message.
 */
package com.lantato.moduleads;

import android.app.Activity;

import ads.standin.AdUnit;

public class VungleSetup extends AdUnitNetwork {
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

	@Override
	void sendClosedMessage(AdUnit unit) {
		sendVideoAdClosedMessage(null);
	}
}
