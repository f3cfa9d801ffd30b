/*
 * Adapts FeedbackButtons.feedbackRow into a two-argument callback with a caller-supplied modifier.
 * It keeps every argument of the row as a field and forwards all of them on each call, with a
 * fixed flag value.
 */
package app.avg.result;

public final class ResultBlockComposable implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final boolean expanded;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final Boolean selected;

    public ResultBlockComposable(androidx.compose.ui.Modifier modifier, boolean checked, boolean expanded, Boolean selected,
            boolean enabled, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.expanded = expanded;
        this.selected = selected;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag passed on is always RecomposeScopeImplKt.updateChangedFlags(433); it does not depend on any field or on the
        // integer argument.
        FeedbackButtons.feedbackRow(this.modifier, this.checked, this.expanded, this.selected, this.enabled, this.onPrimary, this.onSecondary, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
        return kotlin.Unit.INSTANCE;
    }
}
