/*
 * Receives a boolean result. When it is true, it saves the image at $url to the gallery, using an
 * interaction context derived from the captured result state and an AidResultSaveCallback (the save result)
 * bound to the same activity.
 */
package app.ui.callbacks;

import app.callbacks.PermissionAndImageResultHandler;
import app.chat.support.ExtensionsKt;
import app.chat.support.ThinkingInteractionContext;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import interaction.InteractionContexts;

public final class BooleanUploadCallback implements kotlin.jvm.functions.Function1 {
    public final AidResultActivity this$0;
    public final String $url;
    public final AidResultContent $state;

    public BooleanUploadCallback(AidResultActivity activity, String url, AidResultContent state) {
        this.this$0 = activity;
        this.$url = url;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean granted = (Boolean) p1;
        int stable = AidResultActivity.$stable;
        // A false result ends the call with the unit value, and nothing is saved.
        if (!granted) {
            return kotlin.Unit.INSTANCE;
        }
        // The context is derived from $state each time the callback runs, not when it is built.
        ThinkingInteractionContext context = InteractionContexts.fromResult($state);
        AidResultActivity activity;
        AidResultSaveCallback handler = new AidResultSaveCallback(activity = this.this$0);
        // The activity is passed twice, once as the receiver and once as an argument.
        ExtensionsKt.saveImageToGallery(activity, activity, $url, context, handler);
        return kotlin.Unit.INSTANCE;
    }
}
