/*
 * Runs once a yes/no result arrives. When the result is true, it saves the image for chatId to the
 * gallery from the activity, using a new ActivityResultHandler built on that same activity. A
 * false result does nothing.
 */
package aid.resultchat;

import app.chat.support.ExtensionsKt;
import app.ui.callbacks2.ActivityResultHandler;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityBooleanAction implements Function1 {
    public final String chatId;
    public final AidResultChatActivity activity;

    public ActivityBooleanAction(AidResultChatActivity cache, String chatId) {
        this.activity = cache;
        this.chatId = chatId;
    }

    @Override
    public final Object invoke(Object granted) {
        boolean zBoolValue;
        // The argument is cast straight to Boolean, so a null or non-Boolean value throws here
        // instead of counting as false.
        zBoolValue = ((Boolean) granted).booleanValue();

        if (zBoolValue) {
            ActivityResultHandler resultHandler;
            {
                resultHandler = new ActivityResultHandler(
                    activity, 1
                );
            }
            ExtensionsKt.saveImageToGallery(activity, activity, this.chatId, null, resultHandler);

        }
        return Unit.INSTANCE;
    }
}
