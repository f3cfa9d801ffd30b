/*
 * Runnable that shows the soft keyboard for a ChatInputLayout's input field through
 * KeyboardHelper, so the call can be deferred by posting it.
 */
package app.chat.floatwindow;

import android.widget.EditText;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.chat.support.KeyboardHelper;

public final class EditTextFocusTask implements Runnable {
    public final KeyboardHelper keyboard;

    public final ChatInputLayout layout;

    public EditTextFocusTask(KeyboardHelper keyboardHelper, ChatInputLayout chatInputLayout) {
        this.keyboard = keyboardHelper;
        this.layout = chatInputLayout;
    }

    @Override
    public final void run() {
        EditText editText = this.layout.getBinding().getEditText();
        keyboard.showKeyboard(editText);
    }
}
