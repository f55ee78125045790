package com.dallerel.xqgelib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BatteryLevelReceiver extends BroadcastReceiver
{
  final XQGEActivity activity;

  BatteryLevelReceiver(XQGEActivity paramXQGEActivity)
  {
    this.activity = paramXQGEActivity;  }

  /**
   * A broadcast without the "level" extra stores 0, not the last known level.
   */
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    (this.activity).nGameBatteryLevel = paramIntent.getIntExtra("level", 0);
  }
}
