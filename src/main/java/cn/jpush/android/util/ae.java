/*
 * Logs under tag JPush the stack frame of whoever called b, c or d; index 2 skips caller() itself
 * and the public method that called it.
 */
package cn.jpush.android.util;

import android.util.Log;

/** The SDK's logger: one line at debug, info or warning level, naming where it was called. */
public final class ae {
	private static final String TAG = "JPush";

	public static void b() {
		Log.d(TAG, caller());
	}

	public static void c() {
		Log.i(TAG, caller());
	}

	public static void d() {
		Log.w(TAG, caller());
	}

	private static String caller() {
		return new Throwable().getStackTrace()[2].toString();
	}
}
