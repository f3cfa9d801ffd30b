/*
 * Click handler that forwards a chat snapshot to the owner's onImageClick callback when the
 * snapshot holds usable image data.
 */
package aid.resultchat;

import android.view.View;

public final class SelectableClickListener implements View.OnClickListener {
    public final boolean blocked;
    public final chat.result.ChatSnapshot message;
    public final AidResultChatPresenter.ChatActionState owner;

    public SelectableClickListener(boolean z, chat.result.ChatSnapshot chatSnapshot, AidResultChatPresenter.ChatActionState chatActionState) {
        this.blocked = z;
        this.message = chatSnapshot;
        this.owner = chatActionState;
    }

    @Override
    public final void onClick(View view) {
        // All three conditions must hold: the listener is not blocked, the message type is an
        // image type, and image data is present. If any fails, the click does nothing; for
        // example, an image message whose data is still null is ignored.
        if (!this.blocked && app.chat.support.MessageTypes.isImageType(this.message.getType()) && this.message.getImageReference().getImageData() != null) {
            this.owner.onImageClick.b(this.message);
        }
    }
}
