/*
 * Text field that forwards back and enter key presses to GameActivity as input strings and shows
 * or hides the soft keyboard through the input method service. getInstance keeps one shared field,
 * and its text watcher is attached only between bindListener and removeListener calls.
 */
package com.dallerel.xqgelib;

import android.content.Context;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dallerel.carrace.payment.GameActivity;

public class XQGEEditText extends EditText {

	/**
	 * Created by the first getInstance call; the context passed in later calls is ignored.
	 */
	private static XQGEEditText instance = null;

	private Context context = null;

    private TextWatcher textWatcher = null;

	public XQGEEditText(Context c) {
		super(c);
		context = c;

        textWatcher = new EditTextWatcher(this);
	}

	public void bindListener()
	{
        addTextChangedListener(textWatcher);
	}

	public static XQGEEditText getInstance(Context c) {
		if (instance == null) {
			instance = new XQGEEditText(c);
		}
		return instance;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.d("edit", "onKeyDown requestFocus");

			// Back sends "\n\r" and enter sends "\n\n"; both presses then still reach the default
			// EditText handling through super.
			GameActivity.androidInputKeyEvent("\n\r");

		}
		if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			System.out.println("我点了回车");
			GameActivity.androidInputKeyEvent("\n\n");
		}
		return super.onKeyDown(keyCode, event);
	}

	public void removeListener()
	{
        removeTextChangedListener(textWatcher);
	}

	public void closeIMEKeyboard() {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
		Log.d("edit", "closeIMEKeyboard");
	}

	public void openIMEKeyboard() {
		// Focus is requested first so the keyboard has this field as its target.
		this.requestFocus();
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
		Log.d("edit", "openIMEKeyboard");
	}

}
