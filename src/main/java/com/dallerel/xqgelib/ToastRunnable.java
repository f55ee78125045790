/*
 * Shows a toast with the stored message and duration, using the activity as its context, each time
 * run is called.
 */
package com.dallerel.xqgelib;

import android.widget.Toast;

final class ToastRunnable implements Runnable
{
  final XQGEActivity activity;
  private final String message;
  private final int duration;

  ToastRunnable(XQGEActivity activity, String message, int duration)
  {
    this.activity = activity;
    this.message = message;
    this.duration = duration;
  }
  
  @Override
  public final void run() {
    Toast.makeText(this.activity, this.message, this.duration).show();
  }
}
