/*
 * Tests class d through the subclass Collector, whose d() stores what a(), b() and c() return. The
 * setup puts one registered LTE cell, one Wi-Fi scan result and a last-known GPS fix into the
 * emulated services. Each test then grants permissions or not, and checks what reached the
 * subclass and whether a GPS listener is registered.
 */
package cn.jpush.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;

/** The location collector as the push SDK uses it: a subclass that implements d(). */
@RunWith(RobolectricTestRunner.class)
public class CollectorTest {
	private Application app;

	/** Stands in for the push SDK's subclass: keeps what it is handed. */
	static class Collector extends d {
		String location;
		JSONArray cells;
		JSONArray accessPoints;

		Collector(Application app) {
			super(app, "key", false, false);
		}

		@Override
		public void d() {
			location = a();
			cells = b();
			accessPoints = c();
		}
	}

	@Before
	public void device() {
		app = RuntimeEnvironment.getApplication();
		CellInfo cell = CellInfoLteBuilder.newBuilder().setRegistered(true)
				.setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(42).setTac(7).build()).build();
		// With CI 42 and TAC 7, b.h reads this cell as cell_id 42 and area_code 7.
		shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(cell));
		ScanResult point = new ScanResult();
		point.BSSID = "00:11:22:33:44:55";
		point.SSID = "home";
		point.level = -50;
		WifiManager wifi = app.getSystemService(WifiManager.class);
		wifi.setWifiEnabled(true);
		shadowOf(wifi).setScanResults(List.of(point));
		LocationManager locations = app.getSystemService(LocationManager.class);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(43.5);
		fix.setLongitude(125.25);
		fix.setTime(System.currentTimeMillis());
		// g.d() would format this fix as 43.5,125.25, the location the permitted test expects.
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	@Test
	public void permittedCollectionHandsOnCellsAccessPointsAndFixUntilStopped() throws Exception {
		shadowOf(app).grantPermissions("");
		Collector collector = new Collector(app);
		// The values are checked right after f() returns, with no looper step in between.
		collector.f();
		assertEquals("43.5,125.25", collector.location);
		assertEquals(42, collector.cells.getJSONObject(0).getInt("cell_id"));
		assertEquals("home", collector.accessPoints.getJSONObject(0).getString("ssid"));
		LocationManager locations = app.getSystemService(LocationManager.class);
		// Listening started by f() must be ended by g(): one GPS listener before g(), none after.
		assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
		collector.g();
		assertEquals(0, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
	}

	@Test
	public void collectionWithoutPermissionsHandsOnNothing() {
		Collector collector = new Collector(app);
		collector.f();
		// Without permissions the location is expected as an empty string, not null, while cells
		// and access points stay null.
		assertEquals("", collector.location);
		assertNull(collector.cells);
		assertNull(collector.accessPoints);
	}

	@Test
	public void scanRoundEndsWithTheListedAccessPoints() throws Exception {
		shadowOf(app).grantPermissions("");
		Collector collector = new Collector(app);
		// p is set to 1 and must read 3 once the scan broadcast has been handled.
		collector.p = 1;
		collector.e();
		app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		// idle() runs the queued broadcast delivery and the message sent through l on the main
		// looper before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, collector.p);
		assertEquals("00:11:22:33:44:55", collector.c().getJSONObject(0).getString("bssid"));
	}
}
