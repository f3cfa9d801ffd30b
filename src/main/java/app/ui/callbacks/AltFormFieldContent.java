/*
 * Holds the four texts, the change callback, the enabled flag and the modifier for one labelled
 * field. On each n call it passes them, with the composer, to AidResultKt.LabeledTextField.
 * FormFieldContent has the same shape but calls AltLabeledTextField.
 */
package app.ui.callbacks;

public final class AltFormFieldContent implements kotlin.jvm.functions.Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $hint;
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;

    /**
     * changed is dropped; the flag value used on each call is fixed inside n.
     */
    public AltFormFieldContent(String $title, String $subtitle, String $hint, String $label, kotlin.jvm.functions.Function1 $onValueChange,
            boolean $enabled, androidx.compose.ui.Modifier $modifier, int changed) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$hint = $hint;
        this.$label = $label;
        this.$onValueChange = $onValueChange;
        this.$enabled = $enabled;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // Every call passes the same fixed value through RecomposeScopeImplKt.updateChangedFlags, so the result never depends on
        // flags supplied by a caller.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        AidResultKt.LabeledTextField($title, $subtitle, this.$hint, $label, $onValueChange, $enabled, $modifier, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
