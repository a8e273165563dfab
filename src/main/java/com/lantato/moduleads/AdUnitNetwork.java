/*
 * Turns AdUnit callbacks into listener notifications for the AdUnit-based networks. Each subclass
 * builds its units in init after super.init and decides, in sendClosedMessage, which game message
 * a closed unit means.
 */
package com.lantato.moduleads;

import ads.standin.AdUnit;

/**
 * Base for the networks whose ads are AdUnits: a load, failure or close reaches the listener, and a
 * close first sends the game the closed message of that unit's ad type.
 */
abstract class AdUnitNetwork extends IAdNetwork implements AdUnit.Listener {
	abstract void sendClosedMessage(AdUnit unit);

	public void loaded(AdUnit unit) {
		notifyListener_OnAdLoaded();
	}
	public void failed(AdUnit unit) {
		notifyListener_OnAdLoadingFailed();
	}
	/**
	 * The game's closed message goes out before the listener is told, so the closed callback comes
	 * before any status the listener then sends.
	 */
	public void closed(AdUnit unit) {
		sendClosedMessage(unit);
		notifyListener_OnAdClosed();
	}
}
