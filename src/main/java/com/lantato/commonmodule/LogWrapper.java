/*
 * Passes error and debug messages to android.util.Log only while the app's BuildConfig.DEBUG is
 * true, so release builds log nothing.
 */
package com.lantato.commonmodule;

import android.util.Log;

import com.lantato.wheelslots.BuildConfig;

public class LogWrapper {
	public static void e(String tag, String msg) {
		if (BuildConfig.DEBUG)
			Log.e(tag, msg);
	}
	public static void d(String tag, String msg) {
		if (BuildConfig.DEBUG)
			Log.d(tag, msg);
	}
}
