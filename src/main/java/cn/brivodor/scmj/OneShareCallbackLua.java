/*
 * Reports the outcome of a share action by passing one fixed word, "succed", "error" or "cancel",
 * to WXTools.handleLuaScript, ignoring the platform, action and result details.
 */
package cn.brivodor.scmj;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OneShareCallbackLua implements PlatformActionListener {

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		WXTools.handleLuaScript("error");
	}


	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		WXTools.handleLuaScript("succed");
	}


	@Override
	public void onCancel(Platform platform, int action) {
		WXTools.handleLuaScript("cancel");
	}
}
