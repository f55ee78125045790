/*
 * Receives the purchase SDK callbacks for GameActivity. a(int) only prints its code. a(int,
 * HashMap) decides success from the code, updates statistics through BuyCBCount and tells native
 * code the result through APIBuyJNI or APIBuyFailJNI.
 */
package com.dallerel.carrace.payment;

import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.a_2;
import mm.sms.purchasesdk.c_2;

final class PurchaseListener implements a_2
{

	final GameActivity activity;

	PurchaseListener(GameActivity gameactivity)
	{
		this.activity = gameactivity;
	}

	@Override
	public final void a(int code)
	{
		System.out.println("SDK初始化状态:" + code);
	}

	@Override
	public final void a(int code, HashMap info)
	{
		Log.d(GameActivity.TAG, "billing finish, status code = " + code);
		String message = "订购结果：订购成功";
		activity.handler.obtainMessage(10001);

		// 1001 和 1214 视为订购成功
		if (code != 1001
				&& code != 1214)
		{
			message = "订购结果：" + c_2.a(code);
			activity.BuyCBCount(false);
			GameActivity.APIBuyFailJNI();
		}

		else
		{
			// info may be null; Paycode and TradeID are added to the printed message only when
			// present and non-blank.
			if (info != null)
			{
				String allpaycode = (String) info
						.get("Paycode");
				if (allpaycode != null && allpaycode.trim().length() != 0)
					message = message + ",Paycode:" + allpaycode;
				String tradeid = (String) info
						.get("TradeID");
				if (tradeid != null && tradeid.trim().length() != 0)
					message = message + ",tradeid:" + tradeid;
			}

			activity.BuyCBCount(true);
			// Native code receives two empty strings, so it learns only that the purchase
			// succeeded, not which item was bought.
			GameActivity.APIBuyJNI("", "");
		}

		System.out.println(message);
	}

}
