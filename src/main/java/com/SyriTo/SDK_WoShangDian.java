/*
 * Wraps the Unicom Utils calls that set up billing for an activity and pay by pay code.
 */
package com.SyriTo;

import android.app.Activity;

import com.unicom.dcLoader.Utils;

/** China Unicom's billing. */
public class SDK_WoShangDian {

	public static void initPayContext(Activity activity, Utils.UnipayPayResultListener listener) {
		Utils.init(activity, listener);
	}

	public static void preorder(Activity activity, String payCode) {
		// Only a flag equal to Utils.PAID counts as paid; the pay code, second flag and error text
		// are ignored.
		Utils.pay(activity, payCode, (code, flag, flag2, error) -> SDK_LC.result(flag == Utils.PAID));
	}
}
