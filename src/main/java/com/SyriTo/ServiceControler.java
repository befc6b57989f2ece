/*
 * Keeps switch values in static fields so any class can read them, reloads them from the private
 * SharedPreferences file named ServiceControler, and shows short toasts on the UI thread.
 */
package com.SyriTo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

public class ServiceControler {

	public static int a1, c1, g1, h1, j1;
	/** pay_LC's package check. */
	public static boolean syriTo;

	/** Reloads each switch from the control service's stored answer. */
	public static void setBuyInfo(Activity activity) {
		SharedPreferences sp = activity.getSharedPreferences("ServiceControler", Activity.MODE_PRIVATE);
		// Each key falls back to the field's current value, so a key that was never stored leaves
		// the switch as it is instead of resetting it to zero.
		a1 = sp.getInt("a1", a1);
		c1 = sp.getInt("c1", c1);
		g1 = sp.getInt("g1", g1);
		h1 = sp.getInt("h1", h1);
		j1 = sp.getInt("j1", j1);
		syriTo = sp.getBoolean("syriTo", syriTo);
	}

	public static void TiShi(final Activity activity, final String text) {
		// runOnUiThread lets callers on other threads show the toast, since a toast is made and
		// shown on the activity's UI thread.
		activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
	}
}
