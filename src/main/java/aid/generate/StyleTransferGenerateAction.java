/*
 * Drives the main button of the style-transfer flow. Before step 2 it advances the view model's
 * TellaViaState by one step. At step 2 or later it launches AidGeneratingActivity with the
 * current config and auto-generation turned on. A state that fails isStepValid blocks both moves.
 */
package aid.generate;

import android.content.Intent;

import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import navigation.IntentBuilder;
import app.tellavia.TellaViaState;
import app.tellavia.TellaViaViewModel;

public final class StyleTransferGenerateAction implements tt.a_2 {
    public final StyleTransferActivity activity;
    public final c2.v1_2 stateHolder;

    public StyleTransferGenerateAction(StyleTransferActivity styleTransferActivity, c2.v1_2 mutableState) {
        this.activity = styleTransferActivity;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object c() {
        int initialStep = StyleTransferActivity.INITIAL_STEP;
        c2.i4_2 state = this.stateHolder;
        // The step here comes from the state snapshot. The view model branch rechecks validity and
        // the limit on its own flow value before changing anything, so a snapshot that lags behind
        // cannot push the step past 2.
        if (((TellaViaState) state.getValue()).step < 2) {
            TellaViaViewModel viewModel = this.activity.getViewModel();
            iu.w0_2 stateFlow = viewModel.stateHolder.a;
            if (((TellaViaState) stateFlow.getValue()).isStepValid() && ((TellaViaState) stateFlow.getValue()).step < 2) {
                // copy keeps the other fields and sets step to step + 1. For example, 0 becomes 1
                // and 1 becomes 2, and after that the next press launches generation instead.
                viewModel.updateState(TellaViaState.copy((TellaViaState) stateFlow.getValue(), null, ((TellaViaState) stateFlow.getValue()).step + 1, null, 5));
            }
        } else if (((TellaViaState) state.getValue()).isStepValid()) {
            // The activity's imagePickerLauncher is reused to start the generation screen.
            h.c_2<Intent> launcher = this.activity.imagePickerLauncher;
            Intent putExtra = IntentBuilder.newIntent(AidGeneratingActivity.Companion, this.activity.selfActivity).putExtra("key_aid_config", ((TellaViaState) state.getValue()).config).putExtra("key_auto_generating", true);
            ut.n_2.d(putExtra, "putExtra(...)");
            launcher.a(putExtra);
        }
        return et.i0_2.a;
    }
}
