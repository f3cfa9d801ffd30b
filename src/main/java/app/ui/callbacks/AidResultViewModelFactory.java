/*
 * Builds a new PhotoSourceActions on each call, with four handlers that are all bound to the same
 * AidResultActivity.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import app.removeobject.ChatStateDispatcher;
import app.ui.compose.PhotoSourceActions;

public final class AidResultViewModelFactory implements kotlin.jvm.functions.Function0 {
    public final AidResultActivity activity;

    public AidResultViewModelFactory(AidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AidResultActivity activity = this.activity;
        // The two nulls and 97 are passed as given, and every call yields fresh handler instances.
        return new PhotoSourceActions(new AidCameraClick(activity), new GalleryOrFinishAction(activity, 0),
                new PhotoPickHandler(activity), new ChatStateDispatcher(activity, 2), null, null, 97);
    }
}
