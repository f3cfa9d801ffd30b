/*
 * The content slot of OverlayLayout: composes the stored content lambda with the padding that
 * OverlayLayout built from the overlay's height (bottom padding only, no other offset).
 */
package app.ui.compose;

public final class ZeroOffsetContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.foundation.layout.PaddingValues padding;

    public ZeroOffsetContent(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.foundation.layout.PaddingValues padding) {
        this.content = content;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.content.invoke(this.padding, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
