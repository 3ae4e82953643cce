/*
 * Stand-in for a ShareSDK platform. Only the WeChat app (package com.tencent.mm) is a client:
 * authorize() and share() report onError when it is not installed, and otherwise hand the
 * request and the share's fields to that app by an Intent. WeChat's answer is not rebuilt.
 */
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class Platform {
	public static final int SHARE_IMAGE = 2;
	public static final int SHARE_WEBPAGE = 4;
	public static final String CLIENT = "com.tencent.mm";
	private static final int ACTION_AUTHORIZE = 1;
	private static final int ACTION_SHARE = 9;

	private final Context context;
	private final String name;
	private PlatformActionListener listener = null;
	private boolean ssoDisabled = false;

	Platform(Context context, String name) {
		this.context = context;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return new PlatformDb(context, name);
	}

	public boolean isClientValid() {
		try {
			context.getPackageManager().getPackageInfo(CLIENT, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void setPlatformActionListener(PlatformActionListener l) {
		listener = l;
	}

	public void SSOSetting(boolean disabled) {
		ssoDisabled = disabled;
	}

	public void authorize() {
		send(ACTION_AUTHORIZE, new HashMap<String, Object>());
	}

	public void share(ShareParams sp) {
		send(ACTION_SHARE, sp.params);
	}

	private void send(int action, Map<String, Object> fields) {
		Intent intent = new Intent(action == ACTION_SHARE ? Intent.ACTION_SEND : Intent.ACTION_MAIN);
		intent.setPackage(CLIENT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("platform", name);
		intent.putExtra("ssoDisabled", ssoDisabled);
		for (Map.Entry<String, Object> field : fields.entrySet()) {
			intent.putExtra(field.getKey(), String.valueOf(field.getValue()));
		}
		Throwable error = new ActivityNotFoundException(CLIENT + " is not installed");
		if (isClientValid()) {
			try {
				// After a successful start no listener method is ever called, so onComplete never
				// fires, whereas ShareSDK reports a finished authorisation or share through
				// onComplete.
				context.startActivity(intent);
				return;
			} catch (ActivityNotFoundException e) {
				error = e;
			}
		}
		if (listener != null) {
			listener.onError(this, action, error);
		}
	}

	public static class ShareParams {
		final HashMap<String, Object> params = new HashMap<String, Object>();

		public ShareParams() {
		}

		public ShareParams(Map<String, Object> fields) {
			params.putAll(fields);
		}

		public void setShareType(int shareType) {
			params.put("shareType", shareType);
		}

		public void setTitle(String title) {
			params.put("title", title);
		}

		public void setText(String text) {
			params.put("text", text);
		}

		public void setUrl(String url) {
			params.put("url", url);
		}

		public void setImagePath(String imagePath) {
			params.put("imagePath", imagePath);
		}
	}
}
