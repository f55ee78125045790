/*
 * Hides the edit field's soft keyboard first, then asks the activity to remove the field.
 */
package com.dallerel.xqgelib;

final class CloseKeyboardRunnable
  implements Runnable
{
  final XQGEActivity activity;

  CloseKeyboardRunnable(XQGEActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.xqgeEditText.closeIMEKeyboard();
    this.activity.removeXQGEEdit();
  }
}
