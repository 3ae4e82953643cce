/*
 * Stand-in for ShareSDK's entry point: keeps the context given by initSDK, hands out platforms
 * by name and forgets the stored authorisation.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	static final String PREFS = "sharesdk";
	private static Context context = null;

	public static void initSDK(Context ctx) {
		context = ctx.getApplicationContext();
	}

	public static Platform getPlatform(Context ctx, String name) {
		return new Platform(ctx, name);
	}

	public static Platform getPlatform(String name) {
		// Any name gives a new Platform here; ShareSDK gives null for a name that no platform is
		// registered under.
		return new Platform(context, name);
	}

	public static void deleteCache() {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
