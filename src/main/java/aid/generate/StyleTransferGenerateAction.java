/*
 * Drives the main button of the style-transfer flow. Before step 2 it advances the view model's
 * TellaViaState by one step. At step 2 or later it launches AidGeneratingActivity with the
 * current config and auto-generation turned on. A state that fails isStepValid blocks both moves.
 */
package aid.generate;

import android.content.Intent;

import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import app.tellavia.TellaViaState;
import app.tellavia.TellaViaViewModel;

public final class StyleTransferGenerateAction implements kotlin.jvm.functions.Function0 {
    public final StyleTransferActivity activity;
    public final androidx.compose.runtime.State stateHolder;

    public StyleTransferGenerateAction(StyleTransferActivity styleTransferActivity, androidx.compose.runtime.State mutableState) {
        this.activity = styleTransferActivity;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.State state = this.stateHolder;
        // The step here comes from the state snapshot. The view model branch rechecks validity and
        // the limit on its own flow value before changing anything, so a snapshot that lags behind
        // cannot push the step past 2.
        if (((TellaViaState) state.getValue()).step < 2) {
            TellaViaViewModel viewModel = this.activity.getViewModel();
            kotlinx.coroutines.flow.StateFlow stateFlow = viewModel.getState();
            if (((TellaViaState) stateFlow.getValue()).isStepValid() && ((TellaViaState) stateFlow.getValue()).step < 2) {
                // copy keeps the other fields and sets step to step + 1. For example, 0 becomes 1
                // and 1 becomes 2, and after that the next press launches generation instead.
                TellaViaState current = (TellaViaState) stateFlow.getValue();
                viewModel.updateState(current.copy(current.config, current.step + 1, current.sensitiveWords));
            }
        } else if (((TellaViaState) state.getValue()).isStepValid()) {
            // The activity's imagePickerLauncher is reused to start the generation screen.
            androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.activity.getActivityLauncher();
            Intent putExtra = AidGeneratingActivity.Companion.createIntent(this.activity.selfActivity).putExtra("key_aid_config", ((TellaViaState) state.getValue()).config).putExtra("key_auto_generating", true);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            launcher.launch(putExtra);
        }
        return kotlin.Unit.INSTANCE;
    }
}
