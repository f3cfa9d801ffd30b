/*
 * Clears a loading flag and then reports how many reference-image slots remain, out of a fixed 10.
 * It reads the image count from the current style fusion UI state when invoked, so the number
 * reflects the latest selection.
 */
package aid.generate;

import app.tellavia.TellaViaState;

import c2.v1_2;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetQuotaAction implements Function0 {
    public final Function2 quotaSink;
    public final v1_2 loadingState;
    public final v1_2 uiState;

    public ResetQuotaAction(Function2 quotaSink, v1_2 loadingState, v1_2 uiState) {
        this.quotaSink = quotaSink;
        this.loadingState = loadingState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        int i = StyleTransferActivity.INITIAL_STEP;
        // The loading flag is cleared before the sink runs, so the flag is already off when the
        // sink is called.
        this.loadingState.setValue(false);
        // Worked example: with 3 reference images, min = 10 - 3 = 7. The value is not clamped, so
        // 12 images would report -2.
        int min = 10 - ((TellaViaState) this.uiState.getValue()).config.referenceImages.size();
        this.quotaSink.invoke(Integer.valueOf(min), false);
        return Unit.INSTANCE;
    }
}
