// Stand-in for the SponsorPay SDK and its currency server, an ad service that is not rebuilt.
// creditCoins plays the offer provider crediting the player.
package com.sponsorpay.publisher;

import android.content.Context;
import android.content.Intent;

public class SponsorPayPublisher {
	public interface CoinsListener {
		void onCoinsReceived(int coins);
	}

	static int credited, delivered;

	public static Intent getOfferWallIntent(Context context) {
		return new Intent("com.sponsorpay.OFFER_WALL");
	}
	public static void creditCoins(int coins) {
		credited += coins;
	}
	/**
	 * Answers synchronously; the SponsorPay SDK queries its server and answers later.
	 */
	public static void requestNewCoins(Context context, CoinsListener listener) {
		int coins = credited - delivered;
		delivered = credited;
		listener.onCoinsReceived(coins);
	}
}
