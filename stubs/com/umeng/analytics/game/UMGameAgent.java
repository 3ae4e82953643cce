/*
 * Stand-in for Umeng's game analytics: each call writes its event to android.util.Log under
 * the tag "UMGameAgent"; nothing is sent.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	private static final String TAG = "UMGameAgent";

	public static void onProfileSignIn(String userId) {
		Log.i(TAG, "signIn " + userId);
	}

	public static void onProfileSignOff() {
		Log.i(TAG, "signOff");
	}

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, "event " + eventId);
	}

	public static void onEvent(Context context, String eventId, String value) {
		Log.i(TAG, "event " + eventId + " " + value);
	}
}
