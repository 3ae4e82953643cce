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
	private float b;
	private JSONArray c;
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
		if (this.a.l != this) {
			
			return;

		}

		switch (msg.what) {

		case 1:

			this.c = null;

			this.b = Float.MIN_VALUE;

			break;

		case 2:

			break;

		case 5:

			if (this.a.p != 2) {

				return;

			}

			removeMessages(2);

			removeMessages(10);

			d.endScan(this.a, 3);

			if (this.a.h.f()) {

				this.a.h.d();

			}

			final JSONArray[] arrJSONArray = new JSONArray[2];

			arrJSONArray[0] = this.c;

			if (this.a.s.a()) {

				arrJSONArray[1] = this.a.s.c();

			}

			if (this.c != null) {

				new StringBuilder(z[2]).append(this.c
						.toString());

				ae.c();

				this.a.a(this.c);

			}

			if (arrJSONArray[1] != null) {

				new StringBuilder(z[0])
						.append(arrJSONArray[1].toString());

				ae.c();

				this.a.b(arrJSONArray[1]);

			}

			d.debugToast(this.a, z[5]);

			return;

		case 10:

			if ((this.a.p != 1) || (this.a.m)) {

				return;

			}

			if (!this.a.h.f()) {

				if (this.a.g != this.a.h.a()) {

					sendEmptyMessageDelayed(10, d.b);

					return;

				}

			} else {

				if ((this.a.k == null)
						|| (this.a.k.length == 0)) {

					return;

				}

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

						int j = 0;

						for (Integer id : previousList) {

							if (currentList.contains(id)) {

								++j;

							}

						}

						int k = previousList.size() - j;

						int i = currentList.size() - j;

						if (k + i > j) {

							StringBuilder localStringBuilder = new StringBuilder().append(k)
									.append(z[3]);

							localStringBuilder.append(i).append(z[1]);

							localStringBuilder.append(j);

							d.debugToast(this.a, localStringBuilder.toString());

						}

						return;

					}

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

		if (cellArray != null && 1.0653532E09F > this.b) {

			this.c = cellArray;

			this.b = 1.0653532E09F;

		}
		sendEmptyMessageDelayed(2, 600);

	}

}
