package com.LCSDK;

import android.content.Context;
import android.util.Log;

/** Stand-in for the LC billing; answers unpaid. */
public class LCPay {
	public static boolean paid; // set by tests only

	public interface Callback {
		void onResult(boolean paid);
	}

	public static void init(Context context) {
		Log.i("LC", "init");
	}

	public static void pay(Context context, int price, String name, int type, Callback callback) {
		Log.i("LC", "pay " + price + " " + name + " type " + type);
		callback.onResult(paid);
	}

	public static void cpaPay(Context context, int price, String name, int type, Callback callback) {
		Log.i("LC", "CPA");
		pay(context, price, name, type, callback);
	}
}
