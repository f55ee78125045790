// Stand-in for the DataEye analytics SDK (no registry serves it): each called method logs its name
// and arguments with android.util.Log under the tag "DCVirtualCurrency".
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
	static final String TAG = "DCVirtualCurrency";

	public static void paymentSuccess(String orderId, double currencyAmount, String currencyType,
			String paymentType) {
		Log.i(TAG, "paymentSuccess(" + orderId + ", " + currencyAmount + ", " + currencyType + ", "
				+ paymentType + ")");
	}
}
