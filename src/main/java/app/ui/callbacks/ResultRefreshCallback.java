/*
 * On a -1 result, marks the current result as reported. It publishes a copied state, then starts
 * AidResultMarkReportedCoroutine on the scope that androidx.lifecycle.ViewModelKt.a returns for the view
 * model.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.AidResultViewModel;
import android.app.Activity;

public final class ResultRefreshCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final AidResultActivity activity;

    public ResultRefreshCallback(AidResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        androidx.activity.result.ActivityResult result = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        if (result.getResultCode() == Activity.RESULT_OK) {
            AidResultViewModel resultViewModel = activity.getResultViewModel();
            AidResultContent currentState = resultViewModel.getCurrentState();
            // A null state, or one that is already reported, does nothing, so a repeated result
            // launches no second coroutine.
            if (currentState != null && !currentState.isReported) {
                resultViewModel.publishState(AidResultReportForms.reportedCopy(currentState));
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(resultViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AidResultMarkReportedCoroutine(resultViewModel, currentState, null));
            }
        }
    }
}
