/*
 * The action behind a FeedbackUpgradeDialog's billing choice. It dismisses the dialog and then, if
 * the ChatFragment still has a context, gets the billing intent tagged "SendPopup" from Constants
 * and starts it from the fragment.
 */
package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackUpgradeDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackBillingAction implements Function0 {
    public final FeedbackUpgradeDialog dialog;
    public final ChatFragment fragment;

    public FeedbackBillingAction(FeedbackUpgradeDialog dialog, ChatFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // dismissAllowingStateLoss does not throw when the host has already saved its state,
        // unlike a plain dismiss.
        this.dialog.dismissAllowingStateLoss();
        ChatFragment fragment = this.fragment;
        // This check guards requireContext, which throws for a detached fragment. In that case the
        // dialog is still dismissed but nothing is launched.
        if (fragment.getContext() != null) {
            Intent billingIntent = Constants.INSTANCE.getBillingIntent(fragment.requireContext(), "SendPopup");
            // A null billing intent is tolerated, because the helper returns without starting
            // anything.
            safedkStartActivity(fragment, billingIntent);
        }
        return Unit.INSTANCE;
    }

    // Instrumented startActivity: logs the call and ignores a null intent.
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
