/*
 * Snapshot transform that returns the snapshot with the given remote image URL mapped to a local
 * file path, delegating the rewrite to withLocalImagePath.
 */
package aid.resultchat;

import chat.result.ChatSnapshot;

public final class SetLocalImagePath implements tt.l_2 {
    public final String remoteUrl;
    public final String localPath;

    public SetLocalImagePath(String remoteUrl, String localPath) {
        this.remoteUrl = remoteUrl;
        this.localPath = localPath;
    }

    @Override
    public final Object b(Object obj) {
        ChatSnapshot snapshot = (ChatSnapshot) obj;
        ut.n_2.e(snapshot, "snapshot");
        return AidResultChatUtilsKt.withLocalImagePath(snapshot, this.remoteUrl, this.localPath);
    }
}
