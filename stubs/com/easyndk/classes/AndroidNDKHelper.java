// Stand-in for the bridge to the game's C++ engine, which is not rebuilt: messages for the game
// are logged, and ReceiveCppMessage plays the game calling Java.
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;

public class AndroidNDKHelper {
	static HashMap<String, Object> receivers = new HashMap<String, Object>();

	public static void AddNDKReceiver(Object receiver, String groupName) {
		receivers.put(groupName, receiver);
	}
	public static void SendMessageWithParameters(String methodName, JSONObject prms) {
		Log.i("AndroidNDKHelper", methodName + " " + prms);
	}
	public static void ReceiveCppMessage(String methodName, JSONObject prms) throws Exception {
		for (Object receiver : receivers.values())
			receiver.getClass().getMethod(methodName, JSONObject.class).invoke(receiver, prms);
	}
}
