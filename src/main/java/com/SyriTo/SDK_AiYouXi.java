/*
 * Sends a pay code straight to AiYouXi.pay and lets SDK_LC.result turn the boolean answer into
 * success or failure.
 */
package com.SyriTo;

import android.app.Activity;

import com.aiyouxi.AiYouXi;

/** China Telecom's AiYouXi billing. */
public class SDK_AiYouXi {

	public static void order(Activity activity, String payCode) {
		AiYouXi.pay(activity, payCode, SDK_LC::result);
	}
}
