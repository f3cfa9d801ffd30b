/*
 * When b is called with a ChatFragment, sends the captured text as a question through
 * sendQuestion$default, passing 2 as its last argument.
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
        ChatFragment.sendQuestion$default(chatFragment, this.text, 2);
        return kotlin.Unit.INSTANCE;
    }
}
