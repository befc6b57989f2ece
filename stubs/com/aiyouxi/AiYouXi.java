package com.aiyouxi;

import android.content.Context;
import android.util.Log;

/** Stand-in for China Telecom's billing; answers unpaid. */
public class AiYouXi {
	public static boolean paid; // set by tests only

	public interface Callback {
		void onResult(boolean paid);
	}

	public static void pay(Context context, String payCode, Callback callback) {
		Log.i("AiYouXi", "pay " + payCode);
		callback.onResult(paid);
	}
}
