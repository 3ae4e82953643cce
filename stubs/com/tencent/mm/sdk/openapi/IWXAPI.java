/*
 * Stand-in for the WeChat SDK's API handle: only the request that this app sends.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
	/**
	 * Takes a PayReq, where the SDK's sendReq takes any BaseReq.
	 */
	boolean sendReq(PayReq req);
}
