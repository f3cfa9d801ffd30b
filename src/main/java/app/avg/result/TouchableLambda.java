/*
 * Callback that, by kind, either fills a ResultCallbacks receiver with two actions over a shared
 * boolean state, or forwards the lower half of a packed size to the sheet's content scale
 * animatable.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import app.press.ResultCallbacks;

import app.ui.scaffold.SheetAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TouchableLambda implements Function1 {
    public final int kind;
    public final Object target;

    public TouchableLambda(Object innerCapture, int type) {
        this.kind = type;
        this.target = innerCapture;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                c2.v1_2 mutableBooleanState = (c2.v1_2) this.target;
                ResultCallbacks touchable = (ResultCallbacks) p;
                AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchable, "$this$touchable");
                // Both actions capture the same state object, so the primary and secondary actions
                // work on one shared value.
                touchable.onPrimaryAction = new SetStateTrueAction(mutableBooleanState);
                touchable.onSecondaryAction = new SetFalseOrOpenKeyboardAction(mutableBooleanState, 0);
                return Unit.INSTANCE;
            default:
                SheetAnimationState sheetAnimationState = (SheetAnimationState) this.target;
                // Lower 32 bits of the packed size.
                float height = (int) (((k4.n_2) p).a & 4294967295L);
                // The masked value is cut to int first and then widened to float; a packed value
                // of 0x00000064_000000C8 gives 200.0.
                sheetAnimationState.contentScaleAnimatable.p(height);
                return Unit.INSTANCE;
        }
    }
}
