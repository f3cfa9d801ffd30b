/*
 * Runs three one-argument state updates behind a single Function1, picked by kind. They store
 * whether the activity's filter is ready, set startPlaying to true exactly when the incoming state
 * is an coil.compose.AsyncImagePainter.State.Error, or drive the drag handle animatable from a measured height. The target is
 * cast per case, so it must match the kind.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import app.ui.scaffold.SheetAnimationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** One-argument callbacks that update compose state; {@code kind} selects the update. */
public final class ResultVisibilityListener implements Function1 {

    public final int kind;

    public final Object target;

    public ResultVisibilityListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 0:
                AvgVideoResultActivity activity = (AvgVideoResultActivity) owner;
                Boolean it = (Boolean) obj;
                it.booleanValue();
                activity.isFilterReady().setValue(it);
                break;
            case 1:
                androidx.compose.runtime.MutableState startPlaying = (androidx.compose.runtime.MutableState) owner;
                coil.compose.AsyncImagePainter.State state = (coil.compose.AsyncImagePainter.State) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                startPlaying.setValue(Boolean.valueOf(state instanceof coil.compose.AsyncImagePainter.State.Error));
                break;
            default:
                SheetAnimationState sheetAnimationState = (SheetAnimationState) owner;
                // Only the low 32 bits of the packed value are used, as the height; the high half
                // is ignored.
                float height = (int) (((androidx.compose.ui.unit.IntSize) obj).getPackedValue() & 4294967295L);
                sheetAnimationState.getDragHandleAnimatable().setFloatValue(height);
                break;
        }
        return Unit.INSTANCE;
    }
}
