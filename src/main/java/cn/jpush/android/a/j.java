/*
 * Wraps the application's WifiManager: it reports whether Wi-Fi is on, exposes the manager, and
 * turns the results of the last scan into JSON. It never starts a scan itself.
 */
package cn.jpush.android.a;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Wi-Fi: whether it is on, and the access points of the last scan. */
final class j {
	private final WifiManager a;

	j(Context context) {
		this.a = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	final boolean a() {
		return this.a.isWifiEnabled();
	}

	final WifiManager b() {
		return this.a;
	}

	/** Each access point's BSSID, SSID and level; null when the scan listed none. */
	final JSONArray c() {
		List<ScanResult> results = this.a.getScanResults();
		if (results == null || results.isEmpty()) {
			return null;
		}
		JSONArray array = new JSONArray();
		try {
			for (ScanResult result : results) {
				array.put(new JSONObject().put("bssid", result.BSSID).put("ssid", result.SSID)
						.put("level", result.level));
			}
		} catch (JSONException e) {
			// A JSONException ends the whole loop, so the returned array holds only the points put
			// before it.
			e.printStackTrace();
		}
		return array;
	}
}
