/*
 * A shared lambda that dispatches on kind. Kind 0 draws the content and, while a SlideController
 * is running, its scaled image at the current offset. Kind 1 formats a map entry, and kind 2 runs
 * a OneShotCallback when completion arrives. Any other kind stores a path into DorraTraViewModel.
 */
package app.ui.compose;

import app.chat.generate.OneShotCallback;
import app.logo.generate.DorraTraViewModel;
import java.util.Map;

public final class MultiDispatchLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MultiDispatchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SlideController slideController = (SlideController) obj2;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                // l1() runs before the image is drawn, so the image is painted after whatever it
                // draws. The image is drawn only while running is true.
                drawScope.drawContent();
                if (slideController.running.getValue()) {
                    // The position is built by OffsetKt.Offset from the current offset value and 0.0f.
                    app.ui.compose.JvmCompose.drawImage(
                            drawScope,
                            slideController.getScaledImage(),
                            androidx.compose.ui.geometry.OffsetKt.Offset(
                                    ((Number) slideController.offset.getValue()).floatValue(),
                                    0.0f),
                            null,
                            60);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) obj2;
                Map.Entry entry = (Map.Entry) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                // Key and value are each checked against the map itself. For example, a key "a"
                // whose value is the map prints as "a=(this Map)" instead of formatting the map
                // again.
                return (entry.getKey() == map ? "(this Map)" : String.valueOf(entry.getKey()))
                        + '='
                        + (entry.getValue() == map ? "(this Map)" : String.valueOf(entry.getValue()));
            case 2:
                OneShotCallback oneShotCallback = (OneShotCallback) obj2;
                Throwable th = (Throwable) obj;
                // The throwable is never read, so the callback runs for any completion, including
                // a null cause.
                oneShotCallback.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                DorraTraViewModel dorraTraViewModel = (DorraTraViewModel) obj2;
                String str = (String) obj;
                // The string is stored exactly as given.
                dorraTraViewModel.referenceImagePathState.setValue(str);
                return kotlin.Unit.INSTANCE;
        }
    }
}
