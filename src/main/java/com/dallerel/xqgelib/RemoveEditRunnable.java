package com.dallerel.xqgelib;

final class RemoveEditRunnable
  implements Runnable
{
  final XQGEActivity activity;

  RemoveEditRunnable(XQGEActivity paramXQGEActivity)
  {
    this.activity = paramXQGEActivity;
  }

  @Override
  public final void run()
  {
    this.activity.removeXQGEEdit();
    XQGEActivity localXQGEActivity = this.activity;
    // Logs editAdded after removal, showing whether removeXQGEEdit cleared it.
    StringBuilder localStringBuilder = new StringBuilder("end removeEditFormScreen:");
    boolean bool = this.activity.editAdded;
    localXQGEActivity.LOGI(localStringBuilder.append(bool).toString());
  }
}
