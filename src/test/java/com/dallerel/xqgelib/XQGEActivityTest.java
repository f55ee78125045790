/*
 * Builds a GameActivity and uses it as an XQGEActivity to check the shared edit field. It covers
 * opening and closing the keyboard, input types, setting and reading the text, what typing and the
 * Back and Enter keys send to the engine (logged under XQGE), attaching and detaching the field,
 * and the battery level taken from ACTION_BATTERY_CHANGED broadcasts.
 */
package com.dallerel.xqgelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.dallerel.carrace.payment.GameActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XQGEActivityTest {

	private ActivityController<GameActivity> controller;
	private XQGEActivity activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// the field is one for every activity (XQGEEditText.getInstance): clear what a test before left
		activity.xqgeEditText.setText("");
	}

	@After
	public void close() {
		// Destroying unregisters the battery receiver and detaches the field, so the next test
		// starts with editAdded false.
		controller.pause().stop().destroy();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private boolean keyboardShown() {
		return shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible();
	}

	@Test
	public void openKeyboardSetsTheInputType() {
		activity.openKeyboard(1);
		assertTrue(activity.editAdded);
		assertEquals(1, activity.xqgeEditText.getInputType());
		assertTrue(activity.xqgeEditText.isFocused());
		assertTrue(keyboardShown());

		// Pairs of requested type and resulting input type: 2 stays 2, 3 becomes 2, and 9 becomes
		// 1.
		int[][] types = { { 2, 2 }, { 3, 2 }, { 9, 1 } };
		for (int[] type : types) {
			activity.openKeyboard(type[0]);
			assertEquals(type[1], activity.xqgeEditText.getInputType());
		}
	}

	@Test
	public void setAndGetEditText() {
		activity.setEditText("abc");
		assertEquals("abc", activity.xqgeEditText.getText().toString());
		// setEditText also moves the cursor to the end of the new text.
		assertEquals(3, activity.xqgeEditText.getSelectionStart());
		activity.xqgeEditText.append("d");
		assertEquals("abcd", activity.getEditText());

		activity.setEditText("");
		assertEquals("", activity.getEditText());
	}

	@Test
	public void typingBackAndEnterReachTheEngine() {
		activity.openKeyboard(1);
		// Counts the XQGE entries that are already there, so only the calls made from here on are
		// compared.
		int before = logs("XQGE").size();
		activity.xqgeEditText.append("g");
		activity.xqgeEditText.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.xqgeEditText.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		List<String> engine = logs("XQGE");
		// The Back key sends "\n\r" and the Enter key sends "\n\n" as if they were text, after the
		// appended "g".
		assertEquals(List.of("androidInputKeyEvent(g)", "androidInputKeyEvent(\n\r)", "androidInputKeyEvent(\n\n)"),
				engine.subList(before, engine.size()));
	}

	@Test
	public void closeRemoveAndAddTheField() {
		activity.openKeyboard(1);
		activity.closeKeyboard();
		// closeKeyboard both hides the input method and detaches the field, which clears editAdded
		// and its parent.
		assertFalse(keyboardShown());
		assertFalse(activity.editAdded);
		assertNull(activity.xqgeEditText.getParent());

		activity.addEditToScreen();
		activity.addEditToScreen();
		assertTrue(activity.editAdded);
		activity.removeEditFormScreen();
		activity.removeEditFormScreen();
		assertNull(activity.xqgeEditText.getParent());
		// Each removeEditFormScreen logs once, even the second one that finds nothing attached.
		assertEquals(List.of("end removeEditFormScreen:false", "end removeEditFormScreen:false"),
				logs(XQGEActivity.TAG));

		// once detached, the field no longer passes typing on
		int before = logs("XQGE").size();
		// removeXQGEEdit unbinds the watcher, so changes to the detached field no longer reach the
		// engine.
		activity.xqgeEditText.append("x");
		assertEquals(before, logs("XQGE").size());
	}

	@Test
	public void batteryLevel() {
		activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(42, activity.nGameBatteryLevel);

		// A broadcast without a level extra sets the level to 0 rather than keeping 42.
		activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.nGameBatteryLevel);
	}
}
