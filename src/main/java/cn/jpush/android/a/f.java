/*
 * Handler that drives one scan round for collector a. Messages 1 and 2 poll a.h every 600 ms while
 * a.p is 2, keeping the first non-null cell array. Message 5 closes the round and writes the kept
 * cells and any Wi-Fi results back into a. Message 10 rechecks while a.p is 1 and either
 * reschedules itself, returns, or starts a new round through a.e().
 */
package cn.jpush.android.a;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.util.ae;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class f extends Handler {
	private static final String[] z;
	d a;
	private float keptScore;
	private JSONArray keptCells;
	static {

		String[] strings = new String[6];

		String[] encoded = { "", "", "", "", "", "" };

		for (int index = 0; index < encoded.length; index++) {

			char[] data = encoded[index].toCharArray();

			int length = data.length;

			int k = 0;

			// decode each character with a five-value repeating xor key
			while (k < length) {
				int m = data[k];

				switch (k % 5) {

				case 0:

					m ^= 'F';

					break;

				case 1:

					m ^= 25;

					break;

				case 2:

					m ^= 'u';

					break;

				case 3:

					m ^= 'r';

					break;

				default:

					m ^= 16;

					break;

				}

				data[k++] = (char) m;

			}

			strings[index] = new String(data).intern();
		}

		z = strings;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Messages reaching a handler the collector no longer uses are ignored.
		if (this.a.l != this) {
			
			return;

		}

		switch (msg.what) {

		case 1:

			this.keptCells = null;

			// Float.MIN_VALUE is the smallest positive float, so the constant score at the end
			// always beats it on the first non-null array.
			this.keptScore = Float.MIN_VALUE;

			break;

		case 2:

			break;

		case 5:

			// Message 5 is ignored unless a round is active; pending polls and rechecks are
			// removed before the round is closed.
			if (this.a.p != 2) {

				return;

			}

			removeMessages(2);

			removeMessages(10);

			d.endScan(this.a, 3);

			if (this.a.h.f()) {

				this.a.h.d();

			}

			final JSONArray[] results = new JSONArray[2];

			results[0] = this.keptCells;

			// Wi-Fi results are collected only when a.s.a() reports true.
			if (this.a.s.a()) {

				results[1] = this.a.s.c();

			}

			if (this.keptCells != null) {

				ae.c();

				this.a.a(this.keptCells);

			}

			if (results[1] != null) {

				ae.c();

				this.a.b(results[1]);

			}

			d.debugToast(this.a, z[5]);

			return;

		case 10:

			// Rechecks run only while idle at p 1 and while a.m is false.
			if ((this.a.p != 1) || (this.a.m)) {

				return;

			}

			if (!this.a.h.f()) {

				// When the values differ, the check repeats after d.b ms; when they match, control
				// falls through to a.e().
				if (this.a.g != this.a.h.a()) {

					sendEmptyMessageDelayed(10, d.b);

					return;

				}

			} else {

				if ((this.a.k == null)
						|| (this.a.k.length == 0)) {

					return;

				}

				// Only even positions are compared. With previous ids 10, 20, 30 and current ids
				// 10, 20, 40, kept is 2, removed is 1 and added is 1; 2 is not greater than 2, so
				// no toast is shown. The method returns without a.e().
				int[] currentIds = this.a.h.d();

				if (currentIds.length != 0) {

					if (this.a.k[0] == currentIds[0]) {

						List<Integer> previousList = new ArrayList<Integer>(
								this.a.k.length / 2);

						List<Integer> currentList = new ArrayList<Integer>(
								currentIds.length / 2);

						for (int i = 0; i < this.a.k.length; i += 2) {

							previousList.add(Integer.valueOf(this.a.k[i]));

						}

						for (int i = 0; i < currentIds.length; i += 2) {

							currentList.add(Integer.valueOf(currentIds[i]));

						}

						int kept = 0;

						for (Integer id : previousList) {

							if (currentList.contains(id)) {

								++kept;

							}

						}

						int removed = previousList.size() - kept;

						int added = currentList.size() - kept;

						if (removed + added > kept) {

							StringBuilder text = new StringBuilder().append(removed)
									.append(z[3]);

							text.append(added).append(z[1]);

							text.append(kept);

							d.debugToast(this.a, text.toString());

						}

						return;

					}

					// A different first id, like an empty current array, falls through to start a
					// new round.
					d.debugToast(this.a, z[4]);

				}

			}

			this.a.e();

			return;

		default:

			return;

		}

		if (this.a.p != 2) {

			return;

		}

		final JSONArray cellArray = this.a.h.c();
		this.a.h.g();

		// The score is constant, so only the first non-null array in each round is kept. If polls
		// return null, then A1, then A2, keptCells ends up as A1.
		if (cellArray != null && 1.0653532E09F > this.keptScore) {

			this.keptCells = cellArray;

			this.keptScore = 1.0653532E09F;

		}
		// Polling reschedules itself until message 5 moves p away from 2.
		sendEmptyMessageDelayed(2, 600);

	}

}
