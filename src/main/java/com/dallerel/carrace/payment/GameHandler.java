/*
 * Handles messages on the looper it was created on. Only what 10000 is acted on: its obj, which
 * must be a String, is shown in a long toast after "初始化".
 */
package com.dallerel.carrace.payment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public final class GameHandler extends Handler
{

	private GameActivity activity;

	public GameHandler(GameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		super.handleMessage(message);

		switch (message.what)
		{

		case 10000:
		{
			String str = (String) message.obj;
			Toast.makeText(activity, "初始化" + str, Toast.LENGTH_LONG).show();
			break;
		}

		default:
			break;
		}
	}
}
