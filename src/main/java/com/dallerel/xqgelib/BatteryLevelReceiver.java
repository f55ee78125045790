/*
 * Copies the integer "level" extra of each received intent into the activity's nGameBatteryLevel
 * field.
 */
package com.dallerel.xqgelib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryLevelReceiver extends BroadcastReceiver
{
  final XQGEActivity activity;

  BatteryLevelReceiver(XQGEActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // An intent without a "level" extra stores 0.
    this.activity.nGameBatteryLevel = intent.getIntExtra("level", 0);
  }
}
