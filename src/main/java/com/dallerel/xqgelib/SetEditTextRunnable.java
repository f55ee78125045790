/*
 * Adds the edit field and, if editAdded, loads it with the activity's inputText and puts the
 * cursor at the end.
 */
package com.dallerel.xqgelib;

import android.text.Editable;
import android.text.Selection;

final class SetEditTextRunnable
  implements Runnable
{
  final XQGEActivity activity;

  SetEditTextRunnable(XQGEActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.addXQGEEdit();
    if (this.activity.editAdded)
      try
      {
        // A null inputText throws here on length(); the catch prints it and the field is left
        // unchanged.
        this.activity.LOGI("setEditText:" + this.activity.inputText + ",len:" + this.activity.inputText.length());
        if (this.activity.inputText.isEmpty())
          this.activity.xqgeEditText.setText("");
        this.activity.xqgeEditText.setText(this.activity.inputText);
        Editable text = this.activity.xqgeEditText.getText();
        // The cursor goes after the last character: for "abc", position 3.
        Selection.setSelection(text, text.length());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
  }
}
