/*
 * Handles an activity result with one of two actions, chosen by kind. Kind 0 refreshes the
 * activity's view model when SubscriptionState reports a subscription, whatever the result holds.
 * Any other kind starts the splash activity through the fragment's launcher, flagged as started
 * from chat.
 */
package app.removeobject;

import android.content.Intent;

import billing.SubscriptionState;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.SplashActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ResultCallback implements h.b_2 {
    public final int kind;
    public final Object target;

    public ResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RemoveObjectActivity activity = (RemoveObjectActivity) obj2;
                h.a_2 it = (h.a_2) obj;
                int removeObjectInit = RemoveObjectActivity.CLASS_INIT;
                ut.n_2.e(it, "it");
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                // With no subscription, nothing happens and the result is ignored.
                if (SubscriptionState.isSubscribed()) {
                    activity.getViewModel().refresh();
                }
                break;
            default:
                ChatFragment fragment = (ChatFragment) obj2;
                h.a_2 it2 = (h.a_2) obj;
                ut.n_2.e(it2, "it");
                h.c_2<Intent> launcher = fragment.splashLauncher;
                // The extra start_from_chat_activity is always true, and the intent goes through
                // the fragment's own launcher rather than a direct start.
                Intent intent = new Intent(fragment.getContext(), (Class<?>) SplashActivity.class);
                intent.putExtra("start_from_chat_activity", true);
                launcher.a(intent);
                break;
        }
    }
}
