/*
 * Receives the result of a platform authorization and forwards it to WXTools.handleLuaScript:
 * cancel and error send fixed words, while success sends a small JSON object with the token and
 * user ID from the platform's stored data.
 */
package cn.brivodor.scmj;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class WXActionListener implements PlatformActionListener {
	
	@Override
	public void onCancel(Platform platform, int action) {
		Log.v("WXTools", "-----onCancel-----");
		WXTools.handleLuaScript("cancel");
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Log.v("WXTools", "-----onComplete-----");
		String token = platform.getDb().getToken();
		String userID = platform.getDb().getUserId();
		// String.format writes a null token or user ID as the text null inside its quotes.
		String ret = String.format("{\"token\": \"%s\",\"userID\": \"%s\"}", token, userID);
		WXTools.handleLuaScript(ret);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		Log.v("WXTools", "-----onError-----");
		WXTools.handleLuaScript("error");
		throwable.printStackTrace();
	}
}
