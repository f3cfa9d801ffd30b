/*
 * Runs a kind-selected action in c() and always returns kotlin.Unit.INSTANCE: kind 0 refreshes the
 * ChatFragment's chat, and the default kind may set the overlay text on an
 * AIFilterImageOperationActivity.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import result.FavoriteState;
import result.FavoriteUtils;

public final class AIFilterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AIFilterAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ChatFragment) obj).refreshChat();
                break;
            default:
                AIFilterImageOperationActivity aIFilterImageOperationActivity = (AIFilterImageOperationActivity) obj;
                FavoriteState value = (FavoriteState) aIFilterImageOperationActivity.getImageViewModel().favoriteState.getValue();
                // The overlay text is set only when the operation params carry non-empty text and
                // the image's current favorite state is not a favorite; empty text or a favorited
                // image leaves overlayTextState unchanged.
                if (aIFilterImageOperationActivity.getOperationParams().text.length() > 0 && !FavoriteUtils.isFavorite(value)) {
                    aIFilterImageOperationActivity.overlayTextState.setValue(aIFilterImageOperationActivity.getOperationParams().text);
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
