package com.casgame.update.sdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the update service. */
public class UpdateManagerInterface {

	public static void checkAppUpdate(Activity activity) {
		Log.i("Update", "checkAppUpdate");
	}
}
