package com.jd;

import android.content.Context;
import android.util.Log;

/** Stand-in for China Mobile's game base; answers unpaid. */
public class JdGameBase {
	public static boolean paid; // set by tests only

	public interface Callback {
		void onResult(boolean paid);
	}

	public static void init(Context context) {
		Log.i("GameBase", "init");
	}

	public static void pay(Context context, String payCode, Callback callback) {
		Log.i("GameBase", "pay " + payCode);
		callback.onResult(paid);
	}
}
