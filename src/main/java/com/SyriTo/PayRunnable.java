/*
 * Picks the payment SDK for one purchase on the UI thread. When the device is offline and
 * CheckLacTool.isGoodLac returns nonzero, it hands itself to PayRunnableRetry instead of paying.
 * Otherwise ServiceControler.j1 and the provider type choose the SDK call.
 */
package com.SyriTo;

import android.app.Activity;
import android.util.Log;

import com.LCSDK.CheckLacTool;
import com.LCSDK.NetStateManager;
import com.LCSDK.TelephoneUtils;

class PayRunnable implements Runnable {

    PayRunnable(Activity sContext, String payCode) {
        this.sContext = sContext;
        this.payCode = payCode;
    }

    private final Activity sContext;
    private final String payCode;

    @Override
    public void run() {
        int type = TelephoneUtils.getProvidersType(sContext);
        Log.e("", "apple-type=" + type);
        if (!NetStateManager.isOnline(sContext) && CheckLacTool.isGoodLac(sContext, type) != 0) {
            sContext.runOnUiThread(new PayRunnableRetry(this, sContext));
            return;
        }
        Log.e("", "apple-pay-isJiDi=" + ServiceControler.j1);
        // When j1 is 2, every purchase goes to SDK_Sisanjiu whatever the provider type. Otherwise
        // types 1 and 2 also need j1 equal to 1, while type 3 goes to SDK_AiYouXi for any other
        // j1.
        if (ServiceControler.j1 == 2) {
            SDK_Sisanjiu.pay(sContext, payCode, false);
        } else {
            if (type == 1 && ServiceControler.j1 == 1) {
                SDK_Jd.order(sContext, payCode);
            } else if (type == 2 && ServiceControler.j1 == 1) {
                SDK_WoShangDian.preorder(sContext, payCode);
            } else if (type == 3) {
                SDK_AiYouXi.order(sContext, payCode);
            } else if (type == 3 && NetStateManager.isOnline(sContext) && ServiceControler.c1 == 0) {
                SDK_LC.CPAorder(sContext, payCode, type);
            } else {
                SDK_LC.order(sContext, payCode, type);
            }
        }
    }
}
