package com.LCSDK;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.gsm.GsmCellLocation;

/** Stand-in for the LC SDK's cell check. */
public class CheckLacTool {

	/** 0 when the serving cell's location area code is known, else 1. */
	public static int isGoodLac(Context context, int type) {
		CellLocation cell = TelephoneUtils.manager(context).getCellLocation();
		return cell instanceof GsmCellLocation && ((GsmCellLocation) cell).getLac() != -1 ? 0 : 1;
	}
}
