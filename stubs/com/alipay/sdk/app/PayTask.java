/*
 * Stand-in for Alipay's payment task (billing): pay() answers unpaid, as a result string
 * with a not-paid status. Nothing is ever paid here.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean showLoading) {
		// Fixed result with no payment screen; Alipay's PayTask opens its own checkout first.
		return "resultStatus={6001};memo={not paid};result={}";
	}
}
