/*
 * Two static calls into JdGameBase: initSDK sets it up for the activity, and order sends a pay
 * code whose boolean outcome goes to SDK_LC.result.
 */
package com.SyriTo;

import android.app.Activity;

import com.jd.JdGameBase;

/** China Mobile's game base billing. */
public class SDK_Jd {

	public static void initSDK(Activity activity) {
		JdGameBase.init(activity);
	}

	public static void order(Activity activity, String payCode) {
		JdGameBase.pay(activity, payCode, SDK_LC::result);
	}
}
