/*
 * Abstract collector that gathers cell, Wi-Fi access-point and location data and passes control to
 * a subclass through the abstract d(). The constructor registers the scan-result receiver n and
 * creates the handler l, which is linked back to this collector. f() runs a single collection pass
 * guarded by started, filling cells, A and z according to permission checks against B. e() opens a
 * scan round only when p is 1, sets p to 2 and leaves the rest to l, which closes the round
 * through endScan. g() resets started so that f() can run again.
 */
package cn.jpush.android.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.widget.Toast;

import cn.jpush.android.util.ae;

import java.util.Date;

import org.json.JSONArray;

public abstract class d {

	public static boolean c;
	public static int b;
	/**
	 * Five strings built in the static block: entries 0 to 3 are passed to permission checks, and
	 * entry 4 is the default app key.
	 */
	private static final String[] B;
	private boolean waitForScan;
	static boolean f;
	protected boolean d;
	public String a;
	private boolean q;
	int g;
	JSONArray A;
	boolean m;

	int[] k;

	private final Date u;

	private g gps;

	private JSONArray cells;

	boolean r;

	private String z;

	private int t;

	boolean x;

	long o;

	/**
	 * Set by f() and cleared only by g(), so repeated f() calls do nothing in between.
	 */
	private boolean started;

	j s;

	private boolean wifiEnabled;

	/**
	 * Instance of e bound to this collector and registered for Wi-Fi scan results in the base
	 * constructor.
	 */
	final BroadcastReceiver n;

	b h;

	Context j;

	f l;

	/**
	 * Round state shared with f: e() acts only at 1 and moves to 2, and endScan moves to 3.
	 */
	int p;

	static {

		String[] strings = new String[5];

		String[] encoded = { "", "", "", "", "" };

		for (int index = 0; index < encoded.length; index++) {

			char[] data = encoded[index].toCharArray();

			int length = data.length;

			int k = 0;

			// decode each character with a five-value repeating xor key
			while (k < length) {
				int m = data[k];

				switch (k % 5) {

				case 0:

					m ^= 119;

					break;

				case 1:

					m ^= 38;

					break;

				case 2:

					m ^= 64;

					break;

				case 3:

					m ^= 7;

					break;

				default:

					m ^= 109;

					break;

				}

				data[k++] = (char) m;

			}

			strings[index] = new String(data).intern();
		}

		B = strings;

		// b is the delay in milliseconds, 15000, before f rechecks on message 10.
		b = 15000;

		c = true;

		// With f false, debugToast never shows anything.
		f = false;
	}

	private d(Context context) {
		this.waitForScan = false;
		this.q = false;
		this.u = new Date();
		this.x = false;
		this.started = false;
		this.n = new e(this);
		this.j = context.getApplicationContext();
		this.h = new b(context);
		this.s = new j(context);
		this.gps = new g(context);
		this.l = new f();
		// The back link is required because the handler ignores every message unless a.l is the
		// handler itself.
		this.l.a = this;
		this.j.registerReceiver(this.n, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
	}

	private d(Context context, String appKey) {

		this(context);

		// A null or empty appKey falls back to B[4].
		if (appKey != null && !"".equals(appKey)) {
			this.a = appKey;
		} else {
			this.a = B[4];
		}
	}

	private d(Context context, String appKey, boolean cacheOnly) {
		this(context, appKey);
		this.x = cacheOnly;
	}

	public d(Context context, String appKey, boolean cacheOnly, boolean waitForScan) {
		this(context, appKey, cacheOnly);
		this.waitForScan = waitForScan;
	}

	/**
	 * Marks the round finished by setting p to 3 and returns 3, whatever state is passed in.
	 */
	static int endScan(d collector, int state) {
		collector.p = 3;
		return 3;
	}

	static void debugToast(d collector, Object message) {
		if (f) {
			ae.b();
			String text = String.valueOf(message);
			Toast.makeText(collector.j, text, Toast.LENGTH_SHORT).show();
		}
	}

	private static boolean hasAllPermissions(Context context) {

		// True only when all four checks, B[0] to B[3], pass.
		return cn.jpush.android.util.b.c(context, B[1]) && cn.jpush.android.util.b.c(context, B[0])
				&& cn.jpush.android.util.b.c(context, B[2]) && cn.jpush.android.util.b.c(context, B[3]);
	}

	static boolean hasAllPermissions(d collector, Context context) {
		return hasAllPermissions(context);
	}

	static boolean resumeCellWatch(d collector, boolean value) {
		collector.m = false;
		return false;
	}

	public final String a() {

		String location = gps.d();

		// Never returns null; an empty string stands in for a missing location.
		if (location == null)
			location = "";
		return location;
	}

	public final void a(JSONArray cells) {

		this.cells = cells;

	}

	public final JSONArray b() {

		// Returns null without the B[1] check, the stored cells when h.e() is false, and otherwise
		// a fresh h.b().
		if (!cn.jpush.android.util.b.c(j, B[1])) {

			return null;

		}

		if (!h.e()) {

			return cells;

		}

		return h.b();

	}

	public final void b(JSONArray accessPoints) {

		A = accessPoints;

	}

	public final JSONArray c() {

		if (A != null) {

			return A;

		}

		return null;

	}

	public abstract void d();

	/**
	 * Message 1 resets the handler's kept cells. If Wi-Fi is on, a scan starts; otherwise message
	 * 5 ends the round immediately unless waitForScan is set. In that case o is recorded, the
	 * round ends after 8000 ms when c is false, and r is set to true when c is true.
	 */
	public final void e() {

		if (p != 1) {

			return;

		}

		CellLocation.requestLocationUpdate();

		p = 2;

		l.sendEmptyMessage(1);

		if (s.b().isWifiEnabled()) {

			s.b().startScan();

			r = false;

			return;

		}

		if (!waitForScan) {
			l.sendEmptyMessageDelayed(5, 0);

			return;

		}

		o = System.currentTimeMillis();

		if (!c) {
			l.sendEmptyMessageDelayed(5, 8000);

			return;

		}
		r = true;

	}

	public final void f() {

		if (started) {

			return;

		}

		started = true;

		waitForScan = false;

		x = false;

		if (!cn.jpush.android.util.b.c(j, B[1])) {

			ae.d();

			cells = null;

		} else {

			cells = h.c();

		}

		if (!cn.jpush.android.util.b.c(j, B[0])) {

			ae.d();

			A = null;

		} else if ((hasAllPermissions(j))
				|| (cn.jpush.android.util.b.w(j))) {
			wifiEnabled = s.a();

			if (!wifiEnabled) {

				A = null;

			} else {

				A = s.c();

			}

		} else {

			A = null;

		}

		if (!cn.jpush.android.util.b.c(j, B[3])) {

			ae.d();

			z = "";

		} else {

			if (!gps.a()) {
				z = "";
			}

			else {

				gps.b();

				// z changes only when gps.d() is non-empty and gps.e() is under 30000 ms old. For
				// example, a fix from 40 s ago leaves z with its previous value.
				if (("" == gps.d())
						|| (gps.d() == null)
						|| (System.currentTimeMillis() - gps.e() >= 30000)) {

				} else {

					t = 0;

					z = gps.d();

				}
			}

		}

		if ((q) || (x)) {

			return;

		}

		// The subclass hook runs last, after cells, A and z are stored.
		d();

	}

	public final void g() {

		started = false;

		// started is cleared even when gps.c() is skipped.
		if ((!cn.jpush.android.util.b.c(j, B[3])) || (!gps.a())) {

			return;

		}

		gps.c();

	}

}
