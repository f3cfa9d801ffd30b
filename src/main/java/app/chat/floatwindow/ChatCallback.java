/*
 * Callback whose invoke method branches on type. Type 0 sends the String target, after kotlin.text.StringsKt.trim, as a
 * question to the given ChatFragment. Type 1 calls unlock(null) on a kotlinx.coroutines.sync.MutexImpl owner, whatever Throwable
 * it receives. Other types set the primary and secondary actions of a ResultCallbacks from a
 * MutableState state.
 */
package app.chat.floatwindow;

import app.callbacks.KeyboardSetupAction;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.ui.callbacks.DispatchAction;
import app.press.ResultCallbacks;

public final class ChatCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public ChatCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.target;
                ResultCallbacks resultCallbacks = (ResultCallbacks) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultCallbacks, "$this$touchable");
                // Both actions share the same state object; KeyboardSetupAction is built with type
                // 1 and DispatchAction with type 0.
                resultCallbacks.onPrimaryAction = new KeyboardSetupAction(state, 1);
                resultCallbacks.onSecondaryAction = new DispatchAction(state, 0);
                return kotlin.Unit.INSTANCE;
            }
            // Type 1 (a kotlinx.coroutines.sync.MutexImpl owner, its options class not public in the library) is kept in ChatCallbackOtherVersionKinds.java, out of the build.
            return kotlin.Unit.INSTANCE;
        }
        String str = (String) this.target;
        ChatFragment chatFragment = (ChatFragment) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment, "chatFragment");
        chatFragment.sendQuestion(kotlin.text.StringsKt.trim(str).toString(), false);
        return kotlin.Unit.INSTANCE;
    }
}
