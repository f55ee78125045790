/*
 * Sends the edit field's whole current text to GameActivity.androidInputKeyEvent after every
 * change, whatever the change was.
 */
package com.dallerel.xqgelib;

import android.text.Editable;
import android.text.TextWatcher;

import com.dallerel.carrace.payment.GameActivity;

/**
 * Passes the edit field's text on to the game after each change.
 */
final class EditTextWatcher implements TextWatcher {

	final XQGEEditText editText;

	EditTextWatcher(XQGEEditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The full text is read from the field rather than the change, so typing "a" then "b"
		// sends "a" and then "ab".
		GameActivity.androidInputKeyEvent(editText.getText().toString());
	}
}
