/*
 * Runs one of two zero-argument actions, chosen by the stored case number. Case 0 steps the
 * water-color start screen through its pages by raising the activity's shared counter, and starts
 * the next activity through Constants once the counter reaches 2. Any other case calls the
 * attachment preview controller's clear callback if one is set.
 */
package app.start;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import app.chat.floatwindow.AttachmentPreviewController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaterColorNextAction2 implements Function0 {
    public final int a;
    public final Object b;

    public WaterColorNextAction2(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                StartWaterColorActivity activity = (StartWaterColorActivity) this.b;
                androidx.compose.runtime.MutableIntState counter = activity.getStateHolder();
                // Counter 0 becomes 1 and 1 becomes 2; at 2 the next activity starts and the
                // counter stays at 2.
                if (counter.getIntValue() == 2) {
                    Constants.INSTANCE.startDDLNextActivity(activity);
                } else {
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            default:
                AttachmentPreviewController controller = (AttachmentPreviewController) this.b;
                Function0 clearCallback = controller.getOnClearClick();
                // A null clear callback leaves the click without effect.
                if (clearCallback != null) {
                    clearCallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
