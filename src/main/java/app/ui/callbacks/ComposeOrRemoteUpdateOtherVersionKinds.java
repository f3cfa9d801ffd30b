/*
 * The default kind of ComposeOrRemoteUpdate, kept here as it stood, out of the build (see README):
 * it delivers a downloaded image to a row of aid.resultchat.AidResultChatPresenter, the older
 * RecyclerView result-chat presenter of another app version, which no file holds. This version's
 * result chat is the Compose screen, and no file builds the callback with a kind other than 0
 * (PreviewActivity).
 */
package app.ui.callbacks;

import aid.resultchat.AidResultChatPresenter;
import chat.result.ChatSnapshot;

final class ComposeOrRemoteUpdateOtherVersionKinds {
    static Object invoke(int kind, Object first, Object second, Object p1, Object p2) {
        switch (kind) {
            default:
                {
                    // holder and snapshot are fixed at construction, but boundId is read at call
                    // time, so the comparison below uses the holder's binding when the update
                    // arrives.
                    AidResultChatPresenter.ItemHolder holder = (AidResultChatPresenter.ItemHolder) first;
                    ChatSnapshot snapshot = (ChatSnapshot) second;
                    // In this branch p1 and p2 are not composer values but the two strings of the
                    // update.
                    String remoteUrl = (String) p1;
                    String localPath = (String) p2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteUrl, "remoteUrl");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localPath, "localPath");
                    // Only deliver the image if the holder is still bound to the same item.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(holder.boundId, snapshot.getId())) {
                        holder.imageListener.onImageReady(snapshot, remoteUrl, localPath);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
