/*
 * Static entry points between UnityPlayerActivity and the payment SDKs. onCreate initialises each
 * SDK, pay_LC starts a purchase, and buySuccess, buyFailed and TongJi act on its outcome. pay_LC
 * stores the pay code in lcPayCode, so those later methods always refer to the most recently
 * started purchase. They all share the static activity.
 */
package com.SyriTo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.LCSDK.Ed_Shared;
import com.LCSDK.TelephoneUtils;
import com.casgame.update.sdk.UpdateManagerInterface;
import com.gu.game.sdk.CasgameInterface;
import com.gzwz.fruitbabytd.UnityPlayerActivity;
import com.umeng.analytics.MobclickAgent;
import com.unicom.dcLoader.Utils;

import java.util.Date;
import java.util.HashMap;

public class SDKControler {

	public static Activity activity;
	/**
	 * Starts as a single space until the first pay_LC call replaces it.
	 */
	public static String lcPayCode = " ";
	static {
		// onCreate reads it again, so a restarted UnityPlayerActivity is the one used.
		activity = UnityPlayerActivity.activity;
	}

	public static void onCreate() {
		activity = UnityPlayerActivity.activity;
		// The network check dialog is shown only when the provider type is 1.
		if (TelephoneUtils.getProvidersType(activity) == 1) {
			SDK_LC.show_DialogCheckNet(activity);
		}
		SDK_Jd.initSDK(activity);
		SDK_LC.onCreate(activity);
		// This listener ignores every result, so no purchase outcome from this SDK is reported
		// from here.
		SDK_WoShangDian.initPayContext(activity, new Utils.UnipayPayResultListener() {

			@Override
			public void PayResult(String payCode, int flag, int flag2, String error) {

			}
		});
		UpdateManagerInterface.checkAppUpdate(activity);
		Ed_Shared.init(activity, ServiceControler.g1);
		ServiceControler.setBuyInfo(activity);
	}

	public static void pay_LC(final Activity sContext,final String payCode) {
		Log.e("", "apple-pay-payCode=" + payCode);
		lcPayCode = payCode;
		// With syriTo false no SDK is called. Only a1 == 6 reports a failure to Unity; otherwise
		// the call returns with no result.
		if (!ServiceControler.syriTo) {
			if (ServiceControler.a1 == 6) {
				ServiceControler.TiShi(sContext, "非法包，可能对您手机及资料造成损坏，请到正规渠道下载游戏包！");
				UnityPlayerActivity.payFailed();
			}
			return;
		}

		// h1 equal to 1 turns SMS filtering off in CasgameInterface; any other value turns it on.
		if (ServiceControler.h1 == 1) {
			CasgameInterface.setIsFilterSMS(sContext, false);
		} else {
			CasgameInterface.setIsFilterSMS(sContext, true);
		}
		// Without a usable SIM the purchase skips PayRunnable and goes straight to SDK_Sisanjiu
		// with the regular price table.
		if (!TelephoneUtils.getSimUsable(sContext)) {
			sContext.runOnUiThread(new Runnable() {
				public void run() {
					SDK_Sisanjiu.pay(sContext, payCode, false);
				}
			});
			return;
		}
		sContext.runOnUiThread(new PayRunnable(sContext,payCode));

	}

	public static void buyFailed() {
		// When h1 is 1 and c1 is 0, or when g1 is 1, the same lcPayCode is retried through
		// SDK_Sisanjiu and Unity hears nothing yet. Otherwise Unity gets the failure, prelongTim
		// is stamped and buy info refreshed.
		if ((ServiceControler.h1 == 1 && ServiceControler.c1 == 0) || ServiceControler.g1 == 1) {
			Log.e("call4399", "true-h1:" + ServiceControler.h1 + "-c1:" + ServiceControler.c1 + "-g1:" + ServiceControler.g1);
			SDK_Sisanjiu.pay(activity, lcPayCode, false);
		} else {
			UnityPlayerActivity.payFailed();
			UnityPlayerActivity.prelongTim = new Date().getTime();
			ServiceControler.TiShi(activity, "购买失败");
			ServiceControler.setBuyInfo(activity);
		}
	}

	public static void buySuccess() {
		UnityPlayerActivity.paySuccess();
		UnityPlayerActivity.prelongTim = new Date().getTime();
		ServiceControler.TiShi(activity, "购买成功");
		ServiceControler.setBuyInfo(activity);
		HashMap<String, String> map = new HashMap<String, String>();
		// The analytics event names the item by looking lcPayCode up in SDK_LC.goodNames.
		map.put("type", SDK_LC.goodNames.get(lcPayCode));
		map.put("quantity", "1");
		MobclickAgent.onEvent(activity, "purchase", map);
	}

	public static void TongJi(int num) {
		// The price is the base price plus num, except that a base of 10 becomes 9 plus num when
		// j1 is 1 and the provider type is 1 or 2. Example: base 10, num 2, type 1 and j1 1 give
		// 11 rather than 12.
		int price = SDK_LC.prices.get(lcPayCode) + num;
		if (SDK_LC.prices.get(lcPayCode) == 10) {
			if (TelephoneUtils.getProvidersType(activity) == 1 && ServiceControler.j1 == 1) {
				price = num + 9;
			} else if (TelephoneUtils.getProvidersType(activity) == 2 && ServiceControler.j1 == 1) {
				price = num + 9;
			}
		}
		CasgameInterface.order(activity, price, new Handler(), null);
		Log.e("", "apple-TongJi-prices=" + price);
	}


}
