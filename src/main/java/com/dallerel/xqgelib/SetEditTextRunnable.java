package com.dallerel.xqgelib;

import android.text.Editable;
import android.text.Selection;

final class SetEditTextRunnable
  implements Runnable
{
  final XQGEActivity activity;

  SetEditTextRunnable(XQGEActivity paramXQGEActivity)
  {
    this.activity = paramXQGEActivity;
  }

  @Override
  public final void run()
  {
    // Attaches the edit view first; if editAdded stays false, the text is left unchanged.
    this.activity.addXQGEEdit();
    if (this.activity.editAdded)
      try
      {
          XQGEActivity localXQGEActivity = this.activity;
          StringBuilder localStringBuilder = new StringBuilder("setEditText:").append(this.activity.inputText).append(",len:");
          String str = this.activity.inputText;
          int i = str.length();
          localXQGEActivity.LOGI(localStringBuilder.append(i).toString());
          if ((this.activity.inputText == "") || (this.activity.inputText.length() <= 0))
              this.activity.xqgeEditText.setText("");
          this.activity.xqgeEditText.setText(this.activity.inputText);
          Editable localEditable = this.activity.xqgeEditText.getText();
          int j = localEditable.length();
          // Puts the cursor after the last character, so 5 characters give a cursor at 5 and
          // typing appends.
          Selection.setSelection(localEditable, j);
        return;
      }
      catch (Exception localException)
      {
          localException.printStackTrace();
          return;
      }
  }
}
