/*
 * Stand-in for ShareSDK's one-key share panel: show() lists the WeChat platforms in a plain
 * dialog; the chosen one gets the fields set here, goes through the customise callback, then
 * share(), which reports to the callback given by setCallback.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class OnekeyShare {
	/**
	 * Only the two WeChat platforms are offered here, where OnekeyShare lists every platform
	 * enabled in the ShareSDK configuration.
	 */
	private static final String[] PLATFORMS = { Wechat.NAME, WechatMoments.NAME };
	private final HashMap<String, Object> fields = new HashMap<String, Object>();
	private boolean ssoDisabled = false;
	private ShareContentCustomizeCallback customizeCallback = null;
	private PlatformActionListener callback = null;

	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setTitle(String title) {
		fields.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		fields.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		fields.put("text", text);
	}

	public void setImageUrl(String imageUrl) {
		fields.put("imageUrl", imageUrl);
	}

	public void setUrl(String url) {
		fields.put("url", url);
	}

	public void setComment(String comment) {
		fields.put("comment", comment);
	}

	public void setSite(String site) {
		fields.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		fields.put("siteUrl", siteUrl);
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback c) {
		customizeCallback = c;
	}

	public void setCallback(PlatformActionListener c) {
		callback = c;
	}

	public void show(final Context context) {
		// A plain list dialog takes the place of OnekeyShare's own grid panel of platform icons.
		new AlertDialog.Builder(context).setItems(PLATFORMS, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Platform platform = ShareSDK.getPlatform(context, PLATFORMS[which]);
				Platform.ShareParams sp = new Platform.ShareParams(fields);
				if (customizeCallback != null) {
					customizeCallback.onShare(platform, sp);
				}
				platform.setPlatformActionListener(callback);
				platform.SSOSetting(ssoDisabled);
				platform.share(sp);
			}
		}).show();
	}
}
