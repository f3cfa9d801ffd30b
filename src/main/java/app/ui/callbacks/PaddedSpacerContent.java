/*
 * Two-argument callback that combines the stored horizontal and vertical floats into one long,
 * wraps it in androidx.compose.ui.unit.DpSize and passes it to the stored content with the composer and a zero int.
 */
package app.ui.callbacks;

public final class PaddedSpacerContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final float $horizontal;
    public final float $vertical;

    public PaddedSpacerContent(androidx.compose.runtime.internal.ComposableLambda content, float horizontal, float vertical) {
        this.$content = content;
        this.$horizontal = horizontal;
        this.$vertical = vertical;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // When composer.shouldExecute returns false for the low bits of changed, composer.skipToGroupEnd() runs and the
        // content is not invoked.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The horizontal value goes first and the vertical second; swapping them would change
            // the packed long.
            long packed = app.ui.compose.JvmCompose.DpSize(this.$horizontal, $vertical);
            androidx.compose.ui.unit.DpSize value = app.ui.compose.JvmCompose.boxDpSize(packed);
            Integer zero = 0;
            $content.invoke(value, composer, zero);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
