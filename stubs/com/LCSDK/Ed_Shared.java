package com.LCSDK;

import android.content.Context;

/** Stand-in for the LC SDK's settings. */
public class Ed_Shared {

	public static void init(Context context, int value) {
		context.getSharedPreferences("LCSDK", 0).edit().putInt("ed", value).apply();
	}
}
