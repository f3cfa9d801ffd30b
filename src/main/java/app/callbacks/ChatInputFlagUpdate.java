/*
 * Function1 that builds a new ChatInputLayout.State from the given one through copy$default, using
 * the enabled flag captured at construction. The incoming state is not modified, so callers must
 * keep the returned copy. One instance can be applied to any number of states.
 */
package app.callbacks;

public final /* synthetic */ class ChatInputFlagUpdate implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ boolean enabled;
    public /* synthetic */ ChatInputFlagUpdate(boolean z) {
        this.enabled = z;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object it) {
        com.lansalix.ai.chat.ui.view.ChatInputLayout.State state = (com.lansalix.ai.chat.ui.view.ChatInputLayout.State) it;
        return com.lansalix.ai.chat.ui.view.ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, this.enabled, false, false, false,
                false, false, null, false, false, false, false, false, false, false, null, false, false, false, false,
                false, 0, false, false, false, null, null, 0, false, false, -513, 127);
    }
}
