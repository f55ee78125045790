package com.dallerel.xqgelib;

final class OpenKeyboardRunnable
  implements Runnable
{
  final XQGEActivity activity;

  OpenKeyboardRunnable(XQGEActivity paramXQGEActivity)
  {
    this.activity = paramXQGEActivity;
  }

  @Override
  public final void run()
  {
      this.activity.addXQGEEdit();
    if (this.activity.editAdded)
    {
        // Types 1 and unknown values select text input (1); types 2 and 3 both select number input
        // (2).
        if (activity.editInputType == 1)
        {
          this.activity.xqgeEditText.setInputType(1);
        }
        else if (this.activity.editInputType == 3)
        {
          this.activity.xqgeEditText.setInputType(2);
        }
        else if (this.activity.editInputType == 2)
        {
          this.activity.xqgeEditText.setInputType(2);
        }
        else
        {
          this.activity.xqgeEditText.setInputType(1);
        }
        // Made focusable before openIMEKeyboard, whose requestFocus needs a focusable view.
        this.activity.xqgeEditText.setFocusable(true);
        this.activity.xqgeEditText.openIMEKeyboard();
    }
  }
}
