/*
 * Runs an ActivityCheckCallback for a ChatFragment through ExtensionsKt.runWithActivity, using the
 * fragment's host activity.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.chat.support.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequireActivityAction implements Function0 {
    public final ChatFragment fragment;

    public RequireActivityAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ChatFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be invoked while it is.
        FragmentActivity activity = fragment.requireActivity();
        ExtensionsKt.runWithActivity(activity, new ActivityCheckCallback(fragment));
        return Unit.INSTANCE;
    }
}
