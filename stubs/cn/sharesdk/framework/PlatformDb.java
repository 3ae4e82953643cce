/*
 * Stand-in for ShareSDK's store of a platform's authorisation: reads the token and user id
 * kept in the "sharesdk" shared preferences, which ShareSDK.deleteCache() clears.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

public class PlatformDb {
	private final SharedPreferences prefs;
	private final String name;

	PlatformDb(Context context, String name) {
		this.prefs = context.getSharedPreferences(ShareSDK.PREFS, Context.MODE_PRIVATE);
		this.name = name;
	}

	public String getToken() {
		return prefs.getString(name + ".token", null);
	}

	public String getUserId() {
		return prefs.getString(name + ".userId", null);
	}
}
