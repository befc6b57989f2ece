package com.LCSDK;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Stand-in for the LC SDK's SIM helpers. */
public class TelephoneUtils {

	/** 1 Mobile, 2 Unicom, 3 Telecom, 0 other. */
	public static int getProvidersType(Context context) {
		switch (manager(context).getSimOperator()) {
			case "46000": case "46002": case "46004": case "46007": case "46008":
				return 1;
			case "46001": case "46006": case "46009":
				return 2;
			case "46003": case "46005": case "46011":
				return 3;
			default:
				return 0;
		}
	}

	public static boolean getSimUsable(Context context) {
		return manager(context).getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	static TelephonyManager manager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
