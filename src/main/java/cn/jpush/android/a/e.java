/*
 * Every broadcast sends empty message 5 through l of the given d; before that, resumeCellWatch
 * runs, but only while hasAllPermissions holds for the context.
 */
package cn.jpush.android.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The collector's receiver for Wi-Fi scan results: they end a running scan round. */
final class e extends BroadcastReceiver {
	private final d a;

	e(d collector) {
		this.a = collector;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (d.hasAllPermissions(this.a, context)) {
			d.resumeCellWatch(this.a, false);
		}
		this.a.l.sendEmptyMessage(5);
	}
}
