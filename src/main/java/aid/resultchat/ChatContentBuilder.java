/*
 * Calls ResultChatUiKt.FeatureList again with the captured list, expanded flag, modifier and click
 * callback.
 */
package aid.resultchat;

import java.util.List;

import com.lansalix.ai.chat.ui.image.resultchat.ResultChatUiKt;

public final class ChatContentBuilder implements tt.p_2 {

    public final List items;

    public final boolean expanded;

    public final androidx.compose.ui.d_2 modifier;

    public final tt.l_2 onClick;

    public final int flags;

    public ChatContentBuilder(List items, boolean expanded, androidx.compose.ui.d_2 modifier, tt.l_2 onClick, int flags) {
        this.items = items;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        // The stored flags are ORed with 1 and passed through c2.u2_2.d before the call, so a
        // stored 0 goes in as d(1). The incoming int argument is not used.
        int flags = c2.u2_2.d(this.flags | 1);
        ResultChatUiKt.FeatureList(this.items, this.expanded, this.modifier, this.onClick, composer, flags);
        return et.i0_2.a;
    }
}
