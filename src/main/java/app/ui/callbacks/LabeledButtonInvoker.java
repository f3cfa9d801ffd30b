/*
 * Holds the arguments of ModeSelectorKt.ModeOption and replays that call with a given composer.
 */
package app.ui.callbacks;

public final class LabeledButtonInvoker implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final float ratio;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * flags is accepted but ignored; the changed value is always c2.u2_2.d(1), and the changed
     * argument of n is never read.
     */
    public LabeledButtonInvoker(String title, String subtitle, float ratio, kotlin.jvm.functions.Function1 onSelect, boolean selected,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.d_2 modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.ratio = ratio;
        this.onSelect = onSelect;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = c2.u2_2.d(1);
        // ratio, selected and both callbacks pass through exactly as they were captured.
        ModeSelectorKt.ModeOption(title, subtitle, this.ratio, onSelect, selected, onClick, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
