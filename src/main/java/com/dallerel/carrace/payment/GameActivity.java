/*
 * Hosts the game activity and connects the native game code to a purchase SDK and to DC analytics
 * calls. A purchase starts at sendBuyIap, which stores the id in selectedPayId. readSIMCard then
 * either requests the purchase or reports a missing SIM to native code. The result arrives later
 * at PurchaseListener, which calls BuyCBCount and the native APIBuy callbacks. Every step looks
 * the item up again through payManager with selectedPayId, so that field is the shared state
 * linking them. The remaining public methods only forward gameplay numbers and strings to DCEvent.
 */
package com.dallerel.carrace.payment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dataeye.DCAgent;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCVirtualCurrency;
import com.dallerel.xqgelib.XQGEActivity;

import mm.sms.purchasesdk.a_2;
import mm.sms.purchasesdk.c_2;

// 游戏主界面
public class GameActivity extends XQGEActivity {

	final static String TAG = GameActivity.class.getSimpleName();

	private PayManager payManager = null;
	private ItemsManager itemManager = null;
	private GameActivity activity = null;

	private boolean paying = false;
	private int netState = 1;

	c_2 purchaseSdk = null;
	private Context appContext;
	int selectedPayId = 0;// 当前正在使用的支付id
	/**
	 * Created during field initialization, before onCreate, and the same instance is passed to
	 * both purchaseSdk.a calls, so every SDK callback lands in PurchaseListener.
	 */
	a_2 purchaseListener = new PurchaseListener(this); // 回调接口
	GameHandler handler;

	int selectedItemId = 0;// 当前正在使用的道具id

	/**
	 * Implemented in native code; PurchaseListener calls APIBuyJNI or APIBuyFailJNI with the
	 * result, while this class calls the NoNet and SimBuy variants itself.
	 */
	public native static void APIBuyFailJNI();
	public native static void APIBuyJNI(String PaymentID, String PaymentRet);
	public native static void APIFailNoNetJNI();
	public native static void APIFailSimBuyJNI();

	public native static void androidInputKeyEvent(String skey);

	// 支付回调后的统计
	public void BuyCBCount(boolean success) {
		// Relies on selectedPayId having been set by sendBuyIap; with the default 0 the lookup
		// matches the first unused table slot, whose payCode is "0".
		PayItem pi = payManager.findPayItem(selectedPayId);

		String rand = (int) (Math.random() * 1000) + "";
		String time = System.currentTimeMillis() + "";
		// Joins milliseconds and a 0-999 random number without padding, e.g. time 123456789 and
		// rand 42 give "12345678942".
		String orderId = time + rand;

		if (success) {
			System.out.println("购买成功: " + pi.name + "  id(" + pi.id + ")");
			DCEvent.onEvent("Success:" + pi.payCode + "(" + pi.id + ")");
			System.out.println("Success: " + pi.payCode + "(" + pi.id + ")");
			DCItem.buy(pi.payCode, "Equipment", 1, 0L, "RMB", "");
			DCVirtualCurrency.paymentSuccess(orderId, pi.price, "RMB", "话费充值");
			System.out.println("购买数据统计" + pi.price);
			System.out.println("价格：" + pi.price + "道具编号：" + pi.payCode);
		} else {
			System.out.println("购买失败: " + pi.name + "  id(" + pi.id + ")");
			DCEvent.onEvent("Failed：" + pi.payCode);
		}
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i(TAG, "GameActivity onCreate");
		super.onCreate(savedInstanceState);
		handler = new GameHandler(this);
		activity = this;
		System.out.println("TalkingDataGA的分析");
		payManager = new PayManager();
		itemManager = new ItemsManager();

		appContext = this;

		// init reads appContext, so it must run after the assignment above.
		init();

		Log.i(TAG, "GameActivity onCreate end");
	}

	public void init() {
		purchaseSdk = c_2.a();

		try {
			// Called statically before purchaseSdk.a(appContext, ...); each call has its own try,
			// so an exception in the first does not skip the second.
			c_2.a("YOUR_APP_ID", "YOUR_APP_KEY");
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			purchaseSdk.a(appContext, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void startSession() {

	}

	// 购买前的统计
	public void sendBuyCount(PayItem pi) {
		System.out.println("购买之前：" + pi.name + "  id(" + pi.id + ")");
		DCEvent.onEvent("sendBuyCount：" + pi.payCode);
	}

	public boolean sendBuyIap(int id) {
		System.out.println("商品购买接口" + id);
		// Must be set first, because readSIMCard, requestPurchase and the later BuyCBCount all
		// read selectedPayId instead of taking the id as an argument.
		selectedPayId = id;

		PayItem pi = payManager.findPayItem(selectedPayId);

		// 游戏购买商品的具体内容
		System.out.println("id: " + pi.id + "   price:" + pi.price + "  des:"
				+ pi.name + "imei:" + pi.payCode);
		sendBuyCount(pi);

		readSIMCard();

		System.out.println("付费道具输出" + pi.payCode);
		// Always true; the purchase outcome reaches native code later through the JNI callbacks,
		// not through this return value.
		return true;
	}

	public void readSIMCard() {
		PayItem pi = payManager.findPayItem(selectedPayId);
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// 取出IMSI
		String imsi = tm.getSubscriberId();

		System.out.println("取出IMSI" + imsi);
		// 判断是否有sim卡
		if (imsi != null && imsi.length() > 0) {
			System.out.println("有SIM卡");
			DCEvent.onEvent("FristGameSIM");
			requestPurchase(activity, pi.payCode);
		} else {
			System.out.println("请确认sim卡是否插入或者sim卡暂时不可用！");
			DCEvent.onEvent("FristGameNoSIM");
			System.out.println("Call JNI end");
			APIFailSimBuyJNI();
		}
	}

	public void requestPurchase(Context context, String paycode) {
		PayItem pi = payManager.findPayItem(selectedPayId);

		String rand = (int) (Math.random() * 1000) + "";
		String time = System.currentTimeMillis() + "";
		String tradeid = time + rand;

		System.out.println("传输的第三参数" + tradeid);
		System.out.println("id:" + pi.id + "道具描述：" + pi.name + "计费id:" + pi.payCode
				+ "价格：" + pi.price);
		try {
			// Passes pi.payCode from the selectedPayId lookup, and the result comes back later
			// through purchaseListener. An exception here is only printed, so no JNI callback is
			// sent for it.
			purchaseSdk.a(activity, pi.payCode, purchaseListener);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("调支付接口时：" + e.getMessage());
		}
	}

	// 统计游戏中道具的使用
	public void useItems(int id) {
		// 使用道具id
		selectedItemId = id;

		ShopItem si = null;
		// 查找对应的消耗点，找不到时用第一个
		for (int i = 0; i < itemManager.itemCount; i++) {
			if (itemManager.items[i].index == selectedItemId) {
				si = itemManager.items[i];
				break;
			}
		}
		if (si == null) {
			System.out.println("ItemsManager GetPayItems(int id) error!");
			// Falls back to the first item, so an unknown id is still counted, under items[0]'s
			// code.
			si = itemManager.items[0];
		}
		DCEvent.onEvent(si.code + "(" + si.index + ")");
		System.out.println("统计游戏中的消耗点" + id + si.code + "(" + si.index + ")");
		System.out.println("名称：" + si.description);
		System.out.println("消费点的编号" + si.code + "消费数量" + si.count + "虚拟币单价"
				+ si.price);

	}

	public boolean isNetwork() {
		ConnectivityManager manager = (ConnectivityManager) activity
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			System.out.println("没有网络！");
			DCEvent.onEvent("APIFailNoNet");
			System.out.println("Call JNI end");
			APIFailNoNetJNI();
			return false;
		}

		NetworkInfo networkinfo = manager.getActiveNetworkInfo();
		// A missing service and an unavailable network both end in APIFailNoNetJNI and false. When
		// a network is available, the method goes straight on to readSIMCard, so this call also
		// starts the purchase for selectedPayId.
		if (networkinfo == null || !networkinfo.isAvailable()) {
			System.out.println("没有网络！......");
			DCEvent.onEvent("APIFailNoNet");
			System.out.println("Call JNI end");
			APIFailNoNetJNI();
			return false;
		} else {
			System.out.println("有网络");
			DCEvent.onEvent("SuccessNet");
			readSIMCard();
			return true;
		}

	}

	public void setGameLogEvent(String str) {
	}

	// 用户行为统计
	public void msg(String test) {
		if (test.equals("isLoading")) {
			System.out.println("开始");
		}

		DCEvent.onEvent(test);
		System.out.println("用户行为统计" + test);
	}

	public void TerminateProcess() {
		DCAgent.onKillProcessOrExit();
		System.out.println("Java 退出游戏");
		/* 游戏结束返回 */
		super.terminateProcess();
	}

	// 赛车接口统计
	public void gameCar(String str) {
		DCEvent.onEvent("game:" + str);
		System.out.println("比赛接口" + str);
	}


	public boolean gameDis(int Distance) {
		System.out.println(".................");
		// The event name is the prefix plus the number, e.g. Distance 3 sends "l-3".
		DCEvent.onEvent("l-" + Distance);
		System.out.println("赛车跑了第几关:" + Distance);
		return true;
	}

	// 荣誉点统计
	public boolean gameHonor(int msg) {
		DCEvent.onEvent("h-" + msg);
		System.out.println("荣誉" + msg);
		return true;
	}

	// 游戏上传玩家买入的钻石数量
	public boolean inDiamond(int msg) {
		DCEvent.onEvent("inDiamond：" + msg);
		System.out.println("买入钻石的数量:" + msg);
		return true;
	}

	// 游戏上传玩家消耗的钻石数量
	public boolean outDiamond(int msg) {
		System.out.println("消耗钻石数量：" + msg);
		DCEvent.onEvent("outDiamond：" + msg);
		return true;
	}

	// 游戏上传玩家拥有的金币数量
	public boolean inGold(int msg) {
		// Only the amounts 20000, 120000 and 200000 send an event; any other amount is just
		// printed.
		if (msg == 20000) {
			DCEvent.onEvent("inGold:20000");
			System.out.println("购买金币" + msg);
		}
		if (msg == 120000) {
			DCEvent.onEvent("inGold:120000");
			System.out.println("购买金币" + msg);
		}
		if (msg == 200000) {
			DCEvent.onEvent("inGold:200000");
			System.out.println("购买金币" + msg);
		} else {
			System.out.println("购买金币" + msg);
		}
		System.out.println("获得金币" + msg);
		return true;
	}

	// 游戏上传玩家消耗的金币数量
	public boolean outGold(int msg) {
		// Each call sends two events: "GpayItems" for exactly 2000 or "Upgrade" otherwise, then
		// "outGold：" with the amount.
		if (msg == 2000) {
			DCEvent.onEvent("GpayItems");
		} else {
			DCEvent.onEvent("Upgrade");
		}
		DCEvent.onEvent("outGold：" + msg);
		System.out.println("消耗金币" + msg);
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// DCAgent pause and resume calls follow the activity lifecycle and run after the base
		// class.
		DCAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		DCAgent.onResume(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "GameActivity onDestroy");
		DCEvent.onEventBegin("isMain");
		super.onDestroy();
	}

}
