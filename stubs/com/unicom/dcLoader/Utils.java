package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

/** Stand-in for China Unicom's billing; answers unpaid. */
public class Utils {
	public static final int PAID = 1;
	public static boolean paid; // set by tests only

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, int flag2, String error);
	}

	public static void init(Context context, UnipayPayResultListener listener) {
		Log.i("Unicom", "init");
	}

	public static void pay(Context context, String payCode, UnipayPayResultListener listener) {
		Log.i("Unicom", "pay " + payCode);
		listener.PayResult(payCode, paid ? PAID : 0, 0, "");
	}
}
