/*
 * Copies the edit field's text into the activity's inputText.
 */
package com.dallerel.xqgelib;

final class ReadEditTextRunnable
  implements Runnable
{
  final XQGEActivity activity;

  ReadEditTextRunnable(XQGEActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    try
    {
      this.activity.inputText = this.activity.xqgeEditText.getText().toString();
    }
    catch (Exception e)
    {
      // On failure inputText keeps its previous value.
      e.printStackTrace();
    }
  }

}
