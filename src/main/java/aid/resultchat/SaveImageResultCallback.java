/*
 * Called after an answer image has been saved locally. If the saved path is an existing regular
 * file, it asks the chat view model to update the messages for that snapshot, replacing the remote
 * image URL with the local path.
 */
package aid.resultchat;

import chat.result.ChatSnapshot;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import java.io.File;

public final class SaveImageResultCallback implements kotlin.jvm.functions.Function3 {
    public final AidResultChatActivity $activity;

    public SaveImageResultCallback(AidResultChatActivity aidResultChatActivity) {
        this.$activity = aidResultChatActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChatSnapshot snapshot = (ChatSnapshot) obj;
        String remoteUrl = (String) obj2;
        String localPath = (String) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteUrl, "remoteUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localPath, "localPath");
        ResultChatViewModel resultChatViewModel = this.$activity.getResultChatViewModel();
        String snapshotId = snapshot.getSnapshotId();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshotId, "snapshotId");
        // A missing path, or one that is a directory, leaves the messages untouched.
        if (new File(localPath).isFile()) {
            // The mapper gets the snapshot id and the URL-to-path transform; which messages it
            // rewrites is decided inside the mapper.
            resultChatViewModel.updateMessages(new MessageListMapper(snapshotId, new SetLocalImagePath(remoteUrl, localPath)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
