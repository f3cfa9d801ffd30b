/*
 * Click listener for the send control of a ChatLinkInputLayout. It acts only when rightState is 1
 * and the layout is not disabled. It then takes the input text after kotlin.text.StringsKt.trim and either lets
 * onSendPreListener handle it or sends it with sendInput.
 */
package app.chat.floatwindow;

import android.text.Editable;
import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;

public final class LinkSendClickListener implements View.OnClickListener {
    public final ChatLinkInputLayout layout;

    public LinkSendClickListener(ChatLinkInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ChatLinkInputLayout chatLinkInputLayout = this.layout;
        // Any other rightState, or a disabled layout, makes the click do nothing.
        if (chatLinkInputLayout.getRightState() == 1 && !chatLinkInputLayout.disabled) {
            Editable text = chatLinkInputLayout.getBinding().etChat.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            String obj = kotlin.text.StringsKt.trim(text).toString();
            kotlin.jvm.functions.Function1 function1 = chatLinkInputLayout.getOnSendPreListener();
            // The pre-send listener may take over sending; it gets the text and a way to send it later
            if (function1 != null) {
                // actualSend wraps the layout's sendInput(String) method, so the pre-send
                // listener can send the text itself later.
                kotlin.jvm.functions.Function1<String, kotlin.Unit> actualSend = content -> { chatLinkInputLayout.sendInput(content); return kotlin.Unit.INSTANCE; };
                // A true result means the listener took over and sendInput is skipped; false falls
                // through and the text is sent right away.
                if ((Boolean) function1.invoke(new kotlin.Pair<>(obj, actualSend))) {
                    return;
                }
            }
            chatLinkInputLayout.sendInput(obj);
        }
    }
}
