package com.dallerel.xqgelib;

final class ReadEditTextRunnable
  implements Runnable
{
  final XQGEActivity activity;

  ReadEditTextRunnable(XQGEActivity paramXQGEActivity)
  {
    this.activity = paramXQGEActivity;
  }

  @Override
  public final void run()
  {
      // On failure inputText keeps its previous value.
      try
      {
        (this.activity).inputText = this.activity.xqgeEditText.getText().toString();
        return;
      }
      catch (Exception e)
      {
          e.printStackTrace();
      }
  }

}
