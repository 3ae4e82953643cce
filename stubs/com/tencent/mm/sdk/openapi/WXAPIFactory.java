/*
 * Stand-in for the WeChat SDK's factory (billing). sendReq hands the PayReq to the WeChat app
 * (package com.tencent.mm) by an Intent when it is installed and answers false when it is not.
 * Nothing is ever paid here.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
	private static final String CLIENT = "com.tencent.mm";

	public static IWXAPI createWXAPI(final Context context, final String appId) {
		return new IWXAPI() {
			@Override
			public boolean sendReq(PayReq req) {
				try {
					context.getPackageManager().getPackageInfo(CLIENT, 0);
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
				// A plain ACTION_SEND Intent with named extras takes the place of the SDK's own
				// message to WeChat.
				Intent intent = new Intent(Intent.ACTION_SEND).setPackage(CLIENT)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.putExtra("registeredAppId", appId).putExtra("appId", req.appId)
						.putExtra("partnerId", req.partnerId).putExtra("prepayId", req.prepayId)
						.putExtra("packageValue", req.packageValue).putExtra("nonceStr", req.nonceStr)
						.putExtra("timeStamp", req.timeStamp).putExtra("sign", req.sign);
				context.startActivity(intent);
				return true;
			}
		};
	}
}
