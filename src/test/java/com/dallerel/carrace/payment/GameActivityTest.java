/*
 * Launches GameActivity under Robolectric from the manifest's launch intent. It checks payment,
 * statistics and exit paths by what they leave behind: text printed to System.out, which launch
 * copies into a buffer, and ShadowLog entries under the tags DCAgent, DCEvent, DCItem,
 * DCVirtualCurrency and XQGE, compared in order. Purchases go through c_2, which answers every
 * order as not paid unless a test calls setPaidForTest(true). Each test gets a fresh activity from
 * launch, and close tears it down and restores System.out.
 */
package com.dallerel.carrace.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import mm.sms.purchasesdk.c_2;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	// Launches the activity that the manifest names as launcher, as Android does; what it prints
	// still reaches the console.
	@Before
	public void launch() {
		// A tee: the one-byte write is routed through the array write, so every byte reaches both
		// the real console and the buffer that printed() decodes as UTF-8.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				write(new byte[] { (byte) b }, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				console.write(b, off, len);
				printed.write(b, off, len);
			}
		}, true, StandardCharsets.UTF_8));
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails the launch if the manifest's launcher is ever anything but GameActivity.
		assertEquals(GameActivity.class.getName(), launcher.getComponent().getClassName());
		controller = Robolectric.buildActivity(GameActivity.class, launcher).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		// Some tests destroy the activity themselves, as startsFromTheManifest does, so teardown
		// only destroys it when that has not already happened.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
		// Restored so that later tests don't keep writing into this test's buffer.
		System.setOut(console);
	}

	private String printed() {
		return printed.toString(StandardCharsets.UTF_8);
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startsFromTheManifest() {
		assertTrue(printed().contains("CPayManager::CPayManager() ok"));
		assertTrue(printed().contains("ItemsManager::ItemsManager() ok"));
		// c_2 answers the init call with INIT_DONE at once, so the printed status carries that
		// constant.
		assertTrue(printed().contains("SDK初始化状态:" + c_2.INIT_DONE));
		boolean batteryWatched = false;
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication())
				.getRegisteredReceivers()) {
			batteryWatched |= wrapper.getIntentFilter().hasAction(Intent.ACTION_BATTERY_CHANGED);
		}
		assertTrue(batteryWatched);
		// onResume is the first DCAgent entry; after the teardown below, onPause is the second.
		assertTrue(logs("DCAgent").get(0).startsWith("onResume("));

		controller.pause().stop().destroy();
		assertTrue(logs("DCAgent").get(1).startsWith("onPause("));
		assertEquals(List.of("onEventBegin(isMain)"), logs("DCEvent"));
	}

	private void insertSim() {
		// With a subscriber id set the device counts as having a SIM, which makes the buy events
		// read FristGameSIM rather than FristGameNoSIM.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");
	}

	@Test
	public void buyWithSimIsAnsweredNotPaid() {
		insertSim();
		// c_2 answers ORDER_NOT_PAID with null info, so the order gets the Failed event and the
		// engine gets APIBuyFailJNI. sendBuyIap still returns true.
		assertTrue(activity.sendBuyIap(100002));
		assertEquals(List.of("onEvent(sendBuyCount：YOUR_PAYCODE_07)", "onEvent(FristGameSIM)",
				"onEvent(Failed：YOUR_PAYCODE_07)"), logs("DCEvent"));
		assertEquals(List.of("APIBuyFailJNI()"), logs("XQGE"));
	}

	@Test
	public void buyPaidByTheTestsOwnSwitch() {
		insertSim();
		// paid is static in c_2, so the finally turns it off again; otherwise orders in later
		// tests would be paid.
		c_2.setPaidForTest(true);
		try {
			activity.sendBuyIap(200022);
		} finally {
			c_2.setPaidForTest(false);
		}
		assertEquals(List.of("onEvent(sendBuyCount：YOUR_PAYCODE_05)", "onEvent(FristGameSIM)",
				"onEvent(Success:YOUR_PAYCODE_05(200022))"), logs("DCEvent"));
		assertEquals(List.of("buy(YOUR_PAYCODE_05, Equipment, 1, 0, RMB, )"), logs("DCItem"));
		// Only the end of the paymentSuccess line is checked, because its order id comes first.
		assertTrue(logs("DCVirtualCurrency").get(0).endsWith(", 0.1, RMB, 话费充值)"));
		assertEquals(List.of("APIBuyJNI(, )"), logs("XQGE"));
	}

	@Test
	public void buyWithoutSimOfAnUnknownIdUsesTheFirstItem() {
		// Id 5 matches no item, so the first item's code YOUR_PAYCODE_06 is used. Without a SIM no
		// order is placed, so there is neither a Success nor a Failed event.
		activity.sendBuyIap(5);
		assertEquals(List.of("onEvent(sendBuyCount：YOUR_PAYCODE_06)", "onEvent(FristGameNoSIM)"),
				logs("DCEvent"));
		assertEquals(List.of("APIFailSimBuyJNI()"), logs("XQGE"));
	}

	@Test
	public void purchaseCodes1001And1214ArePaidOthersFail() {
		// Setting selectedPayId directly and calling the listener by hand skips ordering. The test
		// expects 1001 with info and 1214 with null info to count as paid, and 1002 to fail. The
		// printed result takes its Paycode and TradeID from info.
		activity.selectedPayId = 100001;
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", "YOUR_PAYCODE_06");
		info.put("TradeID", "T1");
		activity.purchaseListener.a(1001, info);
		activity.purchaseListener.a(1214, null);
		activity.purchaseListener.a(1002, null);
		assertEquals(List.of("onEvent(Success:YOUR_PAYCODE_06(100001))", "onEvent(Success:YOUR_PAYCODE_06(100001))",
				"onEvent(Failed：YOUR_PAYCODE_06)"), logs("DCEvent"));
		assertEquals(List.of("APIBuyJNI(, )", "APIBuyJNI(, )", "APIBuyFailJNI()"), logs("XQGE"));
		assertTrue(printed().contains("订购结果：订购成功,Paycode:YOUR_PAYCODE_06,tradeid:T1"));
	}

	@Test
	public void networkCheck() {
		ConnectivityManager manager = activity.getApplicationContext().getSystemService(ConnectivityManager.class);
		// No active network makes isNetwork false and sends APIFailNoNet. With a connected mobile
		// network it goes on to the SIM check, which fails here because no subscriber id was set.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(activity.isNetwork());
		assertEquals(List.of("APIFailNoNetJNI()"), logs("XQGE"));

		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isNetwork());
		assertEquals(List.of("onEvent(APIFailNoNet)", "onEvent(SuccessNet)", "onEvent(FristGameNoSIM)"),
				logs("DCEvent"));
		assertEquals(List.of("APIFailNoNetJNI()", "APIFailSimBuyJNI()"), logs("XQGE"));
	}

	@Test
	public void itemUseFindsTheShopItemOrTheFirst() {
		// 7 is found and logged as CS20107(7); 99 is not, so the first item, CS20100(0), is
		// logged.
		activity.useItems(7);
		activity.useItems(99);
		assertEquals(List.of("onEvent(CS20107(7))", "onEvent(CS20100(0))"), logs("DCEvent"));
	}

	@Test
	public void gameStatistics() {
		activity.msg("isLoading");
		activity.gameCar("start");
		activity.gameDis(3);
		activity.gameHonor(5);
		activity.inDiamond(50);
		activity.outDiamond(20);
		assertEquals(List.of("onEvent(isLoading)", "onEvent(game:start)", "onEvent(l-3)", "onEvent(h-5)",
				"onEvent(inDiamond：50)", "onEvent(outDiamond：20)"), logs("DCEvent"));
	}

	@Test
	public void goldBranches() {
		// Only the whole event list is checked. inGold(7) logs no inGold event, and GpayItems and
		// Upgrade each fall between two calls, so the test doesn't pin down which call logged
		// them.
		for (int gold : new int[] { 20000, 120000, 200000, 7 }) {
			activity.inGold(gold);
		}
		activity.outGold(2000);
		activity.outGold(5);
		assertEquals(List.of("onEvent(inGold:20000)", "onEvent(inGold:120000)", "onEvent(inGold:200000)",
				"onEvent(GpayItems)", "onEvent(outGold：2000)", "onEvent(Upgrade)", "onEvent(outGold：5)"),
				logs("DCEvent"));
	}

	@Test
	public void terminateProcessEndsTheGame() {
		// ShadowProcess records the kill instead of ending the test JVM, so wasKilled can be
		// asserted afterwards.
		activity.TerminateProcess();
		assertEquals(List.of("onResume(" + activity + ")", "onKillProcessOrExit()"), logs("DCAgent"));
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void messagesOnScreen() {
		activity.showToast("hello", Toast.LENGTH_SHORT);
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

		// The handler message is queued on the main looper, so idle must run it before the toast
		// exists. The toast text is the message object with a prefix added.
		activity.handler.obtainMessage(10000, "成功").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
	}
}
