/*
 * Wraps the 4399 SingleOperateCenter. initSDK configures it and registers a listener that reports
 * results, and pay starts a recharge for a pay code, taking price and item name from the static
 * tables. initSDK must run before pay, since pay uses mOpeCenter directly; onDestroy sets it back
 * to null. A good order status ends in SDKControler.buySuccess, while failures call
 * UnityPlayerActivity.payFailed and show a message.
 */
package com.SyriTo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.LCSDK.TelephoneUtils;
import com.gzwz.fruitbabytd.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class SDK_Sisanjiu{
	/**
	 * Set by initSDK and cleared by onDestroy.
	 */
	private static SingleOperateCenter mOpeCenter; // 引用中心
	/**
	 * Only landscape is passed to setOrientation; portrait is not read here.
	 */
	public static int landscape = 0;
	public static int portrait = 1;
	public final static String TAG = "*** SDK_4399";
	public static String payCode = "";
	/**
	 * Regular prices as strings, keyed by three-digit pay code and read through getPrice. Codes
	 * 001 to 020 each also have a name in goodNames.
	 */
	public static Map<String, String> prices = new HashMap<String, String>() {
		{
			put("001", "2");
			put("002", "10");
			put("003", "20");
			put("004", "30");
			put("005", "20");
			put("006","0.1");
			put("007", "30");
			put("008", "15");
			put("009", "15");
			put("010", "15");
			put("011", "30");
			put("012", "15");
			put("013", "15");
			put("014", "20");
			put("015", "10");
            		put("016", "10");
            		put("017", "12");
            		put("018", "20");
            		put("019", "20");
			put("020", "30");
		}
	};
	public static Map<String, String> goodNames = new HashMap<String, String>() {
		{
			put("001", "22钻石");
			put("002", "136钻石");
			put("003", "320钻石");
			put("004", "550钻石");
			put("005", "60000金币");
			put("006", "首充礼包");
			put("007", "侠骨柔情礼包");
			put("008", "正气留香礼包");
			put("009", "莓力无限礼包");
			put("010", "灵犀一指礼包");
			put("011", "执掌乾坤礼包");
			put("012", "地图技-刺骨冰晶");
			put("013", "地图技一键满级");
            		put("014", "机甲一键满级");
            		put("015", "果宝一键满级");
            		put("016", "新手同行礼包");
            		put("017", "限时优惠包1");
            		put("018", "限时优惠包2");
            		put("019", "修炼通关包");
			put("020", "豪华果宝通关包");
		}
	};
	/**
	 * The quick-pay tables cover only codes 001 to 012 and are read only when pay gets quickPay
	 * true. Any other code yields a null price and name.
	 */
	public static Map<String, String> quickPayNames = new HashMap<String, String>() {
		{
			put("001", "一小箱金币");
			put("002", "特大箱金币");
			put("003", "大型金币宝箱");
			put("004", "巨型金币宝箱");
			put("005", "神秘金币宝箱");
			put("006", "史诗金币宝箱");
			put("007", "一大袋钻石");
			put("008", "小型宝石箱");
			put("009", "大型宝石箱");
			put("010", "巨型钻石宝箱");
			put("011", "神秘钻石宝箱");
			put("012", "史诗钻石宝箱");
		}
	};
	public static Map<String, String> quickPayPrices = new HashMap<String, String>() {
		{
			put("001", "6");
			put("002", "12");
			put("003", "30");
			put("004", "68");
			put("005", "198");
			put("006", "298");
			put("007", "6");
			put("008", "20");
			put("009", "30");
			put("010", "68");
			put("011", "198");
			put("012", "298");
		}
	};

	public static void initSDK(final Activity activity, Context context) {
		mOpeCenter = SingleOperateCenter.getInstance();
		new OperateCenterConfig.Builder(context).setDebugEnabled(false).setOrientation(landscape).setSupportExcess(true)
				.setGameKey("YOUR_GAME_KEY").setGameName("果宝特攻机甲保卫战").build();
// 初始化中心
		mOpeCenter.init(activity, new SingleOperateCenter.SingleRechargeListener() {
			@Override
			public void onRechargeFinished(boolean payResult, String extraInfo) {
				Log.e(TAG, "app-onRechargeFinished [" + payResult + ", " + extraInfo + "]");
				// A failed recharge tells Unity and shows "购买失败". extraInfo is then shown in every
				// case, so a failure shows two messages.
				if (!payResult) {
					UnityPlayerActivity.payFailed();
					ServiceControler.TiShi(activity, "购买失败");
				}

				ServiceControler.TiShi(activity, extraInfo);
			}

			@Override
// 根据订单状态决定是否在客户端发放物品
			public boolean notifyDeliverGoods(boolean checkOrderStatus, RechargeOrder paidOrder) {
				boolean delivered;
				Log.e(TAG, "app-notifyDeliverGoods" + " [" + checkOrderStatus + ", " + paidOrder.toString() + "]");
				// Delivery depends only on checkOrderStatus. When it is true, buySuccess reports
				// under SDKControler.lcPayCode, not under anything read from paidOrder. The
				// returned flag goes back to the operate center as the delivery result.
				if (checkOrderStatus) {
					Log.e(TAG, "app-单机充值发放物品, [" + paidOrder + "]");
					SDKControler.buySuccess();
					delivered = true;
					Log.e(TAG, "app-paySuccess");
				} else {
					Log.e(TAG, "app-单机充值查询到的订单状态不正常，建议不要发放物品");
					UnityPlayerActivity.payFailed();
					ServiceControler.TiShi(activity, "单机充值查询到的订单状态不正常,购买失败");
					delivered = false;
					Log.e(TAG, "app-payFailed");
				}
				return delivered;
			}
		});
	}

	private static String getPrice(String payCode) {
		int type = TelephoneUtils.getProvidersType(UnityPlayerActivity.activity);
		String price = prices.get(payCode);
		// Provider types 0 and 1 get 0.01 for code 006 instead of the table's 0.1; every other
		// case uses the table value. Example: type 2 with code 006 gives 0.1. A code missing from
		// prices returns null.
		if ((type == 0 || type == 1) && payCode.equals("006")) {
			price = "0.01";
		}
		Log.e(TAG, "apple-price:" + price);
		return price;
	}

	/**
	 * 4399支付
	 *
	 * @param context
	 *            支付所用的上下文
	 * @param paycode
	 *            计费点
	 * @param quickPay
	 *            是否使用快捷支付的价格和名称
	 */

	public static void pay(Context context, String paycode, boolean quickPay) {
		Log.e("4399支付", "paycode=" + paycode);
		// Quick pay reads its own price and name tables and bypasses getPrice, so the 006 override
		// does not apply.
		if (quickPay) {
			mOpeCenter.recharge(context, quickPayPrices.get(paycode), quickPayNames.get(paycode));
		} else {
			String price = getPrice(paycode);

			mOpeCenter.recharge(context, price, goodNames.get(paycode));
		}
	}

	public static void onDestroy() {
		mOpeCenter.destroy();
		mOpeCenter = null;
	}
}
