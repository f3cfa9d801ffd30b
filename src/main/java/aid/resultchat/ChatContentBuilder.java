/*
 * Calls ResultChatUiKt.FeatureList again with the captured list, expanded flag, modifier and click
 * callback.
 */
package aid.resultchat;

import java.util.List;

import com.lansalix.ai.chat.ui.image.resultchat.ResultChatUiKt;

public final class ChatContentBuilder implements kotlin.jvm.functions.Function2 {

    public final List items;

    public final boolean expanded;

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function1 onClick;

    public final int flags;

    public ChatContentBuilder(List items, boolean expanded, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onClick, int flags) {
        this.items = items;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The stored flags are ORed with 1 and passed through c2.u2_2.d before the call, so a
        // stored 0 goes in as d(1). The incoming int argument is not used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ResultChatUiKt.FeatureList(this.items, this.expanded, this.modifier, this.onClick, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
