/*
 * Removes the activity's edit field, then logs editAdded so the log shows the flag after removal.
 */
package com.dallerel.xqgelib;

final class RemoveEditRunnable
  implements Runnable
{
  final XQGEActivity activity;

  RemoveEditRunnable(XQGEActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.removeXQGEEdit();
    this.activity.LOGI("end removeEditFormScreen:" + this.activity.editAdded);
  }
}
