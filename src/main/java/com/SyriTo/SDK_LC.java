/*
 * Holds per-pay-code price and name tables, sends orders to LCPay, and funnels billing callbacks
 * from SDK_LC, SDK_Jd, SDK_AiYouXi and SDK_WoShangDian through result to SDKControler's success or
 * failure handlers. goodNames refers to the same map object SDK_Sisanjiu.goodNames held when this
 * class loaded, so entries added to either later show in both.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.LCSDK.LCPay;
import com.LCSDK.NetStateManager;

import java.util.HashMap;
import java.util.Map;

public class SDK_LC {
	public static Map<String, String> goodNames = SDK_Sisanjiu.goodNames;
	/** SDK_Sisanjiu.prices in fen. */
	public static Map<String, Integer> prices = new HashMap<String, Integer>();
	static {
		// Each yuan string is parsed as a float and rounded to whole fen, for example "12" gives
		// 1200 and "0.01" gives round(1.0000…) = 1; a string that is not a number throws
		// NumberFormatException during class loading.
		SDK_Sisanjiu.prices.forEach((code, yuan) -> prices.put(code, Math.round(Float.parseFloat(yuan) * 100)));
	}

	public static void onCreate(Activity activity) {
		LCPay.init(activity);
	}

	public static void show_DialogCheckNet(final Activity activity) {
		// Does nothing while online; offline it shows a dialog whose single button opens the
		// wireless settings screen.
		if (!NetStateManager.isOnline(activity)) {
			new AlertDialog.Builder(activity).setMessage("网络未连接，请开启网络").setPositiveButton("设置",
					(dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS))).show();
		}
	}

	public static void order(Activity activity, String payCode, int type) {
		// For a pay code missing from prices, get returns null and unboxing it into LCPay's int
		// price throws NullPointerException before any order is sent.
		LCPay.pay(activity, prices.get(payCode), goodNames.get(payCode), type, SDK_LC::result);
	}

	public static void CPAorder(Activity activity, String payCode, int type) {
		LCPay.cpaPay(activity, prices.get(payCode), goodNames.get(payCode), type, SDK_LC::result);
	}

	/** Every carrier billing's answer. */
	static void result(boolean paid) {
		if (paid) {
			SDKControler.buySuccess();
		} else {
			SDKControler.buyFailed();
		}
	}
}
