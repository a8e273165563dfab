/*
 * Opens the Fyber offer wall as an activity for result with request code 1002 and sends the game
 * each coin payout as {"coins": n}, with zero included.
 */
package com.lantato.moduleads;

import com.sponsorpay.publisher.SponsorPayPublisher;

import org.json.JSONObject;

import java.util.Map;

public class FyberSetup extends IAdNetwork implements SponsorPayPublisher.CoinsListener {
	@Override
	public void showOfferWall() {
		mActivity.startActivityForResult(SponsorPayPublisher.getOfferWallIntent(mActivity), 1002);
	}
	@Override
	public boolean isOfferWallAvailable() {
		return mActivity != null;
	}

	public void onCoinsReceived(int coins) {
		sendOfferWallRewardReceivedMessage(new JSONObject(Map.of("coins", coins)));
	}
}
