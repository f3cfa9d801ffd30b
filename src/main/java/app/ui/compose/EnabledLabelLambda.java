/*
 * Replays ComposeFunctions.ConfirmDialog with the stored hasPaid flag, label, enabledText,
 * openGateKeeper callback and defaults mask. It also passes the composer from n and the changed
 * mask with its lowest bit forced on (8 becomes 9). The second argument to n is never read, and no
 * field changes after construction.
 */
package app.ui.compose;

public final class EnabledLabelLambda implements tt.p_2 {
    public final int $$changed;
    public final int $$default;
    public final String $enabledText;
    public final boolean $hasPaid;
    public final String $label;
    public final tt.a_2 $openGateKeeper;

    public EnabledLabelLambda(boolean hasPaid, String label, String enabledText, tt.a_2 openGateKeeper, int changed, int defaultFlags) {
        this.$hasPaid = hasPaid;
        this.$label = label;
        this.$enabledText = enabledText;
        this.$openGateKeeper = openGateKeeper;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        ComposeFunctions.ConfirmDialog(this.$hasPaid, this.$label, this.$enabledText, this.$openGateKeeper, composer, c2.u2_2.d(this.$$changed | 1), this.$$default);
        return et.i0_2.a;
    }
}
