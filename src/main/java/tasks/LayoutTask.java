/*
 * A task posted on the AAG input's text box 300 ms after a scan's recognized text is appended to
 * it (app.chat.floatwindow.ScanResultCallback, the one file that builds it, with kind 1): once the
 * new text is laid out, the text box takes focus with the caret at the end of the text and the
 * keyboard is shown for it, through a KeyboardHelper of the given context.
 */
package tasks;

import android.content.Context;

import app.chat.support.KeyboardHelper;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class LayoutTask implements Runnable {
    public final int kind;
    public final Context context;
    public final AagInputLayout layout;

    public LayoutTask(int kind, Context context, AagInputLayout layout) {
        this.kind = kind;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public final void run() {
        EditTextWithScrollView input = this.layout.binding.etAagChat;
        input.requestFocus();
        input.setSelection(input.length());
        new KeyboardHelper(this.context).showKeyboard(input);
    }
}
