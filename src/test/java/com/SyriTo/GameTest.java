/*
 * Robolectric tests that set the SIM operator, SIM state and network before launching
 * UnityPlayerActivity, drive SDKControler and SDK_Sisanjiu, and read the result back from logs and
 * toasts written by the stub SDKs. The ServiceControler switches and the stubs' paid flags are
 * static, so reset restores them before each test. Play reuses launch.
 */
package com.SyriTo;

import static com.SyriTo.ServiceControler.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import cn.m4399.operate.SingleOperateCenter;
import com.gu.game.sdk.CasgameInterface;
import com.gzwz.fruitbabytd.UnityPlayerActivity;
import com.jd.JdGameBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * The shadows are set before setupActivity so that onCreate and every later call see this SIM
	 * and network; the network is only ever turned off here, otherwise Robolectric's default
	 * connection stays.
	 */
	static Activity launch(String sim, boolean online) {
		var app = RuntimeEnvironment.getApplication();
		var tm = shadowOf(app.getSystemService(TelephonyManager.class));
		tm.setSimOperator(sim);
		tm.setSimState(sim.isEmpty() ? 1 : 5); // absent, ready
		if (!online) {
			// A null active network makes NetStateManager.isOnline return false.
			shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		}
		return Robolectric.setupActivity(UnityPlayerActivity.class);
	}

	static String last(String tag) {
		// Gives the message of the tag's last log, or "" when the tag has none.
		String msg = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msg = item.msg;
		}
		return msg;
	}

	/** Who got the last order. */
	static String order() {
		// Keeps the tag of the last log whose whole message starts with "pay " or "recharge ", so
		// init and CPA logs do not count; logs build up over a test, so a call that places no
		// order still returns an earlier order's tag, and null only if none was placed.
		String tag = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			tag = item.msg.matches("(pay|recharge) .*") ? item.tag : tag;
		}
		return tag;
	}

	static String route(String sim, int j) {
		// launch reloads j1 from preferences, as start shows, and keeps this value only because
		// these tests store no j1 key.
		j1 = j;
		SDKControler.pay_LC(launch(sim, true), "002");
		return order();
	}

	@Before
	public void reset() {
		// All of these are static, so without this a value set by one test would carry into the
		// next; orderOk goes back to true so 4399 orders pass the status check unless a test
		// clears it.
		a1 = c1 = g1 = h1 = j1 = 0;
		syriTo = JdGameBase.paid = SingleOperateCenter.paid = false;
		SingleOperateCenter.orderOk = true;
	}

	@Test
	public void start() {
		// Storing j1 = 2 before launch shows that creating the activity loads the switches from
		// preferences; commit writes at once, so the value is there when onCreate reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("ServiceControler", 0).edit().putInt("j1", 2).commit();
		Activity a = launch("46000", false);
		assertEquals("网络未连接，请开启网络", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(2, j1);
		// Offline, a 4399 pay ends in PayFailed, since the 4399 stub answers unpaid while its paid
		// flag is false.
		SDK_Sisanjiu.pay(a, "002", false);
		assertTrue(last("Unity").contains("PayFailed"));
		Activity b = launch("46000", false);
		// AlertDialog wraps its activity in a ContextWrapper, so unwrapping shows the newest
		// dialog belongs to the second activity.
		assertSame(b, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
	}

	@Test
	public void payLcChecksThePackageFirst() {
		// syriTo is false after reset; with a1 at 0 pay_LC places no order and shows no toast.
		assertEquals(null, route("46000", 1));
		assertEquals(0, ShadowToast.shownToastCount());
		// With a1 = 6 the same call toasts the package warning and sends PayFailed for 002 to
		// Unity.
		a1 = 6;
		route("46000", 1);
		assertEquals("非法包，可能对您手机及资料造成损坏，请到正规渠道下载游戏包！", ShadowToast.getTextOfLatestToast());
		assertEquals("SDKManager.PayFailed(002)", last("Unity"));
	}

	@Test
	public void payLcRoutesByCarrierAndSwitches() {
		// With syriTo true the SIM and j1 pick the billing in these cases: no SIM with j1 = 1, or
		// 46001 with j1 = 2, gives 4399; 46000 gives GameBase, 46001 Unicom, 46003 with j1 = 0
		// AiYouXi, and the operator 31026 LC.
		syriTo = true;
		assertEquals("4399", route("", 1));
		assertEquals("4399", route("46001", 2));
		assertEquals("GameBase", route("46000", 1));
		assertEquals("Unicom", route("46001", 1));
		assertEquals("AiYouXi", route("46003", 0));
		assertEquals("LC", route("31026", 1));
		// After the routes above SMS filtering is on; with h1 = 1, a 46000 route with j1 = 2 turns
		// it off.
		assertTrue(CasgameInterface.filterSMS);
		h1 = 1;
		route("46000", 2);
		assertFalse(CasgameInterface.filterSMS);
	}

	@Test
	public void offlineWithUnknownCellAsksToRetry() {
		syriTo = true;
		j1 = 1;
		// Offline on 46000 with j1 = 1, the default cell location has no known area code, so
		// pay_LC asks to retry.
		Activity a = launch("46000", false);
		SDKControler.pay_LC(a, "002");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络未开启，请开启网络后重试", shadowOf(dialog).getMessage());
		// The stub CheckLacTool counts a GsmCellLocation as known when its lac is not -1, so
		// setting lac 1 lets the retried order reach GameBase.
		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(1, 1);
		shadowOf(a.getSystemService(TelephonyManager.class)).setCellLocation(cell);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles the main looper so work posted by the click runs before the assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("pay 002", last("GameBase"));
	}

	@Test
	public void resultGoesToUnityOrRetriesThrough4399() {
		// A paid GameBase order sends PaySuccess for 002 and toasts success.
		syriTo = JdGameBase.paid = true;
		route("46000", 1);
		assertEquals("SDKManager.PaySuccess(002)", last("Unity"));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		JdGameBase.paid = false;
		// When GameBase answers unpaid, g1 = 1 or h1 = 1 each send the order on to 4399; with c1 =
		// 1 as well it stays at GameBase and Unity gets PayFailed with a failure toast.
		g1 = 1;
		assertEquals("4399", route("46000", 1));
		g1 = 0;
		h1 = 1;
		assertEquals("4399", route("46000", 1));
		c1 = 1;
		assertEquals("GameBase", route("46000", 1));
		assertEquals("SDKManager.PayFailed(002)", last("Unity"));
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recharge4399() {
		Activity a = launch("46000", true);
		SDK_Sisanjiu.pay(a, "002", false);
		// The boolean picks another price and name for the same code, and 4399 receives the price
		// as the table's yuan string, not in fen.
		assertEquals("recharge price=10, name=136钻石", last("4399"));
		SDK_Sisanjiu.pay(a, "002", true);
		assertEquals("recharge price=12, name=特大箱金币", last("4399"));
		SDK_Sisanjiu.pay(a, "006", false);
		assertEquals("recharge price=0.01, name=首充礼包", last("4399"));
		// A paid recharge whose order status check fails still ends in PayFailed and a toast.
		SingleOperateCenter.paid = true;
		SingleOperateCenter.orderOk = false;
		SDK_Sisanjiu.pay(a, "002", false);
		assertTrue(last("Unity").contains("PayFailed"));
		assertTrue(ShadowToast.showedToast("单机充值查询到的订单状态不正常,购买失败"));
	}

	@Test
	public void tongJiReportsPricePlusNum() {
		launch("46000", true);
		SDKControler.lcPayCode = "002";
		// With 002 and 5 the report is 1005, that is 10 yuan as 1000 fen plus 5; the second case
		// expects 9 for 006 with j1 = 1 and an argument of 0.
		SDKControler.TongJi(5);
		assertEquals("order 1005", last("Casgame"));
		SDKControler.lcPayCode = "006";
		j1 = 1;
		SDKControler.TongJi(0);
		assertEquals("order 9", last("Casgame"));
	}
}
