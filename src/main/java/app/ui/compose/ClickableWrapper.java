/*
 * Replays `ButtonComponents.ActionButtons` with a stored label, click and dismiss callbacks and
 * change word, each time it is invoked with a composer.
 */
package app.ui.compose;

public final class ClickableWrapper implements tt.p_2 {
    public final String label;

    public final tt.a_2 onClick;

    public final tt.a_2 onDismiss;

    public final int changed;

    public ClickableWrapper(String label, tt.a_2 onClick, tt.a_2 onDismiss, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        // Bit 1 is always ORed in before `c2.u2_2.d`, so 0 becomes 1.
        int updatedFlags = c2.u2_2.d(this.changed | 1);
        ButtonComponents.ActionButtons(this.label, this.onClick, this.onDismiss, composer, updatedFlags);
        return et.i0_2.a;
    }
}
