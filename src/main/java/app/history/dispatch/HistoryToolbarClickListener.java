/*
 * Click listener shared by four screens, which picks its action from kind and casts target to
 * match. Kind 0 puts a HistoryFragment into selection mode, 1 runs a ChatInputLayout's
 * photo-removal callback, 2 clears the prompt search box, and any other value restarts plant
 * capture from the identify result screen. Activity starts go through a static wrapper that logs
 * the call and returns on a null intent before calling Context.startActivity.
 */
package app.history.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.support.AnalyticsUtils;
import app.ui.binding.ActivityPromptSearchBinding;
import databinding.FragmentHistoryBinding;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.safedk.android.utils.Logger;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HistoryToolbarClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryFragment fragment = (HistoryFragment) target;
                // The delete-mode flag is set first; then the delete icon is swapped for the
                // cancel button, MainActivity is told, and enterSelectionMode runs last, after the
                // flag and the layouts have changed.
                fragment.getSelectionViewModel().selectionMode.setValue(Boolean.TRUE);
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentHistoryBinding) viewBinding).ivDelete.setVisibility(View.GONE);
                ViewBinding viewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FragmentHistoryBinding) viewBinding2).tvCancel.setVisibility(View.VISIBLE);
                FragmentActivity activity = fragment.getActivity();
                // When the host is not a MainActivity, that step is skipped and the remaining
                // steps still run.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.setSelectionMode(true);
                }
                fragment.enterSelectionMode();
                return;
            }
            case 1: {
                ChatInputLayout chatInputLayout = (ChatInputLayout) target;
                Function0<Unit> callback = chatInputLayout.onRemovePhotoRequested;
                // If no callback is set, the click is ignored.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 2: {
                PromptSearchActivity activity2 = (PromptSearchActivity) target;
                int i = PromptSearchActivity.EMPTY_CODE;
                View loadingView = activity2.getBinding().loading;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loading");
                // The search text is cleared only while the loading view is not visible;
                // during loading the click does nothing.
                if (loadingView.getVisibility() != View.VISIBLE) {
                    activity2.getBinding().searchInput.setText(null);
                    return;
                }
                return;
            }
            default: {
                PlantIdentifyResultActivity resultActivity = (PlantIdentifyResultActivity) target;
                Bundle bundle = new Bundle();
                // Logs ac_plant_id_result_action with title new before opening
                // PlantCaptureActivity, then finishes this result screen so it leaves the back
                // stack.
                bundle.putString("title", "new");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_plant_id_result_action");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(resultActivity, new Intent(resultActivity, PlantCaptureActivity.class));
                resultActivity.finish();
                return;
            }
        }
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null and nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
