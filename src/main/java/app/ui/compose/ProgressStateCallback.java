/*
 * Reacts to image loading states. When a state of type ia.f_2.b_2.d_2 arrives, it stores the ratio
 * of the intrinsic size's u2.h_2.d value to its u2.h_2.b value in progressState; all other states
 * are ignored.
 */
package app.ui.compose;

public final class ProgressStateCallback implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableFloatState progressState;

    public ProgressStateCallback(androidx.compose.runtime.MutableFloatState progressState) {
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        ia.f_2.b_2 imageResult = (ia.f_2.b_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageResult, "state");
        if (imageResult instanceof ia.f_2.b_2.d_2) {
            long intrinsicSize = ((ia.f_2.b_2.d_2) imageResult).a.h();
            // Store the image's aspect ratio once both dimensions are usable
            if (DimensionUtils.isValid(u2.h_2.d(intrinsicSize)) && DimensionUtils.isValid(u2.h_2.b(intrinsicSize))) {
                // For example, 800 and 600 give about 1.333. The ratio is computed only after
                // DimensionUtils.isValid has accepted both values.
                float f = u2.h_2.d(intrinsicSize) / u2.h_2.b(intrinsicSize);
                this.progressState.setFloatValue(f);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
