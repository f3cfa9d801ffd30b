/*
 * One object serves two callbacks whose target types differ: a expects a ChatFragment, onFailure
 * expects a TtsSpeaker. Each instance therefore works only for the callback that matches its
 * target.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatResultListener implements androidx.activity.result.ActivityResultCallback, OnFailureListener {
    public final Object target;

    public ChatResultListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "it");
        AiChatApplication application = AiChatApplication.instance;
        // The share action runs only when isFeatureEnabled returns true; otherwise the result is
        // ignored.
        if (content.catalog.EntityNamesKt.isFeatureEnabled()) {
            ((ChatFragment) this.target).onShareClick();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        ((TtsSpeaker) this.target).invoke(Boolean.FALSE, null);
    }
}
