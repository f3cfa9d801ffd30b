/*
 * Adapts FeedbackButtons.feedbackRow into a two-argument callback with a caller-supplied modifier.
 * It keeps every argument of the row as a field and forwards all of them on each call, with a
 * fixed flag value.
 */
package app.avg.result;

public final class ResultBlockComposable implements tt.p_2 {
    public final boolean checked;
    public final boolean expanded;
    public final boolean enabled;
    public final androidx.compose.ui.d_2 modifier;
    public final tt.a_2 onDismiss;
    public final tt.a_2 onPrimary;
    public final tt.a_2 onSecondary;
    public final Boolean selected;

    public ResultBlockComposable(androidx.compose.ui.d_2 modifier, boolean checked, boolean expanded, Boolean selected,
            boolean enabled, tt.a_2 onPrimary, tt.a_2 onSecondary, tt.a_2 onDismiss, int changed) {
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
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // The flag passed on is always c2.u2_2.d(433); it does not depend on any field or on the
        // integer argument.
        FeedbackButtons.feedbackRow(this.modifier, this.checked, this.expanded, this.selected, this.enabled, this.onPrimary, this.onSecondary, this.onDismiss, composer, c2.u2_2.d(433));
        return et.i0_2.a;
    }
}
