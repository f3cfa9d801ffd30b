/*
 * Packs three unrelated chat-screen actions into one Kotlin Function0, chosen by the mode given at
 * construction, with target and argument cast to the types that mode expects. Mode 0 leaves a
 * WrongIpDialog, either by opening MainActivity or by starting a new chat. Mode 1 logs a resource
 * click and then runs a supplied callback, and any other mode opens a photo picker for
 * recognition. Every branch returns Unit.INSTANCE, and startActivityIfPresent is the shared
 * launcher.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout.RecognizePhotoCallback;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatSceneActions implements Function0<kotlin.Unit> {

    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * The pair passed must match the mode: 0 needs a WrongIpDialog and a ChatFragment, 1 a String
     * tag and a Function0, and anything else a ChatSceneInputLayout and an AppCompatActivity. A
     * mismatch fails with ClassCastException in invoke, not here.
     */
    public ChatSceneActions(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final kotlin.Unit invoke() {

        switch (mode) {

            case 0: {
                WrongIpDialog dialog = (WrongIpDialog) target;
                ChatFragment hostFragment = (ChatFragment) argument;

                // Inside a ChatActivity the dialog sends the user to MainActivity; in any other
                // host it reuses the given fragment and starts a fresh chat there.
                if (dialog.getActivity() instanceof ChatActivity) {
                    startActivityIfPresent(
                            dialog,
                            new Intent(dialog.requireActivity(), MainActivity.class)
                    );
                } else {
                    hostFragment.startNewChat();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                String tag = (String) target;
                Function0 callback = (Function0) argument;

                // The event is logged before the callback runs, so the click is recorded even if
                // the callback throws.
                Bundle bundle = AnalyticsUtils.createEventBundle("AI Signature", "0", tag);
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_res_click");

                callback.invoke();
                return Unit.INSTANCE;
            }

            // Any mode other than 0 or 1, for example 2 or -1, lands here.
            default: {
                ChatSceneInputLayout sceneInputLayout = (ChatSceneInputLayout) target;
                AppCompatActivity activity = (AppCompatActivity) argument;

                Bundle analytics = new Bundle();
                analytics.putString("title", "scan");
                AnalyticsUtils.logEventWithCommonParams(analytics, "ac_chatai_add_options");

                SelectPhotoBottomDialog dialog = new SelectPhotoBottomDialog();
                Bundle args = new Bundle();
                args.putString("key_use", "use_to_recognize");
                dialog.setArguments(args);
                dialog.setListener(new RecognizePhotoCallback(sceneInputLayout, dialog));
                // The layout keeps a reference to this dialog in photoDialog before it is shown,
                // and the listener holds both the layout and the dialog.
                sceneInputLayout.selectPhotoDialog = dialog;

                dialog.show(activity.getSupportFragmentManager(), "");
                return Unit.INSTANCE;
            }
        }
    }

    // Logs the call and starts the activity only when an intent is given.
    public static void startActivityIfPresent(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
