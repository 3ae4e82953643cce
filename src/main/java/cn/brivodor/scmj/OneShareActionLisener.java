/*
 * Adjusts a one-key share's parameters for each platform just before it is sent, using the title,
 * text and url fixed at construction.
 */
package cn.brivodor.scmj;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * WeChat and WeChat Moments share a web page with the given title, text and url.
 */
public class OneShareActionLisener implements ShareContentCustomizeCallback {
	private String title;
	private String content;
	private String url;

	public OneShareActionLisener(String title, String content, String url) {
		this.title = title;
		this.content = content;
		this.url = url;
	}

	@Override
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		// Other platforms are left untouched and keep whatever parameters the caller set.
		if (Wechat.NAME.equals(platform.getName()) || WechatMoments.NAME.equals(platform.getName())) {
			paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
			paramsToShare.setTitle(title);
			paramsToShare.setText(content);
			paramsToShare.setUrl(url);
		}
	}
}
