/*
 * Snapshot transform that returns the snapshot with the given remote image URL mapped to a local
 * file path, delegating the rewrite to withLocalImagePath.
 */
package aid.resultchat;

import chat.result.ChatSnapshot;

public final class SetLocalImagePath implements kotlin.jvm.functions.Function1 {
    public final String remoteUrl;
    public final String localPath;

    public SetLocalImagePath(String remoteUrl, String localPath) {
        this.remoteUrl = remoteUrl;
        this.localPath = localPath;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatSnapshot snapshot = (ChatSnapshot) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        return AidResultChatUtilsKt.withLocalImagePath(snapshot, this.remoteUrl, this.localPath);
    }
}
