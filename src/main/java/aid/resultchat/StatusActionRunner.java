/*
 * Picks one of two actions for a status item: the first item, when the chat state has an input
 * image, runs the plain action; every other case forwards the media resource's local path.
 */
package aid.resultchat;

import content.catalog.MediaResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * index is the item's position; only position 0 is treated specially.
 */
public final class StatusActionRunner implements Function0 {
    public final AidResultChatUiState state;
    public final int index;
    public final Function0 onAction;
    public final MediaResource resource;
    public final Function1 onPathAvailable;

    public StatusActionRunner(AidResultChatUiState aidResultChatUiState, int i, Function0 function0, MediaResource mediaResource, Function1 function1) {
        this.state = aidResultChatUiState;
        this.index = i;
        this.onAction = function0;
        this.resource = mediaResource;
        this.onPathAvailable = function1;
    }

    @Override
    public final Object invoke() {
        // Both conditions must hold; with an input image but index 1, the path branch runs
        // instead.
        if (this.state.getInputImage() != null && this.index == 0) {
            this.onAction.invoke();
        } else {
            String localPath = this.resource.getLocalPath();
            // A resource with no local path triggers nothing at all.
            if (localPath != null) {
                this.onPathAvailable.invoke(localPath);
            }
        }
        return Unit.INSTANCE;
    }
}
