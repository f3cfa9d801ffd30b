/*
 * Holds an accept action, a cancel action and a flag value. On each two-argument n call it casts
 * the first argument and hands all three to AidResultKt.LoadingIndicator, discarding the second
 * argument's integer value.
 */
package app.ui.callbacks;

public final class ConfirmDialogContent implements tt.p_2 {
    public final tt.a_2 $onAccept;
    public final tt.a_2 $onCancel;
    public final int $$changed;

    public ConfirmDialogContent(tt.a_2 $onAccept, tt.a_2 $onCancel, int $$changed) {
        this.$onAccept = $onAccept;
        this.$onCancel = $onCancel;
        this.$$changed = $$changed;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        c2.j_2 composer = (c2.j_2) p1;
        ((Integer) p2).intValue();
        // Bit 1 is always set in the forwarded value, whatever $$changed held.
        int flags = c2.u2_2.d($$changed | 1);
        AidResultKt.LoadingIndicator($onAccept, $onCancel, composer, flags);
        return et.i0_2.a;
    }
}
