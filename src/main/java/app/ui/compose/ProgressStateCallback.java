/*
 * Reacts to image loading states. When a state of type coil.compose.AsyncImagePainter.State.Success arrives, it stores the ratio
 * of the intrinsic size's app.ui.compose.JvmCompose.width value to its app.ui.compose.JvmCompose.height value in progressState; all other states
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
        coil.compose.AsyncImagePainter.State imageResult = (coil.compose.AsyncImagePainter.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageResult, "state");
        if (imageResult instanceof coil.compose.AsyncImagePainter.State.Success) {
            long intrinsicSize = app.ui.compose.JvmCompose.intrinsicSize(((coil.compose.AsyncImagePainter.State.Success) imageResult).getPainter());
            // Store the image's aspect ratio once both dimensions are usable
            if (DimensionUtils.isValid(app.ui.compose.JvmCompose.width(intrinsicSize)) && DimensionUtils.isValid(app.ui.compose.JvmCompose.height(intrinsicSize))) {
                // For example, 800 and 600 give about 1.333. The ratio is computed only after
                // DimensionUtils.isValid has accepted both values.
                float f = app.ui.compose.JvmCompose.width(intrinsicSize) / app.ui.compose.JvmCompose.height(intrinsicSize);
                this.progressState.setFloatValue(f);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
