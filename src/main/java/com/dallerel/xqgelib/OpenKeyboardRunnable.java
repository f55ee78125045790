/*
 * Adds the activity's edit field and, only if editAdded then reports success, sets its input type
 * from editInputType, makes it focusable and shows the soft keyboard.
 */
package com.dallerel.xqgelib;

import android.text.InputType;

final class OpenKeyboardRunnable
  implements Runnable
{
  final XQGEActivity activity;

  OpenKeyboardRunnable(XQGEActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.addXQGEEdit();
    if (this.activity.editAdded)
    {
      // Types 1 and unknown values select text input; types 2 and 3 both select number input.
      if (this.activity.editInputType == 1)
      {
        this.activity.xqgeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
      }
      else if (this.activity.editInputType == 3)
      {
        this.activity.xqgeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
      }
      else if (this.activity.editInputType == 2)
      {
        this.activity.xqgeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
      }
      else
      {
        this.activity.xqgeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
      }
      // Focusable must be set before openIMEKeyboard, whose requestFocus call is ignored by a view
      // that cannot take focus.
      this.activity.xqgeEditText.setFocusable(true);
      this.activity.xqgeEditText.openIMEKeyboard();
    }
  }
}
