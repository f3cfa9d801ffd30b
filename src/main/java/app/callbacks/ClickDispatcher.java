/*
 * Routes view clicks to one of five screen actions chosen by kind, with target holding the
 * activity, fragment, dialog or action that the kind needs. The kinds cover confirming the
 * language tick, assistant search, a delegated logo action, closing plant capture and confirming
 * the exit dialog. Activity starts go through the two static helpers, which log the call and skip
 * null intents.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.adapter.LanguageAdapter;
import app.adapter.LanguageCode;
import app.chat.floatwindow.BottomTab;
import app.chat.support.AnalyticsUtils;
import app.chat.support.LanguageUtils;
import app.ui.binding.MainActivityBinding;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.LanguageActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.activity.SplashActivity;
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;
import com.safedk.android.utils.Logger;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed for each instance and selects the onClick branch; any value without its own case falls
     * to the exit-dialog branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, otherwise the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                LogoEntryAction action = ((LogoEntryAction) target);
                action.invoke();
                break;
            case 2:
                LanguageActivity act = (LanguageActivity) target;
                AnalyticsUtils.logEventWithCommonParams(null, "ac_language_tick_click");
                LanguageAdapter adapter = act.getAdapter();
                // The adapter must be set before the click; when it is null, execution stops here
                // by throwing.
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                    throw null;
                }
                LanguageCode selected = adapter.selectedLanguage;
                // With no selection the language stays unchanged, but the screen is still
                // relaunched below.
                if (selected != null) {
                    String language = selected.code;
                    // If the kotlin.jvm.internal.Intrinsics.areEqual comparison of the current language with the selected code
                    // holds, the activity only finishes, skipping both the change and the
                    // relaunch.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(LanguageUtils.getCurrentLanguage(), language)) {
                        act.finish();
                        break;
                    }
                    LanguageUtils.changeLanguage(act, language, true);
                }
                // The extra decides where to go: SplashActivity with added flags when a relaunch
                // is requested, MainActivity otherwise. The activity finishes in both cases.
                if (act.getIntent().getBooleanExtra("key_is_need_relaunch", false)) {
                    Intent intent = new Intent(act, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    safedkContextStartActivity(act,intent);
                } else {
                    Intent intent = new Intent(act, MainActivity.class);
                    safedkContextStartActivity(act,intent);
                }
                act.finish();
                break;
            case 3:
                PlantCaptureActivity plantActivity = (PlantCaptureActivity) target;
                plantActivity.finish();
                break;
            default:
                EnsureExitDialog dialog = (EnsureExitDialog) target;
                FragmentFlag exitListener = dialog.exitListener;
                // A dialog without a listener does nothing on confirm, and does not dismiss itself
                // either.
                if (exitListener != null) {
                    ChatFragment fragment = exitListener.fragment;
                    ChatActivity chatActivity = null;
                    FragmentActivity fragActivity = fragment.getActivity();
                    if (fragActivity instanceof ChatActivity) {
                        chatActivity = (ChatActivity) fragActivity;
                    }
                    if (chatActivity != null) {
                        chatActivity.finish();
                    }
                    // The host is read again after the finish call; a host that is neither
                    // activity type skips both the finish and the tab replay.
                    FragmentActivity hostActivity = fragment.getActivity();
                    MainActivity mainActivity = null;
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }
                    if (mainActivity != null) {
                        // Replays the last tab click and marks it first as coming from this
                        // replay, so the tab layout can tell it apart from a user tap. With no
                        // last tab, nothing is clicked.
                        BottomTab lastClicked = mainActivity.getBinding().bottomNavigation.getLastClickTab();
                        if (lastClicked != null) {
                            mainActivity.getBinding().bottomNavigation.setDueToPerformClickLastTab(true);
                            mainActivity.getBinding().bottomNavigation.performTabClick(lastClicked);
                        }

                    }
                    DialogFragment exitDialog = fragment.exitDialog;
                    if (exitDialog != null) {
                        // Dismissal that tolerates state loss, so confirming after the host has
                        // saved its state does not throw.
                        exitDialog.dismissAllowingStateLoss();
                    }
                }
                break;
            case 0:
                AssistantFragment fragment2 = (AssistantFragment) target;
                AnalyticsUtils.logEventWithCommonParams(null, "ac_assts_asst_search_click");
                // requireContext throws if the fragment is not attached.
                Intent intent2 = new Intent(fragment2.requireContext(), PromptSearchActivity.class);
                safedkFragmentStartActivity(fragment2,intent2);
                break;
        }
    }

    public static void safedkContextStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        // A null intent is dropped after logging instead of reaching startActivity.
        if (intent == null)
        return;

        context.startActivity(intent);
    }
    /**
     * Same as the context helper, but calls the fragment's own startActivity.
     */
    public static void safedkFragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");

        if (intent == null)
        return;

        fragment.startActivity(intent);
    }
}
