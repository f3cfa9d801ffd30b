/*
 * Reacts to focus changes of the chat input. It first updates the container background, then
 * passes the new focus state to onInputFocusChanged when that callback is set.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatInputFocusListener
implements View.OnFocusChangeListener {
    public final ChatInputLayout layout;

    public ChatInputFocusListener(ChatInputLayout chatInputLayout) {
        this.layout = chatInputLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        ChatInputFocusListener.handleFocusChange(this.layout, view, bl);
    }

    private static void handleFocusChange(ChatInputLayout chatInputLayout, View view, boolean bl) {
        // Runs on both gain and loss of focus, and always before the callback is invoked.
        chatInputLayout.updateInputBackground();
        Function1<? super Boolean, Unit> function1 = chatInputLayout.onInputFocusChanged;
        if (function1 != null) {
            function1.invoke(bl);
        }
    }
}
