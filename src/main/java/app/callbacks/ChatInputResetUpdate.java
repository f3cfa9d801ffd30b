/*
 * Function1 that maps a ChatInputLayout.State to a copy with one property reset. In the first
 * mask, -9 clears only bit 3, so copy$default takes the fourth passed value, false, and keeps
 * every other property. The second mask, 127, keeps every property it covers.
 */
package app.callbacks;

public final /* synthetic */ class ChatInputResetUpdate implements kotlin.jvm.functions.Function1 {
    public /* synthetic */ ChatInputResetUpdate() {
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object it) {
        com.lansalix.ai.chat.ui.view.ChatInputLayout.State state = (com.lansalix.ai.chat.ui.view.ChatInputLayout.State) it;
        return com.lansalix.ai.chat.ui.view.ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false,
                false, false, false, null, false, false, false, false, false, false, false, null, false, false, false,
                false, false, 0, false, false, false, null, null, 0, false, false, -9, 127);
    }
}
