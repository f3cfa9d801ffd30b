/*
 * Handles the answer of a confirm dialog on the video result screen: true saves the image at
 * imageUrl to the gallery, and false returns without doing anything.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import app.chat.support.ExtensionsKt;
import app.chat.support.InteractionContextFactory;
import app.chat.support.ThinkingInteractionContext;

public final class ConfirmDialogCallback implements kotlin.jvm.functions.Function1 {
    public final AvgVideoResultActivity activity;
    public final String imageUrl;

    public ConfirmDialogCallback(AvgVideoResultActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object o) {
        boolean confirmed = (Boolean) o;
        AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
        // On confirmation a ThinkingInteractionContext is built from the current chat item and
        // currentFunc, and a new AvgResultCallback2 of kind 0 goes to saveImageToGallery as its
        // follow-up action.
        if (confirmed) {
            AvgVideoResultActivity activity = this.activity;
            BaseComposeActivity selfActivity = activity.selfActivity;
            ThinkingInteractionContext context = InteractionContextFactory.create(activity.getCurrentChatItem(), activity.getFunc());
            AvgResultCallback2 action = new AvgResultCallback2(activity, 0);
            ExtensionsKt.saveImageToGallery(activity, selfActivity, this.imageUrl, context, action);
        }
        return kotlin.Unit.INSTANCE;
    }
}
