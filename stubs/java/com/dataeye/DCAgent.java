// Stand-in for the DataEye analytics SDK (no registry serves it): each called method logs its name
// and arguments with android.util.Log under the tag "DCAgent".
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {
	static final String TAG = "DCAgent";

	public static void onResume(Context context) {
		Log.i(TAG, "onResume(" + context + ")");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause(" + context + ")");
	}

	public static void onKillProcessOrExit() {
		Log.i(TAG, "onKillProcessOrExit()");
	}
}
