/*
 * Receives a Boolean in b() and acts only when it is true. In that case it saves the labelled
 * image to the gallery through ExtensionsKt.saveImageToGallery. That call uses the history
 * activity, its selfActivity, a message context built from the chat item, and an ImageIconCallback
 * bound to the activity.
 */
package app.ui.callbacks2;

import app.chat.floatwindow.ImageIconCallback;
import app.chat.support.ExtensionsKt;
import app.chat.support.InteractionContextFactory;
import chat.ChatItem;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;

public final class HistoryDeleteCallback implements kotlin.jvm.functions.Function1 {
    public final HistoryActivity activity;
    public final String label;
    public final ChatItem action;

    public HistoryDeleteCallback(HistoryActivity activity, String label, ChatItem action) {
        this.activity = activity;
        this.label = label;
        this.action = action;
    }

    @Override
    public Object invoke(Object baseInfo) {
        // The argument must be a non-null Boolean, since unboxing null throws
        // NullPointerException; false skips the save and only returns Unit.
        if ((Boolean) baseInfo) {
            BaseActivity activityTempValue = activity;
            BaseActivity selfActivity = activityTempValue.selfActivity;
            ExtensionsKt.saveImageToGallery(
                    activityTempValue,
                    selfActivity,
                    label,
                    InteractionContextFactory.messageContext(action, null),
                    new ImageIconCallback(activityTempValue, 1)
            );
        }
        return kotlin.Unit.INSTANCE;
    }
}
