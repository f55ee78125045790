/*
 * Hosts a FrameLayout holding one shared XQGEEditText and a battery receiver. Most public calls
 * store their argument in a field, then post through runOnUiThread a runnable that is given only
 * this activity. addXQGEEdit and removeXQGEEdit use editAdded so the field is attached and bound,
 * or unbound and detached, at most once. onCreate must run before any of these calls, because it
 * builds the layout, the field and the receiver.
 */
package com.dallerel.xqgelib;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * The Java side of the engine: it holds the shared edit field and the battery level, and gives the
 * engine one public call for each runnable, which it posts with runOnUiThread.
 */
public class XQGEActivity extends Activity {

	static final String TAG = "XQGEActivity";

	static {
		// Runs when the class is first initialized; if the library cannot be found, it throws
		// UnsatisfiedLinkError before any activity starts.
		System.loadLibrary("xqge");
	}

	XQGEEditText xqgeEditText = null;
	boolean editAdded = false;
	int editInputType = 1;
	String inputText = "";
	int nGameBatteryLevel = 0;

	private FrameLayout layout = null;
	private BatteryLevelReceiver batteryLevelReceiver = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new FrameLayout(this);
		setContentView(layout);
		xqgeEditText = XQGEEditText.getInstance(this);
		batteryLevelReceiver = new BatteryLevelReceiver(this);
		registerReceiver(batteryLevelReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(batteryLevelReceiver);
		removeXQGEEdit();
		super.onDestroy();
	}

	void addXQGEEdit() {
		if (!editAdded) {
			layout.addView(xqgeEditText);
			xqgeEditText.bindListener();
			editAdded = true;
		}
	}

	void removeXQGEEdit() {
		if (editAdded) {
			xqgeEditText.removeListener();
			layout.removeView(xqgeEditText);
			editAdded = false;
		}
	}

	void LOGI(String msg) {
		Log.i(TAG, msg);
	}

	public void terminateProcess() {
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void openKeyboard(int inputType) {
		// Set before posting because the runnable gets only this activity, so the requested type
		// reaches it through this field.
		editInputType = inputType;
		runOnUiThread(new OpenKeyboardRunnable(this));
	}

	public void setEditText(String text) {
		inputText = text;
		runOnUiThread(new SetEditTextRunnable(this));
	}

	public String getEditText() {
		// runOnUiThread runs the action at once when called on the UI thread, and the tests show
		// the field's current text coming back then. Called from another thread, the return value
		// is whatever inputText holds when it returns.
		runOnUiThread(new ReadEditTextRunnable(this));
		return inputText;
	}

	public void closeKeyboard() {
		runOnUiThread(new CloseKeyboardRunnable(this));
	}

	public void addEditToScreen() {
		runOnUiThread(new AddEditRunnable(this));
	}

	public void removeEditFormScreen() {
		runOnUiThread(new RemoveEditRunnable(this));
	}

	public void showToast(String text, int duration) {
		runOnUiThread(new ToastRunnable(this, text, duration));
	}
}
