/*
 * Handles an activity result with one of two actions, chosen by kind. Kind 0 refreshes the
 * activity's view model when SubscriptionViewModel reports a subscription, whatever the result holds.
 * Any other kind starts the splash activity through the fragment's launcher, flagged as started
 * from chat.
 */
package app.removeobject;

import android.content.Intent;

import app.chat.viewmodel.SubscriptionViewModel;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.SplashActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RemoveObjectActivity activity = (RemoveObjectActivity) obj2;
                androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                // With no subscription, nothing happens and the result is ignored.
                if (SubscriptionViewModel.isSubscribedUser()) {
                    activity.getViewModel().refresh();
                }
                break;
            default:
                ChatFragment fragment = (ChatFragment) obj2;
                androidx.activity.result.ActivityResult it2 = (androidx.activity.result.ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = fragment.splashLauncher;
                // The extra start_from_chat_activity is always true, and the intent goes through
                // the fragment's own launcher rather than a direct start.
                Intent intent = new Intent(fragment.getContext(), (Class<?>) SplashActivity.class);
                intent.putExtra("start_from_chat_activity", true);
                launcher.launch(intent);
                break;
        }
    }
}
