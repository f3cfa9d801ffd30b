/*
 * Two-argument action shared by two callers, with index fixed by the constructor used. Index 0
 * took a composer and flags and drew another version's loading indicator of
 * AvgVideoResultActivity (kept in ChatItemActionOtherVersionKinds.java, out of the build). Index 1
 * takes a ChatItem and its position and forwards the click to the ChatActions listener.
 */
package app.avg.result;

import app.adapter.ChatActions;

import callback.ListenerDefaults;

import chat.ChatItem;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class ChatItemAction implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final Object target;

    /**
     * Selects the loading-indicator branch; index is 0 for this constructor whatever the int
     * holds.
     */
    public ChatItemAction(AvgVideoResultActivity target, int unused) {
        index = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                // Kind 0 drew another version's loading indicator of AvgVideoResultActivity; it stands in ChatItemActionOtherVersionKinds.java.
                return kotlin.Unit.INSTANCE;
            default:
                {
                    ChatActions chatActions = (ChatActions) target;
                    ChatItem item = (ChatItem) o;
                    int position = (Integer) o1;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                    ChatActions.Listener listener = chatActions.listener;
                    // With no listener the click is dropped; otherwise the item and position reach
                    // ListenerDefaults.onItemClick with null in the other slots and 22 as its
                    // final argument.
                    if (listener != null) {
                        ListenerDefaults.onItemClick(listener, item, null, null, position, null, 22);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public ChatItemAction(ChatActions target) {
        index = 1;
        this.target = target;
    }
}
