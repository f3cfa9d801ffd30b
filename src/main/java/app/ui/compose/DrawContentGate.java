/*
 * Decides at draw time whether a node's own content is painted, based on a flag fixed when the
 * gate is built.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawContentGate implements Function1 {
    public final boolean showContent;

    public DrawContentGate(boolean z) {
        this.showContent = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        // Content is drawn only when showContent is false; when it is true nothing at all is
        // painted.
        if (!this.showContent) {
            drawScope.drawContent();
        }
        return Unit.INSTANCE;
    }
}
