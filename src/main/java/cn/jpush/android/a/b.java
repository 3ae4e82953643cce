/*
 * Reads cell towers from TelephonyManager.getAllCellInfo, and the private h reduces each GSM,
 * WCDMA, LTE or CDMA entry to an int triple of id, area code and dBm signal. a() takes the first
 * registered triple, d() flattens all of them into pairs, and c() builds a JSON array that it
 * caches in field b for b() and e(). The cache changes only when c() runs, so b() and e() describe
 * the last c() call, not the current cells.
 */
package cn.jpush.android.a;

import android.content.Context;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The cell towers that TelephonyManager lists. */
final class b {
	private final TelephonyManager a;
	/**
	 * Null until c() runs, and again after any c() run that found no cell.
	 */
	private JSONArray b;

	b(Context context) {
		this.a = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/** The serving cell's id, -1 when none is registered. */
	final int a() {
		List<int[]> serving = h(true);
		return serving.isEmpty() ? -1 : serving.get(0)[0];
	}

	final JSONArray b() {
		return this.b;
	}

	/** Reads the visible cells (id, area code, signal) and keeps them; null when there is none. */
	final JSONArray c() {
		JSONArray array = new JSONArray();
		try {
			for (int[] cell : h(false)) {
				array.put(new JSONObject().put("cell_id", cell[0]).put("area_code", cell[1])
						.put("signal", cell[2]));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// An empty result is stored as null so that e() can tell no cells apart from a list of
		// them.
		this.b = array.length() == 0 ? null : array;
		return this.b;
	}

	/** The (id, area code) pairs of the visible cells. */
	final int[] d() {
		List<int[]> cells = h(false);
		// Two cells (42, 7) and (43, 8) give {42, 7, 43, 8}; no cells give an empty array, never
		// null.
		int[] ids = new int[cells.size() * 2];
		for (int i = 0; i < cells.size(); i++) {
			ids[2 * i] = cells.get(i)[0];
			ids[2 * i + 1] = cells.get(i)[1];
		}
		return ids;
	}

	final boolean e() {
		return this.b != null;
	}

	/** Whether the phone lists its cells. */
	final boolean f() {
		List<CellInfo> infos = this.a.getAllCellInfo();
		return infos != null && !infos.isEmpty();
	}

	final void g() {
		CellLocation.requestLocationUpdate();
	}

	/** id, area code and signal of each listed cell, or of the registered ones only. */
	private List<int[]> h(boolean registeredOnly) {
		List<int[]> cells = new ArrayList<int[]>();
		List<CellInfo> infos = this.a.getAllCellInfo();
		// getAllCellInfo may return null; that is treated the same as no cells.
		if (infos == null) {
			return cells;
		}
		for (CellInfo info : infos) {
			if (registeredOnly && !info.isRegistered()) {
				continue;
			}
			// LTE uses CI and TAC as id and area code, and CDMA uses the base station and network
			// ids; other cell types are skipped.
			if (info instanceof CellInfoGsm) {
				CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
				cells.add(new int[] { id.getCid(), id.getLac(), ((CellInfoGsm) info).getCellSignalStrength().getDbm() });
			} else if (info instanceof CellInfoWcdma) {
				CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
				cells.add(new int[] { id.getCid(), id.getLac(), ((CellInfoWcdma) info).getCellSignalStrength().getDbm() });
			} else if (info instanceof CellInfoLte) {
				CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
				cells.add(new int[] { id.getCi(), id.getTac(), ((CellInfoLte) info).getCellSignalStrength().getDbm() });
			} else if (info instanceof CellInfoCdma) {
				CellIdentityCdma id = ((CellInfoCdma) info).getCellIdentity();
				cells.add(new int[] { id.getBasestationId(), id.getNetworkId(), ((CellInfoCdma) info).getCellSignalStrength().getDbm() });
			}
		}
		return cells;
	}
}
