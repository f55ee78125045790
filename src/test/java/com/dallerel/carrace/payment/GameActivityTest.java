package com.dallerel.carrace.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
		assertEquals(GameActivity.class.getName(), launcher.getComponent().getClassName());
		controller = Robolectric.buildActivity(GameActivity.class, launcher).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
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
		assertTrue(printed().contains("SDK初始化状态:" + c_2.INIT_DONE));
		boolean batteryWatched = false;
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication())
				.getRegisteredReceivers()) {
			batteryWatched |= wrapper.getIntentFilter().hasAction(Intent.ACTION_BATTERY_CHANGED);
		}
		assertTrue(batteryWatched);
		assertTrue(logs("DCAgent").get(0).startsWith("onResume("));

		controller.pause().stop().destroy();
		assertTrue(logs("DCAgent").get(1).startsWith("onPause("));
		assertEquals(List.of("onEventBegin(isMain)"), logs("DCEvent"));
	}
}
