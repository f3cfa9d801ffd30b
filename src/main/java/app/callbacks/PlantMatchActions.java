/*
 * Dispatches one argument to one of three handlers by the mode set at construction, casting both
 * the stored component and the argument to what that handler needs. Mode 0 stores a logo style's
 * description as the chat's conversation id and sends, and mode 1 resets the Discover chat panel
 * after a view click. Any other mode reacts to an integer status from a plant-match screen.
 * Depending on the value and on premium state, that status path passes a network-error coroutine
 * to kotlinx.coroutines.BuildersKt.b, shows a limit dialog, or sends the user to billing.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;
import com.safedk.android.utils.Logger;

import app.ui.binding.ChatFragmentBinding;

import plant.PlantLinkDismissCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlantMatchActions implements Function1 {

    public final int mode;
    public final Object target;

    /**
     * functionId becomes mode and component becomes target; a wrong pairing fails with
     * ClassCastException when invoke casts them.
     */
    public PlantMatchActions(Object component, int functionId) {
        this.mode = functionId;
        this.target = component;
    }

    @Override
    public final Object invoke(Object creator) {

        switch (mode) {

            case 0:
                handleSend((ChatFragment) target, (AagLogoStyleLayout.LogoStyleInfo) creator);
                return Unit.INSTANCE;

            case 1:
                handleClick((DiscoverFragment) target, (View) creator);
                return Unit.INSTANCE;

            default:
                handleError((PlantMatchActivity) target, (Integer) creator);
                return Unit.INSTANCE;
        }
    }

    private void handleSend(ChatFragment fragment, AagLogoStyleLayout.LogoStyleInfo info) {
        Intrinsics.checkNotNullParameter(info, "it");
        // The id is set, and the transparent overlay made visible, before the send is triggered
        // below.
        fragment.conversationId = info.getDescription();

        // The binding is checked twice, each time throwing if it is null, so it must exist for the
        // whole handler.
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        View transparentView = ((ChatFragmentBinding) binding).transparentView;
        Intrinsics.checkNotNullExpressionValue(transparentView, "transparentView");
        transparentView.setVisibility(View.VISIBLE);

        androidx.viewbinding.ViewBinding inputBinding = fragment.binding;
        Intrinsics.checkNotNull(inputBinding);
        ((ChatFragmentBinding) inputBinding).inputLayout.triggerSend();
    }

    private void handleClick(DiscoverFragment fragment, View view) {
        List<Integer> sections = DiscoverFragment.discoverSections;
        Intrinsics.checkNotNullParameter(view, "it");

        fragment.resetChatPanel();
    }

    private void handleError(PlantMatchActivity activity, Integer state) {

        activity.getBinding().getRoot().setKeepScreenOn(false);

        if (state != null && state == 1) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlantMatchActivity.ShowNetworkErrorCoroutine(activity, null));

        } else if (state != null && state == 2) {
            AiChatApplication instance = AiChatApplication.instance;
            kotlin.Pair premiumState = AiChatApplication.AppHolder.getInstance()
                    .getBillingViewModel()
                    .premiumState
                    .getValue();

            // A missing premium state counts as false and so takes the billing path below.
            boolean check = premiumState != null
                    ? ((Boolean) premiumState.getFirst()).booleanValue()
                    : false;

            if (check) {
                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");

                PlantLinkDismissCallback dismissCallback =
                        new PlantLinkDismissCallback(activity);

                // Even for a premium user, the dialog appears only while the fragment manager has
                // not saved its state and is not destroyed; otherwise nothing is shown.
                if (!fm.isStateSaved() && !fm.isDestroyed()) {
                    LinkParsingLimitedDialog dialog = new LinkParsingLimitedDialog();
                    dialog.setOnDismissCallback(dismissCallback);
                    dialog.show(fm, "LinkParsingLimitedDialogFragment");
                }

            } else {
                // The billing screen is opened with the source tag plant. If getBillingIntent
                // returns null, only needsRefresh changes.
                activity.needsRefresh = true;

                startActivityIfPresent(
                        activity,
                        Constants.INSTANCE.getBillingIntent(
                                activity.selfActivity,
                                "plant"
                        )
                );
            }
        }
    }

    // Logs the call and starts the activity only when an intent is given.
    public static void startActivityIfPresent(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
