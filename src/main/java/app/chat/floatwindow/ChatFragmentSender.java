/*
 * When b is called with a ChatFragment, sends the captured text as a question through
 * sendQuestion with its default of no mind map (the 2 of sendQuestion$default masked that argument).
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatFragmentSender implements kotlin.jvm.functions.Function1 {
    public final String text;

    public ChatFragmentSender(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatFragment chatFragment = (ChatFragment) obj;
        chatFragment.sendQuestion(this.text, false);
        return kotlin.Unit.INSTANCE;
    }
}
