// Stand-in for the DataEye analytics SDK (no registry serves it): each called method logs its name
// and arguments with android.util.Log under the tag "DCItem".
package com.dataeye;

import android.util.Log;

public class DCItem {
	static final String TAG = "DCItem";

	public static void buy(String itemId, String itemType, int itemCount, long virtualCurrency,
			String currencyType, String consumePoint) {
		Log.i(TAG, "buy(" + itemId + ", " + itemType + ", " + itemCount + ", " + virtualCurrency + ", "
				+ currencyType + ", " + consumePoint + ")");
	}
}
