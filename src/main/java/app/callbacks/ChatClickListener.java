/*
 * Implements a click listener whose kind chooses the action. Kind 0 shares from the chat screen
 * and then hides the share operation and the more view. Kind 1 removes the floating view and opens
 * billing from it. Any other kind opens the about screen from settings. Launches go through
 * startActivityLogged, which writes a fixed log line and ignores a null intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.AboutActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.safedk.android.utils.Logger;
import app.ui.binding.ChatFragmentBinding;
import app.chat.floatwindow.FloatWindowBlockView;
import kotlin.jvm.internal.Intrinsics;
import app.chat.support.FloatIconManager;
import androidx.viewbinding.ViewBinding;

public final class ChatClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ChatClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The panels are hidden (GONE, 8) after onShareClick runs, so the share starts
                // before the controls disappear.
                ChatFragment fragment = (ChatFragment) this.target;
                fragment.onShareClick();
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                View root = ((ChatFragmentBinding) viewBinding).operationShare.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
                ViewBinding viewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                View view2 = ((ChatFragmentBinding) viewBinding2).viewMore;
                Intrinsics.checkNotNullExpressionValue(view2, "viewMore");
                view2.setVisibility(View.GONE);
                return;
            case 1:
                View blockView = (FloatWindowBlockView) this.target;
                // The float view is removed before billing starts, so it does not stay on top of
                // the billing screen.
                FloatIconManager.removeFloatView();
                Intent billingIntent = Constants.INSTANCE.getBillingIntent(blockView.getContext(), "floatwindow");
                // Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because
                // the view's context may not be an activity.
                billingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityLogged(blockView.getContext(), billingIntent);
                return;
            default:
                SettingsActivity activity = (SettingsActivity) this.target;
                // The settings activity serves as the context for the intent and also starts it.
                startActivityLogged(activity, new Intent(activity, AboutActivity.class));
                return;
        }
    }

    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
