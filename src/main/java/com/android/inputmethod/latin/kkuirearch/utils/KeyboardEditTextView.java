/*
 * EditText that tells a registered listener when the back key is released while it has focus,
 * before an input method can consume that key, and then leaves the key to normal handling.
 */
package com.android.inputmethod.latin.kkuirearch.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class KeyboardEditTextView extends EditText {

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Only the release notifies the listener, so one press makes one call; with no listener
		// set nothing extra happens, and the result from super is returned unchanged.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if (keyboardListener != null)
				keyboardListener.OnbackPressed();
		}
		return super.onKeyPreIme(keyCode, event);
	}

	private KeyboardListener keyboardListener;

	public interface KeyboardListener {
		public void OnbackPressed();
	}

	public void setKeyboardListener(KeyboardListener listener) {
		this.keyboardListener = listener;
	}

	public KeyboardEditTextView(Context context) {
		super(context);
	}

	public KeyboardEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
