/*
 * Forwards a finished remote save, with its remote URL and local path, to task.onRemoteSaved
 * together with the captured item.
 */
package aid.resultchat;

import chat.result.ChatSnapshot;

public final class RemoteDownloadHandler implements kotlin.jvm.functions.Function2 {
    public final ChatSnapshot item;
    public final AidResultChatPresenter.ChatActionState task;


    public RemoteDownloadHandler(AidResultChatPresenter.ChatActionState chatActionState, ChatSnapshot chatSnapshot) {
        this.task = chatActionState;
        this.item = chatSnapshot;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "remoteUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "localPath");
        AidResultChatPresenter.ChatActionState chatActionState = this.task;
        // A result is forwarded only while task.activeSnapshotId still equals this item's snapshot
        // id; if another snapshot became active meanwhile, the call returns Unit without notifying
        // anyone.
        if (kotlin.jvm.internal.Intrinsics.areEqual(chatActionState.activeSnapshotId, this.item.getSnapshotId())) {
            chatActionState.onRemoteSaved.invoke(this.item, str, str2);
        }

        return kotlin.Unit.INSTANCE;
    }
}
