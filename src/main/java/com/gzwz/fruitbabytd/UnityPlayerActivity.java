/*
 * Entry activity: onCreate stores itself in the static activity field, then starts SDKControler
 * and SDK_Sisanjiu, and onDestroy shuts SDK_Sisanjiu down before the superclass. paySuccess and
 * payFailed tell the Unity object SDKManager the outcome, passing SDKControler.lcPayCode.
 */
package com.gzwz.fruitbabytd;

import android.app.Activity;
import android.os.Bundle;

import com.SyriTo.SDKControler;
import com.SyriTo.SDK_Sisanjiu;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

	public static Activity activity;
	public static long prelongTim;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		SDKControler.onCreate();
		SDK_Sisanjiu.initSDK(this, this);
	}

	@Override
	protected void onDestroy() {
		SDK_Sisanjiu.onDestroy();
		super.onDestroy();
	}

	public static void paySuccess() {
		// lcPayCode is read when this runs, so it must still hold the code of the order being
		// answered.
		UnityPlayer.UnitySendMessage("SDKManager", "PaySuccess", SDKControler.lcPayCode);
	}

	public static void payFailed() {
		UnityPlayer.UnitySendMessage("SDKManager", "PayFailed", SDKControler.lcPayCode);
	}
}
