/*
 * Stand-in for the Cocos2d-x Lua bridge. Lua is not rebuilt: each call is written to
 * android.util.Log under the tag "Cocos2dxLuaJavaBridge", so what reaches Lua can be read.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "call " + luaFunctionId + " " + value);
		// Always 0 here, where the engine returns the value that the Lua function gives.
		return 0;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "release " + luaFunctionId);
		return 0;
	}
}
