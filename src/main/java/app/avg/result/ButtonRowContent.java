/*
 * Recomposition lambda that redraws the bad button by forwarding bad, rgb and onClick to
 * FeedbackButtons.badButton.
 */
package app.avg.result;

public final class ButtonRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * Nullable and passed through unchanged, so null reaches badButton as is.
     */
    public final Boolean bad;
    public final boolean rgb;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int dirty;

    public ButtonRowContent(Boolean bad, boolean rgb, kotlin.jvm.functions.Function0 onClick, int dirty) {
        this.bad = bad;
        this.rgb = rgb;
        this.onClick = onClick;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 of the saved dirty flags is set first, so dirty 6 is passed to RecomposeScopeImplKt.updateChangedFlags as 7.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
        FeedbackButtons.badButton(bad, rgb, this.onClick, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
