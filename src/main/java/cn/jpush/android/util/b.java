/*
 * Static checks: c() tests whether this process or its caller holds a permission, and w() looks
 * only at the SDK level, giving true below Android 6.0.
 */
package cn.jpush.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class b {

	/** Whether the app holds the permission. */
	public static boolean c(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** Whether Wi-Fi scan results may be listed without the location permissions (before Android 6.0). */
	public static boolean w(Context context) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
	}
}
