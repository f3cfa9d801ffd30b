/*
 * Focus listener for a ChatLinkInputLayout. When the field gains focus, it runs the layout's
 * onShowKeyboardPreListener if one is set. The listener is read at that moment, so a later
 * assignment still takes effect.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ChatLinkFocusListener implements View.OnFocusChangeListener {
    public final ChatLinkInputLayout layout;

    public ChatLinkFocusListener(ChatLinkInputLayout chatLinkInputLayout) {
        this.layout = chatLinkInputLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            Function0<Unit> function02 = this.layout.getOnShowKeyboardPreListener();
            if (function02 != null) {
                function02.invoke();
                return;
            }
            return;
        }
    }
}
