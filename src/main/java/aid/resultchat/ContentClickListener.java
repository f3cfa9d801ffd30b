/*
 * Click handler for a chat message's content: it forwards the message to the host's image-click
 * callback only when the flag is false, the message is finished and its image has a URL.
 */
package aid.resultchat;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import chat.result.ChatSnapshot;
import app.chat.support.ChatUiUtils;

public final class ContentClickListener implements View.OnClickListener {
    /**
     * When this is true the click does nothing.
     */
    public final boolean enabled;
    public final ChatSnapshot message;
    public final AidResultChatPresenter.ChatActionState host;

    public ContentClickListener(boolean z, ChatSnapshot chatSnapshot, AidResultChatPresenter.ChatActionState chatActionState) {
        this.enabled = z;
        this.message = chatSnapshot;
        this.host = chatActionState;
    }

    @Override
    public final void onClick(View view) {
        if (!this.enabled) {
            ChatSnapshot chatSnapshot = this.message;
            Intrinsics.checkNotNullParameter(chatSnapshot, "<this>");
            // Unfinished messages and finished ones without an image URL are both ignored.
            if (ChatUiUtils.isFinished(chatSnapshot.getState()) && chatSnapshot.getImageReference().getUrl() != null) {
                this.host.onImageClick.invoke(chatSnapshot);
            }
        }
    }
}
