// Stand-in for the SMS billing SDK (no registry serves it). It answers every order as not paid;
// only a test's own call to setPaidForTest switches it to paid. No main code, setting or start step
// may call that switch.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class c_2 {
	public static final int INIT_DONE = 100;
	public static final int ORDER_PAID = 1001;
	public static final int ORDER_NOT_PAID = 1401;

	private static c_2 instance = null;
	private static boolean paid = false;
	private static int tradeCount = 0;

	public static c_2 a() {
		if (instance == null) {
			instance = new c_2();
		}
		return instance;
	}

	// the stand-in takes no credentials
	public static void a(String appId, String appKey) {
	}

	public void a(Context context, a_2 listener) {
		listener.a(INIT_DONE);
	}

	public void a(Context context, String payCode, a_2 listener) {
		if (!paid) {
			listener.a(ORDER_NOT_PAID, null);
			return;
		}
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", payCode);
		info.put("TradeID", "stand-in-" + (++tradeCount));
		listener.a(ORDER_PAID, info);
	}

	// the reason for a code
	public static String a(int code) {
		switch (code) {
		case INIT_DONE:
			return "init done";
		case ORDER_PAID:
			return "paid";
		case ORDER_NOT_PAID:
			return "not paid: this is the billing stand-in";
		default:
			return "unknown code " + code;
		}
	}

	// for tests only
	public static void setPaidForTest(boolean isPaid) {
		paid = isPaid;
	}
}
