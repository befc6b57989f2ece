/*
 * Shows a dialog with a network-off message each time it runs, building a new one per run; the
 * positive button calls run on the shared PayRunnable and the negative one reports the purchase
 * failed through SDKControler.buyFailed.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.AlertDialog;

/** Offline: retry runs the PayRunnable again, cancel fails the purchase. */
class PayRunnableRetry implements Runnable {

	PayRunnableRetry(PayRunnable payRunnable, Activity sContext) {
		this.payRunnable = payRunnable;
		this.sContext = sContext;
	}

	private final PayRunnable payRunnable;
	private final Activity sContext;

	@Override
	public void run() {
		new AlertDialog.Builder(sContext).setMessage("网络未开启，请开启网络后重试")
				.setPositiveButton("重试", (dialog, which) -> payRunnable.run())
				.setNegativeButton("取消", (dialog, which) -> SDKControler.buyFailed()).show();
	}
}
