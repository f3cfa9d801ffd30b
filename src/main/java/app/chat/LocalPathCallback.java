/*
 * Receives the local path of a saved image and forwards it, with the item and
 * holder.itemCallbacks, to the holder's callback through ImageHelper.invokeWithDefaults.
 */
package app.chat;

import app.adapter.ChatActions;

import chat.ChatItem;

import app.util.ImageHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalPathCallback implements Function1 {
    public final AnswerViewHolder holder;
    public final ChatItem item;

    public LocalPathCallback(ChatItem item, AnswerViewHolder holder) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        String localPath = (String) obj;
        // A null path throws here before any state is read.
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        AnswerViewHolder holder = this.holder;
        ChatItem currentItem = holder.currentItem;
        ChatItem item = this.item;
        // Identity check: if the holder was rebound to another item before the path arrived, the
        // result is dropped.
        if (currentItem == item) {
            ChatActions.ChatItemCallback callback = holder.callback;
            if (callback != null) {
                ImageHelper.invokeWithDefaults(callback, item, null, holder.itemCallbacks, 0, localPath, 10);
            }
        }
        return Unit.INSTANCE;
    }
}
