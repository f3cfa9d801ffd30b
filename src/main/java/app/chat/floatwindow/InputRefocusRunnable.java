/*
 * Posted by ScanResultCallback2 300 ms after scanned text was appended to the scene input: puts
 * the cursor after the new text and opens the keyboard on the field the layout is typing into.
 */
package app.chat.floatwindow;

import android.content.Context;
import android.widget.EditText;

import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;

public final class InputRefocusRunnable implements Runnable {
    public final Context context;
    public final ChatSceneInputLayout layout;
    public final EditText editText;

    public InputRefocusRunnable(Context context, ChatSceneInputLayout layout, EditText editText) {
        this.context = context;
        this.layout = layout;
        this.editText = editText;
    }

    @Override
    public final void run() {
        editText.setSelection(editText.getText().length());
        // showKeyboard picks the field of the current mode and focuses it.
        layout.showKeyboard();
    }
}
