/*
 * Calls the stored activity's addXQGEEdit each time run is invoked.
 */
package com.dallerel.xqgelib;

final class AddEditRunnable
  implements Runnable
{
  final XQGEActivity activity;

  AddEditRunnable(XQGEActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.addXQGEEdit();
  }
}
