// Stand-in for the DataEye analytics SDK (no registry serves it): each called method logs its name
// and arguments with android.util.Log under the tag "DCEvent".
package com.dataeye;

import android.util.Log;

public class DCEvent {
	static final String TAG = "DCEvent";

	public static void onEvent(String eventId) {
		Log.i(TAG, "onEvent(" + eventId + ")");
	}

	public static void onEventBegin(String eventId) {
		Log.i(TAG, "onEventBegin(" + eventId + ")");
	}
}
