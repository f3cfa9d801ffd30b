/*
 * Routes clicks for two unrelated views, chosen by action. Action 0 treats the target as a
 * SettingsActivity and opens WidgetGuideActivity. Any other action treats the target as a
 * ChatTitleView and may show the model selection bottom sheet. A target whose type does not match
 * the action fails with ClassCastException.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.picker.ImageListViewModel;
import chat.ChatSyncEvent;
import chat.ModelType;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.activity.WidgetGuideActivity;
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.dorratra.screen.ScreenEventLambda;
import com.safedk.android.utils.Logger;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public ViewClickDispatcher(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                KeyEvent.Callback callback = target;
                // The intent is built with selfActivity as its context but is started from the
                // activity itself.
                BaseActivity activityTempValue = (SettingsActivity) callback;
                Context context = activityTempValue.selfActivity;
                Intent intent = new Intent(context, WidgetGuideActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activityTempValue, intent);
                break;
            }
            default: {
                KeyEvent.Callback callback = target;
                ChatTitleView titleView = (ChatTitleView) callback;
                // stateViewModel and chatFragment are read again at each use and checked each
                // time. A null field calls kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException with the field's name, followed by throw null.
                ImageListViewModel stateViewModel = titleView.stateViewModel;
                if (stateViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateViewModel");
                    throw null;
                }
                // isLoading must hold a non-null Boolean, since unboxing null throws
                // NullPointerException; while it is true the click does nothing.
                if (!stateViewModel.isLoading().getValue()) {
                    ChatFragment chatFragment = titleView.getChatFragment();
                    if (chatFragment == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatFragment");
                        throw null;
                    }
                    // A chat fragment that is loading also makes the click do nothing.
                    if (!chatFragment.isLoading) {
                        ImageListViewModel typeViewModel = titleView.stateViewModel;
                        if (typeViewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateViewModel");
                            throw null;
                        }
                        // The sheet is never shown while the model type is AUTO_ONLY; for any
                        // other type it continues.
                        if (typeViewModel.getModelChoices().getValue() != ChatSyncEvent.AUTO_ONLY) {
                            Fragment fragment = titleView.getChatFragment();
                            if (fragment == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatFragment");
                                throw null;
                            }
                            // The sheet is shown on the chat fragment's child fragment manager, so
                            // it is attached to that fragment rather than the activity.
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            ImageListViewModel modelViewModel = titleView.stateViewModel;
                            if (modelViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateViewModel");
                                throw null;
                            }
                            ModelType value = modelViewModel.getSelectedModel().getValue();
                            ImageListViewModel autoViewModel = titleView.stateViewModel;
                            if (autoViewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateViewModel");
                                throw null;
                            }
                            // The fifth argument is true for every model type except
                            // NON_AUTO_ONLY, computed from a fresh read of modelChoices. The current
                            // selectedModel value, the tag select and false are also passed. The
                            // last argument is a ScreenEventLambda built from the title view with
                            // 3.
                            SelectModelBottomDialog.ModelUtils.INSTANCE.showDialog(childFragmentManager, value, "select", false,
                                    autoViewModel.getModelChoices().getValue() != ChatSyncEvent.NON_AUTO_ONLY,
                                    new ScreenEventLambda(titleView, 3));
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Logs the call and returns for a null intent; otherwise calls Context.startActivity with it.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
