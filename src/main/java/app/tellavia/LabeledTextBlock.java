/*
 * Repeats one AddImageButton call using the label, click handler, modifier and flags captured when
 * this object was built. Only the composer comes from the call itself.
 */
package app.tellavia;


// Recomposes the add-image button with the arguments it was first called with.
public final class LabeledTextBlock implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledTextBlock(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changedFlags,
            int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // changedFlags is OR-ed with 1 before going through u2_2.d, while defaultFlags is passed
        // on unchanged. For example, a changedFlags of 6 is handed to u2_2.d as 7.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TellaViaComposablesKt.AddImageButton(label, onClick, this.modifier, composer, $changed, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
