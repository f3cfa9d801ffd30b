/*
 * Handles each image-painter state change by updating an error flag, forwarding the state to an
 * optional listener, and, once loading succeeds, reporting the image's width-to-height ratio. Each
 * step runs in that order on every call, so the error flag is already set before either listener
 * sees the state.
 */
package app.ui.compose;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.MutableState;
import coil.compose.AsyncImagePainter;
import coil.request.SuccessResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStateHandler implements Function1 {
    public final Function1 onAspectRatio;
    public final MutableState errorState;
    public final Function1 onStateChanged;

    public ImageStateHandler(Function1 function1, MutableState mutableState, Function1 function12) {
        this.onStateChanged = function1;
        this.errorState = mutableState;
        this.onAspectRatio = function12;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AsyncImagePainter.State imageResult = (AsyncImagePainter.State) obj;
        Intrinsics.checkNotNullParameter(imageResult, "it");
        // Writes false for every state except Error, so a later Loading or Success clears an
        // earlier error.
        this.errorState.setValue(Boolean.valueOf(imageResult instanceof AsyncImagePainter.State.Error));
        Function1 function1 = this.onStateChanged;
        // Receives every state, not only the final one, and is skipped when no listener was
        // supplied.
        if (function1 != null) {
            function1.invoke(imageResult);
        }
        AsyncImagePainter.State.Success imageSuccess = null;
        if (imageResult instanceof AsyncImagePainter.State.Success) {
            imageSuccess = (AsyncImagePainter.State.Success) imageResult;
        }
        if (imageSuccess != null) {
            SuccessResult successResult = imageSuccess.getResult();
            Drawable drawable = successResult != null ? successResult.getDrawable() : null;
            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Skips drawables with no intrinsic size, which report -1, as well as zero sizes,
                // so the division below never divides by zero.
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    Function1 function12 = this.onAspectRatio;
                    if (function12 != null) {
                        // Float division keeps the fraction: a 1200 by 800 drawable reports 1.5f,
                        // where integer division would give 1.
                        function12.invoke(Float.valueOf((float) intrinsicWidth / intrinsicHeight));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
