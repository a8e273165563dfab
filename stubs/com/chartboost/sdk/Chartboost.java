// Stand-in for the Chartboost SDK's activity lifecycle calls; its ads go through stubs/ads/standin.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	public static void onStart(Activity activity) {
		Log.i("Chartboost", "onStart");
	}
	public static void onStop(Activity activity) {
		Log.i("Chartboost", "onStop");
	}
	public static void onResume(Activity activity) {
		Log.i("Chartboost", "onResume");
	}
	public static void onPause(Activity activity) {
		Log.i("Chartboost", "onPause");
	}
	public static void onDestroy(Activity activity) {
		Log.i("Chartboost", "onDestroy");
	}
}
