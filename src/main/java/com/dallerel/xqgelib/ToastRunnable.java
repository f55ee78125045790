package com.dallerel.xqgelib;

import android.widget.Toast;

/**
 * Holds a message and Toast duration so that showing the toast can be queued as a Runnable.
 */
final class ToastRunnable implements Runnable
{
  final XQGEActivity activity;
  private final String message;
  private final int duration;

  ToastRunnable(XQGEActivity paramXQGEActivity, String paramString, int paramInt)
  {
    this.activity = paramXQGEActivity;
    this.message = paramString;
    this.duration = paramInt;  }
  
  @Override
  public final void run() {
    XQGEActivity localXQGEActivity = this.activity;
    String str = this.message;
    int i = this.duration;
    Toast.makeText(localXQGEActivity, str, i).show();
  }
}
