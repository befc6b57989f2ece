package com.gu.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

/** Stand-in for the statistics service. */
public class CasgameInterface {
	public static boolean filterSMS;

	public static void setIsFilterSMS(Context context, boolean filter) {
		filterSMS = filter;
	}

	public static void order(Activity activity, int amount, Handler handler, Object extra) {
		Log.i("Casgame", "order " + amount);
	}
}
