/*
 * Tracks GPS fixes: b() seeds field b with the last known fix and registers listener c, which
 * replaces b with each new fix until c() unregisters it. d() and e() read whatever fix b holds, so
 * they give null and 0 until b() has run and a fix exists.
 */
package cn.jpush.android.a;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/** GPS fixes through LocationManager. */
final class g {
	private final LocationManager a;
	private Location b;
	private final LocationListener c = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			b = location;
		}
	};

	g(Context context) {
		this.a = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	final boolean a() {
		return this.a.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/** Starts listening for fixes; the last known one stands until a new one comes. */
	final void b() {
		this.b = this.a.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		// Zero minimum time and distance ask for every fix; the main looper delivers them, so
		// field b is written on the main thread.
		this.a.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this.c, Looper.getMainLooper());
	}

	final void c() {
		this.a.removeUpdates(this.c);
	}

	/** The last fix as "latitude,longitude", or null when there is none. */
	final String d() {
		if (this.b == null) {
			return null;
		}
		return this.b.getLatitude() + "," + this.b.getLongitude();
	}

	/** The time of the last fix in ms. */
	final long e() {
		if (this.b == null) {
			return 0;
		}
		return this.b.getTime();
	}
}
