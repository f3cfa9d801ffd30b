/*
 * One object serves two callbacks whose target types differ: a expects a ChatFragment, onFailure
 * expects a TtsSpeaker. Each instance therefore works only for the callback that matches its
 * target.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatResultListener implements h.b_2, OnFailureListener {
    public final Object target;

    public ChatResultListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(Object obj) {
        h.a_2 activityResult = (h.a_2) obj;
        ut.n_2.e(activityResult, "it");
        AiChatApplication application = AiChatApplication.instance;
        // The share action runs only when isFeatureEnabled returns true; otherwise the result is
        // ignored.
        if (content.catalog.EntityNamesKt.isFeatureEnabled()) {
            ((ChatFragment) this.target).onShareClick();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ut.n_2.e(exc, "it");
        ((TtsSpeaker) this.target).invoke(Boolean.FALSE, null);
    }
}
