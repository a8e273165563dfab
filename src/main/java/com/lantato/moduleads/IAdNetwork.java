/*
 * Base class for ad network adapters: a subclass overrides the show, hide and availability methods
 * for the ad types it supports, while the defaults throw AdNetworkAdTypeNotSupported or report
 * false. init stores the activity and listener, and subclasses report load, failure and close
 * events through the final notifyListener helpers, which do nothing while no listener is set. The
 * send helpers pass closing and reward events on to native code through AndroidNDKHelper under
 * fixed message names.
 */
package com.lantato.moduleads;

import android.app.Activity;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

public class IAdNetwork {
	public interface Listener {
		void onAdLoaded(IAdNetwork network);
		void onAdLoadingFailed(IAdNetwork network);
		void onAdClosed(IAdNetwork network);
	}
	
	/**
	 * Inner, non-static class, so it can only be created through an IAdNetwork instance; the
	 * default show and hide methods use it with the ad type name in the message.
	 */
	public class AdNetworkAdTypeNotSupported extends java.lang.Exception {
		public AdNetworkAdTypeNotSupported(String strAdType) {
			super(String.format("Current AdNetwork doesn't support %s ad type. Implement it or never call!", strAdType));
		}
	}
	
	final public void setListener(Listener listener) {
		mListener = listener;
	}
	final public Listener getListener() {
		return mListener;
	}
	
	protected Listener mListener = null;
	protected Activity mActivity;	
	
	/**
	 * Replaces any listener given earlier through setListener; a second call (as
	 * ModuleAds.onResume does for Fyber) overwrites both fields.
	 */
	public void init(Activity activity, Listener listener) {
		mActivity = activity;
		mListener = listener;
	}
	
	public void showVideoAd() throws AdNetworkAdTypeNotSupported {
		throw new AdNetworkAdTypeNotSupported("VIDEO");
	}
	public void showInterstitialAd() throws AdNetworkAdTypeNotSupported {
		throw new AdNetworkAdTypeNotSupported("INTERSTITIAL");
	}
	public void showOfferWall() throws AdNetworkAdTypeNotSupported {
		throw new AdNetworkAdTypeNotSupported("OFFER_WALL");
	}
	public void showBannerAd() throws AdNetworkAdTypeNotSupported {
		throw new AdNetworkAdTypeNotSupported("BANNER");
	}
	/**
	 * Reports the same BANNER type as showBannerAd, so an adapter that supports banners must
	 * override both methods.
	 */
	public void hideBannerAd() throws AdNetworkAdTypeNotSupported {
		throw new AdNetworkAdTypeNotSupported("BANNER");
	}
	
	/**
	 * Unsupported types answer false here rather than throwing, so status queries are safe to make
	 * for every adapter.
	 */
	public boolean isVideoAdAvailable() {
		return false;
	}
	public boolean isInterstitialAdAvailable() {
		return false;
	}
	public boolean isOfferWallAvailable() {
		return false;
	}
	public boolean isBannerAdAvailable() {
		return false;
	}
	
	/**
	 * Events raised before a listener is set are dropped, not queued.
	 */
	final protected void notifyListener_OnAdLoaded() {
		if (mListener != null)
			mListener.onAdLoaded(this);
	}
	final protected void notifyListener_OnAdClosed() {
		if (mListener != null)
			mListener.onAdClosed(this);
	}
	
	final protected void notifyListener_OnAdLoadingFailed() {
		if (mListener != null)
			mListener.onAdLoadingFailed(this);
	}
		
	/**
	 * The parameters go to native code unchanged, and the message name is fixed per method.
	 */
	protected void sendInterstitialAdClosedMessage(JSONObject prms) { AndroidNDKHelper.SendMessageWithParameters("interstatialAdClosedCallback", prms);}
	protected void sendVideoAdClosedMessage(JSONObject prms) { AndroidNDKHelper.SendMessageWithParameters("videoAdClosedCallback", prms);}
	protected void sendOfferWallClosedMessage(JSONObject prms) { AndroidNDKHelper.SendMessageWithParameters("offerWallClosedCallback", prms);}
	protected void sendOfferWallRewardReceivedMessage(JSONObject prms) { AndroidNDKHelper.SendMessageWithParameters("offerWallRewardReceivedCallback", prms);}	
}
