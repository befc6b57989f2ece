package cn.m4399.operate;

import android.content.Context;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

/** Stand-in for the 4399 recharge; answers unpaid. */
public class SingleOperateCenter {
	/** Set by tests only: paid pays, orderOk is the order status check. */
	public static boolean paid, orderOk = true;
	private static final SingleOperateCenter instance = new SingleOperateCenter();
	private SingleRechargeListener listener;

	public interface SingleRechargeListener {
		void onRechargeFinished(boolean payResult, String extraInfo);

		boolean notifyDeliverGoods(boolean checkOrderStatus, RechargeOrder paidOrder);
	}

	public static SingleOperateCenter getInstance() {
		return instance;
	}

	public void init(Context context, SingleRechargeListener listener) {
		this.listener = listener;
	}

	public void recharge(Context context, String price, String name) {
		RechargeOrder order = new RechargeOrder(price, name);
		Log.i("4399", "recharge " + order);
		if (paid) {
			listener.notifyDeliverGoods(orderOk, order);
		}
		listener.onRechargeFinished(paid, paid ? "充值成功" : "充值未完成");
	}

	public void destroy() {
		listener = null;
	}
}
