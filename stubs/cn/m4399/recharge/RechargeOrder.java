package cn.m4399.recharge;

/** Stand-in for a 4399 recharge order. */
public class RechargeOrder {
	private final String text;

	public RechargeOrder(String price, String name) {
		text = "price=" + price + ", name=" + name;
	}

	@Override
	public String toString() {
		return text;
	}
}
